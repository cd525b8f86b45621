/*
 * Lays out a graph2densiteChideux canvas with a text field for n below it and a small label above
 * it, and keeps canvas cursor index 0 and the field's text in step. Typed integers from 1 to 20
 * move the cursor. Pressing near the cursor, or dragging within the X range, moves it to the
 * truncated pointer X and writes that value back to the field. Each change ends with setCourbeDens
 * and then repaint on the canvas.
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

/**
 * Applet that drags a single integer parameter n (1 to 20) along the X axis of
 * graph2densiteChideux, kept in step with the text field below the plot.
 */
public class lchideux extends densiteExponen {
  boolean isStandalone = false;
  graph2densiteChideux canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES = 10;

  //Construct the applet
  public lchideux() {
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
    canvas = new graph2densiteChideux(this);
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    labeln.setText("n : ");
    // The starting text is set before the listener is attached on the next line, so this value
    // never passes through textFieldn_textValueChanged.
    textFieldn.setText("4");
    textFieldn.addTextListener(new lchideux_textFieldn_textAdapter(this));
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(labeln, null);
    panel2.add(textFieldn, null);

    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  void textFieldn_textValueChanged(TextEvent e) { //Modifie le curseur selon la valeur (n) entree manuellement
    try {
    // Values outside 1..20 are ignored rather than clamped; non-numeric or empty text is
    // ignored (left as typed) until it parses, so nothing is redrawn.
    if ((Integer.parseInt(textFieldn.getText()) >=1) && (Integer.parseInt(textFieldn.getText()) <=20)) {
      canvas.setCurseurX_X(Integer.parseInt(textFieldn.getText()), 0);
      canvas.setCourbeDens();
      canvas.repaint();
    }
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
    // Hit test: X must lie within 3 of cursX_X[0], in the units xc2X returns, and the pointer must
    // lie within 3 pixels of the row that Y2yc(Ym) gives. With cursX_X[0] = 4, any X strictly
    // between 1 and 7 shows the move cursor.
    if  ( ( X > ( (float) canvas.cursX_X[0]-delta) )
          && ( X < ( (float) canvas.cursX_X[0]+delta) )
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


    // This is the same band as in canvas_mouseMoved, further limited to X >= Xm+1 and truncated X
    // <= XM. A hit snaps the cursor to (int) X, so X = 5.8 puts it on 5.
    if  ( ( X > ( (float) canvas.cursX_X[0]-delta) )
          && ( X < ( (float) canvas.cursX_X[0]+delta) )

          && ( yc>canvas.Y2yc( canvas.Ym )-deltayc )
          && ( yc<canvas.Y2yc( canvas.Ym )+deltayc )
          &&(X>=canvas.Xm+1 && (int) X<=canvas.XM))
    {
      canvas.setCurseurX_X((int) X,0);
      deplaced = true;
    }
    // These steps run whether or not the hit test matched, so the field receives the truncated
    // pointer X of any press.
    canvas.setCourbeDens();
    textFieldn.setText(    (String.valueOf( (int) X)) );
    canvas.repaint();

  }


  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
    deplaced = false;
    canvas.setCourbeDens();
    canvas.repaint();
  }



  void canvas_mouseDragged(MouseEvent e) {
    float delta=3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    float X = canvas.xc2X(xc);

    // Dragging needs no prior hit on the cursor: any drag with X in [Xm+1, XM] moves it, so X =
    // 7.9 sets 7.
    if (X>=canvas.Xm+1 && X<=canvas.XM)
    {
      canvas.setCurseurX_X((int) X,0);
      canvas.setCourbeDens();
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));

      textFieldn.setText(    (String.valueOf( (int) X)) );
      canvas.repaint();
    }


  }
  Label labeln = new Label();
  TextField textFieldn = new TextField();

}
