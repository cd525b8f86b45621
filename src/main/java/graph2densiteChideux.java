/*
 * Draws a chi-square density curve over 0..20 for a degree count taken from a single cursor on the
 * x axis. The first paint sets the scale from the canvas size, puts the cursor at 4 and samples
 * the curve into tDensite. Later paints only redraw the axes, the cursor and the stored curve.
 * setCourbeDens must be called again after the cursor moves for the curve to change.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2densiteChideux extends Canvas {
    lchideux containedBy;

    /**
     * Samples per curve. Point i sits at x = 20*i/300, so i = 150 is x = 10.
     */
    int NBPTS = 300;
    int NBCURSX = 1;
    int xc, yc;
    public float cursX_alpha[] = new float[NBCURSX]; 
    // abscisse curviligne (en 0-1) des curseurs X
    public float cursX_xc[] = new float[NBCURSX]; 
    // abscisse (en pixels) des curseurs X
    public float cursX_X[] = new float[NBCURSX]; 
    //abscisse (en unites) des curseurs X
    public float cursY_alpha; 
    // abscisse curviligne (en 0-1) du curseur Y
    public float cursY_xc; // abscisse (en pixels) du curseur Y
    public float cursY_yc;
    public float cursY_Y; // abscisse (en unites) du curseur Y
    
    /**
     * Plot window of 0..20 by 0..0.4.
     */
    public float Xm = 0;
    public float XM = 20;
    public float Ym = 0;
    public float YM = 0.4f;
    float cWidth, cHeight;
    float MargeG, MargeD, MargeH, MargeB; // en pixels
    int premiere_iteration = 1;

    double[] tDensite = new double[NBPTS];
    // courbe representative de la fonction

    graph2densiteChideux(lchideux containedByIn) {
        containedBy = containedByIn;
        // Uses whatever size the canvas has at construction. paint recomputes the scale on the
        // first paint.
        setEchelle();
    }

    void setEchelle() {
      Dimension d = getSize();
        cWidth = d.width;
        cHeight = d.height;
        MargeG = cWidth / 15;
        MargeD = cWidth / 15;
        MargeH = cHeight / 15;
        MargeB = cHeight / 20;
    }

    public float X2xc(float X) {
        return (MargeG + ((X - Xm) * (cWidth - MargeG - MargeD)) / (XM - Xm));
    }

    public float Y2yc(float Y) {
        return (cHeight - (MargeH + ((Y - Ym) * (cHeight - MargeH - MargeB))
                / (YM - Ym)));
    }

    public float xc2X(float xc) {
        return (Xm + (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD));
    }

    public float yc2Y(float yc) {
        return (Ym + (cHeight - yc - MargeH) * (YM - Ym)
                / (cHeight - MargeH - MargeB));
    }

    /**
     * Updates the cursor's data value, its fraction of the x range and its pixel column together.
     */
    public void setCurseurX_X(float new_cursX_X, int n) {
        cursX_X[n] = new_cursX_X;
        cursX_alpha[n] = (cursX_X[n] - Xm) / (XM - Xm);
        if (n==0)  cursX_xc[n] = X2xc(cursX_X[n]);
        else cursX_xc[n] = X2xc(cursX_X[n]);
    }

    /**
     * The same bookkeeping for the y cursor, using the flipped vertical mapping.
     */
    public void setCurseurY_Y(float new_cursY_Y) {
        cursY_Y = new_cursY_Y;
        cursY_alpha = (cursY_Y-Ym)/(YM-Ym);
        cursY_yc = Y2yc(cursY_Y); 
    }
    public void AfficheAxes2d(Graphics gRep) {
        gRep.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
        gRep.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(Xm), (int)Y2yc(YM));

        for(int i=0; i<=20; i++)
        {
            // Labels 0..20, nudged slightly left and just below the axis, with the offsets given
            // in data units.
            gRep.drawString("".concat(String.valueOf(i)), (int)X2xc(i-0.08f),(int)Y2yc(Ym-0.017f));
        }
        gRep.drawString("x", (int)X2xc(XM+0.2f), (int)Y2yc(Ym-0.001f));
        gRep.drawString("f(x)", (int)X2xc(Xm), (int)Y2yc(YM+0.01f));
    }

    public void AfficheCurseurs(Graphics g) {
        Polygon p = new Polygon();
        int n, Dx = 3;
        n= 0;
        p.addPoint((int)cursX_xc[n] - Dx, (int)Y2yc(Ym) - Dx);
        p.addPoint((int)cursX_xc[n] - Dx, (int)Y2yc(Ym) + Dx);
        p.addPoint((int)cursX_xc[n] + Dx, (int)Y2yc(Ym) + Dx);
        p.addPoint((int)cursX_xc[n] + Dx, (int)Y2yc(Ym) - Dx);
        g.setColor(Color.black);
        g.fillPolygon(p);
    }
    
    public void setCourbeDens() {
        // The cursor position is truncated to an integer degree count, so 4.7 gives 4.
        tDensite = CourbeDens((int)cursX_X[0]);
    }

    public void paint(Graphics g) {
        int i;
        if (premiere_iteration == 1) {
            setEchelle();
            setCurseurX_X(4, 0);
            setCourbeDens();
            premiere_iteration = 0;
        }

        g.setColor(Color.black);
        AfficheAxes2d(g);
        AfficheCurseurs(g);

        g.setColor(Color.red);
        // Joins the 300 samples with 299 segments. x1 and x2 use the same spacing as CourbeDens,
        // so each segment lines up with its samples.
        for (i=0; i<NBPTS-1; i++) {
            float x1 = Xm+i*(XM-Xm)/NBPTS;
            float x2 = Xm+(i+1)*(XM-Xm)/NBPTS;
            g.drawLine((int) X2xc(x1), (int) Y2yc((float)tDensite[i]), (int) X2xc(x2), (int) Y2yc((float)tDensite[i+1]));
        }
    }

    double[] CourbeDens(int n) {
        double[] tcourbed = new double[NBPTS];
        // Computed once per curve and used in every sample's denominator, next to 2^(n/2).
        float gammansur2=calcul.gamma_nsur2(n);
        // Starts at 1 and leaves entry 0 at 0, so x = 0 is never raised to the power n/2-1, which
        // is negative for n below 2.
        for(int i=1; i<NBPTS; i++)
        {
          float x=Xm+ (float)i/NBPTS*(XM-Xm);
          tcourbed[i]= Math.pow(x,(float)n/2-1)*Math.exp(-x/2)/(Math.pow(2,(float)n/2) * gammansur2);
        }
        return (tcourbed);
    }
}
