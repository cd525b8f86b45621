/*
 * Builds an AWT applet around a graph2dIDCMoyenneExact canvas and keeps three cursors in step
 * between the canvas and the fields below it: n min and n max (cursX_X[0] and cursX_X[1]) and the
 * level (cursX_Y[2]). Each path works the same way, whether it starts from a field edit, a mouse
 * press or drag, or the Melange button. It first moves a cursor or the curve on the canvas, then
 * calls canvas.IDC(), then copies canvas.m and canvas.interv into the mean and amplitude labels
 * and repaints. The three deplace flags carry the grabbed handle from press through drag to
 * release.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class IDCMoyenneExact extends Applet {
  /**
   * False makes getParameter read page parameters rather than JVM system properties.
   */
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_alpha = new Label();
  TextField textField_alpha = new TextField();
  Label label_cpy = new Label();

  /**
   * Created in jbInit; every handler dereferences it, so none may run before init.
   */
  graph2dIDCMoyenneExact canvas;

  /**
   * Drag mode flags, set by canvas_mousePressed for the handle grabbed and cleared by
   * canvas_mouseReleased: deplaced moves both n cursors together, deplaceg only the n max cursor,
   * and deplaceThermo the level cursor.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
  boolean deplaceThermo = false;
  /**
   * Rounding factor for displayed values; 100 keeps two decimals, and being a float it makes the
   * division after Math.round floating point rather than integer.
   */
  public float NBCHIFFRES = 100;
  Panel panel5 = new Panel();
  BorderLayout borderLayout3 = new BorderLayout();
  Button button_tirage = new Button();
  Panel panel4 = new Panel();
  Label label_xmax = new Label();
  Label label_xmin = new Label();
  TextField textField_xmax = new TextField();
  TextField textField_xmin = new TextField();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel6 = new Panel();
  Label label_moy = new Label();
  Label labelres = new Label();
  Label label1 = new Label();
  Label amplitude = new Label();
  //Get a parameter value
  public String getParameter(String key, String def) {
    // A missing page parameter (null) falls back to def, as does a missing system property when
    // standalone.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public IDCMoyenneExact() {
  }
  //Initialize the applet
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      // The exception is only printed, so the applet keeps whatever components were added before
      // the failure.
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    label_alpha.setText("Niveau");
    textField_alpha.setText("0.9");
    textField_alpha.addTextListener(new IDCMoyenneExact_textField_alpha_textAdapter(this));
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright ACME");
    canvas = new graph2dIDCMoyenneExact(this);
    // Press and release go through one adapter and move and drag through another; both forward to
    // the canvas_mouse methods below.
    canvas.addMouseListener(new IDCMoyenneExact_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new IDCMoyenneExact_canvas_mouseMotionAdapter(this));
    panel1.setLayout(borderLayout2);
    panel5.setLayout(gridLayout1);
    button_tirage.setLabel("Melange");
    button_tirage.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    canvas.setBackground(Color.white);
    label_xmax.setText("  n max");
    label_xmin.setText("n min");
    textField_xmax.addTextListener(new java.awt.event.TextListener()
    {
      public void textValueChanged(TextEvent e)
      {
        textField_xmax_textValueChanged(e);
      }
    });
    // Set after the listener is attached, so the canvas cursor follows this default; xmin still
    // holds no number here, and the handler's parse then fails, so this change is ignored.
    textField_xmax.setText("60");
    textField_xmin.addTextListener(new java.awt.event.TextListener()
    {
      public void textValueChanged(TextEvent e)
      {
        textField_xmin_textValueChanged(e);
      }
    });
    // By now xmax already holds 60, so the xmin handler can parse both fields, and 50 <= 60 - 2
    // meets its spacing test, provided the canvas bounds allow 50.
    textField_xmin.setText("50");
    gridLayout1.setRows(2);
    label_moy.setText("  Moyenne");
    labelres.setText("0.000");
    label1.setText("Amplitude");
    amplitude.setText("0.0");
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    panel2.setLayout(borderLayout3);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(panel5, BorderLayout.NORTH);
    panel5.add(panel4, null);
    panel4.add(label_alpha, null);
    panel4.add(textField_alpha, null);
    panel4.add(label_xmin, null);
    panel4.add(textField_xmin, null);
    panel4.add(label_xmax, null);
    panel4.add(textField_xmax, null);
    panel5.add(panel6, null);
    panel6.add(label_moy, null);
    panel6.add(labelres, null);
    panel6.add(label1, null);
    panel6.add(amplitude, null);
    panel6.add(button_tirage, null);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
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
   * Parses the field on every keystroke, so partial input such as "-" or an empty field is ignored
   * (left as typed) until it parses.
   */
  void textField_alpha_textValueChanged(TextEvent e) {
    try {
    // The level is accepted only within [canvas.Ymin, canvas.Ymax] inclusive; out-of-range text
    // stays in the field while the canvas keeps its last level. Only the amplitude label is
    // refreshed here.
    if ((Float.valueOf(textField_alpha.getText()).floatValue()>=canvas.Ymin&& Float.valueOf(textField_alpha.getText()).floatValue()<=canvas.Ymax)) {
      canvas.setCurseurX_Y(Float.valueOf(textField_alpha.getText()).floatValue(),2);
      canvas.IDC();
       // The amplitude shown is twice canvas.interv, rounded to two decimals: interv 1.234 gives
       // 2.468, then 246.8, Math.round gives 247, and 247/100 gives 2.47.
       amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }
  void textField_xmax_textValueChanged(TextEvent e) {
    try {
    // Requires 0 <= n max < canvas.XM and n max at least 2 above n min; an unparsable n min throws
    // and the change is ignored. With n min 50, typing "52" first passes through "5" (rejected,
    // gap negative), then "52" is accepted with a gap of exactly 2.
    if ((Float.valueOf(textField_xmax.getText()).floatValue()>=0 && Float.valueOf(textField_xmax.getText()).floatValue()<canvas.XM &&(Float.valueOf(textField_xmax.getText()).floatValue()-Float.valueOf(textField_xmin.getText()).floatValue()>=2)))
  {
    canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
    canvas.IDC();
    labelres.setText((new Float(Math.round(canvas.m*NBCHIFFRES)/NBCHIFFRES)).toString());
       amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
       canvas.repaint();
  }
    } catch (NumberFormatException ex) {
    }
  }

  void textField_xmin_textValueChanged(TextEvent e) {
    try {
    // n min must be strictly above canvas.Xm and at most n max - 2, while the current n max must
    // be below canvas.XM. With n max 60, values up to 58 are accepted and 59 is rejected.
    if (Float.valueOf(textField_xmin.getText()).floatValue()>canvas.Xm && (Float.valueOf(textField_xmax.getText()).floatValue()<canvas.XM) &&(Float.valueOf(textField_xmin.getText()).floatValue()<=Float.valueOf(textField_xmax.getText()).floatValue()-2))
  {
    canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
    canvas.IDC();
    labelres.setText((new Float(Math.round(canvas.m*NBCHIFFRES)/NBCHIFFRES)).toString());
       amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
    canvas.repaint();
  }
    } catch (NumberFormatException ex) {
    }
  }
  void canvas_mouseMoved(MouseEvent e) {
    float X=1; float delta, deltayc, deltath,xc,yc;
    // delta is in data units because it is compared with the xc2X result, deltayc is in pixels
    // because it is compared with raw yc, and deltath is in the units returned by yc2YII.
    delta=3;
    deltayc=3;
    deltath=(float) 0.1;
    xc=e.getX();
    yc=e.getY();
    X=canvas.xc2X(xc);
    float Y= canvas.yc2Y(yc);
    float YII= canvas.yc2YII(yc);
    // The hand cursor shows over one of three handles. The first is n min, within 3 units in X and
    // 3 pixels of the baseline at Ym, and only if shifting the pair keeps n max inside (Xm,
    // 0.95*XM). The second is n max, the same test without the range check. The third is the
    // level, within 3 units in X and 0.1 of cursX_Y[2], inside (Ymin, Ymax).
    if ((X>canvas.cursX_X[0]-delta&&X<canvas.cursX_X[0]+delta&&yc>canvas.Y2yc(canvas.Ym)-deltayc&&yc<canvas.Y2yc(canvas.Ym)+deltayc&&X+canvas.cursX_X[1]-canvas.cursX_X[0]>canvas.Xm&&X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM*0.95)||(X>canvas.cursX_X[1]-delta&&X<canvas.cursX_X[1]+delta&&yc>canvas.Y2yc(canvas.Ym)-deltayc&&yc<canvas.Y2yc(canvas.Ym)+deltayc)||(X>canvas.cursX_X[2]-delta&&X<canvas.cursX_X[2]+delta&&YII>(canvas.cursX_Y[2]-deltath)&&YII<(canvas.cursX_Y[2]+deltath)&&YII>canvas.Ymin && YII<canvas.Ymax))
       {canvas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));}
    else {canvas.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));}

  }
  void canvas_mousePressed(MouseEvent e) {
    float X=1; float delta, deltayc, deltath,xc,yc;
    delta=3;
    deltayc=3;
    deltath=(float) 0.1;
    xc=e.getX();
    yc=e.getY();
    X=canvas.xc2X(xc);
    float Y= canvas.yc2Y(yc);
    float YII= canvas.yc2YII(yc);
    // Only the first matching handle is grabbed, tested in the order n min, n max, level. Grabbing
    // n min drags the pair; grabbing n max also requires X more than 2 above n min, which keeps
    // the minimum gap.
    if (X>canvas.cursX_X[0]-delta&&X<canvas.cursX_X[0]+delta&&yc>canvas.Y2yc(canvas.Ym)-deltayc&&yc<canvas.Y2yc(canvas.Ym)+deltayc&&X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM)
       { canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
         canvas.setCurseurX_X(X,0);
         deplaced=true;
       }
     else {  if (X>canvas.cursX_X[1]-delta&&X<canvas.cursX_X[1]+delta&&X>canvas.cursX_X[0]+2&&yc>canvas.Y2yc(canvas.Ym)-deltayc&&yc<canvas.Y2yc(canvas.Ym)+deltayc)
       {canvas.setCurseurX_X(X,1);deplaceg=true;}
           else {if(X>canvas.cursX_X[2]-delta&&X<canvas.cursX_X[2]+delta&&YII>(canvas.cursX_Y[2]-deltath)&&YII<(canvas.cursX_Y[2]+deltath)&&YII>canvas.Ymin && YII<canvas.Ymax)
                {canvas.setCurseurX_Y(YII,2); deplaceThermo=true;}}
          }
    // This runs on every press, even when no handle was hit, so the fields and labels are always
    // resynced from the canvas.
    canvas.IDC();
    // The fields show the cursors cast to int, which truncates: a cursor at 51.7 shows as "51"
    // while the canvas keeps 51.7.
    textField_xmin.setText(new Integer((int)(canvas.cursX_X[0])).toString());
    textField_xmax.setText(new Integer((int)(canvas.cursX_X[1])).toString());
    textField_alpha.setText((new Float(Math.round(canvas.cursX_Y[2]*NBCHIFFRES)/NBCHIFFRES)).toString());
    labelres.setText((new Float(Math.round(canvas.m*NBCHIFFRES)/NBCHIFFRES)).toString());
       amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
    canvas.repaint();
    }
  void canvas_mouseReleased(MouseEvent e) {
    // Clearing all three flags makes later drags do nothing until a new press grabs a handle.
    deplaceg=false;
    deplaced=false;
    deplaceThermo=false;
    canvas.repaint();
  }
  void canvas_mouseDragged(MouseEvent e) {
    float X=1; float delta, deltayc, deltath,xc,yc;
    delta=3;
    deltayc=3;
    deltath=(float) 0.1;
    xc=e.getX();
    yc=e.getY();
    X=canvas.xc2X(xc);
    float Y= canvas.yc2Y(yc);
    float YII= canvas.yc2YII(yc);
    // The pair moves only while X stays in (Xm, XM) and the shifted n max stays below XM; past
    // those bounds both cursors stay where they were. n max is again set before n min so the old
    // width is kept.
    if ((deplaced&&X>canvas.Xm&&X<canvas.XM&&X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM))
      {canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
       canvas.setCurseurX_X(X,0);
       canvas.IDC();
       canvas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
       amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
       canvas.repaint();
       textField_xmin.setText(new Integer((int)(canvas.cursX_X[0])).toString());
       textField_xmax.setText(new Integer((int)(canvas.cursX_X[1])).toString());
       labelres.setText((new Float(Math.round(canvas.m*NBCHIFFRES)/NBCHIFFRES)).toString());
      }
    else if (deplaceg&&X>canvas.Xm&&X<canvas.XM&&X>canvas.cursX_X[0]+2 )
       {canvas.setCurseurX_X(X,1);
       canvas.IDC();
       textField_xmax.setText(new Integer((int)(canvas.cursX_X[1])).toString());
       labelres.setText((new Float(Math.round(canvas.m*NBCHIFFRES)/NBCHIFFRES)).toString());
       canvas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
       amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
       canvas.repaint();}
      else if (deplaceThermo&&YII>canvas.Ymin && YII<canvas.Ymax)
           {canvas.setCurseurX_Y(YII,2);
           canvas.IDC();

           textField_alpha.setText((new Float(Math.round(canvas.cursX_Y[2]*NBCHIFFRES)/NBCHIFFRES)).toString());
           canvas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
           amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
           canvas.repaint();}
  }

  void button_tirage_actionPerformed(ActionEvent e) {
    // IDC runs after setCourbe and before the labels read canvas.m and canvas.interv, so the mean
    // and amplitude come from the new curve.
    canvas.setCourbe();
    canvas.IDC();
    labelres.setText((new Float(Math.round(canvas.m*NBCHIFFRES)/NBCHIFFRES)).toString());
    amplitude.setText((new Float(Math.round(canvas.interv*2*NBCHIFFRES)/NBCHIFFRES)).toString());
    canvas.repaint();
  }
}
