/*
 * Builds an interactive chart of height against age: a 3D surface canvas with two draggable
 * cursors, one on the age axis and one on the height axis, above a row of fields that reads as a
 * sentence. Mouse handlers test whether a press lands near either axis, set a flag for the cursor
 * that was grabbed, move that cursor while dragging and clear the flags on release. Text handlers
 * parse the age (years plus months) and height fields and push values that are in range into the
 * canvas cursors. After a change, the handlers rebuild the curve with setCourbe, show the
 * percentage that canvas.repartition gives for the two cursor values, and repaint.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class tailles extends Applet {
  /**
   * Starts false, so getParameter reads applet parameters rather than system properties.
   */
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  TextField moisFld = new TextField();
  Label label1 = new Label();
  TextField fromFld = new TextField();
  Label label2 = new Label();
  TextField toFld = new TextField();
  Label label3 = new Label();
  FlowLayout flowLayout1 = new FlowLayout();
  Label label4 = new Label();
  Label label6 = new Label();
  Label label7 = new Label();
  /**
   * Set when a press grabs the height cursor, and cleared on release; while it is set, drags move
   * that cursor.
   */
  boolean deplaceg = false;
  /**
   * Set when a press grabs the age cursor, and cleared on release.
   */
  boolean deplaced = false;
  /**
   * Steps per unit used to round repartition before display; at 100, the value 0.8347 is rounded
   * to 0.83 and shown as 83.
   */
  public float NBCHIFFRES = 100;
  /**
   * Static, so every tailles instance shares this canvas, and each jbInit replaces it.
   */
  static graph3dsurftaille canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Label moyenneFld = new Label();
  Button button1 = new Button();
  Label label9 = new Label();
  /**
   * In standalone mode the key is looked up among system properties; otherwise the applet
   * parameter is used, falling back to def when it is absent.
   */
  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  public tailles() {
  }
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      // A failure during setup is only printed, so the applet can run with a partly built
      // interface.
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    // Created first because later lines register listeners on it and add it to panel2.
    canvas = new graph3dsurftaille(this);
    panel3.setLayout(flowLayout1);
    this.setSize(new Dimension(643, 514));
    moisFld.setText("0");
    moisFld.setColumns(1);
    moisFld.addTextListener(new tailles_moisFld_textAdapter(this));
    panel2.setLayout(borderLayout1);
    label1.setText("mois, le % de");
    fromFld.setText("15");
    fromFld.setColumns(1);
    fromFld.addTextListener(new tailles_fromFld_textAdapter(this));
    label2.setText("ans et");
    toFld.setText("170");
    toFld.setColumns(3);
    toFld.addTextListener(new tailles_toFld_textAdapter(this));
    label3.setText("A l'age de");
    label4.setText("cm est de ");
    label6.setText("%");
    label7.setFont(new Font("Dialog", 0, 8));
    label7.setText("Copyright Studio Demo");
    moyenneFld.setForeground(Color.red);
    moyenneFld.setFont(new Font("Dialog", 1, 14));
    moyenneFld.setText("83");
    button1.setLabel("garçons");
    button1.addActionListener(new tailles_button1_actionAdapter(this));
    label9.setText("sous");
    canvas.addMouseMotionListener(new tailles_canvas_mouseMotionAdapter(this));
    canvas.addMouseListener(new tailles_canvas_mouseAdapter(this));
    this.setLayout(borderLayout2);
    this.add(panel2, BorderLayout.CENTER);
    panel2.add(canvas, BorderLayout.CENTER);
    panel2.add(panel1, BorderLayout.NORTH);
    panel1.add(label7, null);
    panel2.add(panel3, BorderLayout.SOUTH);
    // Added in this order, the south row reads as one sentence: age in years and months, the group
    // button, the height limit, then the red percentage.
    panel3.add(label3, null);
    panel3.add(fromFld, null);
    panel3.add(label2, null);
    panel3.add(moisFld, null);
    panel3.add(label1, null);
    panel3.add(button1, null);
    panel3.add(label9, null);
    panel3.add(toFld, null);
    panel3.add(label4, null);
    panel3.add(moyenneFld, null);
    panel3.add(label6, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
    deplaced = false;
    // Rebuilds and redraws once more so the curve matches the cursor where the drag ended.
    canvas.setCourbe();
    canvas.repaint();
  }
  void canvas_mousePressed(MouseEvent e) {
    float X, Y, xe, x, y, ye, xc, yc;
    int deltax;

    X = 1;
    // Hit tolerance in pixels on either side of an axis.
    deltax = 10;

    xc = e.getX();
    yc = e.getY();
    // Converts the click from canvas pixels to model values: x taken at depth 0 gives the age X,
    // and y taken at depth -deltaz gives the height Y.
    xe = canvas.xc2xe(xc);
    x = canvas.xe2x(xe, 0);
    X = canvas.x2X(x);
    ye = canvas.yc2ye(yc);
    y = canvas.ye2y(ye,-canvas.deltaz);
    Y = canvas.y2Y(y);
    // The age cursor is grabbed when X lies strictly between 9 and 22 and the pixel row is within
    // deltax of the age axis drawn at depth -deltaz; otherwise the height axis is tested the same
    // way against Ym..YM.
    if (X > 9 && X < 22 && yc > canvas.ye2yc(canvas.zy2ye(-canvas.deltaz, 0)) - deltax && yc < canvas.ye2yc(canvas.zy2ye( -canvas.deltaz,0)) + deltax){
        // Fraction along the axis, so a point midway between Xm and XM gives 0.5.
        float alpha = (X - canvas.Xm) / (canvas.XM - canvas.Xm);
        canvas.setCurseurX_a(alpha);
        deplaced = true;
    }
    else if (Y > canvas.Ym && Y < canvas.YM && xc > canvas.xe2xc(canvas.xy2xe(-canvas.deltax, y))-deltax && xc < canvas.xe2xc(canvas.xy2xe(-canvas.deltax,y))+deltax){
      float alpha = (Y - canvas.Ym) / (canvas.YM - canvas.Ym);
      canvas.setCurseurY_a(alpha);
      deplaceg = true;
    }
    // The fields are refreshed from the cursors whichever branch matched, so a press away from
    // both axes rewrites them with the current values.
    fromFld.setText(new Integer((int)(canvas.cursX_X)).toString());
    // Months are the fractional part of the age times 12, truncated: an age of 15.5 shows 15 years
    // and 6 months.
    moisFld.setText(new Integer((int)(12*(canvas.cursX_X-Math.floor(canvas.cursX_X)))).toString());
    toFld.setText(new Integer((int)(canvas.cursY_Y)).toString());
    moyenneFld.setText(new Integer((int)(100*(1/NBCHIFFRES)*Math.round(canvas.repartition(canvas.cursX_X,canvas.cursY_Y)*NBCHIFFRES))).toString());
    canvas.setCourbe();
    canvas.repaint();
  }
  void canvas_mouseMoved(MouseEvent e) {
    float X, Y, xe, x, y, ye, xc, yc;
    int deltax;

    X = 1;
    deltax = 10;

    xc = e.getX();
    yc = e.getY();
    xe = canvas.xc2xe(xc);
    x = canvas.xe2x(xe, 0);
    X = canvas.x2X(x);
    ye = canvas.yc2ye(yc);
    y = canvas.ye2y(ye,-canvas.deltaz);
    Y = canvas.y2Y(y);
    // Runs the same hit test as a press, here only to choose the pointer shape.
    if ((X > 9 && X < 22 && yc > canvas.ye2yc(canvas.zy2ye(-canvas.deltaz, 0)) - deltax && yc < canvas.ye2yc(canvas.zy2ye( -canvas.deltaz,0)) + deltax)
    || (Y > canvas.Ym && Y < canvas.YM && xc > canvas.xe2xc(canvas.xy2xe(-canvas.deltax, y))-deltax && xc < canvas.xe2xc(canvas.xy2xe(-canvas.deltax,y))+deltax))
      {
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else {
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  void canvas_mouseDragged(MouseEvent e) {
    float X, Y, xe, x, y, ye, xc, yc;

    X = 1;
    xc = e.getX();
    yc = e.getY();
    xe = canvas.xc2xe(xc);
    x = canvas.xe2x(xe, 0);
    X = canvas.x2X(x);
    ye = canvas.yc2ye(yc);
    y = canvas.ye2y(ye,-canvas.deltaz);
    Y = canvas.y2Y(y);
    // A drag moves the cursor only while the pointer stays inside the axis range; outside it, the
    // cursor keeps its last valid position.
    if (deplaced && X > 9 && X < 22) {
        float alpha = (X - canvas.Xm) / (canvas.XM - canvas.Xm);
        canvas.setCurseurX_a(alpha);
        canvas.setCourbe();
        canvas.repaint();
    	fromFld.setText(new Integer((int)(canvas.cursX_X)).toString());
    	moisFld.setText(new Integer((int)(12*(canvas.cursX_X-Math.floor(canvas.cursX_X)))).toString());
    	toFld.setText(new Integer((int)(canvas.cursY_Y)).toString());
    	moyenneFld.setText(new Integer((int)(100*(1/NBCHIFFRES)*Math.round(canvas.repartition(canvas.cursX_X,canvas.cursY_Y)*NBCHIFFRES))).toString());
    }
    else if (deplaceg && Y > canvas.Ym && Y < canvas.YM) {
        float alpha = (Y - canvas.Ym) / (canvas.YM - canvas.Ym);
        canvas.setCurseurY_a(alpha);
    	fromFld.setText(new Integer((int)(canvas.cursX_X)).toString());
    	moisFld.setText(new Integer((int)(12*(canvas.cursX_X-Math.floor(canvas.cursX_X)))).toString());
    	toFld.setText(new Integer((int)(canvas.cursY_Y)).toString());
    	moyenneFld.setText(new Integer((int)(100*(1/NBCHIFFRES)*Math.round(canvas.repartition(canvas.cursX_X,canvas.cursY_Y)*NBCHIFFRES))).toString());
        canvas.setCourbe();
        canvas.repaint();
    }
  }
  /**
   * Age is years plus months over 12; "15" and "6" give 15.5. Non-numeric text is ignored
   * (left as typed) until it parses.
   */
  void fromFld_textValueChanged(TextEvent e) {
    try {
    float atmp, newXmin = 0, newXmax = 0;
    atmp =  (Float.valueOf(fromFld.getText()))+(Float.valueOf(moisFld.getText()))/12f;

    // Ages outside the open interval 9 to 22 leave the cursor unchanged, but the curve and
    // percentage are still refreshed.
    if (atmp > 9 && atmp < 22) {
      canvas.setCurseurX_X(atmp);
    }

    canvas.setCourbe();
  	moyenneFld.setText(new Integer((int)(100*(1/NBCHIFFRES)*Math.round(canvas.repartition(canvas.cursX_X,canvas.cursY_Y)*NBCHIFFRES))).toString());
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  void moisFld_textValueChanged(TextEvent e) {
    try {
    float atmp, newXmin = 0, newXmax = 0;
    // Performs the same computation as the years handler, so editing either field recomputes the
    // age from both fields.
    atmp =  (Float.valueOf(fromFld.getText()))+(Float.valueOf(moisFld.getText()))/12f;

    if (atmp > 9 && atmp < 22) {
      canvas.setCurseurX_X(atmp);
    }
    canvas.setCourbe();
  	moyenneFld.setText(new Integer((int)(100*(1/NBCHIFFRES)*Math.round(canvas.repartition(canvas.cursX_X,canvas.cursY_Y)*NBCHIFFRES))).toString());
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  void toFld_textValueChanged(TextEvent e) {
    try {
    float atmp, newXmin = 0, newXmax = 0;
    atmp =  (Float.valueOf(toFld.getText()));

    // Only heights strictly between 100 and 200 move the cursor.
    if (atmp > 100 && atmp < 200) {
      canvas.setCurseurY_Y(atmp);
    }
    canvas.setCourbe();
  	moyenneFld.setText(new Integer((int)(100*(1/NBCHIFFRES)*Math.round(canvas.repartition(canvas.cursX_X,canvas.cursY_Y)*NBCHIFFRES))).toString());
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  void button1_actionPerformed(ActionEvent e) {
    float newXmin = 0, newXmax = 0;
    // Toggles genre between 0 and 1; the button label shows "filles" for 1 and "garçons" for 0.
    if (canvas.genre == 0){
      canvas.genre = 1;
      button1.setLabel("filles");
    }
    else {
      canvas.genre = 0;
      button1.setLabel("garçons");
    }
    canvas.setCourbe();
  	moyenneFld.setText(new Integer((int)(100*(1/NBCHIFFRES)*Math.round(canvas.repartition(canvas.cursX_X,canvas.cursY_Y)*NBCHIFFRES))).toString());
    canvas.repaint();
  }
}
