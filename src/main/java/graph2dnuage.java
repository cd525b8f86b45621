/*
 * Draws a scatter plot of a random sample of age and heart-rate pairs taken from a fixed table,
 * with a histogram of each coordinate and a square cursor on a separate vertical scale whose
 * height sets the sample size. On the first paint the margins come from the canvas size, the
 * cursor is placed at size 53, and tirage shuffles the table and keeps that many rows in courbe.
 * Every paint then redraws axes, cursor and points, and rebuilds both histograms from courbe. X2xc
 * and Y2yc turn data values into pixels, while X2xc3 and Y2yc3 turn histogram densities into
 * pixels measured from baselines drawn left of and below the plot.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dnuage extends Canvas {
  nuagepoints containedBy  ;
  //Elements du tirage
  int NBPTS = 112 ;
  int NBCURSX = 1;
  /**
   * Current sample size, copied from the cursor by tirage; paint and both histograms read only
   * this many rows of courbe.
   */
  int NBPTSale       ;
	int xc,yc,yc2;
  /**
   * Cursor arrays are sized from NBCURSX once, when the object is built.
   */
  public float[] cursX_alpha = new float[NBCURSX];
  public float[] cursX_xc = new float[NBCURSX];
  public float[] cursX_X = new float[NBCURSX];
  public float[] cursX_Y2 = new float[NBCURSX];
  public float[] cursX_yc2 = new float[NBCURSX];
  
  public float cursY_alpha;
  public float cursY_xc;
  public float cursY_yc2;
  public float cursY_Y2;

	//Bornes des echelles

  public float Xm = 15,XM = 95,
               Ym = 20,YM = 220,
               Xm2 = 125,XM2 = 125,
	       Ym2 = 0,YM2 = 112,
	       XYm3 = 0, XYM3 = 0.2f;

	//Taille canvas
	float cWidth;
	float cHeight;
    float MargeG;
    float MargeD;
    float MargeH;
    float MargeB;

    int premiere_iteration=1;
    
    double courbe[][] = new double[NBPTS][2];

    public float m = 114;
    
    int NBPTSHISTOX  = 7;
    int NBPTSHISTOY  = 10;
    double  val_histox[] = new double[NBPTSHISTOX];
    double  val_histoy[] = new double[NBPTSHISTOY];

   
    graph2dnuage(nuagepoints containedByIn)
    {
        containedBy = containedByIn;
    }

    /**
     * Each margin is a quarter of the canvas, so the plot fills the middle half in each direction;
     * this runs only on the first paint, so a later resize keeps these values.
     */
    void setEchelle() {
        Dimension d = getSize();
        cWidth  = d.width;
	    cHeight = d.height;
	    MargeG = cWidth/4;
		MargeD = cWidth/4;
		MargeH = cHeight/4;
		MargeB = cHeight/4;
    }
    
    public float X2xc(float X) {
	// Linear map from Xm..XM onto MargeG..cWidth-MargeD; with width 400 the margins are 100, and
	// X=55 maps to 100+40*200/80 = 200.
	return MargeG + (X-Xm)*(cWidth - MargeG - MargeD)/(XM - Xm);
    }
    
    public float Y2yc(float Y) {
	// Screen y grows downward, hence the subtraction from cHeight: with height 400, Ym=20 lands at
	// 300 and YM=220 at 100.
	return  cHeight-(MargeH + (Y-Ym)*(cHeight - MargeH - MargeB)/(YM - Ym));
    }
    
    public float X2xc3(float X) {
    // Since X2xc(15) equals MargeG, density 0 lands on X2xc(-13), the vertical baseline drawn by
    // AfficheAxes2d; with width 400, density 0 sits at 30 and 0.2 at 230.
    return MargeG - (X2xc(15) - X2xc(-13)) + (X-XYm3)*(cWidth - MargeG - MargeD)/(XYM3 - XYm3);
    }
    
    public float Y2yc3(float Y) {
    // Density 0 lands on Y2yc(-75), the lower baseline, because Y2yc(20) equals cHeight-MargeH;
    // larger densities move up the screen.
    return  cHeight- (Y2yc(20) - Y2yc(-75)) - (MargeH + (Y-XYm3)*(cHeight - MargeH - MargeB)/(XYM3 - XYm3));
    }
    
    public float xc2X(float xc){
    // Inverse of X2xc, turning a pixel column back into an age value; yc2Y likewise inverts Y2yc.
    return (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD) + Xm;
    }
    
    public float yc2Y(float yc){
	return (cHeight - yc - MargeH) * (YM - Ym) / (cHeight - MargeH - MargeB) + Ym;
    }
 
    public void setCurseurX_X(float new_cursX_X, int n) {
        cursX_X[n] = new_cursX_X ;
        // xc depends on the margins, so setEchelle must have run first.
        cursX_alpha[n] = (cursX_X[n]-Xm)/(XM-Xm);
        cursX_xc[n] = X2xc(cursX_X[n]);
    }

   public void setCurseurX_Y2(float new_cursX_Y2, int n) {
        cursX_Y2[n] = new_cursX_Y2 ;
        // The sample-size cursor shares the plot's vertical pixel scale, so a size of 53 is drawn
        // at the height of Y=53.
        cursX_alpha[n] = (cursX_Y2[n]-Ym)/(YM-Ym);
        cursX_yc2[n] = Y2yc(cursX_Y2[n]);
    }

    public void AfficheAxes2d(Graphics g) {
	int nblabelx=3, nblabely=3, nblabely2=3;
	int dx=23, dy=12;
	g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym)) ;
	g.drawString("Age",(int)X2xc(XM) ,(int)Y2yc(25)) ;
	g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM)) ;
	g.drawString("Battements / min",(int)X2xc(16) ,(int)Y2yc(225)) ;
	// The horizontal line at Y=-75 and the vertical line at X=-13 are the baselines of the two
	// histograms.
	g.drawLine((int)X2xc(Xm),(int)Y2yc(-75),(int)X2xc(XM),(int)Y2yc(-75)) ;
	
    	g.drawLine((int)X2xc(-13),(int)Y2yc(Ym),(int)X2xc(-13),(int)Y2yc(YM)) ;
	for(int i=0; i<=nblabelx; i++){
	    // Four labels, i=0..3, computed in float then truncated: the age axis reads 15, 41, 68, 95
	    // and the rate axis 20, 86, 153, 220.
	    g.drawString((new Integer((int)(Xm+(XM-Xm)*i/nblabelx))).toString()
			    , (int)X2xc(Xm+(XM-Xm)*i/nblabelx)
					    ,(int)Y2yc(Ym) + dy) ;
	}
	for(int i=0; i<=nblabely; i++){
	    g.drawString((new Integer((int)(Ym + (YM-Ym)*i/nblabely))).toString()
			    ,(int)X2xc(Xm)-dx ,
					    (int)Y2yc(Ym + (YM-Ym)*i/nblabely)) ;
	}
	g.setColor(Color.black) ;
	// Scale of the sample-size cursor at X=125, from 0 to 112, with tick marks at both ends and
	// labels 0, 37, 74, 112.
	g.drawLine((int)X2xc(Xm2),(int)Y2yc(Ym2),(int)X2xc(XM2),(int)Y2yc(YM2)) ;
	g.drawLine((int)X2xc(124),(int)Y2yc(Ym2),(int)X2xc(126),(int)Y2yc(Ym2)) ;
	g.drawLine((int)X2xc(124),(int)Y2yc(YM2),(int)X2xc(126),(int)Y2yc(YM2)) ;
	g.drawString("Taille de l'échantillon",(int)X2xc(104) ,(int)Y2yc(135)) ;
	for(int i=0; i<=nblabely2; i++){
	  g.drawString((new Integer((int)(Ym2 + (YM2-Ym2)*i/nblabely2))).toString()
		       ,(int)X2xc(Xm2)-dx ,
		       (int)Y2yc(Ym2 + (YM2-Ym2)*i/nblabely2)) ;
	}	
    	} 
    
    public void AfficheCurseurs (Graphics g) {
	Polygon p = new Polygon() ;
	int Dx=3 ;

	for(int n=0; n<NBCURSX; n++){
	    if(n == 0){
		// A 6-pixel square centred on the cursor.
		p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc2[n]-Dx)  ;
		p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc2[n]+Dx)  ;
		p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc2[n]+Dx)  ;
		p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc2[n]-Dx) ;
		}
	    g.setColor(Color.black) ;
	    g.fillPolygon(p) ;
	}
    }

    public void setCourbe() {
	courbe = tirage();
    }                     

   
    public void paint(Graphics g){
    	// Margins must exist before the cursor pixels, and the cursor's size before tirage, which
    	// reads cursX_Y2[0].
    	if ( premiere_iteration == 1) {
			setEchelle();
			setCurseurX_X(Xm2,0);
			setCurseurX_Y2(53,0);
			setCourbe();
			premiere_iteration=0;
    	}
    g.setColor(Color.black);
    AfficheAxes2d(g);
    AfficheCurseurs(g);
    int i;

	for(i=0; i<NBPTSale; i++){
		g.setColor(Color.blue);
		g.drawOval((int)X2xc((float)courbe[i][0]), (int)Y2yc((float)courbe[i][1]), 3, 3);
	}
	
	histox();
	
	histoy();
	
	g.setColor(Color.blue) ;
		// Points accumulate in one polygon, so each fill covers the staircase outline traced so
		// far, up each bar and back to the baseline.
		Polygon p = new Polygon() ;
		for(i=0;i<NBPTSHISTOX;i++){
		p.addPoint((int)X2xc(Xm+(i)*(XM-Xm)/NBPTSHISTOX), (int)Y2yc3((float)(0))) ;
		p.addPoint((int)X2xc(Xm+(i)*(XM-Xm)/NBPTSHISTOX), (int)Y2yc3((float)(val_histox[i]))) ;
		p.addPoint((int)X2xc(Xm+(i+1)*(XM-Xm)/NBPTSHISTOX), (int)Y2yc3((float)(val_histox[i]))) ;
		p.addPoint((int)X2xc(Xm+(i+1)*(XM-Xm)/NBPTSHISTOX), (int)Y2yc3((float)(0))) ;
		g.fillPolygon(p) ;
		}
	
	Polygon p2 = new Polygon() ;
		for(i=0;i<NBPTSHISTOY;i++){
		p2.addPoint((int)X2xc3((float)(0)), (int)Y2yc(Ym+(i)*(YM-Ym)/NBPTSHISTOY)) ;
		p2.addPoint((int)X2xc3((float)(val_histoy[i])), (int)Y2yc(Ym+(i)*(YM-Ym)/NBPTSHISTOY)) ;
		p2.addPoint((int)X2xc3((float)(val_histoy[i])), (int)Y2yc(Ym+(i+1)*(YM-Ym)/NBPTSHISTOY)) ;
		p2.addPoint((int)X2xc3((float)(0)), (int)Y2yc(Ym+(i+1)*(YM-Ym)/NBPTSHISTOY)) ;
		g.fillPolygon(p2) ;
		}   
  }

    double[][] tirage(){
   int  [] t = new int[NBPTS];
   int  [] v = new int[NBPTS] ;
   int i;
   int k;

   // The size must lie in 0..NBPTS, or the array creation or the copy below fails.
   NBPTSale = (int)cursX_Y2[0];
   double [] [] valEch = new double[NBPTSale][2];
   double [] [] valperm = new double[NBPTS][2];
   // Column 0 is plotted on the age axis and column 1 on the beats-per-minute axis; the table
   // needs at least NBPTS rows.
   double [] [] valmes = { {70,53},
{56,110},
{47,84},
{75,97},
{68,95},
{61,107},
{71,112},
{53,79},
{30,101},
{70,82},
{59,140},
{30,93},
{75,100},
{62,104},
{52,106},
{53,188},
{79,175},
{68,97},
{61,135},
{28,59},
{69,107},
{53,110},
{62,87},
{42,83},
{43,145},
{69,126},
{73,78},
{78,113},
{50,76},
{89,103},
{40,136},
{37,76},
{69,135},
{60,119},
{56,78},
{63,78},
{60,110},
{66,111},
{69,73},
{60,96},
{21,130},
{45,176},
{82,126},
{64,114},
{50,85},
{71,112},
{56,98},
{47,78},
{54,95},
{55,90},
{78,130},
{61,134},
{31,129},
{68,104},
{74,118},
{61,105},
{75,102},
{57,92},
{22,126},
{65,130},
{52,106},
{37,89},
{80,110},
{26,91},
{61,116},
{54,66},
{58,82},
{50,109},
{42,217},
{28,134},
{18,100},
{68,112},
{52,58},
{52,73},
{50,154},
{16,126},
{46,111},
{77,99},
{44,86},
{76,122},
{53,81},
{17,169},
{90,101},
{24,87},
{40,28},
{47,99},
{63,97},
{65,55},
{34,122},
{24,83},
{70,76},
{60,94},
{58,152},
{50,140},
{48,86},
{22,101},
{67,74},
{59,85},
{42,127},
{38,105},
{56,81},
{37,120},
{58,103},
{55,25},
{66,96},
{66,102},
{62,95},
{74,97},
{29,54},
{57,104},
{50,140},
{37,96},
{55,135},

};


   for(i=0; i<NBPTS; i++){ t[i]=i;}

   //Permutation aleatoire des indices des mesures
   for(i=NBPTS-1; i>=0; i--){
	   // k lies in 0..i-1 (0 when i is 0); t[i] refills the slot of the picked index, so the pool
	   // left is t[0..i-1] and v ends as a permutation of 0..NBPTS-1.
	   k=(int)(Math.random()*i);
	   v[i]=t[k];
	   t[k]=t[i] ;
   }

   for(i=0; i<NBPTS; i++){
	   valperm[i][0]=valmes[v[i]][0];
	   valperm[i][1]=valmes[v[i]][1];
   }

   // The sample is the first NBPTSale shuffled rows, so no measurement repeats.
   for(i=0; i<NBPTSale; i++){
	valEch[i][0]=valperm[i][0];
	valEch[i][1]=valperm[i][1];
   }

 return valEch;
	
}	

	void histox(){
	  int j;
	  for(j=0; j<NBPTSHISTOX; j++)
	    val_histox[j] = 0;
		if(NBPTSale>0){
		 for(int i=0; i<NBPTSale; i++){
			// Finds the first bin whose truncated upper edge is not below the value; the edges are
			// 26, 37, 49, 60, 72, 83, 95, so age 30 goes to bin 1 and a value equal to an edge
			// stays in the lower bin.
			for(j=0; j<NBPTSHISTOX && (int)(Xm+(j+1)*(XM-Xm)/NBPTSHISTOX)<courbe[i][0]; j++){}
			val_histox[j] ++;
		 }
		 for(j=0; j<NBPTSHISTOX; j++)
		    val_histox[j] = val_histox[j] / (NBPTSale * ((XM-Xm)/NBPTSHISTOX));
	}
	}
	
	void histoy(){
	  int j;
	  for(j=0; j<NBPTSHISTOY; j++)
	    val_histoy[j] = 0;
		if(NBPTSale>0){
		 for(int i=0; i<NBPTSale; i++){
			// Bins are 20 wide with edges 40, 60, ..., 220; a rate of 97 lands in bin 3, and any
			// value up to 40 lands in bin 0.
			for(j=0; j<NBPTSHISTOY && (int)(Ym+(j+1)*(YM-Ym)/NBPTSHISTOY)<courbe[i][1]; j++){}
			val_histoy[j] ++;
		 }
		 for(j=0; j<NBPTSHISTOY; j++)
		    val_histoy[j] = val_histoy[j] / (NBPTSale * ((YM-Ym)/NBPTSHISTOY));
	}
	}
     
    

}
