/*
 * Plots 113 fixed values in a freshly shuffled order as dots against their index, with two cursors
 * bounding a window whose mean and standard deviation are drawn as horizontal lines. The first
 * paint sets the pixel scale from the canvas size, places the cursors at 40 and 80, shuffles the
 * series and writes the rounded mean and deviation into two labels of the containing
 * ect_empirique. Later paints redraw from the shared fields. They recompute m before ect because
 * the deviation is measured from the field m. The four mapping methods convert between data units
 * and pixels, with margins of one twentieth of each side.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dect_empirique extends Canvas {
    /**
     * Owner whose labelres and labelresu labels receive the mean and deviation text on the first
     * paint, and whose NBCHIFFRES sets how they are floored.
     */
    ect_empirique containedBy;

    /**
     * Number of plotted values. It must match the length of the table in tirage, and it bounds
     * valid cursor positions to 0..112.
     */
    int NBPTS = 113;

    int NBCURSX = 2;
    public float cursX_alpha[] = new float[NBCURSX]; 
    // abscisse curviligne (en 0-1) des curseurs X
    public float cursX_xc[] = new float[NBCURSX]; 
    // abscisse (en pixels) des curseurs X
    public float cursX_X[] = new float[NBCURSX]; //abscisse (en unites) des curseurs X
    
    public float cursY_alpha; // abscisse curviligne (en 0-1) du curseur Y
    public float cursY_xc; // abscisse (en pixels) du curseur Y
    public float cursY_yc;
    public float cursY_Y; //abscisse (en unites) du curseur Y
    
    /**
     * Data window: x runs over indices 0 to 113 and y over 130 to 190. Values outside it land
     * beyond the margins.
     */
    public float Xm = 0;
    public float XM = 113;
    public float Ym = 130;
    public float YM = 190;

    float cWidth, cHeight;
    float MargeG, MargeD, MargeH, MargeB; // en pixels
    /**
     * Set to 0 after the first paint, so the scale, cursors, shuffle and labels are set up only
     * once and later paints keep the same shuffled series.
     */
    int premiere_iteration = 1;

    double[] courbe = new double[NBPTS]; // courbe representative de la fonction
    /**
     * Mean of the window between the cursors. func2 reads this field instead of computing its own
     * mean.
     */
    public float m;

    public float ect;

    graph2dect_empirique(ect_empirique containedByIn) {
        containedBy = containedByIn;
    }

    /**
     * Reads the canvas size and sets 5% margins on each side. Only the first paint calls it, so a
     * later resize keeps the old scale.
     */
    void setEchelle() {
        Dimension d = getSize();
        cWidth = d.width;
        cHeight = d.height;
        MargeG = cWidth / 20;
        MargeD = cWidth / 20;
        MargeH = cHeight / 20;
        MargeB = cHeight / 20;
    }

    /**
     * Linear map from data x to pixels. For a 400-pixel-wide canvas the margins are 20, so X = 40
     * gives 20 + 40*360/113 ≈ 147.4.
     */
    public float X2xc(float X) {
        return (MargeG + ((X - Xm) * (cWidth - MargeG - MargeD)) / (XM - Xm));
    }

    /**
     * Maps data y to pixels with the axis flipped so larger values sit higher. For a
     * 300-pixel-high canvas, Y = 160 gives 300 - (15 + 30*270/60) = 150.
     */
    public float Y2yc(float Y) {
        return (cHeight - (MargeH + ((Y - Ym) * (cHeight - MargeH - MargeB))
                / (YM - Ym)));
    }

    /**
     * Inverse of X2xc, taking a pixel column back to data units.
     */
    public float xc2X(float xc) {
        return (Xm + (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD));
    }

    public float yc2Y(float yc) {
        return (Ym + (cHeight - yc - MargeH) * (YM - Ym)
                / (cHeight - MargeH - MargeB));
    }

    /**
     * Keeps the three views of cursor n in step: the data position, the fraction of the x range
     * and the pixel column. n must be 0 or 1.
     */
    public void setCurseurX_X(float new_cursX_X, int n) {
        cursX_X[n] = new_cursX_X;
        cursX_alpha[n] = (cursX_X[n] - Xm) / (XM - Xm);
        cursX_xc[n] = X2xc(cursX_X[n]);
    }

    public void AfficheAxes2d(Graphics g) {
        // The 16 x labels fall at (int)(113*i/16), that is 0, 7, 14 and so on up to 105, so 112 is
        // drawn separately afterwards. The 13 y labels step by 5 from 130 to 190.
        int nblabelx = 16, nblabely = 12;
        int dx = 23, dy = 12;
        g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym));
        g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));

        g.drawString("  n ", (int) X2xc(XM), (int) Y2yc(Ym));
        g.drawString("  Taille ", (int) X2xc(Xm), (int) Y2yc(YM));

        for (int i = 0; i < nblabelx; i++) {
            g.drawString(new Integer(
                    (int) (Xm + ((XM - Xm) * i) / nblabelx)).toString(), (int) X2xc((int) (Xm + ((XM - Xm) * i) / nblabelx)),
                    (int) Y2yc(Ym) + dy);
        }
        g.drawString("112", (int) X2xc(112), (int) Y2yc(Ym) + dy);

        for (int i = 0; i <= nblabely; i++) {
            g.drawString(new Integer((int) (Ym + ((YM - Ym) * i) / nblabely)).toString(),
                    (int) X2xc(Xm) - dx, (int) Y2yc(Ym + ((YM - Ym) * i) / nblabely));
        }
    }

    /**
     * Draws the left cursor as a filled square centred on the x axis, and the right cursor as a
     * triangle whose tip sits on the axis at its pixel column.
     */
    public void AfficheCurseurs(Graphics g) {
        int n;
        Polygon p = new Polygon();
        int Dx = 4;
        for (n = 0; n < NBCURSX; n++) {
            if (n == 0) {
                p.addPoint((int) cursX_xc[n] - Dx, (int) Y2yc(Ym) - Dx);
                p.addPoint((int) cursX_xc[n] - Dx, (int) Y2yc(Ym) + Dx);
                p.addPoint((int) cursX_xc[n] + Dx, (int) Y2yc(Ym) + Dx);
                p.addPoint((int) cursX_xc[n] + Dx, (int) Y2yc(Ym) - Dx);
            } else {
                // A fresh polygon for the second cursor, so the square's four points are not
                // carried into the triangle.
                p = new Polygon();
                p.addPoint((int) cursX_xc[n] - 2 * Dx, (int) Y2yc(Ym) - Dx);
                p.addPoint((int) cursX_xc[n] - 2 * Dx, (int) Y2yc(Ym) + Dx);
                p.addPoint((int) cursX_xc[n], (int) Y2yc(Ym));
            }
            g.setColor(Color.black);
            g.fillPolygon(p);
        }
    }

    public void setCourbe() {
        courbe = tirage();
    }

    public void paint(Graphics g) {
        int i;
        if (premiere_iteration == 1) {
            setEchelle();
            setCurseurX_X(40, 0);
            setCurseurX_X(80, 1);
            setCourbe();

            premiere_iteration = 0;
            // func must run before func2, because func2 measures deviations from the field m.
            m = func((int) cursX_X[0], (int) cursX_X[1], courbe); 
            //Calcul de la moyenne des valeurs entre les curseurs.
              ect = func2((int) cursX_X[0], (int) cursX_X[1], courbe); 
            //Calcul de l'ecart type des valeurs entre les curseurs.

            containedBy.labelres.setText(new Float(1/containedBy.NBCHIFFRES*Math.floor(m*containedBy.NBCHIFFRES)).toString());
            
            // Both labels show the value floored after scaling by NBCHIFFRES. They are set only on
            // this first paint, so later cursor moves do not update them.
            containedBy.labelresu.setText(new Float(1/containedBy.NBCHIFFRES*Math.floor(ect*containedBy.NBCHIFFRES)).toString());
        }
        g.setColor(Color.black);
        AfficheAxes2d(g);
        AfficheCurseurs(g);

        g.setColor(Color.red);
        // A vertical red line at each cursor spans the full y range.
        for (i = 0; i < NBCURSX; i++) {
            g.drawLine((int) cursX_xc[i], (int) Y2yc(Ym),
                    (int) cursX_xc[i], (int) Y2yc(YM));
        }

        g.setColor(Color.black);
        // points rouges entre les curseurs, bleus en dehors

        for (i = 0; i < NBPTS; i++) {
            // Indices inside the closed cursor window, bounds included, are drawn red and the rest
            // blue.
            if (i >= cursX_X[0] && i <= cursX_X[1]) {
                g.setColor(Color.red);
                g.drawOval((int) X2xc((i)),
                        (int) Y2yc((float) courbe[i]), 2, 2);
            } else {
                g.setColor(Color.blue);
                g.drawOval((int) X2xc((i)),
                        (int) Y2yc((float) courbe[i]), 2, 2);
            }
        }

        // Recomputed on every paint, so the lines follow any cursor moved through setCurseurX_X.
        m = func((int) cursX_X[0], (int) cursX_X[1], courbe);

        g.setColor(Color.red);
        g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m), (int)X2xc(cursX_X[1]), (int)Y2yc(m)); 
        //Dessin de la droite du résultat de la moyenne.

        ect = func2((int) cursX_X[0], (int) cursX_X[1], courbe);

        g.setColor(Color.black);
        // Lines at m plus and minus one deviation, drawn across the cursor window only.
        g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m + ect), (int)X2xc(cursX_X[1]), (int)Y2yc(m + ect));
        //Dessin de la droite égal "m+ecart type"
        
        g.setColor(Color.black);
        g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m - ect), (int)X2xc(cursX_X[1]), (int)Y2yc(m - ect));
        //Dessin de la droite égal "m-ecart type"
    }

    /**
     * Mean of valeurs over the closed range x1..x2, so 40..80 averages 41 values. Requires 0 <= x1
     * <= x2 < valeurs.length.
     */
    float func(int x1, int x2, double[] valeurs) {
        float s = 0;
        for (int i = x1; i <= x2; i++) {
            s = s + (float) valeurs[i];
        }
        return (s/(x2-x1+1));
    }

    /**
     * Square root of the mean squared distance from the field m over x1..x2, dividing by the count
     * rather than the count minus one. m must already hold func over the same range.
     */
    float func2(int x1, int x2, double[] valeurs) {
        float ect = 0;
        for (int i = x1; i <= x2; i++) {
            ect = (float) Math.pow(((float) valeurs[i]) - m, 2) + ect;
        }
        return ((float) Math.sqrt(ect / (x2 - x1 + 1)));
    }

    double[] tirage() { // utilisation de la methode de tirage
        //de Durstensfeld (tirage sans remise) 
        int[] t = new int[NBPTS], v = new int[NBPTS];
        double[] valperm = new double[NBPTS];
        // The fixed 113 values, permuted anew on each call.
        double[] valmes = {160,173,176,140,165,173,164,173,160,173,169,163,177,168,152,
                             157,152,169,149,169,168,168,150,157,160,150,155,160,175,
                             171,163,171,161,155,168,177,165,170,168,154,170,170,177,
                             152,168,160,155,155,178,178,160,155,170,160,142,168,165,
                             164,179,178,182,160,166,177,163,170,161,163,169,161,166,
                             165,163,185,173,170,163,168,161,152,165,150,147,165,183,
                             165,161,170,168,169,164,170,145,161,154,165,161,154,168,
                             163,155,160,175,168,151,178,155,165,170,177,178,169,187};
        int i;
        for (i = 0; i < NBPTS; i++) {
            t[i] = i;
        }
        // Walks i down from 112, picking k in 0..i-1 (0 when i is 0) among the indices still in t.
        // The pick goes to v[i], and t[i] moves into slot k so the picked index is not reused.
        for (i = NBPTS - 1; i >= 0; i--) {
            int k = (int) (Math.random() * i);
            v[i] = t[k];
            t[k] = t[i];
        }
        // Reorders the values by the permutation v, so each value appears exactly once.
        for (i = 0; i < NBPTS; i++) {
            valperm[i] = valmes[v[i]];
        }
        return valperm;
    }
}
