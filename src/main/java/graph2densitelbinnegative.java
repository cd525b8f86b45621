import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas plotting negative binomial probabilities as vertical bars at x = 0..NBPTS, with one
 * square cursor whose abscissa sets n and whose ordinate sets p.
 */
class graph2densitelbinnegative extends Canvas      //composante graphique créée
{
	lbinnegative containedBy;	

	int NBPTS=20;
	int NBCURSX=1;
	
	// xc image de x en coordonnées canvas
	// Xcurs est la variable "écran"
	public float[] cursX_alpha= new float[NBCURSX];
	/**
	 * All cursor arrays are sized by NBCURSX at construction, so changing NBCURSX later does not
	 * resize them.
	 */
	public float[] cursX_xc = new float[NBCURSX];
	public float[] cursX_X = new float[NBCURSX];
	public float[] cursX_yc = new float[NBCURSX];
	public float[] cursX_Y = new float[NBCURSX];
	
	// Les seules données dépendant de la taille effective du canvas sont initialisées
	// à partir de la méthode paint.

	float cWidth;
	/**
	 * These sizes and margins stay zero until setEchelle runs with a laid-out canvas; the
	 * constructor call usually sees a 0x0 size, and paint recomputes them on first use.
	 */
	float cHeight;
	float MargeG;
	float MargeD;
	float MargeH;
	float MargeB;
	int premiere_iteration=1;

	// echelles de la distribution
	public float Xm=0;  // abscisse minimum
	public float XM=20; // abscisse maximum
	public float Ym=0;   // axe de proba
	public float YM=1;
	
	// echelles des curseurs
	public float Xmcurs=1;  // curseur_x minimum
	public float XMcurs=20; // curseur_X maximum
	public float Ymcurs=0;   // curseur_y minimum
	public float YMcurs=1;

	// position des axes des curseurs dans le repère de la distribution
	public float XmcursLim=15;
	/**
	 * The cursor panel occupies distribution coordinates 15..20 horizontally and 0.7..1
	 * vertically, so it is drawn inside the plot area.
	 */
	public float XMcursLim=20;
	public float YmcursLim=0.7f;
	public float YMcursLim=1;
	
	// paramètres du canvas

	public int N = 20;

	String labelcursx= " ";
	String labelcursy= " ";
	String labelx="x";
	String labely="P(x)";
	
	/**
	 * Replaced by a fresh array of NBPTS+1 entries once setCourbeProbas runs; paint draws whatever
	 * length it holds.
	 */
	double[] tProbas =   new double[20];     //tableau de valeurs de distributions de proba

	//=======================================================================
	//  constructeur du canvas.
	//=======================================================================
	
    graph2densitelbinnegative( lbinnegative containedByIn)
    {
    	containedBy =containedByIn;
    	setEchelle();
    }

    void setEchelle()
    {
		Dimension d = getSize();
		cWidth = (float)d.width;
		cHeight = (float)d.height;
		// Right margin is larger than the left to leave room for labels beyond XM.
		MargeG = cWidth/20;     //marges gauche droite haute basse
		MargeD = cWidth/4;
		MargeH = cHeight/15;
		MargeB = cHeight/15;
    }
	//===========================================================================
	//	fonctions de conversion entre xc et X
	//===========================================================================
//	linéaire, dépend donc des paramètres de construction.

    public float X2xc (float X)
    {
    	// Linear map: with width 400, MargeG=20, MargeD=100, X=10 on 0..20 gives 20+10*280/20 =
    	// 160. Divides by XM-Xm, so Xm must differ from XM.
    	return(MargeG + (X-Xm)*(cWidth - MargeG - MargeD)/(XM-Xm));
    }

    public float Y2yc (float Y)
    {
    	// Y grows upward while canvas y grows downward, hence the subtraction from cHeight.
    	return(cHeight - (MargeH + (Y-Ym)*(cHeight - MargeH - MargeB)/(YM-Ym)));
    }

    public float xc2X(float xc)
    {
    	return((xc -MargeG)*(XM-Xm)/(cWidth - MargeG - MargeD)+Xm);
    }

    public float yc2Y(float yc)
    {
    	return((cHeight -yc -MargeH)*(YM-Ym)/(cHeight - MargeH - MargeB)+Ym);
    }

	//===========================================================================
	//	fonctions de conversion entre xc et Xcurs
	//===========================================================================
//	linéaire, dépend donc des paramètres de construction.

    public float Xcurs2xc (float X)
    {
    	// Cursor value is first mapped into the cursor panel's range in distribution units, then
    	// reuses X2xc; with the defaults, X=10 gives 15+9*5/19 ≈ 17.37.
    	float XX= XmcursLim+ (X-Xmcurs)*(XMcursLim-XmcursLim)/(XMcurs-Xmcurs);
    	return(X2xc(XX));
    }

    public float Ycurs2yc (float Y)
    {
    	float YY= YmcursLim+ (Y-Ymcurs)*(YMcursLim-YmcursLim)/(YMcurs-Ymcurs);
    	return(Y2yc(YY));
    }

    public float xc2Xcurs(float xc)
    {
    	float X=xc2X(xc);
    	return((X-XmcursLim)/(XMcursLim-XmcursLim)*(XMcurs-Xmcurs)+Xmcurs);
    }

    public float yc2Ycurs(float yc)
    {
    	float Y=yc2Y(yc);
    	return((Y-YmcursLim)/(YMcursLim-YmcursLim)*(YMcurs-Ymcurs)+Ymcurs);
    }

	//===========================================================================
    //  au moment du déplacement d'un curseur
    //  xcurs : variable "écran"
    //  xc : variable "canvas"
    //===========================================================================
/**
 * fixe la position du curseur n ; 0 <= n < NBCURSX
 * gère la position du curseur X (abscisse graduée) à l'aide du paramètre new_cursX_X passé,
 * en calculant xc=Xcurs2xc(cursX_X[n])
 * @param new_cursX_X: nouvelle position du curseur
 */
    public void setCurseurX_X ( float new_cursX_X, int n)
    {
		// n must satisfy 0 <= n < NBCURSX or the array access throws.
		cursX_X[n]=new_cursX_X;
    	cursX_xc[n]= Xcurs2xc(cursX_X[n]);
    }

/**
 * recalcul de la position du curseur X (abscisse graduée) après changement d'échelle
 */
    public void reCalcCurseurX_X ()
    {
    	int n;
    	for (n=0;      n<NBCURSX;   n++)
    	{
        	cursX_xc[n]= Xcurs2xc(cursX_X[n]);
    	}
    }

/**
 * gère la position du curseur Y (ordonnée graduée) à l'aide du paramètre new_cursX_Y passé,
 * en calculant yc=Ycurs2yc(cursX_Y[n])
 * @param new_cursX_Y: nouvelle position du curseur
 */
    public void setCurseurX_Y ( float new_cursX_Y, int n)
    {
		cursX_Y[n]=new_cursX_Y;
    	cursX_yc[n]= Ycurs2yc(cursX_Y[n]);
    }

    /**
     * Must be called after the cursors move for the bars to follow the new (n, p).
     */
    public void setCourbeProbas ( )
    {
    	// probabilités de la loi binomiale négative en fonction des curseurs (n, p)
    	tProbas= CourbeProbas((int)cursX_X[0],cursX_Y[0]);
    }

/**
 * Builds P(0..NBPTS) by recurrence instead of binomial coefficients. With n=10, p=0.5:
 * P(0)=0.5^10≈0.000977, P(1)=P(0)*10*0.5≈0.00488. p=0 gives P(0)=0 for n>0 and so all zeros; n=0
 * gives P(0)=1 and then zeros.
 */
double[] CourbeProbas(int n, double p){
    //   P(0)=p^n ; P(k)=P(k-1)*(n+k-1)/k*(1-p)
   double[] tcourbed= new double[NBPTS+1];
   tcourbed[0]=java.lang.Math.pow(p,n);

    for (int k=1; k<=NBPTS; k++) {
    	tcourbed[k]= tcourbed[k-1]*((double)(n+k-1)/(double)k)*(1.0-p);
    }
	return(tcourbed);
}



    public void paint(Graphics g){

		// The first paint initializes scale and cursors, because the canvas size is only known
		// once displayed.
		if (premiere_iteration==1) {
			setEchelle();	
			setCurseurX_X(10,0);
			setCurseurX_Y(0.5f,0);
			setCourbeProbas();
			premiere_iteration=0;
		}
		g.setColor(Color.black);
		
		AfficheAxes2d(g);

		AfficheCurseurs(g);
		
		g.setColor(Color.red);
		for (int i=0; i<tProbas.length;i++)
		{
			// Bar i is drawn at X=i, so only indices within Xm..XM land inside the axes.
			g.drawLine((int)X2xc(i),(int)Y2yc(Ym),(int)X2xc(i),(int)Y2yc((float)tProbas[i]));
		}

    }

    public void AfficheAxes2d (Graphics g){
		int i=0;
		int nbgradx=3;
		int nbgrady=3;

	// tracé des axes de la distribution de 0 à 20.
		g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
    	g.drawString(labelx, (int)X2xc(XM+0.2f), (int)Y2yc(Ym-0.0f));

    	g.drawLine((int)X2xc(0f), (int)Y2yc(Ym), (int)X2xc(0f), (int)Y2yc(YM));
    	g.drawString(labely, (int)X2xc(0.2f), (int)Y2yc(YM));
    	
	// tracé des axes des curseurs
    	g.setColor(Color.black);

    	g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim));
    	g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XmcursLim), (int)Y2yc(YMcursLim));
    	g.drawString(labelcursx, (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim)-10);
    	g.drawString(labelcursy, (int)X2xc(XmcursLim)+10, (int)Y2yc(YMcursLim));
    	

  // boucle sur l'indice i pour marquer les valeurs réelles des curseurs.
    	for(i=0;i<nbgradx;i++)  
    	{ 
    		// Labels the cursor axes with nbgradx evenly spaced values; nbgradx must be at least 2
    		// to avoid division by zero.
    		g.drawString(((new Float(Xmcurs + (i*(XMcurs-Xmcurs)/(nbgradx-1)))).toString()),
    				(int)X2xc(XmcursLim + i*(XMcursLim-XmcursLim)/(nbgradx-1)),
    				(int)Y2yc(YmcursLim)+15);
    	}
    	// The vertical labels reuse nbgradx as their count; nbgrady is not read.
    	for(i=0;i<nbgradx;i++)  
    	{ 
    		g.drawString(((new Float(Ymcurs + (i*(YMcurs-Ymcurs)/(nbgradx-1)))).toString()),
        			(int)X2xc(XmcursLim)-25,(int)Y2yc(YmcursLim+i*(YMcursLim-YmcursLim)/(nbgradx-1)));


    	}
    }

    public void AfficheCurseurs (Graphics g){

	// dessin du ou des curseurs
    	Polygon p=new Polygon();  
		int Dx=3;
		int Do=6;   // offset entre curseurx et curseury

    	for(int n=0 ; n<NBCURSX;n++)
    	{
			 p=new Polygon();
			p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]-Dx);
			p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]+Dx);
			p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]+Dx);
			p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]-Dx);
			g.setColor(Color.black);
			g.fillPolygon(p);
    	}
    }
}
