/*
 * Draws a loi object as a stack of horizontal rows on an AWT canvas: the top row is labelled
 * "teta" and rows T1 to T5 follow, each printed on the right to three decimals. A single cursor is
 * shown as a black square on the top row with a red line through all six rows, and each t value
 * gets a short blue tick on its row. paint runs setEchelle only on its first call, and every
 * conversion and cursor setter uses the sizes and margins it fills in. setCourbe installs a loi
 * and calls its genere before the next paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dest_comp extends Canvas {
	est_comp containedBy;

	loi lprob = new loi() ;

        int NBPTS = 218;
	int NBCURSX = 1;
	int xc,yc,relief;
	int NBCHIFFRES = 1000 ;
	
	float PI = (float)(3.1415193);	
	float fact_loupe_age = (float)(1.0);
	float fact_loupe_taille = (float)(1.0);
	float fact_loupe_dens = (float)(1.0);

	public float [] cursX_alpha =new float[NBCURSX];		
	public float [] cursX_xc =new float[NBCURSX];
	public float [] cursX_X =new float[NBCURSX];
	public float [] cursX_yc =new float[NBCURSX];
	public float [] cursX_Y =new float[NBCURSX];

	public float cursY_alpha;
	public float cursY_xc;
	public float cursY_yc;
	public float cursY_Y;
	public float Xm = (float)0.0, XM = (float)1.0;
	public float Ym = (float)0.0, YM = (float)1.0;
	public float Ymin = (float)0.8, Ymax = (float)1.0;
	float cWidth, cHeight ;
	float MargeG, MargeD, MargeH, MargeB ;

	float R2 = (float)Math.sqrt(2);
	int premiere_iteration = 1 ;

	double [] courbe = new double[NBPTS] ;

	float coefdilatx = (float)0.7;

	
	public int genre=0 ;
	public float m, f, interv ;
						

	graph2dest_comp(est_comp containedByIn) {
			containedBy = containedByIn;
	}			

	/**
	 * Each margin is a fifth of its side, so a 500x400 canvas gives side margins of 100 and top
	 * and bottom margins of 80, which leaves a 300x240 plot.
	 */
	void setEchelle() {	
	    Dimension d = getSize() ;
	    cWidth = d.width ;
	    cHeight = d.height ;
	    MargeG=cWidth/5;
	    MargeD=cWidth/5;
	    MargeH=cHeight/5;
	    MargeB=cHeight/5;
	}

	/**
	 * Linear map of [Xm, XM] onto the plot width: in the example, X2xc(0.5) = 100 + 0.5*300/1 =
	 * 250.
	 */
	public float X2xc(float X) { 
	    return MargeG+ (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
	}

	/**
	 * The axis is flipped because AWT y grows downward: Y2yc(1.0) = 400-(80+240) = 80 and
	 * Y2yc(0.0) = 320.
	 */
	public float Y2yc(float Y) { 
	    return cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
	}

	/**
	 * Inverse of X2xc, so xc2X(250) gives back 0.5; before setEchelle runs both sizes are zero,
	 * and the float division gives NaN instead of throwing.
	 */
	public float xc2X(float xc) { 
	    return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm;
	}

	public float yc2Y(float yc) { 
	    return (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;
	}
	
	/**
	 * Same flip as Y2yc but over Ymin..Ymax, so 0.8 lands on the bottom margin and 1.0 on the top
	 * margin.
	 */
	public float Y2ycII(float Y) { 
	    return cHeight-(MargeH+(Y-Ymin)*(cHeight-MargeH-MargeB)/(Ymax-Ymin));
	}

	public float yc2YII(float yc) { 
	    return (cHeight-yc-MargeH)*(Ymax-Ymin)/(cHeight-MargeH-MargeB)+Ymin;
	}


	/**
	 * Caches the pixel column from the current margins; n must be below NBCURSX (1).
	 */
	public void setCurseurX_X(float new_cursX_X,int n) {
	    cursX_X[n] = new_cursX_X ;
	    cursX_xc[n] =  X2xc(cursX_X[n]);
	}
	public void setCurseurX_Y(float new_cursX_Y,int n) {
	    cursX_Y[n] = new_cursX_Y ;
	    cursX_yc[n] =  Y2ycII(cursX_Y[n]);
	}

	public void	AfficheAxes2d(Graphics g) {		
	    // Rows are 0.2 apart, so with YM = 1 they fall at 1.0, 0.8 and down to about 0, the bottom
	    // margin.
	    float ypas = (float)0.2;

	    g.setColor(Color.black);
				
	    g.drawLine((int)X2xc(Xm),(int)Y2yc(YM),(int)X2xc(XM),(int)Y2yc(YM));
	    g.drawLine( (int)X2xc(Xm),(int)Y2yc(YM-ypas),(int)X2xc(XM),(int)Y2yc(YM-ypas));
	    g.drawLine( (int)X2xc(Xm),(int)Y2yc(YM-2*ypas),(int)X2xc(XM),(int)Y2yc(YM-2*ypas));
	    g.drawLine( (int)X2xc(Xm),(int)Y2yc(YM-3*ypas),(int)X2xc(XM),(int)Y2yc(YM-3*ypas));
	    g.drawLine( (int)X2xc(Xm),(int)Y2yc(YM-4*ypas),(int)X2xc(XM),(int)Y2yc(YM-4*ypas));
	    g.drawLine( (int)X2xc(Xm),(int)Y2yc(YM-5*ypas),(int)X2xc(XM),(int)Y2yc(YM-5*ypas));

	    g.drawString("teta",(int)X2xc(Xm-0.1F),(int)Y2yc(YM));
	    g.drawString("T1",(int)X2xc(Xm-0.1F),(int)Y2yc(YM-ypas));
	    g.drawString("T2",(int)X2xc(Xm-0.1F),(int)Y2yc(YM-2*ypas));
	    g.drawString("T3",(int)X2xc(Xm-0.1F),(int)Y2yc(YM-3*ypas));
	    g.drawString("T4",(int)X2xc(Xm-0.1F),(int)Y2yc(YM-4*ypas));
	    g.drawString("T5",(int)X2xc(Xm-0.1F),(int)Y2yc(YM-5*ypas));

	    // floor(x*1000)/1000 truncates: 0.12345 prints 0.123, and -0.1234 prints -0.124 because
	    // floor rounds down.
	    g.drawString((new Float(Math.floor(lprob.teta*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM));
	    g.drawString((new Float(Math.floor(lprob.t1*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM-ypas));
	    g.drawString((new Float(Math.floor(lprob.t2*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM-2*ypas));
	    g.drawString((new Float(Math.floor(lprob.t3*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM-3*ypas));
	    g.drawString((new Float(Math.floor(lprob.t4*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM-4*ypas));
	    g.drawString((new Float(Math.floor(lprob.t5*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM-5*ypas));
	}

	public void	AfficheCurseurs(Graphics g) {
		



	    Polygon p = new Polygon();

	    int Dx = 3;
	    int Dxt = 6;

	    // Corners of a 6-pixel square (Dx = 3 each way) centred on the cursor column at the teta
	    // row.
	    p.addPoint((int)cursX_xc[0]-Dx, (int)Y2yc(YM)-Dx);
	    p.addPoint((int)cursX_xc[0]-Dx, (int)Y2yc(YM)+Dx);
	    p.addPoint((int)cursX_xc[0]+Dx, (int)Y2yc(YM)+Dx);
	    p.addPoint((int)cursX_xc[0]+Dx, (int)Y2yc(YM)-Dx);
	    g.setColor(Color.black);
	    g.fillPolygon(p);


	}


	public void setCourbe(loi l)
	{
	    lprob = l;
	    lprob.echantillons = lprob.genere() ;
	    
	}				
	public void paint(Graphics g) {
	    float ypas = (float)0.2;

	
	    // Scale must exist before setCurseurX_X converts 0.5 to pixels, and later paints keep the
	    // first size, so a resize does not rescale.
	    if (premiere_iteration == 1) {
		setEchelle();
		setCurseurX_X((float)0.5,0);
		premiere_iteration = 0 ;
		loi lprob = new loi() ;
		lprob.teta = (float)0.5;
		setCourbe(lprob); 
	    }
	    
	    
	    g.setColor(Color.black);
	    AfficheAxes2d(g);
	    AfficheCurseurs(g) ;
				

	    g.setColor(Color.red);
	    g.drawLine((int)cursX_xc[0],(int)Y2yc(YM-5*ypas),(int)cursX_xc[0],(int)Y2yc(YM) );
    				
	    g.setColor(Color.blue);
	    // Each tick reaches 0.05 model units above and below its row, which is 12 pixels each way
	    // at a height of 400.
	    g.drawLine((int)X2xc(lprob.t1),(int)Y2yc(YM-1*ypas-(float)0.05),(int)X2xc(lprob.t1),(int)Y2yc(YM-1*ypas+(float)0.05) );
	    g.drawLine((int)X2xc(lprob.t2),(int)Y2yc(YM-2*ypas-(float)0.05),(int)X2xc(lprob.t2),(int)Y2yc(YM-2*ypas+(float)0.05) );
	    g.drawLine((int)X2xc(lprob.t3),(int)Y2yc(YM-3*ypas-(float)0.05),(int)X2xc(lprob.t3),(int)Y2yc(YM-3*ypas+(float)0.05) );
	    g.drawLine((int)X2xc(lprob.t4),(int)Y2yc(YM-4*ypas-(float)0.05),(int)X2xc(lprob.t4),(int)Y2yc(YM-4*ypas+(float)0.05) );
	    g.drawLine((int)X2xc(lprob.t5),(int)Y2yc(YM-5*ypas-(float)0.05),(int)X2xc(lprob.t5),(int)Y2yc(YM-5*ypas+(float)0.05) );
	    
	   	
 
	}
    }
