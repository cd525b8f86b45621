/*
 * Draws an exponential density curve over 0..5 whose rate is the inverse of a single cursor's
 * position, the cursor being a triangle below the x axis. The first paint sets the scale, places
 * the cursor at 1/4 and samples the curve. Later paints redraw from tDensite, which changes only
 * when setCourbeDens is called again.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2densiteExponen extends Canvas {
    lexponentielle containedBy;

    /**
     * Samples per curve. Point i sits at x = 5*i/216.
     */
    int NBPTS = 216;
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
     * Plot window of 0..5 by 0..6, so a rate up to 6 keeps the curve's start at x = 0 inside the
     * frame.
     */
    public float Xm = 0;
    public float XM = 5;
    public float Ym = 0;
    public float YM = 6;
    float cWidth, cHeight;
    float MargeG, MargeD, MargeH, MargeB; // en pixels
    int premiere_iteration = 1;

    double[] tDensite = new double[NBPTS]; 
    // courbe representative de la fonction

    graph2densiteExponen(lexponentielle containedByIn) {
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

    public void setCurseurY_Y(float new_cursY_Y) {
        cursY_Y = new_cursY_Y;
        cursY_alpha = (cursY_Y-Ym)/(YM-Ym);
        cursY_yc = Y2yc(cursY_Y); 
    }
    public void AfficheAxes2d(Graphics gRep) {
        gRep.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
        gRep.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(Xm), (int)Y2yc(YM));

        for(int i=1; i<=5; i++)
        {
            // y labels 1..5 sit left of the axis and x labels 0..5 below it, with the offsets
            // given in data units.
            gRep.drawString("".concat(String.valueOf(i)), (int)X2xc(Xm-0.1f),(int)Y2yc(i));
        }
        for(int i=0; i<=5; i++)
        {
            gRep.drawString("".concat(String.valueOf(i)), (int)X2xc(i-0.038f),(int)Y2yc(Ym - 0.3f));
        }
        gRep.drawString("x", (int)X2xc(XM+0.05f), (int)Y2yc(Ym-0.04f));
        gRep.drawString("f(x)", (int)X2xc(Xm), (int)Y2yc(YM+0.01f));
    }

    /**
     * Upward triangle with its tip on the axis at the cursor column and its base 2*Dx pixels
     * below.
     */
    public void AfficheCurseurs(Graphics g) {
        Polygon p = new Polygon();
        int Dx = 4;
        p.addPoint((int)cursX_xc[0] - Dx, (int)Y2yc(Ym) + 2*Dx);
        p.addPoint((int)cursX_xc[0] + Dx, (int)Y2yc(Ym) + 2*Dx);
        p.addPoint((int)cursX_xc[0], (int)Y2yc(Ym));

        g.setColor(Color.black);
        g.fillPolygon(p);
    }
    
    public void setCourbeDens() {
        // The cursor holds 1/λ and the rate passed on is its inverse, so the initial 1/4 gives λ =
        // 4.
        tDensite = CourbeDens(1/(float) cursX_X[0]);
    }

    public void paint(Graphics g) {
        int i;
        if (premiere_iteration == 1) {
            setEchelle();
            setCurseurX_X(1/4f, 0);
            setCourbeDens();
            premiere_iteration = 0;
        }

        g.setColor(Color.black);
        AfficheAxes2d(g);
        AfficheCurseurs(g);

        g.setColor(Color.red);
        // Joins the 216 samples with 215 segments, using the same x spacing as CourbeDens.
        for (i=0; i<NBPTS-1; i++) {
            float x1 = Xm+i*(XM-Xm)/NBPTS;
            float x2 = Xm+(i+1)*(XM-Xm)/NBPTS;
            g.drawLine((int) X2xc(x1), (int) Y2yc((float)tDensite[i]), (int) X2xc(x2), (int) Y2yc((float)tDensite[i+1]));
        }
    }

    double[] CourbeDens(float l) {
        double[] tcourbed = new double[NBPTS];
        for(int i=0; i<NBPTS; i++)
        {
          float x=Xm+(float)i/NBPTS*(XM-Xm);
          // λe^(-λx). With λ = 4 the value is 4 at x = 0 and 4e^-1 ≈ 1.47 at x = 0.25.
          tcourbed[i]=l*Math.exp(-l*x);
        }
        return (tcourbed);
    }
}
