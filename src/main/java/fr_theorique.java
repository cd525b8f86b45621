/*
 * Shows one probability law, held in lprob, as linked plots: a density whose parameter cursors can
 * be dragged, a distribution function F(x) with a cursor at x, and a quantile curve over u, plus a
 * text field for x and a label showing F(x) to two decimals. Moving a parameter cursor on canvas2
 * replaces lprob with a new loi built from the cursor positions, hands its arrays to every canvas
 * and re-evaluates F at canvas3's current x. Dragging canvas3's cursor calls setx and moves
 * canvas1's cursor to Fx; dragging canvas1's cursor calls setu and moves canvas3's cursor to rx;
 * typing x acts like canvas3. A drag only moves something after a press has landed on a cursor,
 * because the press sets the deplace flag that the drag handler checks and the release clears.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Each graph2d and the BoxPlot receives this applet as its first constructor argument, typed
 * through graph2dOwner.
 */
public class fr_theorique extends Applet implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Point count passed to every loi built here and to each canvas.
   */
  int NBPTS = 300;
  /**
   * Rounding factor for displayed values: Math.round(v*100)/100 keeps two decimals, e.g. 0.6321
   * gives round(63.21)=63, then 63/100 = 0.63; dividing the int by this float keeps the result a
   * float.
   */
  public float NBCHIFFRES = 100.0F;
  public int i;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Panel panel11 = new Panel();
  Panel panel13 = new Panel();
  graph2d canvas1;
  graph2d canvas2;
  graph2d canvas3;
  BoxPlot canvas4;
  /**
   * Drag flags: deplacedN is set when a press grabs cursor 0 on canvasN, deplaceg2 when it grabs
   * cursor 1 on canvas2; drag handlers move only a flagged cursor and release handlers clear the
   * flags.
   */
  boolean deplaceg1 = false;
  boolean deplaced1 = false;
  boolean deplaceg2 = false;
  boolean deplaced2 = false;
  boolean deplaceg3 = false;
  boolean deplaced3 = false;
  boolean deplaceg4 = false;
  boolean deplaced4 = false;
  boolean graphtype = false;
  public boolean graphtype() { return graphtype; }

  Label label_cpy = new Label("Copyright Demo Team");
  Label label1 = new Label("Au point  x");
  Label label2 = new Label(" la f. r.  vaut");
  Label label3 = new Label();
  Label label5 = new Label();
  Label lespace = new Label("  ");
  Label label_uv = new Label();
  TextField textField_x = new TextField(5);
  calcul calc = new calcul();
  /**
   * Current law; each accepted parameter move replaces the object, so the canvases must be given
   * its new arrays through setCourbe before they draw it again.
   */
  loi lprob;

//Initialize the applet
  public void init() {
    // A failure inside jbInit is only printed, so components added before the failing step stay in
    // place.
    try  {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

//Component initialization
  private void jbInit() throws Exception
  {
  // The loi must exist before the canvases, because each graph2d takes its bounds and arrays from
  // it. It starts at a=1, l=1, where canvas2's cursor stands; setx(1) sets rx and Fx at x=1,
  // where canvas3's cursor stands.
  lprob=new loi(1,1,NBPTS,2); lprob.setx(1F);
  // canvas1 gets the quantile arrays with bounds 0..1 then Xm..XM, which fit its labels u and x;
  // its one cursor starts at u=0.5.
  canvas1=new graph2d(this,0,0,1,lprob.Xm,lprob.XM,NBPTS,lprob.NBECH,lprob.quantile,lprob.quantileemp,0); canvas1.traitcurs=1;
  canvas1.labelx = "u"; canvas1.labely="x";
  canvas1.NBCURSX=1; canvas1.cx0[0]=0.5F;
  // canvas2 starts its cursor at (1,1) to match loi(1,1), and cursIndep lets it move on both axes;
  // the box Xmcurs..XMcurs by Ymcurs..YMcurs, 0.5 to 2, is where the press and drag handlers keep
  // types 2 and 3.
  canvas2=new graph2d(this,0,lprob.Xm,lprob.XM,0,1.2F,NBPTS,lprob.NBPTSHIST,lprob.densite,lprob.densiteemp,0);
  canvas2.NBCURSX=1; canvas2.cursIndep=1;canvas2.cx0[0]=1; canvas2.cy0[0]=1;
  canvas2.labelcursx="a"; canvas2.labelcursy="l"; 
  canvas2.Xmcurs=0.5F; canvas2.XMcurs=2F; canvas2.Ymcurs=0.5F; canvas2.YMcurs=2F;
  canvas2.XmcursLim=3F; canvas2.XMcursLim=5F; canvas2.YmcursLim=0.6F; canvas2.YMcursLim=1F;
  // canvas3 gets the repartition arrays over Xm..XM with values 0..1; its one cursor at x=1 is the
  // x that every refresh re-evaluates.
  canvas3=new graph2d(this,0,lprob.Xm,lprob.XM,0,1,NBPTS,lprob.NBPTS,lprob.repartition,lprob.repartitionemp,0);
  canvas3.traitcurs=1;
  canvas3.labelx = "x"; canvas3.labely="F(x)";
  canvas3.NBCURSX=1; 
  canvas3.cx0[0]=1; canvas3.cy0[0]=0;  
  // The box plot gets the quantile arrays and no cursor; the canvas2 handlers give it the same
  // curve as canvas1 after each parameter change.
  canvas4=new BoxPlot(this,0,0,10,lprob.Xm,lprob.XM,NBPTS,lprob.NBECH,lprob.quantile,lprob.quantileemp,0);
  canvas4.NBCURSX=0;
  setLayout(new BorderLayout());
  // Each listener only forwards to a named handler: motion events for hover and drag, button
  // events for press and release.
  canvas1.addMouseMotionListener(new MouseMotionAdapter() {
    public void mouseMoved(MouseEvent e) {
      canvas1_mouseMoved(e);
    }
    public void mouseDragged(MouseEvent e) {
      canvas1_mouseDragged(e);
    }
  });
  canvas1.addMouseListener(new MouseAdapter() {
    public void mouseReleased(MouseEvent e) {
      canvas1_mouseReleased(e);
    }
    public void mousePressed(MouseEvent e) {
      canvas1_mousePressed(e);
    }
  });
  canvas3.addMouseMotionListener(new MouseMotionAdapter() {
    public void mouseMoved(MouseEvent e) {
      canvas3_mouseMoved(e);
    }
    public void mouseDragged(MouseEvent e) {
      canvas3_mouseDragged(e);
    }
  });
  canvas3.addMouseListener(new MouseAdapter() {
    public void mouseReleased(MouseEvent e) {
      canvas3_mouseReleased(e);
    }
    public void mousePressed(MouseEvent e) {
      canvas3_mousePressed(e);
    }
  });
  canvas2.addMouseMotionListener(new MouseMotionAdapter() {
    public void mouseMoved(MouseEvent e) {
      canvas2_mouseMoved(e);
    }
    public void mouseDragged(MouseEvent e) {
      canvas2_mouseDragged(e);
    }
  });
  canvas2.addMouseListener(new MouseAdapter() {
    public void mouseReleased(MouseEvent e) {
      canvas2_mouseReleased(e);
    }
    public void mousePressed(MouseEvent e) {
      canvas2_mousePressed(e);
    }
  });
  label_cpy.setFont(new Font("Dialog", 0, 8));
  label3.setFont(new Font("Helvetica", 1, 14));
  label3.setText("Fonction de répartition");
  label5.setFont(new Font("Helvetica", 1, 14));
  label5.setText("Densité        ");
  label_uv.setText("0.63");
  // Starts at 1 to agree with canvas3's cursor and the setx(1) above.
  textField_x.setText("1");
  // Typing in the field re-evaluates F at the typed x; see textField_x_textValueChanged.
  textField_x.addTextListener(new TextListener() {
    public void textValueChanged(TextEvent e) {
      textField_x_textValueChanged(e);
    }
  });
  panel1.setLayout(new GridLayout(1,2));
  panel2.setLayout(new FlowLayout());
  panel4.setLayout(new BorderLayout());
  panel5.setLayout(new BorderLayout());
  add(panel2, BorderLayout.SOUTH);
  panel2.add(label1, null);
  panel2.add(textField_x, null);
  panel2.add(label2, null);
  panel2.add(label_uv, null);
  panel2.add(lespace, null);
  add(panel1, BorderLayout.CENTER);
  panel5.add(panel11, BorderLayout.NORTH);
  panel5.add(canvas3, BorderLayout.CENTER);
  panel11.add(label3, null);
  panel4.add(canvas2, BorderLayout.CENTER);
  panel4.add(panel13, BorderLayout.NORTH);
  panel13.add(label5, null);
  panel1.add(panel4, null);
  panel1.add(panel5, null);
  add(panel3, BorderLayout.NORTH);
  panel3.add(label_cpy);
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
   * Clearing both flags stops later drags until a new press hits a cursor.
   */
  void canvas2_mouseReleased(MouseEvent e) {
         deplaced2=false; deplaceg2=false;
  }

  /**
   * Converts the click to canvas2's cursor coordinates, tests it against the cursors valid for the
   * current law type, moves the hit cursor and rebuilds lprob, then refreshes all views whether or
   * not anything was hit.
   */
  void canvas2_mousePressed(MouseEvent e) {
  float X=1,Y,xc,yc;
  // delta is in cursor units along X, and along Y for types 2 and 3; deltayc is in pixels around
  // the axis row Y2yc(Ym), where the one-axis cursors sit. A cursor at 1.0 is hit for X in (0.7,
  // 1.3).
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas2.xc2Xcurs(xc); Y=canvas2.yc2Ycurs(yc);
    // Each law type decides how many cursors exist, how they move and which two numbers are passed
    // to the new loi.
    switch(lprob.NumLoi) {
      case 0:
          // Type 0: two independent cursors; either one moves and the law is rebuilt from both
          // current positions.
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))  {
            canvas2.setCurseurX_X(X,0);
            deplaced2=true; lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
          }
          else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))  {
            canvas2.setCurseurX_X(X,1);
            deplaceg2=true; lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi); 
          }
          break;
      case 1:
          // Type 1: grabbing cursor 0 carries cursor 1 along at the same gap, accepted only if
          // cursor 1's new place stays inside (Xm, 0.95*XM).
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) &&
              (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95))  {
            // Cursor 1 must be set first because its new place uses the old cursor 0; with cursor
            // 0 moved first the gap term would vanish. Example: cursors 1 and 2, X=1.2, gives
            // cursor 1 = 2.2, then cursor 0 = 1.2.
            canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
            canvas2.setCurseurX_X(X,0);
            deplaced2=true; lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
          }
          else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))  {
            canvas2.setCurseurX_X(X,1);
            deplaceg2=true; lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi); 
          }
          break;
      case 2:
          // Type 2: one cursor moved on both axes; it is hit only when both X and Y are within
          // delta and the point lies inside the cursor box, and the law is built from (X, Y).
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs))  {
            canvas2.setCurseurX_X(X,0);
            canvas2.setCurseurX_Y(Y,0);
            deplaced2=true; lprob=new loi(X,Y,NBPTS,lprob.NumLoi); 
          }
          break;
      case 3:
          // Type 3 follows the same rule as type 2.
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs))  {
            canvas2.setCurseurX_X(X,0);
            canvas2.setCurseurX_Y(Y,0);
            deplaced2=true; lprob=new loi(X,Y,NBPTS,lprob.NumLoi); 
          }
          break;
      case 4:
          // Type 4: the cursors cannot cross, since cursor 0 is accepted only left of cursor 1 and
          // cursor 1 only right of cursor 0.
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1]))  {
            canvas2.setCurseurX_X(X,0);
            deplaced2=true; lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
          }
          else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X>canvas2.cursX_X[0]))  {
            canvas2.setCurseurX_X(X,1);
            deplaceg2=true; lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi); 
          }
          break;
      case 5:
          // Type 5: cursor 0 is accepted only left of cursor 1.
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1]))  {
            canvas2.setCurseurX_X(X,0);
            deplaced2=true; lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
          }
          else if ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))  {
            // Type 5: cursor 1 snaps to an integer and cursor 0 is rescaled to keep its ratio to
            // cursor 1. For example, 2/4 with X=6.7 gives cursor 1 = 6 and cursor 0 = 3. The loi
            // is built from the two cursors.
            canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
            canvas2.setCurseurX_X((float)Math.floor(X),1);
            deplaceg2=true; lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
          }
          break;
      case 6:
      case 7:
          // Types 6 and 7: only cursor 0 is grabbed; the first loi argument is fixed at 10 and the
          // second comes from the cursor.
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))  {
            canvas2.setCurseurX_X(X,0);
            deplaced2=true; lprob=new loi(10,X,NBPTS,lprob.NumLoi); 
          }
          break;
      }
    // Runs even when no cursor was hit; lprob is then unchanged and the views are simply redrawn.
    canvas1.setCourbe(lprob.quantile);
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    // Re-evaluates canvas3's current x under the law now in lprob, so canvas1's cursor and both
    // texts follow the new F.
    lprob.setx(canvas3.cursX_X[0]); canvas1.setCurseurX_X(lprob.Fx,0);
    textField_x.setText(""+Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
    label_uv.setText(""+Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
    // Types below 5 show the quantile on canvas1 and the box plot with NBECH points; types 5 and
    // above show the repartition with NBPTS points, replacing the quantile set just above.
    if (lprob.NumLoi<5) {
      canvas1.NBPTS2 = lprob.NBECH;
      canvas1.setCourbe(lprob.quantile);
      canvas4.setCourbe(lprob.quantile);
    }
    else {
      canvas1.NBPTS2 = lprob.NBPTS;
      canvas1.setCourbe(lprob.repartition);
    	canvas4.setCourbe(lprob.repartition);
    }
    canvas1.repaint(); 
    canvas2.repaint(); 
    canvas3.repaint();
    canvas4.repaint();
  }

  /**
   * Switches to a hand cursor when the pointer is within the same tolerances as the press test;
   * here types 2 and 3 check only the distance to the cursor, not the box.
   */
  void canvas2_mouseMoved(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas2.xc2Xcurs(xc); Y=canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi) {
      case 0:
          if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          break;
      case 1:
          if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          break;
      case 2:
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          break;
      case 3:
          if ((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          break;
      case 4:
          if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          break;
      case 5:
          if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          break;
      case 6:
      case 7:
          if (((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  /**
   * Runs no hit test: it moves only the cursor whose flag the press set, within the range each
   * type allows, then refreshes the views in the same way as the press.
   */
  void canvas2_mouseDragged(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas2.xc2Xcurs(xc); Y=canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi) {
      case 0:
          if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
            canvas2.setCurseurX_X(X,0); 
            lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
            }
          else if (deplaceg2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
            canvas2.setCurseurX_X(X,1); 
            lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi); 
            }
          break;
      case 1: 
          // Same carry-along rule as the type 1 press, with cursor 1 set before cursor 0 for the
          // same reason.
          if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)) {
            canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
            canvas2.setCurseurX_X(X,0); 
            lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
            }
          else if (deplaceg2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
            canvas2.setCurseurX_X(X,1); 
            lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi); 
            } 
          break;
      case 2: 
          if (deplaced2 && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)) {
            canvas2.setCurseurX_X(X,0); canvas2.setCurseurX_Y(Y,0); 
            lprob=new loi(X,Y,NBPTS,lprob.NumLoi); 
            }
          break;
      case 3:
          if (deplaced2 && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)) {
            canvas2.setCurseurX_X(X,0); canvas2.setCurseurX_Y(Y,0); 
            lprob=new loi(X,Y,NBPTS,lprob.NumLoi); 
            }
          break;
      case 4:
          if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM) && (X<canvas2.cursX_X[1])) {
            canvas2.setCurseurX_X(X,0); 
            lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
            }
          else if (deplaceg2 && (X>canvas2.Xm) && (X<canvas2.XM) && (X>canvas2.cursX_X[0])) {
            canvas2.setCurseurX_X(X,1); 
            lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi); 
            } 
          break;
      case 5: 
          // Cursor 0 stays in (Xm, cursor 1); cursor 1 is accepted for X in (Xm+1, XM+1] and
          // floored to an integer, so with Xm=0 it cannot drop below 1.
          if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.cursX_X[1])) {
            canvas2.setCurseurX_X(X,0); 
            lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
            }
          else if (deplaceg2 && (X>canvas2.Xm+1) && (X<=canvas2.XM+1)) {
            // The ratio must be taken before cursor 1 changes; e.g. cursors 1.5 and 3 with X=5.2
            // give cursor 0 = 0.5*5 = 2.5, then cursor 1 = 5.
            canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
            canvas2.setCurseurX_X((float)Math.floor(X),1); 
            lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi); 
            } 
          break;
      case 6:
      case 7: 
          if (deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM)) {
            canvas2.setCurseurX_X(X,0);
            lprob=new loi(10,X,NBPTS,lprob.NumLoi); 
            } 
          break;
      }

    canvas1.setCourbe(lprob.quantile);
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    // Replaced in the else branch below for types 5 and above.
    canvas4.setCourbe(lprob.quantile);
    lprob.setx(canvas3.cursX_X[0]); canvas1.setCurseurX_X(lprob.Fx,0);
    textField_x.setText(""+Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
    label_uv.setText(""+Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
    if (lprob.NumLoi<5) {
      canvas1.NBPTS2 = lprob.NBECH;
      canvas1.setCourbe(lprob.quantile);
      canvas4.setCourbe(lprob.quantile);
    }
    else {
      canvas1.NBPTS2 = lprob.NBPTS;
      canvas1.setCourbe(lprob.repartition);
    	canvas4.setCourbe(lprob.repartition);
    }
    canvas1.repaint(); 
    canvas2.repaint(); 
    canvas3.repaint();
    canvas4.repaint();
  }

  void canvas3_mouseReleased(MouseEvent e) {
         deplaced3=false; deplaceg3=false;
  }

  /**
   * Uses plot coordinates (xc2X), not cursor coordinates; only x changes and the law stays the
   * same, so canvas2 is not redrawn.
   */
  void canvas3_mousePressed(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas3.xc2X(xc); Y=canvas3.yc2Y(yc);
          if ((X>canvas3.cursX_X[0]-delta) && (X<canvas3.cursX_X[0]+delta) && (yc>canvas3.Y2yc(canvas3.Ym)-deltayc) && (yc<canvas3.Y2yc(canvas3.Ym)+deltayc))  {
            canvas3.setCurseurX_X(X,0);
            deplaced3=true; lprob.setx(X); canvas1.setCurseurX_X(lprob.Fx,0);
            textField_x.setText(""+Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
            label_uv.setText(""+Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
            canvas3.repaint(); canvas1.repaint(); 
          }
  }

  void canvas3_mouseMoved(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas3.xc2X(xc); Y=canvas3.yc2Y(yc);
    if ((X>canvas3.cursX_X[0]-delta) && (X<canvas3.cursX_X[0]+delta) && (yc>canvas3.Y2yc(canvas3.Ym)-deltayc) && (yc<canvas3.Y2yc(canvas3.Ym)+deltayc))
      canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  void canvas3_mouseDragged(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas3.xc2X(xc); Y=canvas3.yc2Y(yc);
    // The x cursor is kept strictly inside canvas3's X range.
    if (deplaced3 && (X>canvas3.Xm) && (X<canvas3.XM)) {
      canvas3.setCurseurX_X(X,0); 
      deplaced3=true; lprob.setx(X); canvas1.setCurseurX_X(lprob.Fx,0);
      textField_x.setText(""+Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
      label_uv.setText(""+Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
      canvas3.repaint(); canvas1.repaint(); 
      }
  }

  void canvas1_mouseReleased(MouseEvent e) {
         deplaced1=false; deplaceg1=false;
  }

  /**
   * Here X is a u value: setu gives the matching rx, canvas3's cursor moves to it, and the field
   * shows rx while the label shows Fx.
   */
  void canvas1_mousePressed(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas1.xc2X(xc); Y=canvas1.yc2Y(yc);
          if ((X>canvas1.cursX_X[0]-delta) && (X<canvas1.cursX_X[0]+delta) && (yc>canvas1.Y2yc(canvas1.Ym)-deltayc) && (yc<canvas1.Y2yc(canvas1.Ym)+deltayc))  {
            canvas1.setCurseurX_X(X,0);
            deplaced1=true; lprob.setu(X); canvas3.setCurseurX_X(lprob.rx,0);
            textField_x.setText(""+Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
            label_uv.setText(""+Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
            canvas1.repaint(); canvas3.repaint(); 
          }
  }

  void canvas1_mouseMoved(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas1.xc2X(xc); Y=canvas1.yc2Y(yc);
    if ((X>canvas1.cursX_X[0]-delta) && (X<canvas1.cursX_X[0]+delta) && (yc>canvas1.Y2yc(canvas1.Ym)-deltayc) && (yc<canvas1.Y2yc(canvas1.Ym)+deltayc))
      canvas1.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  void canvas1_mouseDragged(MouseEvent e) {
  float X=1,Y,xc,yc;
  float delta=0.3F, deltayc=3F;
    xc=e.getX(); yc=e.getY();
    X=canvas1.xc2X(xc); Y=canvas1.yc2Y(yc);
    // The u cursor is kept strictly inside canvas1's own X range.
    if (deplaced1 && (X>canvas1.Xm) && (X<canvas1.XM)) {
        canvas1.setCurseurX_X(X,0);
        deplaced1=true; lprob.setu(X); canvas3.setCurseurX_X(lprob.rx,0);
        textField_x.setText(""+Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
        label_uv.setText(""+Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
        canvas1.repaint(); canvas3.repaint(); 
        }
  }

  /**
   * Accepts x in [0, 5) and moves canvas3's cursor, F and canvas1's cursor to it; values outside
   * are ignored, and empty or partial text such as "-" makes Float.valueOf throw
   * NumberFormatException, which is caught. Only label_uv is rewritten, never the field being
   * typed in.
   */
  void textField_x_textValueChanged(TextEvent e) {
    try {
    // The text is parsed again at each use; each parse gives the same value.
    if ((Float.valueOf(textField_x.getText()).floatValue()>=0) && (Float.valueOf(textField_x.getText()).floatValue()<5)) {
      canvas3.setCurseurX_X(Float.valueOf(textField_x.getText()).floatValue(),0);
      lprob.setx(Float.valueOf(textField_x.getText()).floatValue()); canvas1.setCurseurX_X(lprob.Fx,0);
      label_uv.setText(""+Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
      canvas3.repaint(); canvas1.repaint(); 
      }
    }
    catch (NumberFormatException ex) {
      // text not (yet) a number: nothing to update
    }
  }


}
