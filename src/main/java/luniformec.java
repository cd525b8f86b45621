/*
 * Lets the user set two bounds a and b on the canvas X axis, either by typing them or by dragging
 * two handles on the horizontal line Y = Ym. a is stored in canvas.cursX_X[0] and b in cursX_X[1].
 * Every path keeps Xm <= a < b <= XM by rejecting values that would break this, not by clamping
 * them. A press near a handle arms deplaced (for a) or deplaceg (for b), drags move that handle,
 * and release disarms both. After each change setValeurDef runs, and label_fv shows canvas.vf
 * rounded to two decimals.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class luniformec
    extends Applet {
  boolean isStandalone = false;
  graph2dloi canvas;
  boolean deplaceg = false;
  boolean deplaced = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_a = new Label("a");
  Label label_b = new Label("b");
  Label label_e = new Label("  ");
  Label label_f = new Label("f(x)");
  Label label_cpy = new Label();
  TextField textField_a = new TextField("2", 4);
  TextField textField_b = new TextField("3", 4);
  Label label_fv = new Label("1");
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();

  /**
   * Scale for the label_fv rounding, Math.round(vf * 100) / 100; for example vf = 0.3333 shows as
   * 0.33.
   */
  public float NBCHIFFRES = 100;

//Initialize the applet
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
//Component initialization
  private void jbInit() throws Exception {
    // The canvas is created first because the mouse adapters below attach to it.
    canvas = new graph2dloi(this);
    this.setLayout(borderLayout1);
    panel1.setLayout(borderLayout2);
    panel2.setLayout(flowLayout1);
    panel3.setLayout(flowLayout2);
    textField_a.addTextListener(new luniformec_textField_a_textAdapter(this));
    textField_b.addTextListener(new luniformec_textField_b_textAdapter(this));
    canvas.addMouseListener(new luniformec_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new luniformec_canvas_mouseMotionAdapter(this));
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright SMEL");
    label_fv.setText("1.0");
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_a, null);
    panel2.add(textField_a, null);
    panel2.add(label_b, null);
    panel2.add(textField_b, null);
    panel2.add(label_e, null);
    panel2.add(label_f, null);
    panel2.add(label_fv, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  /**
   * a is accepted only when Xm <= a < b, so a and b never cross; out-of-range input is ignored,
   * and text that is not a number is ignored (left as typed) until it parses.
   */
  void textField_a_textValueChanged(TextEvent e) {
    try {
    if (Float.valueOf(textField_a.getText()).floatValue() >= canvas.Xm
        && Float.valueOf(textField_a.getText()).floatValue() < canvas.cursX_X[1]) {
      canvas.setCurseurX_X(Float.valueOf(textField_a.getText()).floatValue(), 0);
      canvas.setValeurDef();
      canvas.repaint();
      label_fv.setText("" + Math.round(canvas.vf * NBCHIFFRES) / NBCHIFFRES);
    }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * b is accepted only when a < b <= XM; other values and text that does not parse are ignored.
   */
  void textField_b_textValueChanged(TextEvent e) {
    try {
    if (Float.valueOf(textField_b.getText()).floatValue() > canvas.cursX_X[0]
        && Float.valueOf(textField_b.getText()).floatValue() <= canvas.XM) {
      canvas.setCurseurX_X(Float.valueOf(textField_b.getText()).floatValue(), 1);
      canvas.setValeurDef();
      label_fv.setText("" + Math.round(canvas.vf * NBCHIFFRES) / NBCHIFFRES);
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  void canvas_mouseMoved(MouseEvent e) {
    float X = 1;
    float delta = 0.30f;
    float deltayc = 3.0f;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    canvas.yc2Y(yc);
    // A handle counts as hit when the pointer is within 0.30 canvas units of it horizontally and
    // within 3 pixels of the line Y = Ym vertically.
    if (X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta
        && yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc
        || X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta
        && yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc) {
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    } else {
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  void canvas_mousePressed(MouseEvent e) {
    float X = 1;
    float delta = 0.30f;
    float deltayc = 3.0f;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    canvas.yc2Y(yc);
    // a is tested first, so when the handles are closer than 0.6 units a press in the overlap
    // grabs a. The new position must also keep a in (Xm, b), or b in (a, XM].
    if (X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta
        && yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc
        && X > canvas.Xm && X < canvas.cursX_X[1]) {
      canvas.setCurseurX_X(X, 0);
      deplaced = true;
    } else if (X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta
               && yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc
               && X > canvas.cursX_X[0] && X <= canvas.XM) {
      canvas.setCurseurX_X(X, 1);
      deplaceg = true;
    }
    // Both fields are rewritten to two decimals on every press, whether or not a handle was hit;
    // for example 2.456 becomes 2.46.
    textField_a.setText("" + Math.round(canvas.cursX_X[0] * 100) / 100f);
    textField_b.setText("" + Math.round(canvas.cursX_X[1] * 100) / 100f);

    canvas.setValeurDef();
    canvas.repaint();

    label_fv.setText("" + Math.round(canvas.vf * NBCHIFFRES) / NBCHIFFRES);
  }

  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
    deplaced = false;
    // The value is recomputed and the canvas repainted on release too, after the drag flags are
    // cleared.
    canvas.setValeurDef();
    canvas.repaint();
  }

  void canvas_mouseDragged(MouseEvent e) {
    float X = 1;
    float delta = 0.30f;
    float deltayc = 3.0f;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    canvas.yc2Y(yc);

    // Positions past the allowed range are skipped, so a fast drag can leave the handle short of
    // the limit. The fields and label are refreshed on every drag event regardless.
    if (deplaced && X >= canvas.Xm && X < canvas.cursX_X[1]) {
      canvas.setCurseurX_X(X, 0);
    } else if (deplaceg && X <= canvas.XM && X > canvas.cursX_X[0]) {
      canvas.setCurseurX_X(X, 1);
    }
    canvas.setValeurDef();
    canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    canvas.repaint();
    textField_a.setText("" + Math.round(canvas.cursX_X[0] * 100) / 100f);
    textField_b.setText("" + Math.round(canvas.cursX_X[1] * 100) / 100f);
    label_fv.setText("" + Math.round(canvas.vf * NBCHIFFRES) / NBCHIFFRES);
  }

}
