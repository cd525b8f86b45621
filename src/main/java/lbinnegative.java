/*
 * Builds an applet with fields n and p under a graph2densitelbinnegative canvas, keeping a cursor
 * point (n, p) and the fields in step. Typing p clamps it to [0, 1] and sends it as cursor Y index
 * 0. Typing n accepts whole numbers, clamps them to [0, 20] and sends them as cursor X index 0.
 * Either edit then recomputes the probabilities and repaints. A press near the point sets the
 * deplace flag, drags move the point while the flag holds, and release clears it.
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


public class lbinnegative extends densiteExponen {
  boolean isStandalone = false;
  graph2densitelbinnegative canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_m = new Label("   p");
  Label label_n = new Label("n");
  Label label_cpy = new Label();
  TextField textField_m = new TextField("0.5",4);
  TextField textField_n = new TextField("10",4);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * True from a press that grabs the point until release; drags move the point only while it is
   * set.
   */
  boolean deplace = false;
  public float NBCHIFFRES = 10;
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Places n then p in the south panel, the canvas in the center and a small-font label in the
   * north. The canvas gets a back reference to this applet.
   */
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Org");
    canvas = new graph2densitelbinnegative(this);
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    textField_m.addTextListener(new lbinnegativeTextListenerM(this));
    textField_n.addTextListener(new lbinnegativeTextListenerN(this));
    panel1.setLayout(borderLayout2);
    panel2.setLayout(new FlowLayout());
    add(panel2, "South");
    panel2.add(label_n, null);
    panel2.add(textField_n, null);
    panel2.add(label_m, null);

    panel2.add(textField_m, null);
    add(panel1,"Center");
    panel1.add(canvas,"Center");
    add(panel3,"North");
    panel3.add(label_cpy,null);

  }
  void textField_m_textValueChanged(TextEvent e) {
    try {
    // An empty or non-numeric field is ignored until it parses. A value outside [0, 1] is
    // clamped and written back, which re-enters this handler.
    if(Float.valueOf(textField_m.getText())>=0 & Float.valueOf(textField_m.getText())<=1){
        canvas.setCurseurX_Y(Float.valueOf(textField_m.getText()).floatValue(),0);
    }
    else{
      if(Float.valueOf(textField_m.getText()).floatValue() < 0){
        canvas.setCurseurX_Y(0,0);
        textField_m.setText("0");
      }
      else if (Float.valueOf(textField_m.getText()).floatValue()>1){
        canvas.setCurseurX_Y(1,0);
        textField_m.setText("1");
      }
    }
    // Runs after every value that parses, so the probabilities are recomputed both for in-range
    // input and after a clamp.
    canvas.setCourbeProbas();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  /**
   * Example: "25" sets the X cursor to 20 and writes "20" back, "-3" gives 0, and "12" passes
   * unchanged.
   */
  void textField_n_textValueChanged(TextEvent e) {
    try {
    // Integer.parseInt rejects decimals such as "2.5"; such text is left as typed and ignored.
    if(Integer.parseInt(textField_n.getText())>=0 & Integer.parseInt(textField_n.getText())<=20){
        canvas.setCurseurX_X(Integer.parseInt(textField_n.getText()),0);
    }
    else{
      if(Integer.parseInt(textField_n.getText()) < 0){
        canvas.setCurseurX_X(0,0);
        textField_n.setText("0");
      }
      else if (Integer.parseInt(textField_n.getText())>20){
        canvas.setCurseurX_X(20,0);
        textField_n.setText("20");
      }
    }
    canvas.setCourbeProbas();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  /**
   * Converts the pointer with xc2Xcurs and yc2Ycurs, the same conversion used on press and drag.
   * It shows a hand cursor within 1 unit of the point on each axis.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float deltax = 1f;
    float deltay = 1f;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float X=(float)canvas.xc2Xcurs(xc);
    float Y=(float)canvas.yc2Ycurs(yc);
    if( X>canvas.cursX_X[0]-deltax && X<canvas.cursX_X[0]+deltax && Y>canvas.cursX_Y[0]-deltay && Y<canvas.cursX_Y[0]+deltay) canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  void canvas_mousePressed(MouseEvent e) {
    float deltax = 1f;
    float deltay = 1f;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float X=(float)canvas.xc2Xcurs(xc);
    float Y=(float)canvas.yc2Ycurs(yc);
    // Besides the 1-unit grab box, the new position must lie strictly inside the Xmcurs–XMcurs and
    // Ymcurs–YMcurs bounds, so a press exactly on an edge is refused.
    if( X>canvas.cursX_X[0]-deltax && X<canvas.cursX_X[0]+deltax && Y>canvas.cursX_Y[0]-deltay && Y<canvas.cursX_Y[0]+deltay &&
        X>canvas.Xmcurs && X<canvas.XMcurs && Y>canvas.Ymcurs && Y<canvas.YMcurs){
      canvas.setCurseurX_X(X,0);
      canvas.setCurseurX_Y(Y,0);
      // p is rounded to hundredths (Y = 0.437 gives 0.44) and n is truncated toward zero (X = 7.9
      // gives 7). The canvas itself receives the unrounded X and Y.
      textField_m.setText((new Float((float)Math.round(Y*(float)100)/(float)100)).toString());
      textField_n.setText((new Integer((int)X)).toString());
      deplace = true;
      canvas.repaint();
    }
  }
  void canvas_mouseReleased(MouseEvent e) {
    deplace = false;
  }
  /**
   * Unlike a press, a drag needs no nearness to the point: once deplace is set, the point jumps to
   * the pointer anywhere inside the bounds. Moves outside the bounds are skipped without clearing
   * the flag.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float deltax = 1f;
    float deltay = 1f;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float X=(float)canvas.xc2Xcurs(xc);
    float Y=(float)canvas.yc2Ycurs(yc);
    if(deplace && X>canvas.Xmcurs && X<canvas.XMcurs && Y>canvas.Ymcurs && Y<canvas.YMcurs){
      canvas.setCurseurX_X(X,0);
      canvas.setCurseurX_Y(Y,0);
      textField_m.setText((new Float((float)Math.round(Y*(float)100)/(float)100)).toString());
      textField_n.setText((new Integer((int)X)).toString());
      canvas.setCourbeProbas();
      canvas.repaint();
    }
  }
}
