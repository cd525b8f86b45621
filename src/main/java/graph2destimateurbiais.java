/*
 * Draws three rows of a loi object on an AWT canvas: teta on top, then t4 labelled "Biaisé" and t5
 * labelled "Non biaisé", each printed to three decimals on the right. A black square and a red
 * line mark the single cursor, and blue ticks mark t4 and t5 on their rows. The first paint runs
 * setEchelle once, and every pixel conversion depends on it; setCourbe installs a loi and calls
 * its genere.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2destimateurbiais extends Canvas {
	estimateurbiais containedBy;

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
						
       /**
        * Row spacing shared by AfficheAxes2d and paint; with YM = 1 the rows sit at 1.0, 0.6 and
        * 0.2, so changing it moves the labels, values, ticks and red line together.
        */
       float ypas = (float)0.4;

	graph2destimateurbiais(estimateurbiais containedByIn) {
			containedBy = containedByIn;
	}			

	/**
	 * A 500x400 canvas gives margins of 100 and 80, leaving a 300x240 plot.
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

	public float X2xc(float X) { 
	    return MargeG+ (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
	}

	/**
	 * Example: Y2yc(0.6) = 400-(80+0.6*240) = 176, and Y2yc(0.2) = 272.
	 */
	public float Y2yc(float Y) { 
	    return cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
	}

	public float xc2X(float xc) { 
	    return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm;
	}

	public float yc2Y(float yc) { 
	    return (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;
	}
	
	public float Y2ycII(float Y) { 
	    return cHeight-(MargeH+(Y-Ymin)*(cHeight-MargeH-MargeB)/(Ymax-Ymin));
	}

	public float yc2YII(float yc) { 
	    return (cHeight-yc-MargeH)*(Ymax-Ymin)/(cHeight-MargeH-MargeB)+Ymin;
	}


	public void setCurseurX_X(float new_cursX_X,int n) {
	    cursX_X[n] = new_cursX_X ;
	    cursX_xc[n] =  X2xc(cursX_X[n]);
	}
	public void setCurseurX_Y(float new_cursX_Y,int n) {
	    cursX_Y[n] = new_cursX_Y ;
	    cursX_yc[n] =  Y2ycII(cursX_Y[n]);
	}

	public void	AfficheAxes2d(Graphics g) {		

	    g.setColor(Color.black);
				
	    g.drawLine((int)X2xc(Xm),(int)Y2yc(YM),(int)X2xc(XM),(int)Y2yc(YM));
	    g.drawLine( (int)X2xc(Xm),(int)Y2yc(YM-ypas),(int)X2xc(XM),(int)Y2yc(YM-ypas));
	    g.drawLine( (int)X2xc(Xm),(int)Y2yc(YM-2*ypas),(int)X2xc(XM),(int)Y2yc(YM-2*ypas));

	    g.drawString("teta",(int)X2xc(Xm-0.1F),(int)Y2yc(YM));
	    // These two labels are raised 3 pixels above their row lines; the escape gives an accented
	    // e.
	    g.drawString("Biais\u00e9",(int)X2xc(Xm-0.1F),(int)Y2yc(YM-ypas)-3);
	    g.drawString("Non biais\u00e9",(int)X2xc(Xm-0.1F),(int)Y2yc(YM-2*ypas)-3);

	    // Keeps three decimals by flooring, so 0.12345 prints as 0.123.
	    g.drawString((new Float(Math.floor(lprob.teta*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM));
	    g.drawString((new Float(Math.floor(lprob.t4*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM-ypas));
	    g.drawString((new Float(Math.floor(lprob.t5*NBCHIFFRES)/NBCHIFFRES)).toString(),(int)X2xc(XM+0.1F),(int)Y2yc(YM-2*ypas));
	}

	public void	AfficheCurseurs(Graphics g) {
		



	    Polygon p = new Polygon();

	    int Dx = 3;
	    int Dxt = 6;

	    // A 6-pixel square centred on the cursor column at the teta row.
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
	
	    // Runs on the first paint only: margins first, then the cursor at X 0.5 (pixel 250 in the
	    // example), then a loi with teta 0.5 stored through setCourbe.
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
	    // Spans from the lowest row (0.2) up to the teta row at the cursor column.
	    g.drawLine((int)cursX_xc[0],(int)Y2yc(YM-2*ypas),(int)cursX_xc[0],(int)Y2yc(YM) );
    				
	    g.setColor(Color.blue);
	    // The tick reaches 0.05 above and below its row, 12 pixels each way at a height of 400.
	    g.drawLine((int)X2xc(lprob.t4),(int)Y2yc(YM-ypas-(float)0.05),(int)X2xc(lprob.t4),(int)Y2yc(YM-ypas+(float)0.05) );
	    g.drawLine((int)X2xc(lprob.t5),(int)Y2yc(YM-2*ypas-(float)0.05),(int)X2xc(lprob.t5),(int)Y2yc(YM-2*ypas+(float)0.05) );
	    
	   	
 
	}
    }
