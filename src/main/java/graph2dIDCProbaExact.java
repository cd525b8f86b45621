/*
 * Draws an AWT canvas showing a randomly reordered series of measurements by index, a sample
 * window, a threshold, and the share of window values at or above the threshold together with an
 * exact binomial confidence interval for that share. Seven cursors live in parallel arrays that
 * hold each cursor's data value and its pixel position. setCurseurX_X and setCurseurX_Y convert
 * values through one of three scales, chosen by cursor number: the index axis, the 0 to 1
 * frequency axis, or the 0.8 to 1 level thermometer. On the first paint the canvas sizes its
 * margins, places the cursors, draws a new order with tirage, computes the frequency and its
 * bounds with IDC and writes them into labels of the containing IDCProbaExact; every paint then
 * draws the axes, markers, thermometer, window and threshold lines and colored points. IDC reads
 * cursors 0 to 3 and writes cursors 4, 6 and 5, so it needs courbe filled and the scale set first.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Cursor roles: 0 and 1 bound the sample window by index, 2 carries the threshold in its Y, 3
 * carries the confidence level, 4 is the observed frequency, and 6 and 5 are its lower and upper
 * bounds.
 */
class graph2dIDCProbaExact extends Canvas {
    /**
     * Owner whose labels receive the frequency, interval width and m on the first paint; it must
     * be non-null by then.
     */
    IDCProbaExact containedBy;

    /**
     * Sizes courbe and the shuffle tables and sets XM, so the index axis runs from 0 to 249.
     */
    int NBPTS=249;
    int NBCURSX=7;

    int xc,yc;
    int relief;
    float PI=(float) 3.1415193F;
    float fact_loupe_age=1;
    float fact_loupe_taille=1;
    float fact_loupe_dens=1;

    /**
     * Indexed 0..NBCURSX-1; X/Y hold data values and xc/yc the pixel positions derived from them,
     * which setCurseurX_X and setCurseurX_Y keep in step.
     */
    public float[]  cursX_xc=new float[NBCURSX];
    public float[]  cursX_yc=new float[NBCURSX];
    public float[]  cursX_Y=new float[NBCURSX];
    public float[]  cursX_X=new float[NBCURSX];

    public float cursY_alpha;
    public float cursY_xc;
    public float cursY_yc;
    public float cursY_Y;

    /**
     * Xm..XM is the index axis; Xmin..XMax is the frequency axis used by cursors 4, 5 and 6.
     */
    public float Xm=(float)0;
    public float XM=(float)NBPTS;
    public float Xmin=(float)0;
    public float XMax=(float)1;
    /**
     * Ym..YM spans the point cloud; Ymin..YMax is the thermometer range, used only for cursor 3's
     * Y.
     */
    public float Ym=(float)60;
    public float YM=(float)80;
    public float Ymin=(float)0.8;
    public float YMax=(float)1;

    /**
     * All zero until setEchelle runs on the first paint, which is why every cursor is placed after
     * that call.
     */
    float cWidth;
    float cHeight;
    float MargeG;
    float MargeD;
    float MargeH;
    float MargeB;
    
    float R2=(float)Math.sqrt(2);

    /**
     * Stays 1 until the first paint finishes its setup, so scale, cursors and the random draw
     * happen once.
     */
    int premiere_iteration=1;


	/**
	 * Current reordered measurements indexed like the x axis; all zeros until setCourbe runs.
	 */
	double[] courbe=new double[NBPTS];

    float coefdilatx=(float)0.7;
    public int genre=0;
    public float m=(float)114;

    graph2dIDCProbaExact(IDCProbaExact containedByIn){
      containedBy=containedByIn;
    }

    /**
     * The plot spans from a quarter of the width to 1/20 from the right, and vertically from half
     * the height up to 1/20 from the top, leaving the lower half for the IDC axis; paint calls
     * this only on its first run, so later resizes keep the first size.
     */
    void setEchelle() {
		// Taille de la zone de dessin :
	Dimension d = getSize();
	cWidth =d.width;
	cHeight=d.height;
	MargeG=cWidth/4;
	MargeD=cWidth/20;
	MargeH=cHeight/2;
	MargeB=cHeight/20;

    }
      	/**
      	 * Linear index-to-pixel map; at width 800 (MargeG 200, MargeD 40), X=100 gives
      	 * 200+100*560/249 ≈ 424.9.
      	 */
      	public float X2xc(float X){
        		return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
     	}	
      	/**
      	 * Same map for the frequency axis; at width 800, X=0.5 gives 200+0.5*560 = 480.
      	 */
      	public float X2freqxc(float X){
        		return MargeG+(X-Xmin)*(cWidth-MargeG-MargeD)/(XMax-Xmin);
     	}	
      	/**
      	 * Screen y grows downward, so the offset is subtracted from cHeight; at height 400 (MargeH
      	 * 200, MargeB 20), Ym=60 lands at 200, YM=80 at 20 and Y=70 at 110.
      	 */
      	public float Y2yc(float Y){
        		return (cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)));
      	}	
      	/**
      	 * Same layout for the thermometer: at height 400, 0.8 lands at 200, 1.0 at 20 and 0.9 at
      	 * 110.
      	 */
      	public float Y2thyc(float Y){
        		return (cHeight-(MargeH+(Y-Ymin)*(cHeight-MargeH-MargeB)/(YMax-Ymin)));
      	}	
      	/**
      	 * Inverse of X2xc; xc2X(X2xc(X)) gives back X up to float rounding.
      	 */
      	public float xc2X(float xc){
           return ((xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm);
        	}	
      	public float xc2freqX(float xc){
           return ((xc-MargeG)*(XMax-Xmin)/(cWidth-MargeG-MargeD)+Xmin);
        	}	
      	/**
      	 * Inverse of Y2yc; like the other inverses it divides by a plot span that is zero until
      	 * setEchelle has run.
      	 */
      	public float yc2Y(float yc){
          return ((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym);
      	}	
      	public float yc2thY(float yc){
          return ((cHeight-yc-MargeH)*(YMax-Ymin)/(cHeight-MargeH-MargeB)+Ymin);
        	}	


     /**
      * Cursors 4, 5 and 6 sit on the frequency axis and all others on the index axis; n outside
      * 0..NBCURSX-1 makes the array access throw.
      */
     public void setCurseurX_X(float new_cursX_X,int n)
     {
        if((n==4)||(n==5)||(n==6))
        {
            cursX_X[n]=new_cursX_X;
            cursX_xc[n]=X2freqxc(cursX_X[n]);
        }
        else
        {
            cursX_X[n]=new_cursX_X;
            cursX_xc[n]=X2xc(cursX_X[n]);
        }
    }

     /**
      * Cursor 3 is the only one measured on the thermometer scale.
      */
     public void setCurseurX_Y(float new_cursX_Y,int n)
     {
        if(n==3)
        {
            cursX_Y[n]=new_cursX_Y;
            cursX_yc[n]=Y2thyc(cursX_Y[n]);
        }
        else
        {
            cursX_Y[n]=new_cursX_Y; 
            cursX_yc[n]=Y2yc(cursX_Y[n]);
        }
    }

	/**
	 * Draws the main axes from (Xm,Ym) with tick labels, then a second horizontal axis at Ym-10,
	 * labelled IDC, for the frequency cursors.
	 */
	public void AfficheAxes2d(Graphics g) {
		int i;

		int nblabelx=3;
		int nblabely=3;
		int dx=23;
		int dy=12;

		g.drawLine((int) X2xc(Xm),(int) Y2yc(Ym),(int) X2xc(XM),(int) Y2yc(Ym));
		g.drawLine((int) X2xc(Xm),(int) Y2yc(Ym),(int) X2xc(Xm),(int) Y2yc(YM));
            g.drawString("n",(int) X2xc(XM),(int) Y2yc(Ym));
		// Labels at 0, 1/3, 2/3 and the full range, truncated to int: 0, 83, 166, 249.
		for(i=0;i<=nblabelx;i++)
        		{
			g.drawString(new Integer((int)(Xm+(XM-Xm)*i/nblabelx)).toString(),
					(int) X2xc(Xm+(XM-Xm)*i/nblabelx),(int) Y2yc(Ym)+dy);
        		}
		// Gives 60, 66, 73, 80, since 66.67 and 73.33 are truncated.
		for(i=0;i<=nblabely;i++)
        		{
			g.drawString(new Integer((int)(Ym+(YM-Ym)*i/nblabely)).toString(),
					(int) X2xc(Xm)-dx,(int) Y2yc(Ym+(YM-Ym)*i/nblabely));
        		}

		// Ym-10 maps below the point cloud; at height 400 this axis sits at y 290.
		g.drawLine((int) X2xc(Xm),(int) Y2yc(Ym-10),(int) X2xc(XM),(int) Y2yc(Ym-10));
            g.drawString("IDC",(int) X2xc(XM),(int) Y2yc(Ym-10));
		// Only the ends 0 and 1 of the frequency axis are labelled, five units below Ym.
		for(i=0;i<=1;i++)
        		{
			g.drawString(new Integer((int)(Xmin+(XMax-Xmin)*i)).toString(),
                    (int) X2freqxc(Xmin+(XMax-Xmin)*i),(int) Y2yc(Ym-15));
        		}
                        
	}


	/**
	 * Fills one black marker per cursor, reusing p across iterations.
	 */
	public void AfficheCurseurs(Graphics g) {
		Polygon p = new Polygon();
		int Dx=3;

		for(int n=0;n<NBCURSX;n++)
		{
		// Window start: an 8-pixel square centred on the index axis.
		if (n==0) {
			p = new Polygon();
			p.addPoint((int) cursX_xc[n]-4,(int) Y2yc(Ym)-4);
			p.addPoint((int) cursX_xc[n]-4,(int) Y2yc(Ym)+4);
			p.addPoint((int) cursX_xc[n]+4,(int) Y2yc(Ym)+4);
			p.addPoint((int) cursX_xc[n]+4,(int) Y2yc(Ym)-4);
			g.setColor(Color.black);
		}
        else if(n==2)
        		{
			// Threshold cursor: a 6-pixel square at its own xc/yc, the only marker here placed by
			// cursX_yc.
			p = new Polygon();
			p.addPoint((int) cursX_xc[n]-Dx,(int) cursX_yc[n]-Dx);
			p.addPoint((int) cursX_xc[n]-Dx,(int) cursX_yc[n]+Dx);
			p.addPoint((int) cursX_xc[n]+Dx,(int) cursX_yc[n]+Dx);
			p.addPoint((int) cursX_xc[n]+Dx,(int) cursX_yc[n]-Dx);
			g.setColor(Color.black);
        		}
		else if (n==1) {
			// Window end: a triangle whose tip touches the axis at the cursor's x.
			p = new Polygon();
			p.addPoint((int) cursX_xc[n]-8,(int) Y2yc(Ym)-4);
			p.addPoint((int) cursX_xc[n]-8,(int) Y2yc(Ym)+4);	
			p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym));
			g.setColor(Color.black);
		} 
        else if (n==6) {
			// Lower bound: a 1-pixel-wide, 6-pixel-tall bar on the IDC axis; cursor 5 uses the
			// same shape.
			p = new Polygon();
			p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym-10)-Dx);
			p.addPoint((int) cursX_xc[n]+1,(int) Y2yc(Ym-10)-Dx);
			p.addPoint((int) cursX_xc[n]+1,(int) Y2yc(Ym-10)+Dx);
			p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym-10)+Dx);
			g.setColor(Color.black);
		} 
		else if(n==4)
		{
			// Frequency: two triangles meeting at the axis point, one below and one above.
			p = new Polygon();
			p.addPoint((int) cursX_xc[n]+Dx,(int) Y2yc(Ym-10)+2*Dx);
			p.addPoint((int) cursX_xc[n]-Dx,(int) Y2yc(Ym-10)+2*Dx);
			p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym-10));
                        
			p.addPoint((int) cursX_xc[n]-Dx,(int) Y2yc(Ym-10)-2*Dx);	
			p.addPoint((int) cursX_xc[n]+Dx,(int) Y2yc(Ym-10)-2*Dx);
			p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym-10));
			g.setColor(Color.black);
		} 
        else if (n==5) {
			p = new Polygon();
			p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym-10)-Dx);
			p.addPoint((int) cursX_xc[n]+1,(int) Y2yc(Ym-10)-Dx);
			p.addPoint((int) cursX_xc[n]+1,(int) Y2yc(Ym-10)+Dx);
			p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym-10)+Dx);
			g.setColor(Color.black);
		} 
                
		// Cursor 3 matches no branch, so p still holds cursor 2's square and fills it again;
		// cursor 3's own marker comes from Thermometre.
		g.fillPolygon(p);
		}		
	}

	/**
	 * Draws a vertical level scale at x 32 from YMax down to Ymin, cursor 3's square on it, end
	 * labels at x 4 and a caption below; cursor 3's xc is 32 because paint sets its X to xc2X(32).
	 */
	public void Thermometre(Graphics g) {
		Polygon p = new Polygon();
		int Dx=3;
        int i;
      
        int h=(int) Y2thyc(Ymin)-(int) Y2thyc(YMax);
        int w=15;
		int cx=32;
		int cy=(int) Y2thyc(YMax);
		int n=3;

			g.setColor(Color.black);
			g.drawLine(cx,cy,cx,cy+h);
			p.addPoint((int) cursX_xc[3]-Dx,(int) cursX_yc[3]+Dx);
			p.addPoint((int) cursX_xc[3]-Dx,(int) cursX_yc[3]-Dx);
			p.addPoint((int) cursX_xc[3]+Dx,(int) cursX_yc[3]-Dx);
			p.addPoint((int) cursX_xc[3]+Dx,(int) cursX_yc[3]+Dx);

		g.fillPolygon(p);

		g.setColor(Color.black);
		for(i=0;i<2;i++) 
        		{
              // Labels only the two ends, Ymin and YMax, printed as floats.
              g.drawString(new Float((float) (Ymin+(YMax-Ymin)*i)).toString(),
                  4,(int) Y2thyc(Ymin+(YMax-Ymin)*i));
		 	}
              g.drawString("Niveau",30,(int) Y2thyc(Ymin));
	}


	/**
	 * Replaces the data with a new random order; IDC has to run afterwards for cursors 4 to 6 to
	 * match it.
	 */
	public void setCourbe() {
 		courbe=tirage();
	}

 	/**
 	 * Scans imin..imax inclusive; the strict < keeps the first of equal values.
 	 */
 	public  int indice_du_plus_petit  (double[] tab,int imin, int imax)
 	{
       		int i, res;
       		res = imin;
       		for (i=imin+1;i<=imax;i++)
       		{
                		if (tab[i] < tab[res]) res = i;
       		}
       		return res;
	}

	public  void echanger(double[] tab,int i,int j)
	{
       		double tabj = tab[j];
       		tab[j] = tab[i];
       		tab[i] = tabj;
	}

	/**
	 * Selection sort, ascending and in place, over indexes 0..n-1; returns the same array, and for
	 * n below 2 nothing moves.
	 */
	public double[] trier(double[] tab,int n)
       // tri du tableau jusqu'a l'element d'indice n-1
       // complexite en O(n^2)
       {
       	int i,j;
        	for (i=0;i<=n-2;i++)
        	{
        		j = indice_du_plus_petit(tab,i,n-1);
              	echanger(tab,i,j);
		}
		return tab;
	}


/*	*******  CALCULS STATISTIQUES *****
*
* Condition : rend la valeur qui donne une indice de confiance x, c'est a dire x% des mesures idc seront 
* superieures a cette valeur
*
*/

int Condition(float x,int x11,int x22,double[] valeurs)
{
    int cond=(int) 137;
    int n=0;
    // Sorting a copy leaves valeurs in its original order; the window must hold at least one value
    // or the allocation or the index below throws.
    double[] cc=new double[x22-x11+1];
    
    for(int i=x11;i<=x22;i++)
       cc[i-x11]= valeurs[i];

    cc=trier(cc,x22-x11+1);
    
    // Takes the (1-x) quantile: 20 values with x=0.57 give (int)(0.43*20)=8, the 9th smallest; x=0
    // is capped at the largest value and x=1 gives the smallest; the value itself is truncated to
    // int.
    n = (int) cc[Math.min((int)((1-x)*(x22-x11+1)),x22-x11)];
    
	return n;
}
    
/*	Proba : rend la proportion des mesures d'indice x11 a x22 egales ou superieures 
*     a la valeur y.
*/
float Proba(float y,int x11,int x22,double[] valeurs)
{
    	float n = 0;
	// Both window ends are inclusive: 20 values of which 12 are at least 70 give 0.6.
	for(int i=x11;i<=x22;i++)
		if(valeurs[i]>=y) n++;
  	// With an empty window (x22 = x11-1) this is 0/0, which yields NaN.
  	float proba = n/(x22-x11+1);
    	return proba;
}

/*	IDCm : borne inferieure, cherchee par dichotomie, de l'intervalle de confiance de niveau x
* d'une proportion p observee sur n = x22-x11+1 mesures (loi binomiale)
*/
float IDCm(int y,int x11,int x22,double[] valeurs,float p,float x)
{
	// Bisection between 0 and p. With k = n*p successes, F is the binomial sum P(X<=k-1) at
	// success rate min (exact, Clopper-Pearson, lower bound). F falls as min grows, so F above
	// (1+x)/2 means the bound lies higher. If p is at most 0.001 the loop never runs and 0 is returned.
	float pa = 0;
	float pb = p;
	float min = 0;
	double prob = 0, F = 0;
	// Same window length as Proba, so n*p gives back the success count, for example 20*0.6 = 12.
	int n = x22-x11+1;
	// Each pass halves the interval; starting from p=0.6 it takes 10 passes (0.6/1024 < 0.001).
	while(pb-pa>0.001){
		min = (pa+pb)/2;
		// Probability of zero successes in n trials at rate min.
		prob = Math.pow(1-min,n);
		F = prob;
		// Recurrence P(i+1) = P(i)*(n-i)/(i+1)*q/(1-q) adds each next term without factorials;
		// when round(n*p) is 0 or 1, no term is added.
		for(int i=0;i<Math.round(n*p)-1;i++){
			prob = prob*(n-i)/(i+1)*(min)/(1-min);
			F = F + prob;
		}
		if(F>(1+x)/2){
			pa = min;
		}else{
			pb = min;
		}
	}
	// min is the last midpoint, which is now one end of the final interval of width at most 0.001.
	return min;
}
        
/*	IDCM : borne superieure, cherchee par dichotomie, de l'intervalle de confiance de niveau x
* d'une proportion p observee sur n = x22-x11+1 mesures (loi binomiale)
*/
float IDCM(int y,int x11,int x22,double[] valeurs,float p,float x)
{
	// Bisection between p and 1 on the binomial sum P(X<=k), compared with (1-x)/2. If p is 0.999
	// or more the loop never runs and 1 is returned.
	float pa = p;
	float pb = 1;
	float max = 1;
	double F = 0;

	int n = x22-x11+1;

	while(pb-pa>0.001){
		max = (pa+pb)/2;
		double prob = Math.pow(1-max,n);
		F = prob;
		// Runs round(n*p) times, one term more than IDCm, so F is P(X<=k).
		for(int i=0;i<Math.round(n*p);i++){
			prob = prob*(n-i)/(i+1)*(max)/(1-max);
			F = F + prob;
		}
		// F falls as max grows, so a large F means max is still too low and the search moves up.
		if(F>(1-x)/2){
			pa = max;
		}else{	
			pb = max;
		}
	}
	// Returns the last midpoint, one end of the final interval.
	return max;
}

/*	IDC : recalcule freq (curseur 4), puis ses bornes (curseurs 6 et 5), pour la fenetre, le seuil
*     et le niveau courants.
*/
public void IDC()
{
	// The threshold and window ends are truncated to int before counting, so a threshold of 70.6
	// counts values of 70 or more.
	setCurseurX_X(Proba((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe),4);
	// Both bounds read the cursX_X[4] just stored, so cursor 4 has to be set first; cursX_Y[3]
	// supplies the level.
	setCurseurX_X(IDCm((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]),6);
	setCurseurX_X(IDCM((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]),5);
}



	public void paint(Graphics g) {
		int i;
          	// setEchelle must come before any cursor is placed, since the conversions depend on
          	// the margins.
          	if (premiere_iteration==1) 
        	{
		setEchelle();

            // Default window 100..120 with threshold 70 on the measurement axis.
            setCurseurX_X((float)100,0);
            setCurseurX_Y((float)0,0);
            
            setCurseurX_X((float)120,1);
            setCurseurX_Y((float)0,1);

            setCurseurX_X((float)0,2);
            setCurseurX_Y((float)70,2);
            Proba(cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe);
          
            // Chosen so cursor 3's pixel x is 32, matching the thermometer line; the level starts
            // at 0.9.
            setCurseurX_X((float)xc2X(32),3);
            setCurseurX_Y((float)0.9,3);

            // Starting positions on the IDC axis at Y = Ym-10 for cursors 4, 5 and 6; IDC below
            // replaces their X.
            setCurseurX_X(0.57f,4);
            setCurseurX_Y(Ym-10,4);

            IDCm((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]);

            setCurseurX_X(0.67f,5);
            setCurseurX_Y(Ym-10,5);
            IDCM((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]);

            setCurseurX_X(0.47f,6);
            setCurseurX_Y(Ym-10,6);
           
            Condition(cursX_X[4],(int)cursX_X[0],(int)cursX_X[1],courbe);

			// Fills courbe, all zeros until now, with a random order of the measurements.
			setCourbe();
            IDC(); // freq and its bounds from the sample just drawn
            // Frequency and interval width (cursor 5 minus cursor 6) are rounded through the
            // owner's NBCHIFFRES before display.
            containedBy.label_freqv.setText(new Float(Math.round(cursX_X[4]*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES).toString());
            containedBy.amplitude.setText(new Float(Math.round((cursX_X[5]-cursX_X[6])*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES).toString());

            premiere_iteration=0;
            containedBy.labelres.setText(new Float(1/containedBy.NBCHIFFRES*Math.floor(m*containedBy.NBCHIFFRES)).toString());
        	}

          	g.setColor(Color.black);
		AfficheAxes2d(g);

		AfficheCurseurs(g);
		Thermometre(g);

		g.setColor(Color.red);
        
        // NBCURSX-5 is 2, so only the window ends, cursors 0 and 1, get red vertical lines across
        // the plot.
        for(i=0;i<NBCURSX-5;i++)
        {
            g.drawLine((int) cursX_xc[i],(int) Y2yc(Ym),(int) cursX_xc[i],(int) Y2yc(YM));
        }
        
      	g.setColor(Color.green);
        // Threshold line at cursor 2's pixel y across the whole index axis.
        g.drawLine((int) X2xc(Xm),(int) cursX_yc[2],(int) X2xc(XM),(int) cursX_yc[2]);

        g.setColor(Color.black);
		// Draws indexes 0 to NBPTS-2; drawOval places each point at the oval's top-left corner.
		for(i=0;i<NBPTS-1;i++)
        		{
            // The comparisons are strict, so a point whose index equals a window end is drawn
            // blue, as outside.
            if((i>cursX_X[0])&&(i<cursX_X[1]))
            {
                // Inside the window, yellow size-4 ovals mark values at or above the threshold and
                // red size-2 ovals those below.
                if(courbe[i]>=cursX_Y[2])
                {
             		g.setColor(Color.yellow);
                		g.drawOval((int) X2xc(i),(int) Y2yc((float)courbe[i])    ,4,4);
                }
                else
                {
                    	g.setColor(Color.red);
                 		g.drawOval((int) X2xc(i),(int) Y2yc((float)courbe[i])    ,2,2);
                }
            }
            else
            {
                g.setColor(Color.blue);
		        g.drawOval((int) X2xc(i),(int) Y2yc((float)courbe[i])    ,1,1);
            }
		}

	Condition(cursX_X[4],(int)cursX_X[0],(int)cursX_X[1],courbe);
	Proba((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe);
      IDCm((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]);
      IDCM((int) cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]);
	}



/**
 * Returns a new array holding the measurements in random order; valmes is rebuilt on each call.
 */
double[] tirage()
{
    // Les tables 
    int t[]  = new int[NBPTS];
    int v[]  = new int[NBPTS];
    double valperm[] = new double[NBPTS];

    // Fixed measurement values, read only through the drawn permutation.
    double valmes[]={67.75,
                     71.25,
                     69.5,
                     66,
                     71,
                     71,
                     67.75,
                     73.5,
                     68,
                     69.75,
                     68.25,
                     70,
                     67.75,
                     71.5,
                     72.25,
                     66.25,
                     72.25,
                     71.25,
                     74.75,
                     69.75,
                     72.5,
                     74,
                     73.5,
                     74.5,
                     76,
                     69.5,
                     67.5,
                     67.5,
                     64.75,
                     69,
                     73.75,
                     71.25,
                     71.25,
                     71,
                     73.5,
                     65,
                     70,
                     68.25,
                     72.25,
                     67,
                     68.75,
                     29.50,
                     70,
                     71.5,
                     68,
                     73.25,
                     67.5,
                     71.25,
                     68.5,
                     66.75,
                     72.25,
                     69,
                     67.75,
                     73.5,
                     67.5,
                     72,
                     68,
                     69.5,
                     70.75,
                     65.75,
                     73.25,
                     68.5,
                     70.25,
                     67,
                     70,
                     67.5,
                     70.75,
                     71.5,
                     69.25,
                     71.5,
                     71.5,
                     68.75,
                     73.75,
                     64,
                     65.75,
                     67.5,
                     69.5,
                     68.5,
                     70.25,
                     69.25,
                     67.75,
                     67.25,
                     72.75,
                     70,
                     69.25,
                     67.5,
                     67.25,
                     65.75,
                     72.5,
                     73,
                     70,
                     69.5,
                     70.5,
                     71.75,
                     74.5,
                     77.75,
                     73.25,
                     66.5,
                     68.25,
                     72,
                     73.5,
                     72,
                     71.25,
                     73.75,
                     69.25,
                     68.5,
                     73.5,
                     74.25,
                     75.5,
                     69.25,
                     68.5,
                     70,
                     70,
                     71.75,
                     69.25,
                     72.75,
                     72,
                     74,
                     72.25,
                     74.5,
                     71.5,
                     68.75,
                     66.75,
                     66.5,
                     67,
                     68.75,
                     67.75,
                     73.25,
                     69.75,
                     71.5,
                     70.5,
                     73.25,
                     66.75,
                     69.5,
                     69.75,
                     70.75,
                     74,
                     71.25,
                     75,
                     71,
                     69.5,
                     67.75,
                     72.25,
                     77.50,
                     70.75,
                     72.75,
                     69.75,
                     72.5,
                     70.25,
                     69,
                     74.5,
                     72.25,
                     67.25,
                     73.5,
                     75.25,
                     69,
                     72.25,
                     68.75,
                     71.5,
                     72.25,
                     73,
                     68.75,
                     70.5,
                     72,
                     73.75,
                     68,
                     72.25,
                     69.5,
                     69.5,
                     67.75,
                     65.5,
                     71,
                     71.5,
                     71.75,
                     69.25,
                     67,
                     71.5,
                     69.25,
                     74.5,
                     74.25,
                     68,
                     67.25,
                     69.75,
                     74.25,
                     71.5,
                     74.25,
                     72,
                     72.5,
                     68.25,
                     69.25,
                     76,
                     70.5,
                     74.75,
                     72.75,
                     68.25,
                     69,
                     71.5,
                     72.75,
                     67.5,
                     70.25,
                     69.25,
                     71.5,
                     74,
                     69.75,
                     73,
                     65.5,
                     72.5,
                     70.25,
                     70.75,
                     68,
                     74.5,
                     71.75,
                     70.75,
                     73,
                     64,
                     69.75,
                     70,
                     71.75,
                     69.25,
                     70.5,
                     72.25,
                     67.5,
                     67.25,
                     68.75,
                     66.75,
                     68.25,
                     74.25,
                     69.5,
                     65.75,
                     71.75,
                     71.5,
                     67.25,
                     67.5,
                     67.5,
                     72.25,
                     69.5,
                     69.5,
                     65.75,
                     65.75,
                     68.25,
                     72,
                     72.75,
                     68.5,
                     69.25,
                     70.5,
                     67,
                     69.75,
                     66,
                     70.5};

      // On tire des nombres differents entre 0 et NBPTS-1
	// qui donnent l'ordre aleatoire des mesures

       	for(int i=0;i<NBPTS;i++)
       	{
       		t[i]=i;
       	} 
       	// t[0..i] holds the indexes not yet taken; step i takes t[k] with k in 0..i-1 (0 when i is
       	// 0) and moves t[i] into the gap, so v ends as a permutation of 0..NBPTS-1 with each index
       	// used once.
       	for(int i=NBPTS-1;i>=0;i--)
       	{
       		int k=(int)(Math.random()*i); 
       		v[i]=t[k]; 
       		t[k]=t[i];
       	}
       	for( int i=0;i<NBPTS;i++) 
       	{
        		// Each slot reads valmes at a drawn index up to NBPTS-1, so valmes needs at least
        		// NBPTS entries.
        		valperm[i]=valmes[v[i]]; 
       	}

	return valperm;
}

}
