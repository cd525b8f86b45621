/*
 * Interactive applet showing two random variables X and Y side by side. Each variable has a
 * density plot with draggable parameter cursors, and their samples are shown together as a 2D
 * point cloud and a 3D view. Pressing or dragging a cursor on a density plot rebuilds that
 * variable's loi from the cursor positions, draws fresh 100-point samples for both variables, and
 * pushes the new curves and samples into all four canvases. Picking a law in either Choice
 * reconfigures that plot's cursors and axis ranges; the two buttons redraw or grow the samples.
 * Press, drag and release share the deplaced2/deplaceg2 flags: a press sets one flag, a drag moves
 * a cursor only while a flag is set, and a release clears both.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * The laws live in lprobx and lproby, which are replaced by new loi objects whenever a parameter
 * changes. The sample arrays and empirical densities are reassigned on whichever loi object is
 * current. A canvas only shows a new array after setCourbe, setCourbe2 or the matching field is
 * set again and it is repainted.
 */
public class nuagehisto extends simulation implements graph2dOwner {
  boolean isStandalone = false;

  /**
   * Number of points on each theoretical density curve. It is passed to every loi constructor and
   * to both graph2d constructors, so changing it changes the curve resolution for the laws and the
   * plots together.
   */
  int NBPTS = 300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * canvas2 plots X's density and canvas3 plots Y's; canvas1 is the (X,Y) point cloud and canvas4
   * the 3D view of the same sample pairs.
   */
  graph2d canvas2;
  graph2d canvas3;
  nuage canvas1;
  graph3d canvas4;
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg1 = false;
  boolean deplaced1 = false;
  /**
   * deplaceg2 is set when cursor 1 is grabbed and deplaced2 when cursor 0 is grabbed. The handlers
   * of canvas2 and canvas3 both read and write these same two fields.
   */
  boolean deplaceg2 = false;
  boolean deplaced2 = false;
  boolean deplaceg3 = false;
  boolean deplaced3 = false;
  boolean deplaceg4 = false;
  boolean deplaced4 = false;
  public int i;
  public float NBCHIFFRES = 100.f;
  boolean graphtype = true;
  /**
   * Accessor for graphtype, which no shown method reassigns, so it stays true.
   */
  public boolean graphtype() { return graphtype; }
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Panel panel7 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel9 = new Panel();
  Panel panel11 = new Panel();
  Label label3 = new Label();
  Panel panel12 = new Panel();
  Label label4 = new Label();
  Panel panel13 = new Panel();
  Label label5 = new Label();
  /**
   * lprobx feeds canvas2 and the horizontal side of canvas1 and canvas4; lproby feeds canvas3 and
   * their vertical side.
   */
  loi lprobx;
  loi lproby;
  calcul calc = new calcul();
  Panel panel15 = new Panel();
  Choice choiceLoi = new Choice();
  Choice choiceLoi1 = new Choice();
  Panel panel16 = new Panel();
  Button button1 = new Button();
  Button button2 = new Button();
  Panel panel14 = new Panel();
  Panel panel17 = new Panel();
  Panel panel8 = new Panel();
  BorderLayout borderLayout3 = new BorderLayout();
  Label label6 = new Label();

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
	  // Both laws start as code 1 with parameters 0 and 1. Code 1 is what tableloi maps entry 0,
	  // "Loi normale", to, so the first curves match the Choices' initial first entry.
	  lprobx = new loi(0.f,1.f,NBPTS,1);
	  lproby = new loi(0.f,1.f,NBPTS,1);

	  // The cloud takes both value ranges, both sample counts and both sample arrays from the two
	  // laws just built, so it must be created after them.
	  canvas1=new nuage(this,0,lprobx.Xm,lprobx.XM,lproby.Xm,lproby.XM
			  ,lprobx.NBECH,lproby.NBECH,lprobx.echantillons,lproby.echantillons);
	  		 
	  // The vertical axis is fixed to 0..1.2. The curve has NBPTS points and the empirical density
	  // uses the law's own NBPTSHIST, so the plot is sized to the arrays handed to it.
	  canvas2=new graph2d(this,0,lprobx.Xm,lprobx.XM,0.f,(float)1.2,NBPTS,lprobx.NBPTSHIST
			  ,lprobx.densite,lprobx.densiteemp,0);
	  // Two cursors at 0 and 1, the same values the laws were built from, so the first press
	  // hit-tests against positions that agree with the drawn curve.
	  canvas2.NBCURSX=2;
	  canvas2.cx0[0]=0.f;
	  canvas2.cx0[1]=(float)1.;
	  canvas2.labelx="x";
	  canvas2.labely="densité";
	  
	  canvas3=new graph2d(this,0,lproby.Xm,lproby.XM,0.f,(float)1.2,NBPTS,lproby.NBPTSHIST
			  ,lproby.densite,lproby.densiteemp,0);
	  canvas3.NBCURSX=2;
	  canvas3.cx0[0]=0.f;
	  canvas3.cx0[1]=(float)1.;
	  canvas3.labelx="y";
	  canvas3.labely="densité";

	  canvas4=new graph3d(this,0,lprobx.Xm,lprobx.XM,lproby.Xm,lproby.XM 
			  ,lprobx.NBECH,lproby.NBECH,lprobx.echantillons,lproby.echantillons);
   
	  
    this.setLayout(borderLayout1);
    // Only the two density plots get mouse listeners; the cloud and the 3D view are display-only.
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
    label_cpy.setText("Copyright Exemplar");
    // GridLayout's default column count is zero, so with two rows the four panels added to panel1
    // fill a 2×2 grid. X density and Y density form the top row, and the cloud and 3D view form
    // the bottom row.
    gridLayout1.setRows(2);
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("Loi de Y");
    label4.setFont(new Font("Helvetica", 1, 14));
    label4.setText("Nuage de points");
    label5.setFont(new Font("Helvetica", 1, 14));
    label5.setText("Loi de X");
    // button1 grows the existing samples through addEch; button2 ("Tirage") discards them and
    // draws new 100-point samples.
    button1.setLabel(" + 100 ");
    button1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button1_actionPerformed(e);
      }
    });
    button2.setLabel("Tirage");
    panel8.setLayout(borderLayout3);
    label6.setFont(new Font("Helvetica", 1, 14));
    label6.setText(" ");
    button2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button2_actionPerformed(e);
      }
    });
    choiceLoi1.addItemListener(new simulation_choiceLoi1_itemAdapter(this));
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    choiceLoi1.addItemListener(new simulation_choiceLoi1_itemAdapter(this));
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel7.setLayout(borderLayout2);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    add(panel2, BorderLayout.SOUTH);
    add(panel1, BorderLayout.CENTER);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9, BorderLayout.SOUTH);
    panel9.add(choiceLoi1, null);
    panel5.add(panel11, BorderLayout.NORTH);
    panel11.add(label3, null);
    panel7.add(canvas1, BorderLayout.CENTER);
    panel7.add(panel12, BorderLayout.NORTH);
    panel12.add(label4, null);
    panel7.add(panel16, BorderLayout.SOUTH);
    panel16.add(button2, null);
    panel16.add(button1, null);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel13.add(label5, null);
    panel4.add(panel15, BorderLayout.SOUTH);
    panel15.add(choiceLoi, null);
    panel1.add(panel4, null);
    panel1.add(panel5, null);
    panel1.add(panel7, null);
    panel1.add(panel8, null);
    // Entry order matters: both handlers translate the selected index through tableloi, so indexes
    // 0..4 become law codes 1,3,0,2,4. Reordering or inserting entries requires editing both
    // tableloi arrays.
    choiceLoi.add("Loi normale");
	  choiceLoi.add("Loi log normale");
	  choiceLoi.add("Loi exponentielle");
 	  choiceLoi.add("Loi de Weibull");
	  choiceLoi.add("Loi uniforme");
	  choiceLoi1.add("Loi normale");
	  choiceLoi1.add("Loi log normale");
	  choiceLoi1.add("Loi exponentielle");
 	  choiceLoi1.add("Loi de Weibull");
	  choiceLoi1.add("Loi uniforme");
	  panel14.add(label6, null);
	  panel8.add(canvas4, BorderLayout.CENTER);
    panel8.add(panel14, BorderLayout.NORTH);
    panel8.add(panel17, BorderLayout.SOUTH);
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
   * Clearing both flags ends the drag, so later drag events move nothing until a new press grabs a
   * cursor.
   */
  void canvas2_mouseReleased(MouseEvent e) { 
    deplaced2=false;
    deplaceg2=false;
  }

  
  /**
   * The pointer is converted from pixels to curve coordinates, hit-tested against the cursors of
   * the current law, and a grabbed cursor snaps to it. The law is then rebuilt from the new
   * position, and both laws are resampled whether or not anything was grabbed.
   */
  void canvas2_mousePressed(MouseEvent e) {
	  float X=1;
	    float Y;
	    // delta is measured in curve units and deltayc in pixels around the baseline pixel
	    // Y2yc(Ym). Example: with cursor 0 at 1.0 and the baseline at pixel 200, a press at X=1.2,
	    // yc=198 grabs it; a press at X=1.4 or yc=205 does not.
	    float delta=(float)0.3;
	    float deltayc=(float)3.;
	    float xc=e.getX();
	    float yc=e.getY();

	    X=canvas2.xc2Xcurs(xc);
	    Y=canvas2.yc2Ycurs(yc);
     
//	attraper un curseur	  
	    switch(lprobx.NumLoi){
	    // For laws 0, 1 and 4 the cursor handles sit on the baseline, so the vertical test is a
	    // pixel distance from Y2yc(Ym). Laws 2 and 3 compare against the cursor's own Y value
	    // instead.
	    case 0 : 
	      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	        // Cursor 0 moves to the pointer, and the new loi takes X together with the unchanged
	        // cursX_X[1], so the curve follows the pointer at once.
	        canvas2.setCurseurX_X(X,0);
	        deplaced2=true;
	        lprobx = new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);	                   			 
	      } 
	      else if ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	        canvas2.setCurseurX_X(X,1);
	        deplaceg2=true;
                lprobx = new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	                        		  
	      }  
	      break;

	    // Law 1 moves both cursors together when cursor 0 is grabbed, keeping their gap. The press
	    // is accepted only if the shifted cursor 1 stays above Xm and below 0.95·XM. Example:
	    // cursors at 0 and 1 with a press at 0.2 give cursor 1 = 1.2, then cursor 0 = 0.2.
	    case 1 : 
	      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) 
	          &&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm)
	          &&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)) {
	        // Cursor 1 must be moved first because its new value reads the old cursX_X[0]. If
	        // cursor 0 were set first, X + c1 − X would leave cursor 1 where it was.
	        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);  
	        canvas2.setCurseurX_X(X,0);
	        deplaced2=true;
	        lprobx = new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	                			 
	      } 
	      else if ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	        // Grabbing cursor 1 for law 1 moves it alone, so only the gap between the two cursors
	        // changes.
	        canvas2.setCurseurX_X(X,1);
                deplaceg2=true;
                lprobx = new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	      }  
	      break;
	    // Laws 2 and 3 use one cursor whose X and Y are both parameters. A grab needs the pointer
	    // within 0.3 of the cursor on both axes and inside the Xmcurs..XMcurs × Ymcurs..YMcurs
	    // box, and the loi is built from (X, Y).
	    case 2 :
	      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta)
	          &&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)
	          &&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs)) {
	        canvas2.setCurseurX_X(X,0);
	        canvas2.setCurseurX_Y(Y,0);
	        deplaced2=true;
	        lprobx = new loi(X,Y,NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);	                   			 
	      } 
	      break;
	    case 3 :
	      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta)
	          &&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)
	          &&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs)) {
	        canvas2.setCurseurX_X(X,0);
	        canvas2.setCurseurX_Y(Y,0);
	        deplaced2=true;
	        lprobx = new loi(X,Y,NBPTS,lprobx.NumLoi);
                canvas2.setCourbe(lprobx.densite);	                   			 
	      } 
	      break;
	    // For law 4 the cursors cannot cross: cursor 0 is taken only when X is below cursor 1, and
	    // cursor 1 only when X is above cursor 0. The first loi argument therefore stays below the
	    // second.
	    case 4 : 
	      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) 
	          &&(X<canvas2.cursX_X[1])) {
	        canvas2.setCurseurX_X(X,0);
	        deplaced2=true;
                lprobx = new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	                			 
	      } 
	      else if ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
	          &&(X>canvas2.cursX_X[0])) {
	        canvas2.setCurseurX_X(X,1);
	        deplaceg2=true;
	        lprobx = new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
                canvas2.setCourbe(lprobx.densite);
	      }  
	      break;
	    }
	    // NBECH is reset to 100 before genere(), so any growth from " + 100" is dropped and both
	    // laws get fresh samples of 100 points on every press.
	    lprobx.NBECH=100;
	    lprobx.echantillons=lprobx.genere();
	    // The empirical density is computed after the new sample is stored on the loi, so the
	    // histogram drawn by setCourbe2 reflects this draw.
	    lprobx.densiteemp=lprobx.CalculDensiteEmpirique();
	    lproby.NBECH=100;
	    lproby.echantillons=lproby.genere();
	    lproby.densiteemp=lproby.CalculDensiteEmpirique();
	    canvas2.setCourbe2(lprobx.densiteemp);
	    canvas3.setCourbe2(lproby.densiteemp);
	    // The cloud and the 3D view are told 100 points, matching the NBECH just set on both laws.
	    canvas1.NBPTS=100;
	    canvas1.NBPTS2=100;
	    canvas1.setCourbe(lprobx.echantillons);
	    canvas1.setCourbe2(lproby.echantillons);
	    canvas1.setCourbe(lprobx.echantillons);
	    canvas1.repaint();
	    canvas4.NBPTS=100;
	    canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
	    canvas4.repaint();
	    canvas2.repaint();
  }

  /**
   * Hover only changes the pointer shape and touches no law or flag. For laws 0, 1 and 4 it shows
   * the hand near either baseline cursor; for laws 2 and 3 it tests proximity on both axes. It
   * omits the range and ordering checks that the press handler adds.
   */
  void canvas2_mouseMoved(MouseEvent e) {
	  float X=1;
	    float Y;
	    float delta=(float)0.3;
	    float deltayc=(float)3.;
	    float xc=e.getX();
	    float yc=e.getY();

	    X=canvas2.xc2Xcurs(xc);
	    Y=canvas2.yc2Ycurs(yc);

	//grossissement du curseur	  
	    switch(lprobx.NumLoi){
	    case 0 : 
	      if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))||
	          ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)
	              &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	              &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
	        // store the cursor for the component.
	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));                      			 
	      }  
	      else {
	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 1 : 
	      if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))||
	          ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)
	              &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	              &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));  	                      			 
	      }  
	      else {
	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 2 : 
	      if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta))) {
	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));      			                      			 
	      }  
	      else {
	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 3 : 
	      if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta))) {
	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));                 			                      			 
	      }  
	      else {
	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 4 : 
	      if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)
	          &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	          &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))||
	          ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)
	              &&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
	              &&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))) {
	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));  	                      			 
	      }  
	      else {
	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    }

	  }

  /**
   * Drag does no hit test: it relies on the flag set by the press. The cursor follows only while
   * the pointer stays inside the allowed range, and outside it keeps its last accepted position
   * while samples are still redrawn.
   */
  void canvas2_mouseDragged(MouseEvent e) {
	    float X=1;
	    float Y;
	    float delta=(float)0.3;
	    float deltayc=(float)3.;
	    float xc=e.getX();
	    float yc=e.getY();

	    X=canvas2.xc2Xcurs(xc);
	    Y=canvas2.yc2Ycurs(yc);
	 
	//deplacement
	    switch(lprobx.NumLoi){
	    case 0 : 
	      // deplaced2 is tested first; a press sets only one of the two flags, so the else branch
	      // runs only when cursor 1 was grabbed.
	      if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)) {
	        canvas2.setCurseurX_X(X,0);
	        lprobx = new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	      }
	      else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM) ) {
	        canvas2.setCurseurX_X(X,1);
	        lprobx = new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	      }
	      break;
	    case 1 : 
	      // Same paired move as in the press handler: X itself must lie in (Xm, XM), and the
	      // shifted cursor 1 must stay in (Xm, 0.95·XM).
	      if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)
	          &&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm)
	          &&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)) {
	        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
	        canvas2.setCurseurX_X(X,0);
	        lprobx = new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	      }
	      else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM)) {
	        canvas2.setCurseurX_X(X,1);
	        lprobx = new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	      }  
	      break;
	    case 2 : 
	      // For laws 2 and 3 the drag is bounded by the cursor box Xmcurs..XMcurs × Ymcurs..YMcurs
	      // rather than by the plot's axis range.
	      if (deplaced2&&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)
	          &&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs)) {
	        canvas2.setCurseurX_X(X,0);    
	        canvas2.setCurseurX_Y(Y,0);
	        lprobx = new loi(X,Y,NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	      }
	      break;
	    case 3 : 
	      if (deplaced2&&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)
	          &&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs)) {
	        canvas2.setCurseurX_X(X,0);    
	        canvas2.setCurseurX_Y(Y,0);
	        lprobx = new loi(X,Y,NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	      }
	      break;
	    case 4 : 
	      // Dragging keeps the same no-crossing rule as the press, so cursor 0 can approach cursor
	      // 1 but never reach or pass it.
	      if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&(X<canvas2.cursX_X[1])) {
	        canvas2.setCurseurX_X(X,0);
	        lprobx = new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
	        canvas2.setCourbe(lprobx.densite);
	                                               
	      }
	      else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&(X>canvas2.cursX_X[0])) {
                canvas2.setCurseurX_X(X,1);
                lprobx = new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
                canvas2.setCourbe(lprobx.densite);
	      }
	      break;
	    }
	    // Every drag event draws new 100-point samples for both laws, so the cloud and the 3D view
	    // change continuously while the mouse moves.
	    lprobx.NBECH=100;
	    lprobx.echantillons=lprobx.genere();
	    lprobx.densiteemp=lprobx.CalculDensiteEmpirique();
	    lproby.NBECH=100;
	    lproby.echantillons=lproby.genere();
	    lproby.densiteemp=lproby.CalculDensiteEmpirique();
	    canvas2.setCourbe2(lprobx.densiteemp);
	    canvas3.setCourbe2(lproby.densiteemp);
	    canvas1.NBPTS=100;
	    canvas1.NBPTS2=100;
	    canvas1.setCourbe(lprobx.echantillons);
	    canvas1.setCourbe2(lproby.echantillons);
	    canvas1.setCourbe(lprobx.echantillons);
	    canvas1.repaint();
	    canvas4.NBPTS=100;
	    canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
	    canvas4.repaint();
	    canvas2.repaint();
  } 
  
  /**
   * Clears the same two flags as canvas2's release handler, because both plots share them.
   */
  void canvas3_mouseReleased(MouseEvent e) { 
    deplaced2=false;
    deplaceg2=false;
  }
  
  /**
   * Mirrors canvas2's press handler on canvas3 and lproby, with the same tolerances and per-law
   * rules, and sets the shared deplaced2/deplaceg2 flags.
   */
  void canvas3_mousePressed(MouseEvent e) {
	float X=1;
    float Y;
    float delta=(float)0.3;
    float deltayc=(float)3.;
    float xc=e.getX();
    float yc=e.getY();

    X=canvas3.xc2Xcurs(xc);
    Y=canvas3.yc2Ycurs(yc);
     
//	attraper un curseur	  
    switch(lproby.NumLoi){
    case 0 : 
      if ((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc)) {
        canvas3.setCurseurX_X(X,0);
        deplaced2=true;
        lproby = new loi(X,canvas3.cursX_X[1],NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);
        		  
      }  
      else if ((X>canvas3.cursX_X[1]-delta)&&(X<canvas3.cursX_X[1]+delta)
          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc)) {
        canvas3.setCurseurX_X(X,1);
        deplaceg2=true;
        lproby = new loi(canvas3.cursX_X[0],X,NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);
                        		  
      }  
      break;
    case 1 : 
      if ((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc)
          &&(X+canvas3.cursX_X[1]-canvas3.cursX_X[0]>canvas3.Xm)
          &&(X+canvas3.cursX_X[1]-canvas3.cursX_X[0]<canvas3.XM*0.95)) {
        // As for X, cursor 1 is shifted before cursor 0 so that the offset is computed from the
        // old cursor 0.
        canvas3.setCurseurX_X(X+canvas3.cursX_X[1]-canvas3.cursX_X[0],1);
        canvas3.setCurseurX_X(X,0);
        deplaced2=true;
        lproby = new loi(X,canvas3.cursX_X[1],NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);
                			 
      }  
      else if ((X>canvas3.cursX_X[1]-delta)&&(X<canvas3.cursX_X[1]+delta)
          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc)) {
        canvas3.setCurseurX_X(X,1);
        deplaceg2=true;
        lproby = new loi(canvas3.cursX_X[0],X,NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);
      }  
      break;

    case 2 : 
      if ((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
          &&(Y>canvas3.cursX_Y[0]-delta)&&(Y<canvas3.cursX_Y[0]+delta)
          &&(X>canvas3.Xmcurs)&&(X<canvas3.XMcurs)
          &&(Y>canvas3.Ymcurs)&&(Y<canvas3.YMcurs)) {
        canvas3.setCurseurX_X(X,0);
        canvas3.setCurseurX_Y(Y,0);
        deplaced2=true;
        lproby = new loi(X,Y,NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);	                   			 
      } 
      break;
    case 3 : 
      if ((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
          &&(Y>canvas3.cursX_Y[0]-delta)&&(Y<canvas3.cursX_Y[0]+delta)
          &&(X>canvas3.Xmcurs)&&(X<canvas3.XMcurs)
          &&(Y>canvas3.Ymcurs)&&(Y<canvas3.YMcurs)) {
        canvas3.setCurseurX_X(X,0);
        canvas3.setCurseurX_Y(Y,0);
        deplaced2=true;
        lproby = new loi(X,Y,NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);
      } 
      break;
    case 4 : 
      if ((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc) 
          &&(X<canvas3.cursX_X[1])) {
        canvas3.setCurseurX_X(X,0);
        deplaced2=true;
        lproby = new loi(X,canvas3.cursX_X[1],NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);
      }   
      else if ((X>canvas3.cursX_X[1]-delta)&&(X<canvas3.cursX_X[1]+delta)
          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc)
          &&(X>canvas3.cursX_X[0])) {
        canvas3.setCurseurX_X(X,1);
        deplaceg2=true;	                		  
        lproby = new loi(canvas3.cursX_X[0],X,NBPTS,lproby.NumLoi);
        canvas3.setCourbe(lproby.densite);
      }  
      break;
    }
    // Both laws are resampled with 100 points after any press on the Y plot, just as for the X
    // plot.
    lprobx.NBECH=100;
    lprobx.echantillons=lprobx.genere();
    lprobx.densiteemp=lprobx.CalculDensiteEmpirique();
    lproby.NBECH=100;
    lproby.echantillons=lproby.genere();
    lproby.densiteemp=lproby.CalculDensiteEmpirique();
    canvas2.setCourbe2(lprobx.densiteemp);
    canvas3.setCourbe2(lproby.densiteemp);
    canvas1.NBPTS=100;
    canvas1.NBPTS2=100;
    canvas1.setCourbe(lprobx.echantillons);
    canvas1.setCourbe2(lproby.echantillons);
    canvas1.setCourbe2(lproby.echantillons);
    canvas1.repaint();
    canvas4.NBPTS=100;
    canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
    canvas4.repaint();
    canvas3.repaint();
	  
  }

  /**
   * Pointer feedback for the Y plot, with the same per-law hit boxes as canvas2's hover handler.
   */
  void canvas3_mouseMoved(MouseEvent e) {
	    float X=1;
	    float Y;
	    float delta=(float)0.3;
	    float deltayc=(float)3.;
	    float xc=e.getX();
	    float yc=e.getY();

	    X=canvas3.xc2Xcurs(xc);
	    Y=canvas3.yc2Ycurs(yc);

	//grossissement du curseur	  
	    switch(lproby.NumLoi){
	    case 0 : 
	      if (((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
	          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
	          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc))||
	          ((X>canvas3.cursX_X[1]-delta)&&(X<canvas3.cursX_X[1]+delta)
	              &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
	              &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc))) {
	        // store the cursor for the component.
	        canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));                      			 
	      }  
	      else {
	        canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 1 : 
	      if (((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
	          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
	          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc))||
	          ((X>canvas3.cursX_X[1]-delta)&&(X<canvas3.cursX_X[1]+delta)
	              &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
	              &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc))) {
	        canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));  	                      			 
	      }  
	      else {
	        canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 2 : 
	      if (((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
	          &&(Y>canvas3.cursX_Y[0]-delta)&&(Y<canvas3.cursX_Y[0]+delta))) {
	        canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));      			                      			 
	      }  
	      else {
	        canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 3 : 
	      if (((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
	          &&(Y>canvas3.cursX_Y[0]-delta)&&(Y<canvas3.cursX_Y[0]+delta))) {
	        canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));                 			                      			 
	      }  
	      else {
	        canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    case 4 : 
	      if (((X>canvas3.cursX_X[0]-delta)&&(X<canvas3.cursX_X[0]+delta)
	          &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
	          &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc))||
	          ((X>canvas3.cursX_X[1]-delta)&&(X<canvas3.cursX_X[1]+delta)
	              &&(yc>canvas3.Y2yc(canvas3.Ym)-deltayc)
	              &&(yc<canvas3.Y2yc(canvas3.Ym)+deltayc))) {
	        canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));  	                      			 
	      }  
	      else {
	        canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
	      }
	      break;
	    }

	  }

	  /**
	   * Drag handler for the Y plot. It moves a cursor only while the shared flags say one was
	   * grabbed, and it applies the same per-law range and ordering rules.
	   */
	  void canvas3_mouseDragged(MouseEvent e) {
	    float X=1;
	    float Y;
	    float delta=(float)0.3;
	    float deltayc=(float)3.;
	    float xc=e.getX();
	    float yc=e.getY();

	    X=canvas3.xc2Xcurs(xc);
	    Y=canvas3.yc2Ycurs(yc);

	    switch(lproby.NumLoi){
	    case 0 : 
	      if (deplaced2&&(X>canvas3.Xm)&&(X<canvas3.XM)) {
	        canvas3.setCurseurX_X(X,0);
                lproby = new loi(X,canvas3.cursX_X[1],NBPTS,lproby.NumLoi);
                canvas3.setCourbe(lproby.densite);
	      }
	      else if (deplaceg2&&(X>canvas3.Xm)&&(X<canvas3.XM) ) {
	        canvas3.setCurseurX_X(X,1);
	        lproby = new loi(canvas3.cursX_X[0],X,NBPTS,lproby.NumLoi);
	        canvas3.setCourbe(lproby.densite);
	      }
	      break;
	    case 1 : 
	      if (deplaced2&&(X>canvas3.Xm)&&(X<canvas3.XM)
	          &&(X+canvas3.cursX_X[1]-canvas3.cursX_X[0]>canvas3.Xm)
	          &&(X+canvas3.cursX_X[1]-canvas3.cursX_X[0]<canvas3.XM*0.95)) {
	        canvas3.setCurseurX_X(X+canvas3.cursX_X[1]-canvas3.cursX_X[0],1);
	        canvas3.setCurseurX_X(X,0);
	        lproby = new loi(X,canvas3.cursX_X[1],NBPTS,lproby.NumLoi);
	        canvas3.setCourbe(lproby.densite);
	      }
	      else if (deplaceg2&&(X>canvas3.Xm)&&(X<canvas3.XM)) {
	        canvas3.setCurseurX_X(X,1);
	        lproby = new loi(canvas3.cursX_X[0],X,NBPTS,lproby.NumLoi);
	        canvas3.setCourbe(lproby.densite);
	      }   
	      break;
	    case 2 : 
	      if (deplaced2&&(X>canvas3.Xmcurs)&&(X<canvas3.XMcurs)
	          &&(Y>canvas3.Ymcurs)&&(Y<canvas3.YMcurs)) {
	        canvas3.setCurseurX_X(X,0);    
	        canvas3.setCurseurX_Y(Y,0);
	        lproby = new loi(X,Y,NBPTS,lproby.NumLoi);
	        canvas3.setCourbe(lproby.densite);
	      }
	      break;
	    case 3 : 
	      if (deplaced2&&(X>canvas3.Xmcurs)&&(X<canvas3.XMcurs)
	          &&(Y>canvas3.Ymcurs)&&(Y<canvas3.YMcurs)) {
	        canvas3.setCurseurX_X(X,0);    
	        canvas3.setCurseurX_Y(Y,0);
	        lproby = new loi(X,Y,NBPTS,lproby.NumLoi);
	        canvas3.setCourbe(lproby.densite);
	      }
	      break;
	    case 4 : 
	      if (deplaced2&&(X>canvas3.Xm)&&(X<canvas3.XM)&&(X<canvas3.cursX_X[1])) {
	        canvas3.setCurseurX_X(X,0);
	        lproby = new loi(X,canvas3.cursX_X[1],NBPTS,lproby.NumLoi);
	        canvas3.setCourbe(lproby.densite); 
	      }
	      else if (deplaceg2&&(X>canvas3.Xm)&&(X<canvas3.XM)&&(X>canvas3.cursX_X[0])) {
	        canvas3.setCurseurX_X(X,1);
	        lproby = new loi(canvas3.cursX_X[0],X,NBPTS,lproby.NumLoi);
	        canvas3.setCourbe(lproby.densite);
	      }
	      break;
	    }
	    // Each drag event on the Y plot also redraws X's sample, so both marginals of the cloud
	    // are renewed together.
	    lprobx.NBECH=100;
	    lprobx.echantillons=lprobx.genere();
	    lprobx.densiteemp=lprobx.CalculDensiteEmpirique();
	    lproby.NBECH=100;
	    lproby.echantillons=lproby.genere();
	    lproby.densiteemp=lproby.CalculDensiteEmpirique();
	    canvas2.setCourbe2(lprobx.densiteemp);
	    canvas3.setCourbe2(lproby.densiteemp);
	    canvas1.NBPTS=100;
	    canvas1.NBPTS2=100;
	    canvas1.setCourbe(lprobx.echantillons);
	    canvas1.setCourbe2(lproby.echantillons);
	    canvas1.setCourbe2(lproby.echantillons);
	    canvas1.repaint();
	    canvas4.NBPTS=100;
	    canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
	    canvas4.repaint();
	    canvas3.repaint();
	  } 
  
  /**
   * Reconfigures canvas2's cursors and cursor limits for the chosen law, then builds a new lprobx
   * from the default cursor positions. The law's value range is then copied to the x axes of
   * canvas2, the cloud and the 3D view. No genere() call happens here: the canvases receive
   * whatever sample arrays the new loi holds.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
	  // tableloi turns the entry index into the law code that the mouse handlers switch on. With
	  // the five entries, index 0 gives code 1, index 1 gives 3, index 2 gives 0, index 3 gives 2
	  // and index 4 gives 4.
	  int[] tableloi={1,3,0,2,4,5,6,7};
	  int k=tableloi[choiceLoi.getSelectedIndex()];	

	  switch(k){
	  // Law 0 resets a single cursor to 1 on 0..5. Only cursor 0 is reset here; the second loi
	  // argument is read from cursX_X[1] as it currently stands.
	  case 0 : 
	    canvas2.NBCURSX=1;
	    canvas2.cursIndep=0;
	    canvas2.Xmcurs=(float)0.;
	    canvas2.XMcurs=(float)5.;
	    canvas2.Ymcurs=(float)0.;
	    canvas2.YMcurs=(float)1.;
	    canvas2.XmcursLim=(float)0.;
	    canvas2.XMcursLim=(float)5.;
	    canvas2.YmcursLim=(float)0.;
	    canvas2.YMcursLim=(float)1.;
	    canvas2.setCurseurX_X((float)1.,0);
	    canvas2.setCurseurX_Y((float)0.,0);
	    canvas2.topocd=0;
	    lprobx = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
	    break;
	  // Law 1 restores the start-up configuration: two cursors on −3..3, placed at 0 and 1.
	  case 1 :
	    canvas2.NBCURSX=2;
	    canvas2.cursIndep=0;
	    canvas2.Xmcurs=(float)-3.;
	    canvas2.XMcurs=(float)3.;
	    canvas2.Ymcurs=(float)0.;
	    canvas2.YMcurs=(float)1;
	    canvas2.XmcursLim=(float)-3.;
	    canvas2.XMcursLim=(float)3.;
	    canvas2.YmcursLim=(float)0.;
	    canvas2.YMcursLim=(float)1;
	    canvas2.setCurseurX_X((float)0.,0);
	    canvas2.setCurseurX_X((float)1.,1);
	    canvas2.setCurseurX_Y((float)0.,0);
	    canvas2.setCurseurX_Y((float)0.,1);
	    canvas2.topocd=0;
	    lprobx = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
	    break;
	  // Law 2 uses one cursor whose X and Y (labelled a and l) both range over 0.5..2 and start at
	  // (1, 1). The loi takes the cursor's X and Y.
	  case 2 :
	    canvas2.NBCURSX=1;
	    canvas2.cursIndep=1;
	    canvas2.labelcursx="a";
	    canvas2.labelcursy="l";
	    canvas2.Xmcurs=(float)0.5;
	    canvas2.XMcurs=(float)2;
	    canvas2.Ymcurs=(float)0.5;
	    canvas2.YMcurs=(float)2;
	    canvas2.XmcursLim=(float)3.;
	    canvas2.XMcursLim=(float)5.;
	    canvas2.YmcursLim=(float)0.6;
	    canvas2.YMcursLim=(float)1.;
	    canvas2.setCurseurX_X((float)1.,0);
	    canvas2.setCurseurX_Y((float)1.,0);
	    canvas2.topocd=0;
	    lprobx = new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
	    break;
	  // Law 3 uses one cursor (labelled m and s) with X and Y in −1..1, starting at (0, 0.5).
	  case 3 : 
	    canvas2.NBCURSX=1;
	    canvas2.cursIndep=1;
	    canvas2.labelcursx="m";
	    canvas2.labelcursy="s";
	    canvas2.Xmcurs=(float)-1.;
	    canvas2.XMcurs=(float)1;
	    canvas2.Ymcurs=(float)-1.;
	    canvas2.YMcurs=(float)1;
	    canvas2.XmcursLim=(float)3.;
	    canvas2.XMcursLim=(float)5.;
	    canvas2.YmcursLim=(float)0.6;
	    canvas2.YMcursLim=(float)1.;
	    canvas2.setCurseurX_X((float)0.,0);
	    canvas2.setCurseurX_Y((float)0.5,0);
	    canvas2.topocd=0;
	    lprobx = new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
	    break;
	  // Law 4 uses two cursors on 0..5 at 1 and 2; the mouse handlers keep cursor 0 below cursor
	  // 1.
	  case 4 : 
	    canvas2.NBCURSX=2;
	    canvas2.cursIndep=0;
	    canvas2.Xmcurs=(float)0.;
	    canvas2.XMcurs=(float)5;
	    canvas2.Ymcurs=(float)0.;
	    canvas2.YMcurs=(float)1;
	    canvas2.XmcursLim=(float)0.;
	    canvas2.XMcursLim=(float)5;
	    canvas2.YmcursLim=(float)0.;
	    canvas2.YMcursLim=(float)1;
	    canvas2.setCurseurX_X((float)1.,0);
	    canvas2.setCurseurX_X((float)2.,1);
	    canvas2.setCurseurX_Y((float)0.,0);
	    canvas2.setCurseurX_Y((float)0.,1);
	    canvas2.topocd=0;
	    lprobx = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
	    break;
	  case 5 :
		  label5.setText("Probabilités");
	    canvas2.NBCURSX=2;
	    canvas2.cursIndep=0;
	    canvas2.Xmcurs=(float)0.;
	    canvas2.XMcurs=(float)20;
	    canvas2.Ymcurs=(float)0.;
	    canvas2.YMcurs=(float)1;
	    canvas2.XmcursLim=(float)0.;
	    canvas2.XMcursLim=(float)20;
	    canvas2.YmcursLim=(float)0.;
	    canvas2.YMcursLim=(float)1;
	    canvas2.setCurseurX_X((float)10.,0);
	    canvas2.setCurseurX_X((float)20.,1);
	    canvas2.setCurseurX_Y((float)0.,0);
	    canvas2.setCurseurX_Y((float)0.,1);
	    canvas3.topocd=2;
	    lprobx = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
	    break;
	  case 6 : 
		  label5.setText("Probabilités");
		    canvas2.NBCURSX=1;
		    canvas2.cursIndep=0;
		    canvas2.labelcursx="l";
		    canvas2.Xmcurs=(float)0.;
		    canvas2.XMcurs=(float)10;
		    canvas2.XmcursLim=(float)0.;
		    canvas2.XMcursLim=(float)10;
		    canvas2.setCurseurX_X((float)5,0);

		    canvas3.topocd=2;
		    canvas1.topocd=2;

		    lprobx = new loi((float)10.,  
		        canvas2.cursX_X[0],NBPTS,k);
		    break;
	  case 7 : 
		  label5.setText("Probabilités");
		    canvas2.NBCURSX=1;
		    canvas2.cursIndep=0;
		    canvas2.labelcursx="p";
		    canvas2.Xmcurs=(float)1.;
		    canvas2.XMcurs=(float)10;
		    canvas2.XmcursLim=(float)1.;
		    canvas2.XMcursLim=(float)10;
		    canvas2.setCurseurX_X((float)5.,0);

		    canvas3.setCurseurX_X((float)1.,0);
		    canvas3.topocd=2;
		    canvas1.topocd=2;

		    lprobx = new loi((float)10.,  
		        canvas2.cursX_X[0],NBPTS,k);
		    break;
	  }
	  // The topocd values written inside the switch are replaced here by the one the new loi
	  // reports.
	  canvas2.topocd=lprobx.topo;
	  // The X plot, the cloud's horizontal axis and the 3D view's x axis all take the law's own
	  // Xm..XM, so each law rescales them.
	  canvas2.Xm=lprobx.Xm;
	  canvas2.XM=lprobx.XM;
	  
	  canvas1.Xm=lprobx.Xm;
	  canvas1.XM=lprobx.XM;
	  canvas2.NBPTS=lprobx.NBPTS;
	  // Only the cloud's X count is updated from the new law; NBPTS2, the count used with the Y
	  // sample, is left as it was.
	  canvas1.NBPTS=lprobx.NBECH;
	  canvas2.setCourbe(lprobx.densite);
	  canvas1.setCourbe(lprobx.echantillons);
	  canvas2.setCourbe2(lprobx.densiteemp);
	  canvas3.setCourbe2(lproby.densiteemp);
	  canvas2.repaint();
	  canvas1.repaint();
	  // The 3D view gets both ranges again, because it shows X and Y together and either law may
	  // have changed since its last update.
	  canvas4.Xm=lprobx.Xm;
	  canvas4.XM=lprobx.XM;
	  canvas4.Ym=lproby.Xm;
	  canvas4.YM=lproby.XM;
	  // The 3D view draws as many pairs as the smaller sample holds: after " + 100" the other law
	  // keeps its larger sample.
	  canvas4.NBPTS=Math.min(lprobx.NBECH,lproby.NBECH);
	  canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
	  canvas4.repaint();	  
	  }
 
  /**
   * Same reconfiguration for Y on canvas3 and lproby. Here the law's range becomes the cloud's
   * vertical axis and the 3D view's y axis.
   */
  void choiceLoi1_itemStateChanged(ItemEvent e) {
	  // Same index-to-code mapping as for X, so both Choices must keep the same entry order.
	  int[] tableloi={1,3,0,2,4,5,6,7};
	  int k=tableloi[choiceLoi1.getSelectedIndex()];

	  switch(k){
	  case 0 : 
	    canvas3.NBCURSX=1;
	    canvas3.cursIndep=0;
	    canvas3.Xmcurs=(float)0.;
	    canvas3.XMcurs=(float)5.;
	    canvas3.Ymcurs=(float)0.;
	    canvas3.YMcurs=(float)1.;
	    canvas3.XmcursLim=(float)0.;
	    canvas3.XMcursLim=(float)5.;
	    canvas3.YmcursLim=(float)0.;
	    canvas3.YMcursLim=(float)1.;
	    // Law 0 for Y: one cursor reset to 1 on 0..5; the second loi argument comes from
	    // cursX_X[1] as it stands.
	    canvas3.setCurseurX_X((float)1.,0);
	    canvas3.setCurseurX_Y((float)0.,0);
	    canvas3.topocd=0;
	    lproby = new loi(canvas3.cursX_X[0],canvas3.cursX_X[1],NBPTS,k);
	    break;
	  case 1 :   
	    canvas3.NBCURSX=2;
	    canvas3.cursIndep=0;
	    canvas3.Xmcurs=(float)-3.;
	    canvas3.XMcurs=(float)3.;
	    canvas3.Ymcurs=(float)0.;
	    canvas3.YMcurs=(float)1;
	    canvas3.XmcursLim=(float)-3.;
	    canvas3.XMcursLim=(float)3.;
	    canvas3.YmcursLim=(float)0.;
	    canvas3.YMcursLim=(float)1;
	    canvas3.setCurseurX_X((float)0.,0);
	    canvas3.setCurseurX_X((float)1.,1);
	    canvas3.setCurseurX_Y((float)0.,0);
	    canvas3.setCurseurX_Y((float)0.,1);
	    canvas3.topocd=0;
	    lproby = new loi(canvas3.cursX_X[0],canvas3.cursX_X[1],NBPTS,k);
	    break;
	  case 2 :   
	    canvas3.NBCURSX=1;
	    canvas3.cursIndep=1;
	    canvas3.labelcursx="a";
	    canvas3.labelcursy="l";
	    canvas3.Xmcurs=(float)0.5;
	    canvas3.XMcurs=(float)2;
	    canvas3.Ymcurs=(float)0.5;
	    canvas3.YMcurs=(float)2;
	    canvas3.XmcursLim=(float)3.;
	    canvas3.XMcursLim=(float)5.;
	    canvas3.YmcursLim=(float)0.6;
	    canvas3.YMcursLim=(float)1.;
	    canvas3.setCurseurX_X((float)1.,0);
	    canvas3.setCurseurX_Y((float)1.,0);
	    canvas3.topocd=0;
	    lproby = new loi(canvas3.cursX_X[0],canvas3.cursX_Y[0],NBPTS,k);
	    break;
	  case 3 : 
	    canvas3.NBCURSX=1;
	    canvas3.cursIndep=1;
	    canvas3.labelcursx="m";
	    canvas3.labelcursy="s";
	    canvas3.Xmcurs=(float)-1.;
	    canvas3.XMcurs=(float)1;
	    canvas3.Ymcurs=(float)-1.;
	    canvas3.YMcurs=(float)1;
	    canvas3.XmcursLim=(float)3.;
	    canvas3.XMcursLim=(float)5.;
	    canvas3.YmcursLim=(float)0.6;
	    canvas3.YMcursLim=(float)1.;
	    canvas3.setCurseurX_X((float)0.,0);
	    canvas3.setCurseurX_Y((float)0.5,0);
	    canvas3.topocd=0;
	    lproby = new loi(canvas3.cursX_X[0],canvas3.cursX_Y[0],NBPTS,k);
	    break;
	  case 4 : 
	    canvas3.NBCURSX=2;
	    canvas3.cursIndep=0;
	    canvas3.Xmcurs=(float)0.;
	    canvas3.XMcurs=(float)5;
	    canvas3.Ymcurs=(float)0.;
	    canvas3.YMcurs=(float)1;
	    canvas3.XmcursLim=(float)0.;
	    canvas3.XMcursLim=(float)5;
	    canvas3.YmcursLim=(float)0.;
	    canvas3.YMcursLim=(float)1;
	    canvas3.setCurseurX_X((float)1.,0);
	    canvas3.setCurseurX_X((float)2.,1);
	    canvas3.setCurseurX_Y((float)0.,0);
	    canvas3.setCurseurX_Y((float)0.,1);
	    canvas3.topocd=0;
	    lproby = new loi(canvas3.cursX_X[0],canvas3.cursX_X[1],NBPTS,k);
	    break;
	  }
	  // As for X, the loi's topo value overrides the topocd set in the switch.
	  canvas3.topocd=lproby.topo;
	  canvas3.Xm=lproby.Xm;
	  canvas3.XM=lproby.XM;
	  
	  // Y's value range sets the cloud's vertical extent.
	  canvas1.Ym=lproby.Xm;
	  canvas1.YM=lproby.XM;
	  canvas3.NBPTS=lproby.NBPTS;
	  
	  canvas3.setCourbe(lproby.densite);
	  // The cloud receives the new Y sample, while its count NBPTS2 keeps its current value.
	  canvas1.setCourbe2(lproby.echantillons);
	  canvas2.setCourbe2(lprobx.densiteemp);
	  canvas3.setCourbe2(lproby.densiteemp);
	  canvas3.repaint();
	  canvas1.repaint();
	  canvas4.Xm=lprobx.Xm;
	  canvas4.XM=lprobx.XM;
	  canvas4.Ym=lproby.Xm;
	  canvas4.YM=lproby.XM;
	  // Both counts are compared because the other law may still hold a sample grown by " + 100".
	  canvas4.NBPTS=Math.min(lprobx.NBECH,lproby.NBECH);
	  canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
	  canvas4.repaint();
	}
  
  /**
   * "Tirage": keeps both laws and draws fresh 100-point samples for each, then refreshes every
   * canvas.
   */
  void button2_actionPerformed(ActionEvent e) {
	  lprobx.NBECH=100;
	  lprobx.echantillons=lprobx.genere();
	  lprobx.densiteemp=lprobx.CalculDensiteEmpirique();
	  lproby.NBECH=100;
	  lproby.echantillons=lproby.genere();
	  lproby.densiteemp=lproby.CalculDensiteEmpirique();
	  canvas2.setCourbe2(lprobx.densiteemp);
	  canvas3.setCourbe2(lproby.densiteemp);
	  canvas1.NBPTS=100;
	  canvas1.NBPTS2=100;
	  canvas1.setCourbe(lprobx.echantillons);
	  canvas1.setCourbe2(lproby.echantillons);
	  canvas2.repaint();
	  canvas3.repaint();
	  canvas1.repaint();
	  // Both NBECH values were just set to 100, so lproby.NBECH alone gives the 3D view the right
	  // count here.
	  canvas4.NBPTS=lproby.NBECH;
	  canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
	  canvas4.repaint();
	}

  /**
   * " + 100": grows both samples through addEch and recomputes their empirical densities from the
   * enlarged samples.
   */
  void button1_actionPerformed(ActionEvent e) {
	  lprobx.addEch();
	  lprobx.densiteemp=lprobx.CalculDensiteEmpirique();
	  lproby.addEch();
	  lproby.densiteemp=lproby.CalculDensiteEmpirique();
	  canvas2.setCourbe2(lprobx.densiteemp);
	  canvas3.setCourbe2(lproby.densiteemp);
	  // The cloud receives separate counts for its X and Y samples, taken from each law's NBECH
	  // after growth.
	  canvas1.NBPTS=lprobx.NBECH;
	  canvas1.NBPTS2=lproby.NBECH;
	  canvas1.setCourbe(lprobx.echantillons);
	  canvas1.setCourbe2(lproby.echantillons);
	  canvas2.repaint();
	  canvas3.repaint();
	  canvas1.repaint();
	  // The 3D view's axes are recopied from both laws before its count and data are updated.
	  canvas4.Xm=lprobx.Xm;
	  canvas4.XM=lprobx.XM;
	  canvas4.Ym=lproby.Xm;
	  canvas4.YM=lproby.XM;
	  canvas4.NBPTS=Math.min(lprobx.NBECH,lproby.NBECH);
	  canvas4.setCourbe(lprobx.echantillons,lproby.echantillons);
	  canvas4.repaint();
	  }}
