/*
 * Lets the user pick a range nmin..nmax on a graph2dtable_contingence canvas, either by dragging
 * its two cursors or by typing in two text fields. The fields, the cursors and the canvas's
 * caseMin/caseMax are kept in step. Cursor 0 is the lower bound and cursor 1 the upper. Each
 * handler that changes a bound converts both bounds to zero-based caseMin and caseMax, passes them
 * with canvas.courbe to effclass.effectclasse and repaints. The flags deplaced and deplaceg record
 * which cursor a press grabbed, until the mouse is released.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class table_contingence extends Applet  {

  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  graph2dtable_contingence canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg=false;
  boolean deplaced=false;
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  /**
   * Fields start at 50 and 150; caseMin and caseMax on the canvas are written only by the handlers
   * below.
   */
  TextField textField_xmin = new TextField("50",5);
  Label label_xmin = new Label();
  TextField textField_xmax = new TextField("150",5);
  Label label_xmax = new Label();
  Label lespace = new Label("");
  GridLayout gridLayout1 = new GridLayout();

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
  private void jbInit() throws Exception
  {
      this.setLayout(borderLayout1);
      this.setBackground(Color.white);
      label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
      label_cpy.setText("Copyright Exemple Lab");

      canvas = new graph2dtable_contingence(this);
      canvas.addMouseListener(new table_contingence_canvas_mouseAdapter(this));
      // The motion adapter forwards moves and drags to canvas_mouseMoved and canvas_mouseDragged,
      // and the text adapters forward edits to the textField_* methods.
      canvas.addMouseMotionListener(new table_contingence_canvas_mouseMotionAdapter(this));
      panel2.setLayout(gridLayout1);
      panel1.setLayout(borderLayout2);
      label_xmin.setText("nmin");
      label_xmax.setText("nmax");

      gridLayout1.setColumns(1);
      gridLayout1.setRows(2);
      textField_xmin.addTextListener(new table_contingence_textField_xmin_textAdapter(this));
      textField_xmax.addTextListener(new table_contingence_textField_xmax_textAdapter(this));

      this.add(panel2,  BorderLayout.SOUTH);
      panel2.add(panel5, null);
      panel5.add(label_xmin, null);
      panel5.add(textField_xmin, null);
      panel5.add(label_xmax, null);
      panel5.add(textField_xmax, null);
      panel5.add(lespace, null);
      panel2.add(panel4, null);
      this.add(panel1, BorderLayout.CENTER);
      panel1.add(canvas, BorderLayout.CENTER);
      this.add(panel3, BorderLayout.NORTH);
      panel3.add(label_cpy, null);
  }
  /**
   * Runs the lower-bound check first, then the upper-bound one; each recomputes only if its own
   * field passes.
   */
  public void textValueChanged(TextEvent e) {
    textField_xmin_textValueChanged(e);
    textField_xmax_textValueChanged(e);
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
   * Parses both fields on every edit, so an unparsable lower field also blocks this update.
   * Decimals are accepted: nmax "150.7" puts cursor 1 at 150.7, but intValue truncates, giving
   * caseMax 149.
   */
  void textField_xmax_textValueChanged(TextEvent e) {
   try {
   // Requires nmax to be at least nmin + 1 and at most canvas.XM. Text that is not a number is
   // ignored (left as typed) until it parses.
   if ((Float.valueOf(textField_xmax.getText()).floatValue()>=Float.valueOf(textField_xmin.getText()).floatValue()+1)&&(Float.valueOf(textField_xmax.getText()).floatValue()<=canvas.XM)){
       canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
       // Both bounds shift down by one to zero-based cases: nmin 50 and nmax 150 give caseMin 49
       // and caseMax 149.
       canvas.caseMax=Float.valueOf(textField_xmax.getText()).intValue()-1;
       canvas.caseMin=Float.valueOf(textField_xmin.getText()).intValue()-1;
       effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);
       canvas.repaint();
   }
   } catch (NumberFormatException ex) {
   }
  }

  /**
   * Accepts nmin from 1 up to nmax - 1 and moves cursor 0; unlike the upper-bound handler, it does
   * not compare against canvas.XM. A NumberFormatException from either field leaves everything
   * unchanged.
   */
  void textField_xmin_textValueChanged(TextEvent e) {
   try {
   if ((Float.valueOf(textField_xmin.getText()).floatValue()>=1)&&(Float.valueOf(textField_xmin.getText()).floatValue()<=Float.valueOf(textField_xmax.getText()).floatValue()-1)){
   canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
   canvas.caseMax=Float.valueOf(textField_xmax.getText()).intValue()-1;
   canvas.caseMin=Float.valueOf(textField_xmin.getText()).intValue()-1;
       effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);
       canvas.repaint();
  }
   } catch (NumberFormatException ex) {
   }
  }



  /**
   * Shows the hand cursor near either handle: X, in graph units from xc2X, within 3 units of that
   * cursX_X, and yc within 3 pixels of the row at Y2yc(Ym+5).
   */
  void canvas_mouseMoved(MouseEvent e)
  {

  float X=1.0f;
  float delta=3f;
  float deltayc=3f;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas.xc2X(xc);
  canvas.yc2Y(yc);
  if (((X >(canvas.cursX_X[0]-delta))&&(X <(canvas.cursX_X[0]+delta))&&(yc >(canvas.Y2yc(canvas.Ym+5)-deltayc))&&(yc <(canvas.Y2yc(canvas.Ym+5)+deltayc)))||((X >(canvas.cursX_X[1]-delta))&&(X <(canvas.cursX_X[1]+delta))&&(yc >(canvas.Y2yc(canvas.Ym+5)-deltayc))&&(yc <(canvas.Y2yc(canvas.Ym+5)+deltayc)))){
      canvas.setCursor( new Cursor(Cursor.HAND_CURSOR));
    }
    else {
        canvas.setCursor( new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  /**
   * Tries cursor 0 first, so when both handles are in reach cursor 0 wins. Cursor 0 may move to X
   * within 1..cursX_X[1]-1 and sets deplaced; cursor 1 may move within cursX_X[0]+1..XM and sets
   * deplaceg. Example: with cursors at 50 and 150, a press at X 52 on the handle row moves cursor
   * 0 to 52.
   */
  void canvas_mousePressed(MouseEvent e)
  {
  float X=1.0f;
  float delta=3f;
  float deltayc=3f;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas.xc2X(xc);
  canvas.yc2Y(yc);
   if ((X >(canvas.cursX_X[0]-delta))&&(X <(canvas.cursX_X[0]+delta))&&(yc >(canvas.Y2yc(canvas.Ym+5f)-deltayc))&&(yc <(canvas.Y2yc(canvas.Ym+5)+deltayc))&&(X>=1)&&(X<=(canvas.cursX_X[1]-1))) {
    canvas.setCurseurX_X(X,0);
    deplaced=true;
  }
   else if ((X >(canvas.cursX_X[1]-delta))&&(X <(canvas.cursX_X[1]+delta))&&(yc >(canvas.Y2yc(canvas.Ym+5)-deltayc))&&(yc <(canvas.Y2yc(canvas.Ym+5)+deltayc))&&(X>=(canvas.cursX_X[0]+1))&&(X<=canvas.XM)){
    canvas.setCurseurX_X(X,1);
    deplaceg=true;
  }
 // Runs on every press, hit or not. The fields are rewritten from the cursors with decimals
 // truncated, and the bounds are recomputed from that text: cursor 52.6 shows as 52 and caseMin
 // becomes 51.
 textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
 textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
   canvas.caseMax=Float.valueOf(textField_xmax.getText()).intValue()-1;
   canvas.caseMin=Float.valueOf(textField_xmin.getText()).intValue()-1;
   effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);
   canvas.repaint();

  }
  /**
   * Clears both flags, so later drags no longer move a cursor.
   */
  void canvas_mouseReleased(MouseEvent e)
  {
  float X=1.0f;
  float delta=0.3f;
  float deltayc=3f;
  deplaceg=false;
  deplaced=false;
  }
  /**
   * Moves the cursor chosen at the press while X keeps to that cursor's press range; outside it
   * the cursor stays put. As with a press, the fields and bounds are refreshed on every drag
   * event.
   */
  void canvas_mouseDragged(MouseEvent e)
  {
  float X=1.0f;
  float delta=3f;
  float deltayc=3f;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas.xc2X(xc);
  canvas.yc2Y(yc);
  if (deplaced&&(X>=1)&&(X<=(canvas.cursX_X[1]-1))) {canvas.setCurseurX_X(X,0); canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));}
  else if (deplaceg&&(X>=(canvas.cursX_X[0]+1))&&(X<=canvas.XM)){canvas.setCurseurX_X(X,1); canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));}
  textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
  textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
  canvas.caseMax=Float.valueOf(textField_xmax.getText()).intValue()-1;
  canvas.caseMin=Float.valueOf(textField_xmin.getText()).intValue()-1;
  effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);
  canvas.repaint();
  }
}
