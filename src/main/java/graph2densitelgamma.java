import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas plotting the gamma density with shape a and rate l on x in [Xm, XM], with one square
 * cursor setting a horizontally and l vertically.
 */
class graph2densitelgamma extends Canvas
{
	lgamma containedBy;	

	int NBPTS=300;
	int NBCURSXY=2;
	
	// xc/yc images de x/y en coordonnées canvas	
	public float[] cursX_Y = new float[NBCURSXY];
	/**
	 * Index 0 holds the canvas x of a, index 1 the canvas y of l; both are offsets from the panel
	 * origin at the image of (3, 1.6).
	 */
	public float[] cursXY_xyc = new float[NBCURSXY];

	
	// Les seules données dépendant de la taille effective du canvas sont initialisées
	// à partir de la méthode paint.

	float cWidth;
	float cHeight;
	float MargeG;
	float MargeD;
	float MargeH;
	float MargeB;
	int premiere_iteration=1;

	public float Xm=0;  // abscisse minimum pour l'image densité
	public float XM=3; // abscisse maximum
	public float Ym=0;   // ordonnée minimum
	public float YM=1;    // ordonnée maximum
	
	public float Xmca=0;  // paramètre alpha (a) minimum
	/**
	 * a and l span 0..15 across the full plot extent, so the 0.5..3 panel covers only a small
	 * corner of that range.
	 */
	public float XMca=15; // paramètre alpha (a) maximum
	public float Ymcl=0;   // paramètre lambda (l) minimum
	public float YMcl=15;    // paramètre lambda (l) maximum
	

	double[] tDensite =   new double[NBPTS];     //tableau de valeurs de la densité

	//=======================================================================
	//  constructeur du canvas.
	//=======================================================================
	
    graph2densitelgamma( lgamma containedByIn)
    {
    	containedBy =containedByIn;
    	setEchelle();
    }

    void setEchelle()
    {
		Dimension d = getSize();
		cWidth = (float)d.width;
		cHeight = (float)d.height;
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
    	return(MargeG + (X-Xm)*(cWidth - MargeG - MargeD)/(XM-Xm));
    }

    public float Y2yc (float Y)
    {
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
	//	fonctions de conversion entre xc et Xca
	//===========================================================================
//	linéaire, dépend donc des paramètres de construction.

    public float X2xca (float X)
    {
    	return(MargeG + (X-Xmca)*(cWidth - MargeG - MargeD)/(XMca-Xmca));
    }

    public float Y2ycl (float Y)
    {
    	return(cHeight - (MargeH + (Y-Ymcl)*(cHeight - MargeH - MargeB)/(YMcl-Ymcl)));
    }
    
    public float xc2Xca(float xc)
    {
    	return((xc -MargeG)*(XMca-Xmca)/(cWidth - MargeG - MargeD)+Xmca);
    }

    public float yc2Ycl(float yc)
    {
    	return((cHeight -yc -MargeH)*(YMcl-Ymcl)/(cHeight - MargeH - MargeB)+Ymcl);
    }


    public void paint(Graphics g){

		// The first paint sets a=l=1.5 once the canvas size is known.
		if (premiere_iteration==1) {
			setEchelle();	
			setCurseurX_Y(1.5f,0);
			setCurseurX_Y(1.5f,1);
			setCourbeDens();
			premiere_iteration=0;
		}
		g.setColor(Color.black);
		
		AfficheAxes2d(g);

		AfficheCurseur(g);

		
		g.setColor(Color.red);
		
		// Segments join consecutive samples at spacing (XM-Xm)/NBPTS, the same grid used by
		// CourbeDens.
		for (int i=0;i<NBPTS-1;i++)
		{
			float x1=Xm+i*(XM-Xm)/NBPTS;
		    float x2=Xm+(i+1)*(XM-Xm)/NBPTS;
			g.drawLine((int)X2xc(x1),(int)Y2yc((float)tDensite[i]),(int)X2xc(x2),(int)Y2yc((float)tDensite[i+1]));
		}
			
    }

	//===========================================================================
    //  au moment du déplacement d'un curseur
    //  xca/ycl : variable "écran"
    //  xc/yc : variable "canvas"
    //===========================================================================
/**
 * fixe la position du curseur n ; 0 <= n < NBCURSXY
 * @param XY: nouvelle valeur du paramètre (a si n==0, l si n==1)
 * N.B. cursX_Y contient a et l dans la même variable
 */
    public void setCurseurX_Y ( float XY, int n)
    {
    	// Index values other than 0 or 1 are ignored.
    	if (n==0){
		cursX_Y[n]=XY;
    	cursXY_xyc[n]= X2xca(cursX_Y[n]);
    	}
    	else {
		if (n==1){
			cursX_Y[n]=XY;
	    	cursXY_xyc[n]= Y2ycl(cursX_Y[n]);
	    	}
    	}
    }

    public void AfficheAxes2d (Graphics g){
		// tracé des axes de la distribution de 0 à 3.
		g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
    	g.drawString("x", (int)X2xc(XM+0.2f), (int)Y2yc(Ym-0.05f));

    	g.drawLine((int)X2xc(0f), (int)Y2yc(Ym), (int)X2xc(0f), (int)Y2yc(YM));
    	g.drawString("f(x)", (int)X2xc(0.2f), (int)Y2yc(YM));
    	
	// tracé des axes des paramètres alpha et lambda (curseurs)
    	g.drawLine((int)X2xca(0.5f)+(int)X2xc(3),(int)Y2ycl(0.5f)+(int)Y2yc(1.6f), (int)X2xca(3f)+(int)X2xc(3), (int)Y2ycl(0.5f)+(int)Y2yc(1.6f));
    	g.drawLine((int)X2xca(0.5f)+(int)X2xc(3),(int)Y2ycl(0.5f)+(int)Y2yc(1.6f), (int)X2xca(0.5f)+(int)X2xc(3), (int)Y2ycl(3f)+(int)Y2yc(1.6f));
    	
    	g.drawString("0", (int)X2xc(Xm-0.05f), (int)Y2yc(Ym-0.05f));
    	g.drawString("3", (int)X2xc(XM-0.05f), (int)Y2yc(Ym-0.05f));
    	g.drawString("0.5", (int)X2xca(0.5f)+(int)X2xc(2.95f), (int)Y2ycl(0.5f)+(int)Y2yc(1.55f));
    	g.drawString("3", (int)X2xca(3f)+(int)X2xc(2.95f), (int)Y2ycl(0.5f)+(int)Y2yc(1.55f));
    	// This label is placed at a=0.3 rather than 0.5 to shift it left of the axis origin.
    	g.drawString("0.5", (int)X2xca(0.3f)+(int)X2xc(2.88f), (int)Y2ycl(0.5f)+(int)Y2yc(1.6f));
    	g.drawString("3", (int)X2xca(0.5f)+(int)X2xc(2.88f), (int)Y2ycl(3f)+(int)Y2yc(1.58f));
    	
    	g.drawString("a", (int)X2xca(3f)+(int)X2xc(3), (int)Y2ycl(0.5f)+(int)Y2yc(1.6f));
		g.drawString("l", (int)X2xca(0.5f)+(int)X2xc(3.03f), (int)Y2ycl(3f)+(int)Y2yc(1.58f));

    }

    public void AfficheCurseur (Graphics g){

	// dessin du curseur
    	Polygon p=new Polygon();  
		int Dx=3;

		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(3)-Dx,(int)cursXY_xyc[1]+(int)Y2yc(1.6f)-Dx);
		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(3)-Dx,(int)cursXY_xyc[1]+(int)Y2yc(1.6f)+Dx);
		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(3)+Dx,(int)cursXY_xyc[1]+(int)Y2yc(1.6f)+Dx);
		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(3)+Dx,(int)cursXY_xyc[1]+(int)Y2yc(1.6f)-Dx);
		g.setColor(Color.black);
		g.fillPolygon(p);
    }
    

    public void setCourbeDens ( )
    {
    	// densité de proba de la loi gamma en fonction des curseurs en alpha et lambda
    	tDensite= CourbeDens(cursX_Y[0],cursX_Y[1]);
    }

/**
 * a and l stay float here, unlike the truncated Fisher parameters. Example: a=1.5, l=1.5, x=1
 * gives 1.5^1.5*1*e^-1.5/Gamma(1.5) ≈ 1.837*0.223/0.886 ≈ 0.46.
 */
double[] CourbeDens(float a, float l){
    //   Densite de proba l^a * x^(a-1) * exp(-l*x) / Gamma(a)
   double[] tcourbed= new double[NBPTS];
   
   for (int i=0; i<NBPTS; i++) {

	   double x=Xm+(double)i/(double)NBPTS*(XM-Xm);
	   // At x=0, x^(a-1) is infinite for a<1, so the first sample can be infinite; Gamma(a) is
	   // recomputed on every iteration.
	   tcourbed[i]= (java.lang.Math.pow(l,(double)a)*java.lang.Math.pow(x, (double)a-1)*java.lang.Math.exp(-l*x)/ (calcul.Gamma(a))); 
   }
    return(tcourbed);
}


}
