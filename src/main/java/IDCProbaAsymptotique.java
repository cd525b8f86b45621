/*
 * Runs an applet that lays out a drawing canvas between rows of text fields and labels, and keeps
 * both showing the same numbers. The numbers live in the canvas arrays cursX_X and cursX_Y. Slots
 * 0 and 1 of cursX_X bound a window, cursX_Y[2] holds a value and cursX_Y[3] holds a level. Slot 4
 * comes from canvas.Proba, and slots 6 and 5 come from IDCm and IDCM, which use slot 4 and the
 * level. A mouse press that lands near a handle sets one drag flag, drags move only that handle,
 * and release clears the flags. The text fields and the button write to the same slots, and the
 * shown results are rounded to 1/NBCHIFFRES.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class IDCProbaAsymptotique extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  graph2dIDCProbaAsymptotique canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag flags. A press sets at most one of them: deplaced for slot 0, deplaceg for slot 1,
   * deplaceh for cursX_Y[2] and deplacei for the level. mouseDragged acts on the first flag that
   * is set, and mouseReleased clears all of them.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
  boolean deplaceh = false;
  boolean deplacei = false;
  boolean deplacej = false;
  /**
   * Scale for rounding what is shown. With 1000, Math.round(0.57043f * 1000) gives 570, and 570 /
   * 1000f gives 0.57, so every label keeps at most three decimals.
   */
  public float NBCHIFFRES = 1000;
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label labelres = new Label();
  Panel panel5 = new Panel();
  Panel panel6 = new Panel();
  BorderLayout borderLayout3 = new BorderLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  Label label_alpha = new Label();
  TextField textField_alpha = new TextField();
  Label label_freq = new Label();
  Label label_freqv = new Label();
  TextField textField_xmin = new TextField();
  Label label_xmin = new Label();
  TextField textField_xmax = new TextField();
  Label label_xmax = new Label();
  Button button_tirage = new Button();
  Label label1 = new Label();
  Label amplitude = new Label();
  FlowLayout flowLayout4 = new FlowLayout();
  //Get a parameter value
  public String getParameter(String key, String def) {
    // When isStandalone is true the value comes from the system properties. Otherwise it is the
    // applet parameter, and def is returned when that parameter is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  //Initialize the applet
  public void init() {
    try {
      // Any exception from jbInit is printed and swallowed, so the applet keeps only the
      // components built before the failure.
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
    label_cpy.setText("Copyright Exemple");
    // The canvas gets this applet at construction. Its mouse and motion events go to adapter
    // objects that are also given this applet.
    canvas=  new graph2dIDCProbaAsymptotique(this);
                 canvas.addMouseListener  (
      new IDCProbaAsymptotique_canvas_mouseAdapter(this)
    );
    canvas.addMouseMotionListener(
      new IDCProbaAsymptotique_canvas_mouseMotionAdapter(this)
    );
    panel2.setLayout(flowLayout1);
    panel4.setLayout(borderLayout3);
    panel1.setLayout(borderLayout2);
    panel5.setLayout(flowLayout2);
    panel6.setLayout(flowLayout3);
    label_alpha.setText("Niveau");
    textField_alpha.setText("0.9");
    // A text listener fires on every change to the text, so each keystroke runs the
    // parse-and-range check. Partial entries either fail to parse or fall outside the range, and
    // are ignored.
    textField_alpha.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_alpha_textValueChanged(e);
      }
    });
    label_freq.setText("freq");
    label_freqv.setText("0.570");
    textField_xmin.setText("100");
    textField_xmin.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmin_textValueChanged(e);
      }
    });
    label_xmin.setText("n min");
    textField_xmax.setText("140");
    textField_xmax.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmax_textValueChanged(e);
      }
    });
    textField_xmax.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmax_textValueChanged(e);
      }
    });
    label_xmax.setText("n max");
    button_tirage.setLabel("Mélange");
    label1.setText("Amplitude");
    amplitude.setText("0.100");
    // The button draws a new curve on the canvas and recomputes the slots that depend on it.
    button_tirage.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    panel3.setLayout(flowLayout4);
    this.add(panel2, BorderLayout.EAST);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    this.add(panel4, BorderLayout.SOUTH);
    panel4.add(panel5, BorderLayout.NORTH);
    panel5.add(label_alpha, null);
    panel5.add(textField_alpha, null);
    panel5.add(label_freq, null);
    panel5.add(label_freqv, null);
    panel5.add(label1, null);
    panel5.add(amplitude, null);
    panel4.add(panel6, BorderLayout.SOUTH);
    panel6.add(label_xmin, null);
    panel6.add(textField_xmin, null);
    panel6.add(label_xmax, null);
    panel6.add(textField_xmax, null);
    panel6.add(button_tirage, null);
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
   * Example: with slot 0 at 100, the value 130 is accepted because 130 > 129, while 129 is
   * rejected. Typing "150" passes through "1" and "15", which fail the check, and takes effect
   * only at "150".
   */
  void textField_xmax_textValueChanged(TextEvent e) {
    try {
    // The new right bound is accepted only if it is more than 29 above the left cursor and below
    // canvas.XM. A non-numeric entry is ignored (left as typed) until it parses.
    if (Float.valueOf(textField_xmax.getText()).
      floatValue() > canvas.cursX_X[0] + 29
        && Float.valueOf(textField_xmax.getText()).
      floatValue() < canvas.XM) {
      canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).
                           floatValue(), 1);
      // Here the recomputation is left to canvas.IDC(), while the mouse handlers recompute slots
      // 4, 6 and 5 themselves. The labels below read the slots after this call, so it must come
      // first.
      canvas.IDC();
      label_freqv.setText(new Float(Math.round(canvas.cursX_X[4] * NBCHIFFRES) /
                                    NBCHIFFRES).toString());
      // Truncates rather than rounds. For canvas.m = 0.4567, Math.floor(456.7) gives 456, which
      // times 0.001 is about 0.456.
      labelres.setText(new Float(1 / NBCHIFFRES *
                                 Math.floor(canvas.m * NBCHIFFRES)).toString());
      // Amplitude is slot 5 minus slot 6, rounded to three decimals. For example 0.6234 - 0.5121 =
      // 0.1113 is shown as 0.111.
      amplitude.setText(new Float(Math.round( (canvas.cursX_X[5] -
                                               canvas.cursX_X[6]) * NBCHIFFRES) /
                                  NBCHIFFRES).toString());
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }
  /**
   * Example: with slot 1 at 140 the left bound must be below 111, so 110 is accepted and 111 is
   * rejected.
   */
  void textField_xmin_textValueChanged(TextEvent e) {
    try {
    // Symmetric to the right-bound check: the left bound must exceed canvas.Xm and stay more than
    // 29 below the right cursor. Text that is not a number is ignored until it parses.
    if (Float.valueOf(textField_xmin.getText()).
      floatValue() > canvas.Xm &&
        Float.valueOf(textField_xmin.getText()).
      floatValue() < canvas.cursX_X[1] - 29) {
      canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).
                           floatValue(), 0);
      canvas.IDC();
      label_freqv.setText(new Float(Math.round(canvas.cursX_X[4] * NBCHIFFRES) /
                                    NBCHIFFRES).toString());
      labelres.setText(new Float(1 / NBCHIFFRES *
                                 Math.floor(canvas.m * NBCHIFFRES)).toString());
      amplitude.setText(new Float(Math.round( (canvas.cursX_X[5] -
                                               canvas.cursX_X[6]) * NBCHIFFRES) /
                                  NBCHIFFRES).toString());
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }
  void textField_alpha_textValueChanged(TextEvent e) {
    try {
    // Alpha is accepted only strictly between canvas.Ymin and canvas.YMax; slots 5 and 6 are then
    // recomputed for the new level.
    if (Float.valueOf(textField_alpha.getText()).floatValue() > canvas.Ymin &&
        Float.valueOf(textField_alpha.getText()).floatValue() < canvas.YMax) {
      canvas.setCurseurX_Y(Float.valueOf(textField_alpha.getText()).floatValue(),
                           3);
      // Only the amplitude label is refreshed after a level change; the freq label keeps its text.
      canvas.IDC();
      amplitude.setText(new Float(Math.round( (canvas.cursX_X[5] -
                                               canvas.cursX_X[6]) * NBCHIFFRES) /
                                  NBCHIFFRES).toString());
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }
  /**
   * Moves slot 4 to the number in the freq label when it lies strictly between canvas.Xmin and
   * canvas.XMax. It then shows the amplitude from slots 5 and 6 as they stand.
   */
  void label_freqv_textValueChanged(TextEvent e) {
    if (Float.valueOf(label_freqv.getText()).floatValue() > canvas.Xmin &&
        Float.valueOf(label_freqv.getText()).floatValue() < canvas.XMax) {
      canvas.setCurseurX_X(Float.valueOf(label_freqv.getText()).floatValue(),
                           4);
      amplitude.setText(new Float(Math.round( (canvas.cursX_X[5] -
                                               canvas.cursX_X[6]) * NBCHIFFRES) /
                                  NBCHIFFRES).toString());
      canvas.repaint();
    }
  }
  /**
   * Only changes the pointer shape; no slot is written here.
   */
  void canvas_mouseMoved(MouseEvent e) {
    //POINTERS
    float X = 1;
    // Hit tolerances: 6 units of the converted X (and of Y for the value handle), 3 pixels around
    // the row at Y2yc(canvas.Ym) for the two window handles, and 0.01 in the yc2thY scale for the
    // level handle.
    float delta = 6;
    float deltayc = 3;
    float deltath = 0.01f;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    canvas.xc2freqX(xc);
    float Y = canvas.yc2Y(yc);
    float Yth = canvas.yc2thY(yc);
    // hand cursor when hovering one of the draggable cursors
    if ((X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta &&
         yc > canvas.Y2yc(canvas.Ym) - deltayc &&
         yc < canvas.Y2yc(canvas.Ym) + deltayc && X + canvas.cursX_X[1] -
         canvas.cursX_X[0] > canvas.Xm &&
         X + canvas.cursX_X[1] - canvas.cursX_X[0] < canvas.XM * 0.95) ||
        (X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta &&
         yc > canvas.Y2yc(canvas.Ym) - deltayc &&
         yc < canvas.Y2yc(canvas.Ym) + deltayc) ||
        (X > canvas.cursX_X[2] - delta && X < canvas.cursX_X[2] + delta &&
         Y > canvas.cursX_Y[2] - delta && Y < canvas.cursX_Y[2] + delta) ||
        (X > canvas.cursX_X[3] - delta && X < canvas.cursX_X[3] + delta &&
         Yth > canvas.cursX_Y[3] - deltath && Yth < canvas.cursX_Y[3] + deltath)
        )
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  /**
   * The branches are tested in order and the first match wins: slot 0, then slot 1, then the value
   * handle, then the level handle. A press that misses all four still refreshes every field and
   * label from the current slots.
   */
  void canvas_mousePressed(MouseEvent e) {
    float X = 1;
    float delta = 6;
    float deltayc = 3;
    float deltath = 0.01f;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    canvas.xc2freqX(xc);
    float Y = canvas.yc2Y(yc);
    float Yth = canvas.yc2thY(yc);
    // clik xmin
    if (X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta && X > canvas.Xm &&
        yc > canvas.Y2yc(canvas.Ym) - deltayc &&
        yc < canvas.Y2yc(canvas.Ym) + deltayc && X + canvas.cursX_X[1] -
        canvas.cursX_X[0] < canvas.XM) {
      // Slot 1 must be set before slot 0, because the width cursX_X[1] - cursX_X[0] has to use the
      // old slot 0. Example: with 100 and 140, a press at 103 gives slot 1 = 143 and slot 0 = 103.
      // In the reverse order slot 1 would stay at 140.
      canvas.setCurseurX_X(X + canvas.cursX_X[1] - canvas.cursX_X[0], 1);
      canvas.setCurseurX_X(X, 0);
      // Slot 4 is recomputed first, so slots 6 and 5 both use the new cursX_X[4]. Both slots are
      // derived from the current window, the slot-2 value, the curve and the alpha in cursX_Y[3].
      canvas.setCurseurX_X(
          canvas.Proba((int) canvas.cursX_Y[2], (int) X,
                       (int) canvas.cursX_X[1], canvas.courbe), 4);
      canvas.setCurseurX_X(
          canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
      canvas.setCurseurX_X(
          canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
      // From here on, drags shift the whole window with its width unchanged.
      deplaced = true;
    }
    else if (// clik xmax
    X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta && X < canvas.XM &&
    X > canvas.cursX_X[0] + delta && X > canvas.cursX_X[0] + 30 &&
    yc > canvas.Y2yc(canvas.Ym) - deltayc &&
    yc < canvas.Y2yc(canvas.Ym) + deltayc) {
      // Accepted only if X is below canvas.XM and more than 30 above slot 0, so the window never
      // narrows to 30 or less by a press.
      canvas.setCurseurX_X(X, 1);
      canvas.setCurseurX_X(
          canvas.Proba((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                       (int) X, canvas.courbe), 4);
      canvas.setCurseurX_X(
          canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
      canvas.setCurseurX_X(
          canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
      deplaceg = true;
    }
    else if (X > canvas.cursX_X[2] - delta && X < canvas.cursX_X[2] + delta &&
    Y > canvas.cursX_Y[2] - delta && Y < canvas.cursX_Y[2] + delta) {
      // The handle keeps the float Y, but Proba, IDCm and IDCM receive (int) Y. For example, 12.8
      // is computed as 12.
      canvas.setCurseurX_Y(Y, 2);
      canvas.setCurseurX_X(
          canvas.Proba((int) Y, (int) canvas.cursX_X[0],
                       (int) canvas.cursX_X[1], canvas.courbe), 4);
      canvas.setCurseurX_X(
          canvas.IDCm((int) Y, (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
      canvas.setCurseurX_X(
          canvas.IDCM((int) Y, (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
      deplaceh = true;
    }
    else if (//curseur mobile -->alpha
    X > canvas.cursX_X[3] - delta && X < canvas.cursX_X[3] + delta &&
    Yth > canvas.cursX_Y[3] - deltath && Yth < canvas.cursX_Y[3] + deltath && Yth < canvas.YMax &&
    canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                (int) canvas.cursX_X[1], canvas.courbe,
                canvas.cursX_X[4], Yth) > canvas.Xmin &&
    canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                (int) canvas.cursX_X[1], canvas.courbe,
                canvas.cursX_X[4], Yth) <
    canvas.XMax) {
      // The level is moved only after IDCm and IDCM have been tried at the candidate Yth and both
      // results stay inside canvas.Xmin and canvas.XMax. The stored slots then use the accepted
      // level.
      canvas.setCurseurX_Y(Yth, 3);
      canvas.setCurseurX_X(
          canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
      canvas.setCurseurX_X(
          canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
      deplacei = true;
    }
    // The window bounds are shown as integers by truncation, so a slot of 103.7 appears as 103.
    textField_xmin.setText(new Integer( (int) canvas.cursX_X[0]).toString());
    textField_xmax.setText(new Integer( (int) canvas.cursX_X[1]).toString());
    label_freqv.setText(new Float(Math.round(canvas.cursX_X[4] * NBCHIFFRES) /
                                  NBCHIFFRES).toString());
    labelres.setText(new Float(1 / NBCHIFFRES *
                               Math.floor(canvas.m * NBCHIFFRES)).toString());
    // The level field is rewritten rounded to three decimals, whichever handle was pressed.
    textField_alpha.setText(new Float(Math.round(canvas.cursX_Y[3] *
        NBCHIFFRES) / NBCHIFFRES).toString());
    amplitude.setText(new Float(Math.round( (canvas.cursX_X[5] -
                                             canvas.cursX_X[6]) * NBCHIFFRES) /
                                NBCHIFFRES).toString());
    canvas.repaint();
  }
  /**
   * Clearing every flag makes later drags do nothing until a press lands on a handle again.
   */
  void canvas_mouseReleased(MouseEvent e) {
    float X = 1;
    float delta = 0.3f;
    float deltayc = 3;
    deplaceg = false;
    deplaced = false;
    deplaceh = false;
    deplacei = false;
    deplacej = false;
    canvas.repaint();
  }
  /**
   * The branches follow the flag set at press time. Each keeps the same recompute order as the
   * press: the moved slot first, then slot 4, then 6 and 5.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float X = 1;
    float delta = 6;
    float deltayc = 3;
    float deltath = 0.01f;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    canvas.xc2freqX(xc);
    float Y = canvas.yc2Y(yc);
    float Yth = canvas.yc2thY(yc);
    // Unlike the press, a drag of slot 0 checks X against both canvas.Xm and canvas.XM, and also
    // keeps the shifted right bound below canvas.XM.
    if (deplaced && X > canvas.Xm && X < canvas.XM &&
              X + canvas.cursX_X[1] - canvas.cursX_X[0] < canvas.XM) {
            canvas.setCurseurX_X(X + canvas.cursX_X[1] - canvas.cursX_X[0], 1);
            canvas.setCurseurX_X(X, 0);
            canvas.setCurseurX_X(
                canvas.Proba((int) canvas.cursX_Y[2], (int) X,
                             (int) canvas.cursX_X[1], canvas.courbe), 4);
            canvas.setCurseurX_X(
        canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
            canvas.setCurseurX_X(
                canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                            (int) canvas.cursX_X[1], canvas.courbe,
                            canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
            canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
            textField_xmin.setText(new Integer( (int) canvas.cursX_X[0]).
                                   toString());
            textField_xmax.setText(new Integer( (int) canvas.cursX_X[1]).
                                   toString());
            label_freqv.setText(new Float(Math.round(canvas.cursX_X[4] *
                NBCHIFFRES) / NBCHIFFRES).toString());
            labelres.setText(new Float(1 / NBCHIFFRES *
                                       Math.floor(canvas.m * NBCHIFFRES)).
                             toString());
          }
    else if (deplaceg && X > canvas.Xm && X < canvas.XM &&
                   X > canvas.cursX_X[0] + 30) {
                 // The gap rule is strict. With slot 0 at 100, slot 1 follows the pointer only
                 // while X > 130.
                 canvas.setCurseurX_X(X, 1);
                 canvas.setCurseurX_X(
                     canvas.Proba((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                                  (int) X, canvas.courbe), 4);
                 canvas.setCurseurX_X(
                     canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                                 (int) canvas.cursX_X[1], canvas.courbe,
                                 canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
                 canvas.setCurseurX_X(
                     canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                                 (int) canvas.cursX_X[1], canvas.courbe,
                                 canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
                 textField_xmin.setText(new Integer( (int) canvas.cursX_X[0]).
                                        toString());
                 textField_xmax.setText(new Integer( (int) canvas.cursX_X[1]).
                                        toString());
                 label_freqv.setText(new Float(Math.round(canvas.cursX_X[4] *
                     NBCHIFFRES) / NBCHIFFRES).toString());
                 labelres.setText(new Float(1 / NBCHIFFRES *
                                            Math.floor(canvas.m * NBCHIFFRES)).
                                  toString());
                 canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
          }
     else if (deplaceh && Y > canvas.Ym && Y < canvas.YM) {
      // The value handle moves only while Y stays strictly between canvas.Ym and canvas.YM. Of the
      // labels, only the freq label is refreshed in this branch.
      canvas.setCurseurX_Y(Y, 2);
      canvas.setCurseurX_X(
          canvas.Proba((int) Y, (int) canvas.cursX_X[0],
                       (int) canvas.cursX_X[1], canvas.courbe), 4);
      canvas.setCurseurX_X(
          canvas.IDCm((int) Y, (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
      canvas.setCurseurX_X(
          canvas.IDCM((int) Y, (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      label_freqv.setText(new Float(Math.round(canvas.cursX_X[4] * NBCHIFFRES) /
                                    NBCHIFFRES).toString());
    }
    else if (//curseur mobile -->alpha
    deplacei && Yth > canvas.Ymin && Yth < canvas.YMax &&
    canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                (int) canvas.cursX_X[1], canvas.courbe,
                canvas.cursX_X[4], Yth) > canvas.Xmin &&
    canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                (int) canvas.cursX_X[1], canvas.courbe,
                canvas.cursX_X[4], Yth) < canvas.XMax) {
      // The level follows the pointer only while Yth is inside canvas.Ymin and canvas.YMax and
      // both computed bounds stay within canvas.Xmin and canvas.XMax.
      canvas.setCurseurX_Y(Yth, 3);
      canvas.setCurseurX_X(
          canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 6);
      canvas.setCurseurX_X(
          canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                      (int) canvas.cursX_X[1], canvas.courbe,
                      canvas.cursX_X[4], canvas.cursX_Y[3]), 5);
      textField_alpha.setText(new Float(Math.round(canvas.cursX_Y[3] *
          NBCHIFFRES) / NBCHIFFRES).toString());
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    // Runs after every drag, even when no branch matched, so the amplitude label always matches
    // slots 5 and 6.
    amplitude.setText(new Float(Math.round( (canvas.cursX_X[5] -
                                             canvas.cursX_X[6]) * NBCHIFFRES) /
                                NBCHIFFRES).toString());
    canvas.repaint();
  }
  void button_tirage_actionPerformed(ActionEvent e) {
    // setCourbe must run first, because every call below reads the curve through canvas.courbe.
    canvas.setCourbe();
    // Proba is evaluated inline here rather than read from slot 4. That way slots 6 and 5 use the
    // new curve even though slot 4 is only updated afterwards.
    canvas.setCurseurX_X(
        canvas.IDCm((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                    (int) canvas.cursX_X[1], canvas.courbe,
                    canvas.Proba((int) canvas.cursX_Y[2],
                                 (int) canvas.cursX_X[0],
                                 (int) canvas.cursX_X[1], canvas.courbe),
                    canvas.cursX_Y[3]), 6);
    canvas.setCurseurX_X(
        canvas.IDCM((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                    (int) canvas.cursX_X[1], canvas.courbe,
                    canvas.Proba((int) canvas.cursX_Y[2],
                                 (int) canvas.cursX_X[0],
                                 (int) canvas.cursX_X[1], canvas.courbe),
                    canvas.cursX_Y[3]), 5);
    canvas.setCurseurX_X(
        canvas.Proba((int) canvas.cursX_Y[2], (int) canvas.cursX_X[0],
                     (int) canvas.cursX_X[1], canvas.courbe), 4);
    // The freq label calls Proba again instead of reading slot 4, and rounds the result to three
    // decimals.
    label_freqv.setText(new Float(Math.round(canvas.Proba((int) canvas.
        cursX_Y[2],
        (int) canvas.cursX_X[0],
        (int) canvas.cursX_X[1],
        canvas.courbe) * NBCHIFFRES) /
                                  NBCHIFFRES).toString());
    amplitude.setText(new Float(Math.round( (canvas.cursX_X[5] -
                                             canvas.cursX_X[6]) * NBCHIFFRES) /
                                NBCHIFFRES).toString());
    // Redraws once, after all the slots and labels for the new curve are in place.
    canvas.repaint();
  }
}
