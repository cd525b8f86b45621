/*
 * Lets the user move the cursors of a graph2dmoy_elaguee canvas and shows two values the canvas
 * computes: ne as a rounded percentage next to the trimming-level label, and me to one decimal
 * next to the trimmed-mean label. Two horizontal cursors, cursX_X[0] <= cursX_X[1], stay within
 * Xm..XM and are written to and read from the n min and n max fields. Two vertical cursors,
 * cursY_Y[1] <= cursY_Y[0], stay within Ym..YM. A press near a handle arms one of four flags, a
 * drag moves only the armed cursor, and release clears every flag. The button labelled Mélanger
 * asks the canvas for a new curve through setCourbe.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class moy_elaguee extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Panel panel4 = new Panel();
   Panel panel5 = new Panel();
 Label label_cpy = new Label();
  Label label_alpha = new Label("Niveau d'\u00e9lagage");
  Label label_xmin = new Label("n min");
  Label label_xmax = new Label("n max");
  Label label_moy = new Label("Moyenne \u00e9lagu\u00e9e");
  Label lespace1 = new Label("                                                           ");
  Label lespace2 = new Label("  ");
  Label lespace3 = new Label("  ");
  TextField textField_xmin = new TextField("100", 4);
  TextField textField_xmax = new TextField("150", 4);
  Label label_alphav = new Label("0 %");
  Label label_moyv = new Label();
  graph2dmoy_elaguee canvas;
  /**
   * Drag flags: deplaced is for cursX_X[0], deplaceg for cursX_X[1], deplaceh for cursY_Y[0] and
   * deplaceb for cursY_Y[1]; a press sets at most one of them.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
  boolean deplaceh = false;
 boolean deplaceb = false;
/**
 * Decimal scale for the mean label: 10 keeps one decimal, so me = 123.456 gives round(1234.56) =
 * 1235, shown as 123.5.
 */
public float  NBCHIFFRES = 10;
   Button button_tirage= new Button("M\u00e9langer");
  //Construct the applet
  public moy_elaguee() {
  }
  //Initialize the applet
  public void init() {
    try {
      jbInit();
    }
      catch (Exception e) {
      // A failure in jbInit is only printed; the applet keeps whatever components were already
      // added.
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
        // Created first so that the listeners below can be attached to it.
        canvas = new graph2dmoy_elaguee(this);
    this.setLayout(new BorderLayout());

    panel1.setLayout(new BorderLayout());

    panel2.setLayout(new BorderLayout());
   panel4. setLayout(new FlowLayout());
    panel5. setLayout(new FlowLayout());

    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Lab");
    button_tirage.addActionListener(new moy_elaguee_button_tirage_actionAdapter(this));
    canvas.addMouseListener(new moy_elaguee_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new moy_elaguee_canvas_mouseMotionAdapter(this));
    textField_xmax.addTextListener(new moy_elaguee_textField_xmax_textAdapter(this));
    textField_xmin.addTextListener(new moy_elaguee_textField_xmin_textAdapter(this));
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(panel4,  BorderLayout.NORTH);
    panel2.add(panel5,  BorderLayout.CENTER);

    panel4.add(label_alpha, null);
   panel4.    add(label_alphav, null);
    panel4.add(lespace2, null);
   panel4.    add(label_xmin, null);
    panel4.add(textField_xmin, null);
    panel4.    add(lespace3, null);
   panel4.     add(label_xmax, null);
    panel4.    add(textField_xmax, null);
    // Placeholder shown until a handler first writes the mean.
    label_moyv.setText("0000");
    panel5 .   add(label_moy, null);
     panel5  .  add(label_moyv, null);
    panel5 .   add(lespace1, null);
      panel5.add(button_tirage, null);

   this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
   }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  /**
   * Accepts xmax only when cursX_X[0] <= value < XM, so the upper cursor never passes the lower
   * one. Out-of-range input is ignored without correction, and so is text that is not a number.
   */
  void textField_xmax_textValueChanged(TextEvent e) {
    try {
    if (new Float(textField_xmax.getText()).floatValue() >= canvas.cursX_X[0] &&
                       new Float(textField_xmax.getText()).floatValue() < canvas.XM) {
    canvas.setCurseurX_X(new Float(textField_xmax.getText()).floatValue(), 1);
    canvas.repaint();
    // ne and me are recomputed in paint, which also rewrites these labels for the new cursor.
    label_moyv.setText(Math.round(canvas.me*NBCHIFFRES)/NBCHIFFRES+"");
     // Percentage rounding: ne = 0.125 gives round(12.5) = 13, shown as "13 %".
     label_alphav.setText(Math.round(canvas.ne*100) + " %");
     }

    } catch (NumberFormatException ex) {
    }
  }
  /**
   * Accepts n min only when Xm <= value <= cursX_X[1]. Otherwise, or when the text is not a
   * number, the field keeps what was typed and no cursor moves; with cursors at 100 and 150,
   * typing 160 is ignored.
   */
  void textField_xmin_textValueChanged(TextEvent e) {
    try {
    if (new Float(textField_xmin.getText()).floatValue() >= canvas.Xm &&
    new Float(textField_xmin.getText()).floatValue() <= canvas.cursX_X[1]) {

    canvas.setCurseurX_X(new Float(textField_xmin.getText()).floatValue(), 0);

    canvas.repaint();
    label_alphav.setText(Math.round(canvas.ne*100) + " %");
   label_moyv.setText(Math.round(canvas.me*NBCHIFFRES)/NBCHIFFRES+"");
                        }

    } catch (NumberFormatException ex) {
    }
  }


  void canvas_mouseMoved(MouseEvent e) {
     float X=1;
     float Y=1;
     // The handle test mixes units: delta = 3 is in data units along the cursor's own axis, while
     // deltayc = 3 is in pixels across it. Horizontal-cursor handles lie on the pixel row of Ym
     // and vertical-cursor handles on the pixel column of Xm, so the hand cursor shows only within
     // 3 pixels of those axes.
     float delta=3;
     float    deltayc = 3 ;
     float xc = e.getX();
    float yc = e.getY();
    X = (float) canvas.xc2X((float) xc);
    Y = (float) canvas.yc2Y((float) yc);

  if ((X > (canvas. cursX_X[0] - delta)
       && X < (canvas. cursX_X[0] + delta)
       && yc > canvas.Y2yc((float) canvas.Ym) - deltayc
       && yc < canvas.Y2yc((float)canvas.Ym) + deltayc

        )
     || (X > (canvas. cursX_X[1] - delta)
       && X < (canvas. cursX_X[1] + delta)
       && yc > canvas.Y2yc((float) canvas.Ym) - deltayc
       && yc < canvas.Y2yc((float)canvas.Ym) + deltayc


       )

     || (Y > canvas.  cursY_Y[0] - delta
         && Y < canvas.  cursY_Y[0] + delta
         && xc > canvas.X2xc((float) canvas.Xm) - deltayc
         && xc < canvas.X2xc((float)canvas.Xm) + deltayc
        )
     || (Y > canvas.  cursY_Y[1] - delta
         && Y < canvas.  cursY_Y[1] + delta
         && xc > canvas.X2xc((float) canvas.Xm) - deltayc
         && xc < canvas.X2xc((float)canvas.Xm) + deltayc
        )
        ) {

     canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
   }
   else {
     canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }
   }
  void canvas_mousePressed(MouseEvent e) {
    float X=1;
     float delta=3;
     float    deltayc = 3 ;
     float xc = e.getX();
    float yc = e.getY();
    X = (float) canvas.xc2X((float) xc);
    float Y = (float) canvas.yc2Y((float) yc);
  // The branches are tried in the order cursX_X[0], cursX_X[1], cursY_Y[0], cursY_Y[1], so the
  // first match wins when handles overlap. Each branch also checks that the new value keeps the
  // cursor inside its bounds and on its side of the other cursor, so a press that would cross them
  // arms nothing.
  if (X > (canvas. cursX_X[0] - delta)
                        && X < (canvas. cursX_X[0] + delta)
                        && yc > canvas.Y2yc((float) canvas.Ym) - deltayc
                        && yc < canvas.Y2yc((float)canvas.Ym) + deltayc
           &&  X >= canvas.Xm
                        &&  X <=canvas.cursX_X[1]
        )
     {
      canvas.setCurseurX_X(X, 0);
      deplaced = true;
    }

    else if (X > (canvas.  cursX_X[1] - delta)
                         && X < (canvas.  cursX_X[1] + delta)
                        && yc > canvas.Y2yc((float) canvas.Ym) - deltayc
                        && yc < canvas.Y2yc((float)canvas.Ym) + deltayc

           &&  X >=canvas. cursX_X[0]
                        &&  X <canvas.XM
        )

      {

      canvas. setCurseurX_X(X, 1);
     deplaceg = true;
    }

   else  if (Y > canvas.  cursY_Y[0] - delta
        && Y < canvas.  cursY_Y[0] + delta
           && xc > canvas.X2xc((float) canvas.Xm) - deltayc
            && xc < canvas.X2xc((float)canvas.Xm) + deltayc
       &&  Y >= canvas.  cursY_Y[1]
                        &&  Y <= canvas.YM

    ) {

    canvas.setCurseurY_Y(Y, 0);
    deplaceh = true;
  }

      else if (Y > canvas.  cursY_Y[1] - delta
        && Y < canvas.  cursY_Y[1] + delta
           && xc > canvas.X2xc((float) canvas.Xm) - deltayc
            && xc < canvas.X2xc((float)canvas.Xm) + deltayc
       &&  Y <= canvas.  cursY_Y[0]
                        &&  Y >= canvas.Ym

    ) {

    canvas.setCurseurY_Y(Y, 1);
    deplaceb= true;
  }
        // Runs even when no handle was hit. The fields get the cursors truncated toward zero by
        // the int cast, so 123.9 is written as 123.
        canvas.repaint();
        textField_xmin.setText(new Integer((int) canvas.cursX_X[0] ).toString());
        textField_xmax.setText(new Integer((int) canvas.cursX_X[1] ).toString());
         label_alphav.setText(Math.round(canvas.ne*100) + " %");
        label_moyv.setText(Math.round(canvas.me*NBCHIFFRES)/NBCHIFFRES+"");
  }
  void canvas_mouseReleased(MouseEvent e) {
    float X=1;
       float delta=3;
     float    deltayc = 3 ;
      // Clearing all four flags ends any drag; later drags do nothing until a press arms a flag
      // again.
      deplaceg = false;
    deplaced = false;
    deplaceh = false;
    deplaceb=false;
  }
  void canvas_mouseDragged(MouseEvent e) {
float X=1;
       float delta=3;
     float    deltayc = 3 ;
     float xc = e.getX();
    float yc = e.getY();
    X = (float) canvas.xc2X((float) xc);
    float Y = (float) canvas.yc2Y((float) yc);
        // There is no handle-distance test here. The armed cursor follows the pointer while the
        // new value stays between its bound and the other cursor, and otherwise stays where it
        // was; only the flag set by the last press can be true, so only one cursor moves.
        if (deplaced &&
            X >=canvas.Xm
                        &&  X <=canvas.cursX_X[1]
           ) {
      canvas.setCurseurX_X(X, 0);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
         else   if (deplaceg &&
            X >=
          canvas. cursX_X[0]
                        &&  X <canvas.XM

        ) {
      canvas.setCurseurX_X(X, 1);
     canvas. setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

     else  if (deplaceh &&
            Y >=canvas.  cursY_Y[1]
                        &&  Y <= canvas.YM
        ) {
      canvas.setCurseurY_Y(Y, 0);
     canvas. setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    else if (deplaceb &&
            Y >= canvas.Ym
                        &&  Y <= canvas.  cursY_Y[0]
        ) {
 canvas.setCurseurY_Y(Y, 1);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

      // Like a press, a drag always repaints and rewrites the fields and labels, even when nothing
      // moved.
      canvas.repaint();
        textField_xmin.setText(new Integer((int) canvas.cursX_X[0] ).toString());
        textField_xmax.setText(new Integer((int) canvas.cursX_X[1] ).toString());
       label_alphav.setText(Math.round(canvas.ne*100) + " %");
        label_moyv.setText(Math.round(canvas.me*NBCHIFFRES)/NBCHIFFRES+"");
  }

 /**
  * repaint only queues a paint on the AWT event queue, so setCourbe, called right after it on the
  * event thread, runs before that paint.
  */
 void button_tirage_actionPerformed(ActionEvent e) {
// ne and me are recomputed in paint, which also rewrites the labels for the new sample.
canvas.repaint();  canvas.setCourbe();
 label_alphav.setText(Math.round(canvas.ne*100) + " %");
   label_moyv.setText(Math.round(canvas.me*NBCHIFFRES)/NBCHIFFRES+"");
   }
}
