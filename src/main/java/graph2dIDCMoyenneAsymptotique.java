/*
 * Plots NBPTS values, shuffled from a fixed table, against their index on an AWT canvas. It shades
 * a band around the mean of the values that lie between two index cursors. The band's half-width
 * is the calcul.getAnormInv factor at 1-alpha/2 times func's spread of those values, where 1-alpha
 * is read from a third cursor on a vertical level scale. The first paint sets margins, cursors and
 * data and writes result labels on the containing IDCMoyenneAsymptotique; every paint then
 * recomputes and redraws. Two pairs of mappings convert between data and pixels, one for the plot
 * and one for the level scale.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dIDCMoyenneAsymptotique extends java.awt.Canvas
{

  // Variables membres.
  IDCMoyenneAsymptotique containedBy;
  /**
   * Cursor 0 is the interval start, cursor 1 the interval end, and cursor 2 the level cursor,
   * which is the only one that uses a Y value.
   */
  int NBPTS=218, NBCURSX=3, xc, yc, relief;
  float PI = (float)(3.1415193f);
  float fact_loupe_age=1.0f, fact_loupe_taille=1.0f, fact_loupe_dens=1.0f;
  public float[] cursX_alpha = new float[NBCURSX];
  public float[] cursX_xc = new float[NBCURSX];
  public float[] cursX_X = new float[NBCURSX];
  public float[] cursX_yc = new float[NBCURSX];
  public float[] cursX_Y = new float[NBCURSX];
  public float cursY_alpha, cursY_xc, cursY_yc, cursY_Y;
  /**
   * Plot range: x spans the data indices, y spans the counts that the axis title marks as
   * thousands.
   */
  public float Xm = 0.0f, XM = (float)NBPTS;
  public float Ym = 0.0f, YM = 1500.0f;
  // Echelle du niveau de confiance (1 - alpha).
  public float Ymin = 0.8f, Ymax = 1.0f;
  float cWidth, cHeight, MargeG, MargeD, MargeH,MargeB ;
  float R2=(float)Math.sqrt(2.0);
  /**
   * Set to 1 until the first paint has done its one-time setup.
   */
  int premiere_iteration = 1;
  double[] courbe = new double[NBPTS];
  float coefdilatx = 0.7f;
  public int genre =0;
  public float m;
  public float f,interv;
  // Constructeur
  graph2dIDCMoyenneAsymptotique(IDCMoyenneAsymptotique containedByIn) 
  {
    containedBy = containedByIn;
  }          

   void setEchelle() 
   {  
      Dimension d = getSize();
      cWidth=d.width; cHeight=d.height;
      // Margins take a fifth of the canvas on each side, measured once at the first paint.
      MargeG = cWidth/5; MargeD = cWidth/5; 
      MargeH = cHeight/5; MargeB = cHeight/5;
   }

  public float X2xc(float X)
  {
    // Worked example: with cWidth=500 the margins are 100 each, so X=50 gives 100+50*300/218 ≈
    // 168.8 pixels.
    return MargeG + (X - Xm)*(cWidth-MargeG-MargeD)/(XM - Xm); 
  }
  public float Y2yc(float Y)
  {
    // Subtracting from cHeight flips the axis so that larger Y is drawn higher on screen.
    return cHeight -  (MargeH + (Y - Ym)*(cHeight-MargeH-MargeB)/(YM - Ym)); 
  }
  public float xc2X(float xc)
  {
    // Inverse of X2xc; paint uses it to turn a pixel column into a data X for cursor 2.
    return (float)(xc - MargeG)*(XM - Xm)/(float)(cWidth-MargeG-MargeD) + Xm; 
  }
  public float yc2Y(float yc)
  {
    return (float)(cHeight - yc -MargeH)*(YM - Ym)/(float)(cHeight-MargeH-MargeB) + Ym; 
   }

  //Ces deux fonctions servent a l echelle graphique
  //du niveau de confiance (entre Ymin et Ymax).
  public float Y2ycII(float Y)
  {
    // Worked example: with cHeight=400 the usable height is 240, so Y=0.9 gives
    // 400-(80+0.1*240/0.2) = 200.
    return cHeight -  (MargeH + (Y - Ymin)*(cHeight-MargeH-MargeB)/(Ymax - Ymin)); 
  }
  public float yc2YII(float yc)
  {
    return (float)(cHeight - yc -MargeH)*(Ymax - Ymin)/(float)(cHeight-MargeH-MargeB) + Ymin;  
   }
 
  public void setCurseurX_X(float new_cursX_X, int n)
  {
    cursX_X[n] = new_cursX_X;
    // The cached pixel position depends on the margins, so setEchelle must run before this.
    cursX_xc[n] = X2xc(cursX_X[n]);
  }
  public void setCurseurX_Y(float new_cursX_Y, int n)
  {
    cursX_Y[n] = new_cursX_Y;
    // Uses the level-scale mapping, not the plot's, so it is only meaningful for cursor 2.
    cursX_yc[n] = Y2ycII(cursX_Y[n]);
  }
  
  public void AfficheAxes2d(Graphics g)
  {
    int nblabelx=3, nblabely=3, nblabelthermo=2;
    int dx=23, dy=12; 
    Font f1 = new Font("Dialog", Font.ITALIC, 8),
         f2 = new Font("Dialog", Font.PLAIN, 12),
         f3 = new Font("Dialog", Font.BOLD, 12),
         f4 = new Font("Dialog", Font.PLAIN, 10);
    
    // Gestion des axes     
    g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
    g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
    
    // les chiffres des axes et leur titre 
    g.setFont(f3);
    g.drawString("  n", (int)X2xc(XM), (int)Y2yc(Ym));
    // Data coordinates beyond XM/YM are used here to place titles outside the plotted area.
    g.drawString("Population", (int)X2xc(Xm-30),(int)Y2yc(YM+350));
    g.drawString("Niveau",5,(int)Y2yc(Ym-300));
    
    g.setFont(f1);
    g.drawString("en milliers", (int)X2xc(Xm-30),(int)Y2yc(YM+200));
    
    g.setFont(f4);
    int i;
    // Les chiffres des axes.
    for (i = 0; i <= nblabelx; i++) 
    {
      g.drawString(new Integer((int)(Xm + (XM-Xm)*i/(float)nblabelx)).toString(), 
           (int)X2xc(Xm + (XM-Xm)*i/(float)nblabelx), (int)Y2yc(Ym) + dy);
     } 
    for (i = 0; i <= nblabely; i++) 
    {
      g.drawString(new Integer((int)(Ym + (YM-Ym)*i/(float)nblabely)).toString(), 
           (int)X2xc(Xm) - dx, (int)Y2yc(Ym + (YM-Ym)*i/(float)nblabely));
    } 

    g.setFont(f2);
 
    //Les graduations du niveau de confiance, a gauche:
      for (i = 0; i <= nblabelthermo; i++) 
      {
        // With nblabelthermo=2 and the default scale the ticks read 0.8, 0.9 and 1.0.
        g.drawString(new Float(Ymin + (Ymax-Ymin)*i/(float)nblabelthermo).toString(), 
           0, (int)Y2ycII(Ymin + (Ymax-Ymin)*i/(float)nblabelthermo));
       } 
  }

  public void AfficheCurseurs(Graphics g)
  {
    Polygon p = new Polygon();
    int Dx=3, Dxt=6;

    for (int n = 0; n < NBCURSX; n++)
    {
        // Le premier curseur en X c'est le debut de l'intervalle,
        // il faut le regarder sur l'axe des x.
        if (n==0)
        {
          // Cursor 0 is drawn as a small square centred on the x axis.
          p.addPoint((int)cursX_xc[n] - Dx, (int)Y2yc(Ym) - Dx);
          p.addPoint((int)cursX_xc[n] - Dx, (int)Y2yc(Ym) + Dx);
          p.addPoint((int)cursX_xc[n] + Dx, (int)Y2yc(Ym) + Dx);
          p.addPoint((int)cursX_xc[n] + Dx, (int)Y2yc(Ym) - Dx);
          g.setColor(Color.black);
          g.fillPolygon(p);
        }
	else 
        {
	  // Le deuxieme curseur en X c'est la fin de l'intervalle,
          // lui aussi sur l'axe des x.
          if (n==1)
          {
            p = new Polygon();
            // Cursor 1 is a triangle whose tip sits on the cursor position and points to the
            // right.
            p.addPoint((int)cursX_xc[n] - 2*Dx, (int)Y2yc(Ym) - Dx);
            p.addPoint((int)cursX_xc[n] - 2*Dx, (int)Y2yc(Ym) + Dx);
            p.addPoint((int)cursX_xc[n], (int)Y2yc(Ym));
            g.setColor(Color.black);
            g.fillPolygon(p);
          }
	  // Le troisieme est le curseur du niveau de confiance,
	  // qui glisse sur une reglette verticale.
	  else if (n==2)
	  {
	    p = new Polygon();
	    // h is the pixel height of the whole level scale, from Ymin at the bottom to Ymax at the
	    // top.
	    int d=2, h=(int)Y2ycII(Ymin)-(int)Y2ycII(Ymax), w=15;
	    int cx=20, cy=(int)Y2ycII(Ymax);
                
	    g.setColor(Color.black);
	    // The rule is drawn at x = cx+8 = 28, the same pixel column that paint gives cursor 2
	    // through xc2X(28).
	    g.drawLine(cx+8, cy, cx+8, cy + h);

            p.addPoint((int)cursX_xc[n] - Dx, (int)cursX_yc[n] + Dx);
            p.addPoint((int)cursX_xc[n] - Dx, (int)cursX_yc[n] - Dx);
            p.addPoint((int)cursX_xc[n] + Dx, (int)cursX_yc[n] - Dx);
            p.addPoint((int)cursX_xc[n] + Dx, (int)cursX_yc[n] + Dx);
	    g.fillPolygon(p);
		
	    g.setColor(Color.black);
	  }
        }
    }
  }


   public void setCourbe()
   {
	 // The shuffle is new on each call, so the points move while cursor positions stay.
	 courbe = tirage();
   }  

   // Mean and half-width of the interval for the current window and level, as paint computes them,
   // so that the applet's labels can follow a change before the next paint.
   public void IDC()
   {
    // For a level of 0.9, alpha is 0.1 and getAnormInv receives 0.95.
    double alpha = (1-cursX_Y[2]);
    double Z_alpha = new calcul().getAnormInv(1-alpha/2 );
    m = moyenne((int)cursX_X[0], (int)cursX_X[1], courbe);
    f = func((int)cursX_X[0], (int)cursX_X[1] ,courbe);
    interv = (float)(Z_alpha*f);
   }
    
  public void paint(Graphics g)
  {
    calcul c = new calcul();
    if(premiere_iteration == 1)
      {   
	// Scale first: the cursor setters below convert through the margins this computes.
	setEchelle();
        // Les curseurs.
	setCurseurX_X((float)50., 0);
	setCurseurX_X((float)150., 1);
	setCurseurX_X(xc2X((float)28.), 2);
	setCurseurX_Y((float)0.9, 2); //val de 1 -alpha qu on prend
	setCourbe();

          premiere_iteration=0;
	  double alpha = (1-cursX_Y[2]);
	  double Z_alpha = c.getAnormInv( 1-alpha/2 );
	  m = moyenne((int)cursX_X[0], (int)cursX_X[1],courbe);
	  f = func((int)cursX_X[0], (int)cursX_X[1] ,courbe);
	  interv =(float)(Z_alpha*f); 
	  // Floors m*NBCHIFFRES and scales back, so the label shows m cut to that many steps.
	  containedBy.labelres.setText(new Float(1/containedBy.NBCHIFFRES*Math.floor(m*containedBy.NBCHIFFRES)).toString());
	  // The amplitude label shows the full band width, twice the half-width.
	  containedBy.amplitude.setText(new Float(2*interv).toString());
      }
      
    g.setColor(Color.black);
    AfficheAxes2d(g);
    AfficheCurseurs(g);
    double alpha = (1-cursX_Y[2]);
    double Z_alpha = c.getAnormInv(1-alpha/2 );
    // Cursor values are truncated to int indices, so the window is inclusive on both ends.
    m = moyenne((int)cursX_X[0], (int)cursX_X[1], courbe);
    f = func((int)cursX_X[0], (int)cursX_X[1] ,courbe);
    interv = (float)(Z_alpha*f);

    Polygon p = new Polygon();
    // Yellow rectangle spanning the cursor columns between m-interv and m+interv.
    p.addPoint((int)cursX_xc[0], (int)Y2yc(m-interv));
    p.addPoint((int)cursX_xc[0], (int)Y2yc(m+interv));
    p.addPoint((int)cursX_xc[1], (int)Y2yc(m+interv));
    p.addPoint((int)cursX_xc[1], (int)Y2yc(m-interv));
    g.setColor(Color.yellow);
    g.fillPolygon(p);
    
    int i;
    g.setColor(Color.red);
    //traits verticaux des curseurs de l intervalle
    for (i=0; i < (NBCURSX-1) ; i++) 
    {
      // Only the two interval cursors get red vertical lines; the level cursor is left out by the
      // NBCURSX-1 bound.
      g.drawLine ((int)cursX_xc[i], (int) Y2yc(Ym), (int)cursX_xc[i], (int)Y2yc(YM));
    }
    for (i=0; i < NBPTS-1 ; i++)
    {
     // Points strictly between the cursors are magenta inside the band and pink outside it; the
     // rest are small blue dots.
     if ( (i > cursX_X[0]) && (i < cursX_X[1])
	      && (courbe[i]<= m+interv) && (courbe[i]>=m-interv) )
	    {
	      g.setColor(Color.magenta);
              g.drawOval ((int)X2xc(i),(int)Y2yc((float)courbe[i]), 3,3);
	    }
      else if ( (i > cursX_X[0]) && (i < cursX_X[1]) )
	{
	  g.setColor(Color.pink);
          g.drawOval ((int)X2xc(i),(int)Y2yc((float)courbe[i]), 3,3);
	}
      else
	{
	  g.setColor(Color.blue);
          g.drawOval ((int)X2xc(i),(int)Y2yc((float)courbe[i]), 1,1);
	}
   }      
      g.setColor(Color.black);
      g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m), (int)X2xc(cursX_X[1]), (int)Y2yc(m));
      g.setColor(Color.blue);
      g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m-interv), (int)X2xc(cursX_X[1]), (int)Y2yc(m-interv));
      g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m+interv), (int)X2xc(cursX_X[1]), (int)Y2yc(m+interv));
  }

       float moyenne(int x1, int x2, double[] val)
       {
	    int i;
	    float s =0;

	    // Inclusive sum over x1..x2; both indices must lie in 0..NBPTS-1 or the array access
	    // throws.
	    for (i=x1; i<=x2; i++)
	      s += (float)val[i];
	    // For x1 > x2 the count is zero or negative, giving NaN or a meaningless result.
	    return s/(float)(x2-x1+1);
       }  

        
	float func(int x1, int x2, double[] val)
	{
	     int i;
	     float s=0;
	     float m = moyenne(x1, x2, val);

	     for (i=x1; i<=x2; i++)   
		s += (float)(val[i]*val[i]);

	     s/=(float)(x2-x1+1);

	     // Mean of squares minus squared mean is the population variance of the window.
	     s -= m*m;

	     // Dividing the variance again by the count before the root gives its square root over n;
	     // for the values 1 and 3 the variance is 1, and sqrt(1/2) ≈ 0.707.
	     return (float)Math.sqrt(s/(float)(x2-x1+1));
        }

	  
	double[] tirage()
	{
	    int[] t = new int[NBPTS];
	    int[] v = new int[NBPTS];
	    double[] valperm = new double[NBPTS];
	
	    double[] valmes = {108.0, 216.0, 419.0, 118.0, 101.0, 171.0, 295.0, 255.0, 
				110.0, 306.0, 177.0, 404.0, 188.0, 251.0, 125.0, 552.0,
				210.0, 646.0, 212.0, 110.0, 104.0, 108.0, 253.0, 157.0,
				555.0, 137.0, 138.0, 301.0, 100.0, 115.0, 160.0, 505.0,
				148.0, 200.0, 2802.0, 161.0, 336.0, 101.0, 496.0, 345.0,
				111.0, 182.0, 670.0, 118.0, 112.0, 113.0, 281.0, 102.0,
				1076.0, 167.0, 499.0, 191.0, 970.0, 154.0, 111.0, 112.0,
				615.0, 103.0, 121.0, 128.0, 123.0, 132.0, 110.0, 109.0, 
				154.0, 186.0, 492.0, 204.0, 398.0, 122.0, 151.0, 193.0, 
				108.0, 193.0, 185.0, 113.0, 185.0, 198.0, 137.0, 132.0,
				129.0, 153.0, 211.0, 130.0, 396.0, 1787.0, 195.0, 176.0, 
				117.0, 741.0, 112.0, 136.0, 178.0, 188.0, 694.0, 232.0,
				141.0, 442.0, 166.0, 114.0, 137.0, 119.0, 128.0, 176.0, 
				404.0, 242.0, 213.0, 175.0, 101.0, 431.0, 3598.0, 255.0, 
				101.0, 191.0, 114.0, 209.0, 103.0, 107.0, 604.0, 360.0, 
				115.0, 369.0, 578.0, 352.0, 202.0, 182.0, 197.0, 145.0, 
				117.0, 510.0, 268.0, 123.0, 466.0, 179.0, 7420.0, 215.0,
				366.0, 152.0, 472.0, 371.0, 147.0, 124.0, 181.0, 140.0,
				155.0, 100.0, 135.0, 134.0, 148.0, 115.0, 111.0, 1436.0, 
				1198.0, 341.0, 219.0, 136.0, 504.0, 151.0, 110.0, 107.0,
				259.0, 120.0, 163.0, 194.0, 262.0, 217.0, 144.0, 404.0, 
				339.0, 257.0, 236.0, 127.0, 121.0, 174.0, 1114.0, 186.0,
				1221.0, 746.0, 861.0, 306.0, 100.0, 127.0, 127.0, 132.0, 
				195.0, 537.0, 188.0, 110.0, 117.0, 184.0, 117.0, 148.0,
				143.0, 111.0, 124.0, 240.0, 127.0, 152.0, 180.0, 137.0,
				289.0, 168.0, 117.0, 312.0, 119.0, 138.0, 460.0, 381.0, 
				112.0, 432.0, 108.0, 142.0, 523.0, 105.0, 329.0, 164.0,
				167.0, 190.0};
	
	    int i,k;

	    // t starts as the identity and holds the indices not yet placed.
	    for (i=0; i<NBPTS; i++)
              t[i] = i;

	    // Permutation aleatoire des mesures.
	    for (i=NBPTS-1; i>=0; i--)
	    {
	       // k is drawn in 0..i-1 for i > 0 and is always 0 at i=0; the slot at k is refilled with
	       // t[i], so v ends up as a permutation of 0..NBPTS-1.
	       k = (int)(Math.random()*i);
	       v[i] = t[k]; t[k] = t[i];
	    }

	    // valmes must hold at least NBPTS entries, since every index of v is read from it.
	    for (i=0; i<NBPTS; i++)
		valperm[i] = valmes[v[i]];

	    return valperm;
        }  
}
