/*
 * Lays out a graph2densiteExponen canvas with a Lambda field below it, and keeps canvas cursor
 * index 0 at 1/Lambda. Typed values from 0.2 to 104 set the cursor, and values outside that range
 * are clamped and written back. A press within a few pixels of the cursor, or any drag with X in
 * (Xm, XM], sets the cursor to the pointer's X. The field then shows 1/X rounded to two decimals.
 * Each change ends with setCourbeDens and repaint.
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

public class lexponentielle extends densiteExponen {
  boolean isStandalone = false;
  graph2densiteExponen canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_Lambda = new Label( "Lambda" );
  Label label_cpy = new Label();
  TextField textField_Lambda = new TextField("4",5);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES = 10;

  //Construct the applet
  public lexponentielle() {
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
    canvas = new graph2densiteExponen(this);
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    textField_Lambda.addTextListener(new densiteExponen_textField_Lambda_textAdapter(this));
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_Lambda , null);
    panel2.add(textField_Lambda , null);

    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }


  void textField_Lambda_textValueChanged(TextEvent e) { //Modifie le curseur selon la valeur (Lambda) entree manuellement
    try {
    // Lambda is kept in 0.2..104 (a zero is left as typed, since more digits may follow), which
    // places the cursor between 1/104 and 5; 0.009615385 is 1/104.
    if ((Float.valueOf(textField_Lambda.getText()).floatValue()>=0.2) && (Float.valueOf(textField_Lambda.getText())<=104)) {
      // In range, the cursor is the reciprocal: Lambda 4 gives 0.25, and Lambda 0.2 gives 5.
      canvas.setCurseurX_X(1/Float.valueOf(textField_Lambda.getText()).floatValue(),0);
    }
    else if ((Float.valueOf(textField_Lambda.getText()).floatValue() < 0.2) && (Float.valueOf(textField_Lambda.getText()).floatValue() != 0)) {
      canvas.setCurseurX_X(5,0);
      textField_Lambda.setText("0.2");
    }
    else if (Float.valueOf(textField_Lambda.getText()) > 104 ) {
      canvas.setCurseurX_X((float) 0.009615385,0);
      textField_Lambda.setText("104");
    }

    // Reached on every parsed value, including 0 and NaN, which match no branch and only redraw
    // with the cursor unchanged.
    canvas.setCourbeDens();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }


  void canvas_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);

    float y2 = canvas.yc2Y(yc);
    // Unlike lchideux, this X test compares pixels: xc must be within 3 pixels of cursX_xc[0], and
    // yc within 3 pixels of the row that Y2yc(Ym) gives.
    if  ( ( xc > ( (float) canvas.cursX_xc[0]-delta) )
          && ( xc < ( (float) canvas.cursX_xc[0]+delta) )
          && ( yc>canvas.Y2yc( canvas.Ym )-deltayc )
          && ( yc<canvas.Y2yc( canvas.Ym )+deltayc )
          )
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));

    else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

  }

  void canvas_mousePressed(MouseEvent e) {
    float delta=3;
    float deltayc=3;

    float xc = e.getX();
    float yc = e.getY();
    float X = canvas.xc2X(xc);


    // A hit also needs X in (Xm, XM]; the cursor then takes X as is, without truncation.
    if  ( ( xc > ( (float) canvas.cursX_xc[0]-delta) )
          && ( xc < ( (float) canvas.cursX_xc[0]+delta) )
          && ( yc>canvas.Y2yc( canvas.Ym )-deltayc )
          && ( yc<canvas.Y2yc( canvas.Ym )+deltayc )
          &&(X>canvas.Xm && X<=canvas.XM))
    {
      canvas.setCurseurX_X(X,0);
      deplaced = true;
    }
    // Runs on every press, hit or not. The field shows 1/|cursX_X[0]| to two decimals: a cursor at
    // 0.3 gives 3.333…, times 100 is 333.3, rounded to 333, shown as 3.33.
    textField_Lambda.setText(  String.valueOf(Math.round( (1/ Math.abs(canvas.cursX_X[0]))*100)/100f) );
    canvas.setCourbeDens();
    canvas.repaint();
  }


  /**
   * Release only clears the flags; the redraw is done by the press and drag handlers.
   */
  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
    deplaced = false;
  }



  void canvas_mouseDragged(MouseEvent e) {
    float delta=3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    float X = canvas.xc2X(xc);
    // There is no hit test here: any drag with X in (Xm, XM] moves the cursor.
    if (X>canvas.Xm && X<=canvas.XM)
    {
      canvas.setCurseurX_X(X,0);
      canvas.setCourbeDens();
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));

      canvas.repaint();
      textField_Lambda.setText(  String.valueOf(Math.round( (1/ Math.abs(canvas.cursX_X[0]))*100)/100f) );
    }

  }

}
