/*
 * Draws a measured one-dimensional sample on an AWT canvas as dots, with the index on the x axis
 * and the value on the y axis, plus one vertical cursor line; only points whose index is below the
 * cursor are drawn. On the first paint it sizes the margins from the canvas, places cursor 1 at
 * 150 and loads the fixed values through setCourbe, which also sets NBPTS and XM; later paints
 * reuse that state. melanger reorders courbe in place with a random permutation, and
 * affichageTableau formats values as text. Both work on the shared courbe array, and
 * affichageTableau replaces it with the array it is given, so the next paint draws that array.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

// classe pour le graphe de l'echantillon 1D
class graph2dechantillon1D extends Canvas {
  
  /**
   * Owning component passed in by the constructor; it is only stored here.
   */
  echantillon1D containedBy;
  /**
   * Stays 0 until setCourbe sets it to the length of the loaded data, so the loops in paint and
   * melanger do nothing before that.
   */
  int NBPTS;
  int NBCURSX = 2;
  
  int xc, yc ;
  
  /**
   * Index 1 is the only cursor that is positioned, drawn and used to filter points; index 0 keeps
   * its default values.
   */
  public float[] cursX_alpha = new float[NBCURSX];
  public float[] cursX_xc    = new float[NBCURSX];
  public float[] cursX_X     = new float[NBCURSX];
  
  public float cursY_alpha, cursY_xc, cursY_yc, cursY_Y;
  
  /**
   * XM has no initializer and becomes the point count in setCourbe, so the x scale runs from index
   * 0 to the last index.
   */
  public float Xm =  0.000f, XM; 
  /**
   * Fixed value range; the axis labels stop at 150 to match it.
   */
  public float Ym =  0.000f, YM = 150.0f; 
  // marges pour avoir de la place pour les axes
  float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;

  /**
   * Set to 1 until the first paint has set up scale, cursor and data, then 0 so later repaints
   * keep them.
   */
  int premiere_iteration = 1;
  
  // stockage des courbes
  double[] courbe = new double[NBPTS];
  double[] partie = new double[NBPTS];
  
  graph2dechantillon1D(echantillon1D containedBy)
    { 
		this.containedBy = containedBy; 
    }

  void setEchelle() {
    //   Realise a partir de la Taille du graphe et  de ses  marges
    //     une mise a echelle "correspondant" aux donnees
  	Dimension d = getSize(); 
  	// Margins are fractions of the current canvas size. For example, a 600x300 canvas gives MargeG
  	// = 60, MargeD = 40 and MargeH = MargeB = 15.
  	cWidth = d.width; cHeight = d.height;
  	MargeG = cWidth/10;  MargeD = cWidth/15;
  	MargeH = cHeight/20; MargeB = cHeight/20;
  }


///  Calcul repere utilisateur et repere fenetre

  //     Les fonctions X2xc et Y2yc permettent de passer de
     //       la coordonnee utilisateur a la coordonnee ecran
    
   public float X2xc(float X) { return MargeG + (X - Xm)*(cWidth - MargeG - MargeD)/(XM - Xm);}
   /**
    * The screen y axis points down, so the value is subtracted from cHeight. With the 600x300
    * example, Y = 75 gives 300 - (15 + 75*270/150) = 150.
    */
   public float Y2yc(float Y) { return cHeight - (MargeH + (Y - Ym)*(cHeight - MargeH - MargeB)/(YM - Ym));} 

   /**
    * Inverse of X2xc and Y2yc, turning a pixel position back into data units.
    */
   public float xc2X(float xc) { return (xc - MargeG)*(XM - Xm)/(cWidth - MargeG - MargeD) + Xm;}
   public float yc2Y(float yc) { return (cHeight - yc - MargeH)*(YM - Ym)/(cHeight - MargeH - MargeB) + Ym;}

   
   
//      Fixe la nouvelle position du curseur n a la coordonnee new_cursX_X
	public void setCurseurX_X(float new_cursX_X,int n) {
		cursX_X[n] = new_cursX_X;
		cursX_alpha[n] = (cursX_X[n] - Ym)/(YM - Ym);
		cursX_xc[n] = X2xc(cursX_X[n]);
  	}
  
  
//   Affichage des axes 2D et de leurs graduations
   public void AfficheAxes2d(Graphics g) {
   
    	int nblabelx = 4, nblabely = 4;
    	int dx = 23, dy = 46;
    
    	// The x axis is drawn up to index 200 and labelled 0, 50, ..., 200, independent of XM.
    	g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(200.000f),(int)Y2yc(Ym));  
        g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
    	// libelle de l'axe des abscisses
        g.drawString(" n", (int)X2xc(200.000f)+25 ,(int)Y2yc(Ym)+13);
        // abscisses
    	for (int i=0; i<=4; i++)
          g.drawString(""+(50*i),(int)X2xc(50*i)-4 ,(int)Y2yc(Ym)+12);
      
    	// ordonnees
        for (int i=0; i<4; i++) {
          // i runs from 0 to 3, giving the labels 0, 50, 100 and 150 at their value heights,
          // shifted 5 pixels down to centre the text.
          g.drawString(""+(50*i),(int)X2xc(Xm)-dx,(int)Y2yc(50*i)+5);
        }
    }

	
//   Affichage des curseurs
   public void AfficheCurseurs(Graphics g) {

    	// For n = 0 this polygon stays empty, so fillPolygon draws nothing for cursor 0.
    	Polygon p = new Polygon();
    	int Dx = 4;
    	for (int n = 0; n < NBCURSX; n++) {
    		if (n!=0) {
	    		p = new Polygon();
	    		// Triangle 8 pixels wide, pointing right, with its tip on the x axis at the cursor
	    		// position. It is drawn in the current colour, set to black in paint.
	    		p.addPoint((int)cursX_xc[n]-2*Dx, (int)Y2yc(Ym)-Dx);
	    		p.addPoint((int)cursX_xc[n]-2*Dx, (int)Y2yc(Ym)+Dx);
	    		p.addPoint((int)cursX_xc[n],      (int)Y2yc(Ym));
    		}
    		g.fillPolygon(p);
    	}
   }
  
   public void setCourbe() {
  	      courbe = tirage(); 
  	      // NBPTS and XM both come from the loaded array, so the arrays, loops and x scale follow
  	      // the data length.
  	      NBPTS  = courbe.length;
  	      XM 	 = courbe.length;
   }
   
   public void paint(Graphics g) {
    
    // The scale must be set before any coordinate conversion. setCourbe must run before melanger
    // or affichageTableau can do anything useful, since it sets NBPTS.
    if (premiere_iteration==1) {
    	/* creation de la mise a echelle*/
      	setEchelle();
      
      	/* Creation du curseur*/
      	setCurseurX_X(150.000f,1);
      
      	/* creation de la Courbe*/
      	setCourbe();     	

      	premiere_iteration = 0;
    }

    g.setColor(Color.black);

    /* affichage des axes*/
    AfficheAxes2d(g);
   
    /* affichage des curseurs*/
    AfficheCurseurs(g);
  
    // Starts at 1, so only cursor 1 gets its vertical line.
    for(int i = 1; i < NBCURSX; i++) // affichage du tiret
    	g.drawLine((int)(cursX_xc[i]),(int)Y2yc(Ym), (int)(cursX_xc[i]),(int)Y2yc(YM));
    
    // affichage des points situes avant le curseur
    for (int i = 0; i < NBPTS-1; i++) {
    	// With the cursor at 150, indices 0 to 149 pass this test; the cursor position works as a
    	// cutoff on the index.
    	if(i < cursX_X[1]){
    		g.setColor(Color.blue);
    		g.drawOval((int)X2xc(i), (int)Y2yc((float)courbe[i]), 2, 2);
    	}
    }

    
    
  }


  
  
  
//------------------------------- Creation de la courbe ------------------------//

    double[] tirage() //Fonction qui renvoie les valeurs mesurees dans leur ordre d'origine
    {
		
		double valmes[] = { 56.68, 76.95, 70.13, 74.81, 101.62, 47.94, 46.20,
				89.05, 35.22, 51.94, 53.14, 36.12, 96.23, 111.38, 71.00, 76.91,
				41.16, 68.36, 77.11, 64.32, 52.23, 42.86, 69.69, 70.46, 84.21,
				93.16, 108.81, 63.91, 84.22, 58.30, 18.24, 36.69, 44.88, 56.32,
				79.81, 71.92, 91.57, 123.64, 122.38, 120.23, 119.36, 44.60,
				79.84, 62.47, 79.23, 57.35, 63.78, 115.23, 71.19, 84.02, 30.80,
				43.70, 59.89, 32.68, 70.78, 81.48, 88.56, 85.75, 103.40,
				111.20, 124.86, 121.40, 102.14, 115.26, 126.42, 69.34, 96.49,
				132.12, 22.54, 21.87, 38.33, 64.61, 63.25, 49.32, 42.29, 27.16,
				41.46, 48.43, 50.16, 25.50, 31.86, 41.47, 62.07, 66.42, 66.69,
				62.87, 89.87, 71.71, 40.97, 91.45, 82.34, 75.32, 82.64, 91.42,
				71.78, 74.60, 84.22, 91.29, 97.68, 110.22, 107.30, 96.22,
				104.16, 35.43, 42.06, 94.76, 53.24, 32.77, 25.51, 65.81, 64.73,
				57.85, 61.34, 65.80, 64.85, 55.72, 30.66, 68.02, 59.46, 51.36,
				47.37, 60.48, 69.42, 80.27, 81.21, 65.56, 74.06, 27.55, 50.61,
				46.69, 47.68, 71.63, 74.08, 93.82, 102.91, 39.74, 51.28, 51.79,
				49.46, 57.53, 37.20, 56.37, 55.75, 60.31, 74.60, 63.73, 65.54,
				51.56, 61.59, 73.13, 95.50, 92.84, 102.35, 119.32, 58.34,
				67.97, 80.19, 88.75, 93.36, 50.28, 66.95, 72.72, 72.08, 70.05,
				89.27, 84.49, 94.26, 43.24, 12.17, 14.64, 15.36, 39.67, 73.13,
				71.48, 72.34, 29.80, 39.77, 29.46, 38.39, 52.74, 39.47, 33.92,
				70.85, 26.60, 49.27, 67.03, 35.84, 57.00, 39.87, 36.03, 46.24,
				69.68, 35.06, 42.74, 12.04, 32.32, 58.41, 37.17, 77.13, 47.31,
				77.37, 37.14, 67.07, 75.15, 50.23, 59.83, 84.70, 32.72, 37.78,
				44.23, 56.60, 62.59, 94.40, 67.23, 73.81, 63.10, 76.53, 62.50,
				31.91, 63.22, 15.43, 30.61, 31.39, 12.82, 27.81, 47.48, 56.47,
				78.97, 50.92, 133.38, 62.24, 79.10, 82.10, 129.81, 113.99,
				129.21, 66.88, 76.10, 60.42, 67.38, 69.65, 89.29, 91.18,
				111.22, 111.31, 86.93, 118.84, 140.51, 132.60, 88.89, 104.43,
				108.85, 67.47, 85.92, 101.31, 170.65, 188.60, 112.71 };

					// courbe now refers to this array itself, so melanger later overwrites these
					// values in place.
					courbe = valmes;
					
					return courbe;
	    
	  }
    
  // melange aleatoirement les valeurs mesurees dans courbe
    public void melanger(){
    	{
    		int t[] = new int[NBPTS];
    		int v[] = new int[NBPTS];

    		double valmes[] = { 56.68, 76.95, 70.13, 74.81, 101.62, 47.94, 46.20,
    				89.05, 35.22, 51.94, 53.14, 36.12, 96.23, 111.38, 71.00, 76.91,
    				41.16, 68.36, 77.11, 64.32, 52.23, 42.86, 69.69, 70.46, 84.21,
    				93.16, 108.81, 63.91, 84.22, 58.30, 18.24, 36.69, 44.88, 56.32,
    				79.81, 71.92, 91.57, 123.64, 122.38, 120.23, 119.36, 44.60,
    				79.84, 62.47, 79.23, 57.35, 63.78, 115.23, 71.19, 84.02, 30.80,
    				43.70, 59.89, 32.68, 70.78, 81.48, 88.56, 85.75, 103.40,
    				111.20, 124.86, 121.40, 102.14, 115.26, 126.42, 69.34, 96.49,
    				132.12, 22.54, 21.87, 38.33, 64.61, 63.25, 49.32, 42.29, 27.16,
    				41.46, 48.43, 50.16, 25.50, 31.86, 41.47, 62.07, 66.42, 66.69,
    				62.87, 89.87, 71.71, 40.97, 91.45, 82.34, 75.32, 82.64, 91.42,
    				71.78, 74.60, 84.22, 91.29, 97.68, 110.22, 107.30, 96.22,
    				104.16, 35.43, 42.06, 94.76, 53.24, 32.77, 25.51, 65.81, 64.73,
    				57.85, 61.34, 65.80, 64.85, 55.72, 30.66, 68.02, 59.46, 51.36,
    				47.37, 60.48, 69.42, 80.27, 81.21, 65.56, 74.06, 27.55, 50.61,
    				46.69, 47.68, 71.63, 74.08, 93.82, 102.91, 39.74, 51.28, 51.79,
    				49.46, 57.53, 37.20, 56.37, 55.75, 60.31, 74.60, 63.73, 65.54,
    				51.56, 61.59, 73.13, 95.50, 92.84, 102.35, 119.32, 58.34,
    				67.97, 80.19, 88.75, 93.36, 50.28, 66.95, 72.72, 72.08, 70.05,
    				89.27, 84.49, 94.26, 43.24, 12.17, 14.64, 15.36, 39.67, 73.13,
    				71.48, 72.34, 29.80, 39.77, 29.46, 38.39, 52.74, 39.47, 33.92,
    				70.85, 26.60, 49.27, 67.03, 35.84, 57.00, 39.87, 36.03, 46.24,
    				69.68, 35.06, 42.74, 12.04, 32.32, 58.41, 37.17, 77.13, 47.31,
    				77.37, 37.14, 67.07, 75.15, 50.23, 59.83, 84.70, 32.72, 37.78,
    				44.23, 56.60, 62.59, 94.40, 67.23, 73.81, 63.10, 76.53, 62.50,
    				31.91, 63.22, 15.43, 30.61, 31.39, 12.82, 27.81, 47.48, 56.47,
    				78.97, 50.92, 133.38, 62.24, 79.10, 82.10, 129.81, 113.99,
    				129.21, 66.88, 76.10, 60.42, 67.38, 69.65, 89.29, 91.18,
    				111.22, 111.31, 86.93, 118.84, 140.51, 132.60, 88.89, 104.43,
    				108.85, 67.47, 85.92, 101.31, 170.65, 188.60, 112.71 };

    		// genere un tableau d'indices ordonnes de 0 a NBPTS-1
    		for (int i = 0; i < NBPTS; i++) {
    			// t is the pool of indices not yet drawn; at step i it holds them in t[0..i].
    			t[i] = i;
    		}
    		// tire NBPTS fois aleatoirement un indice
    		for (int i = NBPTS - 1; i >= 0; i--) {
    			// k lies between 0 and i-1 (0 when i is 0). The picked index goes to v[i] and t[i]
    			// takes its slot, so each index is used exactly once. For NBPTS = 3 with k = 0
    			// each time: v[2] = 0, then t = [2,1]; v[1] = 2, then t = [1]; v[0] = 1, so v =
    			// [1,2,0].
    			int k = (int) (Math.random() * (double) i);
    			v[i] = t[k];
    			t[k] = t[i];
    		}
    		// remplit courbe de maniere aleatoire
    		for (int i = 0; i < NBPTS; i++) {
    			// Values are taken from this method's own measured list, not from the current
    			// courbe, so each call gives a fresh permutation of the original data.
    			courbe[i] = valmes[v[i]];
    		}
    		return;
    	}
    }
    
  // arrondit les valeurs a deux decimales et les retourne sous forme de texte, six par ligne
    public String affichageTableau(double[] tab,int valeur) 
    {
    	String s="";
    	// Replaces the shared courbe with tab, which changes what paint draws next; valeur must
    	// not exceed tab.length.
    	courbe = tab;
    	int cont=0;
		for (int i=0;i<valeur;i++)
		{
			float f = (float)courbe[i];
			// Rounds to two decimals through hundredths, for example 12.345 becomes 1235 and then
			// 12.35; values are first narrowed to float.
			int k = (int)Math.round(f*100);
			float f2 = (float)k/100;
			s=s.concat(""+f2+"    ");
			cont++;
			
			// A line break is added after every sixth value, and cont is reset so the count starts
			// again for the next line.
			if (cont==6)
			{
				s=s.concat("\n");
				cont=0;
			}
		}
			
		return s;
    }
    
}
