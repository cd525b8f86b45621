import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

//  ****************************************  
//  graph2densitellognormale.java
//  ****************************************  
class graph2densitellognormale extends Canvas {

  //****************************  
  //Variables
  //****************************   
  llognormale containedBy ;

  int NBPTS =300 ; // 300 points

  //Curseur
  int NBCURSXY=2 ;     // nombre de curseurs (X_m et X_s pour exp( -(log(x)-m)) / sigma ...)
  public float[] cursX_Y = new float[NBCURSXY] ; // tableau containant les valeurs des 2 curseurs ;
                                                 // valeurs réelles en abscisse / ordonnees des courbes 
  public float[] cursXY_xyc = new float[NBCURSXY] ; // tableau containant les valeurs des 2 curseurs ;
                                                    // valeurs convertie en pixels 
                                                    // cursX_Y[0] en abscisse
                                                    // cursX_Y[1] en ordonnees

  //echelles graphiques des axes pour la mise en place sur l'ecran
  float cWidth , cHeight;
  float MargeG, MargeD, MargeH, MargeB ;

  //variables graphiques utiles 
  int premiere_iteration =1 ;

  //variables des axes pour les calculs 
  public float Xm = 0;  
  /**
   * Density axis ranges; values above 1.5 are still drawn, just above the top margin.
   */
  public float XM = 6;  
  public float Ym = 0;    
  public float YM = 1.5f;

  /**
   * Cursor panel ranges; 0..15 against a drawn 0..3 span means the m and s axes take a fifth of
   * the plot width and height.
   */
  public float Xmcm = 0.0f;  
  public float XMcm = 15.0f;  
  public float Ymcs = 0.0f;    
  public float YMcs = 15.0f;

  double tDensite[] = new double[NBPTS] ;

  //****************************  
  //Constructeur
  //****************************   
  graph2densitellognormale(llognormale containedByIn) {
      containedBy = containedByIn;
      //Calcul de l'echelle graphique des axes
      setEchelle() ;
  }

  //****************************  
  //Methodes :
  // setEchelle() :              // mise à jour de l'échelle en pixels
  // X2xc(X) / xc2X(X) :         // conversions réel - pixels sur X
  // Y2yc(Y) :                   // idem sur Y ...
  //****************************   
  //*****************************  
  // Initialisation de l'echelle
  //*****************************  
  void setEchelle() {
     Dimension d = getSize() ;
     cWidth = d.width ;
     cHeight = d.height ;
     // The left margin is narrower than in the other charts, and the quarter-width right margin
     // holds the parameter panel.
     MargeG = cWidth / 25 ;
     MargeD = cWidth / 4  ;
     MargeH = cHeight / 15 ;
     MargeB = cHeight / 15 ;
  }

  //************************************************  
  // Conversion X / xc ; Y / yc en coordonnees reelles
  //************************************************  
  public float X2xc(float X) {
  float xc ;
     xc = MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm) ;
     return (xc) ;
  }
  public float Y2yc(float Y) {
  float yc ; 
     yc = cHeight - (MargeH + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym) ) ;
     return (yc) ;
  }

  //************************************************  
  // Conversion xc / yc ; Y / yc en coordonnees reelles
  //************************************************  
  public float xc2X(float xc) {
  float X ;
     X = Xm + (xc - MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) ;
     return (X) ;
  }
  public float yc2Y(float yc) {
  float Y ; 
     Y = Ym + (cHeight - yc - MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB) ;
     return (Y) ;
  }

  //************************************************  
  // Conversion X / xc ; Y / yc en coordonnees reelles
  //************************************************  
  public float X2xcm(float X) {
  float xc ;
     xc = MargeG + (X-Xmcm)*(cWidth-MargeG-MargeD)/(XMcm-Xmcm) ;
     return (xc) ;
  }
  public float Y2ycs(float Y) {
  float yc ; 
     yc = cHeight - (MargeH + (Y-Ymcs)*(cHeight-MargeH-MargeB)/(YMcs-Ymcs) ) ;
     return (yc) ;
  }

  //************************************************  
  // Conversion xc / yc ; Y / yc en coordonnees reelles
  //************************************************  
  public float xc2Xcm(float xc) {
  float X ;
     X = Xmcm + (xc - MargeG)*(XMcm-Xmcm)/(cWidth-MargeG-MargeD) ;
     return (X) ;
  }
  public float yc2Ycs(float yc) {
  float Y ; 
     Y = Ymcs + (cHeight - yc - MargeH)*(YMcs-Ymcs)/(cHeight-MargeH-MargeB) ;
     return (Y) ;
  }


   public void paint(Graphics g) {

     if (premiere_iteration==1) {
		
		//Calcul de l'echelle graphique des axes
		setEchelle() ;

		//valeurs par defaut des curseurs
		setCurseurX_Y(0.2f,0) ;
		// Default parameters m = 0.2 and sigma = 0.6; setCourbeDens must come after these calls
		// because it reads cursX_Y.
		setCurseurX_Y(0.6f,1) ;
		setCourbeDens() ;
                // on a plus besoin d'etre la
                premiere_iteration=0 ;
        }

        g.setColor(Color.black) ;

        //axes 2d
        AfficheAxes2d(g) ;

       //curseur
       AfficheCurseur(g) ;

       //Trace la densité 
	int i ;
        g.setColor(Color.red) ;
        // Draws NBPTS−1 segments joining consecutive samples; the last sample is only an end
        // point.
        for (i=0 ; i<NBPTS-1 ; i++) {
             // These abscissas match the sampling in CourbeDens, so tDensite[i] is plotted at the
             // x it was computed for.
             float x1= Xm + (i)  * (XM-Xm)/ NBPTS ;
             float x2= Xm + (i+1)* (XM-Xm) / NBPTS ;
             g.drawLine((int)X2xc(x1), (int)Y2yc((float)tDensite[i]),  (int)X2xc(x2), (int)Y2yc((float)tDensite[i+1]) ) ;
	}
     }

  //****************************  
  // gestion des curseurs
  //****************************    
  public void setCurseurX_Y(float XY, int n) {
     if (n==0) {
        cursX_Y[n] = XY ;
	// calcul du pixel correspondant pour fabriquer le losange
	cursXY_xyc[n] = X2xcm( cursX_Y[n]) ;
     }

     else if (n==1) {
        cursX_Y[n] = XY ;	
	// No pixel is computed for indexes other than 0 and 1.
	cursXY_xyc[n] = Y2ycs( cursX_Y[n]) ;
     }
   }

  //****************************  
  //tracé des axes r2
  //****************************   
  public void AfficheAxes2d(Graphics g){
  
  //********************
  //dessine les axes maitres (x) et (f(x))
  //********************
      g.drawLine(
		 (int)X2xc(Xm),(int)Y2yc(Ym), 
		 (int)X2xc(XM), (int)Y2yc(Ym) ); 
      g.drawString("x", (int)X2xc(XM + 0.04f), (int)Y2yc(Ym-0.01f)) ;
      g.drawLine(
		 (int)X2xc(0.0f),(int)Y2yc(Ym), 
		 (int)X2xc(0.0f), (int)Y2yc(YM) );
      g.drawString("f(x)", (int)X2xc(0.04f), (int)Y2yc(YM)) ;

      //********************
      //Repere partie mu + sigma 
      //********************
      //abscisses
      g.drawLine(
		 (int)X2xcm(0.0f) + (int)X2xc(6.0f), 
		 (int)Y2ycs(0.0f) + (int)Y2yc(2.6f),
		 (int)X2xcm(3.0f) + (int)X2xc(6.0f), 
		 (int)Y2ycs(0.0f) + (int)Y2yc(2.6f) 
 		 );
      //ordonnees
      g.drawLine(
		 (int)X2xcm(0.0f) + (int)X2xc(6.0f), 
		 (int)Y2ycs(0.0f) + (int)Y2yc(2.6f),
		 (int)X2xcm(0.0f) + (int)X2xc(6.0f), 
		 (int)Y2ycs(3.0f) + (int)Y2yc(2.6f) 
		 );
  
     //********************
     //dessine les extremites des axes maitres
     //********************
     g.drawString("0", (int)X2xc(Xm-0.02f), (int)Y2yc(Ym- 0.08f)) ; 
     g.drawString("6", (int)X2xc(XM - 0.02f), (int)Y2yc(Ym - 0.08f)) ; 

     //********************
     // Repere partie mu + sigma
     //********************
     g.drawString("0",   
		  (int)X2xcm(0.0f) + (int)X2xc(6.0f), 
		  (int)Y2ycs(0.0f) + (int)Y2yc(2.53f) ) ; 
     g.drawString("3", 
		  (int)X2xcm(3.0f) + (int)X2xc(5.95f), 
		  (int)Y2ycs(0.0f) + (int)Y2yc(2.53f) ) ; 
     g.drawString("0",
		  (int)X2xcm(0.0f) + (int)X2xc(5.88f), 
		  (int)Y2ycs(0.0f) + (int)Y2yc(2.6f)) ; 
     g.drawString("3", 
		  (int)X2xcm(0.0f) + (int)X2xc(5.88f), 
		  (int)Y2ycs(3.0f) + (int)Y2yc(2.55f)) ; 
 
     //********************
     // dessine les axes m et s
     //********************
     g.drawString("m", 
		  (int)X2xcm(3.0f) + (int)X2xc(6.05f), 
		  (int)Y2ycs(0.0f) + (int)Y2yc(2.58f)) ;
     g.drawString("s", 
		  (int)X2xcm(0.0f) + (int)X2xc(6.05f), 
		  (int)Y2ycs(3.0f) + (int)Y2yc(2.58f)) ; 
  }

  //****************************  
  // dessin des curseurs du bas 
  //****************************       
  public void AfficheCurseur(Graphics g){
  // affichage d'un losange 
  Polygon p = new Polygon() ;
  int Dx = 3 ; 
     // A 6-pixel diamond centred on (m, s) inside the offset panel, using the same offset as the
     // panel axes.
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(6.0f) - Dx, 
		(int)cursXY_xyc[1]+ (int)Y2yc(2.6f) -Dx);
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(6.0f) - Dx, 
		(int)cursXY_xyc[1] + (int)Y2yc(2.6f) + Dx);
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(6.0f) + Dx, 
		(int)cursXY_xyc[1] + (int)Y2yc(2.6f) + Dx);
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(6.0f) + Dx, 
		(int)cursXY_xyc[1] + (int)Y2yc(2.6f)-Dx); 
     g.setColor(Color.black);
     g.fillPolygon(p) ;
  }

   //****************************  
   // Calcul des courbes de densités 
   //****************************   
   public void setCourbeDens(){
       	// m and sigma are passed as floats without truncation, unlike the hypergeometric cursors;
       	// sigma is kept at 0.01 or more, as a sigma of 0 would give a zero divisor.
       	tDensite=CourbeDens(cursX_Y[0],Math.max(cursX_Y[1],0.01f));
   } 


   double[] CourbeDens(float m, float sigma) {
      // This constant is used for √(2π) in the normalisation factor.
      float PI = 3.1415193f;
      float SQRT2PI = (float) Math.sqrt(2*PI);
      int i; 
      double x;
      double tcourbed[] = new double[NBPTS] ;

      // The loop starts at 1 because ln(0) and division by x = 0 are undefined, so tDensite[0]
      // stays 0.
      for (i=1 ; i<NBPTS ; i++) {
	// Sample i lies at i/300 of the 0..6 range, for example i = 150 gives x = 3.
	x= Xm + ((double)i/NBPTS) * (XM-Xm) ;
	// Lognormal density 1/(x·σ·√(2π))·exp(−(ln x − m)²/(2σ²)); with m = 0.2 and σ = 0.6 the peak
	// is near x = e^(m−σ²), about 0.86.
	tcourbed[i]= 1/((float) (x*SQRT2PI*sigma))*Math.exp(- Math.pow(Math.log(x) - m,2) / ( 2*Math.pow(sigma,2)) ) ; 
	}
      return (tcourbed) ;
   }
}
