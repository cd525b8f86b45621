/*
 * Interactive sampling display: the chosen law lprobx is drawn on canvas2 with its density and
 * empirical histogram. canvas3 overlays the density of lprobn01 with a histogram of the values
 * returned by lprobx.tcl(). Dragging cursors on canvas2 rebuilds lprobx with new parameters. The
 * law menu, the TIRAGE and +100 buttons and the n field regenerate samples. The press, drag, menu
 * and button handlers, and the n field for a positive integer, all refresh canvas3 the same way:
 * reset its axes, set lprobn01's density, store lprobx.tcl() into lprobn01.echantillons, recompute
 * lprobn01's empirical density and repaint. Press and drag share the deplaced2/deplaceg2 flags: a
 * press sets the flag for the cursor it hits, a drag moves only that cursor, and a release clears
 * both.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * The class implements graph2dOwner through graphtype() below and passes itself as owner to both
 * canvases.
 */
public class tcl extends simulation implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Number of curve points given to every loi and graph2d built here; the canvases later copy
   * NBPTS back from the loi objects.
   */
  int NBPTS = 300;

  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg1=false;
  boolean deplaced1=false;
  boolean deplaceg2=false;
  boolean deplaced2=false;
  boolean deplaceg3=false;
  boolean deplaced3=false;
  boolean deplaceg4=false;
  boolean deplaced4=false;
  public int i;
  public float NBCHIFFRES = 100;
  /**
   * graphtype() returns this flag; no code in this file assigns it, so it stays false here.
   */
  boolean graphtype=false;
  public boolean graphtype() { return graphtype; }
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel7 = new Panel();
  /**
   * A cursor move or a law change replaces lprobx with a new loi; lprobn01 is built once, and only
   * its echantillons and densiteemp are rewritten afterwards.
   */
  loi lprobx, lprobn01;
  calcul calc = new calcul();
  Label label6 = new Label();
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Panel panel14 = new Panel();
  Label label7 = new Label();
  Choice choiceLoi = new Choice();
  Panel panel6 = new Panel();
  Panel panel13 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  /**
   * canvas2 shows lprobx with draggable parameter cursors; canvas3 shows lprobn01 against the
   * histogram of lprobx.tcl().
   */
  graph2d canvas3, canvas2;
  Panel panel15 = new Panel();
  Panel panel5 = new Panel();
  BorderLayout borderLayout5 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Button plus = new Button();
  Button tirage = new Button();
  /**
   * Shows lprobx.NBECH and is rewritten by each handler that changes that count.
   */
  Label nbdonnees = new Label();
  /**
   * Holds n, which textField_nblois_textValueChanged copies into lprobx.NBLOIS.
   */
  TextField textField_nblois = new TextField();
  Label label1 = new Label();

  //Construct the applet
  public tcl() {
  }

  //Initialize the applet
  public void init() {
    // Any exception from jbInit is only printed, so the applet keeps whatever components were
    // added before the failure.
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

  }

  //Component initialization
  private void jbInit() throws Exception  {

	// Both laws start as law number 1 with parameters 0 and 1, the same pair given to canvas2's
	// cursors below.
	lprobx = new loi(0, 1, NBPTS,1);
	lprobn01 = new loi(0, 1, NBPTS,1);
	    // canvas3 spans lprobn01's X range and 0 to 1.2 vertically; its second curve starts as
	    // lprobx.densiteemp until the first refresh replaces it with lprobn01's histogram.
	    canvas3 = new graph2d(this,0,lprobn01.Xm,lprobn01.XM,0,(float)1.2,NBPTS,lprobx.NBPTSHIST,lprobn01.densite,lprobx.densiteemp,0);
		// canvas3 gets no cursors and no mouse listeners.
		canvas3.NBCURSX=0;
		canvas3.dualgraph=true;
		canvas3.labelx="n";
		canvas3.labely=" ";
    canvas2 =  new graph2d(this,0,lprobx.Xm,lprobx.XM,0,(float)1.2,NBPTS,lprobx.NBPTSHIST,lprobx.densite,lprobx.densiteemp,0);
	// The two cursors at 0 and 1 match lprobx's starting parameters, so the first press finds them
	// where the law's values are.
	canvas2.NBCURSX=2;
    canvas2.cx0[0]=0;
    canvas2.cx0[1]=(float)1;
	canvas2.dualgraph = false;
	
	
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    setLayout(borderLayout1);
    // Font style 0 is Font.PLAIN and 1 is Font.BOLD.
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Demo Lab");
    label6.setFont(new Font("Helvetica", 0, 12));
    label6.setText("Taille d'échantillon");
    label7.setFont(new Font("Helvetica", 1, 14));
    label7.setText("Densité        ");
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    panel6.setLayout(gridLayout1);
    panel4.setLayout(borderLayout4);
    gridLayout1.setColumns(1);
    plus.setLabel(" + 100");
    plus.addActionListener(new ActionListener() {
    	   public void actionPerformed(ActionEvent e) {
    	    plus_actionPerformed(e);
    	   }
    	  });
    nbdonnees.setText("100");
    textField_nblois.setText("10");
    textField_nblois.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_nblois_textValueChanged(e);
      }
    });
    label1.setText("n :  ");
    tirage.setLabel("TIRAGE");
    tirage.addActionListener(new ActionListener() {
    	   public void actionPerformed(ActionEvent e) {
    	    tirage_actionPerformed(e);
    	   }
    	  });
    gridLayout1.setRows(2);
    panel5.setLayout(borderLayout5);
    // Only canvas2 gets mouse listeners; moves set the hover cursor and drags move the cursor
    // picked at press time.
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
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    panel7.setLayout(flowLayout2);
    add(panel2, BorderLayout.SOUTH);
    add(panel1, BorderLayout.CENTER);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    // Control row: n field, TIRAGE, +100 and the sample count.
    panel1.add(panel7,  BorderLayout.SOUTH);
    panel7.add(label1, null);
    panel7.add(textField_nblois, null);
    panel7.add(tirage, null);
    panel7.add(plus, null);
    panel7.add(label6, null);
    panel7.add(nbdonnees, null);
    panel14.add(label7, null);
    // panel6 uses the one-column, two-row grid, so panel4 (canvas3) sits above panel5 (canvas2).
    panel1.add(panel6,  BorderLayout.CENTER);
    panel6.add(panel4, null);
    // These five entries map to law numbers through tableloi in choiceLoi_itemStateChanged, so
    // their order here must match that table.
    choiceLoi.add("Loi normale");
    choiceLoi.add("Loi log normale");
    choiceLoi.add("Loi exponentielle");
    choiceLoi.add("Loi de Weibull");
    choiceLoi.add("Loi uniforme");
    panel4.add(canvas3,  BorderLayout.CENTER);
    panel6.add(panel5, null);
    panel5.add(canvas2,BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel15.add(choiceLoi, null);
    panel5.add(panel15,  BorderLayout.SOUTH);
    panel5.add(panel14,  BorderLayout.NORTH);



  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    // Returning null means the applet declares no parameters.
    return null;
  }
  /**
   * Clearing both flags ends the drag; later drags do nothing until a press lands on a cursor
   * again.
   */
  void canvas2_mouseReleased(MouseEvent e) {
      deplaced2=false;
      deplaceg2=false;
  }

  void canvas2_mousePressed(MouseEvent e) {
	  // delta is the hit tolerance in cursor units along X, and along Y for the two-dimensional
	  // cursor; deltayc is 3 pixels around the pixel row of canvas2.Ym, where the X cursors are
	  // grabbed.
	  float X=(float)1.,delta=(float)(0.3),deltayc=(float)3.;
		float xc=e.getX(), yc=e.getY();
	  	
		// Pixels are converted to cursor coordinates so they compare directly with cursX_X and
		// cursX_Y.
		X=canvas2.xc2Xcurs(xc);
		float Y=canvas2.yc2Ycurs(yc);
		int nblois=lprobx.NBLOIS;	// the typed n, kept when the law is rebuilt
      
	  
		switch (lprobx.NumLoi){
		case 0: // loi exponentielle
			// Cursor 0 sets deplaced2 and cursor 1 sets deplaceg2; the new law takes the moved
			// value and keeps the other cursor's value. Cursor 0 is tested first, so it wins when
			// both cursors lie within 0.3 of X.
			if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
			&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
				lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
			}	
			else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
				  && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
				canvas2.setCurseurX_X(X,1);
				deplaceg2=true;
				lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
			}
			break;
		case 1: // loi normale
			// Grabbing cursor 0 shifts both cursors and keeps their gap: cursors at 0 and 1
			// pressed at X=0.2 become 0.2 and 1.2. The shift is refused if cursor 1 would leave
			// the range Xm to 0.95·XM.
			if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
				&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
				&& X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm
				&& X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95){
				// Cursor 1 is set first because its new position reads the old cursX_X[0]; if
				// cursor 0 moved first, the expression would reduce to the old cursor 1 and only
				// cursor 0 would move.
				canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
				lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
			}	
			else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
				&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
				canvas2.setCurseurX_X(X,1);
				deplaceg2=true;
				lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
			}
			break;
		case 2: // loi de weibull
			// Here one cursor carries both parameters as its X and Y. The grab needs X and Y
			// within 0.3 of it, inside the box from Xmcurs to XMcurs and from Ymcurs to YMcurs.
			if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
				&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta
				&& X>canvas2.Xmcurs && X<canvas2.XMcurs
				&& Y>canvas2.Ymcurs && Y<canvas2.YMcurs){
				canvas2.setCurseurX_X(X,0);
				canvas2.setCurseurX_Y(Y,0);
				deplaced2=true;
				lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
			}	
			break;
		case 3: // loi log normale
			if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
				&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta
				&& X>canvas2.Xmcurs && X<canvas2.XMcurs
				&& Y>canvas2.Ymcurs && Y<canvas2.YMcurs){
				canvas2.setCurseurX_X(X,0);
				canvas2.setCurseurX_Y(Y,0);
				deplaced2=true;
				lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
			}	
			break;
		case 4: // loi uniforme
			// The extra tests keep the lower bound below the upper: cursor 0 is grabbed only when
			// X is below cursor 1, and cursor 1 only when X is above cursor 0.
			if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
				&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
				&& X<canvas2.cursX_X[1]){
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
				lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
			}	
			else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
				  && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
				&& X>canvas2.cursX_X[0]){
				canvas2.setCurseurX_X(X,1);
				deplaceg2=true;
				lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
			}
			break;
    case 5:
      if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
        && X<canvas2.cursX_X[1]){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
      }
      else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
      && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
      {
        // Cursor 0 is scaled by the old ratio before cursor 1 snaps to floor(X): with cursors 10
        // and 20 and X=15.7, cursor 0 becomes 10/20·15 = 7.5 and cursor 1 becomes 15. Reversing
        // the two calls would make the ratio use the new cursor 1 and leave cursor 0 unchanged.
        canvas2.setCurseurX_X((float)canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
        canvas2.setCurseurX_X((float)Math.floor(X),1);
        deplaceg2=true;
        lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
      }
      break;
    case 6:
      if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        // The first parameter is fixed at 10; only cursor 0 sets the second.
        lprobx=new loi((float)10.,X,NBPTS,lprobx.NumLoi);
      }
      break;
    case 7:
      if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprobx=new loi((float)10.,X,NBPTS,lprobx.NumLoi);
      }
      break;
		}
		// This tail runs even when the press hit no cursor: the sample count returns to 100 and
		// canvas3's histogram is recomputed from the current lprobx.
		lprobx.NBLOIS=nblois;
		lprobx.NBECH=100;
		lprobn01.NBECH=100;
		nbdonnees.setText(new Integer(lprobx.NBECH).toString());
		// canvas2's axis range is not touched here and stays as the last law change set it.
		canvas2.NBPTS2 = lprobx.NBPTSHIST;
		canvas2.setCourbe(lprobx.densite);
		canvas2.setCourbe2(lprobx.densiteemp);
		canvas2.repaint();
		// lprobn01.densite is not rewritten anywhere in this file; only the axes and the histogram
		// curve change on each refresh.
		canvas3.Ym = (float)0.;
		canvas3.YM = (float)1.2;
		canvas3.Xm=lprobn01.Xm;canvas3.XM=lprobn01.XM;
		canvas3.NBPTS=lprobn01.NBPTS;
		canvas3.NBPTS2 = lprobx.NBPTSHIST;
		canvas3.setCourbe(lprobn01.densite);
		// The N(0,1) histogram is rebuilt from lprobx's standardized means, so it must be assigned after
		// lprobx is regenerated or replaced; otherwise canvas3 shows the histogram of the previous
		// sample set.
		lprobn01.echantillons=lprobx.tcl();
		lprobn01.densiteemp=lprobn01.CalculDensiteEmpirique();
		canvas3.setCourbe2(lprobn01.densiteemp);
		canvas3.repaint();
  }

  /**
   * Shows a hand over the same grab zones mousePressed tests, without the range and ordering
   * checks mousePressed adds.
   */
  void canvas2_mouseMoved(MouseEvent e) {
  	float X=(float)1.,delta=(float)(0.3),deltayc=(float)3.;
	float xc=e.getX(), yc=e.getY();
	
	X=canvas2.xc2Xcurs(xc);
	float Y=canvas2.yc2Ycurs(yc);
	
	switch (lprobx.NumLoi){
	case 0: // loi exponentielle
		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
		&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
			|| X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
		&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
			canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}	
		else
			canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		break;
	case 1: // loi normale
		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
		&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
			|| X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
		&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
			canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}	
		else
			canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		break;
	case 2: // loi de weibull
		// For the two-dimensional cursor the zone is a square 0.6 cursor units wide, centred on
		// (cursX_X[0], cursX_Y[0]).
		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
			&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta){
			canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}	
		else
			canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		break;
	case 3: // loi log normale
		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
			&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta){
			canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}	
		else
			canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		break;
	case 4: // loi uniforme
		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
		&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
			|| X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
		&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
			canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}	
		else
			canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		break;
  case 5:
      if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
          || X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
  case 6:
      if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
          || X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
  case 7:
      if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
          || X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta
        && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc){
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
      else
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
	}
  }

  /**
   * Each accepted event builds a new loi and redraws both graphs, so the histograms update
   * continuously while dragging.
   */
  void canvas2_mouseDragged(MouseEvent e) {
  	float X=(float)1.,delta=(float)(0.3),deltayc=(float)3.;
	float xc=e.getX(), yc=e.getY();
	
	X=canvas2.xc2Xcurs(xc);
	float Y=canvas2.yc2Ycurs(yc);
	int nblois=lprobx.NBLOIS;	// the typed n, kept when the law is rebuilt
	switch (lprobx.NumLoi){
	case 0: // loi exponentielle
		// X must stay strictly inside canvas2's axis range; outside it the cursor keeps its last
		// position while the tail below still redraws.
		if (deplaced2 && X>canvas2.Xm && X<canvas2.XM){
			canvas2.setCurseurX_X(X,0);
			lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
		}
		else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM){
			canvas2.setCurseurX_X(X,1);
			lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
		}
		break;
	case 1: // loi normale
		// Same gap-preserving shift as in mousePressed, with the added requirement that X itself
		// stays within the axis range.
		if (deplaced2 && X>canvas2.Xm && X<canvas2.XM
				&& X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm
				&& X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95){
			canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
			canvas2.setCurseurX_X(X,0);
			lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
		}
		else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM){
			canvas2.setCurseurX_X(X,1);
			lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
		}
		break;
	case 2: // loi de weibull
		// The cursor must stay inside its Xmcurs..XMcurs by Ymcurs..YMcurs box; a step outside is
		// ignored rather than clamped.
		if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs
				&& Y>canvas2.Ymcurs && Y<canvas2.YMcurs){
			canvas2.setCurseurX_X(X,0);
			canvas2.setCurseurX_Y(Y,0);
			lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
		}
		break;
	case 3: // loi log normale
		if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs
				&& Y>canvas2.Ymcurs && Y<canvas2.YMcurs){
			canvas2.setCurseurX_X(X,0);
			canvas2.setCurseurX_Y(Y,0);
			lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
		}
		break;
	case 4: // loi uniforme
		// The two bounds cannot cross: cursor 0 stays below cursor 1, and cursor 1 stays above
		// cursor 0.
		if (deplaced2 && X>canvas2.Xm && X<canvas2.XM
				&& X<canvas2.cursX_X[1]){
			canvas2.setCurseurX_X(X,0);
			lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
		}
		else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM && X>canvas2.cursX_X[0]){
			canvas2.setCurseurX_X(X,1);
			lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
		}
		break;
  case 5:
      // Cursor 0 moves freely between Xm and cursor 1.
      if (deplaced2 && X>canvas2.Xm && X<canvas2.cursX_X[1]){
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
      }
      else if (deplaceg2 && X>canvas2.Xm+1 && X<=canvas2.XM+1){
        // The ratio is read before cursor 1 is reset, as in mousePressed.
        canvas2.setCurseurX_X((float)canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
        canvas2.setCurseurX_X((float)Math.floor(X),1);
        lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
      }
      break;
  case 6:
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM){
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi((float)10.,X,NBPTS,lprobx.NumLoi);
      }
      break;
  case 7:
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM){
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi((float)10.,X,NBPTS,lprobx.NumLoi);
      }
      break;
	}
	// As in mousePressed, every drag event, even one refused by the range tests, resets NBECH to
	// 100 and recomputes canvas3's histogram.
	lprobx.NBLOIS=nblois;
	lprobx.NBECH=100;
	lprobn01.NBECH=100;
	nbdonnees.setText(new Integer(lprobx.NBECH).toString());
	canvas2.NBPTS2 = lprobx.NBPTSHIST;
	canvas2.setCourbe(lprobx.densite);
  	canvas2.setCourbe2(lprobx.densiteemp);
	canvas2.repaint();
	canvas3.Ym = (float)0.;
	canvas3.YM = (float)1.2;
	canvas3.Xm=lprobn01.Xm;canvas3.XM=lprobn01.XM;
	canvas3.NBPTS=lprobn01.NBPTS;
	canvas3.NBPTS2 = lprobx.NBPTSHIST;
	canvas3.setCourbe(lprobn01.densite);
	lprobn01.echantillons=lprobx.tcl();
	lprobn01.densiteemp=lprobn01.CalculDensiteEmpirique();
	canvas3.setCourbe2(lprobn01.densiteemp);
	canvas3.repaint();
  }

  /**
   * Reconfigures canvas2's cursors for the chosen law, rebuilds lprobx from their starting
   * positions and redraws both graphs. Unlike the mouse handlers, this one takes n from the new
   * loi instead of keeping the typed value.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
	// index dans la liste -> numero de loi
	int[] tableloi={1,3,0,2,4,5,6,7};
	// Only five entries exist, so the index is 0 to 4 and k is 1, 3, 0, 2 or 4; for example, index
	// 2 (Loi exponentielle) gives k=0.
	int k=tableloi[choiceLoi.getSelectedIndex()];
	switch (k){
	case 0: // loi exponentielle
		// One X cursor, starting at 1 within the 0..5 cursor range.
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
		canvas2.topocd=0;
		lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
		break;
	case 1: // loi normale
		// Two X cursors at 0 and 1, within -3..3; the mouse handlers keep their gap when cursor 0
		// moves.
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
		canvas2.topocd=0;
		lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
		break;
	case 2: // loi de weibull
		canvas2.NBCURSX=1;
		// lprobx takes cursX_X[0] and cursX_Y[0], the two coordinates of the single cursor that
		// the mouse handlers move together; cursIndep is 1 only in this case and the log-normal
		// case.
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
		canvas2.topocd=0;
		lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
		break;
	case 3: // loi log normale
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
		canvas2.topocd=0;
		lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
		break;
	case 4: // loi uniforme
		// Bounds start at 1 and 2, and the mouse handlers keep them ordered.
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
		canvas2.topocd=0;
		lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
		break;
	case 5:
		// Cases 5 to 7 retitle the canvas2 panel; the first parameter is fixed at 10 in cases 6
		// and 7, matching the mouse handlers.
		label7.setText("Probabilités");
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
		lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
		break;
	case 6:
		label7.setText("Probabilités");
		canvas2.NBCURSX=1;
		canvas2.cursIndep=0;
		canvas2.labelcursx="l";
		canvas2.Xmcurs=0;
		canvas2.XMcurs=10;
		canvas2.XmcursLim=0;
		canvas2.XMcursLim=10;
		canvas2.setCurseurX_X(5,0);
		lprobx=new loi((float)10.,canvas2.cursX_X[0],NBPTS,k);
		break;
	case 7:
		label7.setText("Probabilités");
		canvas2.NBCURSX=1;
		canvas2.cursIndep=0;
		canvas2.labelcursx="p";
		canvas2.Xmcurs=1;
		canvas2.XMcurs=10;
		canvas2.XmcursLim=1;
		canvas2.XMcursLim=10;
		canvas2.setCurseurX_X(5,0);
		lprobx=new loi((float)10.,canvas2.cursX_X[0],NBPTS,k);
		break;
	}
	lprobx.NBECH=100;
	lprobn01.NBECH=100;
	// lprobx.topo overrides the topocd=0 set in the cases above; canvas2's axis range and point
	// count now follow the new law.
	canvas2.topocd = lprobx.topo;
	canvas2.Xm=lprobx.Xm;
	canvas2.XM=lprobx.XM;
	canvas2.NBPTS = lprobx.NBPTS;
	lprobx.NBECH=100;
	canvas2.setCourbe(lprobx.densite);
	canvas2.setCourbe2(lprobx.densiteemp);
	canvas2.repaint();
	canvas3.Ym = (float)0.;
	canvas3.YM = (float)1.2;
	canvas3.Xm=lprobn01.Xm;canvas3.XM=lprobn01.XM;
	canvas3.NBPTS=lprobn01.NBPTS;
	canvas3.NBPTS2 = lprobx.NBPTSHIST;
	canvas3.setCourbe(lprobn01.densite);
	// canvas3's histogram must be taken from the rebuilt lprobx, so this follows the switch.
	lprobn01.echantillons=lprobx.tcl();
	lprobn01.densiteemp=lprobn01.CalculDensiteEmpirique();
	canvas3.setCourbe2(lprobn01.densiteemp);
	canvas3.repaint();
	nbdonnees.setText(new Integer(lprobx.NBECH).toString());
	// The n field now shows the new law's NBLOIS.
	textField_nblois.setText(new Integer(lprobx.NBLOIS).toString());
	canvas3.repaint();
  }


  /**
   * Draws a fresh set of 100 samples and recomputes lprobx's means and densities before either
   * graph reads them; genere() runs first so the calls below follow the new samples.
   */
  void tirage_actionPerformed(ActionEvent e) {
	lprobx.NBECH=100;
	lprobn01.NBECH=100;
	nbdonnees.setText(new Integer(lprobx.NBECH).toString());
    lprobx.echantillons=lprobx.genere();
	lprobx.cmoyenne=lprobx.CalculMoyenne();
	lprobx.cmoyenneemp=lprobx.CalculMoyenneemp();
	lprobx.densite=lprobx.CalculDensite();
	lprobx.densiteemp=lprobx.CalculDensiteEmpirique();
	canvas3.Ym = (float)0.;
	canvas3.YM = (float)1.2;
	canvas3.Xm=lprobn01.Xm;canvas3.XM=lprobn01.XM;
	canvas3.NBPTS=lprobn01.NBPTS;
	canvas3.NBPTS2 = lprobx.NBPTSHIST;
	canvas3.setCourbe(lprobn01.densite);
	lprobn01.echantillons=lprobx.tcl();
	lprobn01.densiteemp=lprobn01.CalculDensiteEmpirique();
	canvas3.setCourbe2(lprobn01.densiteemp);
	canvas3.repaint();
  	// canvas2's axis range and point count are refreshed from lprobx along with both curves.
  	canvas2.topocd = lprobx.topo;
	canvas2.Xm=lprobx.Xm;
	canvas2.XM=lprobx.XM;
  	canvas2.NBPTS = lprobx.NBPTS;
	canvas2.setCourbe(lprobx.densite);
	canvas2.setCourbe2(lprobx.densiteemp);
	canvas2.repaint();
  }

  /**
   * Grows NBECH of both laws by their NBECHPAS step, regenerates lprobx's samples and refreshes
   * only canvas3; lprobx.densiteemp and canvas2 keep their previous values.
   */
  void plus_actionPerformed(ActionEvent e) {
	lprobx.NBECH=lprobx.NBECH+lprobx.NBECHPAS;
	lprobn01.NBECH=lprobn01.NBECH+lprobn01.NBECHPAS;
	nbdonnees.setText(new Integer(lprobx.NBECH).toString());
	lprobx.echantillons=lprobx.genere();
	canvas3.Ym = (float)0.;
	canvas3.YM = (float)1.2;
	canvas3.Xm=lprobn01.Xm;canvas3.XM=lprobn01.XM;
	canvas3.NBPTS=lprobn01.NBPTS;
	canvas3.NBPTS2 = lprobx.NBPTSHIST;
	canvas3.setCourbe(lprobn01.densite);
	lprobn01.echantillons=lprobx.tcl();
	lprobn01.densiteemp=lprobn01.CalculDensiteEmpirique();
	canvas3.setCourbe2(lprobn01.densiteemp);
	canvas3.repaint();
  }

  /**
   * A valid n becomes lprobx.NBLOIS; samples are regenerated and canvas3 is redrawn, while NBECH
   * and canvas2 stay as they are.
   */
  void textField_nblois_textValueChanged(TextEvent e) {
	 int nblois;
	 try {
		nblois=Integer.valueOf(textField_nblois.getText()).intValue();
	 }
	 catch(NumberFormatException ex) {
		// saisie vide ou incomplete : on attend une valeur valide
		return;
	 }
	 // Zero and negative values are ignored, leaving the previous n in effect. Each keystroke
	 // fires an event, so typing 1 then 2 first applies n=1 and then n=12, resampling each time.
	 if ( nblois >0){
	 	lprobx.NBLOIS=nblois;
		lprobx.echantillons=lprobx.genere();
		canvas3.Ym = (float)0.;
		canvas3.YM = (float)1.2;
		canvas3.Xm=lprobn01.Xm;canvas3.XM=lprobn01.XM;
		canvas3.NBPTS=lprobn01.NBPTS;
		canvas3.NBPTS2 = lprobx.NBPTSHIST;
		canvas3.setCourbe(lprobn01.densite);
		lprobn01.echantillons=lprobx.tcl();
		lprobn01.densiteemp=lprobn01.CalculDensiteEmpirique();
		canvas3.setCourbe2(lprobn01.densiteemp);
		canvas3.repaint();
	}
  }

 }
