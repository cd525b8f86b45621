/*
 * Draws a shuffled 199-point sample of heights against its index on an AWT canvas, and shades
 * confidence bands for the standard deviation of a window picked with two cursors on the x axis.
 * Cursors 0 and 1 bound the window in index units. Cursor 2 sits on a vertical 0.8–1.0 scale that
 * sets the confidence level. Each paint recomputes the mean, the variance and the band edges a, b,
 * c, d through IDC, then draws the axes, markers, bands and points, colouring each window point by
 * whether it lies inside a band. The first paint sets the margins, the initial cursors and the
 * sample, which the pixel conversions and IDC depend on.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dIDCEcartType extends Canvas {

    /**
     * Host component: the first paint reads its NBCHIFFRES, writes to its labelres and calls its
     * resultats.
     */
    IDCEcartType containedBy;
    /**
     * Sample length, shared by courbe, tirage's arrays and paint's point loop, so valmes in tirage
     * needs at least this many entries.
     */
    int NBPTS = 199;
    int NBCURSX = 3;
    int xc, yc, relief;
    float PI = 3.1415193f;
    float fact_loupe_age = 1.0f, fact_loupe_taille = 1.0f, fact_loupe_dens = 1.0f;
    /**
     * Per-cursor data X, fraction of the X range, pixel x, data Y and pixel y; the two setters
     * keep the pixel values in step with the data values.
     */
    public float[] cursX_alpha = new float[NBCURSX], cursX_xc = new float[NBCURSX], cursX_X = new float[NBCURSX], cursX_Y = new float[NBCURSX], cursX_yc = new float[NBCURSX];
    public float cursY_alpha, cursY_xc, cursY_yc, cursY_Y;
    /**
     * Xm..XM is the index axis, Ym..YM the plotted value range, and Ymth..YMth the
     * confidence-level scale.
     */
    public float Xm = 0.0f, XM = 200.0f, Ym = 55.0f, YM = 80.0f, Ymth = 0.8f, YMth = 1.0f;
    float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;
    float R2 = (float) Math.sqrt(2.0f);
    int premiere_iteration = 1;
    double[] courbe = new double[NBPTS];
    float coefdilatx = (float) 0.7;
    public int genre = 0;
    /**
     * m is the window mean, and both func and variance overwrite it; a, b, c, d are the band edges
     * set by IDC.
     */
    public float m = 114.0f, v, IDC1, IDC2, alpha, a, b, c, d;

    graph2dIDCEcartType(IDCEcartType containedByIn) {
        containedBy = containedByIn;
    }

    /**
     * Margins are fixed fractions of the canvas: 500x350 gives MargeG 100, MargeD 50, MargeH 50
     * and MargeB 35; paint calls this only on its first pass, so later resizes keep these values.
     */
    void setEchelle() {
        Dimension d = getSize();
        cWidth = d.width;
        cHeight = d.height;
        MargeG = cWidth / 5;
        MargeD = cWidth / 10;
        MargeH = cHeight / 7;
        MargeB = cHeight / 10;
    }

    public float X2xc(float X) {
        // Maps [Xm, XM] linearly onto [MargeG, cWidth - MargeD]; at width 500, X = 50 gives 100 +
        // 50·350/200 = 187.5.
        return MargeG + ((X - Xm) * (cWidth - MargeG - MargeD) / (XM - Xm));
    }

    public float Y2yc(float Y) {
        // Flipped map: Ym goes to cHeight - MargeH and YM to MargeB, so larger values sit higher;
        // at height 350, Y = 55 gives 300 and Y = 80 gives 35.
        return cHeight - (MargeH + ((Y - Ym) * (cHeight - MargeH - MargeB) / (YM - Ym)));
    }

    public float xc2X(float xc) {
        return ((xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD)) + Xm;
    }

    public float yc2Y(float yc) {
        return ((cHeight - yc - MargeH) * (YM - Ym) / (cHeight - MargeH - MargeB)) + Ym;
    }

    public float TH2thc(float Y) {
        // Same vertical span as Y2yc, applied to the level scale, so the thermometer lines up with
        // the plot.
        return cHeight - (MargeH + ((Y - Ymth) * (cHeight - MargeH - MargeB) / (YMth - Ymth)));
    }

    public float thc2TH(float yc) {
        return ((cHeight - yc - MargeH) * (YMth - Ymth) / (cHeight - MargeH - MargeB)) + Ymth;
    }

    public void setCurseurX_X(float new_cursX_X, int n) {
        cursX_X[n] = new_cursX_X;
        // 0 at Xm, 1 at XM.
        cursX_alpha[n] = (cursX_X[n] - Xm) / (XM - Xm);
        cursX_xc[n] = X2xc(cursX_X[n]);
    }

    public void setCurseurX_Y(float new_cursX_Y, int n) {
        cursX_Y[n] = new_cursX_Y;
        // Cursor 2 uses the level scale; the others use the value scale.
        if (n == 2) {
            cursX_yc[n] = TH2thc(cursX_Y[n]);
        } else {
            cursX_yc[n] = Y2yc(cursX_Y[n]);
        }
    }

    public void AfficheAxes2d(Graphics g) {
        int i;
        int nblabelx = 3, nblabely = 3, dx = 23, dy = 12;
        g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym));
        g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));
        g.drawString("n", (int) X2xc(XM), (int) Y2yc(Ym));
        g.drawString("Taille", (int) X2xc(Xm), (int) Y2yc(YM));
        // Labels at thirds of each range, truncated to int: 0, 66, 133, 200 on the index axis and
        // 55, 63, 71, 80 on the value axis.
        for (i = 0; i <= nblabelx; i++) {
            g.drawString(new Integer((int) (Xm + ((XM - Xm) * i / nblabelx))).toString(), (int) X2xc(Xm + ((XM - Xm) * i / nblabelx)), (int) Y2yc(Ym) + dy);
        }
        for (i = 0; i <= nblabely; i++) {
            g.drawString(new Integer((int) (Ym + ((YM - Ym) * i / nblabely))).toString(), (int) X2xc(Xm) - dx, (int) Y2yc(Ym + ((YM - Ym) * i / nblabely)));
        }
    }

    public void AfficheCurseurs(Graphics g) {
        int n;
        Polygon p = new Polygon();
        int Dx = 3, Dxt = 6;
        // Only cursors 0 and 1 get a marker here; Thermometre draws cursor 2's marker.
        for (n = 0; n < NBCURSX; n++) {
            if (n == 0) {
                // Cursor 0 is a black 6-pixel square centred on the index axis.
                p.addPoint((int) cursX_xc[n] - Dx, (int) Y2yc(Ym) - Dx);
                p.addPoint((int) cursX_xc[n] - Dx, (int) Y2yc(Ym) + Dx);
                p.addPoint((int) cursX_xc[n] + Dx, (int) Y2yc(Ym) + Dx);
                p.addPoint((int) cursX_xc[n] + Dx, (int) Y2yc(Ym) - Dx);
                g.setColor(Color.black);
                g.fillPolygon(p);
            } else if (n == 1) {
                // Cursor 1 is a triangle whose tip is at the cursor; the polygon is fresh so the
                // square's points are not reused.
                p = new Polygon();
                p.addPoint((int) cursX_xc[n] - 2 * Dx, (int) Y2yc(Ym) - Dx);
                p.addPoint((int) cursX_xc[n] - 2 * Dx, (int) Y2yc(Ym) + Dx);
                p.addPoint((int) cursX_xc[n], (int) Y2yc(Ym));
                g.setColor(Color.black);
                g.fillPolygon(p);
            }
        }
    }

    public void Thermometre(Graphics g) {
        int i, n, h, w, cx, cy;
        Polygon p = new Polygon();
        int Dx = 3;
        // Positive, because Ymth maps lower on screen than YMth.
        h = (int) TH2thc(Ymth) - (int) TH2thc(YMth);
        w = 15;
        // Pixel x 18 is also the position that paint's first pass converts into cursor 2's X, so
        // the marker starts on this line.
        cx = 18;
        cy = (int) TH2thc(YMth);
        n = 3;
        g.setColor(Color.black);
        g.drawLine(cx, cy, cx, cy + h);
        p.addPoint((int) cursX_xc[2] - Dx, (int) cursX_yc[2] + Dx);
        p.addPoint((int) cursX_xc[2] - Dx, (int) cursX_yc[2] - Dx);
        p.addPoint((int) cursX_xc[2] + Dx, (int) cursX_yc[2] - Dx);
        p.addPoint((int) cursX_xc[2] + Dx, (int) cursX_yc[2] + Dx);
        g.fillPolygon(p);
        g.setColor(Color.black);
        for (i = 0; i < 2; i++) {
            g.drawString(new Float(Ymth + (YMth - Ymth) * i).toString(), 0, (int) TH2thc(Ymth + (YMth - Ymth) * i));
        }
        g.drawString("Niveau", 30, (int) TH2thc(Ymth));
    }

    public void ArrierePlan1(Graphics g) {
        Polygon p = new Polygon();
        IDC();
        int w = (int) cursX_xc[1] - (int) cursX_xc[0];
        // Spans the window horizontally and runs from a to b vertically; h may be negative, but
        // the same four corners still close the rectangle.
        int h = (int) Y2yc(b) - (int) Y2yc(a);
        p.addPoint((int) cursX_xc[0], (int) Y2yc(a));
        p.addPoint((int) cursX_xc[0], (int) Y2yc(a) + h);
        p.addPoint((int) cursX_xc[0] + w, (int) Y2yc(a) + h);
        p.addPoint((int) cursX_xc[0] + w, (int) Y2yc(a));
        g.setColor(Color.green);
        g.fillPolygon(p);
    }

    public void ArrierePlan2(Graphics g) {
        Polygon p = new Polygon();
        IDC();
        int w = (int) cursX_xc[1] - (int) cursX_xc[0];
        // Same rectangle for the lower band, between c and d.
        int h = (int) Y2yc(d) - (int) Y2yc(c);
        p.addPoint((int) cursX_xc[0], (int) Y2yc(c));
        p.addPoint((int) cursX_xc[0], (int) Y2yc(c) + h);
        p.addPoint((int) cursX_xc[0] + w, (int) Y2yc(c) + h);
        p.addPoint((int) cursX_xc[0] + w, (int) Y2yc(c));
        g.setColor(Color.green);
        g.fillPolygon(p);
    }

    public void setCourbe() {
        courbe = tirage();
    }

    // Chi-square confidence bounds on the standard deviation of the selected window
    public void IDC() {
        calcul calc = new calcul();
        // The window covers indices cursX_X[0] to cursX_X[1] inclusive; the initial 50–70 gives 21
        // points, so nb = 20.
        m = func((int) cursX_X[0], (int) cursX_X[1], courbe);
        v = variance((int) cursX_X[0], (int) cursX_X[1], courbe);
        int nb = ((int) cursX_X[1] - (int) cursX_X[0]);
        // A level of 0.9 gives alpha 0.1, so the quantiles are taken at 0.05 and 0.95.
        alpha = 1 - cursX_Y[2];
        float ualpha = (float) calc.dinvchisq(alpha / 2.0, nb);
        float valpha = (float) calc.dinvchisq(1.0 - alpha / 2.0, nb);
        // variance divides by nb + 1, so (nb + 1)·v is the raw sum of squared deviations; dividing
        // it by each quantile and taking the root gives the two deviation bounds.
        IDC1 = (float) Math.sqrt((nb + 1) * v / valpha);
        IDC2 = (float) Math.sqrt((nb + 1) * v / ualpha);
        // Upper band a..b and lower band d..c lie at distances IDC1 and IDC2 from the mean.
        a = m + IDC1;
        b = m + IDC2;
        c = m - IDC1;
        d = m - IDC2;
    }

    public void paint(Graphics g) {
        int i;
        // Margins must exist before the cursor pixels are computed, and the sample must exist
        // before the mean.
        if (premiere_iteration == 1) {
            setEchelle();
            setCurseurX_X(50.0f, 0);
            setCurseurX_X(70.0f, 1);
            setCurseurX_X(xc2X(18.0f), 2);
            setCurseurX_Y(0.9f, 2);
            setCourbe();
            premiere_iteration = 0;
            m = func((int) cursX_X[0], (int) cursX_X[1], courbe);
            // Writes the mean, multiplied by NBCHIFFRES, floored and multiplied by 1/NBCHIFFRES,
            // into the host's labelres.
            containedBy.labelres.setText(new Float(1 / containedBy.NBCHIFFRES * Math.floor(m * containedBy.NBCHIFFRES)).toString());
            // The applet's standard deviation and interval labels also start from this sample.
            containedBy.resultats();
        }
        g.setColor(Color.black);
        IDC();
        AfficheAxes2d(g);
        AfficheCurseurs(g);
        Thermometre(g);
        ArrierePlan1(g);
        ArrierePlan2(g);

        g.setColor(Color.red);
        // Red guide lines for cursors 0 and 1 only.
        for (i = 0; i < NBCURSX - 1; i++) {
            g.drawLine((int) cursX_xc[i], (int) Y2yc(Ym), (int) cursX_xc[i], (int) Y2yc(YM));
        }

        g.setColor(Color.black);
        for (i = 0; i < NBPTS - 1; i++) {
            // Strict bounds, so the window's end indices are drawn blue even though func and
            // variance include them.
            if (i > cursX_X[0] && i < cursX_X[1]) {
                // Black when the value lies strictly inside either band, red otherwise.
                if ((((float) courbe[i] > a) && ((float) courbe[i] < b)) || (((float) courbe[i] < c) && ((float) courbe[i] > d))) {
                    g.setColor(Color.black);
                    g.drawOval((int) X2xc(i), (int) Y2yc((float) courbe[i]), 3, 3);
                } else {
                    g.setColor(Color.red);
                    g.drawOval((int) X2xc(i), (int) Y2yc((float) courbe[i]), 3, 3);
                }
            } // fin du if
            else {
                g.setColor(Color.blue);
                g.drawOval((int) X2xc(i), (int) Y2yc((float) courbe[i]), 1, 1);
            }
        } // fin du for

        g.setColor(Color.red);
        g.drawLine((int) X2xc(cursX_X[0]), (int) Y2yc(m), (int) X2xc(cursX_X[1]), (int) Y2yc(m));
        g.setColor(Color.green);
        g.drawLine((int) X2xc(cursX_X[0]), (int) Y2yc(a), (int) X2xc(cursX_X[1]), (int) Y2yc(a));
        g.drawLine((int) X2xc(cursX_X[0]), (int) Y2yc(b), (int) X2xc(cursX_X[1]), (int) Y2yc(b));
        g.drawLine((int) X2xc(cursX_X[0]), (int) Y2yc(c), (int) X2xc(cursX_X[1]), (int) Y2yc(c));
        g.drawLine((int) X2xc(cursX_X[0]), (int) Y2yc(d), (int) X2xc(cursX_X[1]), (int) Y2yc(d));
    }

    /**
     * Inclusive mean of valeurs[x11..x22]; the count x22 - x11 + 1 must be positive and both ends
     * must lie within the array.
     */
    float func(int x11, int x22, double[] valeurs) {
        float s = 0;
        int i;
        for (i = x11; i <= x22; i++) {
            s += (float) valeurs[i];
        }
        return s / (x22 - x11 + 1);
    }

    /**
     * Population variance over the same inclusive range; it also stores the mean in m.
     */
    float variance(int x11, int x22, double[] valeurs) {
        int i;
        m = func(x11, x22, valeurs);
        float s = 0;
        for (i = x11; i <= x22; i++) {
            s += (float) ((valeurs[i] - m) * (valeurs[i] - m));
        }
        return s / (x22 - x11 + 1);

    }

    float ecarttype(float var) {
        return (float) Math.sqrt(var);
    }

    double[] tirage() {
        int i, k;
        // t is the pool of unpicked indices; v is the resulting order.
        int[] t = new int[NBPTS];
        int[] v = new int[NBPTS];
        double[] valperm = new double[NBPTS];
        double[] valmes = {
            65, 72, 70, 72, 66, 69, 67, 74, 72, 69, 64, 63, 64, 70, 69,
            65, 64, 67, 67, 70, 69, 65, 67, 65, 67, 70, 68, 66, 70, 72, 70, 69,
            70, 66, 71, 71, 66, 65, 65, 73, 64, 67, 73, 71, 66, 72, 66, 61, 68,
            69, 66, 71, 66, 69, 68, 68, 67, 65, 67, 70, 67, 68, 68, 72, 67, 73,
            69, 72, 69, 71, 67, 69, 63, 66, 70, 67, 68, 69, 71, 65, 71, 67, 71,
            72, 66, 63, 71, 70, 67, 69, 70, 70, 62, 72, 67, 67, 67, 67, 63, 69,
            70, 67, 71, 74, 65, 67, 68, 72, 75, 66, 65, 67, 69, 68, 65, 69, 69,
            69, 67, 71, 68, 67, 70, 71, 69, 63, 70, 67, 72, 67, 68, 64, 69, 69,
            70, 66, 69, 69, 72, 65, 67, 64, 64, 65, 68, 68, 71, 69, 67, 71, 71,
            69, 69, 72, 69, 67, 73, 64, 69, 66, 70, 67, 64, 73, 66, 75, 68, 67,
            70, 63, 73, 69, 70, 70, 66, 66, 69, 70, 71, 66, 70, 71, 66, 70, 68,
            68, 61, 66, 66, 63, 71, 70, 69, 64, 66, 69, 66, 66, 70
        };

        for (i = 0; i < NBPTS; i++) {
            t[i] = i;
        }

        // random permutation of the indices
        for (i = NBPTS - 1; i >= 0; i--) {
            // k runs over 0..i-1 (0 when i is 0); v[i] takes t[k] and t[i] fills the hole, so each
            // index is taken exactly once. With three points and k = 1, 0, 0, the pool 0,1,2 gives
            // v[2]=1, v[1]=0, v[0]=2.
            k = (int) (Math.random() * i);
            v[i] = t[k];
            t[k] = t[i];
        }

        for (i = 0; i < NBPTS; i++) {
            // valmes reordered by the shuffled indices.
            valperm[i] = valmes[v[i]];
        }

        return valperm;
    }
}
