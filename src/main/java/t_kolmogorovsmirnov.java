/*
 * Runs a goodness-of-fit demonstration as an applet. A hidden loi (lprobh) draws random samples,
 * and the user fits a model loi (lprob) by dragging parameter cursors on the density graph
 * (canvas2). A sample-size cursor on the distribution graph (canvas3) sets how many samples are
 * drawn. Each change redraws both graphs and calls calcul_pvaleur, which compares the sorted
 * samples with the curve 1-exp(-lambda*x^exponent) and prints a Kolmogorov-Smirnov p-value. A
 * press handler records which cursor was grabbed in the deplace flags, the drag handler moves only
 * that cursor, and the release handler clears the flags.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

public class t_kolmogorovsmirnov extends Applet implements graph2dOwner {
	boolean isStandalone = false;
  
    /**
     * Number of curve points, passed both to every loi built here and to the two graph2d canvases.
     */
    int NBPTS = 300;
 
    Panel panel1 = new Panel();
    Panel panel2 = new Panel();
    FlowLayout flowLayout1 = new FlowLayout();
    TextField textField_x = new TextField();
    TextField textField_u = new TextField();
    graph2d canvas2;
    graph2d canvas3;
    BorderLayout borderLayout1 = new BorderLayout();
    
   
    boolean deplaceg1 = false;
    boolean deplaced1 = false;

    /**
     * Set by canvas2_mousePressed when it grabs canvas2 cursor 0 (deplaced2) or cursor 1
     * (deplaceg2). They are read by canvas2_mouseDragged and cleared on release, so a drag that
     * starts away from a cursor moves nothing.
     */
    boolean deplaceg2 = false;
    boolean deplaced2 = false;

    /**
     * deplaced3 works the same way for the sample-size cursor on canvas3.
     */
    boolean deplaceg3 = false;
    boolean deplaced3 = false;

    boolean deplaceg4 = false;
    boolean deplaced4 = false;

    
    public int i;
    /**
     * Scale for the two-decimal rounding of the text fields: round(v*100)/100.
     */
    public float NBCHIFFRES = 100.0f; 

    /**
     * Nothing in this class assigns it, so graphtype() always returns true.
     */
    boolean graphtype = true;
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
     * Model loi, rebuilt from the canvas2 cursor values on every accepted press or drag; its
     * curves are the main curves of both canvases.
     */
    loi lprob;    
    /**
     * Hidden loi with randomly drawn parameters. Its samples and empirical curves are the second
     * curves of both canvases, and calcul_pvaleur reads its NBECH and echantillons.
     */
    loi lprobh;
	calcul calc = new calcul();

	Label label_pvaleur = new Label();
	Label p_valeur = new Label();
    Button button_melange = new Button();
    
        
    /**
     * If jbInit throws, the exception is only printed, so the applet may show a partly built
     * interface.
     */
    public void init() {
        try
        {

         jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        
		// h selects the family of the hidden loi and the random range of its two parameters; it is
		// passed to lprobh below as the last loi argument.
		int h =2;
		float r1=0.0f,r2=0.0f;
		switch(h)
		{
			case 0:
				r1=(float)Math.random()+0.5f;
				r2=0.0f;
				break;
			case 1:
				r1=(float)Math.random()*3-1.5f;
				r2=(float)Math.random()*1.5f+r1;
				break;
			case 2:
				// With h = 2, both parameters fall in [0.7, 1.7), and they are drawn
				// independently.
				r1=(float)Math.random()+0.7f;
				r2=(float)Math.random()+0.7f;
				break;
			case 3:
				r1=(float)Math.random()-0.5f;
				r2=(float)Math.random()*0.7f;
				break;
			case 4:
				r1=(float)Math.random()*2.f;
				r2=(float)Math.random()+1+r1;
				break;
		}

		// The model starts in family 2 with parameters (1, 1), which matches canvas2's starting
		// cursor at cx0 = 1, cy0 = 1.
		lprob = new loi(1,1,NBPTS,2);
		lprobh= new loi(r1,r2,NBPTS,h);
		// Gives lprob an initial x, which the handlers later replace with the canvas3 cursor
		// value.
		lprob.setx(1.5f);
										
		// The density graph receives the model density as its main curve and the hidden loi's
		// empirical density as its second curve, with the y axis running from 0 to 1.2.
		canvas2 = new graph2d(this,0,lprob.Xm,lprob.XM,0,1.2f,NBPTS,lprob.NBPTSHIST,lprob.densite,lprobh.densiteemp,0);
		canvas2.NBCURSX=1;
		canvas2.cursIndep=1;
		canvas2.labelcursx="a";
		canvas2.labelcursy="l";
		canvas2.Xmcurs=0.5f;
		canvas2.XMcurs=2f;
		canvas2.Ymcurs=0.5f;
		canvas2.YMcurs=2f;
		canvas2.XmcursLim=3f;
		canvas2.XMcursLim=5f;
		canvas2.YmcursLim=0.6f;
		canvas2.YMcursLim=1f;
		// Starting position of the single two-dimensional cursor, inside the allowed box 0.5 to 2
		// on both axes (Xmcurs..XMcurs, Ymcurs..YMcurs).
		canvas2.cx0[0]=1f;
		canvas2.cy0[0]=1f;
		canvas2.Xm2=lprobh.Xm;
		canvas2.XM2=lprobh.XM;
		
		canvas3 = new graph2d(this,0,lprob.Xm,lprob.XM,0,1.0f,NBPTS,lprob.NBPTS,lprob.repartition,lprobh.repartitionemp,0);
		canvas3.traitcurs=0;
		canvas3.labelx="x";
		canvas3.labely="u";
		
		canvas3.NBCURSX=1;
		canvas3.cursIndep=2;
		canvas3.labelcursx="n";
		canvas3.labelcursy="n";
		canvas3.Xmcurs=30f;
		canvas3.XMcurs=200f;
		canvas3.Ymcurs=0f;
		canvas3.YMcurs=1f;
		// The limits lie between 2/3 and 9/10 of canvas3's own x range; for example, an axis from
		// 0 to 6 gives 4 to 5.4.
		canvas3.XmcursLim=canvas3.Xm+(canvas3.XM-canvas3.Xm)*2f/3;
		canvas3.XMcursLim=canvas3.Xm+(canvas3.XM-canvas3.Xm)*0.9f;
		canvas3.YmcursLim=canvas3.Ym-0.1f;
		canvas3.YMcursLim=canvas3.Ym;
		// The sample-size cursor starts at 100, within its 30 to 200 range. lprobh.NBECH is only
		// taken from it when this cursor is pressed or dragged.
		canvas3.cx0[0]=100f;
		canvas3.cy0[0]=canvas3.Ym;
		canvas3.Xm2=lprobh.Xm;
		canvas3.XM2=lprobh.XM;

		
        
		// Each canvas forwards press, release, move and drag events to the handlers below.
		setLayout(borderLayout1);
	  	canvas3.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
	      	public void mouseMoved(MouseEvent e) {
	          	canvas3_mouseMoved(e);
	      	}
	      	
	      	public void mouseDragged(MouseEvent e) {
	          	canvas3_mouseDragged(e);
	      	}
	  	});
	  	canvas3.addMouseListener(new java.awt.event.MouseAdapter() {
	      	public void mouseReleased(MouseEvent e) {
	          	canvas3_mouseReleased(e);
	      	}
	      	
	      	public void mousePressed(MouseEvent e) {
	          	canvas3_mousePressed(e);
	      	}
	  	});
		canvas2.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      	public void mouseMoved(MouseEvent e) {
          	canvas2_mouseMoved(e);
      	}
      	
      	public void mouseDragged(MouseEvent e) {
          	canvas2_mouseDragged(e);
      	}
  	});
	 	canvas2.addMouseListener(new java.awt.event.MouseAdapter() {
      	public void mouseReleased(MouseEvent e) {
          	canvas2_mouseReleased(e);
      	}
      	
      	public void mousePressed(MouseEvent e) {
          	canvas2_mousePressed(e);
      	}
  	});
label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
	 
label_cpy.setText("Copyright Demo Lab");
// panel1 stacks the density panel (panel4) above the distribution panel (panel5).
gridLayout1.setRows(2);
label3.setFont(new java.awt.Font("Helvetica", 1, 14)); 
label3.setText("Fonction de répartition"); 
label5.setFont(new java.awt.Font("Helvetica", 1, 14));
label5.setText("Densité        ");
panel5.setLayout(borderLayout6);
panel4.setLayout(borderLayout4);
panel2.setLayout(flowLayout1);
panel1.setLayout(gridLayout1);
label_pvaleur.setText("      p-valeur : "); 
p_valeur.setText("0.00");
button_melange.setLabel("Melange"); 
// The button draws a fresh sample of the same size.
button_melange.addActionListener(new java.awt.event.ActionListener() {
      	public void actionPerformed(ActionEvent e) {
          	button_melange_actionPerformed(e);
      	}
}); 
add(panel2,  BorderLayout.SOUTH);
panel2.add(button_melange, null);
panel2.add(label_pvaleur, null);
panel2.add(p_valeur, null);
add(panel1, BorderLayout.CENTER);
panel5.add(canvas3, BorderLayout.CENTER);
panel5.add(panel9, BorderLayout.SOUTH);
panel5.add(panel11, BorderLayout.NORTH);
panel11.add(label3, null);
add(panel3, BorderLayout.NORTH);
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
        return null;
    }
  
					    
    /**
     * Ends any canvas2 drag, so later drag events move no cursor until the next press.
     */
    void canvas2_mouseReleased(MouseEvent e) {
	        	deplaced2=false;
	        	deplaceg2=false;
    }
    
    /**
     * Grabs a canvas2 cursor when the press lands close to it, using hit tests that differ by
     * lprob.NumLoi. A successful grab moves the cursor to the press point and rebuilds lprob from
     * the cursor values.
     */
    void canvas2_mousePressed(MouseEvent e) {
		float X=1.f;
		float deltax=0.3f;
		float deltayc=3.f;
		float xc=e.getX();
		float yc=e.getY();
		
		// X and Y are in cursor units. The families with axis cursors (0, 1 and 4 to 7) also test
		// the pixel y against the x-axis line (Y2yc(Ym)) within 3 pixels.
		X=canvas2.xc2Xcurs(xc);
		float Y=canvas2.yc2Ycurs(yc);
		
		switch(lprob.NumLoi)
		{
			case 0:
				// Two axis cursors; the press tests cursor 0 first, so when both are within 0.3
				// cursor 0 wins.
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if(((X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) )
	        	{
	        	  	canvas2.setCurseurX_X(X,1);
		  	  		deplaceg2=true;
		  	  		lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 1:
				// Moving cursor 0 also shifts cursor 1 by the same amount, and the press is
				// accepted only if the shifted cursor 1 stays above Xm and below 0.95*XM.
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && ( X+canvas2.cursX_X[1]-canvas2.cursX_X[0] > canvas2.Xm )  &&  ( X+canvas2.cursX_X[1]-canvas2.cursX_X[0] < canvas2.XM*0.95) )
	        	{
	        	  	// Cursor 1 must move first, because the shift is computed from the old cursor
	        	  	// 0. For example, with cursors at 1 and 3, a press at 1.2 puts cursor 1 at 3.2
	        	  	// and then cursor 0 at 1.2.
	        	  	canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if(((X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) )
	        	{
	        	  	canvas2.setCurseurX_X(X,1);
		  	  		deplaceg2=true;
		  	  		lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 2:
				// A single point cursor whose x and y become the two loi parameters. The press
				// must fall within 0.3 of the cursor on both axes and inside the Xmcurs..XMcurs
				// and Ymcurs..YMcurs box.
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (Y>canvas2.cursX_Y[0]-deltax) && (Y<canvas2.cursX_Y[0]+deltax) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
	        	  	canvas2.setCurseurX_Y(Y,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 3:
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (Y>canvas2.cursX_Y[0]-deltax) && (Y<canvas2.cursX_Y[0]+deltax) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
	        	  	canvas2.setCurseurX_Y(Y,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 4:
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1]))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if(((X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X>canvas2.cursX_X[0])) )
	        	{
	        	  	canvas2.setCurseurX_X(X,1);
		  	  		deplaceg2=true;
		  	  		lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 5:
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1]))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if(((X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) )
	        	{
	        	  	// Cursor 1 is snapped down to a whole number, and cursor 0 is rescaled to keep
	        	  	// their ratio. For example, with cursors at 2 and 4, pressing at 6.7 sets
	        	  	// cursor 1 to 6 and cursor 0 to 3. The new loi receives the snapped cursors.
	        	  	canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
	        	  	canvas2.setCurseurX_X((float)Math.floor(X),1);
	        	  	
	        	  	deplaceg2=true;
		  	  		lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
				break;
			case 6:
				// Only cursor 0 is grabbed here, and the new loi always gets 10 as its first
				// parameter.
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(10f,X,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 7:
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) )
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	deplaced2=true;
		  		  	lprob=new loi(10f,X,NBPTS,lprob.NumLoi);
	        	}
				break;
		}
			
			
	  	// These steps run even when no cursor was hit, so every press redraws both graphs and
	  	// recomputes the p-value.
	  	canvas2.setCourbe(lprob.densite);
	  	canvas3.setCourbe(lprob.repartition);
	  	
	  	// Evaluates the new model at the current canvas3 cursor value, which updates rx and Fx for
	  	// the text fields.
	  	lprob.setx(canvas3.cursX_X[0]);
	  	
	  	// Rounds to two decimals; for example, rx = 1.23456 gives round(123.456) = 123, which is
	  	// shown as 1.23.
	  	textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
	  	textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());

		if (lprob.NumLoi<5)
		{
		}
	    
	   canvas2.repaint();
		canvas3.repaint();
		calcul_pvaleur();

    }
    	
    /**
     * Shows a hand cursor when the pointer is over a grabbable canvas2 cursor, using the same
     * tolerances as the press handler but without its range checks.
     */
    void canvas2_mouseMoved(MouseEvent e) {
		float X=1.f;
		float deltax=0.3f;
		float deltayc=3.f;
		float xc=e.getX();
		float yc=e.getY();
		
		X=canvas2.xc2Xcurs(xc);
		float Y=canvas2.yc2Ycurs(yc);
		
		
		switch(lprob.NumLoi)
		{
			case 0:
				if(  ( (X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ) || ( (X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )) 
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 1:
				if(  ( (X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ) || ( (X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )) 
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 2:
				// The 0.3 tolerance applies to both x and y here, because the Y value is also in
				// cursor units.
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (Y>canvas2.cursX_Y[0]-deltax) && (Y<canvas2.cursX_Y[0]+deltax))
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 3:
				if((X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (Y>canvas2.cursX_Y[0]-deltax) && (Y<canvas2.cursX_Y[0]+deltax))
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 4:
				if(  ( (X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ) || ( (X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )) 
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 5:
				if(  ( (X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ) || ( (X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )) 
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 6:
				if(  ( (X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ) || ( (X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )) 
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 7:
				if(  ( (X>canvas2.cursX_X[0]-deltax) && (X<canvas2.cursX_X[0]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ) || ( (X>canvas2.cursX_X[1]-deltax) && (X<canvas2.cursX_X[1]+deltax) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )) 
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
					canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
		}
		
    }
  
    /**
     * Moves the cursor grabbed by the last press and rebuilds lprob. The checks keep the cursor
     * inside the axis range or cursor box and, for some families, on its side of the other cursor.
     */
    void canvas2_mouseDragged(MouseEvent e) {
		float X=1.f;
		float deltax=0.3f;
		float deltayc=3.f;
		float xc=e.getX();
		float yc=e.getY();
		
		X=canvas2.xc2Xcurs(xc);
		float Y=canvas2.yc2Ycurs(yc);
		
		
		switch(lprob.NumLoi)
		{
			case 0:
				if( deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM) )
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if( deplaceg2  && (X>canvas2.Xm) && (X<canvas2.XM) )
	        	{
	        	  	canvas2.setCurseurX_X(X,1);
		  	  		lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 1:
				// The shift that keeps the gap between the cursors is checked again on every drag
				// step, and cursor 1 is again set before cursor 0.
				if( deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM) && ( X+canvas2.cursX_X[1]-canvas2.cursX_X[0] > canvas2.Xm )  &&  ( X+canvas2.cursX_X[1]-canvas2.cursX_X[0] < canvas2.XM*0.95))
	        	{
	        	  	canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if( deplaceg2  && (X>canvas2.Xm) && (X<canvas2.XM) )
	        	{
	        	  	canvas2.setCurseurX_X(X,1);
		  	  		lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
	        	}

	        	break;
			case 2:
				if( deplaced2 && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	canvas2.setCurseurX_Y(Y,0);
		  		  	lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 3:
				if( deplaced2 && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	canvas2.setCurseurX_Y(Y,0);
		  		  	lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 4:
				// Keeps cursor 0 strictly left of cursor 1, and cursor 1 strictly right of cursor
				// 0.
				if( deplaced2 && (X>canvas2.Xm) && (X<canvas2.XM) && (X<canvas2.cursX_X[1]))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if( deplaceg2 && (X>canvas2.Xm) && (X<canvas2.XM) && (X>canvas2.cursX_X[0]))
	        	{
	        	  	canvas2.setCurseurX_X(X,1);
		  	  		lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 5:
				if( deplaced2 && (X>canvas2.Xm) && (X<canvas2.cursX_X[1]))
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
	        	else if( deplaceg2  && (X>canvas2.Xm+1) && (X<=canvas2.XM+1) )
	        	{
	        	  	canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
	        	  	canvas2.setCurseurX_X((float)Math.floor(X),1);
		  	  		lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
	        	}
				break;
			case 6:
				if( (deplaced2) && (X>canvas2.Xm) && (X<canvas2.XM) )
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	lprob=new loi(10f,X,NBPTS,lprob.NumLoi);
	        	}
				break;
			case 7:
				if( (deplaced2) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) )
	        	{
	        	  	canvas2.setCurseurX_X(X,0);
		  		  	lprob=new loi(10f,X,NBPTS,lprob.NumLoi);
	        	}
				break;
		}
		
		
		
	  	canvas2.setCourbe(lprob.densite);
	  	canvas3.setCourbe(lprob.repartition);
	  	
	  	// As on press, the curves are refreshed and the p-value recomputed after every drag event,
	  	// whether or not a cursor moved.
	  	lprob.setx(canvas3.cursX_X[0]);
	  	
	  	textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
	  	// Here the u field shows calc.getAnorm evaluated at the mouse X on canvas2, rounded to two
	  	// decimals.
	  	textField_u.setText(new Float(1/NBCHIFFRES*Math.round(calc.getAnorm(X)*NBCHIFFRES)).toString());

		if (lprob.NumLoi<5)
		{
		}
	    
	   canvas2.repaint();
		canvas3.repaint();
		calcul_pvaleur();

    }

	/**
	 * Ends a sample-size drag.
	 */
	void canvas3_mouseReleased(MouseEvent e) {
        	deplaced3=false;
        	deplaceg3=false;
	}
    
    /**
     * Grabs the sample-size cursor when the press is within 3 pixels of it on both axes and its
     * value lies in 30 to 200. It then resamples the hidden loi with the new size.
     */
    void canvas3_mousePressed(MouseEvent e) {
		
		float X=1.f;
		float delta=3.f;
		float deltayc=3.f;
    	float xc=e.getX();
		float yc=e.getY();
		
		X=canvas3.xc2Xcurs(xc);
		
		
		if((xc>canvas3.cursX_xc[0]-delta) && (xc<canvas3.cursX_xc[0]+delta) && (yc>canvas3.cursX_yc[0]-deltayc) && (yc<canvas3.cursX_yc[0]+deltayc) && (X >= canvas3.Xmcurs) && (X <= canvas3.XMcurs))
        {
        	canvas3.setCurseurX_X(X,0);
  		  	deplaced3=true;
  		  	
  		  	// The sample size is the cursor value truncated to an integer; for example, X = 87.6
  		  	// gives 87 samples.
  		  	lprobh.NBECH=(int)X;
  		  	lprobh.echantillons = lprobh.genere();
  		  	lprobh.densiteemp = lprobh.CalculDensiteEmpirique();
			lprobh.repartitionemp =lprobh.CalculRepartitionEmpirique();
			
			canvas2.setCourbe2(lprobh.densiteemp);
  		  	canvas3.setCourbe2(lprobh.repartitionemp);
  			
  			canvas2.repaint();
			canvas3.repaint();
			
			// calcul_pvaleur reads NBECH and echantillons, so both must be updated before it runs.
			calcul_pvaleur();
        	
        }
        

    }
    
    /**
     * The hover test uses the same 3-pixel box as the press test.
     */
    void canvas3_mouseMoved(MouseEvent e) {
		
		float X=1.f;
		float delta=3.f;
		float deltayc=3.f;
    	float xc=e.getX();
		float yc=e.getY();
		
		
		if((xc>canvas3.cursX_xc[0]-delta) && (xc<canvas3.cursX_xc[0]+delta) && (yc>canvas3.cursX_yc[0]-delta) && (yc<canvas3.cursX_yc[0]+delta))
			canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));
		else
			canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	
    }
    
    /**
     * While the sample-size cursor is held, every drag event draws a new sample of size (int)X and
     * recomputes the curves and the p-value.
     */
    void canvas3_mouseDragged(MouseEvent e) {

		float X=1.f;
		float delta=3.f;
		float deltayc=3.f;
    	float xc=e.getX();
		float yc=e.getY();
		
		X=canvas3.xc2Xcurs(xc);
		
		if(deplaced3 && (X >= canvas3.Xmcurs) && (X <= canvas3.XMcurs))
        {
        	canvas3.setCurseurX_X(X,0);
  		  	deplaced3=true;
  		  	
  		  	lprobh.NBECH=(int)X;
	  		lprobh.echantillons = lprobh.genere();
  		  	lprobh.densiteemp = lprobh.CalculDensiteEmpirique();
			lprobh.repartitionemp =lprobh.CalculRepartitionEmpirique();
			
			canvas2.setCourbe2(lprobh.densiteemp);
  		  	canvas3.setCourbe2(lprobh.repartitionemp);

  		  	canvas2.repaint();
			canvas3.repaint();

			calcul_pvaleur();

        }
        
    }

	/**
	 * Computes the Kolmogorov-Smirnov distance D between the empirical distribution of lprobh's
	 * samples and F(x) = 1-exp(-lambda*x^exponent). It then writes an approximate p-value to the
	 * p_valeur label.
	 */
	public void calcul_pvaleur()
	{
		double distance = 0;
		// The fitted parameters come from canvas2 cursor 0, with its x as the exponent and its y
		// as lambda, whatever lprob.NumLoi is.
		double exponent = canvas2.cursX_X[0];
		double lambda= canvas2.cursX_Y[0];
		double [] echtries = new double[lprobh.NBECH];

		//Tri des échantillions 
		tri T = new tri(lprobh.echantillons, lprobh.NBECH);
		// The samples are sorted so that the i-th value can be compared with the empirical steps
		// i/n and (i+1)/n.
		T.quicksort(0, lprobh.NBECH);
		echtries = T.getTab();
  		
  		double Fx,d1,d2;
		for(int i=0;i<lprobh.NBECH;i++)
		{
			// F is computed in double and then narrowed through float, so it carries only float
			// precision.
			Fx = (float)1-(float)Math.exp(-lambda*Math.pow(echtries[i],exponent));
    		// d1 is the gap between the model curve and the step height i/n at the i-th sorted
    		// sample. d2 is the gap to the next step height (i+1)/n. For example, with n =
    		// 100, i = 10 and F = 0.13, d1 = 0.03 and d2 = 0.02.
    		d1 = Fx-(double)i/lprobh.NBECH;
    		d2 = Math.abs(d1-1.0/lprobh.NBECH);
    		d1=Math.abs(d1);
    		// Keeps the larger of the two gaps, so distance ends as the maximum over all samples.
    		// With NBECH = 0 the loop does nothing and distance stays 0.
    		if (d1<d2)
    		{
    			if (d2>distance)
    				distance = d2;
    		}
    		else
    		{
    			if (d1>distance)
    				distance = d1;
    		}
		}
		
		// First terms of the Kolmogorov series
		double pvaleur = 0.0;
		// The statistic is D*sqrt(n); for example, D = 0.1 with n = 100 gives 1.
		double stat = distance*Math.sqrt(lprobh.NBECH);
		// Sums the first three terms of 2*sum((-1)^(k+1)*exp(-2k^2*stat^2)). For stat = 1 this
		// gives 2*(0.135335-0.000335+0.00000002), which is about 0.270. At stat = 0 it gives
		// 2*(1-1+1) = 2.
		for (int k=1; k < 4; k++)
		{
			pvaleur += Math.pow(-1,k+1)*Math.exp((double)-2*k*k*stat*stat);
		}
		pvaleur = 2*pvaleur;
		// Truncates to three decimals rather than rounding; for example, 0.2709 becomes 270/1000
		// and is shown as 0.27.
		p_valeur.setText("".concat(String.valueOf((int) (pvaleur*1000)/1000.f)));
	}
  
 	/**
 	 * Draws a new sample without changing NBECH, then refreshes both second curves and the
 	 * p-value.
 	 */
 	void button_melange_actionPerformed(ActionEvent e) {
 		lprobh.echantillons = lprobh.genere();
		lprobh.densiteemp = lprobh.CalculDensiteEmpirique();
		lprobh.repartitionemp =lprobh.CalculRepartitionEmpirique();
		
		canvas2.setCourbe2(lprobh.densiteemp);
		canvas3.setCourbe2(lprobh.repartitionemp);
		
		canvas2.repaint();
		canvas3.repaint();
		
		calcul_pvaleur();

}
    
}
