import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

//  ****************************************  
//  graph2densitelstudent.java
//  ****************************************  
class graph2densitelstudent extends Canvas {

  //****************************  
  //Variables
  //****************************   
  lstudent containedBy ;

  int NBPTS =300 ; // 300 points

  //Curseurs
  int NBCURSY=1 ; // nombre de curseurs (nu pour t(x) = Gamma((nu+1)/2) / (sqrt(PI nu) Gamma(nu/2)) (1+x2/nu)-((nu+1)/2) )
  public float[] cursY_Y = new float[NBCURSY] ; // tableau containant les valeurs du curseur 
  public float[] cursY_yc = new float[NBCURSY] ; // tableau containant les valeurs du curseur en pixels 

  //echelles graphiques des axes pour la mise en place sur l'ecran
  float cWidth , cHeight;
  float MargeG, MargeD, MargeH, MargeB ;

  //variables graphiques utiles 
  int premiere_iteration =1 ;

  //variables des axes pour les calculs 
  public float Xm = -5;  
  public float XM = 5;  
  public float Ym = 0;    
  public float YM = 0.5f;
  public float Ymc = 0;    
  /**
   * The 0..60 cursor scale keeps the 1..20 slider to about a third of the plot height.
   */
  public float YMc = 60f;

  double tDensite[] = new double[NBPTS] ;

  //****************************  
  //Constructeur
  //****************************   
  graph2densitelstudent(lstudent containedByIn) {
      containedBy = containedByIn;
      //Calcul de l'echelle graphique des axes
      setEchelle() ;
  }

  //****************************  
  //Methodes :
  // setEchelle() :              // mise à jour de l'échelle en pixels
  // -- vers conversion --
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
     // Larger top and bottom margins than in the other charts; the cursor axis uses the same
     // vertical band.
     MargeG = cWidth / 12 ;
     MargeD = cWidth / 6  ;
     MargeH = cHeight / 5 ;
     MargeB = cHeight / 5 ;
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
 // Conversion Y / ycc en coordonnees reelles 
 // facteur de normalisation
 //************************************************  
  public float Y2ycc(float Y) {
  float yc ; 
     yc = cHeight - (MargeH + (Y-Ymc)*(cHeight-MargeH-MargeB)/(YMc-Ymc) ) ;
     return (yc) ;
  }
 //************************************************  
 // Conversion yc / Y en coordonnees reelles
 //************************************************  
  public float yc2Yc(float yc) {
  float Y ; 
     Y = Ymc + (cHeight - yc - MargeH)*(YMc-Ymc)/(cHeight-MargeH-MargeB) ;
     return (Y) ;
  }

  //****************************
  // gestion des curseurs reels vers pixels 
  //****************************   
  public void setCurseurY_Y(float new_cursY_Y, int n) {
      cursY_Y[n] = new_cursY_Y;
      // Only the pixel ordinate is stored, because the cursor's abscissa is fixed at XM + 1.5.
      cursY_yc[n] = Y2ycc(cursY_Y[n]) ;
  }

  //****************************
  //tracé des axes r2
  //****************************   
  public void AfficheAxes2d(Graphics g) {
     //dessine les axes horizontaux et verticaux
     g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym) ); 
     g.drawLine((int)X2xc(0.0f),(int)Y2yc(Ym), (int)X2xc(0.0f), (int)Y2yc(YM) );

     // axe à droite pour le curseur
     g.drawLine((int)X2xc(XM+1.5f),(int)Y2ycc(1.0f), (int)X2xc(XM+1.5f), (int)Y2ycc(20.0f) );

     // dessine les extremites des axes
     g.drawString("x", (int)X2xc(XM + 0.2f), (int)Y2yc(Ym-0.02f)) ;
     g.drawString("f(x)", (int)X2xc(0.2f), (int)Y2yc(YM)) ;

     // idem
     g.drawString("5", (int)X2xc(XM-0.2f), (int)Y2yc(Ym-0.05f)) ;
     g.drawString("-5", (int)X2xc(Xm), (int)Y2yc(Ym-0.05f)) ;
     g.drawString("0", (int)X2xc(-0.05f), (int)Y2yc(Ym-0.05f)) ;

     // Graduation pour l'axe du curseur
     g.drawString("1", (int)X2xc(XM + 1.65f), (int)Y2ycc(1.0f)) ;
     g.drawString("20", (int)X2xc(XM + 1.6f), (int)Y2ycc(19.0f)) ;
  }

  //****************************  
  // dessin du curseur de droite
  //****************************       
  public void AfficheCurseur(Graphics g){
     // affichage d'un losange 
     Polygon p = new Polygon() ;
     int Dx = 3 ;

     // A 6-pixel diamond on the right axis at the cursor's pixel height.
     p.addPoint((int)X2xc(XM + 1.5f) - Dx, (int)cursY_yc[0]-Dx);
     p.addPoint((int)X2xc(XM + 1.5f) - Dx, (int)cursY_yc[0] + Dx);
     p.addPoint((int)X2xc(XM + 1.5f) + Dx, (int)cursY_yc[0] + Dx);
     p.addPoint((int)X2xc(XM + 1.5f) + Dx, (int)cursY_yc[0] -Dx); 
     g.setColor(Color.black);
     g.fillPolygon(p) ;
  }


   //****************************  
   // Calcul des courbes de densités 
   //****************************   
   public void setCourbeDens(){
     // The cursor is truncated to an integer number of degrees of freedom, so 5.9 gives 5.
     tDensite=CourbeDens((int)cursY_Y[0]);
   } 

   // Trace du graphique 
   public void paint(Graphics g) {

     // la premiere fois 
     if (premiere_iteration==1) {
	 //Calcul de l'echelle graphique des axes
	 setEchelle() ;

	 //valeurs par defaut des curseurs
	 setCurseurY_Y(5.0f,0) ;

         setCourbeDens() ;

	 // on a plus besoin d'etre la
	 premiere_iteration=0 ;
     }

     g.setColor(Color.black) ;

     //axes 2d
     AfficheAxes2d(g) ;

     //Curseur droit
     AfficheCurseur(g) ;

     //Loi de Student
     int i ;
     g.setColor(Color.red) ;
     // Consecutive samples are joined by segments at the same abscissas used in CourbeDens.
     for (i=0 ; i<NBPTS-1 ; i++) {
          float x1= Xm + (i)  * (XM-Xm)/NBPTS ;
          float x2= Xm + (i+1)* (XM-Xm)/NBPTS ;
          g.drawLine((int)X2xc(x1), (int)Y2yc((float)tDensite[i]),  (int)X2xc(x2), (int)Y2yc((float)tDensite[i+1]) ) ;
     }
  }


   //****************************  
   // MAJ de la densite 
   //****************************   
   // n_s = le curseur droit "cursY_Y[0]"
   double[] CourbeDens(int n_s) {
      int i; 
      double x,n=(double) n_s ;
      double gammansur2;
      double gammanplus1sur2; 
      double racineDenPI;
      double tcourbed[] = new double[NBPTS] ;

      //preliminaires aux calculs des gammas
      gammansur2=calcul.gamma_nsur2(n_s);
      gammanplus1sur2=calcul.gamma_nsur2(n_s+1);
      // This holds √(nπ) with π rounded to 3.14159; n = 0 would make it zero and divide by zero.
      racineDenPI=Math.sqrt(n*3.14159);

      // calcul de la densité 
      for (i=0 ; i<NBPTS ; i++) {
	   // Samples cover −5 up to just under 5 in steps of 10/300.
	   x= Xm + ((double)i/NBPTS) * (XM-Xm) ;
	   // Student t density Γ((n+1)/2)/(√(nπ)·Γ(n/2))·(1+x²/n)^(−(n+1)/2); at x = 0 with n = 1 this
	   // gives 1/π ≈ 0.318.
	   tcourbed[i] = gammanplus1sur2*Math.pow(1 + Math.pow(x,2)/n,-(n+1)/2)/(racineDenPI*gammansur2) ; 
      }
      return (tcourbed) ;
   }
}
