/*
 * Applet that lays out a graph canvas above two rows of controls and keeps three draggable cursors
 * in step with two text fields and a readout label. Cursors 0 and 1 sit in canvas.cursX_X[0] and
 * [1] on the X scale and follow the nmin and nmax fields. Cursor 2 sits in cursX_X[2] on the xc2Xq
 * scale and is shown in label_absv. Typing a valid number moves a cursor, and a press on a handle
 * grabs one cursor through a drag flag. Drags move only that cursor, release clears every flag,
 * and the button requests a new curve.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class fq_empirique extends Applet
{
  boolean isStandalone = false;
    Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label lespace = new Label("");
  /**
   * Built in jbInit, so init must run before any handler touches it.
   */
  graph2dfq_empirique canvas;
  /**
   * Drag flags: deplaced is cursor 0, deplaceg is cursor 1 and deplace3 is cursor 2; a press sets
   * at most one and a release clears all three.
   */
  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplace3=false;
  public float NBCHIFFRES=10;
  Label label_cpy = new Label();
  /**
   * Offset added to Y2yc(Ym), or to Y2yc(Ym + 0.1F) for cursor 2, to place each handle row; a
   * mouse y within deltayc = 3 of that row counts as on it.
   */
  public int DistAxes1Et2=30;
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Label label_abs = new Label("Au point");
  Label label_ord = new Label("la f. q. vaut");
  Label label_ordv = new Label("0.00");
  Label label_absv = new Label("0.50");
  TextField textField_nmax = new TextField(5);
  Label label_nmax = new Label("   nmax");
  TextField textField_nmin = new TextField(5);
  Button button_tirage = new Button("M\u00e9langer");
  Label label_nmin = new Label("   nmin");
  GridLayout gridLayout1 = new GridLayout();



  //Initialiser l'applet
  public void init()
  {
    try  {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Initialiser les composants
  private void jbInit() throws Exception
  {
    setLayout(new BorderLayout());
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Lorvane");
    // The canvas is given this applet; the two adapters registered next route its mouse events to
    // the canvas_ handlers below.
    canvas = new graph2dfq_empirique(this);
    canvas.addMouseListener(new fq_empirique_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new fq_empirique_canvas_mouseMotionAdapter(this));
    panel1.setLayout(borderLayout1);
    textField_nmax.addTextListener(new fq_empirique_textField_nmax_textAdapter(this));
    textField_nmax.setText("125");
    textField_nmax.addTextListener(new fq_empirique_textField_nmax_textAdapter(this));
    textField_nmin.addTextListener(new fq_empirique_textField_nmin_textAdapter(this));
    textField_nmin.setText("85");
    textField_nmin.addTextListener(new fq_empirique_textField_nmin_textAdapter(this));
    button_tirage.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    gridLayout1.setColumns(1);
    gridLayout1.setRows(2);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel1, BorderLayout.CENTER);
     panel3.setLayout(flowLayout2);
    panel3.add(label_cpy, null);
    this.add(panel3, BorderLayout.NORTH);





    panel2.setLayout(gridLayout1);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(panel5, null);
    panel5.add(label_abs, null);
    panel5.add(label_absv, null);
    panel5.add(label_ord, null);
    panel5.add(label_ordv, null);
    panel2.add(panel4, null);
    panel4.add(label_nmin, null);
    panel4.add(textField_nmin, null);
    panel4.add(label_nmax, null);
    panel4.add(textField_nmax, null);
    panel4.add(button_tirage, null);
  }





  /**
   * Moves cursor 1 from the typed nmax. Text that is not a number is ignored (left as typed)
   * until it parses.
   */
  void textField_nmax_textValueChanged(TextEvent e)
    {
      // The condition re-parses both fields, so a non-numeric nmin field blocks nmax changes too.
      // With nmin 85 and XM 200, typing 125 moves cursor 1, while 80 or 250 leaves it in place but
      // still repaints.
      try {
      if (   (Float.valueOf(textField_nmax.getText()).floatValue()>= Float.valueOf(textField_nmin.getText()).floatValue() ) &&  (Float.valueOf(textField_nmax.getText()).floatValue()<= canvas.XM)  )
        {
           canvas.setCurseurX_X(Float.valueOf(textField_nmax.getText()).floatValue(),1);

        }
       canvas.repaint();
      } catch (NumberFormatException ex) {
      }
     }
  void textField_nmin_textValueChanged(TextEvent e)
    {
      try {
      // Accepts nmin in [1, nmax], compared with the parsed nmax field rather than cursor 1:
      // against 125, typing 90 moves cursor 0, while 0 or 130 only repaints. A parse failure skips
      // the repaint.
      if (   (Float.valueOf(textField_nmin.getText()).floatValue()>=1  ) &&  (Float.valueOf(textField_nmin.getText()).floatValue()<= Float.valueOf(textField_nmax.getText()).floatValue())   )
        {
          canvas.setCurseurX_X(Float.valueOf(textField_nmin.getText()).floatValue(),0);

        }
       canvas.repaint();
      } catch (NumberFormatException ex) {
      }
     }
  /**
   * Shows a hand over a grabbable handle, using the same tests as canvas_mousePressed except that
   * cursor 2 here also accepts Xq equal to Xmq. Cursors 0 and 1 are hit within delta = 3 X units
   * and cursor 2 within deltaq = 0.05 on the xc2Xq scale; for example, cursor 0 at 85 is hit for X
   * in (82, 88) with the mouse on its row.
   */
  void canvas_mouseMoved(MouseEvent e)
    {
     float X=1;
     float delta=3;
     float deltayc=3;
     float deltaq=0.05F;
     float xc=e.getX(), yc =e.getY();
     X =canvas.xc2X(xc);
     float Xq=canvas.xc2Xq(xc);

     canvas.yc2Y(yc);
     if ((((  X>canvas.cursX_X [0] -delta )&&( X<canvas.cursX_X [0] +delta )&& (   yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))&&(X>=1)&&(X<=canvas.cursX_X[1]) )
          ||
         (((  X>canvas.cursX_X [1] -delta )&&( X<canvas.cursX_X [1] +delta )&&( X>canvas.cursX_X [0] +delta )&& (   yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))&&(X>=canvas.cursX_X[0])&&(X<=canvas.XM) )
          ||
         (  (  Xq>canvas.cursX_X [2] -deltaq )&&( Xq<canvas.cursX_X [2] +deltaq )&& (   yc>canvas.Y2yc(canvas.Ym+0.1F)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym+0.1F)+deltayc+DistAxes1Et2) &&(Xq>=canvas.Xmq)&&(Xq<=canvas.XMq) )
      )
          canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else
        canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  /**
   * Tests cursor 0, then cursor 1, then cursor 2, and acts on the first hit only. A hit snaps that
   * cursor to the pointer and sets its drag flag so later drags move it; a miss changes nothing
   * but still repaints.
   */
  void canvas_mousePressed(MouseEvent e)
    {
     float X=1;
     float delta=3 ;  //ecart de X sur le graphique qui considere que l'on souhaire intervenir sur la valeur
     float deltayc=3;
     float deltaq=0.05F;
     float xc=e.getX(), yc =e.getY();
     X =canvas.xc2X(xc);
     float Xq=canvas.xc2Xq(xc);
     canvas.yc2Y(yc);

      // Cursor 1's test also needs X beyond cursor 0 + delta, so when the two handles lie within 3
      // of each other a press takes cursor 0.
      if ((((  X>canvas.cursX_X [0] -delta )&&( X<canvas.cursX_X [0] +delta )&& (   yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))&&(X>=1)&&(X<=canvas.cursX_X[1]) )
        )
      {
      canvas.setCurseurX_X(X,0);

      deplaced=true;
      // The fields get the cursors truncated to int, so 86.7 shows as 86; both fields are
      // rewritten even though only one cursor moved.
      textField_nmin.setText(new Integer( (int) canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer( (int) canvas.cursX_X[1]).toString());
     }

     else
     if ((((  X>canvas.cursX_X [1] -delta )&&( X<canvas.cursX_X [1] +delta )&&( X>canvas.cursX_X [0] +delta )&& (   yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))&&(X>=canvas.cursX_X[0])&&(X<=canvas.XM) )
      )
      {
       canvas.setCurseurX_X(X,1);

       deplaceg=true;
       textField_nmin.setText(new Integer( (int) canvas.cursX_X[0]).toString());
       textField_nmax.setText(new Integer( (int) canvas.cursX_X[1]).toString());
      }
      else
        if ((  (  Xq>canvas.cursX_X [2] -deltaq )&&( Xq<canvas.cursX_X [2] +deltaq )&& (   yc>canvas.Y2yc(canvas.Ym+0.1F)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym+0.1F)+deltayc+DistAxes1Et2) &&(Xq>canvas.Xmq)&&(Xq<=canvas.XMq) )
        )
        {
          canvas.setCurseurX_Xq(Xq,2);
          deplace3=true;
          // Rounded to three decimals: 0.12345 times 1000 rounds to 123, which is shown as 0.123.
          label_absv.setText("".concat(String.valueOf(Math.round(canvas.cursX_X[2]*1000)/1000.0F)));
        }
     canvas.repaint();
    }
    /**
     * Clearing all three flags ends the drag, so motion after release moves no cursor until a new
     * press hits a handle.
     */
    void canvas_mouseReleased(MouseEvent e)
      {
       float X=1;
       float delta=0.3F;
       float deltayc=3;
       deplaceg=false;
       deplaced=false;
       deplace3=false;
       }
  /**
   * Moves only the cursor grabbed on press. Outside its allowed range the cursor stays at its last
   * accepted position: cursor 0 in [1, cursor 1], cursor 1 in [cursor 0, XM], cursor 2 in (Xmq,
   * XMq].
   */
  void canvas_mouseDragged(MouseEvent e)
   {
    float X=1;
    float delta=3;
    float deltayc=3;
    float xc=e.getX(), yc =e.getY();
    X =canvas.xc2X(xc);
    float Xq=canvas.xc2Xq(xc);
    canvas.yc2Y(yc);

    // A press sets at most one flag, so only one branch can apply; it snaps the grabbed cursor to
    // X and rewrites both fields.
    if (((deplaced) && (X>=1)&&(X<= canvas.cursX_X[1]))    )
    {      canvas.setCurseurX_X(X,0);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_nmin.setText(new Integer( (int) canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer( (int) canvas.cursX_X[1]).toString());
    }
      else
      if(  ((deplaceg)&& (X>=canvas.cursX_X[0])&&(X<=canvas.XM))  )
      {
       canvas.setCurseurX_X(X,1);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_nmin.setText(new Integer( (int) canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer( (int) canvas.cursX_X[1]).toString());
      }
      else
        if(  ((deplace3)&&(  (Xq>canvas.Xmq) &&  (Xq<=canvas.XMq  ) )  )

        ) {
        canvas.setCurseurX_Xq(Xq,2);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      label_absv.setText("".concat(String.valueOf(Math.round(canvas.cursX_X[2]*1000)/1000.0F)));
     }
    canvas.repaint();
  }
  /**
   * Asks the canvas for a new curve and repaints; this method leaves the cursors, fields and
   * labels untouched.
   */
  void button_tirage_actionPerformed(ActionEvent e)
    {
   canvas.setCourbe();
   canvas.repaint();
   }
}
