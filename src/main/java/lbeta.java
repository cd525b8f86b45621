/*
 * Builds an applet with fields a and b under a graph2densitelbeta canvas, and keeps a cursor point
 * (a, b) on that canvas in step with the fields. Typing in a field clamps the value to [0.5, 2]
 * and passes it to the canvas at cursor index 0 for a or 1 for b. It then recomputes the density
 * and repaints. Pressing or dragging near the point moves it and writes both values back, rounded
 * to hundredths. Only the drag recomputes the density. Mouse adapters built on this applet are
 * registered on the canvas.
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

public class lbeta extends densiteExponen {
  boolean isStandalone = false;
  graph2densitelbeta canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_a = new Label("   a");
  Label label_b = new Label("b");
  Label label_cpy = new Label();
  TextField textField_a = new TextField("1.25",4);
  TextField textField_b = new TextField("1.25",4);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES = 10;
  /**
   * Builds the interface when the applet starts. An exception from jbInit is only printed, so the
   * applet keeps whatever part of the layout was already added.
   */
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Creates the canvas with a back reference to this applet and wires the mouse and text
   * listeners. It then places the fields in the south, the canvas in the center and a small-font
   * label in the north.
   */
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Org");
    canvas = new graph2densitelbeta(this);
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    // Each field has its own listener, so typing in a or b changes only that cursor coordinate.
    textField_a.addTextListener(new lbetaTextListenerA(this));
    textField_b.addTextListener(new lbetaTextListenerB(this));
    panel1.setLayout(borderLayout2);
    panel2.setLayout(new FlowLayout());
    add(panel2, "South");
    panel2.add(label_a, null);
    panel2.add(textField_a, null);
    panel2.add(label_b, null);
    panel2.add(textField_b, null);
    add(panel1,"Center");
    panel1.add(canvas,"Center");
    add(panel3,"North");
    panel3.add(label_cpy,null);

  }
  /**
   * An empty or non-numeric field, for example while the text is being edited, is ignored (left
   * as typed) until it parses. A value outside [0.5, 2] is clamped and written back, which fires
   * this listener again with an in-range value; a zero is left as typed, since more digits may
   * follow.
   */
  void textField_a_textValueChanged(TextEvent e) {
    try {
    if(Float.valueOf(textField_a.getText()).floatValue()>=.5 & Float.valueOf(textField_a.getText())<=2){
        canvas.setCurseurX_Y(Float.valueOf(textField_a.getText()).floatValue(),0);
    }
    else{
      if(Float.valueOf(textField_a.getText()).floatValue() > 2){
        canvas.setCurseurX_Y(2,0);
        textField_a.setText("2");
      }
      else if (Float.valueOf(textField_a.getText()).floatValue()<.5 && Float.valueOf(textField_a.getText()).floatValue()!=0){
        canvas.setCurseurX_Y(.5f,0);
        textField_a.setText("0.5");
      }
    }
    // Reached after every value that parses, including a zero that set no cursor, so the density
    // is recomputed from whatever the canvas already holds.
    canvas.setCourbeDens();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  /**
   * Same rule as for a, with b passed at cursor index 1. For example, "3" becomes 2 and is written
   * back, "0.2" becomes 0.5, and "0" is left as typed.
   */
  void textField_b_textValueChanged(TextEvent e) {
    try {
    if(Float.valueOf(textField_b.getText()).floatValue()>=.5 & Float.valueOf(textField_b.getText())<=2){
        canvas.setCurseurX_Y(Float.valueOf(textField_b.getText()).floatValue(),1);
    }
    else{
      if(Float.valueOf(textField_b.getText()).floatValue() > 2){
        canvas.setCurseurX_Y(2,1);
        textField_b.setText("2");
      }
      else if (Float.valueOf(textField_b.getText()).floatValue()<.5 && Float.valueOf(textField_b.getText()).floatValue()!=0){
        canvas.setCurseurX_Y(.5f,1);
        textField_b.setText("0.5");
      }
    }
    canvas.setCourbeDens();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  /**
   * Shows a hand cursor while the pointer lies within 0.5 of a horizontally and 0.3 of b
   * vertically, in plot units. This marks where a press will grab the point.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float deltax = .5f;
    float deltay = .3f;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    // The pixel position is shifted by the canvas offsets Y2yc(3) and X2xc(1) before conversion,
    // the same shift the press and drag handlers use, so all three agree on where the point is.
    float Y=(float)canvas.yc2Ycl(yc-canvas.Y2yc(3));
    float X=(float)canvas.xc2Xca(xc-canvas.X2xc(1));
    if( Y<canvas.cursX_Y[1]+deltay && Y>canvas.cursX_Y[1]-deltay && X<canvas.cursX_Y[0]+deltax && X>canvas.cursX_Y[0]-deltax) canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  /**
   * Moves the point only when the press falls inside the grab box and both new coordinates stay in
   * [0.5, 2]; otherwise nothing changes.
   */
  void canvas_mousePressed(MouseEvent e) {
    float deltax = .5f;
    float deltay = .3f;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float Y=(float)canvas.yc2Ycl(yc-canvas.Y2yc(3));
    float X=(float)canvas.xc2Xca(xc-canvas.X2xc(1));
    if(X<canvas.cursX_Y[0]+deltax && X>canvas.cursX_Y[0]-deltax && X>=.5 && X<=2 && Y<canvas.cursX_Y[1]+deltay && Y>canvas.cursX_Y[1]-deltay && Y>=.5 && Y<=2){
      canvas.setCurseurX_Y(X,0);
      canvas.setCurseurX_Y(Y,1);
      // Rounds to hundredths for display: X = 1.237 gives 123.7, rounds to 124 and is shown as
      // 1.24. Math.abs has no effect here, since the guard keeps X at 0.5 or more.
      textField_a.setText((new Float(Math.round(Math.abs((X*100)))/100f)).toString());
      textField_b.setText((new Float(Math.round(Math.abs((Y*100)))/100f)).toString());
      canvas.repaint();
    }
  }
  /**
   * No state to clear, because dragging uses the grab-box test in canvas_mouseDragged rather than
   * a flag.
   */
  void canvas_mouseReleased(MouseEvent e) {
  }
  /**
   * Uses the same grab box as a press, measured from the current point, so the point follows the
   * pointer only while each move stays within 0.5 by 0.3 of it. A jump past that box leaves the
   * point where it was.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float deltax = .5f;
    float deltay = .3f;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float X=(float)canvas.xc2Xca(xc-canvas.X2xc(1));
    float Y=(float)canvas.yc2Ycl(yc-canvas.Y2yc(3));
    if(X<canvas.cursX_Y[0]+deltax && X>canvas.cursX_Y[0]-deltax && X>=.5 && X<=2 && Y<canvas.cursX_Y[1]+deltay && Y>canvas.cursX_Y[1]-deltay && Y>=.5 && Y<=2){
      canvas.setCurseurX_Y(X,0);
      canvas.setCurseurX_Y(Y,1);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_a.setText(new Float(Math.round(Math.abs((X*100)))/100f).toString());
      textField_b.setText(new Float(Math.round(Math.abs((Y*100)))/100f).toString());
      canvas.setCourbeDens();
      canvas.repaint();
    }
  }
}
