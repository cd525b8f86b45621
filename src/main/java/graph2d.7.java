/*
 * Draws a 2D plot on an AWT canvas: a red axis frame with three ticks per axis, up to two curves
 * held as double arrays, square cursor markers, and optionally a black second frame for the
 * cursors. Plot values map to pixels through X2xc/Y2yc and back through xc2X/yc2Y. Cursor values
 * first pass through a linear map from the cursor range (Xmcurs..XMcurs) onto the sub-range
 * XmcursLim..XMcursLim, then through the same pixel map. Every mapping reads the margins set by
 * setEchelle, which paint calls once on its first pass when Graphique is 0, before placing the
 * cursors at cx0/cy0 and calling calcul_pvaleur on the container; topocd then picks how the curves
 * are laid out.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Keeps the container reference so paint can call back into it and read its lprobh and graphtype
 * fields.
 */
class graph2d extends Canvas
{
    /* Constantes pour graphiques */
    tks          containedBy;
    /**
     * Sample count of courbe; paint reads courbe[0..NBPTS-1] and spreads them evenly over Xm..XM,
     * or over Ym..YM when topocd is 3.
     */
    int          NBPTS; // nombre de points définissant la courbe
    /**
     * Sample count of courbe2; entries equal to -100 are skipped when drawing.
     */
    int          NBPTS2; // nombre de points définissant la deuxième courbe
    /**
     * Every cursor array below is sized from this at construction, so changing it later does not
     * resize them.
     */
    int          NBCURSX = 3;
    int          xc, yc, relief; /* pour les dessins primitifs */
    float PI         = 3.1415193F; // valeur de PI
    float        fact_loupe_age = 1,
                 fact_loupe_taille = 1,
                 fact_loupe_dens = 1;
    /**
     * Per cursor, cursX_X/cursX_Y hold the value in cursor units and cursX_xc/cursX_yc the pixel
     * position derived from it.
     */
    public float cursX_alpha[] = new float[NBCURSX],
                 cursX_xc[] = new float[NBCURSX], // pos en coord par rapport au
		 cursX_X[] = new float[NBCURSX],         // repere du labo 
    		     cursX_yc[] = new float[NBCURSX], // pos en coord par rapport au 
		     cursX_Y[] = new float[NBCURSX];         // repere du labo
  
    /**
     * Plot range in data units; X2xc and Y2yc map Xm..XM and Ym..YM onto the inner frame, so each
     * pair must differ. Xm2/XM2 give the x range of the second curve only when topocd is 0.
     */
    public float    // limites des axes du graphique en cm
    Xm = 90, // limites y/o
    XM = 140,
    Ym = 10,
    YM = 40,// limites x/o
    Xm2, // en g/cm3
    XM2;

     /**
      * Cursor values run over Xmcurs..XMcurs and Ymcurs..YMcurs; the ...Lim fields give the part
      * of the plot range, in plot units, onto which that range is laid, so cursors can use their
      * own scale.
      */
     public float  // limites des axes pour les curseurs du graphique en cm
    Xmcurs = 90, // limites y/o
    XMcurs = 140,
    Ymcurs = 10,
    YMcurs = 40,// limites x/o
    
    XmcursLim = 90, // limites y/o
    XMcursLim = 140,
    YmcursLim = 10,
    YMcursLim = 40;// limites x/o

    /**
     * Canvas size and margins in pixels, filled by setEchelle; all coordinate mappings read them,
     * so they are zero until the first paint.
     */
    float        cWidth,
                 cHeight,
                 MargeG,
                 MargeD,
                 MargeH,
                 MargeB;
    float        R2      = (float)Math.sqrt((double)2);
    /**
     * Set to 0 after the first paint, so scale setup runs once and later resizes do not update the
     * margins.
     */
    int          premiere_iteration = 1;
    /* tableaux de calculs */
    double       courbe[],
                 courbe2[];
    float        coefdilatx = (float)0.7;
    
    public int genre = 0;
    float        bmin;
    float amin; // donnnees et graphes
    /**
     * Only 0 triggers the scale and cursor setup in paint; any other value leaves the margins at
     * zero.
     */
    int          Graphique = 0;
                 // 0: tps/1 chaîne 1::tps/1 Rx
    int          topocd = 0;
    /**
     * 0 draws no cursor axes, 1 draws both cursor axes, 2 only the cursor x axis.
     */
    int          cursIndep = 0;
    /**
     * When 1, paint draws guide lines from the first cursor down to the x axis and across to the y
     * axis.
     */
    int          traitcurs = 0;
    String       labelcursx = " ", labelcursy = " ",
                 labelx = "x",
                 labely = "y";
		 /**
		  * Initial cursor values applied on the first paint; they stay zero unless assigned before
		  * it.
		  */
		 float[]	cx0 = new float[NBCURSX],
		 		cy0 = new float[NBCURSX];

	/* graph2d globale 2D */
    /*********************************************************************/
    graph2d(tks _containedBy,
	    int GraphType, 
	    float R1, // Xmini
	    float R2, // Xmaxi
	    float R3, // y mini
	    float R4, // y maxi
	    int N, // nombre de points à faire calculer
	    int N2,
	    double[] C, 
	    double[] Ce,
    		       int topo) {
	    // Stores ranges, sizes and curve arrays by reference; no scale setup or drawing happens
	    // until the first paint.
	    containedBy = _containedBy;
	    Graphique = GraphType;
	  	topocd = topo; // topographie du graphe si pertinent
	    Xm = R1;
	    XM = R2;
	    Ym = R3;
	    YM = R4;
	    NBPTS = N;
	    NBPTS2 = N2;  	
	  	setCourbe(C);
	  	setCourbe2(Ce);	  	
	}
    /*******************************************************************/
    void setEchelle() {
	/* - Definit l'echelle graphique - */
	Dimension d = getSize();
	// Margins are a tenth of the width on each side and a fifth of the height top and bottom; on a
	// 500x300 canvas that is 50 and 60 pixels, leaving a 400x180 plot area.
	cWidth = d.width;
	cHeight = d.height;
	/* - Marges - */
	MargeG = cWidth / 10;
	MargeD = cWidth / 10;
	MargeH = cHeight / 5;
	MargeB = cHeight / 5;
    }

    /* X en cm -> xc en pixels */
    /* Y en cm -> yc en pixels */
    /**********************************************/
    public float X2xc(float X) {
	// Xm lands at the left margin and XM at the right edge of the plot area; with Xm=90, XM=140 on
	// the 500-wide canvas, X=115 gives 50 + 25*400/50 = 250.
	float xc = MargeG + (X - Xm) * (cWidth - MargeG - MargeD) / (XM - Xm);
	return (xc);
    }
	
    /********************************************/
   public float Y2yc(float Y) {
	// Pixel y grows downward, so the offset is subtracted from cHeight: Ym lands MargeH pixels
	// above the bottom and YM MargeB pixels below the top.
	float yc = cHeight - (MargeH + (Y - Ym) * (cHeight - MargeH - MargeB) / (YM - Ym));
	return (yc);
    }

    /********************************************/
    public float xc2X(float xc) {
	  // Inverse of X2xc, turning a pixel position back into plot units.
	  float X = (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD) + Xm;
	  return (X);
    }
    
    /********************************************/
    public float yc2Y(float yc) {
	float Y = (cHeight - yc - MargeH) * (YM - Ym) / (cHeight - MargeH - MargeB) + Ym;
	return (Y);
    }

    /* Xcurs -> X -> xc en pixels */
    /**********************************************/
    public float Xcurs2xc(float Xcurs)  {
	// Rescales the cursor range onto the ...Lim sub-range before the plot mapping; with the
	// defaults both ranges are 90..140, so the value passes through unchanged.
	float X = XmcursLim + (Xcurs - Xmcurs) * (XMcursLim - XmcursLim) / (XMcurs - Xmcurs);
	return (X2xc(X));
    }
    
    /********************************************/
    public float Ycurs2yc(float Ycurs)  {
	float Y = YmcursLim + (Ycurs - Ymcurs) * (YMcursLim - YmcursLim) / (YMcurs - Ymcurs);
	return (Y2yc(Y));
    }	
    
    /********************************************/
    public float xc2Xcurs(float xc)  {
	float X = xc2X(xc);
	// Inverse of Xcurs2xc: pixel to plot units, then plot units back into the cursor range.
	return((X - XmcursLim) / (XMcursLim - XmcursLim) * (XMcurs - Xmcurs) + Xmcurs);
    }
    
    /********************************************/
    public float yc2Ycurs(float yc)  {
	float Y = yc2Y(yc);
    return((Y - YmcursLim) / (YMcursLim - YmcursLim) * (YMcurs - Ymcurs) + Ymcurs);	  
    }
  
    /*******************************************************************************/
    public void setCurseurX_X(float new_cursX_X, int n) {
	// n must be below NBCURSX; the pixel position is derived at once and goes stale if the scale
	// or ranges change, which reCalcCurseurX_X redoes for x.
	cursX_X[n] = new_cursX_X; /* valeur du curseur */
      cursX_xc[n] = Xcurs2xc(cursX_X[n]);
    }
  
     /********************************************************************************/
    public void reCalcCurseurX_X() {
	int n = 0;
	// Recomputes only the x pixels; cursX_yc keeps the value from the last setCurseurX_Y.
	for (n = 0; n < NBCURSX; n ++) {  
      cursX_xc[n] = Xcurs2xc(cursX_X[n]);
	}
    }
  
    /*******************************************************************************/
    public void setCurseurX_Y(float new_cursX_Y, int n) {
  	cursX_Y[n] = new_cursX_Y; /* valeur du curseur */
  	cursX_yc[n] = Ycurs2yc(cursX_Y[n]);
    }
  
    /********************************************************************************/
    public void AfficheAxes2d(Graphics g) {
	/* - Affiche les axes - */
	int nbgradx = 3, nbgrady = 3;
	/* - axes graphs*/
	g.setColor(Color.red);
	g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym)); // o/x	
	g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM)); // o/y
    g.drawString(labelx, (int) X2xc(XM), (int) Y2yc(Ym) - 10); 
    g.drawString(labely, (int) X2xc(Xm) + 10, (int) Y2yc(YM)); 
	/* - Graduations */
	int i = 0;
    // Three ticks at min, middle and max; with Xm=90, XM=140 the labels read 90.0, 115.0, 140.0.
    for (i = 0; i < nbgradx; i++) {
	  g.drawString(new Float(Xm + i * (XM - Xm) / (nbgradx - 1)).toString(),
		       (int) X2xc(Xm + i * (XM - Xm) / (nbgradx - 1)),
		       (int) Y2yc(Ym) + 15);
	}
	for (i = 0; i < nbgrady; i++) {
	  g.drawString(new Float(Ym + i * (YM - Ym) / (nbgrady - 1)).toString(),
		       (int) X2xc(Xm) - 15,
		       (int) Y2yc(Ym + i * (YM - Ym) / (nbgrady - 1)));
	}

	/* - axes curseurs - */
	if (cursIndep == 1) {
	  g.setColor(Color.black);
	  // The cursor frame is drawn at the ...Lim positions in plot units, while its tick labels
	  // show the matching cursor-range values.
	  g.drawLine((int) X2xc(XmcursLim), (int) Y2yc(YmcursLim), (int) X2xc(XMcursLim), (int) Y2yc(YmcursLim)); // o/x	
	  g.drawLine((int) X2xc(XmcursLim), (int) Y2yc(YmcursLim), (int) X2xc(XmcursLim), (int) Y2yc(YMcursLim)); // o/y
      g.drawString(labelcursx, (int) X2xc(XMcursLim), (int) Y2yc(YmcursLim) - 10); 
      g.drawString(labelcursy, (int) X2xc(XmcursLim) + 10, (int) Y2yc(YMcursLim)); 
	
	  /* - Graduations */
	  for (i = 0; i < nbgradx; i++) {
		  g.drawString(new Float(Xmcurs + i * (XMcurs - Xmcurs) / (nbgradx - 1)).toString(),
		  (int) X2xc(XmcursLim + i * (XMcursLim - XmcursLim) / (nbgradx - 1)),
		  (int) Y2yc(YmcursLim) + 15);
	  }
	  for (i = 0; i < nbgradx; i++) {
		  // Uses nbgradx for the y ticks too, so both cursor axes get three ticks.
		  g.drawString(new Float(Ymcurs + i * (YMcurs - Ymcurs) / (nbgradx - 1)).toString(),
		  (int) X2xc(XmcursLim) - 25,
		  (int) Y2yc(YmcursLim + i * (YMcursLim - YmcursLim) / (nbgradx - 1)));
	  }

      
      
	} else if (cursIndep == 2) { // axes curseurs limité à des X
	  g.setColor(Color.black);
      // Only the horizontal cursor axis and its ticks are drawn in this mode.
      g.drawLine((int) X2xc(XmcursLim), (int) Y2yc(YmcursLim), (int) X2xc(XMcursLim), (int) Y2yc(YmcursLim)); // o/x	
      g.drawString(labelcursx, (int) X2xc(XMcursLim), (int) Y2yc(YmcursLim) - 10); 
	
	  /* - Graduations */
	  for (i = 0; i < nbgradx; i++) {
		  g.drawString(new Float(Xmcurs + i * (XMcurs - Xmcurs) / (nbgradx - 1)).toString(),
			   (int) X2xc(XmcursLim + i * (XMcursLim - XmcursLim) / (nbgradx - 1)),
			   (int) Y2yc(YmcursLim) + 15);
	  }	  
	}
    }

    /**********************************************/
    public void AfficheCurseurs(Graphics g)
    {
	/* - Affiche les curseurs - */
	reCalcCurseurX_X();
	Polygon p = new Polygon();
	int Dx = 3, Do = 2 * Dx;
	int n = 0;
	// Each cursor is a filled square 2*Dx pixels wide centred on its pixel position; x was just
	// refreshed, y comes from the last setCurseurX_Y.
	for (n = 0 ; n < NBCURSX; n++) {
	  p = new Polygon();
	  p.addPoint((int)cursX_xc[n] - Dx, (int)cursX_yc[n] - Dx);
	  p.addPoint((int)cursX_xc[n] - Dx, (int)cursX_yc[n] + Dx);
	  p.addPoint((int)cursX_xc[n] + Dx, (int)cursX_yc[n] + Dx);
	  p.addPoint((int)cursX_xc[n] + Dx, (int)cursX_yc[n] - Dx);
	  g.setColor(Color.black);
       g.fillPolygon(p);
	}	
	// A 10-pixel circle marks the point given by the container's lprobh fields a and lambda,
	// mapped as cursor values.
	if (NBCURSX > 0)
	  g.drawOval((int)Xcurs2xc(containedBy.lprobh.a) - 5, (int) Ycurs2yc(containedBy.lprobh.lambda) - 5, 10, 10);
    }    

    /**********************************************/
    public void setCourbe(double[] C) {
		// Keeps the caller's array, so later changes to it show on the next paint; it needs at
		// least NBPTS entries.
		courbe = C;
    }

    /**********************************************/
    public void setCourbe2(double[] Ce) {
	courbe2 = Ce;
    }

    /**********************************************/  	
    public void paint(Graphics g) {
	// The first pass fixes the scale from the current canvas size before placing cursors, so
	// cursor pixels are computed against the final margins, and only then calls calcul_pvaleur.
	if (premiere_iteration == 1) {
      switch (Graphique) {
	  case 0 :
	    /* parametres du cadre du graphe */
	    setEchelle();
	    int i = 0;
	    for (i = 0; i < NBCURSX; i++) {
		    setCurseurX_X(cx0[i],  i);
		    setCurseurX_Y(cy0[i],  i);
	    }
	    containedBy.calcul_pvaleur();
	    break;
      }
	  premiere_iteration = 0;
	}		
	g.setColor(Color.red);
	AfficheAxes2d(g);
	AfficheCurseurs(g);
	/* traits */
	if (traitcurs == 1) {      	
	  // For layouts 0 to 2 the curve is indexed by x, so the cursor x picks a sample whose value
	  // gives the guide height.
	  if (topocd < 3) {
	  	g.setColor(Color.red);
	 	 // Maps the cursor X to a sample index by proportion; with Xm=90, XM=140, NBPTS=50 and a
	 	 // cursor at 115, i = 25. A cursor outside the axis range is held to the first or last
	 	 // sample.
	 	 int i = (int)((cursX_X[0] - Xm)/(XM - Xm) * NBPTS);
	 	 i = Math.max(0, Math.min(NBPTS - 1, i));
	  	// Vertical line from the x axis up to the curve, then a horizontal line from the y axis to
	  	// meet it.
	  	g.drawLine((int)cursX_xc[0], (int)Y2yc(Ym), (int)cursX_xc[0], (int)Y2yc((float)courbe[i]));
	  	g.drawLine((int)X2xc(Xm), (int)Y2yc((float)courbe[i]), (int)cursX_xc[0], (int)Y2yc((float)courbe[i]));  
	  } else {
	  	 float yy;
	  	 // For layout 3 the search takes the first sample not below the cursor x and uses its
	  	 // index, less one, as the y value; with courbe {0,2,4,6} and cursor 3, j stops at 2 and
	  	 // yy is 1.
	  	 if (cursX_X[0] > courbe[NBPTS - 2]) {
			yy = NBPTS - 1;	 
	 	 } else {
			int j = 0;
			while (cursX_X[0] > courbe[j]) {
		  		j++;
			}
			yy = j;
	 	 }
	 	 yy--;
	 	 g.setColor(Color.red);	 	 
	 	 g.drawLine((int)cursX_xc[0], (int)Y2yc(Ym), (int)cursX_xc[0], (int)Y2yc(yy));
	 	 g.drawLine((int)X2xc(Xm), (int)Y2yc(yy), (int)cursX_xc[0],(int) Y2yc(yy));
      }
	}
	/* courbes */
	int i = 0;
	// Sample i sits at Xm + i*(XM-Xm)/NBPTS, so the last one falls one step short of XM; the
	// second curve, drawn only when the container's graphtype is true, uses Xm2..XM2 and flat
	// steps.
	if (topocd == 0) {
	  g.setColor(Color.red); 
	  for (i = 0; i < NBPTS-1; i++) {
	  	g.drawLine((int)X2xc(Xm+i*(XM-Xm)/NBPTS),(int)Y2yc((float)courbe[i]),(int)X2xc(Xm+(i+1)*(XM-Xm)/NBPTS),(int)Y2yc((float)courbe[i+1]));
      }	
	  if (containedBy.graphtype == true) {
	  	g.setColor(Color.blue);
	  	for (i=0;i<NBPTS2;i++) {
			if (courbe2[i] != -100)
		  		g.drawLine((int)X2xc(Xm2+(XM2-Xm2)*i/NBPTS2),(int)Y2yc((float)courbe2[i]),(int)X2xc(Xm2+(XM2-Xm2)*(i+1)/NBPTS2),(int)Y2yc((float)courbe2[i]));
	  	}
	  }
	} else if (topocd == 1) {
	  // Bars run from Ym up to each sample, spaced over Xm..XM+1 and shifted one pixel right;
	  // second-curve bars shift two pixels so the two sets sit side by side.
	  g.setColor(Color.red); 
	  // traitement special	  
	  for (i=0;i<NBPTS;i++)
           g.drawLine((int)(1 + X2xc(Xm+i*(XM+1-Xm)/NBPTS)),(int)Y2yc(Ym),(int)(1 + X2xc(Xm+i*(XM+1-Xm)/NBPTS)),(int)Y2yc((float)courbe[i]));
	  if (containedBy.graphtype == true) {
	  	g.setColor(Color.blue);
	  	for (i=0;i<NBPTS2;i++) {
			if (courbe2[i] != -100)
		  		g.drawLine((int)(2 + X2xc(Xm + i * (XM + 1 - Xm) / NBPTS2)), (int)Y2yc(Ym),(int)(2 + X2xc(Xm + i * (XM + 1 - Xm) / NBPTS2)), (int)Y2yc((float)courbe2[i]));
	  	}
	  }
	} else if (topocd == 2) { // courbe limitée en X
	  	// Each sample is a horizontal step from its x slot to the next, so NBPTS samples fill
	  	// exactly Xm..XM.
	  	g.setColor(Color.red);
	  	for (i = 0; i < NBPTS; i++) {
	  		g.drawLine((int)X2xc(Xm + i * (XM - Xm) / NBPTS), (int)Y2yc((float)courbe[i]), (int)X2xc(Xm + (i + 1) * (XM - Xm) / NBPTS), (int)Y2yc((float)courbe[i]));
		}	
	  	if (containedBy.graphtype == true) {
	  		g.setColor(Color.blue);
	  		for (i=0;i<NBPTS2;i++) {
	    		if (courbe2[i] != -100)
	      			g.drawLine((int)X2xc(Xm+(XM-Xm)*i/NBPTS2),(int)Y2yc((float)courbe2[i]),(int)X2xc(Xm+(XM-Xm)*(i+1)/NBPTS2),(int)Y2yc((float)courbe2[i]));
			}
		}
	} else if (topocd == 3) { // courbe limitée en Y
	  	// Samples give x positions and the index gives y; each segment joins sample i to i+1 at
	  	// the same y, so the plot is a set of horizontal segments.
	  	g.setColor(Color.red);
	  	for (i = 0; i< NBPTS - 1; i ++) {
	  		g.drawLine((int)X2xc((float)courbe[i]), (int)Y2yc(Ym + i * (YM - Ym) / (NBPTS - 1)), (int)X2xc((float)courbe[i + 1]), (int)Y2yc(Ym + i * (YM - Ym) / (NBPTS - 1)));
		}	
	  	if (containedBy.graphtype == true) {
	  		g.setColor(Color.blue);
	  		for (i=0;i<NBPTS2 - 1;i++) {
	    		if (courbe2[i] != -100)
	      			g.drawLine((int)X2xc((float)courbe2[i]), (int)Y2yc(Ym + (YM - Ym) * i / (NBPTS2 - 1)), (int)X2xc((float)courbe2[i + 1]), (int)Y2yc(Ym + (YM - Ym) * i / (NBPTS2 - 1)));
			}
		}
	}	
    }
}/* class graph2d */
