/*
 * Runs an applet exercise in which a hidden distribution lprobh, with a randomly chosen family and
 * parameters, is sampled, and the user drags cursors on a density panel (canvas2) to shape a
 * reference distribution lprob until the QQ plot on canvas3 follows its bisector line. Every
 * handler that changes either distribution rebuilds the derived curves in the same order: copy
 * lprob's quantile table and point count into lprobh, recompute lprobh.gqqplot and lprob.bissec,
 * hand them to canvas3, then repaint both canvases. A mouse press picks a cursor and sets a drag
 * flag, a drag moves that cursor and rebuilds lprob, and a release clears the flag. The Tirage,
 * +100, list and Solution controls replace or extend one of the two distributions and then run the
 * same refresh.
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
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class qqplot  extends simulation implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Point count handed to every loi constructor in this class, and to canvas2 as the length of its
   * first curve at start.
   */
  int NBPTS=300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  TextField textField_x = new TextField();
  TextField textField_u = new TextField();
  graph2d canvas2;
  graph2d canvas3;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag flags: a press on canvas2 sets deplaced2 when it grabs cursor 0 and deplaceg2 when it
   * grabs cursor 1, the release handler clears both, and the drag handler moves nothing unless one
   * is set; deplaced3 plays the same role for canvas3's single cursor.
   */
  boolean deplaceg1=false,deplaced1=false,deplaceg2=false,deplaced2=false;
  boolean deplaceg3=false,deplaced3=false,deplaceg4=false,deplaced4=false;
  public int i;
  /**
   * Rounding scale for the x and u text fields: a value v is shown as 1/100 times round(v*100), so
   * 1.23456 becomes round(123.456) = 123, times 0.01, about 1.23.
   */
  public float NBCHIFFRES=100;

  /**
   * Gate for the Tirage and +100 buttons, which act only while it is true;
   * buttonSim_actionPerformed flips it and draws a new sample when it turns true.
   */
  boolean graphtype=true;
  public boolean graphtype() { return graphtype; }

  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel9 = new Panel();
  Panel panel11 = new Panel();
  Label label3 = new Label();
  Panel panel13 = new Panel();
  Label label5 = new Label();
  /**
   * lprob is the reference distribution the user shapes with canvas2's cursors and is replaced by
   * a new loi on each accepted cursor move; lprobh is the hidden distribution whose sample gives
   * the empirical density and the QQ curve.
   */
  loi lprob,lprobh;
  Choice choiceLoi = new Choice();
  Button button_tirage = new Button();
  calcul calc=new calcul();
  Button buttonplus = new Button();
  Button buttonsol = new Button();

  //Construct the applet
  public qqplot() {
  }
  //Initialize the applet
  public void init() {
    // A failure while building the interface is printed and not rethrown, so the applet still
    // starts with whatever was built before the exception.
    try  {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    // Picks the hidden family index h uniformly from 0 to 4 and draws two parameters within a
    // fixed range per family: the normal case keeps r2 at least r1, and the uniform case keeps r2
    // - r1 between 1 and 2, e.g. r1 = 0.4 with a draw of 0.3 gives r2 = 0.3 + 1 + 0.4 = 1.7.
    int h = (int)(Math.random()*5);
    float r1=0,r2=0;
    switch(h){
    case 0:// exponential distribution
      r1 = (float)Math.random() + 0.5F  ;
      r2 = 0;
      break;
    case 1:// normal distribution
      r1 = (float)Math.random()*3 - 1.5F  ;
      r2 = r1 + (float)Math.random()*1.5F  ;
      break;
    case 2:// Weibull distribution
      r1 = (float)Math.random() + 0.7F  ;
      r2 = (float)Math.random() + 0.7F  ;
      break;
    case 3:// log-normal distribution
      r1 = (float)Math.random() - 0.5F  ;
      r2 = (float)Math.random()*0.7F  ;
      break;
    case 4:// uniform distribution
      r1 = (float)Math.random()*2  ;
      r2 = (float)Math.random()+1 + r1 ;
      break;
    }
    // The reference starts as family 1 with parameters 0 and 1, the family that the list's first
    // entry maps to, while the hidden distribution takes the random family and parameters.
    lprob = new loi(0,1,NBPTS,1);
    lprobh = new loi(r1,r2,NBPTS,h);

    // lprobh builds the QQ curve from lprob's quantile table, so the table and its length must be
    // copied in before CalculQQPlot runs; every later refresh repeats these steps in this order.
    lprobh.quantileext = lprob.quantile;
    lprobh.NBPTSEXT = lprob.NBPTS;
    lprobh.gqqplot=lprobh.CalculQQPlot();

    // Sets the reference's evaluation point, whose rx and Fx values feed the x and u text fields,
    // to 1.5.
    lprob.setx(1.5f);
    // The density panel plots the reference density over lprob's range with a y range of 0 to 1.2,
    // and lprobh's empirical density as its second curve with lprob.NBPTSHIST points.
    canvas2 = new graph2d(this, 0, lprob.Xm, lprob.XM, 0, 1.2F, NBPTS, lprob.NBPTSHIST,lprob.densite, lprobh.densiteemp,0);
    canvas2.NBCURSX=2;

    // The two cursors start at 0 and 1, the same values lprob was built with, so the first drag
    // continues from the parameters already drawn.
    canvas2.cx0[0]=0.0f;
    canvas2.cx0[1]=1.0f;

    // Xm2 and XM2 take the hidden distribution's range for the second curve; Tirage copies them
    // again whenever lprobh is replaced.
    canvas2.Xm2 = lprobh.Xm;
    canvas2.XM2 = lprobh.XM;

    // The QQ panel uses lprob's range on both axes, drawing lprob.bissec with lprob.NBECH points
    // and lprobh.gqqplot with lprobh.NBECH points.
    canvas3 = new graph2d(this, 0, lprob.Xm, lprob.XM, lprob.Xm, lprob.XM, lprob.NBECH, lprobh.NBECH, lprob.bissec, lprobh.gqqplot,0);
    canvas3.traitcurs=0;
    canvas3.labelx="x";
    canvas3.labely="u";
    canvas3.NBCURSX=0;
    canvas3.Xm2 = lprobh.Xm;
    canvas3.XM2 = lprobh.XM;
    this.setLayout(borderLayout1);
    // Mouse events on each canvas are forwarded to the handlers below, which share the drag flags
    // declared in the fields.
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
    label_cpy.setText("Copyright QuantiLab");
    // Two rows stacked vertically: the density panel first and the QQ panel second, in the order
    // they are added at the end of this method.
    gridLayout1.setRows(2);
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("QQplot");
    label5.setFont(new Font("Helvetica", 1, 14));
    label5.setText("Densité        ");
    buttonsol.setLabel("Solution");
    buttonsol.addActionListener(new qqplot_buttonsol_actionAdapter(this));
    // The entry order differs from the family numbers loi uses; choiceLoi_itemStateChanged and
    // buttonsol_actionPerformed convert through their own tables, so adding or reordering entries
    // means changing both tables together.
    choiceLoi.add("Loi normale");
    choiceLoi.add("Loi log normale");
    choiceLoi.add("Loi exponentielle");
    choiceLoi.add("Loi de Weibull");
    choiceLoi.add("Loi uniforme");
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    button_tirage.setLabel("Tirage");
    buttonplus.setLabel(" + 100 ");
    buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
    button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    // The south row holds the distribution list and the Tirage, +100 and Solution buttons, and the
    // center grid holds the two plots.
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(choiceLoi, null);
    panel2.add(button_tirage, null);
    panel2.add(buttonplus, null);
    panel2.add(buttonsol, null);
    this.add(panel1, BorderLayout.CENTER);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9, BorderLayout.SOUTH);
    panel5.add(panel11, BorderLayout.NORTH);
    panel11.add(label3, null);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel13.add(label5, null);
    panel1.add(panel4, null);
    panel1.add(panel5, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    // Returning null tells the applet host that no parameters are described.
    return null;
  }

  /**
   * Ends any canvas2 drag, so later pointer moves only change the pointer shape.
   */
  void canvas2_mouseReleased(MouseEvent e) {
    deplaced2=false;
    deplaceg2=false;
  }

  void canvas2_mousePressed(MouseEvent e) {
    // delta is the grab tolerance in cursor units and deltayc a tolerance in pixels around the row
    // where canvas2.Ym is drawn; a press on a horizontal cursor counts only inside both.
    float X=1, delta=(float)0.3, deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    // Converts the pixel position to cursor coordinates; the Weibull and log-normal cases also use
    // Y, because their single cursor is a point moved in both directions.
    X = canvas2.xc2Xcurs(xc);
    float Y = canvas2.yc2Ycurs(yc);
    // Each branch that grabs a cursor moves it to the press point at once and rebuilds lprob from
    // the cursor values, so the curves jump to the pressed spot even without a drag.
    switch(lprob.NumLoi){
    case 0: // loi exponentielle
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc ){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprob = new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
      }
      else if ( X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc ){
        canvas2.setCurseurX_X(X,1);
        deplaceg2=true;
        lprob = new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
      }
      break;
    case 1: // loi normale
      // Grabbing the first normal cursor shifts both cursors and keeps their gap; the press is
      // ignored when the shifted second cursor would fall outside Xm to 0.95*XM.
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
          && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95){
        // Cursor 1 must be set before cursor 0 because its new place uses the old cursor 0: with
        // cursors at 0 and 1 and a press at 0.2, cursor 1 goes to 0.2 + 1 - 0 = 1.2 and then
        // cursor 0 to 0.2, while the other order would leave cursor 1 at 1.
        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprob = new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
      }
      else if ( X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta  && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCurseurX_X(X,1);
        deplaceg2=true;
        lprob = new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
      }
      break;
    case 2: // weibull
      // For Weibull and log-normal the press must fall within delta of the cursor point in both X
      // and Y and strictly inside the Xmcurs to XMcurs by Ymcurs to YMcurs box, and the two
      // coordinates become lprob's two parameters.
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta
          && X > canvas2.Xmcurs && X < canvas2.XMcurs && Y > canvas2.Ymcurs && Y < canvas2.YMcurs){
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
       deplaced2=true;
        lprob = new loi(X,Y,NBPTS,lprob.NumLoi);
      }

      break;
    case 3: // loi log normale
       if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta
           && X > canvas2.Xmcurs && X < canvas2.XMcurs && Y > canvas2.Ymcurs && Y < canvas2.YMcurs){
         canvas2.setCurseurX_X(X,0);
         canvas2.setCurseurX_Y(Y,0);
         deplaced2=true;
         lprob = new loi(X,Y,NBPTS,lprob.NumLoi);
       }

      break;
    case 4: // uniforme
      // For the uniform family each end can be grabbed only at a spot on its own side of the other
      // end, so the lower bound stays below the upper one.
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
          && X< canvas2.cursX_X[1]){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprob = new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
      }
      else if ( X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
          && X > canvas2.cursX_X[0]){
        canvas2.setCurseurX_X(X,1);
        deplaceg2=true;
        lprob = new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
      }
      break;
    // Family 5 snaps the second cursor to a whole number and scales the first cursor with it.
    case 5:
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
          && X< canvas2.cursX_X[1]){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprob = new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
      }
      else if ( X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta  && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        // Cursor 0 is rescaled before cursor 1 changes, so the ratio uses the old cursor 1 and is
        // kept: cursors at 10 and 20 with a press at 15.7 give floor 15, cursor 0 = 10/20*15 = 7.5
        // and cursor 1 = 15.
        canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
        canvas2.setCurseurX_X((float)Math.floor(X),1);
        deplaceg2=true;
        lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
      }
      break;
    case 6:
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        // Families 6 and 7 keep the first loi parameter fixed at 10 and take only the cursor value
        // as the second.
        lprob = new loi(10,X,NBPTS,lprob.NumLoi);
      }
      break;
    case 7:
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprob = new loi(10,X,NBPTS,lprob.NumLoi);
      }
      break;
    }
    // This refresh runs after every press; when no cursor was grabbed lprob is unchanged and the
    // same curves are set and redrawn.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    // The new lprob is evaluated at the QQ panel's x cursor, so the text fields show values of the
    // new distribution at an unchanged x.
    lprob.setx(canvas3.cursX_X[0]);
    textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
    textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());

    // Same refresh as in jbInit: the QQ curve is rebuilt from the new lprob's quantiles, and
    // canvas3's first curve ends as lprob.bissec rather than the distribution curve set just
    // above.
    lprobh.quantileext=lprob.quantile;
    lprobh.NBPTSEXT=lprob.NBPTS;
    lprobh.gqqplot=lprobh.CalculQQPlot();
    lprob.bissec=lprob.CalculBiss();
    canvas3.setCourbe(lprob.bissec);
    canvas3.setCourbe2(lprobh.gqqplot);

    canvas2.repaint();
    canvas3.repaint();
  }

  /**
   * Changes only the pointer shape, showing a hand over a cursor with the same tolerances as the
   * press handler but without its range and ordering checks, so a hand can appear where a press is
   * then ignored.
   */
  void canvas2_mouseMoved(MouseEvent e) {
    float X=1, delta=(float)0.3, deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas2.xc2Xcurs(xc);
    float Y = canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi){
    case 0: // loi exponentielle
      if ( (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
          || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
    case 1: // loi normale
      if ( (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
          || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
    case 2: // weibull
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta  && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;
    case 3: // loi log normale
      if ( X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta  && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;
    case 4: // uniforme
      if ( (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
          || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
    case 5:
      if ( (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
          || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;
    case 6:
      if ( (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
          || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
    case 7:
      if ( (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
          || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
    }
  }

  /**
   * Acts only while a press has set deplaced2 or deplaceg2; each accepted move repositions the
   * cursor and builds a fresh lprob, then runs the full refresh, so both curves are recomputed on
   * every drag event.
   */
  void canvas2_mouseDragged(MouseEvent e) {
    float X=1, delta=(float)0.3, deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas2.xc2Xcurs(xc);
    float Y = canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi){
    case 0: // loi exponentielle
      // Moves are kept strictly inside the panel's Xm to XM range; a pointer outside it leaves the
      // cursor at its last accepted spot.
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM){
        canvas2.setCurseurX_X(X,0);
        lprob= new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
      }
      else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM){
        canvas2.setCurseurX_X(X,1);
        lprob= new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
      }
      break;
    case 1: // loi normale
      // Same paired move as on press: cursor 1 first from the old gap, then cursor 0, with the
      // extra check that X itself stays inside Xm to XM.
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95){
        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
        canvas2.setCurseurX_X(X,0);
        lprob= new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
      }
      else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM){
        canvas2.setCurseurX_X(X,1);
        lprob= new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
      }
      break;
    case 2: // weibull
      if (deplaced2 && X > canvas2.Xmcurs && X < canvas2.XMcurs && Y > canvas2.Ymcurs && Y < canvas2.YMcurs){
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        lprob= new loi(X, Y, NBPTS, lprob.NumLoi);
      }
      break;
    case 3: // loi log normale
      if (deplaced2 && X > canvas2.Xmcurs && X < canvas2.XMcurs && Y > canvas2.Ymcurs && Y < canvas2.YMcurs){
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        lprob= new loi(X, Y, NBPTS, lprob.NumLoi);
      }
      break;
    case 4: // uniforme
      // The ordering checks keep the lower end below the upper one throughout the drag, not only
      // at the press.
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM && X< canvas2.cursX_X[1]){
        canvas2.setCurseurX_X(X,0);
        lprob= new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
      }
      else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM && X > canvas2.cursX_X[0]){
        canvas2.setCurseurX_X(X,1);
        lprob= new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
      }
      break;
    case 5:
      if (deplaced2 && X>canvas2.Xm && X< canvas2.cursX_X[1]){
        canvas2.setCurseurX_X(X,0);
        lprob= new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
      }
      else if (deplaceg2 && X>canvas2.Xm+1 && X<=canvas2.XM+1){
        canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
        canvas2.setCurseurX_X((float)Math.floor(X),1);
        lprob= new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
      }
      break;
    case 6:
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM){
        canvas2.setCurseurX_X(X,0);
        lprob= new loi(10, X, NBPTS, lprob.NumLoi);
      }

      break;
    case 7:
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM){
        canvas2.setCurseurX_X(X,0);
        lprob= new loi(10, X, NBPTS, lprob.NumLoi);
      }
      break;
    }
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    lprob.setx(canvas3.cursX_X[0]);
    textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
    // The u field shows lprob.Fx at the QQ panel's x cursor.
    textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());

    lprobh.quantileext=lprob.quantile;
    lprobh.NBPTSEXT=lprob.NBPTS;
    lprobh.gqqplot=lprobh.CalculQQPlot();
    lprob.bissec=lprob.CalculBiss();
    canvas3.setCourbe(lprob.bissec);
    canvas3.setCourbe2(lprobh.gqqplot);

    canvas2.repaint();
    canvas3.repaint();
  }

  /**
   * Ends a drag of the QQ panel's x cursor.
   */
  void canvas3_mouseReleased(MouseEvent e) {
    deplaced3=false;
    deplaceg3=false;
  }

  /**
   * canvas3 converts positions with xc2X and yc2Y rather than the xc2Xcurs and yc2Ycurs used on
   * canvas2; only its single x cursor, near the row where canvas3.Ym is drawn, can be grabbed.
   */
  void canvas3_mousePressed(MouseEvent e) {
    float X=1, delta=(float)0.3, deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas3.xc2X(xc);
    float Y = canvas3.yc2Y(yc);
    if ( X>canvas3.cursX_X[0]-delta && X<canvas3.cursX_X[0]+delta && yc>canvas3.Y2yc(canvas3.Ym)-deltayc && yc<canvas3.Y2yc(canvas3.Ym)+deltayc ){
      canvas3.setCurseurX_X(X,0);
      deplaced3=true;
      // Moving this cursor changes only where lprob is evaluated, not lprob itself, so no curve is
      // rebuilt and only canvas3 is repainted.
      lprob.setx(X);
      textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
      textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());
      canvas3.repaint();
    }
  }

  void canvas3_mouseMoved(MouseEvent e) {
    float X=1, delta=(float)0.3, deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas3.xc2X(xc);
    float Y = canvas3.yc2Y(yc);
    if ( X>canvas3.cursX_X[0]-delta && X<canvas3.cursX_X[0]+delta && yc>canvas3.Y2yc(canvas3.Ym)-deltayc && yc<canvas3.Y2yc(canvas3.Ym)+deltayc ){
        canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));
    } else
      canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  /**
   * While deplaced3 is set, keeps the x cursor strictly inside canvas3's Xm to XM range and
   * updates the text fields at each step.
   */
  void canvas3_mouseDragged(MouseEvent e) {
    float X=1, delta=(float)0.3, deltayc=3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas3.xc2X(xc);
    float Y = canvas3.yc2Y(yc);
    if ( deplaced3 && X>canvas3.Xm && X<canvas3.XM ){
      canvas3.setCurseurX_X(X,0);
      deplaced3=true;
      lprob.setx(X);
      textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
      textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());
      canvas3.repaint();
    }
  }

  /**
   * When graphtype turns true, a new sample is drawn from lprobh and its empirical density and
   * distribution are recomputed, plus its quantiles for families below 5; the QQ refresh runs
   * whichever way graphtype turned.
   */
  void buttonSim_actionPerformed(ActionEvent e) {
    graphtype=!graphtype;
    if (graphtype){
      lprobh.echantillons=lprobh.genere();
      lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
      lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();
      if (lprob.NumLoi<5) lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
      canvas2.setCourbe2(lprobh.densiteemp);
    }
    lprobh.quantileext=lprob.quantile;
    lprobh.NBPTSEXT=lprob.NBPTS;
    lprobh.gqqplot=lprobh.CalculQQPlot();
    lprob.bissec=lprob.CalculBiss();
    canvas3.setCourbe(lprob.bissec);
    canvas3.setCourbe2(lprobh.gqqplot);
    canvas2.repaint();
    canvas3.repaint();
  }

  /**
   * While graphtype is true, replaces the hidden distribution with a new random family and
   * parameters drawn with the same ranges as jbInit, samples it and runs the full refresh.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
    if (graphtype){
      lprobh.NBECH=100;
      int h = (int)(Math.random()*5);
      float r1=0,r2=0;
      switch(h){
      case 0:// exponential distribution
        r1 = (float)Math.random() + 0.5F  ;
        r2 = 0;
        break;
      case 1:// normal distribution
        r1 = (float)Math.random()*3 - 1.5F  ;
        r2 = r1 + (float)Math.random()*1.5F  ;
        break;
      case 2:// Weibull distribution
        r1 = (float)Math.random() + 0.7F  ;
        r2 = (float)Math.random() + 0.7F  ;
        break;
      case 3:// log-normal distribution
        r1 = (float)Math.random() - 0.5F  ;
        r2 = (float)Math.random()*0.7F  ;
        break;
      case 4:// uniform distribution
        r1 = (float)Math.random()*2  ;
        r2 = (float)Math.random()+1 + r1 ;
        break;
      }
      lprobh = new loi(r1,r2,NBPTS,h);

      // The new lprobh's range is copied into Xm2 and XM2 on both canvases, as in jbInit, so both
      // match the object that now supplies the second curves.
      canvas2.Xm2 = lprobh.Xm;
      canvas2.XM2 = lprobh.XM;
      canvas3.Xm2 = lprobh.Xm;
      canvas3.XM2 = lprobh.XM;

      // The sample is stored in lprobh.echantillons before the empirical curves are recomputed on
      // lprobh.
      lprobh.echantillons=lprobh.genere();
      lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
      lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();
      if (lprobh.NumLoi<5) lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
      canvas2.setCourbe2(lprobh.densiteemp);
      // Point counts are copied again because canvas3 was last given the counts of the previous
      // hidden distribution.
      canvas3.NBPTS=lprob.NBECH;
      canvas3.NBPTS2=lprobh.NBECH;
      lprobh.quantileext=lprob.quantile;
      lprobh.NBPTSEXT=lprob.NBPTS;
      lprobh.gqqplot=lprobh.CalculQQPlot();
      lprob.bissec=lprob.CalculBiss();
      canvas3.setCourbe(lprob.bissec);
      canvas3.setCourbe2(lprobh.gqqplot);
      canvas2.repaint();
      canvas3.repaint();
    }
  }

  /**
   * Grows the current hidden sample through lprobh.addEch instead of replacing lprobh, recomputes
   * the empirical curves, and passes the new lprobh.NBECH to canvas3 so the QQ curve's point count
   * follows the larger sample.
   */
  void buttonplus_actionPerformed(ActionEvent e) {
    if (graphtype){
      lprobh.addEch();
      lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
      lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();
      if (lprobh.NumLoi<5) lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
      canvas2.setCourbe2(lprobh.densiteemp);
      canvas3.NBPTS=lprob.NBECH;
      canvas3.NBPTS2=lprobh.NBECH;
      lprobh.quantileext=lprob.quantile;
      lprobh.NBPTSEXT=lprob.NBPTS;
      lprobh.gqqplot=lprobh.CalculQQPlot();
      lprob.bissec=lprob.CalculBiss();
      canvas3.setCourbe(lprob.bissec);
      canvas3.setCourbe2(lprobh.gqqplot);
      canvas2.repaint();
      canvas3.repaint();
    }
  }

  /**
   * Switches the reference family: each case sets how many cursors canvas2 shows, whether its
   * cursor moves in two directions (cursIndep), the cursor range and limits, and the starting
   * place, then builds lprob from the new cursor values.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
    // maps the list position to the distribution number
    int tableloi[] = {1,3,0,2,4,5,6,7};
    // Example: picking Loi exponentielle, at list position 2, gives tableloi[2] = 0, the
    // exponential case.
    int k=tableloi[choiceLoi.getSelectedIndex()];
    switch(k){
    case 0: //exponentielle
      label5.setText("Densité");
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
      lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
    case 1: //normale
      label5.setText("Densité");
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
      lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
    case 2: //weibull
      label5.setText("Densité");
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
      // The Weibull reference takes its two parameters from the cursor's X and Y values rather
      // than from two X cursors; the log-normal case below does the same.
      lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
      break;
    case 3: //log normale
      label5.setText("Densité");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=1;
      canvas2.labelcursx="m";
      canvas2.labelcursy="s";
      canvas2.Xmcurs=-1;
      canvas2.XMcurs=1;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.XmcursLim=3;
      canvas2.XMcursLim=5;
      canvas2.YmcursLim=(float)0.6;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(0,0);
      canvas2.setCurseurX_Y((float)0.5,0);
      canvas3.topocd=0;
      lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
      break;
    case 4: //uniforme
      label5.setText("Densité");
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
      lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
    case 5:
      label5.setText("Probabilités");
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
      // topocd on canvas3 is 0 for families 0 to 4 and 2 for families 5 to 7, the ones whose panel
      // label reads Probabilités.
      canvas3.topocd=2;
      lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
    case 6:
      label5.setText("Probabilités");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=0;
      canvas2.labelcursx="l";
      canvas2.Xmcurs=0;
      canvas2.XMcurs=10;
      canvas2.XmcursLim=0;
      canvas2.XMcursLim=10;
      canvas2.setCurseurX_X(5,0);
      canvas3.topocd=2;
      lprob = new loi(10,canvas2.cursX_X[0],NBPTS,k);
      break;
    case 7:
      label5.setText("Probabilités");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=0;
      canvas2.labelcursx="p";
      canvas2.Xmcurs=1;
      canvas2.XMcurs=10;
      canvas2.XmcursLim=1;
      canvas2.XMcursLim=10;
      canvas2.setCurseurX_X(5,0);
      canvas3.setCurseurX_X(1,0);
      canvas3.topocd=2;
      lprob = new loi(10,canvas2.cursX_X[0],NBPTS,k);
      break;
    }
    // After the switch, the QQ x cursor moves to the new lprob's rx, and the text fields are
    // rounded as in the other handlers.
    canvas3.setCurseurX_X(lprob.rx,0);
    textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
    textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());
    // Both canvases take the new lprob's range, and canvas3 uses it for both x and y, so its
    // bisector and QQ curve share one scale.
    canvas2.topocd=lprob.topo;
    canvas2.NBPTS=lprob.NBPTS;
    canvas3.NBPTS=lprob.NBECH;
    canvas3.NBPTS2=lprobh.NBECH;
    canvas2.Xm = lprob.Xm;
    canvas3.Xm = lprob.Xm;
    canvas2.XM = lprob.XM;
    canvas3.XM = lprob.XM;
    canvas3.Ym = lprob.Xm;
    canvas3.YM = lprob.XM;
    // canvas2's second curve count comes from lprob.NBPTSHIST while the curve itself is
    // lprobh.densiteemp, as in jbInit.
    canvas2.NBPTS2=lprob.NBPTSHIST;
    canvas2.setCourbe(lprob.densite);
    canvas2.setCourbe2(lprobh.densiteemp);
    lprobh.quantileext=lprob.quantile;
    lprobh.NBPTSEXT=lprob.NBPTS;
    lprobh.gqqplot=lprobh.CalculQQPlot();
    lprob.bissec=lprob.CalculBiss();
    canvas3.setCourbe(lprob.bissec);
    canvas3.setCourbe2(lprobh.gqqplot);

    canvas2.repaint();
    canvas3.repaint();
  }

  /**
   * Reveals the hidden distribution: the list entry is selected and lprob is rebuilt from lprobh's
   * r1t, r2t and family, so the reference curve takes the hidden parameters.
   */
  void buttonsol_actionPerformed(ActionEvent e) {
    // maps the distribution number back to the list position
    int tableloiinv[] = {2,0,3,1,4,5,6,7};
    // Example: lprobh.NumLoi 2 gives tableloiinv[2] = 3, the Loi de Weibull entry; Choice.select
    // does not fire an item event in AWT, so the cursor setup of choiceLoi_itemStateChanged is
    // repeated in the switch below.
    choiceLoi.select(tableloiinv[lprobh.NumLoi]);

    lprob = new loi(lprobh.r1t,lprobh.r2t,NBPTS,lprobh.NumLoi);
    // Only families 0 to 4 have a case, matching the families Tirage and jbInit draw; the cursors
    // go to the hidden parameters instead of the list handler's defaults.
    switch(lprob.NumLoi){
    case 0: // loi exponentielle
      label5.setText("Densité");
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
      canvas3.topocd=0;
      canvas2.setCurseurX_X(lprobh.r1t,0);
      canvas2.setCurseurX_Y(0,0);
      break;
    case 1: // loi normale
      label5.setText("Densité");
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
      canvas3.topocd=0;
      canvas2.setCurseurX_X(lprobh.r1t,0);
      canvas2.setCurseurX_X(lprobh.r2t,1);
      canvas2.setCurseurX_Y(0,0);
      canvas2.setCurseurX_Y(0,1);
      break;
    case 2: // weibull
      label5.setText("Densité");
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
      canvas3.topocd=0;
      canvas2.setCurseurX_X(lprobh.r1t,0);
      canvas2.setCurseurX_Y(lprobh.r2t,0);
      break;
    case 3: // loi log normale
      label5.setText("Densité");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=1;
      canvas2.labelcursx="m";
      canvas2.labelcursy="s";
      canvas2.Xmcurs=-1;
      canvas2.XMcurs=1;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.XmcursLim=3;
      canvas2.XMcursLim=5;
      canvas2.YmcursLim=(float)0.6;
      canvas2.YMcursLim=1;
      canvas3.topocd=0;
      canvas2.setCurseurX_X(lprobh.r1t,0);
      canvas2.setCurseurX_Y(lprobh.r2t,0);
      break;
    case 4: // uniforme
      label5.setText("Densité");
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
      canvas2.setCurseurX_Y(0,0);
      canvas2.setCurseurX_Y(0,1);
      canvas3.topocd=0;
      canvas2.setCurseurX_X(lprobh.r1t,0);
      canvas2.setCurseurX_X(lprobh.r2t,1);
      break;
    }
    // Axes and point counts are copied from the rebuilt lprob before the curves are set, as in the
    // list handler.
    canvas2.Xm = lprob.Xm;
    canvas3.Xm = lprob.Xm;
    canvas2.XM = lprob.XM;
    canvas3.XM = lprob.XM;
    canvas3.Ym = lprob.Xm;
    canvas3.YM = lprob.XM;
    canvas3.NBPTS=lprob.NBECH;
    canvas3.NBPTS2=lprobh.NBECH;

    canvas2.setCourbe(lprob.densite);
    canvas2.setCourbe2(lprobh.densiteemp);
    lprobh.quantileext=lprob.quantile;
    lprobh.NBPTSEXT=lprob.NBPTS;
    lprobh.gqqplot=lprobh.CalculQQPlot();
    lprob.bissec=lprob.CalculBiss();
    canvas3.setCourbe(lprob.bissec);
    canvas3.setCourbe2(lprobh.gqqplot);

    canvas2.repaint();
    canvas3.repaint();
  }
}
