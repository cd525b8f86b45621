import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas plotting the Fisher F(m,n) density on x in [Xm, XM], with one square cursor whose
 * abscissa sets m and whose ordinate sets n.
 */
class graph2densitelfisher extends Canvas
{
	lfisher containedBy;	

	int NBPTS=300;
	int NBCURSXY=2;
	
	// xc/yc images de x/y en coordonnées canvas	
	public float[] cursX_Y = new float[NBCURSXY];
	/**
	 * Index 0 holds the canvas x of m, index 1 the canvas y of n; both are offsets added to the
	 * panel origin when drawn.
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
	
	public float Xmcm=0;  // paramètre m minimum
	/**
	 * m and n are mapped over 0..80 across the full plot width and height, so the 1..20 panel is a
	 * scaled-down corner shifted by the X2xc(3), Y2yc(1.6) offset.
	 */
	public float XMcm=80; // paramètre m maximum
	public float Ymcn=0;   // paramètre n minimum
	public float YMcn=80;    // paramètre n maximum
	

	double[] tDensite =   new double[NBPTS];     //tableau de valeurs de la densité

	//=======================================================================
	//  constructeur du canvas.
	//=======================================================================
	
    graph2densitelfisher( lfisher containedByIn)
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
	//	fonctions de conversion entre xc et Xcm
	//===========================================================================
//	linéaire, dépend donc des paramètres de construction.

    public float X2xcm (float X)
    {
    	return(MargeG + (X-Xmcm)*(cWidth - MargeG - MargeD)/(XMcm-Xmcm));
    }

    public float Y2ycn (float Y)
    {
    	return(cHeight - (MargeH + (Y-Ymcn)*(cHeight - MargeH - MargeB)/(YMcn-Ymcn)));
    }
    
    public float xc2Xcm(float xc)
    {
    	return((xc -MargeG)*(XMcm-Xmcm)/(cWidth - MargeG - MargeD)+Xmcm);
    }

    public float yc2Ycn(float yc)
    {
    	return((cHeight -yc -MargeH)*(YMcn-Ymcn)/(cHeight - MargeH - MargeB)+Ymcn);
    }


    public void paint(Graphics g){

		// Initial m=n=3, set only once the canvas size is known.
		if (premiere_iteration==1) {
			setEchelle();	
			setCurseurX_Y(3,0);
			setCurseurX_Y(3,1);
			setCourbeDens();
			premiere_iteration=0;
		}
		g.setColor(Color.black);
		
		AfficheAxes2d(g);

		AfficheCurseur(g);

		
		g.setColor(Color.red);
		
		// Draws NBPTS-1 segments joining consecutive samples; x steps by (XM-Xm)/NBPTS, matching
		// the sampling in CourbeDens.
		for (int i=0;i<NBPTS-1;i++)
		{
			float x1=Xm+i*(XM-Xm)/NBPTS;
		    float x2=Xm+(i+1)*(XM-Xm)/NBPTS;
			g.drawLine((int)X2xc(x1),(int)Y2yc((float)tDensite[i]),(int)X2xc(x2),(int)Y2yc((float)tDensite[i+1]));
		}
			
    }

	//===========================================================================
    //  au moment du déplacement d'un curseur
    //  xcm/ycn : variable "écran"
    //  xc/yc : variable "canvas"
    //===========================================================================
/**
 * fixe la position du curseur n ; 0 <= n < NBCURSXY
 * @param XY: nouvelle valeur du paramètre (m si n==0, n si n==1)
 * N.B. cursX_Y contient m et n dans la même variable
 */
    public void setCurseurX_Y ( float XY, int n)
    {
    	// Any n other than 0 or 1 is ignored silently.
    	if (n==0){
		cursX_Y[n]=XY;
    	cursXY_xyc[n]= X2xcm(cursX_Y[n]);
    	}
    	else {
		if (n==1){
			cursX_Y[n]=XY;
	    	cursXY_xyc[n]= Y2ycn(cursX_Y[n]);
	    	}
    	}
    }

    public void AfficheAxes2d (Graphics g){
		// tracé des axes de la distribution de 0 à 3.
		g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
    	g.drawString("x", (int)X2xc(XM+0.2f), (int)Y2yc(Ym-0.05f));

    	g.drawLine((int)X2xc(0f), (int)Y2yc(Ym), (int)X2xc(0f), (int)Y2yc(YM));
    	g.drawString("f(x)", (int)X2xc(0.2f), (int)Y2yc(YM));
    	
	// tracé des axes des paramètres m et n (curseurs)
    	g.drawLine((int)X2xcm(1)+(int)X2xc(3),(int)Y2ycn(1)+(int)Y2yc(1.6f), (int)X2xcm(20)+(int)X2xc(3), (int)Y2ycn(1)+(int)Y2yc(1.6f));
    	g.drawLine((int)X2xcm(1)+(int)X2xc(3),(int)Y2ycn(1)+(int)Y2yc(1.6f), (int)X2xcm(1)+(int)X2xc(3), (int)Y2ycn(20)+(int)Y2yc(1.6f));
    	
    	g.drawString("0", (int)X2xc(Xm-0.05f), (int)Y2yc(Ym-0.05f));
    	g.drawString("3", (int)X2xc(XM-0.05f), (int)Y2yc(Ym-0.05f));
    	g.drawString("1", (int)X2xcm(1)+(int)X2xc(2.95f), (int)Y2ycn(1)+(int)Y2yc(1.55f));
    	g.drawString("20", (int)X2xcm(20)+(int)X2xc(2.95f), (int)Y2ycn(1)+(int)Y2yc(1.55f));
    	g.drawString("1", (int)X2xcm(1)+(int)X2xc(2.9f), (int)Y2ycn(1)+(int)Y2yc(1.6f));
    	g.drawString("20", (int)X2xcm(1)+(int)X2xc(2.88f), (int)Y2ycn(20)+(int)Y2yc(1.58f));
    	
    	g.drawString("m", (int)X2xcm(20)+(int)X2xc(3), (int)Y2ycn(1)+(int)Y2yc(1.6f));
		g.drawString("n", (int)X2xcm(1)+(int)X2xc(3.04f), (int)Y2ycn(20)+(int)Y2yc(1.58f));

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
    	// densité de proba de la loi F(m,n) de Fisher en fonction des curseurs
    	tDensite= CourbeDens((int)cursX_Y[0],(int)cursX_Y[1]);
    }

/**
 * m and n are truncated to int by the caller; K is the normalizing constant and does not depend on
 * i, so it could be computed once outside the loop.
 */
double[] CourbeDens(int m, int n){
    //   Densite de proba K * x^(n/2-1) * (m+n*x)^(-(n+m)/2)
   double[] tcourbed= new double[NBPTS];
   double gammaNplusMsur2= calcul.gamma_nsur2(n+m);
   double gammaNsur2= calcul.gamma_nsur2(n);
   double gammaMsur2= calcul.gamma_nsur2(m);
   
   for (int i=0; i<NBPTS; i++) {

	   double K= (java.lang.Math.pow(n, (double)n/2.0))*(java.lang.Math.pow(m, (double)m/2.0))*gammaNplusMsur2/(gammaNsur2*gammaMsur2);
	   // The first sample is x=0, where x^(n/2-1) is 0 for n>2, 1 for n=2, and infinite for n<2.
	   double x=Xm+(double)i/(double)NBPTS*(XM-Xm);
      		  tcourbed[i]= (K*java.lang.Math.pow(x, n/2.0-1)*java.lang.Math.pow(m+n*x, -(double)(n+m)/2.0));
   }
    return(tcourbed);
}


}
