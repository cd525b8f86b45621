/*
 * Applet that lets the user set two distribution parameters by typing them or by dragging a cursor
 * on a graph2dFctRepWeibull canvas, then redraws the curves. Typed values move the canvas cursor
 * within the bounds Xmcurs..XMcurs and Ymcurs..YMcurs. A press near the cursor followed by a drag
 * moves it and writes its coordinates back into the fields, rounded to two decimals. Every path
 * ends the same way: a new loi is built from cursX_X[0], cursX_Y[0], NBPTS and NumLoi, the curves
 * are recomputed and the canvas is repainted. The button toggles NumLoi and swaps the bounds,
 * start cursor and labels.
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
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class aj_modele extends FctRepWeibull {
  boolean isStandalone = false;
  /**
   * Created in jbInit. Every handler reads its cursor arrays, bounds and NumLoi and stores the
   * rebuilt loi in its lprob field, so no handler can run before init.
   */
  graph2dFctRepWeibull canvas;

  Panel panel1 = new Panel();

  Panel panel2 = new Panel();

  Panel panel3 = new Panel();

  Label label_thermo = new Label();

  Label label_cpy = new Label();

  BorderLayout borderLayout1 = new BorderLayout();

  BorderLayout borderLayout2 = new BorderLayout();

  /**
   * True only between a press that hits the cursor and the next release; mouseDragged moves the
   * cursor only while it is set.
   */
  boolean deplace = false;

  boolean deplaced = false;

  public float NBCHIFFRES = 10; // nb de chiffres retenus lors de l'affichage

  public int NBPTS = 216; // nb de point pour les courbes de densités théoriques

  Panel panel4 = new Panel();

  Label label_Alpha = new Label();

  Panel panel5 = new Panel();

  Label label_Lambda = new Label();

  FlowLayout flowLayout1 = new FlowLayout();

  FlowLayout flowLayout2 = new FlowLayout();

  TextField textField_Lambda = new TextField();

  TextField textField_Alpha = new TextField();

  Button button1 = new Button();

  GridLayout gridLayout1 = new GridLayout();

  // Construct the applet
  public aj_modele() {
  }

  // Initialize the applet
  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  // Component initialization
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Lab");

    // The canvas takes this applet and must exist before the mouse listeners are attached and
    // before it is added to panel1.
    canvas = new graph2dFctRepWeibull(this);
    panel4.setLayout(flowLayout1);
    label_Alpha.setText("Alpha");
    panel5.setLayout(flowLayout2);
    label_Lambda.setText("Lambda");
    // Each field gets its starting text before its text listener is attached, so the initial "1"
    // does not go through the handler.
    textField_Lambda.setText("1");
    textField_Lambda.setColumns(3);
    textField_Lambda.addTextListener(new FctRepWeibull_textField_Lambda_textAdapter(this));
    textField_Alpha.setText("1");
    textField_Alpha.setColumns(3);
    button1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button1_actionPerformed(e);
      }
    });
    button1.setLabel("    Weibull    ");
    gridLayout1.setRows(2);
    textField_Alpha.addTextListener(new FctRepWeibull_textField_Alpha_textAdapter(this));
    canvas.addMouseListener(new FctRepWeibull_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new FctRepWeibull_canvas_mouseMotionAdapter(this));

    panel2.setLayout(gridLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(panel4, null);
    panel4.add(label_Alpha, null);
    panel4.add(textField_Alpha, null);
    panel4.add(label_Lambda, null);
    panel4.add(textField_Lambda, null);
    panel2.add(panel5, null);
    panel5.add(button1, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  // lambda
  void textField_Lambda_textValueChanged(TextEvent e) {
    // Runs on every text change and compares the typed value v with [Ymcurs, YMcurs]. Inside the
    // range, the cursor's Y becomes v. Above it, Y is clamped to YMcurs and the field is blanked.
    // Below it and nonzero, Y is clamped to Ymcurs and the field is blanked. With Weibull bounds,
    // "3" gives Y=2 and "0.2" gives 0.5. A "0" leaves the cursor alone, yet the curves are still
    // rebuilt from it. In the NumLoi 3 mode Ymcurs is 0, so "0" is in range and taken.
    try {

    // The text is parsed again in every branch. A non-numeric or empty value is ignored (left as
    // typed) until it parses, so the curve is not rebuilt for that event; a zero below the range
    // is left as typed too, since more digits may follow.
    if (Float.valueOf(textField_Lambda.getText()).floatValue() >= canvas.Ymcurs
        && Float.valueOf(textField_Lambda.getText()).floatValue() <= canvas.YMcurs) {

      canvas.setCurseurX_Y(Float.valueOf(textField_Lambda.getText()).floatValue(), 0);
    } else if (Float.valueOf(textField_Lambda.getText()).floatValue() > canvas.YMcurs) {
      canvas.setCurseurX_Y(canvas.YMcurs, 0);
      textField_Lambda.setText(" ");
    } else if (Float.valueOf(textField_Lambda.getText()).floatValue() < canvas.Ymcurs
        && Float.valueOf(textField_Lambda.getText()).floatValue() != 0) {
      canvas.setCurseurX_Y(canvas.Ymcurs, 0);
      textField_Lambda.setText(" ");
    }


    (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);

    // The theoretical curve is recomputed after lprob is replaced, the order every handler here
    // keeps.
    canvas.setCourbeTheo();
    canvas.setCourbeEmp();

    canvas.repaint();

    } catch (NumberFormatException ex) {
    }
  }

  // alpha
  void textField_Alpha_textValueChanged(TextEvent e) {
    // Same three cases as the lambda handler, checked against [Xmcurs, XMcurs] and the cursor's X.
    // In the NumLoi 3 mode the range is [-1,1], so negatives are accepted; a lone "-" fails to
    // parse and is ignored until a digit follows.
    try {

    if (Float.valueOf(textField_Alpha.getText()).floatValue() >= canvas.Xmcurs
        && Float.valueOf(textField_Alpha.getText()).floatValue() <= canvas.XMcurs) {

      canvas.setCurseurX_X(Float.valueOf(textField_Alpha.getText()).floatValue(), 0);
    } else if (Float.valueOf(textField_Alpha.getText()).floatValue() > canvas.XMcurs) {
      canvas.setCurseurX_X(canvas.XMcurs, 0);
      textField_Alpha.setText(" ");
    } else if (Float.valueOf(textField_Alpha.getText()).floatValue() < canvas.Xmcurs
        && Float.valueOf(textField_Alpha.getText()).floatValue() != 0) {
      canvas.setCurseurX_X(canvas.Xmcurs, 0);
      textField_Alpha.setText(" ");
    }


    (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
    canvas.setCourbeTheo();
    canvas.setCourbeEmp();

    canvas.repaint();

    } catch (NumberFormatException ex) {
    }
  }

  // avec la souris

  void canvas_mouseMoved(MouseEvent e) {

    // Hit test in cursor units: the pixel position is converted and counts as over the cursor when
    // both coordinates lie strictly within ±1 of cursX_X[0], cursX_Y[0]. With the cursor at (1,1),
    // a point mapping to (1.4,0.7) hits and one mapping to (2.1,1) does not.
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
   * Starts a drag only when the press hits the cursor and also lies strictly inside the bounds, so
   * a value exactly on an edge is rejected. On a hit the cursor snaps to the pressed point.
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

      // X=1.2345 gives Math.round(123.45)=123, shown as "1.23"; the cursor itself keeps the
      // unrounded value.
      textField_Alpha.setText(""
          + String.valueOf((float) (Math.round(X * 100)) / 100));

      textField_Lambda.setText(""
          + String.valueOf((float) (Math.round(Y * 100)) / 100));

      // Here the empirical curve is recomputed before lprob is replaced; setCourbeTheo still
      // follows the new loi.
      canvas.setCourbeEmp();
      (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0],
          NBPTS, canvas.NumLoi);
      canvas.setCourbeTheo();
      deplace = true;
      canvas.repaint();
    }
  }

  void canvas_mouseReleased(MouseEvent e) {
    deplace = false;
  }

  /**
   * A drag needs no nearness to the cursor, only deplace and a position strictly inside the
   * bounds. Moves outside are skipped rather than clamped, so the cursor stays at the last
   * in-range point.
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

      (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
      canvas.setCourbeTheo();

      canvas.repaint();

    }

  }

  /**
   * NumLoi 2 switches to 3, with labels "m"/"sigma", X in [-1,1], Y in [0,1] and the cursor at
   * (0,0.5). Any other value, including 3, switches to 2, with "alpha"/"lambda", [0.5,2] on both
   * axes and the cursor at (1,1). The cursor is reset after the bounds change so it starts inside
   * the new range.
   */
  void button1_actionPerformed(ActionEvent e) {
    if (canvas.NumLoi == 2) {
      button1.setLabel("Lognormale");
      canvas.NumLoi = 3;
      canvas.labelcursx = "m";
      canvas.labelcursy = "s";
      canvas.Xmcurs = -1.0f;
      canvas.XMcurs = 1.0f;
      canvas.Ymcurs = 0.0f;
      canvas.YMcurs = 1.0f;
      canvas.setCurseurX_X(0, 0);
      canvas.setCurseurX_Y(0.5f, 0);

      label_Alpha.setText("m");
      label_Lambda.setText("sigma");
    } else {
      button1.setLabel("Weibull");
      canvas.NumLoi = 2;
      canvas.labelcursx = "a";
      canvas.labelcursy = "l";
      canvas.Xmcurs = 0.5f;
      canvas.XMcurs = 2.0f;
      canvas.Ymcurs = 0.5f;
      canvas.YMcurs = 2.0f;
      canvas.setCurseurX_X(1, 0);
      canvas.setCurseurX_Y(1, 0);

      label_Alpha.setText("alpha");
      label_Lambda.setText("lambda");

    }

    (canvas.lprob) = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
    canvas.setCourbeTheo();
    // The fields are refilled from the reset cursor, so 0.5 shows as "0.5" and no value from the
    // previous mode remains.
    textField_Alpha.setText(""
        + String.valueOf((float) (Math.round(canvas.cursX_X[0] * 100)) / 100));
    textField_Lambda.setText(""
        + String.valueOf((float) (Math.round(canvas.cursX_Y[0] * 100)) / 100));
    canvas.repaint();
  } // end bouton

}
