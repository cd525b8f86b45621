/*
 * An applet that lays out a plotting canvas with level, frequency and amplitude readouts, n min
 * and n max fields and a shuffle button, and keeps them in step with the cursor positions held in
 * the canvas arrays cursX_X and cursX_Y. The mouse handlers and the button move one cursor,
 * recompute cursor 4 with canvas.Proba, then cursors 6 and 5 with canvas.IDCm and canvas.IDCM from
 * cursor 4 and the level in cursX_Y[3]. The text-field handlers instead move one cursor and call
 * canvas.IDC. A mouse press picks the cursor a drag may move by setting one deplace flag, drags
 * act only on that cursor, and a release clears the flags. Candidate positions that would leave
 * the canvas bounds are not applied.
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

public class IDCProbaExact extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  graph2dIDCProbaExact canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag mode set by canvas_mousePressed: deplaced for cursor 0 (moving the whole interval),
   * deplaceg for cursor 1, deplaceh for cursor 2 and deplacei for the level cursor 3; each press
   * sets at most one, and canvas_mouseReleased clears them.
   */
  boolean deplaceg=false,deplaced=false,deplaceh=false,deplacei=false,deplacej=false;
  /**
   * Rounding scale for displayed values: Math.round(v*1000) yields an int, and dividing it by this
   * float keeps three decimals, so 0.56789 becomes 568 and then 0.568.
   */
  public float NBCHIFFRES=1000;
  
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
  //Construct the applet
  public IDCProbaExact() {
  }
  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone runs read a system property; inside a browser the applet parameter is used,
    // falling back to def when it is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() {
    // Any exception while building the components is printed and init returns normally.
    try  {jbInit();}
    catch(Exception e) {e.printStackTrace();}
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Demo Lab");
    canvas = new graph2dIDCProbaExact(this);
    canvas.addMouseListener(new IDCProbaExact_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new IDCProbaExact_canvas_mouseMotionAdapter(this));
    panel2.setLayout(flowLayout1);
    panel4.setLayout(borderLayout3);
    panel1.setLayout(borderLayout2);
    panel5.setLayout(flowLayout2);
    panel6.setLayout(flowLayout3);
    label_alpha.setText("Niveau");
    textField_alpha.setText("0.9");
    textField_alpha.addTextListener(new AlphaTextListener((IDCProbaExact) this));
    label_freq.setText("freq");
    label_freqv.setText("0.570");
    textField_xmin.setText("100");textField_xmin.addTextListener(new XminTextListener((IDCProbaExact) this));
    label_xmin.setText("n min");
    textField_xmax.setText("120");
    // Each listener holds this applet and forwards the event to the matching handler; the n max
    // field gets two listeners that both call textField_xmax_textValueChanged.
    textField_xmax.addTextListener(new XmaxTextListener((IDCProbaExact) this));
    textField_xmax.addTextListener(new XmaxTextListener2((IDCProbaExact) this));
    label_xmax.setText("n max");
    button_tirage.setLabel("M\u00e9lange");
    label1.setText("Amplitude");
    amplitude.setText("0.100");
    button_tirage.addActionListener(new ShuffleActionListener((IDCProbaExact) this));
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
   * Handler for the n max field, called by both of its listeners on each change of the field's
   * text.
   */
  void textField_xmax_textValueChanged(TextEvent e) {
    try {
    // A new n max is accepted only strictly between n min and canvas.XM; text that does not parse
    // as a float is ignored (left as typed) until it parses.
    if((Float.valueOf(textField_xmax.getText())>canvas.cursX_X[0])&& (Float.valueOf(textField_xmax.getText())<canvas.XM)){
      // Cursor 1 is moved and canvas.IDC() runs before the labels read cursors 4, 5, 6 and
      // canvas.m, so they show values taken after that call.
      canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()),1);
      canvas.IDC();
      label_freqv.setText(new Float((Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES)).toString());
      // labelres truncates instead of rounding: m = 0.5679 gives floor(567.9) = 567, times 0.001,
      // about 0.567.
      labelres.setText(new Float((1/NBCHIFFRES)*Math.floor(canvas.m*NBCHIFFRES)).toString());
      // Amplitude is the gap between cursors 5 and 6 rounded to three decimals; with 0.6 and 0.5
      // it shows 0.1.
      amplitude.setText(new Float((Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES)).toString());
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }
  
  void textField_xmin_textValueChanged(TextEvent e) {
    // Text that does not parse, such as an empty field in mid-edit, throws NumberFormatException
    // and is ignored.
    try {
    // A new n min is accepted only strictly between canvas.Xm and the current n max in cursor 1;
    // with n max at 120, typing 130 changes nothing.
    if((Float.valueOf(textField_xmin.getText())>canvas.Xm)&&(Float.valueOf(textField_xmin.getText())<canvas.cursX_X[1])){
      canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()),0);
      canvas.IDC();
      label_freqv.setText(new Float((Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES)).toString());
      labelres.setText(new Float((1/NBCHIFFRES)*Math.floor(canvas.m*NBCHIFFRES)).toString());
      amplitude.setText(new Float((Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES)).toString());
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }
  
  void textField_alpha_textValueChanged(TextEvent e) {
    try {
    // Accepted only strictly between canvas.Ymin and canvas.YMax; cursors 5 and 6 then follow the
    // new level.
    if((Float.valueOf(textField_alpha.getText())>canvas.Ymin)&&(Float.valueOf(textField_alpha.getText())<canvas.YMax)){
      // The level is stored as cursor 3's Y value; after IDC only the amplitude label is
      // refreshed, and the frequency label is left as it is.
      canvas.setCurseurX_Y(Float.valueOf(textField_alpha.getText()),3);
      canvas.IDC();
      amplitude.setText(new Float((Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES)).toString());
      canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * Unlike the other text handlers this one has no try, so non-numeric label text throws
   * NumberFormatException to the caller. It sets cursor 4 directly and does not call IDC or
   * recompute cursors 5 and 6, so the amplitude shown is their existing gap.
   */
  void label_freqv_textValueChanged(TextEvent e) {
    if((Float.valueOf(label_freqv.getText())>canvas.Xmin)&&(Float.valueOf(label_freqv.getText())<canvas.XMax)){
      canvas.setCurseurX_X(Float.valueOf(label_freqv.getText()),4);
      amplitude.setText(new Float((Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES)).toString());
      canvas.repaint();
    }
  }
  
  /**
   * Only changes the pointer shape over the canvas; no cursor, field or label is modified.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float X=1;
    // Hit tolerances: delta in data units (X for all cursors, Y for cursor 2), deltayc in pixels
    // around the Ym axis line, deltath in level units.
    float delta=6; 
    float deltayc=3; 
    float deltath=.01f;
    float xc=e.getX(), yc=e.getY();
    // The pointer is converted to data coordinates; Y is the vertical scale used for cursor 2 and
    // Yth the one used for the level cursor 3.
    X=canvas.xc2X(xc);float freqX=canvas.xc2freqX(xc);float Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);
    // hand cursor when hovering over one of the draggable cursors
    if ((((X>canvas.cursX_X[0]-delta)&&(X<canvas.cursX_X[0]+delta)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc)&&((X+canvas.cursX_X[1]-canvas.cursX_X[0])>canvas.Xm)&&((X+canvas.cursX_X[1]-canvas.cursX_X[0])<canvas.XM*.95))
    ||  ((X>canvas.cursX_X[1]-delta)&&(X<canvas.cursX_X[1]+delta)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc))
    ||  ((X>canvas.cursX_X[2]-delta)&&(X<canvas.cursX_X[2]+delta)&&(Y>canvas.cursX_Y[2]-delta)&&(Y<canvas.cursX_Y[2]+delta))
    ||  ((X>canvas.cursX_X[3]-delta)&&(X<canvas.cursX_X[3]+delta)&&(Yth>canvas.cursX_Y[3]-deltath)&&(Yth<canvas.cursX_Y[3]+deltath))
    ))canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Decides which cursor, if any, the press grabs, testing n min, n max, cursor 2 and the level in
   * that order, and moves that cursor to the pointer at once.
   */
  void canvas_mousePressed(MouseEvent e) {
    float X=1;
    float delta=6; 
    float deltayc=3; 
    float deltath=.01f;
    float xc=e.getX(), yc=e.getY();
    X=canvas.xc2X(xc);float freqX=canvas.xc2freqX(xc);float Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);
    // left cursor: moves the whole [n min, n max] interval
    if ((X>canvas.cursX_X[0]-delta)&&(X<canvas.cursX_X[0]+delta)&&(X>canvas.Xm)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc)&&(X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM)){
      // Cursor 1 is set first because its new value X + (n max − n min) needs the old n min;
      // pressing at X = 103 with cursors 100 and 120 gives 123 and then 103, keeping the width at
      // 20.
      canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
      canvas.setCurseurX_X(X,0);
      // Cursor 4 is refreshed first, so cursors 6 and 5 below both use the new value.
      canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)X,(int)canvas.cursX_X[1],canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      // Later drags will move the whole interval as one block.
      deplaced=true;
    }else if ((X>canvas.cursX_X[1]-delta)&&(X<canvas.cursX_X[1]+delta)&&(X<canvas.XM)&&(X>canvas.cursX_X[0]+delta)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc)){
      canvas.setCurseurX_X(X,1);
      // Proba gets integer bounds: the float cursors are truncated, so X = 124.7 is passed as 124.
      canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)X,canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      deplaceg=true;
    }else if ((X>canvas.cursX_X[2]-delta)&&(X<canvas.cursX_X[2]+delta)&&(Y>canvas.cursX_Y[2]-delta)&&(Y<canvas.cursX_Y[2]+delta)
              &&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1], canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6]>canvas.Xmin)
              &&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1], canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4]<canvas.XMax))
    {
      // Reached only when shifting cursors 6 and 5 by the change in cursor 4 (new Proba minus the
      // old cursor 4) keeps them inside (Xmin, XMax).
      canvas.setCurseurX_Y(Y,2);
      canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1], canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      deplaceh=true;
    }else if ((X>canvas.cursX_X[3]-delta)&&(X<canvas.cursX_X[3]+delta)&&(Yth>canvas.cursX_Y[3]-deltath)&&(Yth<canvas.cursX_Y[3]+deltath)
              &&(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe, canvas.cursX_X[4],Yth)>canvas.Xmin)
              &&(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe, canvas.cursX_X[4],Yth)<canvas.XMax))
    {
      // Reached only when IDCm computed at the pointer level Yth is above Xmin and IDCM is below
      // XMax, so the new cursors 6 and 5 stay inside that range.
      canvas.setCurseurX_Y(Yth,3);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      deplacei=true;
    }
    // Every press, whether or not it grabbed a cursor, rewrites all fields and labels from the
    // current cursor state; n min and n max are shown as truncated integers.
    textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
    textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
    label_freqv.setText(new Float((Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES)).toString());
    labelres.setText(new Float((1/NBCHIFFRES)*Math.floor(canvas.m*NBCHIFFRES)).toString());
    textField_alpha.setText(new Float((Math.round(canvas.cursX_Y[3]*NBCHIFFRES)/NBCHIFFRES)).toString());
    amplitude.setText(new Float((Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES)).toString());
    canvas.repaint();
  }

  void canvas_mouseReleased(MouseEvent e) {
    float X=1;
    float delta=.3f; 
    float deltayc=3; 
    // Clearing the flags ends the drag; further drags move nothing until a press grabs a cursor
    // again.
    deplaceg=false;deplaced=false;deplaceh=false;deplacei=false;deplacej=false;
    canvas.repaint();
  }

  void canvas_mouseDragged(MouseEvent e) {
    float X=1;
    float delta=6; 
    float deltayc=3; 
    float deltath=.01f;
    float xc=e.getX(), yc=e.getY();
    X=canvas.xc2X(xc);float freqX=canvas.xc2freqX(xc);float Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);
    // Each drag re-checks the bounds at the current pointer; when the check fails the cursors stay
    // where they were, yet the amplitude update and the repaint at the end still run.
    if (deplaced&&(X>canvas.Xm)&&(X<canvas.XM)&&((X+canvas.cursX_X[1]-canvas.cursX_X[0])<canvas.XM)){
      canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
      canvas.setCurseurX_X(X,0);
      canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)X,(int)canvas.cursX_X[1],canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
      label_freqv.setText(new Float((Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES)).toString());
      labelres.setText(new Float((1/NBCHIFFRES)*Math.floor(canvas.m*NBCHIFFRES)).toString());
    }else
    if (deplaceg&&(X>canvas.Xm)&&(X<canvas.XM)&&(X>canvas.cursX_X[0]+delta)){
      canvas.setCurseurX_X(X,1);
      canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)X,canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      
      textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
      label_freqv.setText(new Float((Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES)).toString());
      labelres.setText(new Float((1/NBCHIFFRES)*Math.floor(canvas.m*NBCHIFFRES)).toString());
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }else if (deplaceh&&(Y>canvas.Ym)&&(Y<canvas.YM)
             &&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1], canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6]>canvas.Xmin)
             &&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1], canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4]<canvas.XMax)){
      // Cursor 2 follows the pointer within (Ym, YM) under the same shifted-interval test as the
      // press; apart from amplitude, only the frequency label is refreshed here.
      canvas.setCurseurX_Y(Y,2);
      canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1], canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      label_freqv.setText(new Float((Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES)).toString());
    }else if (deplacei&&(Yth>canvas.Ymin)&&(Yth<canvas.YMax)&&(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)>canvas.Xmin)&&(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)<canvas.XMax)){
      // The level follows Yth within (Ymin, YMax) as long as the resulting cursors 6 and 5 stay
      // inside (Xmin, XMax), and the level field is rewritten with three decimals.
      canvas.setCurseurX_Y(Yth,3);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      textField_alpha.setText(new Float((Math.round(canvas.cursX_Y[3]*NBCHIFFRES)/NBCHIFFRES)).toString());
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    // Runs after every drag event, even when no branch applied.
    amplitude.setText(new Float((Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES)).toString());
    canvas.repaint();
  }

  /**
   * Redraws a new curve, then recomputes cursor 4 from it, and cursors 6 and 5 from cursor 4.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
    canvas.setCourbe();
    // Cursor 4 is computed from the new curve with the current cursor 2 and the truncated n min
    // and n max.
    canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe), 4);
    
    canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
    canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
    // The frequency label comes from a second Proba call with the same arguments, not from cursor
    // 4.
    label_freqv.setText(new Float((Math.round(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)*NBCHIFFRES)/NBCHIFFRES)).toString());
    amplitude.setText(new Float((Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES)).toString());
    canvas.repaint();
  }       

}
