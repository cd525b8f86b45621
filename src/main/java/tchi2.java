/*
 * Lets a user match a law to samples drawn from a hidden law, and shows a chi-square p-value for
 * the match. jbInit builds the sampled law lprobh with a random first parameter. Its empirical
 * density and distribution are the second curves on canvas2 and canvas3, while lprob, the law the
 * user adjusts, gives the first curves. A press near a cursor on canvas2 sets a grab flag, a drag
 * rebuilds lprob from the cursor positions, and a release clears the flag, so a drag without a
 * press moves nothing. Every press, drag and button action redraws both canvases and calls
 * calcul_pvaleur.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class tchi2 extends simulation implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Point count passed to every loi built here; jbInit and button_tirage_actionPerformed both
   * reset it to 8 before building the sampled law.
   */
  int NBPTS=300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  TextField textField_x = new TextField();
  TextField textField_u = new TextField();
  graph2d canvas2, canvas3;
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg1=false, deplaced1=false;
  /**
   * deplaced2 is set when a press grabs cursor 0 and deplaceg2 when it grabs cursor 1. Drags move
   * only the flagged cursor, and a release clears both flags.
   */
  boolean deplaceg2=false, deplaced2=false;
  boolean deplaceg3=false, deplaced3=false;
  boolean deplaceg4=false, deplaced4=false;
  
  public int i;

  public float NBCHIFFRES=100;
  /**
   * Starts true and is flipped by buttonSim_actionPerformed; while it is false, the draw and plus
   * buttons return at once.
   */
  boolean graphtype=true;
  public boolean graphtype() { return graphtype; }
  Panel panel3 = new Panel();

  /**
   * lprob is the law the user edits through the canvas2 cursors; lprobh is the law whose samples
   * give the empirical curves and counts.
   */
  loi lprob, lprobh;


  calcul calc = new calcul();



  Button buttonplus = new Button();
  /**
   * label_pvaleur is the fixed caption; p_valeur is the text that calcul_pvaleur overwrites.
   */
  Label label_pvaleur = new Label();
  Label p_valeur = new Label();

  /**Construct the applet*/
  public tchi2() {
  }
  /**Initialize the applet*/
  public void init(){
    try  {
      // An exception in jbInit is only printed, so the applet keeps whatever had been built before
      // the failure.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**Component initialization*/
  private void jbInit() throws Exception {
	  // With h fixed at 5, only the first case runs: r2 = 8, NBPTS = 8, and r1 is uniform in [0,
	  // 8). For example, Math.random() of 0.25 gives r1 = 2.
	  int h=5;
      float r1=0, r2=0;
      switch(h) {
          case 5: r2=8; r1= (float)Math.random()*r2; NBPTS=8; break;
          case 6: r1=10; r2= (float)Math.random()*5; NBPTS=10; break;
          case 7: r1=10; r2= (float)Math.random()*5 + 1; NBPTS=10; break;
      }

      // lprob gets the same arguments as lprobh except the first, which is 5 instead of the random
      // r1.
      lprob = new loi(5,8,(int)NBPTS,5);
      lprobh = new loi(r1,r2,(int)NBPTS,h);
      lprob.setx(1.5f);
      // canvas2 plots lprob's density over lprob's x range with y from 0 to 1.2, and takes
      // lprobh's empirical density, with NBPTSHIST points, as its second curve.
      canvas2=new graph2d(this, 0, lprob.Xm, lprob.XM, 0, 1.2f, lprob.NBPTS, lprobh.NBPTSHIST, lprob.densite, lprobh.densiteemp,0);
      // Only one X cursor is declared; index 1 holds 10, off the axis, so no press picks it up.
      canvas2.NBCURSX=1; canvas2.cx0[0]=5; canvas2.cx0[1]=10; canvas2.cursX_X[1]=10;
      // The axis bounds come from lprob, while Xm2/XM2 take the bounds of the sampled law.
      canvas2.Xm2=lprobh.Xm; canvas2.XM2=lprobh.XM;
      canvas2.topocd=1;
      
      // canvas3 plots the two distribution functions the same way, with y from 0 to 1 and no X
      // cursor; it is only redrawn, never edited.
      canvas3=new graph2d(this, 0, lprob.Xm, lprob.XM, 0, 1, lprob.NBPTS, lprobh.NBPTS, lprob.repartition, lprobh.repartitionemp,0);
      canvas3.traitcurs=0;
      canvas3.labelx="n";
      canvas3.labely=" ";
      canvas3.NBCURSX=0;

      canvas3.Xm2=lprobh.Xm; canvas3.XM2=lprobh.XM;
      canvas3.topocd=2;

    this.setLayout(borderLayout1);
    // Only canvas2 gets mouse listeners; each event is handed to the matching handler below.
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
    label_cpy.setText("Copyright Demo Lab");
    gridLayout1.setRows(2);
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("Fonction de répartition");
    label5.setFont(new Font("Helvetica", 1, 14));
    label5.setText("Probabilités        ");
  
    button_tirage.setLabel("Tirage");
    buttonplus.setLabel(" + 100 ");
    buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
    button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel2.setLayout(flowLayout1);
      panel1.setLayout(gridLayout1);
    label_pvaleur.setText("       p-valeur : ");
    p_valeur.setText("0.00");
 
 
    
      // The south row holds both buttons and the p-value. The center is a two-row grid with the
      // density panel (panel4) above the distribution panel (panel5), and the north panel shows
      // label_cpy.
      this.add(panel2, BorderLayout.SOUTH);
      panel2.add(button_tirage, null);
      panel2.add(buttonplus, null);
      
      panel2.add(label_pvaleur,null);
      panel2.add(p_valeur, null);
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
  /**Get Applet information*/
  public String getAppletInfo() {
    return "Applet Information";
  }
  /**Get parameter info*/
  public String[][] getParameterInfo() {
    return null;
  }

  /**
   * Clearing both flags means a later drag changes nothing until a new press grabs a cursor.
   */
  void canvas2_mouseReleased(MouseEvent e) {
    deplaced2=false ;deplaceg2=false ;  
    
  }
  /**
   * Turns the pixel position into curve units with xc2Xcurs/yc2Ycurs and tests it against the
   * cursors of law kind lprob.NumLoi. For on-axis cursors, a hit needs X within delta = 0.3 units
   * of the cursor and yc within deltayc = 3 pixels of the row Y2yc(Ym). Kinds 2 and 3 test Y
   * against cursX_Y[0] instead. A hit moves the cursor to the pointer, sets its flag and rebuilds
   * lprob.
   */
  void canvas2_mousePressed(MouseEvent e) {
    float X=1, delta=0.3f, deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi) {
		case 0:
    	    // Cursor 0 is tested first, so when both cursors lie within 0.3 of X, the left one is
    	    // grabbed.
    	    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
    	        canvas2.setCurseurX_X(X,0); 
    	        deplaced2 = true;
    	        lprob = new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
    	    } else if ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
    	        canvas2.setCurseurX_X(X,1);
    	        deplaceg2 = true;
		    	lprob = new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
    	    }
    	    break;
    	case 1:
    	    // For kind 1, moving cursor 0 shifts cursor 1 by the same amount, keeping the gap. The
    	    // press is accepted only if the shifted cursor 1 stays above Xm and below 0.95*XM. For
    	    // example, cursors at 2 and 5 and a press at 2.2 end at 2.2 and 5.2.
    	    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] > canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] < canvas2.XM*.95)) {
    	        // Cursor 1 is set first because its new value uses the old cursor 0; setting
    	        // cursor 0 first would leave cursor 1 where it was.
    	        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1); canvas2.setCurseurX_X(X,0);
    	        deplaced2 = true;
		    	lprob = new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
    	    } else if ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) ) {
    	        canvas2.setCurseurX_X(X,1);
    	        deplaceg2 = true;
		    	lprob = new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
    	    }
    	    break;
    	case 2:
    	    // Kinds 2 and 3 use one free cursor that moves in X and Y, accepted only inside the
    	    // box Xmcurs..XMcurs by Ymcurs..YMcurs.
    	    if((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (Y> canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta) && (X> canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y> canvas2.Ymcurs) && (Y < canvas2.YMcurs)) {
    	        canvas2.setCurseurX_X(X,0); canvas2.setCurseurX_Y(Y,0);
    	        deplaced2 = true;
		    	lprob = new loi(X, X, NBPTS, lprob.NumLoi);
    	    }
    	    break;
    	case 3:
    	    if((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (Y> canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta) && (X> canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y> canvas2.Ymcurs) && (Y < canvas2.YMcurs)) {
    	        canvas2.setCurseurX_X(X,0); canvas2.setCurseurX_Y(Y,0);
    	        deplaced2 = true;
		    	lprob = new loi(X, X, NBPTS, lprob.NumLoi);
    	    }
    	    break;
    	case 4:
		    // For kind 4, each cursor is accepted only on its own side of the other, so cursor 0
		    // stays strictly left of cursor 1.
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) && (X< canvas2.cursX_X[1])) {
		        canvas2.setCurseurX_X(X,0); 
		        deplaced2 = true;
			    lprob = new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
		    } else if ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) && (X> canvas2.cursX_X[0])) {
		        canvas2.setCurseurX_X(X,1);
		        deplaceg2 = true;
			    lprob = new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
		    }
		    break;
		case 5:
		    // For kind 5, cursor 0 is accepted only below 8, and the law keeps its second
		    // parameter at 8.
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) && X< 8) {
		        canvas2.setCurseurX_X(X,0);
		        deplaced2 = true;
			    lprob = new loi(X, 8, NBPTS, lprob.NumLoi);
		    } else if ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
		        // Cursor 1 snaps to floor(X), and cursor 0 is rescaled by the same ratio so that
		        // cursor0/cursor1 is kept. Cursor 0 is set first because it divides by the old
		        // cursor 1. For example, cursors 4 and 8 with a press at 6.7 become 3 and 6.
		        canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
		        canvas2.setCurseurX_X((float)Math.floor(X),1);
		        deplaceg2 = true;
				// The law is built from the snapped cursor positions.
				lprob = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
		    }
		    break;
        case 6:
		    // For kinds 6 and 7, the first parameter stays at 10 and cursor 0's X becomes the
		    // second.
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) ){
		        canvas2.setCurseurX_X(X,0);
		        deplaced2 = true;
			    lprob = new loi(10, X, NBPTS, lprob.NumLoi);
		    }
		    break;
        case 7:
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) ){
		        canvas2.setCurseurX_X(X,0);
		        deplaced2 = true;
			    lprob = new loi(10, X, NBPTS, lprob.NumLoi);
		    }
		    break;      
    }
    // Both canvases take lprob's new curves and the p-value is recomputed after every press, even
    // one that grabbed nothing.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.repaint();
    canvas3.repaint();
    calcul_pvaleur();

  }

  /**
   * Shows a hand pointer over the same zones that the press handler tests. For kinds 2 and 3 it
   * skips the Xmcurs..YMcurs box check that the press applies.
   */
  void canvas2_mouseMoved(MouseEvent e) {
    float X=1, delta=0.3f, deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi) {
		case 0:
    	    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) || (X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
    	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    	    } else {
    	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	    }
    	    break;
		case 1:
    	    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) || (X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
    	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    	    } else {
    	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	    }
    	    break;
		case 2:
    	    if((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (Y> canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta)) {
    	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    	    } else {
    	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	    }
    	    break;
		case 3:
    	    if((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (Y> canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta)) {
    	        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    	    } else {
    	        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	    }
    	    break;

		case 4:
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) || (X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)){
		        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		    } else {
		        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    }
		    break;
		case 5:
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) || (X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) ) {
		        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		    } else {
		        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    }
		    break;
	    case 6:
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) || (X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) ) {
		        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		    } else {
		        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    }
		    break;
	    case 7:
		    if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) || (X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) && (yc> canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) ) {
		        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		    } else {
		        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    }
		    break;

    }
  }

  /**
   * Moves only the cursor flagged by the last press and keeps it inside Xm..XM, or inside the
   * Xmcurs..YMcurs box for kinds 2 and 3, then rebuilds lprob. The distance test is not repeated,
   * so a grabbed cursor follows the pointer however fast it moves.
   */
  void canvas2_mouseDragged(MouseEvent e) {
    float X=1, delta=0.3f, deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi) {
		case 0:
    	    if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
    	        canvas2.setCurseurX_X(X,0);
    	        lprob = new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
    	    } else if (deplaceg2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
    	        canvas2.setCurseurX_X(X,1);
		    	lprob = new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
    	    }
    	    break;
		case 1:
    	    // Same shift rule as on press: the gap between the cursors is kept, and the shifted
    	    // cursor 1 must stay between Xm and 0.95*XM.
    	    if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] > canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] < canvas2.XM*.95)) {
    	        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);canvas2.setCurseurX_X(X,0);
		    	lprob = new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
    	    } else if (deplaceg2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
    	        canvas2.setCurseurX_X(X,1);
		    	lprob = new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
    	    }
    	    break;
		case 2:
    	    if(deplaced2 && (X> canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y> canvas2.Ymcurs) && (Y < canvas2.YMcurs)) {
    	        canvas2.setCurseurX_X(X,0); canvas2.setCurseurX_Y(Y,0);
		    	lprob = new loi(X, Y, NBPTS, lprob.NumLoi);
    	    }
    	    break;
		case 3:
    	    if(deplaced2 && (X> canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y> canvas2.Ymcurs) && (Y < canvas2.YMcurs)) {
    	        canvas2.setCurseurX_X(X,0); canvas2.setCurseurX_Y(Y,0);
		    	lprob = new loi(X, Y, NBPTS, lprob.NumLoi);
    	    }
    	    break;

		case 4:
		    // Each bound is the other cursor, so a drag can never cross the two cursors.
		    if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM) && (X< canvas2.cursX_X[1])) {
		        canvas2.setCurseurX_X(X,0);
			    lprob = new loi(X, canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
		    } else if (deplaceg2 && (X > canvas2.Xm) && (X < canvas2.XM) && (X> canvas2.cursX_X[0])) {
		        canvas2.setCurseurX_X(X,1);
				lprob = new loi(canvas2.cursX_X[0], X, NBPTS, lprob.NumLoi);
		    }
		    break;
		case 5:
		    // Law 5's left cursor is limited to below n = 8, and its second parameter stays fixed at
		    // 8.
		    if (deplaced2 && (X > canvas2.Xm) && (X < 8)) {
		        canvas2.setCurseurX_X(X,0);
			    lprob = new loi(X, 8, NBPTS, lprob.NumLoi);
		    } else if (deplaceg2 && (X > canvas2.Xm+1) && (X <= canvas2.XM+1)) {
		        canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
		        canvas2.setCurseurX_X((float)Math.floor(X),1 );
				lprob = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, lprob.NumLoi);
		    }
		    break;
	    case 6:
		    if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
		        canvas2.setCurseurX_X(X,0);
			    lprob = new loi(10, X, NBPTS, lprob.NumLoi);
		    }
		    break;
	    case 7:
		    // Kind 7 keeps its second parameter above Xm+1, while kind 6 only needs it above Xm.
		    if (deplaced2 && (X > canvas2.Xm+1) && (X < canvas2.XM) ) {
		        canvas2.setCurseurX_X(X,0);
			    lprob = new loi(10, X, NBPTS, lprob.NumLoi);
		    }
		    break;

    }

    
    // The refresh runs after every drag event, whether or not a cursor moved.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.repaint();
    canvas3.repaint();
    calcul_pvaleur();
  }

  /**
   * Flips graphtype. Only when it turns true does it draw new samples from lprobh, recompute the
   * empirical curves and hand them to both canvases. The redraw and p-value run either way.
   */
  void buttonSim_actionPerformed(ActionEvent e) {
      graphtype=!graphtype;
    if (graphtype) {
      lprobh.echantillons=lprobh.genere();
      lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
      lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();
      // Empirical quantiles are recomputed only when lprob's kind is below 5.
      if (lprob.NumLoi<5) lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
          canvas2.setCourbe2(lprobh.densiteemp);
          canvas3.setCourbe2(lprobh.repartitionemp);
    } 
    canvas2.repaint();
    canvas3.repaint();
    calcul_pvaleur();
  }

  /**
   * Draws a new hidden law of kind 5, with the same random first parameter as in jbInit, then
   * samples it and rebuilds both empirical curves; lprob and the cursors are kept.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
    if (!graphtype) return;
    lprobh.NBECH=100;
 	  int h=5;
      float r1=0, r2=0;
      switch(h) {
          case 5: r2=8; r1= (float)Math.random()*r2; NBPTS=8; break;
          case 6: r1=10; r2= (float)Math.random()*5; NBPTS=10; break;
          case 7: r1=10; r2= (float)Math.random()*5 + 1; NBPTS=10; break;
      }
   // Replacing lprobh starts the samples, the curves and the p-value counts over.
   lprobh = new loi(r1,r2,(int)NBPTS,h);
   lprobh.echantillons=lprobh.genere();
   lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
   lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();
   if (lprobh.NumLoi<5) lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
   canvas2.setCourbe2(lprobh.densiteemp);
   canvas3.setCourbe2(lprobh.repartitionemp);
   canvas2.repaint();
   canvas3.repaint();
   calcul_pvaleur();
  }
  /**
   * Adds samples to the current lprobh through addEch and recomputes everything that depends on
   * them, without changing the law.
   */
  void buttonplus_actionPerformed(ActionEvent e) {
      if (!graphtype) return;
      lprobh.addEch();
      lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
      lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();
      if (lprobh.NumLoi<5) lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
      canvas2.setCourbe2(lprobh.densiteemp);
      canvas3.setCourbe2(lprobh.repartitionemp);
      canvas2.repaint();
      canvas3.repaint();
      calcul_pvaleur();
  }

 

  // Chi-square statistic between the empirical histogram and the theoretical density
  public void calcul_pvaleur() {
      // Builds the chi-square statistic from lprobh's sample count n and, for each bin, the
      // observed count ni and lprob's probability pi. The p-value is 1 minus calc.pchisq(stat, N),
      // with N fixed at 8 whatever the number of bins.
      calcul calc = new calcul();
      float distance=0;
      int N=8;
      float p=canvas2.cursX_X[0]/N;
      int n=lprobh.NBECH;
      float stat=0;
      int i;
      float ni,pi;
      // The loop runs over lprobh.NBPTSHIST bins and also indexes lprob.densite, so lprob's
      // density must have at least that many entries.
      for (i=0; i<lprobh.NBPTSHIST; i++)
        {
          // The empirical density of a discrete law is the frequency of its value, so the count is
          // frequency*NBECH. For frequency 0.1 and 100 samples, the count is 10.
          ni=(float)lprobh.densiteemp[i]*lprobh.NBECH;
          pi=(float)lprob.densite[i];
          // Each bin adds (ni - n*pi)^2/(n*pi); for example, n = 100, pi = 0.2 and ni = 25 add
          // 25/20 = 1.25. Under float division, a bin with pi of 0 gives an infinite term, or NaN
          // when ni is also 0.
          stat=stat + (ni-n*pi)*(ni-n*pi)/n/pi;
      }
     float pvaleur=(1-(float)calc.pchisq(stat,N));
     // Truncates to four decimals by scaling and casting to int, so 0.123456 becomes 1234 and is
     // shown as 0.1234.
     p_valeur.setText("".concat(String.valueOf((int)(pvaleur*10000)/10000f)));
   }



  




  /**
   * Layout fields used by jbInit: panel4 and panel5 hold the two canvases, with title panels
   * panel13 and panel11, and panel9 sits empty below canvas3.
   */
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
   * The draw button, wired to button_tirage_actionPerformed through the adapter set in jbInit.
   */
  Button button_tirage = new Button();

}
