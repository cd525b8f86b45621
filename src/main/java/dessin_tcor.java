import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas that plots correlated point pairs, with one vertical cursor on the right holding the
 * correlation coefficient r.
 */
class dessin_tcor extends Canvas {
    
  tcor containedBy;
  int NBCURSY = 1;
	/**
	 * Grows by NBPTSPAS on each tirageplus call; xnormal and ynormal must always have NBPTS
	 * entries.
	 */
	int NBPTS = 10;
	int NBPTSPAS = 10;
  
  // variables pour le changement de coordonees ----- variables for the change of coordinates
  public float[] cursY_yc = new float[NBCURSY];
	public float[] cursY_Y = new float[NBCURSY];
  /**
   * Data window is [-3,3] on both axes; the axis labels in AfficheAxes2d are hard-coded to these
   * bounds.
   */
  public float Xm = -3;// Largeur de l'affichage X axis
  public float XM = 3;
  public float Ym = -3;//Y axis
  public float YM = 3;
  /**
   * Ymc and YMc are not read by the shown code; the cursor scale reuses Y2yc with the -1..1 range
   * of the main axes.
   */
  public float Ymc = -1;
  public float YMc = 1;
  
  float cWidth;
  float cHeight;
  // Gestion automatique de la taille des zones d'affichage du canvas
  float MargeG;
  float MargeD;
  float MargeH;
  float MargeB;
  int premiere_iteration = 1;
	public int NBE = 1;
	public double xnormal[] = new double[NBPTS];
	
	public double ynormal[] = new double[NBPTS];
	public double courbex[];
	public double courbey[];


  // on passe la reference de la classe tcor pour avoir acces aux fonctions
  // d'initialisation des courbes
  // -----------------------
  dessin_tcor(tcor containedByIn) {
      containedBy = containedByIn;
  }

  // correlation shares this canvas: no p-value to compute, and its "+ 100" button adds 100 points
  dessin_tcor(correlation containedByIn) {
      NBPTSPAS = 100;
  }

// fonctions d'initialisation des tailles max et de la taille de la page

  void setEchelle() {
    // Called on the first paint, so the canvas must have a size then; a later resize keeps the old
    // margins.
    Dimension d = getSize();
    cWidth = d.width;
    cHeight = d.height;
    // Left and right margins each take one sixth of the width, leaving room on the right for the
    // cursor scale.
    MargeG = cWidth/6;
    MargeD = cWidth/6;
    MargeH = cHeight/25;
    MargeB = cHeight/25;
  }
  

  


// fonctions de changement de coordonnées
// functions given the changes in the coordinates 
    public float X2xc(float X)
    {
			// Linear map from [Xm,XM] onto [MargeG, cWidth-MargeD]; with width 600, X=0 gives 100
			// + 3*400/6 = 300.
			return  MargeG + ((X - Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));
		}
    
    public float Y2yc(float Y)
    {
        // Screen y grows downward, so the result is subtracted from cHeight; Y=Ym lands MargeH
        // above the bottom edge.
        return (cHeight - (MargeH + (Y - Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)));
			} 

    /**
     * Inverse of X2xc; xc2X(X2xc(X)) returns X apart from float rounding.
     */
    public float xc2X(float xc)
    {
        return ((xc - MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)) + Xm;
			}
    
    public float yc2Y(float yc)
    {
        return  (((cHeight - yc) - MargeH)*(YM-Ym)/(cHeight -MargeH -MargeB)) + Ym ;
			} 
	
	// tirage de points selon une loi normale (Box-Muller)
	public void tirage()  {
		// Resets the sample to 10 points; the arrays created at construction already hold 10
		// entries, so NBPTS must not exceed their length here.
		NBE=1;
		double DPI = 6.283184;
		NBPTS = 10;
		for(int i=0;i<NBPTS;i++) {
			// Box-Muller: R*cos and R*sin of a uniform angle give two independent standard normal
			// values.
			double R = Math.sqrt(-2.0 * Math.log(Math.random()));
			double teta = DPI * Math.random();
			xnormal[i]=R*Math.cos(teta);
			ynormal[i]=R*Math.sin(teta);
		}
		}
	
	// ajoute NBPTSPAS nouveaux points aux points deja tires
	public void tirageplus() {
		// These arrays are replaced by the next lines; only the old references are kept so the
		// earlier points survive the reallocation.
		double tx[]= new double[NBPTS];
		double ty[]= new double[NBPTS];
		tx = xnormal;
		ty = ynormal;
		// The first NBPTS-NBPTSPAS entries are copied, then only the new tail is drawn, so
		// existing points keep their positions.
		NBPTS = NBPTS+NBPTSPAS;
		xnormal = new double[NBPTS];
		ynormal = new double[NBPTS];
		for(int i=0;i<NBPTS-NBPTSPAS;i++) {
			xnormal[i]=tx[i];
			ynormal[i]=ty[i];
					}

		double DPI = 6.283184;
		for(int i=NBPTS-NBPTSPAS;i<NBPTS;i++) {
			double R = Math.sqrt(-2.0 * Math.log(Math.random()));
			double teta = DPI * Math.random();
			xnormal[i]=R*Math.cos(teta);
			ynormal[i]=R*Math.sin(teta);
				}
		}

        
  // setCourbe
  // -----------
  public void setCourbe() {
    courbex = new double[NBPTS];
		courbey = new double[NBPTS];
		// courbex and courbey share the same arrays as xnormal and ynormal; a later tirage
		// overwrites the displayed points.
		courbex = xnormal;
		courbey = ynormal;
		}
  
  // initialisation des valeurs des curseurs 
  // ---------------------
  public void setCurseurY_Y(float new_cursY_Y, int n) {
  	cursY_Y[n] = new_cursY_Y;
		// Caches the screen y so AfficheCurseurs need not recompute it; must be called again after
		// setEchelle changes the scale.
		cursY_yc[n] =  Y2yc(cursY_Y[n]);
	}

// trace des axes 
// ----------
    public void AfficheAxes2d(Graphics g)
    {
        g.drawLine((int) X2xc(Xm), (int) Y2yc(0),
                   (int) X2xc(XM), (int) Y2yc(0));
        g.drawLine((int) X2xc(0), (int) Y2yc(YM),
                   (int) X2xc(0), (int) Y2yc(Ym));
        // Cursor scale drawn 0.8 units right of XM, spanning the correlation range -1 to +1.
        g.drawLine((int) X2xc( XM + (float)0.8), (int) Y2yc( (float) 1.),
                   (int) X2xc( XM + (float)0.8), (int) Y2yc( (float) -1.));
      //Afficher les valeurs des axes
        g.drawString("0", (int) X2xc((float)-0.18), (int) Y2yc((float)-0.3));
        g.drawString("-3", (int) X2xc(Xm-(float)0.1), (int) Y2yc((float)-0.3));
        g.drawString("+3", (int) X2xc(XM), (int) Y2yc((float)-0.3));
        g.drawString("+3", (int) X2xc(0), (int) Y2yc(YM));
        g.drawString("-3", (int) X2xc( (float) 0.1), (int) Y2yc(Ym-(float)0.1));
        g.drawString(" 0",  (int) X2xc( XM + (float)0.8), (int) Y2yc((float)-0.1));
        g.drawString(" +1",  (int) X2xc( XM + (float)0.8), (int) Y2yc((float)1.));
        g.drawString(" -1",  (int) X2xc( XM + (float)0.8), (int) Y2yc((float)-1.));
    }
    

// trace des curseurs
    public void AfficheCurseurs(Graphics g)
	{
	Polygon p = new Polygon();
	int Dx = 3;
	int n;
	
	n=0;
	// Square of side 2*Dx centred on the cursor position on the right-hand scale.
	p.addPoint((int) X2xc(XM+(float)0.8)-Dx, (int) cursY_yc[n]-Dx); 
	p.addPoint((int) X2xc(XM+(float)0.8)-Dx, (int) cursY_yc[n]+Dx); 
	p.addPoint((int) X2xc(XM+(float)0.8)+Dx, (int) cursY_yc[n]+Dx); 
	p.addPoint((int) X2xc(XM+(float)0.8)+Dx, (int) cursY_yc[n]-Dx);
	g.setColor(Color.black);
	g.fillPolygon(p);
	
	}

  // Affichage general
  // ------------------
  public void paint(Graphics g) {
  	//  Dessiner les axes du systeme de coordonnee
  	// --------
  	if(premiere_iteration == 1) {
  		// Order matters: the scale must exist before setCurseurY_Y converts to screen y, and
  		// setCourbe must follow tirage.
  		setEchelle();
  		setCurseurY_Y((float)0.5, 0);
			tirage();
			setCourbe();
  		premiere_iteration = 0;
  		}
  		
  		g.setColor(Color.black);
		  AfficheAxes2d(g);
 		  AfficheCurseurs(g);
 		  if (containedBy != null) containedBy.calc_t_correlation();
 		  
 		  g.setColor(Color.blue);
 		  
			// points correles : y = r*x + sqrt(1-r^2)*y'
			for(int i=0;i<NBPTS;i++) {
			// y = r*x + sqrt(1-r^2)*y' keeps unit variance and gives correlation r; |r| above 1
			// makes the root NaN.
			g.drawOval((int)X2xc((float) courbex[i]), (int) Y2yc((float) (cursY_Y[0]*courbex[i] + Math.sqrt(1 - Math.pow((double) cursY_Y[0],2)) * courbey[i])),2,2);
			}
  	
    }

}
