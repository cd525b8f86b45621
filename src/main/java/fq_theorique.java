/*
 * Shows a probability law as linked plots: a density graph (canvas2) whose cursors set the law's
 * parameters, a quantile or distribution-function graph (canvas1) whose cursor picks a level u,
 * and the BoxPlot canvas4. Each parameter change replaces the shared loi object lprob, then pushes
 * its curves into all three canvases and repaints them. A press on a cursor sets a drag flag that
 * the drag handlers read and the release handlers clear, so a drag only acts after a press that
 * hit a cursor. The text field and the canvas1 cursor stay in step through lprob.setu, and a
 * simulation toggle overlays empirical curves.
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class fq_theorique extends Applet implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Number of points per curve; every loi built here and every canvas receives it.
   */
  int NBPTS=300;
  /**
   * Rounding scale for shown numbers: Math.round(v*100)/100 keeps two decimals, e.g. 0.4567 gives
   * 46/100 = 0.46.
   */
  public float NBCHIFFRES=100;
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
  BoxPlot canvas4;

//variable possible vous indiquant état déplacement du curseur des graphiques
  boolean deplaceg1 = false;	  //graph1
  /**
   * Set when a press lands on canvas1's only cursor; canvas1_mouseDragged reads it and
   * canvas1_mouseReleased clears it.
   */
  boolean deplaced1 = false;   //graph1
  /**
   * Set by canvas2_mousePressed when cursor 1 of canvas2 is grabbed, while deplaced2 marks cursor
   * 0; drags move whichever is set and canvas2_mouseReleased clears both.
   */
  boolean deplaceg2 = false;   //graph2
  boolean deplaced2 = false;   //graph2
  boolean deplaceg3 = false;   //graph3
  boolean deplaced3 = false;   //graph3
  boolean deplaceg4 = false;   //graph4
  boolean deplaced4 = false;   //graph4

  /**
   * Flipped by the simulation handler; true while empirical curves from simulated samples are
   * shown, and exposed by graphtype().
   */
  boolean graphtype=false;
  public boolean graphtype() { return graphtype; }
  Label label_cpy = new Label("Copyright ACME");
  Label label1 = new Label("Au point  u =");
  Label label2 = new Label("la fq  vaut");
  Label label3 = new Label();
  Label label5 = new Label();
  Label lespace=new Label("    ");
  TextField textField_u = new TextField("0.5", 5);
  /**
   * Shows lprob.rx rounded to two decimals; each setu call in this class is followed by an update
   * of this label.
   */
  Label label_xv = new Label("0.7");
  calcul calc=new calcul();
  /**
   * The current law; canvas2 handlers replace it with a new loi on each parameter change, so code
   * must read it through this field rather than keep an older reference.
   */
  loi lprob;

//Construct the applet
  public fq_theorique() {
  }
//Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
//Component initialization
  private void jbInit() throws Exception  {
	// Law number 2 with both parameters 1; canvas2's cursor below starts at (1, 1) so it matches
	// them, and for law 2 the handlers read both coordinates of that cursor.
	lprob=new loi(1.f,1.f,NBPTS,2);

	lprob.setx(1.0f);

    canvas1 = new graph2d(this, 0, 0.0f, 1.0f,lprob.Xm,lprob.XM,NBPTS, lprob.NBECH, lprob.quantile,lprob.quantileemp, 0);
    //curseur
    canvas1.traitcurs=1;
    canvas1.labelx="u";
    canvas1.labely="Q(u)";
    canvas1.NBCURSX=1;
    // One cursor starting at u = 0.5, the same value the u text field starts with.
    canvas1.cx0[0]=0.5f;

    canvas2 = new graph2d(this, 0, lprob.Xm, lprob.XM, 0.0f, 1.20f, NBPTS,lprob.NBPTSHIST, lprob.densite,lprob.densiteemp, 0);

	//curseur
    canvas2.NBCURSX = 1;
	canvas2.cursIndep=1;
	canvas2.cx0[0]=1;
	canvas2.cy0[0]=1;

	//labels et limites des curseurs
	canvas2.labelcursx="a";
	canvas2.labelcursy="l";
	// For laws 2 and 3 the handlers accept a press or drag only while X and Y stay strictly
	// between 0.5 and 2.0, which keeps both parameters of those laws in that range.
	canvas2.Xmcurs=0.5f;
	canvas2.XMcurs=2.0f;
	canvas2.Ymcurs=0.5f;
	canvas2.YMcurs=2.0f;
	canvas2.XmcursLim=3;
	canvas2.XMcursLim=5;
	canvas2.YmcursLim=0.6f;
	canvas2.YMcursLim=1.0f;

	canvas4 = new BoxPlot(this, 0, 0.0f, 10.0f,lprob.Xm,lprob.XM, NBPTS,lprob.NBECH,lprob.quantile, lprob.quantileemp,0);
	// The BoxPlot gets no cursor; it only mirrors the curves given to canvas1.
	canvas4.NBCURSX=0;

	//Layout Manager
    this.setLayout(new BorderLayout());
    // Route mouse events of both graphs to the handler methods below through the adapter classes.
    canvas1.addMouseMotionListener(new Canvas1MouseMotionAdapter(this));
    canvas1.addMouseListener(new Canvas1MouseAdapter(this));
    canvas2.addMouseMotionListener(new Canvas2MouseMotionAdapter(this));
    canvas2.addMouseListener(new Canvas2MouseAdapter(this));
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("Fonction quantile");
    label5.setFont(new Font("Helvetica", 1, 14));
    label5.setText("Densit\u00e9        ");
    //grid de 2 colonne 1 ligne
    panel1.setLayout(new GridLayout(1, 2));
    panel2.setLayout(new FlowLayout());
    panel4.setLayout(new BorderLayout());
    panel5.setLayout(new BorderLayout());
    textField_u.addTextListener(new TextFieldUListener(this));
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label1, null);
    panel2.add(textField_u, null);
    panel2.add(lespace,null);
    panel2.add(label2, null);
    panel2.add(label_xv, null);
    this.add(panel1, BorderLayout.CENTER);
    panel5.add(panel11, BorderLayout.NORTH);
    panel5.add(canvas1, BorderLayout.CENTER);
    panel11.add(label3, null);
    panel4.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel13.add(label5, null);
    // GridLayout fills cells in add order, so the density panel takes the left cell and the
    // quantile panel the right.
    panel1.add(panel4, null);
    panel1.add(panel5, null);
    this.add(panel3, BorderLayout.NORTH);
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

  void canvas2_mouseReleased(MouseEvent e)
  {	deplaced2=false;
    deplaceg2=false;
  }

  /**
   * Hit-tests the press against canvas2's cursors for the current law; on a hit it moves that
   * cursor to the pointer, marks it grabbed and rebuilds lprob from the cursor positions. Hit or
   * not, it then refreshes all curves, re-evaluates the current canvas1 level and repaints.
   */
  void canvas2_mousePressed(MouseEvent e)
  {	float X=1.0f;
    // delta is measured in cursor units from xc2Xcurs and deltayc in pixels, so a press counts
    // only within 0.3 units of a cursor and within 3 pixels of the baseline pixel Y2yc(Ym).
    float delta=0.3f; //precision
    float deltayc=3.0f; //precision
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
	switch (lprob.NumLoi) {
		// Cursor 0 supplies the first loi parameter and cursor 1 the second.
		case(0):
  		//Si curseur gauche de préférence, il est ici à gauche
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{
				canvas2.setCurseurX_X(X,1);
				deplaceg2=true;
				lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
			}
			break;
		// Grabbing cursor 0 shifts both cursors and keeps their gap: cursors at 1 and 3, press at
		// 1.2, cursor 1 goes to 1.2+3-1 = 3.2. The shift is refused if cursor 1 would leave (Xm,
		// 0.95*XM). Cursor 1 is set first because its new place uses the old cursX_X[0].
		case(1):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc
				&&X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)
			{
				canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{
				canvas2.setCurseurX_X(X,1);
				deplaceg2=true;
				lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
			}

			break;
		// One cursor whose x and y are both parameters, so the hit test uses Y in cursor units
		// rather than the baseline, and also requires the point inside the Xmcurs..YMcurs box.
		case(2):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta
                    && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs)
			{
				canvas2.setCurseurX_X(X,0);
				canvas2.setCurseurX_Y(Y,0);
				deplaced2=true;
				lprob= new loi(X,Y,NBPTS,lprob.NumLoi);
			}
			break;
		case(3):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta
                    && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs)
			{
				canvas2.setCurseurX_X(X,0);
				canvas2.setCurseurX_Y(Y,0);
				deplaced2=true;
				lprob= new loi(X,Y,NBPTS,lprob.NumLoi);
			}
			break;
		// Cursor 0 must stay left of cursor 1 and cursor 1 right of cursor 0, so a press that
		// would cross them is ignored.
		case(4):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X<canvas2.cursX_X[1])
			{
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X>canvas2.cursX_X[0])
			{
				canvas2.setCurseurX_X(X,1);
				deplaceg2=true;
				lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
			}
			break;
		case(5): //le curseur de droite est placé sur un entier
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X<canvas2.cursX_X[1])
			{
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{
				// Cursor 1 snaps to floor(X) and cursor 0 is scaled by the same ratio: cursors 2
				// and 4, press at 3.8, cursor 1 becomes 3 and cursor 0 becomes 2/4*3 = 1.5. Cursor
				// 0 is set first because it reads the old cursor 1.
				canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
				canvas2.setCurseurX_X((float)Math.floor(X),1);
                                deplaceg2=true;
				lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			break;
		// One cursor; the law is rebuilt with a fixed first parameter 10 and the cursor position
		// as the second.
		case(6):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
                lprob= new loi(10,X,NBPTS,lprob.NumLoi);
			}
			break;
		case(7):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{
				canvas2.setCurseurX_X(X,0);
				deplaced2=true;
                lprob= new loi(10,X,NBPTS,lprob.NumLoi);
			}
			break;
		}
        //Recalcule la répartition de la loi
        canvas1.setCourbe(lprob.quantile);
        canvas2.setCourbe(lprob.densite);
		// Re-evaluates the new law at the unchanged canvas1 level; the two readouts below then
		// show lprob.rx and lprob.Fx.
		lprob.setu(canvas1.cursX_X[0]);
        label_xv.setText("" + Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
		textField_u.setText("" + Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
        // Laws numbered below 5 put the quantile curve on canvas1 and canvas4 with NBECH points;
        // the others put the repartition curve with NBPTS points.
        if( lprob.NumLoi<5){
			canvas1.NBPTS2=lprob.NBECH;
			canvas1.setCourbe(lprob.quantile);
			canvas4.setCourbe(lprob.quantile);

						   }
		else {	canvas1.NBPTS2=lprob.NBPTS;
				canvas1.setCourbe(lprob.repartition);
				canvas4.setCourbe(lprob.repartition);

			  }
        canvas1.repaint();
        canvas2.repaint();
		canvas4.repaint();
  }

	//Changement du curseur dans la zone graph2 suivant coordonnees de la souris
	//Et suivant les curseurs
  void canvas2_mouseMoved(MouseEvent e)
  {	float X=1.0f;
    float delta=0.3f; //precision
    float deltayc=3.0f; //precision
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
	switch (lprob.NumLoi) {
		case(0):
	    	if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc||
    			X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
			break;
		case(1):
	    	if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc||
    			X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}


			break;
		case(2):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta)
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
			break;
		case(3):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta )
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
			break;
		case(4):
	    	if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc||
    			X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
			break;
		case(5):
	    	if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc||
    			X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
			break;
		case(6):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc||
    			X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
			break;
		case(7):
			if(X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc||
    			X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)
			{	canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));}
			else
			{	canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
			break;
		}
  }

  /**
   * Moves the cursor marked by canvas2_mousePressed to the pointer while it stays in the allowed
   * range, rebuilding lprob as the press did; the refresh after the switch runs on every drag
   * event.
   */
  void canvas2_mouseDragged(MouseEvent e)
  {	float X=1.0f;
    float delta=0.3f; //precision
    float deltayc=3.0f; //precision
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
	switch (lprob.NumLoi) {
		case(0):
  		//Si curseur gauche de préférence, on déplace le premier
			if(deplaced2 && X>canvas2.Xm && X<canvas2.XM )
			{
				canvas2.setCurseurX_X(X,0);
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(deplaceg2 &&  X>canvas2.Xm && X<canvas2.XM)
			{
				canvas2.setCurseurX_X(X,1);
				lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
			}
			break;
		case(1):
			// Same gap-keeping shift as on press, with cursor 1 set before cursor 0 for the same
			// reason.
			if(deplaced2 && X>canvas2.Xm && X<canvas2.XM
				&&X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)
			{
				canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
				canvas2.setCurseurX_X(X,0);
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(deplaceg2 &&  X>canvas2.Xm && X<canvas2.XM)
			{
				canvas2.setCurseurX_X(X,1);
				lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
			}

			break;
		case(2):
			if(deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs)
			{
				canvas2.setCurseurX_X(X,0);
				canvas2.setCurseurX_Y(Y,0);
				lprob= new loi(X,Y,NBPTS,lprob.NumLoi);
			}
			break;
		case(3):
			if(deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs)
			{
				canvas2.setCurseurX_X(X,0);
				canvas2.setCurseurX_Y(Y,0);
				lprob= new loi(X,Y,NBPTS,lprob.NumLoi);
			}
			break;
		case(4):
			// Bounds keep cursor 0 below cursor 1 and cursor 1 above cursor 0 throughout the drag.
			if(deplaced2 && X>canvas2.Xm && X<canvas2.XM && X<canvas2.cursX_X[1])
			{
				canvas2.setCurseurX_X(X,0);
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(deplaceg2 && X>canvas2.Xm && X<canvas2.XM && X>canvas2.cursX_X[0])
			{
				canvas2.setCurseurX_X(X,1);
				lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
			}
			break;
		case(5): //le curseur de droite est placé sur un entier
			// Cursor 0 is bounded on the right only by cursor 1, not by XM.
			if(deplaced2 && X>canvas2.Xm && X<canvas2.cursX_X[1])
			{
				canvas2.setCurseurX_X(X,0);
				lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			else if(deplaceg2 && X>canvas2.Xm+1 && X<=canvas2.XM+1)
			{
				canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
				canvas2.setCurseurX_X((float)Math.floor(X),1);
				lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
			}
			break;
		case(6):
			if(deplaced2 && X>canvas2.Xm && X<canvas2.XM)
			{
				canvas2.setCurseurX_X(X,0);
				lprob= new loi(10,X,NBPTS,lprob.NumLoi);
			}
			break;

		case(7):
			if(deplaced2 && X>canvas2.Xm && X<canvas2.XM)
			{
				canvas2.setCurseurX_X(X,0);
				lprob= new loi(10,X,NBPTS,lprob.NumLoi);
			}
			break;
		}
	//Recalcule et trace la répartition de la loi
        canvas1.setCourbe(lprob.quantile);
        canvas2.setCourbe(lprob.densite);
		canvas4.setCourbe(lprob.quantile);
		// As on press, the readouts are re-evaluated at the unchanged canvas1 level for the new
		// law.
		lprob.setu(canvas1.cursX_X[0]);
        label_xv.setText("" + Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
		textField_u.setText("" + Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
        if( lprob.NumLoi<5){
			canvas1.NBPTS2=lprob.NBECH;
			canvas1.setCourbe(lprob.quantile);
			canvas4.setCourbe(lprob.quantile);
						   }
		else{canvas1.NBPTS2=lprob.NBPTS;
			canvas1.setCourbe(lprob.repartition);
			canvas4.setCourbe(lprob.repartition);
			}
		canvas1.repaint();
        canvas2.repaint();
		canvas4.repaint();
  }

	/**
	 * Release ends any canvas1 drag by clearing both flags.
	 */
	void canvas1_mouseReleased(MouseEvent e)
  { deplaced1=false;
	deplaceg1=false;
  }

  /**
   * Uses xc2X, graph units, where canvas2 uses cursor units; a hit within 0.3 in u and 3 pixels of
   * the baseline grabs the cursor and jumps it to the pointer. No curve is rebuilt since only u
   * changes.
   */
  void canvas1_mousePressed(MouseEvent e)
  {	float X=1.0f;
    float delta=0.3f; //precision
    float deltayc=3.0f; //precision
    float xc=e.getX();
    float yc=e.getY();
    X=canvas1.xc2X(xc);
    float Y=canvas1.yc2Y(yc);
    if(X>canvas1.cursX_X[0]-delta && X<canvas1.cursX_X[0]+delta && yc>canvas1.Y2yc(canvas1.Ym)-deltayc && yc<canvas1.Y2yc(canvas1.Ym)+deltayc)
    {
	  canvas1.setCurseurX_X(X,0);
      deplaced1=true;
	  // The readouts are written after setu so they show values for the new u; the u field is
	  // filled from lprob.Fx rather than directly from X.
	  lprob.setu(X);
	  label_xv.setText("" + Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
      textField_u.setText("" + Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
	  canvas1.repaint();
    }
  }

	//Changement du curseur dans la zone graph1 suivant coordonnees de la souris
	//Et suivant les curseurs
  void canvas1_mouseMoved(MouseEvent e)
  {	float X=1.0f;
    float delta=0.3f; //precision
    float deltayc=3.0f; //precision
    float xc=e.getX();
    float yc=e.getY();
    X=canvas1.xc2X(xc);
    float Y=canvas1.yc2Y(yc);
   // Same hit box as canvas1_mousePressed, so the hand pointer appears exactly where a press would
   // grab the cursor.
   if(X>canvas1.cursX_X[0]-delta && X<canvas1.cursX_X[0]+delta && yc>canvas1.Y2yc(canvas1.Ym)-deltayc && yc<canvas1.Y2yc(canvas1.Ym)+deltayc)
   {	canvas1.setCursor(new Cursor(Cursor.HAND_CURSOR));	}
    else
    {	canvas1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	}
  }

  void canvas1_mouseDragged(MouseEvent e)
  {	float X=1.0f;
    float delta=0.3f; //precision
    float deltayc=3.0f; //precision
    float xc=e.getX();
    float yc=e.getY();
    X=canvas1.xc2X(xc);
    float Y=canvas1.yc2Y(yc);
	// Follows the pointer only after a press grabbed the cursor, and only strictly inside
	// canvas1's (Xm, XM).
	if(deplaced1 && X>canvas1.Xm && X<canvas1.XM )
	{
		canvas1.setCurseurX_X(X,0);
	    deplaced1=true;
		lprob.setu(X);
		label_xv.setText("" + Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
		textField_u.setText("" + Math.round(lprob.Fx*NBCHIFFRES)/NBCHIFFRES);
		canvas1.repaint();
	}
  }

  //Bouton simulation
  void buttonSim_actionPerformed(ActionEvent e)
  {
	graphtype=!graphtype; //pour savoir si les données sont simulées
	// Only switching on draws new samples and rebuilds the empirical curves; switching off leaves
	// the second curves as they were and just repaints.
	if(graphtype){
		lprob.echantillons = lprob.genere();
		lprob.densiteemp=lprob.CalculDensiteEmpirique();
		lprob.repartitionemp=lprob.CalculRepartitionEmpirique();
		// The empirical quantile is computed only for laws below 5, matching the curve choice
		// below.
		if(lprob.NumLoi<5) {lprob.quantileemp=lprob.CalculQuantileEmpirique();}
		canvas2.setCourbe2(lprob.densiteemp);
		if(lprob.NumLoi<5){
			canvas1.NBPTS2=lprob.NBECH;
			canvas1.setCourbe2(lprob.quantileemp);
			canvas4.setCourbe2(lprob.quantileemp);
						  }
		else {canvas1.NBPTS2=lprob.NBPTS;
			canvas1.setCourbe2(lprob.repartitionemp);
			canvas4.setCourbe2(lprob.repartitionemp);
			 }
		}


  	canvas2.repaint();
  	canvas1.repaint();
	canvas4.repaint();
  }
  /**
   * Accepts u only in [0, 1): "0.5" moves the cursor, while "1" or "-0.2" are ignored. Text that
   * does not parse, such as "-" or ".", throws NumberFormatException, which is caught so typing
   * can go on. The field itself is not rewritten here.
   */
  void textField_u_textValueChanged(TextEvent e)
  { try {
	if(Float.valueOf(textField_u.getText()).floatValue()>=0&&Float.valueOf(textField_u.getText()).floatValue()<1)
	{
		canvas1.setCurseurX_X(Float.valueOf(textField_u.getText()).floatValue(),0);
		lprob.setu(Float.valueOf(textField_u.getText()).floatValue());
		label_xv.setText("" + Math.round(lprob.rx*NBCHIFFRES)/NBCHIFFRES);
	    canvas1.repaint();

	}
    }
    catch (NumberFormatException ex) {
      //saisie incomplete ou non numerique : on attend une valeur valide
    }
  }
}
