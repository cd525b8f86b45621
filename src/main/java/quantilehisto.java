/*
 * Applet that shows one law, lprob, on four linked canvases. canvas2 shows lprob.densite and
 * carries the cursors that set the law's parameters. canvas3 shows lprob.repartition with an x
 * cursor, canvas1 shows lprob.quantile (lprob.repartition for law numbers 5 and up) with a u
 * cursor, and canvas4 is a BoxPlot. Mouse events arrive through the six Canvas listener classes: a
 * press near a handle sets a deplace flag, later drags move that handle only while the flag is
 * set, and the release clears it. Moving a parameter cursor builds a new lprob and pushes its
 * arrays to the canvases, while lprob.setx and lprob.setu keep the x and u cursors in step, and
 * two text fields echo both values rounded to hundredths. The law list, the Simulation toggle and
 * the Tirage and + 100 buttons redraw or grow lprob's sample and push the empirical curves, and
 * jbInit must build lprob before any canvas because the canvases are constructed from its arrays
 * and range.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

/**
 * The canvases are constructed with this applet as their first argument, and graphtype() publishes
 * the simulation-mode flag.
 */
public class quantilehisto extends simulation implements graph2dOwner
{
	boolean isStandalone = false;
  /**
   * Point count passed to every loi built here. After a law change, the canvases take their point
   * counts back from lprob.NBPTS rather than from this field.
   */
  int NBPTS=300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  graph2d canvas1;
  graph2d canvas2;
  graph2d canvas3;
  BoxPlot canvas4;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag flags. deplacedN is set by a press on canvas N's first handle (cursor 0), and deplaceg2
   * by a press on canvas2's second handle (cursor 1). Drag handlers move a cursor only while its
   * flag is true, and each release handler clears both flags of its canvas, so a drag that did not
   * start on a handle changes nothing.
   */
  boolean deplaceg1=false;
  boolean deplaced1=false;
  boolean deplaceg2=false;
  boolean deplaced2=false;
  boolean deplaceg3=false;
  boolean deplaced3=false;
  boolean deplaceg4=false;
  boolean deplaced4=false;
  public int i;
  /**
   * Display rounding factor for the two text fields. A value v is shown as (1/100)·round(v·100),
   * so 1.23456 becomes 0.01 × 123, about 1.23.
   */
  public float NBCHIFFRES=100;
  /**
   * False in law mode and true in simulation mode. buttonSim toggles it, and Tirage and + 100 do
   * nothing unless it is true.
   */
  boolean graphtype=false;
  public boolean graphtype() { return graphtype; }
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Panel panel6 = new Panel();
  Panel panel7 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel9 = new Panel();
  Label label_x = new Label();
  TextField textField_x = new TextField();
  Panel panel10 = new Panel();
  Label label1 = new Label();
  Panel panel11 = new Panel();
  Label label3 = new Label();
  Panel panel12 = new Panel();
  Label label4 = new Label();
  Panel panel13 = new Panel();
  Label label5 = new Label();
  /**
   * Current law. A new loi replaces it whenever a parameter cursor moves or another law is chosen,
   * so every handler reads its arrays and fields again after each change.
   */
  loi lprob;
  Button buttonSim = new Button();
  Choice choiceLoi = new Choice();
  Button button_tirage = new Button();
  calcul calc = new calcul();
  Button buttonplus = new Button();
  TextField textField_u = new TextField();
  Label label_u = new Label();
  Panel panel14 = new Panel();

  /**
   * Grabs a canvas2 parameter handle when the press lands near one and rebuilds lprob from the new
   * cursor values. It then refreshes all four canvases and both text fields; that refresh runs
   * even when no handle was hit.
   */
  void canvas2_mousePressed(MouseEvent e) {
    float X=1;
    // Hit tolerances: 0.3 in cursor units along x (and along y for the two-parameter handle), and
    // 3 pixels around the handle row for handles drawn on the axis.
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    // X and Y are compared directly with cursX_X and cursX_Y and passed straight to loi, so they
    // are in cursor units, not pixels.
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    // Each law number has its own handle layout and constraints, matching what
    // choiceLoi_itemStateChanged set up on canvas2 for that law.
    switch(lprob.NumLoi) {
      // Case 0: a cursor is hit when X is within 0.3 of it and yc is within 3 pixels of the row
      // Y2yc gives for Ym. Cursor 0 is tested first, so it wins when both are in reach. The hit
      // cursor jumps to X and lprob is rebuilt with the other cursor unchanged.
      case 0 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
                      canvas2.setCurseurX_X(X,0);
                      deplaced2=true;
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
               }
               else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta)  && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
                      canvas2.setCurseurX_X(X,1);
                      deplaceg2=true;
                      lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
               }
               break;
      // Case 1: grabbing cursor 0 shifts both cursors by the same amount, keeping their gap. For
      // example, cursors at 0 and 1 pressed at X=0.2 become 0.2 and 1.2. The grab is refused if
      // the shifted cursor 1 would leave the open range from Xm to 0.95·XM.
      case 1 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)) {
                      // Cursor 1 must move first because its new place is computed from the old
                      // cursor 0. If cursor 0 were set first, X+cursX_X[1]-X would leave cursor 1
                      // where it was.
                      canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
                      canvas2.setCurseurX_X(X,0);
                      deplaced2=true;
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
               }
               else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta)  && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
                      canvas2.setCurseurX_X(X,1);
                      deplaceg2=true;
                      lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
               }
               break;
      // Cases 2 and 3: a single handle carries two parameters, its x and its y. It is grabbed only
      // within 0.3 of both coordinates and strictly inside the box from Xmcurs..XMcurs by
      // Ymcurs..YMcurs, and lprob is built from (X, Y).
      case 2 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) &&(Y<canvas2.cursX_Y[0]+delta) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)) {
                      canvas2.setCurseurX_X(X,0);
                      canvas2.setCurseurX_Y(Y,0);
                      deplaced2=true;
                      lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
               }
               break;
      case 3 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) &&(Y<canvas2.cursX_Y[0]+delta) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)) {
                      canvas2.setCurseurX_X(X,0);
                      canvas2.setCurseurX_Y(Y,0);
                      deplaced2=true;
                      lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
               }
               break;
      // Case 4: the cursors cannot cross. Cursor 0 is grabbed only if X is left of cursor 1, and
      // cursor 1 only if X is right of cursor 0.
      case 4 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1])) {
                      canvas2.setCurseurX_X(X,0);
                      deplaced2=true;
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
               }
               else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta)  && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X>canvas2.cursX_X[0])) {
                      canvas2.setCurseurX_X(X,1);
                      deplaceg2=true;
                      lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
               }
               break;
      // Case 5: cursor 0 may not pass cursor 1. Grabbing cursor 1 snaps it to floor(X) and scales
      // cursor 0 by the same ratio. For example, cursors at 10 and 20 pressed at X=15.6 become 7.5
      // and 15.
      case 5 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1])) {
                      canvas2.setCurseurX_X(X,0);
                      deplaced2=true;
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
               }
               else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta)  && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
                      // Cursor 0 is rescaled before cursor 1 changes because the ratio
                      // cursX_X[0]/cursX_X[1] needs the old cursor 1.
                      canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
                      canvas2.setCurseurX_X((float)Math.floor(X),1);
                      deplaceg2=true;
                      lprob=new loi(canvas2.cursX_X[0],(float)Math.floor(X),NBPTS,lprob.NumLoi);
               }
               break;
      // Cases 6 and 7: a single cursor drives the second loi argument while the first is fixed at
      // 10. Case 7 also requires X strictly inside Xmcurs..XMcurs.
      case 6 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
                      canvas2.setCurseurX_X(X,0);
                      deplaced2=true;
                      lprob=new loi((float)10,X,NBPTS,lprob.NumLoi);
               }
               break;
      case 7 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs)) {
                      canvas2.setCurseurX_X(X,0);
                      deplaced2=true;
                      lprob=new loi((float)10,X,NBPTS,lprob.NumLoi);
               }
               break;

    }
    // Push the current law's curves to the canvases. The empirical curves set earlier are left as
    // they were.
    canvas1.setCourbe(lprob.quantile);
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    // Keep the x cursor where it is on the new law and move the u cursor to the new lprob.Fx, so
    // the two cursors stay linked.
    lprob.setx(canvas3.cursX_X[0]);
    canvas1.setCurseurX_X(lprob.Fx,0);
    // Both fields use the same hundredths rounding. For example, rx = 2.718 gives round(271.8) =
    // 272, shown as about 2.72.
    textField_x.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES))).toString());
    textField_u.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES))).toString());
    // Law numbers below 5 show lprob.quantile on canvas1 and canvas4, with lprob.NBECH as
    // canvas1's NBPTS2. Numbers 5 and up show lprob.repartition with lprob.NBPTS.
    if(lprob.NumLoi<5) {
      canvas1.NBPTS2=lprob.NBECH;
      canvas1.setCourbe(lprob.quantile);
      canvas4.setCourbe(lprob.quantile);
    }
    else {
      canvas1.NBPTS2=lprob.NBPTS;
      canvas1.setCourbe(lprob.repartition);
      canvas4.setCourbe(lprob.repartition);
    }
    canvas1.repaint();
    canvas2.repaint();
    canvas3.repaint();
    canvas4.repaint();
  }

  /**
   * Moves whichever canvas2 handle the last press grabbed. Unlike the press, it does not test
   * closeness to the handle: it checks only the grab flag and range limits, then refreshes the
   * canvases the same way the press does.
   */
  void canvas2_mouseDragged(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi) {
      // Case 0: the grabbed cursor follows X while X stays strictly inside the canvas range
      // Xm..XM. Outside that range the cursor stays put, but the refresh below still runs.
      case 0 : if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
                      canvas2.setCurseurX_X(X,0);
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
               }
               else if (deplaceg2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
                      canvas2.setCurseurX_X(X,1);
                      lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
               }
               break;
      // Case 1 keeps the gap between the cursors as in the press handler, again updating cursor 1
      // before cursor 0. Cursor 1 on its own moves anywhere inside Xm..XM.
      case 1 : if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM)  && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)) {
                      canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
                      canvas2.setCurseurX_X(X,0);
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
               }
               else if (deplaceg2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
                        canvas2.setCurseurX_X(X,1);
                        lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
               }
               break;
      // Cases 2 and 3 move the two-parameter handle only while both coordinates stay inside its
      // Xmcurs..XMcurs by Ymcurs..YMcurs box.
      case 2 : if (deplaced2 && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)) {
                        canvas2.setCurseurX_X(X,0);
                        canvas2.setCurseurX_Y(Y,0);
                        lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
               }
               break;
      case 3 : if (deplaced2 && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)) {
                        canvas2.setCurseurX_X(X,0);
                        canvas2.setCurseurX_Y(Y,0);
                        lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
               }
               break;
      // Case 4 stops each cursor before it reaches the other, and both stay inside Xm..XM.
      case 4 : if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM) && (X<canvas2.cursX_X[1])) {
                      canvas2.setCurseurX_X(X,0);
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);}
               else if (deplaceg2 && (X>canvas2.Xm) && (X<canvas2.XM) && (X>canvas2.cursX_X[0])) {
                      canvas2.setCurseurX_X(X,1);
                      lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
               }
               break;
      // Case 5: cursor 0 moves within (Xm, cursor 1). Cursor 1 is snapped to floor(X) while X is
      // in (Xm+1, XM+1], and cursor 0 is rescaled by the same ratio before cursor 1 is
      // overwritten.
      case 5 : if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.cursX_X[1])) {
                      canvas2.setCurseurX_X(X,0);
                      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);}
               else if (deplaceg2 && (X>canvas2.Xm+1) && (X<=canvas2.XM+1)) {
                      canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
                      canvas2.setCurseurX_X((float)Math.floor(X),1);
                      lprob=new loi(canvas2.cursX_X[0],(float)Math.floor(X),NBPTS,lprob.NumLoi);
               }
               break;
      // Cases 6 and 7 keep the first loi argument at 10. Case 7 bounds X by Xmcurs..XMcurs instead
      // of the canvas range.
      case 6 : if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
                      canvas2.setCurseurX_X(X,0);
                      lprob=new loi((float)10,X,NBPTS,lprob.NumLoi);}
               break;
      case 7 : if (deplaced2 && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs)) {
                      canvas2.setCurseurX_X(X,0);
                      lprob=new loi((float)10,X,NBPTS,lprob.NumLoi);}
               break;
    }
    canvas1.setCourbe(lprob.quantile);
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    // canvas4's curve is chosen again below by law number, which replaces this one for law numbers
    // 5 and up.
    canvas4.setCourbe(lprob.quantile);
    // As in the press handler, the x cursor holds its place and the u cursor follows the new law.
    lprob.setx(canvas3.cursX_X[0]);
    canvas1.setCurseurX_X(lprob.Fx,0);
    textField_x.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES))).toString());
    textField_u.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES))).toString());
    if(lprob.NumLoi<5) {
      canvas1.NBPTS2=lprob.NBECH;
      canvas1.setCourbe(lprob.quantile);
      canvas4.setCourbe(lprob.quantile);
    }
    else {
      canvas1.NBPTS2=lprob.NBPTS;
      canvas1.setCourbe(lprob.repartition);
      canvas4.setCourbe(lprob.repartition);
    }
    canvas1.repaint();
    canvas2.repaint();
    canvas3.repaint();
    canvas4.repaint();
  }

  /**
   * Ends any x cursor drag on canvas3, so later drags do nothing until a fresh press lands on the
   * handle.
   */
  void canvas3_mouseReleased(MouseEvent e) {
      deplaced3=false;
      deplaceg3=false;
  }

  /**
   * Shows a hand pointer while the mouse is over canvas3's x handle and the default pointer
   * elsewhere. It uses the same 0.3-unit and 3-pixel test as canvas3_mousePressed, so the hand
   * appears exactly where a press would grab.
   */
  void canvas3_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas3.xc2X(xc);
    canvas3.yc2Y(yc);
    if ((X>canvas3.cursX_X[0]-delta) && (X<canvas3.cursX_X[0]+delta) && (yc>canvas3.Y2yc(canvas3.Ym)-deltayc) &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc)) {
      canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

  }

  /**
   * Drops both canvas2 grabs, so drags that do not start on a handle leave the law's parameters
   * alone.
   */
  void canvas2_mouseReleased(MouseEvent e) {
    deplaced2=false;
    deplaceg2=false;
  }

  /**
   * Sets the hand pointer over a canvas2 handle, using the press handler's closeness tests for
   * each law but not its range checks. Laws 0, 1 and 4 to 7 test both cursors on the axis row, and
   * laws 2 and 3 test the single two-parameter handle in both coordinates.
   */
  void canvas2_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi) {
      case 0 : if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
      case 1 : if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
      case 2 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta)) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
      case 3 : if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta)) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
      case 4 : if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
      case 5 : if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
      case 6 : if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
      case 7 : if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
                  canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
               }
               else
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               break;
    }
  }

  /**
   * Grabs the u handle on canvas1 when the press is within 0.3 of it in x and within 3 pixels of
   * the Ym row. The handle jumps to X, and the x cursor on canvas3 moves to the matching value.
   */
  void canvas1_mousePressed(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas1.xc2X(xc);
    canvas1.yc2Y(yc);
    if (((X>canvas1.cursX_X[0]-delta) && (X<canvas1.cursX_X[0]+delta) && (yc>canvas1.Y2yc(canvas1.Ym)-deltayc) &&(yc<canvas1.Y2yc(canvas1.Ym)+deltayc))) {
      canvas1.setCurseurX_X(X,0);
      deplaced1=true;
      // This is where the two cursors are linked: X goes in as u, and lprob.rx and lprob.Fx are
      // read back after the call for canvas3's cursor and both text fields.
      lprob.setu(X);
      canvas3.setCurseurX_X(lprob.rx,0);
      textField_x.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES))).toString());
      textField_u.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES))).toString());
      canvas1.repaint();
      canvas3.repaint();
    }
  }

  /**Get Parameter Info*/
  public String[][] getParameterInfo()
  {
    // Null reports that there are no parameter descriptions to the applet host.
    return null;
  }

  /**
   * Moves the grabbed u handle while X stays strictly inside canvas1's Xm..XM. It updates the
   * canvas3 x cursor and the text fields exactly as the press does.
   */
  void canvas1_mouseDragged(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas1.xc2X(xc);
    canvas1.yc2Y(yc);
    if (deplaced1 && (X>canvas1.Xm) && (X<canvas1.XM)) {
      canvas1.setCurseurX_X(X,0);
      deplaced1=true;
      lprob.setu(X);
      canvas3.setCurseurX_X(lprob.rx,0);
      textField_x.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES))).toString());
      textField_u.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES))).toString());
      canvas1.repaint();
      canvas3.repaint();
    }
  }

  /**
   * Draws a fresh sample, in simulation mode only. lprob.NBECH is reset to 100 before
   * lprob.genere, so a sample grown by + 100 starts over at 100 points, and every empirical curve
   * is recomputed and pushed to the canvases.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
    if(graphtype) {
      lprob.NBECH=100;
      lprob.echantillons=lprob.genere();
      lprob.densiteemp=lprob.CalculDensiteEmpirique();
      lprob.repartitionemp=lprob.CalculRepartitionEmpirique();
      // lprob.quantileemp is recomputed only for law numbers below 5, the laws whose canvas1 and
      // canvas4 show quantile curves. The other laws use repartitionemp there.
      if(lprob.NumLoi<5) lprob.quantileemp=lprob.CalculQuantileEmpirique();
      canvas2.setCourbe2(lprob.densiteemp);
      canvas3.setCourbe2(lprob.repartitionemp);
      canvas4.NBPTS2=lprob.NBECH;
      if(lprob.NumLoi<5) {
        canvas1.NBPTS2=lprob.NBECH;
        canvas1.setCourbe2(lprob.quantileemp);
        canvas4.setCourbe2(lprob.quantileemp);
      }
      else {
        canvas1.NBPTS2=lprob.NBPTS;
        canvas1.setCourbe2(lprob.repartitionemp);
        canvas4.setCourbe2(lprob.repartitionemp);
      }
      canvas2.repaint();
      canvas3.repaint();
      canvas1.repaint();
      canvas4.repaint();
    }

  }

  /**
   * Switches to the law picked in the list. Each case sets up canvas2's cursor count, cursor box,
   * limits and start positions, sets the topocd of canvas1 and canvas3, and builds lprob. The
   * common part after the switch copies lprob's point counts and ranges into every canvas and
   * pushes all curves, theoretical and empirical.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
    // maps the index in the list to the law number
    int[] tableloi={1,3,0,2,4,5,6,7};
    // Example: the first list entry gives k=1 and the third gives k=0, so the law number is not
    // the list index. jbInit's starting law 1 matches the first entry, which the list shows
    // selected at start.
    int k=tableloi[choiceLoi.getSelectedIndex()];
    switch(k) {
      // Case 0: canvas2 gets one cursor starting at 1, with range 0..5, and lprob is built from
      // the cursor positions just set.
      case 0 : label5.setText("Densité");
               canvas2.NBCURSX=1;
               canvas2.cursIndep=0;
               canvas2.Xmcurs=0;
               canvas2.XMcurs=5;
               canvas2.Ymcurs=0;
               canvas2.YMcurs=1;
               canvas2.XmcursLim=0;
               canvas2.XMcursLim=5;
               canvas2.YmcursLim=0;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(1,0);
               canvas2.setCurseurX_Y(0,0);
               canvas3.topocd=0;
               canvas1.topocd=0;
               lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
               break;
      // Case 1: canvas2 gets two cursors starting at 0 and 1 on -3..3. lprob is built from these
      // positions, which are the same ones jbInit starts with.
      case 1 : label5.setText("Densité");
               canvas2.NBCURSX=2;
               canvas2.cursIndep=0;
               canvas2.Xmcurs=-3;
               canvas2.XMcurs=3;
               canvas2.Ymcurs=0;
               canvas2.YMcurs=1;
               canvas2.XmcursLim=-3;
               canvas2.XMcursLim=3;
               canvas2.YmcursLim=0;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(0,0);
               canvas2.setCurseurX_X(1,1);
               canvas2.setCurseurX_Y(0,0);
               canvas2.setCurseurX_Y(0,1);
               canvas3.topocd=0;
               canvas1.topocd=0;
               lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
               break;
      // Cases 2 and 3 set cursIndep to 1 and label the handle's two axes. lprob is built from
      // cursX_X[0] and cursX_Y[0], the handle's x and y, which start at (1, 1) here and at (0,
      // 0.5) in case 3.
      case 2 : label5.setText("Densité");
               canvas2.NBCURSX=1;
               canvas2.cursIndep=1;
               canvas2.labelcursx="a";
               canvas2.labelcursy="l";
               canvas2.Xmcurs=(float)0.5;
               canvas2.XMcurs=2;
               canvas2.Ymcurs=(float)0.5;
               canvas2.YMcurs=2;
               canvas2.XmcursLim=3;
               canvas2.XMcursLim=5;
               canvas2.YmcursLim=(float)0.6;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(1,0);
               canvas2.setCurseurX_Y(1,0);
               canvas3.topocd=0;
               canvas1.topocd=0;
               lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
               break;
      case 3 : label5.setText("Densité");
               canvas2.NBCURSX=1;
               canvas2.cursIndep=1;
               canvas2.labelcursx="m";
               canvas2.labelcursy="s";
               canvas2.Xmcurs=-1;
               canvas2.XMcurs=1;
               canvas2.Ymcurs=-1;
               canvas2.YMcurs=1;
               canvas2.XmcursLim=3;
               canvas2.XMcursLim=5;
               canvas2.YmcursLim=(float)0.6;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(0,0);
               canvas2.setCurseurX_Y((float)0.5,0);
               canvas3.topocd=0;
               canvas1.topocd=0;
               lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
               break;
      // Case 4: two cursors at 1 and 2 in 0..5. The press and drag handlers keep cursor 0 left of
      // cursor 1.
      case 4 : label5.setText("Densité");
               canvas2.NBCURSX=2;
               canvas2.cursIndep=0;
               canvas2.Xmcurs=0;
               canvas2.XMcurs=5;
               canvas2.Ymcurs=0;
               canvas2.YMcurs=1;
               canvas2.XmcursLim=0;
               canvas2.XMcursLim=5;
               canvas2.YmcursLim=0;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(1,0);
               canvas2.setCurseurX_X(2,1);
               canvas2.setCurseurX_Y(0,0);
               canvas2.setCurseurX_Y(0,1);
               canvas3.topocd=0;
               canvas1.topocd=0;
               lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
               break;
      // Law numbers 5 to 7 retitle canvas2, set canvas3.topocd to 2 and canvas1.topocd to 3, and
      // end up showing lprob.repartition on canvas1 and canvas4.
      case 5 : label5.setText("Probabilités");
               canvas2.NBCURSX=2;
               canvas2.cursIndep=0;
               canvas2.Xmcurs=0;
               canvas2.XMcurs=20;
               canvas2.Ymcurs=0;
               canvas2.YMcurs=1;
               canvas2.XmcursLim=0;
               canvas2.XMcursLim=20;
               canvas2.YmcursLim=0;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(10,0);
               canvas2.setCurseurX_X(20,1);
               canvas2.setCurseurX_Y(0,0);
               canvas2.setCurseurX_Y(0,1);
               canvas3.topocd=2;
               canvas1.topocd=3;
               lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
               break;
      // Cases 6 and 7: one cursor starting at 5 is passed to loi as the second argument, with 10
      // as the first, matching the drag handlers for these laws.
      case 6 : label5.setText("Probabilités");
               canvas2.NBCURSX=1;
               canvas2.cursIndep=0;
               canvas2.labelcursx="l";
               canvas2.Xmcurs=0;
               canvas2.XMcurs=10;
               canvas2.XmcursLim=0;
               canvas2.XMcursLim=10;
               canvas2.Ymcurs=0;
               canvas2.YMcurs=1;
               canvas2.YmcursLim=0;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(5,0);
               canvas2.setCurseurX_Y(0,0);
               canvas3.topocd=2;
               canvas1.topocd=3;
               lprob=new loi(10,canvas2.cursX_X[0],NBPTS,k);
               break;
      case 7 : label5.setText("Probabilités");
               canvas2.NBCURSX=1;
               canvas2.cursIndep=0;
               canvas2.labelcursx="p";
               canvas2.Xmcurs=1;
               canvas2.XMcurs=10;
               canvas2.XmcursLim=1;
               canvas2.XMcursLim=10;
               canvas2.Ymcurs=0;
               canvas2.YMcurs=1;
               canvas2.YmcursLim=0;
               canvas2.YMcursLim=1;
               canvas2.setCurseurX_X(5,0);
               canvas2.setCurseurX_Y(0,0);
               canvas3.setCurseurX_X(1,0);
               canvas3.topocd=2;
               canvas1.topocd=3;
               lprob=new loi(10,canvas2.cursX_X[0],NBPTS,k);
               break;
    }
    // Keep the u cursor on canvas1 where it is, and move the x cursor on canvas3 to the new law's
    // lprob.rx.
    lprob.setu(canvas1.cursX_X[0]);
    canvas3.setCurseurX_X(lprob.rx,0);
    textField_x.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES))).toString());
    textField_u.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES))).toString());
    // Copy the new law's point counts and range into the canvases. canvas1 and canvas4 receive the
    // law's Xm..XM as their Ym..YM, and canvas2's NBPTS2 takes lprob.NBPTSHIST.
    canvas2.topocd=lprob.topo;
    canvas2.NBPTS=lprob.NBPTS;
    canvas3.NBPTS=lprob.NBPTS;
    canvas3.NBPTS2=lprob.NBPTS;
    canvas1.NBPTS=lprob.NBPTS;
    canvas4.NBPTS=lprob.NBPTS;
    canvas2.Xm=lprob.Xm;
    canvas3.Xm=lprob.Xm;
    canvas2.XM=lprob.XM;
    canvas3.XM=lprob.XM;
    canvas1.Ym=lprob.Xm;
    canvas1.YM=lprob.XM;
    canvas4.Ym=lprob.Xm;
    canvas4.YM=lprob.XM;
    canvas2.NBPTS2=lprob.NBPTSHIST;
    // canvas4.topocd is 0 for quantile curves (law numbers below 5) and 1 for repartition curves.
    if(k<5) {
      canvas1.NBPTS2=lprob.NBECH;
      canvas1.setCourbe(lprob.quantile);
      canvas1.setCourbe2(lprob.quantileemp);
      canvas4.NBPTS2=lprob.NBECH;
      canvas4.setCourbe(lprob.quantile);
      canvas4.setCourbe2(lprob.quantileemp);
      canvas4.topocd=0;
    }
    else {
      canvas1.NBPTS2=lprob.NBPTS;
      canvas1.setCourbe(lprob.repartition);
      canvas1.setCourbe2(lprob.repartitionemp);
      canvas4.NBPTS2=lprob.NBPTS;
      canvas4.setCourbe(lprob.repartition);
      canvas4.setCourbe2(lprob.repartitionemp);
      canvas4.topocd=1;
    }
    // The empirical curves are pushed too, in either mode, so every canvas refers to the arrays of
    // the new lprob.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.setCourbe2(lprob.densiteemp);
    canvas3.setCourbe2(lprob.repartitionemp);
    canvas2.repaint();
    canvas3.repaint();
    canvas1.repaint();
    canvas4.repaint();

  }

  //Construct the applet
  public quantilehisto() {
  }

  //Initialize the applet
  private void jbInit() throws Exception {
    // lprob must exist first, because every canvas constructor below takes its range, point counts
    // and curve arrays. Law number 1 matches the list's first entry.
    lprob=new loi((float)0,(float)1,NBPTS,1);
    lprob.setx((float)(1.5));
    // canvas1 is given 0 and 1 and then lprob.Xm and lprob.XM, matching its labelx u and labely x
    // below, with lprob.NBECH as its second point count.
    canvas1 = new graph2d(this,0,0,(float)1,lprob.Xm,lprob.XM,NBPTS,lprob.NBECH,lprob.quantile,lprob.quantileemp,0);
    canvas1.traitcurs=1;
    canvas1.labelx="u";
    canvas1.labely="x";
    canvas1.NBCURSX=1;
    canvas1.cx0[0]=(float)0.5;
    canvas1.cy0[0]=canvas1.Ym;
    // canvas2 spans the law's range and 0..1.2, and it starts with two cursors at 0 and 1, the
    // values lprob was built from.
    canvas2 = new graph2d(this,0,lprob.Xm,lprob.XM,0,(float)1.2,NBPTS,lprob.NBPTSHIST,lprob.densite,lprob.densiteemp,0);
    canvas2.NBCURSX=2;
    canvas2.cx0[0]=(float)0.0;
    canvas2.cx0[1]=(float)1.0;
    canvas3 = new graph2d(this,0,lprob.Xm,lprob.XM,0,1,NBPTS,lprob.NBPTS,lprob.repartition,lprob.repartitionemp,0);
    canvas3.traitcurs=1;
    canvas3.labelx="x";
    canvas3.labely="u";
    canvas3.NBCURSX=1;
    canvas3.cx0[0]=(float)0.0;
    // The box plot has no cursors. It only redraws the curves it is given, on the law's range.
    canvas4 = new BoxPlot(this,0,(float)0.,10,lprob.Xm,lprob.XM,NBPTS,lprob.NBECH,lprob.quantile,lprob.quantileemp,0);
    canvas4.NBCURSX=0;
    this.setLayout(borderLayout1);
    // Only canvas1, canvas2 and canvas3 get mouse listeners, so canvas4 takes no input.
    canvas1.addMouseMotionListener(new Canvas1MotionListener(this));
    canvas1.addMouseListener(new Canvas1MouseListener(this));
    canvas3.addMouseMotionListener(new Canvas3MotionListener(this));
    canvas3.addMouseListener(new Canvas3MouseListener(this));
    canvas2.addMouseMotionListener(new Canvas2MotionListener(this));
    canvas2.addMouseListener(new Canvas2MouseListener(this));
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright ACME");
    // Two rows with no column count set lets GridLayout arrange the four plot panels two by two.
    gridLayout1.setRows(2);
    label_x.setText("x = Q(u)");
    textField_x.setColumns(3);
    label1.setFont(new Font("Helvetica", 1, 14));
    label1.setText("Diagramme en boite");
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("Fonction de répartition");
    label4.setFont(new Font("Helvetica", 1, 14));
    label4.setText("Fonction quantile");
    label5.setFont(new Font("Helvetica", 1, 14));
    label5.setText("Densité        ");
    buttonSim.setLabel("Simulation");
    textField_u.setText("0.5");
    textField_x.setText("0");
    textField_u.setColumns(3);
    label_u.setText("   u=F(x)");
    choiceLoi.add("Loi normale");
    choiceLoi.add("Loi log normale");
    choiceLoi.add("Loi exponentielle");
    choiceLoi.add("Loi de Weibull");
    choiceLoi.add("Loi uniforme");
    choiceLoi.add("Loi binomiale");
    choiceLoi.add("Loi de Poisson");
    choiceLoi.add("Loi géométrique");
    // Controls are wired through adapter classes that pass events to the handlers here; buttonSim
    // uses an inline listener instead.
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    button_tirage.setLabel("Tirage");
    buttonplus.setLabel(" + 100");
    buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
    button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
    buttonSim.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonSim_actionPerformed(e);
      }
    });
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel6.setLayout(borderLayout5);
    panel7.setLayout(borderLayout2);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    add(panel2, BorderLayout.SOUTH);
    panel2.add(choiceLoi, null);
    panel2.add(buttonSim, null);
    panel2.add(button_tirage, null);
    panel2.add(buttonplus, null);
    add(panel1, BorderLayout.CENTER);
    panel6.add(canvas4, BorderLayout.CENTER);
    panel6.add(panel10, BorderLayout.NORTH);
    panel10.add(label1, null);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9, BorderLayout.SOUTH);
    panel9.add(label_x, null);
    panel9.add(textField_x, null);
    panel5.add(panel11, BorderLayout.NORTH);
    panel11.add(label3, null);
    panel7.add(canvas1, BorderLayout.CENTER);
    panel7.add(panel12, BorderLayout.NORTH);
    panel12.add(label4, null);
    panel7.add(panel14, BorderLayout.SOUTH);
    panel14.add(label_u, null);
    panel14.add(textField_u, null);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel13.add(label5, null);
    // GridLayout fills row by row, so canvas2 and canvas3 form the first row and canvas4 and
    // canvas1 the second, each under its title label.
    panel1.add(panel4, null);
    panel1.add(panel5, null);
    panel1.add(panel6, null);
    panel1.add(panel7, null);
  }
  /**
   * Ends any u cursor drag on canvas1, so later drags do nothing until a fresh press on the
   * handle.
   */
  void canvas1_mouseReleased(MouseEvent e) {
    deplaced1=false;
    deplaceg1=false;
  }

  /**
   * Hand pointer over canvas1's u handle, using the same test as canvas1_mousePressed.
   */
  void canvas1_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas1.xc2X(xc);
    canvas1.yc2Y(yc);
    if ((X>canvas1.cursX_X[0]-delta) && (X<canvas1.cursX_X[0]+delta) && (yc>canvas1.Y2yc(canvas1.Ym)-deltayc) &&(yc<canvas1.Y2yc(canvas1.Ym)+deltayc)) {
      canvas1.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else canvas1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Toggles between law mode and simulation mode. Entering simulation mode draws a sample with the
   * current lprob.NBECH, which is not reset to 100 as Tirage does, and pushes the empirical
   * curves. Leaving it only restores the label and repaints, so the empirical curves stay set on
   * the canvases.
   */
  void buttonSim_actionPerformed(ActionEvent e) {
    graphtype=!graphtype;
    if(graphtype) {
      buttonSim.setLabel("Loi");
      lprob.echantillons=lprob.genere();
      lprob.densiteemp=lprob.CalculDensiteEmpirique();
      lprob.repartitionemp=lprob.CalculRepartitionEmpirique();
      if(lprob.NumLoi<5) lprob.quantileemp=lprob.CalculQuantileEmpirique();
      canvas2.setCourbe2(lprob.densiteemp);
      canvas3.setCourbe2(lprob.repartitionemp);
      if(lprob.NumLoi<5) {
        canvas1.NBPTS2=lprob.NBECH;
        canvas1.setCourbe2(lprob.quantileemp);
        canvas4.setCourbe2(lprob.quantileemp);
      }
      else {
        canvas1.NBPTS2=lprob.NBPTS;
        canvas1.setCourbe2(lprob.repartitionemp);
        canvas4.setCourbe2(lprob.repartitionemp);
      }

    }
    else {
      buttonSim.setLabel("Simulation");
    }
    canvas2.repaint();
    canvas3.repaint();
    canvas1.repaint();
    canvas4.repaint();

  }

  /**
   * In simulation mode only, grows the sample with lprob.addEch and recomputes the empirical
   * curves from it. lprob.NBECH is read after the call, so canvas4 and canvas1 use the new sample
   * size.
   */
  void buttonplus_actionPerformed(ActionEvent e) {
    if(graphtype) {
      lprob.addEch();
      lprob.densiteemp=lprob.CalculDensiteEmpirique();
      lprob.repartitionemp=lprob.CalculRepartitionEmpirique();
      if(lprob.NumLoi<5) lprob.quantileemp=lprob.CalculQuantileEmpirique();
      canvas2.setCourbe2(lprob.densiteemp);
      canvas3.setCourbe2(lprob.repartitionemp);
      canvas4.NBPTS2=lprob.NBECH;
      if(lprob.NumLoi<5) {
        canvas1.NBPTS2=lprob.NBECH;
        canvas1.setCourbe2(lprob.quantileemp);
        canvas4.setCourbe2(lprob.quantileemp);
      }
      else {
        canvas1.NBPTS2=lprob.NBPTS;
        canvas1.setCourbe2(lprob.repartitionemp);
        canvas4.setCourbe2(lprob.repartitionemp);
      }
      canvas2.repaint();
      canvas3.repaint();
      canvas1.repaint();
      canvas4.repaint();
    }
  }



  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Initialize the applet
  public void init() {
    // Build failures are printed and swallowed, so the applet can start with only part of its
    // interface built.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Grabs the x handle on canvas3 when the press is within 0.3 in x and 3 pixels of the Ym row.
   * lprob.setx(X) then gives the lprob.Fx that places canvas1's u cursor, the reverse of
   * canvas1_mousePressed.
   */
  void canvas3_mousePressed(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas3.xc2X(xc);
    canvas3.yc2Y(yc);
    if (((X>canvas3.cursX_X[0]-delta) && (X<canvas3.cursX_X[0]+delta) && (yc>canvas3.Y2yc(canvas3.Ym)-deltayc) &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc))) {
      canvas3.setCurseurX_X(X,0);
      deplaced3=true;
      lprob.setx(X);
      canvas1.setCurseurX_X(lprob.Fx,0);
      textField_x.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES))).toString());
      textField_u.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES))).toString());
      canvas3.repaint();
      canvas1.repaint();
    }
  }

  /**
   * Drags the x handle while X stays strictly inside canvas3's Xm..XM, keeping the u cursor and
   * both text fields in step.
   */
  void canvas3_mouseDragged(MouseEvent e) {
    float X=1;
    float delta=(float)0.3;
    float deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X=canvas3.xc2X(xc);
    canvas3.yc2Y(yc);
    if (deplaced3 && (X>canvas3.Xm) && (X<canvas3.XM)) {
      canvas3.setCurseurX_X(X,0);
      deplaced3=true;
      lprob.setx(X);
      canvas1.setCurseurX_X(lprob.Fx,0);
      textField_x.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES))).toString());
      textField_u.setText(new Float((float)(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES))).toString());
      canvas3.repaint();
      canvas1.repaint();
    }
  }
}
