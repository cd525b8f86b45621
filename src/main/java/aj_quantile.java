/*
 * Applet showing the same parameter cursor and curves as aj_modele, but without the distribution
 * toggle. Typed values take effect only when Enter is pressed in a field. Both typing and dragging
 * end by rebuilding lprob from cursX_X[0], cursX_Y[0], NBPTS and NumLoi, recomputing the curves
 * and repainting. Dragging works only after a press that hits the cursor, tracked by deplace.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

public class aj_quantile extends FctRepWeibull {
  boolean isStandalone = false;
  /**
   * Built in jbInit; handlers read its bounds and cursor arrays and replace its lprob, so they
   * rely on init having run.
   */
  graph2dFctRepWeibull canvas;

  Panel panel1 = new Panel();

  Panel panel2 = new Panel();

  Panel panel3 = new Panel();

  Label label_thermo = new Label();

  Label label_Alpha = new Label("alpha");

  Label label_Lambda = new Label("lambda");

  Label label_cpy = new Label();

  Label lespace1 = new Label(" ");

  Label lespace2 = new Label(" ");

  TextField textField_Alpha = new TextField("1", 5);

  TextField textField_Lambda = new TextField("1", 5);

  FlowLayout flowLayout1 = new FlowLayout();

  BorderLayout borderLayout1 = new BorderLayout();

  BorderLayout borderLayout2 = new BorderLayout();

  /**
   * Set by a press that hits the cursor and cleared on release; drags move the cursor only while
   * it is true.
   */
  boolean deplace = false;

  boolean deplaced = false;

  public float NBCHIFFRES = 10; // nb de chiffres retenus lors de l'affichage

  public int NBPTS = 216; // nb de point pour les courbes de densités théoriques

  BorderLayout borderLayout3 = new BorderLayout();

  // Construct the applet
  public aj_quantile() {
  }

  // Initialize the applet
  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Component initialization
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setAlignment(Label.CENTER);
    label_cpy.setText("Copyright Example Lab");

    // The mouse adapters are given this applet, and the canvas must exist before they are attached
    // to it.
    canvas = new graph2dFctRepWeibull(this);
    canvas.addMouseListener(new FctRepWeibull_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new FctRepWeibull_canvas_mouseMotionAdapter(
        this));
    panel2.setLayout(flowLayout1);

    panel1.setLayout(borderLayout2);
    panel3.setLayout(borderLayout3);
    // Action listeners, so each handler runs once per Enter in its field rather than on every
    // keystroke.
    textField_Alpha
        .addActionListener(new aj_quantile_textField_Alpha_actionAdapter(this));
    textField_Lambda
        .addActionListener(new aj_quantile_textField_Lambda_actionAdapter(this));
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_Alpha, null);
    panel2.add(textField_Alpha, null);
    panel2.add(lespace1, null);
    panel2.add(label_Lambda, null);
    panel2.add(textField_Lambda, null);
    panel2.add(lespace2, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, BorderLayout.CENTER);
  }

  // alpha
  void textField_Alpha_actionPerformed(ActionEvent e) {
    // Only the cursor's X is updated. An accepted value stays in the field as typed, and a
    // rejected value stays there too with the cursor unchanged; e.g. "2.5" leaves X where it was.
    try {

    // The accepted range is hard-coded to [0.5,2] rather than read from the canvas bounds.
    // Out-of-range input is ignored without clamping, and non-numeric text is ignored until it
    // parses.
    if (Float.valueOf(textField_Alpha.getText()).floatValue() >= 0.5
        && Float.valueOf(textField_Alpha.getText()).floatValue() <= 2) {

      canvas.setCurseurX_X(Float.valueOf(textField_Alpha.getText())
          .floatValue(), 0);
      (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS,
          canvas.NumLoi);
      canvas.setCourbeTheo();
      canvas.setCourbeEmp();
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  // lambda
  void textField_Lambda_actionPerformed(ActionEvent e) {
    try {
    // Mirror of the alpha handler for the cursor's Y with the same fixed [0.5,2] range, so "0.4"
    // or "3" changes nothing.
    if (Float.valueOf(textField_Lambda.getText()).floatValue() >= 0.5
        && Float.valueOf(textField_Lambda.getText()).floatValue() <= 2) {
      canvas.setCurseurX_Y(Float.valueOf(textField_Lambda.getText())
          .floatValue(), 0);
      (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS,
          canvas.NumLoi);
      canvas.setCourbeTheo();
      canvas.setCourbeEmp();

      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  // avec la souris

  void canvas_mouseMoved(MouseEvent e) {

    // The pointer counts as over the cursor when its converted position lies strictly within ±1 of
    // cursX_X[0], cursX_Y[0] on both axes; only the pointer shape changes.
    float deltax = 1, deltay = 1;
    float xc = e.getX(), yc = e.getY();
    float X = canvas.xc2Xcurs(xc), Y = canvas.yc2Ycurs(yc);
    if ((X > (canvas.cursX_X[0]) - deltax)
        && (X < (canvas.cursX_X[0]) + deltax)
        && (Y > (canvas.cursX_Y[0]) - deltay)
        && (Y < (canvas.cursX_Y[0]) + deltay)) {
      canvas.setCursor(new Cursor(12));

    } else
      canvas.setCursor(new Cursor(0));

  }

  /**
   * Needs both the ±1 hit and a position strictly inside the canvas bounds. The cursor snaps to
   * the pressed point, and the fields show it rounded to two decimals, e.g. 0.876 becomes "0.88".
   */
  void canvas_mousePressed(MouseEvent e) {
    float deltax = 1, deltay = 1;
    float xc = e.getX(), yc = e.getY();
    float X = canvas.xc2Xcurs(xc), Y = canvas.yc2Ycurs(yc);
    if ((X > (canvas.cursX_X[0]) - deltax)
        && (X < (canvas.cursX_X[0]) + deltax)
        && (Y > (canvas.cursX_Y[0]) - deltay)
        && (Y < (canvas.cursX_Y[0]) + deltay)
        && (X > canvas.Xmcurs)
        && (X < canvas.XMcurs)
        && (Y > canvas.Ymcurs)
        && (Y < canvas.YMcurs)) {
      canvas.setCurseurX_X(X, 0);
      canvas.setCurseurX_Y(Y, 0);

      textField_Alpha.setText(""
          + String.valueOf((float) (Math.round(X * 100)) / 100));
      textField_Lambda.setText(""
          + String.valueOf((float) (Math.round(Y * 100)) / 100));
      canvas.setCourbeEmp();
      (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0],
          NBPTS, canvas.NumLoi);
      canvas.setCourbeTheo();
      deplace = true;
      canvas.repaint();

    }
  }

  /**
   * After this, drags do nothing until another press hits the cursor.
   */
  void canvas_mouseReleased(MouseEvent e) {
    deplace = false;
  }

  /**
   * No nearness check, only deplace and strict bounds. Out-of-range moves are skipped, leaving the
   * cursor at the last valid point.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float deltax = 1, deltay = 1;
    float xc = e.getX(), yc = e.getY();
    float X = canvas.xc2Xcurs(xc), Y = canvas.yc2Ycurs(yc);

    if (deplace && X > canvas.Xmcurs && X < canvas.XMcurs
        && Y > canvas.Ymcurs && Y < canvas.YMcurs) {
      canvas.setCurseurX_X(X, 0);
      canvas.setCurseurX_Y(Y, 0);
      canvas.setCursor(new Cursor(12));
      textField_Alpha.setText(""
          + String.valueOf((float) (Math.round(X * 100)) / 100));
      textField_Lambda.setText(""
          + String.valueOf((float) (Math.round(Y * 100)) / 100));
      canvas.setCourbeEmp();

      (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS,
          canvas.NumLoi);
      canvas.setCourbeTheo();
      canvas.repaint();

    }

  }
}
