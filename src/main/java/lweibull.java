/*
 * Draws a density curve on a graph2densitelweibull canvas whose two parameters, a and l, share one
 * draggable cursor. a is the cursor's horizontal coordinate (cursX_Y index 0) and l its vertical
 * one (index 1). Typing in either field clamps the value to [0.5, 3], moves that coordinate,
 * recomputes the curve with setCourbeDens and repaints. A press near the cursor arms deplaceg, a
 * drag then moves both coordinates and writes them to the fields rounded to two decimals, and
 * release disarms it. init must run jbInit before any handler, since jbInit creates the canvas.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class lweibull extends densiteExponen {
  boolean isStandalone = false;
  graph2densitelweibull canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_a = new Label("   a");
  Label label_l = new Label("l");
  Label label_cpy = new Label();
  TextField textField_a = new TextField("1.5", 4);
  TextField textField_l = new TextField("1.5", 4);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Set by a press that hits the cursor and cleared on release; canvas_mouseDragged moves the
   * cursor only while it is true.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
public float  NBCHIFFRES= 10;

  //Construct the applet
  public lweibull() {
  }
  //Initialize the applet
  public void init() {
    try {
      // If building the interface throws, the trace is only printed and the applet keeps whatever
      // components were added before the failure.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    // Style 0 is Font.PLAIN, at 8 points.
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Lab");
    // The canvas must exist before the listeners below are attached to it.
    canvas = new graph2densitelweibull(this);
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    textField_a.addTextListener(new lweibull_textField_a_textAdapter(this));
    textField_l.addTextListener(new lweibull_textField_l_textAdapter(this));
    panel1.setLayout(borderLayout2);
    panel2.setLayout(new FlowLayout());
    this.add(panel2, BorderLayout.SOUTH);
     panel2.add(label_l, null);
    panel2.add(textField_l, null);
    panel2.add(label_a, null);
    panel2.add(textField_a, null);
     this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);

    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  /**
   * Clamps a to [0.5, 3], leaving a zero as typed since more digits may follow. Writing "3" or
   * "0.5" back into the field fires this listener again, and that second pass then takes the
   * in-range branch. Text that is not a number is
   * ignored (left as typed) until it parses.
   */
  void textField_a_textValueChanged(TextEvent e) {
    try {
    if (new Float(textField_a.getText()).floatValue() >= .5 &&
                       new Float(textField_a.getText()).floatValue() <=3) {
      canvas.setCurseurX_Y(new Float(textField_a.getText()).floatValue(), 0);
     }
    else if (new Float(textField_a.getText()).floatValue() >3) {
       canvas.setCurseurX_Y(3, 0);
       textField_a.setText("3");
    }

    else  if (new Float(textField_a.getText()).floatValue() <.5 && new Float(textField_a.getText()).floatValue() != 0) {
       canvas.setCurseurX_Y(.5f, 0);
       textField_a.setText("0.5");
    }

    // Runs for every value that parses, including 0, which moves nothing, so the curve is rebuilt
    // from the cursor's current coordinates.
    canvas.setCourbeDens();
    canvas.repaint();

    } catch (NumberFormatException ex) {
    }
   }
   /**
    * Same clamping as for a, applied to l on coordinate index 1: "4" becomes 3, "-2" becomes 0.5,
    * and "0" leaves the cursor where it is.
    */
   void textField_l_textValueChanged(TextEvent e) {
    try {
    if (new Float(textField_l.getText()).floatValue() >= .5 &&
                       new Float(textField_l.getText()).floatValue() <=3) {
      canvas.setCurseurX_Y(new Float(textField_l.getText()).floatValue(), 1);
     }
    else if (new Float(textField_l.getText()).floatValue() >3) {
       canvas.setCurseurX_Y(3, 1);
      textField_l.setText("3");
    }
    else  if (new Float(textField_l.getText()).floatValue() <.5 && new Float(textField_l.getText()).floatValue() != 0) {
       canvas.setCurseurX_Y(.5f, 1);
      textField_l.setText("0.5");
    }

    canvas.setCourbeDens();
    canvas.repaint();

    } catch (NumberFormatException ex) {
    }
   }



   void canvas_mouseMoved(MouseEvent e) {

    // The hit box has half-width 0.5 horizontally and 0.3 vertically in cursor units, strict on
    // every side: with the cursor at (1.5, 1.5), X = 1.9 and Y = 1.7 give the hand cursor, but X =
    // 2.0 does not.
    float deltax = .5f;
     float deltay = .3f;
     float xc=e.getX();
     float yc= e.getY();

     // The pixel position is shifted by the pixel positions of 1.6 on the vertical axis and 3 on
     // the horizontal one before yc2Ycl and xc2Xca convert it; press and drag use the same
     // conversion, so all three handlers agree on where the cursor is.
     float Y=canvas.yc2Ycl(yc-canvas.Y2yc(1.6f));
     float X=canvas.xc2Xca(xc-canvas.X2xc(3));


   if ( Y< canvas.cursX_Y[1]+deltay
         && Y> canvas.cursX_Y[1]-deltay
         &&  X< canvas.cursX_Y[0]+deltax
         &&   X>canvas.cursX_Y[0]-deltax) {
     canvas. setCursor(new Cursor(Cursor.HAND_CURSOR));
   }
   else {
     canvas. setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }
   }
   void canvas_mousePressed(MouseEvent e) {
    float deltax = .5f;
     float deltay = .3f;
     float xc=e.getX();
     float yc= e.getY();

     float Y=canvas.yc2Ycl(yc-canvas.Y2yc(1.6f));
     float X=canvas.xc2Xca(xc-canvas.X2xc(3));


   // A press counts only inside the hit box and with both coordinates in [0.5, 3], the same range
   // the text fields enforce.
   if (X<canvas.cursX_Y[0]+deltax
       &&  X>canvas.cursX_Y[0]-deltax
       &&  X>=.5
       &&  X<=3
         && Y< canvas.cursX_Y[1]+deltay
         && Y> canvas.cursX_Y[1]-deltay
         && Y>=.5
         && Y<=3
    ) {

       canvas.setCurseurX_Y(X, 0);
       canvas.setCurseurX_Y(Y, 1);
      // Two-decimal rounding: X = 1.237 gives 123.7, which rounds to 124 and is shown as 1.24.
      textField_a.setText("" + (Math.round(Math.abs(X*100))/100f));
      textField_l.setText("" + (Math.round(Math.abs(Y*100))/100f));
      deplaceg = true;
      canvas.repaint();
    }


  }
  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;

  }
  /**
   * There is no hit-box test here. Once deplaceg is armed, the cursor follows the pointer anywhere
   * in [0.5, 3] on both axes and stays put while the pointer is outside that square.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float deltax= .5f;
    float deltay = .3f;
    float xc = e.getX();
    float yc = e.getY();

    float X = canvas.xc2Xca(xc-canvas.X2xc(3));
    float Y = canvas.yc2Ycl(yc-canvas.Y2yc(1.6f));

        if (deplaceg &&
            X >=.5
            &&  X<=3
            &&   Y >=.5
           &&  Y <=3
        ) {
      canvas.setCurseurX_Y(X, 0);
       canvas.setCurseurX_Y(Y, 1);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
       textField_a.setText("" + (Math.round(Math.abs(X*100))/100f));
       textField_l.setText("" + (Math.round(Math.abs(Y*100))/100f));

        // Unlike a press, a drag rebuilds the curve itself before repainting.
        canvas.setCourbeDens();

      canvas.repaint();
    }

  }


}
