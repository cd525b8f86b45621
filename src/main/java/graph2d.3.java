import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2d extends Canvas {
    
    // qqplot : permet e r\u00E9ferencer l'appli contenante
    qqplot containedBy;
    
    int NBPTS, NBPTS2;		// Nombre de points de la courbe discr\u00E9tis\u00E9e
    
    int NBCURSX = 3;			// Nombre de curseurs horizontaux
    
    int xc, yc;			// Coordonn\u00E9es \u00E0 l'\u00E9cran
    int relief;			// Relief
    
    // Definition de PI
    float PI = 3.1415193f;
    
    // Facteurs de grossissement de la fonction de loupe dans les fen\u00EAtres
    float fact_loupe_age = 1.f, fact_loupe_taille = 1.f, fact_loupe_dens = 1.f;
    
    // Definition des champs graphiques
    
    
    // 1) Les curseurs pour le graphiques e une dimension.
    //  Leurs deux abscisses : Curseurs et axe
    
    public float cursX_alpha[] = new float[NBCURSX];
    
    public float cursX_xc[] = new float[NBCURSX + 1];	// Curseurs en abscisse sur la courbe
    public float cursX_X[] = new float[NBCURSX + 1];	// et sur l'axe
    
    public float cursX_yc[] = new float[NBCURSX];	// Curseurs en ordonn\u00E9e sur la courbe
    public float cursX_Y[] = new float[NBCURSX];	// et sur l'axe
    
    // Les axes sur les fen\u00EAtres
    
    public float Xm = 90.f;
    public float XM = 140.f;
    public float Ym = 10.f;
    public float YM = 40.f;
    public float Xm2, XM2;      // (pour la courbe de densit\u00E9)
    
    // Les axes sur les curseurs
    
    public float Xmcurs = 90.f;
    public float XMcurs = 140.f;
    public float Ymcurs = 10.f;
    public float YMcurs = 40.f;
    
    public float XmcursLim = 90.f;
    public float XMcursLim = 140.f;
    public float YmcursLim = 10.f;
    public float YMcursLim = 40.f;
    
    float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;
    float R2 = (float)Math.sqrt(2.);	// Racine de 2
    int premiere_iteration = 1;		// Pour faire une initialisation
    // la premi\u00E8re fois
    
    // Variables du graphique
    double[] courbe;
    double[] courbe2;
    float coefdilatx = 0.7f;
    public int genre = 0;
    float amin;
    float bmin;
    
    // Graphique d\u00E9termine le type du graphique qui doit \u00EAtre trac\u00E9e
    int Graphique = 0;
    // topocd d\u00E9termine le mode de trac\u00E9 des courbes
    int topocd = 0;
    
    // d\u00E9termine si l'axe du curseurs est ind\u00E9pendantes de celle de la fen\u00EAtre graphique
    int cursIndep = 0;
    // d\u00E9termine si le trait reliant le curseur \u00E0 la courbe est trac\u00E9
    int traitcurs = 0;
    
    // Les labels
    String labelcursx = " ", labelcursy = " ";
    String labelx = "x", labely = "y";
    
    float cx0[] = new float[NBCURSX];
    
    // Constructeur
    graph2d(qqplot containedByIn, int GRAPHIQUE, float amin, float amax, float bmin, float bmax, int NBPTSpar, int
            NBPTS2par, double[] courbepar, double[] courbe2par, int topocdpar) {
        containedBy = containedByIn;
        
        Graphique = GRAPHIQUE;
        topocd = topocdpar;
        Xm = amin;
        XM = amax;
        Ym = bmin;
        YM = bmax;
        NBPTS = NBPTSpar;
	NBPTS2 = NBPTS2par;
        // The curve arrays must hold at least NBPTS and NBPTS2 samples, since paint indexes them
        // up to those counts.
        setCourbe(courbepar);
	setCourbe2(courbe2par);
    }
    
    // ++++++++++++++++++++++++++++++++++++++++++
    // +++++++++++++ Les methodes ++++++++++++++
    // ++++++++++++++++++++++++++++++++++++++++++
    
    void setEchelle() {
        Dimension d = getSize();
        cWidth = d.width;
        cHeight = d.height;
        
        // The side margins are a tenth of the width and the top and bottom margins a fifth of the
        // height. These must be set before any coordinate conversion, which divides by the
        // remaining span.
        MargeG = cWidth / 10;
        MargeD = cWidth / 10;
        MargeH = cHeight / 5;
        MargeB = cHeight / 5;
    }
    
    // Methodes de changement de coordonn\u00E9es de la partie sup\u00E9rieur du graphique
    
    public float X2xc(float X) {
        // This is a linear map from [Xm, XM] onto the area between the side margins. For example,
        // with cWidth 500 (margins 50 each), Xm 90 and XM 140, X = 115 gives 50 + 25 * 400 / 50 =
        // 250.
        return MargeG + ((X - Xm) * (cWidth - MargeG - MargeD) / (XM - Xm));
    }
    
    public float Y2yc(float Y) {
        // Screen y grows downward, so the height is measured up from the bottom margin and
        // subtracted from cHeight.
        return cHeight - (MargeH + ((Y - Ym)
                                     * (cHeight - MargeH - MargeB) / (YM - Ym)));
    }
    
    public float xc2X(float xc) {
        // This is the exact inverse of X2xc, giving the window X of a screen column.
        return (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD) + Xm;
    }
    
    
    public float yc2Y(float yc) {
        return ((cHeight - yc - MargeH) * (YM - Ym) / (cHeight - MargeH - MargeB)) + Ym;
    }
    
    // Methodes de changement de coordonn\u00E9es sur les curseurs
    
    public float Xcurs2xc(float X) {
        float XX;
        // The cursor value range [Xmcurs, XMcurs] is mapped onto the window span [XmcursLim,
        // XMcursLim] before the screen conversion. This lets the cursor axis carry its own units
        // while occupying part of the plot.
        XX = XmcursLim + (X - Xmcurs) * (XMcursLim - XmcursLim) / (XMcurs - Xmcurs);
        return X2xc(XX);
    }
    
    public float Ycurs2yc(float Y) {
        float YY = YmcursLim + (Y - Ymcurs) * (YMcursLim - YmcursLim) / (YMcurs - Ymcurs);
        return Y2yc(YY);
    }
    
    public float xc2Xcurs(float xc) {
        float X = xc2X(xc);
        // This is the inverse of Xcurs2xc, going from a screen column to the window X and then to
        // cursor units.
        return (X - XmcursLim) / (XMcursLim - XmcursLim) * (XMcurs - Xmcurs) + Xmcurs;
    }
    
    public float yc2Ycurs(float yc) {
        float Y = yc2Y(yc);
        return (Y - YmcursLim) / (YMcursLim - YmcursLim) * (YMcurs - Ymcurs) + Ymcurs;
    }
    
    // Positionnement des curseurs
    
    public void setCurseurX_X(float new_cursX_X, int n) {
        cursX_X[n] = new_cursX_X;
        // The screen column is derived immediately so that it stays consistent with the value just
        // stored.
        cursX_xc[n] = Xcurs2xc(cursX_X[n]);
    }
    
    public void setCurseurX_Y(float new_cursX_Y, int n) {
        cursX_Y[n] = new_cursX_Y;
        cursX_yc[n] = Ycurs2yc(cursX_Y[n]);
    }
    
    public void AfficheAxes2d(Graphics g) {
        int i, nbgradx = 3, nbgrady = 3;
        g.setColor(Color.red);
        g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
        g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(Xm), (int)Y2yc(YM));
        g.drawString(labelx, (int)X2xc(XM), (int)Y2yc(Ym) - 10);
        g.drawString(labely, (int)X2xc(Xm) + 10, (int)Y2yc(YM));
        for (i = 0; i < nbgradx; i++) {
            // Dividing by nbgradx - 1 places the three labels at the minimum, the midpoint and the
            // maximum of the axis.
            g.drawString(new Float(Xm + i * (XM - Xm) / (nbgradx - 1)).toString(), (int)X2xc(Xm + i * (XM - Xm) / (nbgradx - 1)), (int)Y2yc(Ym) + 15);
        }
        for (i = 0; i < nbgrady; i++) {
            g.drawString(new Float(Ym + i * (YM - Ym) / (nbgrady - 1)).toString(), (int)X2xc(Xm) - 15, (int)Y2yc(Ym + i * (YM - Ym) / (nbgrady - 1)));
        }
        // Mode 1 draws a separate pair of axes for the cursors, and mode 2 only their horizontal
        // axis. Labels show cursor units but are positioned by the Lim span.
        if (cursIndep == 1) {
            g.setColor(Color.black);
            g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim));
            g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XmcursLim), (int)Y2yc(YMcursLim));
            g.drawString(labelcursx, (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim) - 10);
            g.drawString(labelcursy, (int)X2xc(XmcursLim) + 10, (int)Y2yc(YMcursLim));
            for (i = 0; i < nbgradx; i++) {
                g.drawString(new Float(Xmcurs + i * (XMcurs - Xmcurs) / (nbgradx - 1)).toString(), (int)X2xc(XmcursLim + i * (XMcursLim - XmcursLim) / (nbgradx - 1)), (int)Y2yc(YmcursLim) + 15);
            }
            for (i = 0; i < nbgradx; i++) {
                g.drawString(new Float(Ymcurs + i * (YMcurs - Ymcurs) / (nbgradx - 1)).toString(), (int)X2xc(XmcursLim) - 25, (int)Y2yc(YmcursLim + i * (YMcursLim - YmcursLim) / (nbgradx - 1)));
            }
        }else if (cursIndep == 2) {
            g.setColor(Color.black);
            g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim));
            g.drawString(labelcursx, (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim) - 10);
            for (i = 0; i < nbgradx; i++) {
                g.drawString(new Float(Xmcurs + i * (XMcurs - Xmcurs) / (nbgradx - 1)).toString(), (int)X2xc(XmcursLim + i * (XMcursLim - XmcursLim) / (nbgradx - 1)), (int)Y2yc(YmcursLim) + 15);
            }
        }
    }
    
    public void AfficheCurseurs(Graphics g) {
        Polygon p = new Polygon();
        int n, Dx = 3, Do = 6;
        
        // Mise e jour des curseurs
        
        reCalcCurseurX_X();
        
        // Affichage des curseurs sur les axes
        
        for (n = 0; n < NBCURSX; n++) {
            p = new Polygon();
            // Each cursor is drawn as a filled square 2*Dx pixels wide, centred on its screen
            // position.
            p.addPoint((int)cursX_xc[n] - Dx, (int)cursX_yc[n] - Dx);
            p.addPoint((int)cursX_xc[n] - Dx, (int)cursX_yc[n] + Dx);
            p.addPoint((int)cursX_xc[n] + Dx, (int)cursX_yc[n] + Dx);
            p.addPoint((int)cursX_xc[n] + Dx, (int)cursX_yc[n] - Dx);
            g.setColor(Color.black);
            g.fillPolygon(p);
        }
    }
    
    public void setCourbe(double[] c) {
        // The array reference given is kept as is, so later changes the caller makes to the array
        // appear on the next paint.
        courbe = c;
    }

    public void setCourbe2(double[] ce) {
	courbe2 = ce;
    }
    
    // Fonction qui recalcule les coordonn\u00E9es \u00E0 l'\u00E9cran en fonction de X des curseurs
    
    public void reCalcCurseurX_X() {
        int n;
        
        // Screen positions are recomputed from the stored cursor values, because they depend on
        // the scale and limits, which may have changed since the cursor was set.
        for (n = 0; n < NBCURSX; n++) {
            cursX_xc[n] = Xcurs2xc(cursX_X[n]);
        }
        // Abscisse des curseurs pour la courbe de densit\u00E9 de probabilit\u00E9
        n = NBCURSX;
        cursX_xc[n] = Xcurs2xc(cursX_X[n]);
    }
    
    // Fonction paint \u00E9laborant le tout
    
    public void paint(Graphics g) {
        int n, i, j;
        float yy;               // ordonn\u00E9e du trait reliant le curseur \u00E0 la courbe
        
        // Initialisations sp\u00E9cifiques \u00E0 chaques graphiques (avant les calculs)
        
        if (premiere_iteration == 1) {
            switch (Graphique) {
                case 0:
                    setEchelle();
                    for (n = 0; n < NBCURSX; n++) {
                        setCurseurX_X(cx0[n], n);
                        setCurseurX_Y(0.f, n);
                    }
                    break;
                default:
                    break;
            }
            premiere_iteration = 0;
        }
        // Affichage des axes x et y pour le premier graphique
        g.setColor(Color.red);
        AfficheAxes2d(g);
        
        // Affichage des curseurs
        AfficheCurseurs(g);
        
        if (traitcurs == 1) {
            if (topocd < 3) {
                    g.setColor(Color.red);
		    // The sample index is the cursor's fraction of [Xm, XM] times NBPTS. For example, with
		    // Xm 0, XM 10, NBPTS 100 and the cursor at 2.5, i is 25.
		    i = (int)((cursX_X[0] - Xm) / (XM - Xm) * NBPTS);
		    g.drawLine((int)cursX_xc[0], (int)Y2yc(Ym), (int)cursX_xc[0], (int)Y2yc((float)courbe[i]));
		    g.drawLine((int)X2xc(Xm), (int)Y2yc((float)courbe[i]), (int)cursX_xc[0], (int)Y2yc((float)courbe[i]));
            }else {
		// In the inverted mode courbe holds X values by index, so the marker height is found by
		// searching for the first sample at or past the cursor. A cursor beyond the second-to-last
		// sample takes the last index.
		if (cursX_X[0] > courbe[NBPTS-2]) {
		    yy = NBPTS - 1;
		} else{
		    for (j = 0; cursX_X[0] > courbe[j]; j++);
		    yy = j;
		}
		// The found index minus one is used directly as the Y value of the horizontal marker line.
		yy -= 1;
                g.setColor(Color.red);
                g.drawLine((int)cursX_xc[0], (int)Y2yc(Ym), (int)cursX_xc[0], (int)Y2yc(yy));
                g.drawLine((int)X2xc(Xm), (int)Y2yc(yy), (int)cursX_xc[0], (int)Y2yc(yy));
            }
        }
        
        if (topocd == 0) {
            g.setColor(Color.red);
            for (i = 0; i < (NBPTS - 1); i++) {
                // Sample i is placed at Xm + i * (XM - Xm) / NBPTS, and consecutive samples are
                // joined by straight segments.
                g.drawLine((int)X2xc(Xm + i * (XM - Xm) / NBPTS), (int)Y2yc((float)courbe[i]), (int)X2xc(Xm + (i + 1) * (XM - Xm) / NBPTS), (int)Y2yc((float)courbe[i + 1]));
            }
	    if (containedBy.graphtype==true) {
		g.setColor(Color.blue);
		for (i = 0; i < (NBPTS2); i++) {
		    // A value of exactly -100 marks a sample with no data, and no segment is drawn for it.
		    if (courbe2[i]!=-100) {
			g.drawLine((int)X2xc(Xm2 + (XM2 - Xm2) * i / NBPTS2), (int)Y2yc((float)courbe2[i]), (int)X2xc(Xm2 + (XM2 - Xm2) * (i + 1) / NBPTS2), (int)Y2yc((float)courbe2[i]));
		    }
		}
	    }
        }else if (topocd == 1) {
            g.setColor(Color.red);
            for (i = 0; i < (NBPTS); i++) {
                // The step uses XM + 1 and each bar is shifted 1 pixel right. The blue bars below
                // are shifted 2 pixels, so the two series sit side by side rather than
                // overlapping.
                g.drawLine((int)(1 + X2xc(Xm + i * (XM + 1 - Xm) / NBPTS)), (int)Y2yc(Ym), (int)(1 + X2xc(Xm + i * (XM + 1 - Xm) / NBPTS)), (int)Y2yc((float)courbe[i]));
            }
	    if (containedBy.graphtype==true) {
		g.setColor(Color.blue);
		for (i = 0; i < (NBPTS2); i++) {
		    if (courbe2[i]!=-100) {
			g.drawLine((int)(2 + X2xc(Xm + i * (XM + 1 - Xm) / NBPTS2)), (int)Y2yc(Ym), (int)(2 + X2xc(Xm + i * (XM + 1 - Xm) / NBPTS2)), (int)Y2yc((float)courbe2[i]));
		    }
		}
	    }
        }else if (topocd == 2) {
            g.setColor(Color.red);
            for (i = 0; i < (NBPTS); i++) {
                // Each sample is drawn as a horizontal step spanning its own interval.
                g.drawLine((int)X2xc(Xm + i * (XM - Xm) / NBPTS), (int)Y2yc((float)courbe[i]), (int)X2xc(Xm + (i + 1) * (XM - Xm) / NBPTS), (int)Y2yc((float)courbe[i]));
            }
	    if (containedBy.graphtype==true) {
		g.setColor(Color.blue);
		for (i = 0; i < (NBPTS2); i++) {
		    if (courbe2[i]!=-100) {
			g.drawLine((int)X2xc(Xm + (XM - Xm) * i / NBPTS2), (int)Y2yc((float)courbe2[i]), (int)X2xc(Xm + (XM - Xm) * (i + 1) / NBPTS2), (int)Y2yc((float)courbe2[i]));
		    }
		}
	    }
        }else if (topocd == 3) {	// Axes X et Y invers\u00E9s
            g.setColor(Color.red);
            for (i = 0; i < (NBPTS - 1); i++) {
                // With the axes inverted, Y is spread evenly over NBPTS - 1 steps so the last
                // sample lands on YM. Each segment is horizontal between consecutive X values at
                // the same height.
                g.drawLine((int)X2xc((float)courbe[i]), (int)Y2yc(Ym + i * (YM - Ym) / (NBPTS - 1)), (int)X2xc((float)courbe[i + 1]), (int)Y2yc(Ym + i * (YM - Ym) / (NBPTS - 1)));
            }
	    if (containedBy.graphtype==true) {
		g.setColor(Color.blue);
		for (i = 0; i < (NBPTS2 - 1); i++) {
		    if (courbe2[i]!=-100){
			g.drawLine((int)X2xc((float)courbe2[i]), (int)Y2yc(Ym + (YM - Ym) * i / (NBPTS2 - 1)), (int)X2xc((float)courbe2[i + 1]), (int)Y2yc(Ym + (YM - Ym) * i / (NBPTS2 - 1)));
		    }
		}
	    }
        }
        
    }
}
