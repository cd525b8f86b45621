/*
 * Lays out a graph2densitelgamma canvas with fields for l and a below it, and keeps cursor index 0
 * in step with a and index 1 with l, both real values from 0.5 to 3. Typed values out of range are
 * clamped and written back. A press within 0.5 of a and 0.3 of l grabs the cursor and sets
 * deplaceg. After that, drags move both values and show them rounded to two decimals. Parsed text
 * edits and drags end with setCourbeDens and repaint, while a press only repaints.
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
import java.awt.event.TextListener;

public class lgamma extends densiteExponen {
  boolean isStandalone = false;
  graph2densitelgamma canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_a = new Label( "   a" );
  Label label_l = new Label( "l" );
  Label label_cpy = new Label();
  TextField textField_a = new TextField("1.5",4);
  TextField textField_l = new TextField("1.5",4);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES = 10;

  //Construct the applet
  public lgamma() {
  }
  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Lab");
    canvas = new graph2densitelgamma(this);
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    textField_a.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_a_textValueChanged(e);
      }
    });
    textField_l.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_l_textValueChanged(e);
      }
    });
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

  void textField_a_textValueChanged(TextEvent e) {
    try {
    // Out-of-range values are clamped to 0.5 or 3 and written back (a zero is left as typed, since
    // more digits may follow), re-entering this listener;
    // unparsable text is ignored (left as typed) until it parses.
    if ((Float.valueOf(textField_a.getText()).floatValue()>=0.5) && (Float.valueOf(textField_a.getText())<=3)) {

      canvas.setCurseurX_Y(Float.valueOf(textField_a.getText()).floatValue(),0);
    }
      else if (Float.valueOf(textField_a.getText()) > 3) {
        canvas.setCurseurX_Y(3,0);
        textField_a.setText("3");
      }
      else if ((Float.valueOf(textField_a.getText()).floatValue() < 0.5) && (Float.valueOf(textField_a.getText()).floatValue() != 0))  {
        canvas.setCurseurX_Y((float) 0.5,0);
        textField_a.setText("0.5");
      }
    canvas.setCourbeDens();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }

  void textField_l_textValueChanged(TextEvent e) {
    try {
    if ((Float.valueOf(textField_l.getText()).floatValue()>=0.5) && (Float.valueOf(textField_l.getText())<=3)) {
      // Same rules as the a field, applied to cursor index 1.
      canvas.setCurseurX_Y(Float.valueOf(textField_l.getText()).floatValue(),1);
    }
      else if (Float.valueOf(textField_l.getText()) > 3) {
        canvas.setCurseurX_Y(3,1);
        textField_l.setText("3");
      }
      else if ((Float.valueOf(textField_l.getText()).floatValue() < 0.5) && (Float.valueOf(textField_l.getText()).floatValue() != 0)) {
        canvas.setCurseurX_Y((float) 0.5,1);
        textField_l.setText("0.5");
      }
    canvas.setCourbeDens();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }

  void canvas_mouseMoved(MouseEvent e) { //1.6 correspond à la hauteur de l'axe des abcisses

    float deltax=(float) 0.5;
    float deltay=(float) 0.3;
    float xc = e.getX();
    float yc = e.getY();
    // Pointer coordinates are measured from the canvas positions of Y = 1.6 and X = 3, then
    // converted by yc2Ycl and xc2Xca into the units of cursX_Y.
    float Y= canvas.yc2Ycl(yc-canvas.Y2yc((float) 1.6));
    float X= canvas.xc2Xca(xc-canvas.X2xc((float) 3));
    // The tolerance is 0.5 for a and 0.3 for l. With both at 1.5, the move cursor shows for X in
    // (1, 2) and Y in (1.2, 1.8).
    if  ( ( Y < ( canvas.cursX_Y[1]+deltay) )
          && ( Y > ( canvas.cursX_Y[1]-deltay) )
          && (X< (canvas.cursX_Y[0]+deltax))
          && (X> (canvas.cursX_Y[0]-deltax))
          )

      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    else
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

  }

  void canvas_mousePressed(MouseEvent e) {
    float deltax=(float) 0.5;
    float deltay=(float) 0.3;
    float xc = e.getX();
    float yc = e.getY();
    float Y= canvas.yc2Ycl(yc-canvas.Y2yc((float) 1.6) );
    float X= canvas.xc2Xca(xc-canvas.X2xc((float)3) );
    // A grab also needs both values within 0.5..3, the same range the fields clamp to.
    if (  (X< (canvas.cursX_Y[0]+deltax))
          && (X> (canvas.cursX_Y[0]-deltax))
          && (X>=0.5 && X<=3)
          && (Y< (canvas.cursX_Y[1]+deltay))
          && (Y> (canvas.cursX_Y[1]-deltay))
          && (Y>=0.5 && Y<=3)
          ) {
      canvas.setCurseurX_Y(X,0);
      canvas.setCurseurX_Y(Y,1);
      // Math.round returns an int that is cast to float before dividing, so the division keeps
      // decimals: X = 1.237 gives 123.7, rounded to 124, shown as 1.24.
      textField_a.setText(    (String.valueOf( (float) Math.round(Math.abs(X*100))/100)) );
      textField_l.setText(    (String.valueOf( (float) Math.round(Math.abs(Y*100))/100)) );
      // Set only on a hit, so a drag that starts away from the cursor does nothing until the next
      // grab.
      deplaceg = true;
      canvas.repaint();
    }

  }


  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
  }


  void canvas_mouseDragged(MouseEvent e) {
    float deltax=(float) 0.5;
    float deltay=(float) 0.3;
    float xc = e.getX();
    float yc = e.getY();
    float X= canvas.xc2Xca(xc-canvas.X2xc((float) 3) );
    float Y= canvas.yc2Ycl(yc-canvas.Y2yc((float) 1.6) );
    // Once grabbed, the cursor follows the pointer anywhere in the 0.5..3 box and stores X and Y
    // unrounded, while the fields show two decimals.
    if (deplaceg && (X>=0.5 && X<=3) && (Y>=0.5 && Y<=3) )  {
      canvas.setCurseurX_Y(X,0);
      canvas.setCurseurX_Y(Y,1);
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
      textField_a.setText(    (String.valueOf( (float) Math.round(Math.abs(X*100))/100)) );
      textField_l.setText(    (String.valueOf( (float) Math.round(Math.abs(Y*100))/100)) );
      canvas.setCourbeDens();
      canvas.repaint();
    }

  }
}
