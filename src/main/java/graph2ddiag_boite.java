import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

// classe pour le graphe du diagramme en boite
class graph2ddiag_boite extends Canvas {
  
  diag_boite containedBy;
  int NBPTS = 376;
  int NBCURSX = 2;

  int xc, yc ;
    
  public float[] cursX_alpha = new float[NBCURSX];
  public float[] cursX_xc    = new float[NBCURSX];
  public float[] cursX_X     = new float[NBCURSX];
  
  public float Xm =  0.000f, XM = 500.000f; 
  public float Ym =  95.000f, YM = 137.000f; 
  // marges pour avoir de la place pour les axes
  float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;

  int premiere_iteration = 1;
  
  // stockage des courbes
  double[] courbe = new double[NBPTS];
  public double[] quantiles = new double[5];
  
  graph2ddiag_boite(diag_boite containedBy)
    { 
	this.containedBy = containedBy; 
    }
    

  void setEchelle() {
    //   Realise a partir de la Taille du graphe et  de ses  marges
    //     une mise a echelle "correspondant" aux donnees
  	Dimension d = getSize(); 

  	cWidth = d.width; cHeight = d.height;
  	MargeG = cWidth/20;  MargeD = cWidth/15;
  	MargeH = cHeight/15; MargeB = cHeight/15;
  }
  
  
  /// Calcul repere utilisateur et repere fenetre

  //     Les fonctions X2xc et Y2yc permettent de passer de
     //       la coordonnee utilisateur a la coordonnee ecran
    
  public float X2xc(float X) { return MargeG + (X - Xm)*(cWidth - MargeG - MargeD)/(XM - Xm);}
  /**
   * Screen y grows downward, so the result is taken from cHeight; Y = Ym lands MargeH above the
   * bottom edge.
   */
  public float Y2yc(float Y) { return cHeight - (MargeH + (Y - Ym)*(cHeight - MargeH - MargeB)/(YM - Ym));} 

  public float xc2X(float xc) { return (xc - MargeG)*(XM - Xm)/(cWidth - MargeG - MargeD) + Xm;}
  public float yc2Y(float yc) { return (cHeight - yc - MargeH)*(YM - Ym)/(cHeight - MargeH - MargeB) + Ym;}
   
    //      Fixe la nouvelle position du curseur n a la coordonnee new_cursX_X
   
  public void setCurseurX_X(float new_cursX_X, int n) {
    cursX_X[n] = new_cursX_X;
    // Position of the cursor as a fraction of the X range; at 100 with Xm = 0 and XM = 500 it is
    // 0.2.
    cursX_alpha[n] = (cursX_X[n] - Xm)/(XM - Xm);
    cursX_xc[n] = X2xc(cursX_X[n]);
  }
  
	
  //   Affichage des axes 2D et de leurs graduations
  //
  public void AfficheAxes2d(Graphics g) {
    //axes 
    g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(375.000f),(int)Y2yc(Ym));  
    g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM)); //ordonnee
    g.drawString("n",(int)X2xc(380.000f),(int)Y2yc(Ym)); 
    g.drawString("Taille",(int)X2xc(Xm-10.000f),(int)Y2yc(YM+1.000f));
    
    //abscisse
    for (int i=0; i<=5; i++)
      g.drawString(""+(75*i),(int)X2xc(75*i-5.000f),(int)Y2yc(Ym-2.000f));
    
    //ordonnees
    for (int i=1; i<=2; i++)
      g.drawString("".concat(String.valueOf((int)(Ym+(YM-Ym)*i/2))), (int)X2xc(Xm)-23, (int)Y2yc(Ym+(YM-Ym)*i/2-3.000f)); 
  } 

   		
//  Affichage des curseurs
  public void AfficheCurseurs(Graphics g) {
    Polygon p = new Polygon();
    int Dx = 4;
    // Cursor 0 is drawn as a square and cursor 1 as a right-pointing triangle, both centred on the
    // x axis, so the two ends of the window can be told apart.
    for (int n=0;n<NBCURSX;n++){
    	if (n==0) {
	    p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)-Dx);
	    p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)+Dx);
	    p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym)+Dx);
	    p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym)-Dx);}
    	else  {
	    p = new Polygon();
	    p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)-Dx);
	    p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)+Dx);
	    p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym));
    	}
    		
    	g.setColor(Color.black);
    	g.fillPolygon(p);
    }
  } 
  
  
  public void setCourbe() {
  	      courbe = tirage();
   }
  
  public void CalculQuantiles(){
  		double[] SETrie;
        // Only the values between the two cursors are sorted, with both cursor positions shifted
        // by one, so the box always describes the window the user picked rather than the whole
        // sample.
        SETrie = StatDOrdre.TrieTableauEntreIminEtImax(courbe, (int)cursX_X[0]+1, (int)cursX_X[1]+1);
        
		int n = SETrie.length;
		// Each ceil(n*p) is a 1-based rank, hence the -1 when indexing below; for n = 51 the first
		// decile is rank ceil(5.1) = 6, read at SETrie[5], and the median rank ceil(25.5) = 26,
		// read at SETrie[25]. With an empty window n is 0, every rank is 0 and SETrie[-1] throws.
		int id1 = (int)(Math.ceil(n*0.10));
		int iq1 = (int)(Math.ceil(n*0.25));
  		int ime = (int)(Math.ceil(n*0.50));
  		int iq2 = (int)(Math.ceil(n*0.75));
  		int id2 = (int)(Math.ceil(n*0.90));
  		quantiles[0]= SETrie[id1-1];
  		quantiles[1]= SETrie[iq1-1];
  		quantiles[2]= SETrie[ime-1];
  		quantiles[3]= SETrie[iq2-1];
  		quantiles[4]= SETrie[id2-1];
  }
  
  
  
  
  public void paint(Graphics g) {
    
    // Scale, cursors and curve are built only on the first paint, so the scale follows the canvas
    // size at that moment and the drawn sample stays the same on later repaints.
    if (premiere_iteration==1) {
      // creation de la mise a echelle
      setEchelle();
      
      // Creation des  curseurs
      setCurseurX_X(100.000f,0);
      setCurseurX_X(150.000f,1);
      
      // creation de la Courbe
      setCourbe();     	
      // Calcul quantiles
      CalculQuantiles();
 
      premiere_iteration = 0;
    }
    
    // affichage des axes
    AfficheAxes2d(g);
    // affichage des curseurs
    AfficheCurseurs(g);
    // calcul quantiles
    CalculQuantiles();
    
    g.setColor(Color.red);
    for (int i = 0; i < NBCURSX; i++) // affichage des tirets 
    	g.drawLine((int)(cursX_xc[i]),(int)Y2yc(Ym), (int)(cursX_xc[i]),(int)Y2yc(YM));
    
    for (int i=0; i<NBPTS; i++){
	    // Points whose index lies between the two cursors, both ends included, are drawn red like
	    // the cursors; the rest are blue.
	    if (i>=cursX_X[0] && i<=cursX_X[1]) {	    	
	    		g.setColor(Color.red);
	    		g.drawOval((int)(X2xc(i)),(int)(Y2yc((float)courbe[i])), 2, 2);
	    }
	    else {
	    		g.setColor(Color.blue);
	    		g.drawOval((int)(X2xc(i)),(int)(Y2yc((float)courbe[i])), 2, 2);
	    }
    }
    
    // Affichage quantiles
    g.setColor(Color.red);
    
    for(int i=0; i<5;i++) {//affichage des tirets horizontaux

    		// The box is drawn at X 470 to 490, to the right of the last point at index 375 but
    		// still inside XM = 500.
    		g.drawLine((int)X2xc(470.000f), (int)Y2yc((float)quantiles[i]), (int)X2xc(490.000f), (int)Y2yc((float)quantiles[i]));
    }
    // Whiskers run from the first decile to the first quartile and from the third quartile to the
    // last decile, not to the extreme values.
    g.drawLine((int)X2xc(480.000f), (int)Y2yc((float)quantiles[0]), (int)X2xc(480.000f), (int)Y2yc((float)quantiles[1])); //ligne verticale du bas
    g.drawLine((int)X2xc(480.000f), (int)Y2yc((float)quantiles[3]), (int)X2xc(480.000f), (int)Y2yc((float)quantiles[4])); //ligne verticale du haut
    g.drawLine((int)X2xc(470.000f), (int)Y2yc((float)quantiles[1]), (int)X2xc(470.000f), (int)Y2yc((float)quantiles[3])); //ligne verticale de gauche
    g.drawLine((int)X2xc(490.000f), (int)Y2yc((float)quantiles[1]), (int)X2xc(490.000f), (int)Y2yc((float)quantiles[3])); //ligne verticale de droite
  }
    
    //------------------------------- Creation de la courbe ------------------------//
    double[] tirage() //Fonction qui permet de melanger les valeurs du tableau de maniere aleatoire
    {
		int t[] = new int[NBPTS];
		int v[] = new int[NBPTS];
		
		double valperm[] = new double[NBPTS];
		 
		// Must hold at least NBPTS values, since v holds indices up to NBPTS-1 into this array.
		double valmes[] = {121 ,112,121,123.5,117,108,118,108,126,111,111,110.5,106,108.5  ,112,121.5,118,109,109,114,116,120,118,114,114,111,116.5,109.5,114,121,116,109,114,123,121,114,
				           117,122.5,113,118,110,119,111,116.5,113.5,112,117,112,121.5,119,116,120,116,110.5,115.5,120,121,114,116,111,120,116,113.5,115,114,118,
				           115,118,123,117,117,106,112,119,124,124.5,122.5,113,119,119,112,112,113,115,120,113,117,114,120,116.5,111,111,107,111,115,114,115,116,
				           116,115,114.5,110.5,112,121,121,114,112.5,112,113.5,119,113,115,115.5,121,114.5,118.5,119,124,111.5,103.5,108,109.5,118,120,114,
				           121,125,108,117,115,104,123,112,106,117,122,112.5,120,117,121,133,119,119,117,121,109,117,111,112,113,128,114,121,109,113,117,
				           116,113,119,111.5,106,117,109,125,115,108,114,123,114,110,114,117,118,113,113.5,120,113,113,113,113,114.5,121,115,114,113,121,112.5,
				           113.5,121,119,111,118,122,114,112,114.5,120.5,103,120,114,121,122,117,117.5,114,119.5,119.5,114.5,107,119,108,113,114.5,116.5,107.5,
				           117.5,117,111,123,117,115,114,117,123,108,116,120,123,101.5,115,111,116.5,120,112,119,111,120,108,112,102,115,113,110.5,116,117,
				           123,107,110,115.5,109,107,114.5,116,117.5,122,120,116,112,115,120,119,116.5,127.5,110.5,114,110,114,114,116.5,109,114,116,118,121,119,
				           117,119,113,121,116,118,116,113,118,104.5,112,115,110,123,120,112,112,120,129,113,125,111,117.5,128.5,116,106.5,110,107,108,110,
				           108,110,104.5,123,115,113,117.5,124,123,108,119,113,114,120,111,114,119,114,110,109,113,111,113,117,119.5,118.5,116,109,117,118,
				           112,115,115,112,109.5,114,115,113,110,106,111,112,116,118.5,119,114,117,122,112.5,112,113,114,129,124,116.5,120.5,115,113,
				           117,121,114.5,111,105,113,117,123,114.5,111,109,115,119};


					for (int i=0 ; i<NBPTS ; i++) t[i]=i; 
					// Builds a random permutation of indices: k is drawn among the slots not yet
					// used, its index goes into v[i], and t[i] takes its place so that index is
					// not drawn twice.
					for (int i=NBPTS-1 ; i>=0 ; i--) { 
						int k=(int)(Math.random()*(double)i);
						v[i]=t[k];
						t[k]=t[i];
					}
					
					// Reorders the measures only, so the set of values, and therefore the box, is
					// the same on every draw; only the order of the points changes.
					for (int i=0; i<NBPTS;i++)
						valperm[i] = valmes[v[i]];
					
					return valperm;
	    
	  }

   
  
}//fin class graph2ddiag_boite
