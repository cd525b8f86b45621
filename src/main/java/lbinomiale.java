/*
 * Builds an applet with fields N and p under a dessin_lbinomiale canvas whose two horizontal
 * cursors hold N at index 0 and the product p·N at index 1. Typing N or p sets those cursors,
 * keeping p·N consistent with the p field, then redraws. Both handles sit on the baseline at Ym.
 * Pressing the N handle moves N and scales p·N to keep p, while pressing the other handle moves
 * p·N alone. The deplaced and deplaceg flags carry that choice through the drag until release, and
 * mouse changes rewrite both fields from the cursors.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;


public class lbinomiale extends Applet {
  boolean isStandalone = false;
  /**
   * Static, so all lbinomiale instances loaded by one class loader share the canvas last created
   * in jbInit.
   */
  static dessin_lbinomiale canvas;
  Panel panel1 = new Panel();
  TextField textField_p = new TextField();
  TextField textField_N = new TextField();
  Label label_N = new Label();
  Label label_p = new Label();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  /**
   * deplaceg is set when the p·N handle is grabbed and deplaced when the N handle is grabbed;
   * release clears both.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES = 100;
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * The fields start at N = 20 and p = 0.5. The canvas is created before its listeners are
   * attached and before it is added to panel2.
   */
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    textField_p.setText("0.5");
    textField_p.setColumns(4);
    label_p.setText("p");
    textField_N.setText("20");
    label_N.setText("N");
    add(panel1, "South");
    panel1.add(label_N, null);
    panel1.add(textField_N, null);
    panel1.add(label_p, null);
    panel1.add(textField_p, null);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Org");
    add(panel3, "North");
    panel3.add(label_cpy, null);
    panel2.setLayout(gridLayout1);
    canvas = new dessin_lbinomiale(this); 
    textField_p.addTextListener(new lbinomialeTextListenerP(this));
    textField_N.addTextListener(new lbinomialeTextListenerN(this));
    canvas.addMouseListener(new lbinomialeMouseAdapter(this));
    canvas.addMouseMotionListener(new lbinomialeMouseMotionAdapter(this));
    panel2.add(canvas, "Center");
    add(panel2, "Center");
  }
  public String getAppletInfo() {
    return "Applet Information";
  }
  /**
   * Returns null, which the Applet API allows when no parameters are described.
   */
  public String[][] getParameterInfo() {
    return null;
  }
  /**
   * Hand cursor over either handle: within 0.3 plot units horizontally and 3 pixels of the
   * baseline Y2yc(Ym) vertically. The N handle additionally needs X, shifted by the gap from N to
   * p·N, to lie between Xm and 0.95·XM.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float delta=(float)0.3;
    float deltayc=(float)3;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float X=(float)canvas.xc2X(xc);
    float Y=(float)canvas.yc2Y(yc);
    if( (X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta  && yc>canvas.Y2yc(canvas.Ym)-deltayc     &&  yc<canvas.Y2yc(canvas.Ym)+deltayc 
	 && X+canvas.cursX_X[1]-canvas.cursX_X[0]>canvas.Xm && X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM*0.95) ||
	(X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta &&  yc>canvas.Y2yc(canvas.Ym)-deltayc  && yc<canvas.Y2yc(canvas.Ym)+deltayc ))
      
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else 
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  /**
   * Ends any drag and recomputes the curve from the final cursor positions.
   */
  void canvas_mouseReleased(MouseEvent e) {
    deplaceg=false;
    deplaced=false;
    canvas.setCourbe();
    canvas.repaint();
  }
  void canvas_mousePressed(MouseEvent e) {
    float delta=(float)0.3;
    float deltayc=(float)3;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float X=(float)canvas.xc2X(xc);
    float Y=(float)canvas.yc2Y(yc);
    
    // The N handle is tested first, so where the two handles overlap, a press grabs N.
    if (X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta  && yc>canvas.Y2yc(canvas.Ym)-deltayc     &&  yc<canvas.Y2yc(canvas.Ym)+deltayc && X>0 && (int)X<=canvas.XM )
      {
	// The new p·N is computed from the old N before N is replaced, which keeps p fixed. With N =
	// 20 and p·N = 10, a press at X = 16.4 gives 16·10/20 = 8, and then N = 16.
	canvas.setCurseurX_X((int)X*canvas.cursX_X[1]/canvas.cursX_X[0],1);
	canvas.setCurseurX_X((int)X,0);
	deplaced=true;
      }
    else if (X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta &&  yc>canvas.Y2yc(canvas.Ym)-deltayc  && yc<canvas.Y2yc(canvas.Ym)+deltayc && X>=0 && X<canvas.cursX_X[0]) {   
      canvas.setCurseurX_X(X,1);
      deplaceg=true;
    }
    
    // Runs even when no handle was hit, so any press rewrites both fields from the cursors. N is
    // truncated to an integer and p = p·N / N is rounded to hundredths; for example, 7 / 20 gives
    // 0.35.
    textField_N.setText((new Integer((int)canvas.cursX_X[0])).toString());
    textField_p.setText((new Float(Math.round(Math.abs((canvas.cursX_X[1]/canvas.cursX_X[0])*100))/(float)100)).toString());
    canvas.setCourbe();
    canvas.repaint();
  }
  void canvas_mouseDragged(MouseEvent e) {
    float delta=(float)0.3;
    float deltayc=(float)3;
    float xc =(float) e.getX();
    float yc =(float) e.getY();
    float X=(float)canvas.xc2X(xc);
    float Y=(float)canvas.yc2Y(yc);
    
    // The N handle stays above Xm with its integer part at most XM, and the p·N handle stays
    // within [Xm, N]. With neither flag set, the cursors stay put but the curve and fields are
    // still refreshed.
    if(deplaced && X>canvas.Xm  && (int)X<=canvas.XM){
      canvas.setCurseurX_X((int)X*canvas.cursX_X[1]/canvas.cursX_X[0],1);
      canvas.setCurseurX_X((int)X,0); 
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else if(deplaceg && X>=canvas.Xm && X<=canvas.cursX_X[0]){
      canvas.setCurseurX_X(X,1);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    canvas.setCourbe();
    canvas.repaint();
    
    textField_N.setText((new Integer((int)canvas.cursX_X[0])).toString());
    textField_p.setText((new Float(Math.round(Math.abs((canvas.cursX_X[1]/canvas.cursX_X[0])*100))/(float)100)).toString());
    
  } 
  /**
   * A decimal N passes the Float range test but then fails in Integer.valueOf and is ignored.
   * Out-of-range values snap to 20 or 0 rather than to XM or Xm.
   */
  void textField_N_textValueChanged(TextEvent e) {
    try {
    if(Float.valueOf(textField_N.getText())>=canvas.Xm &  Float.valueOf(textField_N.getText())<=canvas.XM){
      canvas.setCurseurX_X(Integer.valueOf(textField_N.getText()).intValue(),0);
    }
    else {
      if(Float.valueOf(textField_N.getText())>canvas.XM) { 
	canvas.setCurseurX_X(20,0);
	textField_N.setText("20");
      }
      else if(Float.valueOf(textField_N.getText())<canvas.Xm) {
	canvas.setCurseurX_X(0,0);
	textField_N.setText("0");
	
      }
    }
    
    // The mean follows N so that p keeps the value its field shows, as textField_p does.
    canvas.setCurseurX_X(Float.valueOf(textField_p.getText()).floatValue()*canvas.cursX_X[0],1);
    canvas.setCourbe();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  
  /**
   * p outside [0, 1] is ignored, not clamped. The mean is set to p·N, so field N must also hold a
   * valid integer, else the entry is ignored.
   */
  void textField_p_textValueChanged(TextEvent e) {
    try {
    if(Float.valueOf(textField_p.getText())>=0 & Float.valueOf(textField_p.getText())<=1){
      canvas.setCurseurX_X(Float.valueOf(textField_p.getText()).floatValue()*Integer.valueOf(textField_N.getText()).intValue(),1);
      canvas.setCourbe();
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }
}
