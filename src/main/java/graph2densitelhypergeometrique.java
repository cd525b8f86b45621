import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

//  ****************************************  
//  graph2densitelhypergeometrique.java
//  ****************************************  
class graph2densitelhypergeometrique extends Canvas {

  //****************************  
  //Variables
  //****************************   
  lhypergeometrique containedBy ;

  /**
   * Never read in this class; the bar chart draws one bar per entry of tProbas instead.
   */
  int NBPTS =300 ; // 300 points

  //Curseur
  int NBCURSXY=2 ;     // nombre de curseurs (X_m et X_n pour P(X=x) = C(m,x) C(N-m,n-x) / C(N,n))
  /**
   * Index 0 holds m and index 1 holds n, both as real values on the 0..20 cursor axes.
   */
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
   * Real range of the main chart: x from 0 to 20 and probability from 0 to 1, matching N = 20.
   */
  public float XM = 20;  
  public float Ym = 0;    
  public float YM = 1;

  /**
   * Population size used in every binomial coefficient of CourbeProbas; the m and n axes are also
   * drawn up to 20.
   */
  public int N=20 ;

  /**
   * Cursor panel ranges; the 0..80 span makes 20 units cover a quarter of the plot width, so the m
   * and n axes stay small.
   */
  public float Xmcm = 0.0f;  
  public float XMcm = 80.0f;  
  public float Ymcn = 0.0f;    
  public float YMcn = 80.0f;

  /**
   * Sized to N only as a start; setCourbeProbas replaces it with an array of length n+1 before the
   * first bar is drawn.
   */
  double tProbas[] = new double[N] ;

  //****************************  
  //Constructeur
  //****************************   
  graph2densitelhypergeometrique(lhypergeometrique containedByIn) {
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
     // getSize is zero until the canvas is laid out, so paint calls this again on its first pass.
     Dimension d = getSize() ;
     cWidth = d.width ;
     cHeight = d.height ;
     MargeG = cWidth / 20 ;
     // The right margin is a quarter of the width, which leaves room for the cursor panel drawn
     // beside the chart.
     MargeD = cWidth / 4  ;
     MargeH = cHeight / 15 ;
     MargeB = cHeight / 15 ;
  }

  //************************************************  
  // Conversion X / xc ; Y / yc en coordonnees reelles
  //************************************************  
  public float X2xc(float X) {
  float xc ;
     // Linear map of the range Xm..XM onto the pixels between the left and right margins; XM equal
     // to Xm would divide by zero.
     xc = MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm) ;
     return (xc) ;
  }
  public float Y2yc(float Y) {
  float yc ; 
     // Y is flipped because screen y grows downward: Ym lands on the bottom margin and YM on the
     // top margin.
     yc = cHeight - (MargeH + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym) ) ;
     return (yc) ;
  }

  //************************************************  
  // Conversion xc / yc ; Y / yc en coordonnees reelles
  //************************************************  
  public float xc2X(float xc) {
  float X ;
     // Inverse of X2xc, turning a pixel column back into a real x.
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
  public float Y2ycn(float Y) {
  float yc ; 
     yc = cHeight - (MargeH + (Y-Ymcn)*(cHeight-MargeH-MargeB)/(YMcn-Ymcn) ) ;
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
  public float yc2Ycn(float yc) {
  float Y ; 
     Y = Ymcn + (cHeight - yc - MargeH)*(YMcn-Ymcn)/(cHeight-MargeH-MargeB) ;
     return (Y) ;
  }

   public void setCourbeProbas(){
      // The cursor values are truncated to int here, so a cursor at 10.7 gives m = 10; tProbas
      // changes length with n.
      tProbas=CourbeProbas((int)cursX_Y[0],(int)cursX_Y[1]);
   } 


   /**
    * Returns n+1 probabilities; with N = 20, m = 10 and n = 10 this is 11 values, the largest at k
    * = 5.
    */
   double[] CourbeProbas(int m, int n) {
   int k ;
   double tcourbed[] = new double[n+1] ;

      for (k=0 ; k<=n ; k++) {
	     // Each term is C(m,k)·C(N−m,n−k)/C(N,n), the probability of k marked items in a draw of n
	     // from N holding m marked ones; k runs 0..n, so the array has n+1 entries.
	     tcourbed[k] = (double) (calcul.Cab(m, k)*calcul.Cab(N -m, n-k))/ calcul.Cab(N, n) ;
       }
      return (tcourbed) ;
   }

   public void paint(Graphics g) {

     // Runs once, after layout, so the scale is set from the real size before the cursors are
     // converted into pixels.
     if (premiere_iteration==1) {
		
		//Calcul de l'echelle graphique des axes
		setEchelle() ;

		//valeurs par defaut des curseurs
		setCurseurX_Y(10,0) ;
		// Both cursors start at 10, so the first curve is for m = 10 and n = 10.
		setCurseurX_Y(10,1) ;
		setCourbeProbas();
		// on a plus besoin d'etre la
		premiere_iteration=0 ;
     }

     g.setColor(Color.black) ;

     //axes 2d
     AfficheAxes2d(g) ;

     //curseur
     AfficheCurseur(g) ;

     //Trace les probabilités
     int i ;
     g.setColor(Color.red) ;
    
     for (i=0 ; i<tProbas.length ; i++) {
     	// Each k gets a vertical bar from the baseline up to its probability; integer k values
     	// line up with the 0..20 axis.
     	g.drawLine((int)X2xc(i), (int)Y2yc(Ym),  (int)X2xc(i), (int)Y2yc((float)tProbas[i]) );
     }

  }

  //****************************  
  // gestion des curseurs
  //****************************    
  public void setCurseurX_Y(float XY, int n) {
     // Indexes other than 0 and 1 are ignored.
     if (n==0) {
        cursX_Y[n] = XY ;
	// calcul du pixel correspondant pour fabriquer le losange
	cursXY_xyc[n] = X2xcm( cursX_Y[n]) ;
     }

     else if (n==1) {
        cursX_Y[n] = XY ;	
	// calcul du pixel correspondant pour fabriquer le losange
	cursXY_xyc[n] = Y2ycn( cursX_Y[n]) ;
     }
   }

  //****************************  
  //tracé des axes r2
  //****************************   
  public void AfficheAxes2d(Graphics g){
      // dessine les axes horizontaux et verticaux
      g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym) ); 
      g.drawString("x", (int)X2xc(XM + 0.2f), (int)Y2yc(Ym-0.0f)) ;
      g.drawLine((int)X2xc(0.0f),(int)Y2yc(Ym), (int)X2xc(0.0f), (int)Y2yc(YM) );
      g.drawString("P(x)", (int)X2xc(0.2f), (int)Y2yc(YM)) ;

      // Repere partie m + n 
      // abscisses
      g.drawLine( (int)X2xcm(0.0f) + (int)X2xc(19.95f), (int)Y2ycn(0.0f) + (int)Y2yc(1.6f),
		  (int)X2xcm(20.0f) + (int)X2xc(19.95f), (int)Y2ycn(0.0f) + (int)Y2yc(1.6f) );
      // ordonnees
      g.drawLine( (int)X2xcm(0.0f) + (int)X2xc(19.95f), (int)Y2ycn(0.0f) + (int)Y2yc(1.6f), 
		  (int)X2xcm(0.0f) + (int)X2xc(19.95f), (int)Y2ycn(20.0f) + (int)Y2yc(1.6f) );
  
      // dessine les extremites des axes 
      g.drawString("0", (int)X2xc(Xm- 0.05f), (int)Y2yc(Ym - 0.05f)) ; 
      g.drawString("20", (int)X2xc(XM - 0.05f), (int)Y2yc(Ym - 0.05f)) ; 

     // Repere partie m + n
     g.drawString("0", (int)X2xcm(0.0f) + (int)X2xc(19.95f), (int)Y2ycn(0.0f) + (int)Y2yc(1.55f) ) ; 
     g.drawString("20", (int)X2xcm(20.0f) + (int)X2xc(19.8f), (int)Y2ycn(0.0f) + (int)Y2yc(1.55f) ) ; 
     g.drawString("0", (int)X2xcm(0.0f) + (int)X2xc(19.30f), (int)Y2ycn(0.0f) + (int)Y2yc(1.6f)) ; 
     g.drawString("20", (int)X2xcm(0.0f) + (int)X2xc(19.00f), (int)Y2ycn(20.0f) + (int)Y2yc(1.58f)) ; 
 
     // dessine les axes m et n
     g.drawString("m", (int)X2xcm(20.0f) + (int)X2xc(20.0f), (int)Y2ycn(0.0f) + (int)Y2yc(1.6f) ) ;
     g.drawString("n", (int)X2xcm(0.0f) + (int)X2xc(20.2f), (int)Y2ycn(20.0f) + (int)Y2yc(1.58f) ) ; 

  }

  //****************************  
  // dessin des curseurs du bas 
  //****************************       
  public void AfficheCurseur(Graphics g){
  // affichage d'un losange 
  Polygon p = new Polygon() ;
  int Dx = 3 ; 
     // The diamond is a 6-pixel square centred on the cursor, shifted by the same offset as the
     // panel axes so it moves with them.
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(20.0f) - Dx, (int)cursXY_xyc[1]+ (int)Y2yc(1.6f) -Dx);
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(20.0f) - Dx, (int)cursXY_xyc[1] + (int)Y2yc(1.6f) + Dx);
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(20.0f) + Dx, (int)cursXY_xyc[1] + (int)Y2yc(1.6f) + Dx);
     p.addPoint((int)cursXY_xyc[0] + (int)X2xc(20.0f) + Dx, (int)cursXY_xyc[1] + (int)Y2yc(1.6f)-Dx); 
     g.setColor(Color.black);
     g.fillPolygon(p) ;
  }

}
