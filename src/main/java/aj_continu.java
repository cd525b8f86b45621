/*
 * An applet where a hidden probability law is drawn at random and sampled, and the user fits a law
 * of their own over the samples. The hidden law lprobh gives the empirical density and
 * distribution curves, which appear as second curves on two graph2d canvases. The user picks a law
 * in the choice list and drags parameter cursors on the density canvas, which rebuilds lprob and
 * redraws its exact curves over the empirical ones. Tirage replaces lprobh, the +100 button
 * extends its sample, and Solution rebuilds lprob from the hidden law's own parameters. A drag
 * only takes effect after a press on a grab zone sets deplaced2 or deplaceg2, and the mouse
 * release clears them again.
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

/**
 * Passed as owner to both graph2d canvases through graph2dOwner. Every handler shares lprob,
 * lprobh, canvas2 and canvas3, so each one must leave the cursor positions and lprob describing
 * the same law.
 */
public class aj_continu extends simulation implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Number of curve points passed to every loi and to both canvases; it sets the resolution of
   * both the lprob and the lprobh curves.
   */
  int NBPTS=300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  TextField textField_x = new TextField();
  TextField textField_u = new TextField();
  graph2d canvas2 ;
  graph2d canvas3 ;
  BorderLayout borderLayout1 = new BorderLayout();
  
  boolean deplaceg1=false;
  boolean deplaced1=false;
  
  /**
   * Drag state for canvas2. deplaced2 means cursor 0 was grabbed and deplaceg2 means cursor 1;
   * canvas2_mousePressed sets them, canvas2_mouseDragged reads them and canvas2_mouseReleased
   * clears them.
   */
  boolean deplaceg2=false;
  boolean deplaced2=false;
  
  boolean deplaceg3=false;
  boolean deplaced3=false;
  
  boolean deplaceg4=false;
  boolean deplaced4=false;
  public int i;
  public float NBCHIFFRES=100;
  /**
   * Starts true and is not changed in this class; both sampling buttons do nothing while it is
   * false, and graphtype() returns it.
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
   * lprob is the law the user builds with the cursors; lprobh is the randomly drawn hidden law
   * whose samples give the empirical curves.
   */
  loi lprob,lprobh;
  Choice choiceLoi = new Choice();
  Button button_tirage = new Button();
  calcul calc=new calcul();
  Button buttonplus = new Button();
  Button buttonsol = new Button();

  //Initialize the applet
  public void init() {
    try {
      // Any exception from jbInit is printed and swallowed, so the applet still starts, possibly
      // with a partly built interface.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception {
	  // h is 0 to 4 because Math.random() is below 1. Each case picks r1 and r2 in a range for
	  // that law number. For example, case 1 gives r1 in [-1.5,1.5) and r2 in [r1,r1+1.5), and
	  // case 4 gives r1 in [0,2) and r2 in [r1+1,r1+2), so r2 is never below r1 in those
	  // two-cursor laws. button_tirage_actionPerformed repeats this draw, so keep both in step.
	  int h=(int)(Math.random()*5);
	  float r1=0,r2=0;
	  switch (h) {
	  	case 0: 
	  			r1=(float)Math.random()+0.5f;
	  			r2=0.0f;
	  			break;
	  	case 1: 
	  			r1=(float)Math.random()*3-1.5f;
	  			r2=(float)Math.random()*1.5f+r1;
	  			break;
	  	case 2: 
	  			r1=(float)Math.random()+0.7f;
	  			r2=(float)Math.random()+0.7f;
	  			break;
	  	case 3: 
	  			r1=(float)Math.random()-0.5f;
	  			r2=(float)Math.random()*0.7f;
	  			break;
	  	case 4: 
				r1=(float)Math.random()*2;
				r2=(float)Math.random()+1+r1;
				break;
	  }
  // lprob starts as law 1 (Normale) with 0 and 1. This matches "Loi normale", the entry AWT Choice
  // shows first, and the cursor positions 0 and 1 set on canvas2 below.
  lprob = new loi(0f,1f,NBPTS,1);
  lprobh=new loi(r1,r2,NBPTS,h);  
   lprob.setx(1.5f);
  	// canvas2 plots lprob's density against lprobh's empirical density on a y range of 0 to 1.2;
  	// canvas3 below does the same for the distribution functions on 0 to 1.
  	canvas2 = new graph2d(this,0,lprob.Xm,lprob.XM,0,1.2f,NBPTS,lprob.NBPTSHIST,lprob.densite,lprobh.densiteemp,0);
   canvas2.NBCURSX=2;
   canvas2.cx0[0]=0;
   canvas2.cx0[1]=1;
   // The second curve gets the hidden law's own x range, apart from lprob's Xm..XM, since the two
   // laws can span different intervals.
   canvas2.Xm2=lprobh.Xm;
   canvas2.XM2=lprobh.XM;
  canvas3 = new graph2d(this,0,lprob.Xm,lprob.XM,0,1,NBPTS,lprob.NBPTS,lprob.repartition,lprobh.repartitionemp,0);
  canvas3.traitcurs=0;
   canvas3.labelx="x";
   canvas3.labely="u";
   // The distribution-function canvas has no parameter cursors; only canvas2 gets mouse listeners.
   canvas3.NBCURSX=0;
   canvas3.Xm2=lprobh.Xm;
   canvas3.XM2=lprobh.XM;
    setLayout(borderLayout1);
	
 // Press, drag and release must reach these handlers in that order for the drag flags to work.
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
    label_cpy.setText("Copyright Exemplum");
    gridLayout1.setRows(2);
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("Fonction de répartition");
    label5.setFont(new Font("Helvetica", 1, 14));
    label5.setText("Densité        ");
    buttonsol.setLabel("Solution");
    buttonsol.addActionListener(new aj_continu_buttonsol_actionAdapter(this));
    // The order of entries here is what tableloi and tableloiinv translate to and from law
    // numbers, so reordering them needs both tables changed.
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
    add(panel2, BorderLayout.SOUTH);
    panel2.add(choiceLoi, null);
    panel2.add(button_tirage, null);
    panel2.add(buttonplus, null);
    panel2.add(buttonsol, null);
    add(panel1, BorderLayout.CENTER);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9,  BorderLayout.SOUTH);
    panel5.add(panel11,  BorderLayout.NORTH);
    panel11.add(label3, null);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2,  BorderLayout.CENTER);
    panel4.add(panel13,  BorderLayout.NORTH);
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
    return null;
  }
  /**
   * Clearing both flags makes any later drag without a new press change nothing.
   */
  void canvas2_mouseReleased(MouseEvent e) {
    deplaced2=false;
    deplaceg2=false;
  }
  /**
   * Converts the pixel position to cursor units with xc2Xcurs and yc2Ycurs, then checks, per law
   * number, whether the press lands in a grab zone. An axis cursor's zone is within 0.3 units of
   * its x and within 3 pixels of the pixel row of Ym; a point cursor's zone is within 0.3 in both
   * X and Y. A hit moves that cursor to the pointer, sets its drag flag and rebuilds lprob at
   * once.
   */
  void canvas2_mousePressed(MouseEvent e) {
    float X=1;
    float delta=(float).3;
    float deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi) {
      case 0 : //Exponentielle
        // Cursor 0 is tested first, so when the two zones overlap (cursors less than 0.6 apart) a
        // press grabs cursor 0.
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCurseurX_X(X, 0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);

        }
        else if(X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCurseurX_X(X, 1);
          deplaceg2=true;
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
        break;
      case 1 : //Normale
        // Moving cursor 0 also shifts cursor 1 by the same amount, provided cursor 1's new spot
        // stays between Xm and 0.95·XM. With cursors at 0 and 1 and a press at X=0.2, cursor 1
        // goes to 1.2 and cursor 0 to 0.2, and lprob becomes loi(0.2,1.2).
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc&&
           X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm&&X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95) {

          // Cursor 1 must move first: its new place uses the old cursX_X[0], and updating cursor 0
          // first would make the shift zero.
          canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0], 1);
          canvas2.setCurseurX_X(X, 0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if(X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCurseurX_X(X, 1);
          deplaceg2=true;
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
        break;
      case 2 : //Weibull
        // Weibull and log-normal use one free point whose X and Y are the two parameters. The
        // press must land inside the Xmcurs..XMcurs by Ymcurs..YMcurs box, and lprob is built from
        // X and Y directly.
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&
          Y>canvas2.cursX_Y[0]-delta&&Y<canvas2.cursX_Y[0]+delta&&X>canvas2.Xmcurs&&
          X<canvas2.XMcurs&&Y>canvas2.Ymcurs&&Y<canvas2.YMcurs) {
          canvas2.setCurseurX_X(X, 0);
          canvas2.setCurseurX_Y(Y, 0);
          deplaced2=true;
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);

        }
        break;
      case 3 : //Log normale
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&
          Y>canvas2.cursX_Y[0]-delta&&Y<canvas2.cursX_Y[0]+delta&&X>canvas2.Xmcurs&&
          X<canvas2.XMcurs&&Y>canvas2.Ymcurs&&Y<canvas2.YMcurs) {
          canvas2.setCurseurX_X(X, 0);
          canvas2.setCurseurX_Y(Y, 0);
          deplaced2=true;
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
        }
        break;
      case 4: //Uniforme
        // For the uniform law, cursor 0 is only grabbed left of cursor 1 and cursor 1 only right
        // of cursor 0, so the left bound stays below the right one.
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc&&X<canvas2.cursX_X[1]) {
          canvas2.setCurseurX_X(X, 0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);

        }
        else if(X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc&&X>canvas2.cursX_X[0]) {
          canvas2.setCurseurX_X(X, 1);
          deplaceg2=true;
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
        break;
      case 5:

        // Law 5: cursor 0 can only be grabbed left of cursor 1.
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc&&X<canvas2.cursX_X[1]) {
          canvas2.setCurseurX_X(X, 0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if(X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {

          // Cursor 1 snaps to floor(X) and cursor 0 is rescaled to keep its ratio to cursor 1. For
          // example, with cursors at 10 and 20 and X=15.7, cursor 0 becomes 10/20·15 = 7.5 and
          // cursor 1 becomes 15. Cursor 0 is set first because its ratio uses the old cursor 1.
          canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X), 0);
          canvas2.setCurseurX_X((float)Math.floor(X),1);
          deplaceg2=true;
          lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        break;

      case 6:
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCurseurX_X(X, 0);
          deplaced2=true;
          // Laws 6 and 7 keep the first loi argument at 10 and take the second from cursor 0.
          lprob=new loi(10,X,NBPTS,lprob.NumLoi);
        }
        break;
      case 7:
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCurseurX_X(X, 0);
          deplaced2=true;
          lprob=new loi(10,X,NBPTS,lprob.NumLoi);
        }
        break;
    }
    // Both curves are resent and repainted after every press, even when no zone was hit, so the
    // canvases always show the current lprob.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.repaint();
    canvas3.repaint();
  }

  /**
   * Only changes the pointer shape: a hand over a grab zone and the default pointer elsewhere. It
   * uses the same 0.3-unit and 3-pixel tolerances as the press handler but without its range
   * checks, and leaves lprob and the cursors untouched.
   */
  void canvas2_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=(float).3;
    float deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
     switch (lprob.NumLoi) {
      case 0 : //Exponentielle
        if((X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc)||
           X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      case 1 : //Normale
        if((X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc)||
           X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      case 2 : //Weibull
        // For the point cursor, only the 0.3 box around (cursX_X[0], cursX_Y[0]) is tested.
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&
          Y>canvas2.cursX_Y[0]-delta&&Y<canvas2.cursX_Y[0]+delta) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      case 3 : //Log normale
        if(X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&
          Y>canvas2.cursX_Y[0]-delta&&Y<canvas2.cursX_Y[0]+delta) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      case 4 : //Uniforme
        if((X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc)||
           X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      case 5 :
        if((X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc)||
           X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      case 6 :
        if((X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc)||
           X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
       case 7 :
        if((X>canvas2.cursX_X[0]-delta&&X<canvas2.cursX_X[0]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc)||
           X>canvas2.cursX_X[1]-delta&&X<canvas2.cursX_X[1]+delta&&yc>canvas2.Y2yc(canvas2.Ym)-deltayc&&yc<canvas2.Y2yc(canvas2.Ym)+deltayc) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
    }
  }

  /**
   * Acts only after a press set deplaced2 or deplaceg2. Each move puts the grabbed cursor at the
   * pointer while it stays inside the canvas x range Xm..XM, or the Xmcurs..YMcurs box for point
   * cursors. Outside that range the cursor stays at its last valid place and lprob is rebuilt from
   * the cursors.
   */
  void canvas2_mouseDragged(MouseEvent e) {
    float X=1;
    float delta=(float).3;
    float deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi) {
      case 0: //Exponentielle
        if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)) {
          canvas2.setCurseurX_X(X, 0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM)) {
          canvas2.setCurseurX_X(X, 1);
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
        break;
      case 1: //Normale
        // Same paired shift as on press: cursor 1 follows cursor 0 at a fixed gap and must land
        // between Xm and 0.95·XM, and cursor 1 is updated first for the same reason.
        if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm&&X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95) {
          canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0], 1);
          canvas2.setCurseurX_X(X, 0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM)) {
          canvas2.setCurseurX_X(X, 1);
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
        break;
      case 2: //Weibull
        if (deplaced2&&X>canvas2.Xmcurs&&X<canvas2.XMcurs&&Y>canvas2.Ymcurs&&Y<canvas2.YMcurs) {
          canvas2.setCurseurX_X(X, 0);
          canvas2.setCurseurX_Y(Y,0);
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
        }
        break;
      case 3: //Log normale
        if (deplaced2&&X>canvas2.Xmcurs&&X<canvas2.XMcurs&&Y>canvas2.Ymcurs&&Y<canvas2.YMcurs) {
          canvas2.setCurseurX_X(X, 0);
          canvas2.setCurseurX_Y(Y,0);
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
        }
        break;
      case 4: //Uniforme
        // The uniform bounds cannot cross while dragging: cursor 0 stays left of cursor 1 and
        // cursor 1 right of cursor 0.
        if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&X<canvas2.cursX_X[1]) {
          canvas2.setCurseurX_X(X, 0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&X>canvas2.cursX_X[0]) {
          canvas2.setCurseurX_X(X, 1);
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
        break;
       case 5 :

       // Cursor 0 of law 5 is limited to between Xm and cursor 1.
       if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.cursX_X[1])) {
           canvas2.setCurseurX_X(X, 0);
           lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
       }
       else if (deplaceg2&&(X>canvas2.Xm+1)&&(X<=canvas2.XM+1)) {
         canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X), 0);
         canvas2.setCurseurX_X((float)Math.floor(X),1);
           lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
       }
       break;
      case 6 :
         if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)) {
            canvas2.setCurseurX_X(X, 0);
            lprob=new loi(10f,X,NBPTS,lprob.NumLoi);
        }
        break;
        case 7 :
         if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)) {
            canvas2.setCurseurX_X(X, 0);
            lprob=new loi(10f,X,NBPTS,lprob.NumLoi);
        }
        break;
    }
    // As on press, both curves are refreshed after every drag event, whether or not a cursor
    // moved.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.repaint();
    canvas3.repaint();
  }

  /**
   * Draws a new hidden law with the same random scheme as jbInit and replaces lprobh, so earlier
   * samples are discarded.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
  if(graphtype==true) {
   lprobh.NBECH=100;
   int h=(int)(Math.random()*5);
   float r1=0,r2=0;
   switch (h) {
	  	case 0: 
	  			r1=(float)Math.random()+0.5f;
	  			r2=0.0f;
	  			break;
	  	case 1: 
	  			r1=(float)Math.random()*3-1.5f;
	  			r2=(float)Math.random()*1.5f+r1;
	  			break;
	  	case 2: 
	  			r1=(float)Math.random()+0.7f;
	  			r2=(float)Math.random()+0.7f;
	  			break;
	  	case 3: 
	  			r1=(float)Math.random()-0.5f;
	  			r2=(float)Math.random()*0.7f;
	  			break;
	  	case 4: 
				r1=(float)Math.random()*2;
				r2=(float)Math.random()+1+r1;
				break;
	  }
  	lprobh=new loi(r1,r2,NBPTS,h);
  	 // Both canvases' second x range must follow the new lprobh before its curves are handed over.
  	 canvas2.Xm2=lprobh.Xm;
     canvas2.XM2=lprobh.XM;
     canvas3.Xm2=lprobh.Xm;
     canvas3.XM2=lprobh.XM;
     // The samples are generated and stored first. Then the empirical density and distribution
     // curves are computed on lprobh and handed to the canvases as second curves.
     lprobh.echantillons=lprobh.genere();
     lprobh.densiteemp= lprobh.CalculDensiteEmpirique();
     lprobh.repartitionemp = lprobh.CalculRepartitionEmpirique();
     canvas2.setCourbe2(lprobh.densiteemp);
     canvas3.setCourbe2(lprobh.repartitionemp);
     canvas2.repaint();
     canvas3.repaint();
  }
 }

  /**
   * Extends the current hidden sample with addEch instead of drawing a new law, then recomputes
   * both empirical curves so they reflect the larger sample.
   */
  void buttonplus_actionPerformed(ActionEvent e) {
  if(graphtype==true) {
   lprobh.addEch();
   lprobh.densiteemp= lprobh.CalculDensiteEmpirique();
   lprobh.repartitionemp = lprobh.CalculRepartitionEmpirique();
   canvas2.setCourbe2(lprobh.densiteemp);
   canvas3.setCourbe2(lprobh.repartitionemp);
   canvas2.repaint();
   canvas3.repaint();
  }
  }

  /**
   * Switches lprob to the law picked in the list. It resets the y cursors and their limits,
   * configures canvas2's cursors for that law, and builds lprob from the starting cursor
   * positions. After that, the new lprob's ranges, point counts and curves are copied into both
   * canvases.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
   // maps the list index to the distribution number used by loi
   int tableloi[]={1,3,0,2,4,5,6,7}; 
   // For example, index 2 ("Loi exponentielle") gives k=0 and index 1 ("Loi log normale") gives
   // k=3. The list has five entries, so only the first five table values are reached here.
   int k=tableloi[choiceLoi.getSelectedIndex()];
   // The y cursors are reset to 0 with limits 0..1 before the per-law setup, so y values from a
   // previous point-cursor law do not carry over.
   canvas2.setCurseurX_Y(0, 0);
   canvas2.setCurseurX_Y(0, 1);
   canvas2.YmcursLim=0;
   canvas2.YMcursLim=1;
   canvas2.setCurseurX_Y(0, 0);
   canvas2.setCurseurX_Y(0, 1);
   // Each case sets the cursor count, whether the cursor moves in two dimensions (cursIndep 1 for
   // Weibull and log-normal), the cursor ranges and the starting positions. lprob is built from
   // those positions, so the new law matches what is drawn.
   switch (k) {
   	case 0: //Exponentielle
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
       canvas2.setCurseurX_X(1, 0);
       canvas2.setCurseurX_Y(0, 0);
       canvas3.topocd=0;
       lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
       break;
   	case 1: //Normale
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
	   canvas2.setCurseurX_Y(0, 0);
       canvas2.setCurseurX_Y(0, 1);
       canvas3.topocd=0;
       lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
       break;
   	case 2: //Weibull
   	   label5.setText("Densité");
       canvas2.NBCURSX=1;
       canvas2.cursIndep=1;
       canvas2.labelcursx="a";
       canvas2.labelcursy="l";
       canvas2.Xmcurs=.5f;
       canvas2.XMcurs=2;
       canvas2.Ymcurs=.5f;
       canvas2.YMcurs=2;
       canvas2.XmcursLim=3;
       canvas2.XMcursLim=5;
       canvas2.YmcursLim=.6f;
       canvas2.YMcursLim=1;
       canvas2.setCurseurX_X(1,0);
       canvas2.setCurseurX_Y(1, 0);
       canvas3.topocd=0;
       // Point-cursor laws take their second parameter from cursX_Y[0], not cursX_X[1].
       lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
       break;
   	case 3: //Log normale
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
       canvas2.YmcursLim=.6f;
       canvas2.YMcursLim=1;
       canvas2.setCurseurX_X(0, 0);
       canvas2.setCurseurX_Y(.5f, 0);
       canvas3.topocd=0;
       lprob = new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0], NBPTS,k);
       break;
   case 4: //Uniforme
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
       canvas2.setCurseurX_X(1, 0);
       canvas2.setCurseurX_X(2, 1);
	   canvas2.setCurseurX_Y(0, 0);
       canvas2.setCurseurX_Y(0, 1);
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
       canvas2.setCurseurX_X(10, 0);
       canvas2.setCurseurX_X(20, 1);
	   canvas2.setCurseurX_Y(0, 0);
       canvas2.setCurseurX_Y(0, 1);
       // Laws 5 to 7 use topocd 2 on canvas3 and the title "Probabilités" on canvas2; the density
       // laws use 0.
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
       canvas2.setCurseurX_X(5, 0);
       canvas3.topocd=2;
       lprob = new loi(10f,canvas2.cursX_X[0],NBPTS,k);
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
  // These settings depend on the newly built lprob, so they come after the switch: canvas3's
  // cursor moves to lprob.rx, and canvas2 takes its topo, point counts and x range. The hidden
  // law's empirical curves are resent unchanged.
  canvas3.setCurseurX_X(lprob.rx, 0);
  canvas2.topocd=lprob.topo;
  canvas2.NBPTS=lprob.NBPTS;
  canvas3.NBPTS=lprob.NBPTS;
  canvas3.NBPTS2=lprobh.NBPTS;
  canvas2.Xm=lprob.Xm;
  canvas3.Xm=lprob.Xm;
  canvas2.XM=lprob.XM;
  canvas3.XM=lprob.XM;
  canvas2.NBPTS2=lprob.NBPTSHIST;
  canvas2.setCourbe(lprob.densite);
  canvas3.setCourbe(lprob.repartition);
 	canvas2.setCourbe2(lprobh.densiteemp);
  	canvas3.setCourbe2(lprobh.repartitionemp);
  canvas2.repaint();
  canvas3.repaint();
  }

  /**
   * Reveals the hidden law. The list moves to lprobh's law, and lprob is rebuilt from lprobh.r1t
   * and r2t with the cursors placed on those values, so later drags start from the answer.
   */
  void buttonsol_actionPerformed(ActionEvent e) {
  // maps the distribution number back to its list index
  int tableloiinv[]={2,0,3,1,4,5,6,7};

   // AWT Choice.select fires no item event, so choiceLoi_itemStateChanged does not run and its
   // cursor setup is repeated below. For example, law 2 (Weibull) selects index 3.
   choiceLoi.select(tableloiinv[lprobh.NumLoi]);
   lprob = new loi(lprobh.r1t,lprobh.r2t,NBPTS,lprobh.NumLoi);
   canvas2.Ymcurs=0;
   canvas2.YMcurs=1;
   canvas2.YmcursLim=0;
   canvas2.YMcursLim=1;
   canvas2.setCurseurX_Y(0, 0);
   canvas2.setCurseurX_Y(0, 1);
   // Only laws 0 to 4 are handled, which is the range jbInit and button_tirage_actionPerformed
   // draw h from.
   switch (lprob.NumLoi) {
   	case 0: //Exponentielle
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
       canvas2.setCurseurX_X(lprobh.r1t, 0);
       canvas2.setCurseurX_Y(0, 0);
       break;
   	case 1: //Normale
        label5.setText("Densité");
        canvas2.NBCURSX=2;
        canvas2.cursIndep=0;
        canvas2.Xmcurs=-3;
        canvas2.XMcurs=3;
        canvas2.XmcursLim=-3;
        canvas2.XMcursLim=3;
        canvas3.topocd=0;
        canvas2.setCurseurX_X(lprobh.r1t, 0);
        canvas2.setCurseurX_X(lprobh.r2t, 1);
        break;
   	case 2: //Weibull
   	   label5.setText("Densité");
       canvas2.NBCURSX=1;
       canvas2.cursIndep=1;
       canvas2.labelcursx="a";
       canvas2.labelcursy="l";
       canvas2.Xmcurs=.5f;
       canvas2.XMcurs=2;
       canvas2.Ymcurs=.5f;
       canvas2.YMcurs=2;
       canvas2.XmcursLim=3;
       canvas2.XMcursLim=5;
       canvas2.YmcursLim=.6f;
       canvas2.YMcursLim=1;
       canvas3.topocd=0;
       canvas2.setCurseurX_X(lprobh.r1t, 0);
       canvas2.setCurseurX_Y(lprobh.r2t, 0);
       break;
   	case 3: //Log normale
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
       canvas2.YmcursLim=.6f;
       canvas2.YMcursLim=1;
       canvas3.topocd=0;
       canvas2.setCurseurX_X(lprobh.r1t, 0);
       canvas2.setCurseurX_Y(lprobh.r2t, 0);
       break;
   	case 4: //Uniforme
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
	    canvas2.setCurseurX_Y(0, 0);
        canvas2.setCurseurX_Y(0, 1);
        canvas3.topocd=0;
        canvas2.setCurseurX_X(lprobh.r1t, 0);
        canvas2.setCurseurX_X(lprobh.r2t, 1);
        break;

  }
  // The x range and curves follow the new lprob; the hidden curves are resent unchanged since
  // lprobh is not altered here.
  canvas2.Xm=lprob.Xm;
  canvas3.Xm=lprob.Xm;
  canvas2.XM=lprob.XM;
  canvas3.XM=lprob.XM;
  canvas2.setCourbe(lprob.densite);
  canvas3.setCourbe(lprob.repartition);
 	canvas2.setCourbe2(lprobh.densiteemp);
  	canvas3.setCourbe2(lprobh.repartitionemp);
  canvas2.repaint();
  canvas3.repaint();
}
}
