import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas of the five applets that fit a law to the 216 values of graph2dfr_empirique (taken from
 * its tirage(), then sorted), with what differs chosen by the owner:
 * - aj_modele: the model's distribution function lprob.repartition (Weibull F(x) = 1-exp(-l*x^a),
 *   or log-normal) on 0..5 against the empirical one, the data read in units of 200 (0..1000 fills
 *   0..5, the scaling loi.7 gave the same table); the (a, l) or (m, s) cursor sits in the inset of
 *   graph2densitelbinnegative (Xmcurs..YMcurs).
 * - aj_quantile: the same with quantile functions, u on 0..1 across and x up: lprob.quantile at
 *   u = i/216 against the sorted data.
 * - d_kolmogorovsmirnov: F(x) = 1-exp(-l*(x/1000)^a) against the data on 0..1200 (drawn across the
 *   0..216 frame, as graph2dfr_empirique does), and distance() = max |F(x(i)) - i/216| over the
 *   sorted data x(0..215), the form that gives the applet's starting 0.0770 for a=1.4, l=6.8.
 * - ect_theorique, esp_theorique: F(x) = 1-exp(-l*x^a) on 0..5, with the expectation
 *   l^(-1/a)*Gamma(1+1/a) and the standard deviation l^(-1/a)*sqrt(Gamma(1+2/a)-Gamma(1+1/a)^2)
 *   drawn and written on the canvas.
 * In the last three, cursX_Y holds (a, l), and the handle sits in a square whose origin is the
 * point (XM, 1.6) of the plot, on the a and l scales of graph2densitelweibull (carre).
 */
class graph2dFctRepWeibull extends graph2densitelbinnegative {
	boolean carreal;		// true: (a, l) square right of the plot (d_ks, ect, esp)
	boolean quantiles;		// aj_quantile
	boolean moments;		// ect_theorique, esp_theorique
	public loi lprob;
	public int NumLoi = 2;
	float XMr;				// x drawn at the right end XM of the plot
	float unite = 1;		// x/unite is the model's variable (d_ks)
	float echelle = 1;		// the data are divided by echelle (aj_*)
	double[] tDonnees;		// the 216 values, sorted
	double[] tTheo = new double[0];
	double[] tEmp = new double[0];
	public float esperance, ecarttype;
	boolean ecart = false;
	graph2densitelweibull carre = new graph2densitelweibull(null);

	graph2dFctRepWeibull(FctRepWeibull owner) {
		super(null);
		NBPTS = 216;
		cursX_Y = new float[2];
		cursX_yc = new float[2];
		tDonnees = StatDOrdre.TrieTableauEntreIminEtImax(new graph2dfr_empirique(null).tirage(), 1, 216);
		// Any owner other than aj_modele and aj_quantile gets the (a, l) square, not only the
		// three named ones.
		carreal = !(owner instanceof aj_modele || owner instanceof aj_quantile);
		quantiles = owner instanceof aj_quantile;
		moments = owner instanceof ect_theorique || owner instanceof esp_theorique;
		// ect_theorique is also a moments owner, so ecart true implies moments true.
		ecart = owner instanceof ect_theorique;
		labelx = "x"; labely = "F(x)";
		Xm = 0; XM = 5; XMr = 5; Ym = 0; YM = 1;
		if (carreal) {
			carre.XMca = 40;	// a and l up to 10 stay inside the canvas
			carre.YMcl = 25;
			if (owner instanceof d_kolmogorovsmirnov) {
				// The frame runs 0..216 while x runs 0..1200; xc(600) = X2xc(600*216/1200) =
				// X2xc(108), mid-frame. F reads x/1000.
				XM = 216; XMr = 1200; unite = 1000;
				cursX_Y[0] = 1.4f; cursX_Y[1] = 6.8f;
			} else {
				cursX_Y[0] = 1.5f; cursX_Y[1] = 1.5f;
			}
			setCourbeTheo();
			setCourbeEmp();
			setesperance();
			setecarttype();
			// This return skips the aj_* setup, so lprob stays null and echelle stays 1 for these
			// owners.
			return;
		}
		echelle = 200;
		Xmcurs = 0.5f; XMcurs = 2; Ymcurs = 0.5f; YMcurs = 2;
		labelcursx = "a"; labelcursy = "l";
		if (quantiles) {
			XM = 1; YM = 5; labelx = "u"; labely = "x";
			XmcursLim = 0.2f; XMcursLim = 0.5f; YmcursLim = 3; YMcursLim = 4.5f;
		} else {
			XmcursLim = 3.3f; XMcursLim = 4.7f; YmcursLim = 0.1f; YMcursLim = 0.45f;
		}
		cursX_X[0] = 1; cursX_Y[0] = 1;
		lprob = new loi(1, 1, NBPTS, 2);
		setCourbeTheo();
		setCourbeEmp();
	}

	// echelle de l'encart (a, l), reprise de graph2densitelweibull
	public float xc2Xca(float xc) {
		return carre.xc2Xca(xc);
	}

	public float yc2Ycl(float yc) {
		return carre.yc2Ycl(yc);
	}

	float F(double x) {
		// With a = l = 1.5 and unite 1, F(1) = 1-exp(-1.5) = 0.777. With the d_ks start (1.4,
		// 6.8), F(1000) = 1-exp(-6.8) = 0.9989.
		return (float) (1 - Math.exp(-cursX_Y[1] * Math.pow(x / unite, cursX_Y[0])));
	}

	public void setCourbeTheo() {
		if (!carreal) {
			// tTheo points at lprob's own array, so a new lprob needs this call again before tTheo
			// follows it.
			tTheo = quantiles ? lprob.quantile : lprob.repartition;
			return;
		}
		tTheo = new double[NBPTS];
		// There are 216 samples spaced XMr/216 apart (0.0231 for XMr = 5). The last one is at
		// 215*XMr/216, not at XMr.
		for (int i = 0; i < NBPTS; i++) tTheo[i] = F(i * XMr / NBPTS);
	}

	public void setCourbeEmp() {
		// For moments owners tEmp stays empty, so no blue curve is drawn and distance() returns 0.
		if (moments) return;
		tEmp = new double[tDonnees.length];
		// With echelle 200, a value of 1000 becomes 5, the right end of the aj_* plot. d_ks keeps
		// the raw values, and F divides by unite instead.
		for (int i = 0; i < tDonnees.length; i++) tEmp[i] = tDonnees[i] / echelle;
	}

	public float distance() {
		float d = 0;
		// Each F(x(i)) is compared with i/n, the empirical value just below the step at x(i).
		for (int i = 0; i < tEmp.length; i++) d = Math.max(d, Math.abs(F(tEmp[i]) - (float) i / tEmp.length));
		return d;
	}

	public void setesperance() {
		float a = cursX_Y[0], l = cursX_Y[1];
		// With a = l = 1.5: 1.5^(-2/3) = 0.763 and Gamma(5/3) = 0.903, so E is about 0.689.
		esperance = (float) Math.pow(l, -1 / a) * calcul.Gamma(1 + 1 / a);
	}

	public void setecarttype() {
		float a = cursX_Y[0], l = cursX_Y[1];
		// With a = l = 1.5: Gamma(7/3) = 1.191 and Gamma(5/3)^2 = 0.815, so sigma =
		// 0.763*sqrt(0.376), about 0.468.
		ecarttype = (float) (Math.pow(l, -1 / a) * Math.sqrt(calcul.Gamma(1 + 2 / a) - Math.pow(calcul.Gamma(1 + 1 / a), 2)));
	}

	int xc(double x) {	// x réel -> pixel
		// The value is scaled from 0..XMr to 0..XM. The two ranges are equal except for d_ks,
		// where 1200 maps to 216.
		return (int) X2xc((float) (x * XM / XMr));
	}

	public void paint(Graphics g) {
		if (premiere_iteration == 1) {
			setEchelle();
			// carre gets this canvas's size so that its (a, l) scale fits the same area. This is
			// done once, on the first paint.
			carre.setSize(getSize());
			carre.setEchelle();
			premiere_iteration = 0;
		}
		g.setColor(Color.black);
		if (carreal) {
			AfficheCarre(g);
		} else {
			reCalcCurseurX_X();
			setCurseurX_Y(cursX_Y[0], 0);
			AfficheAxes2d(g);
			AfficheCurseurs(g);
		}
		for (int i = 0; i <= 4; i++) {
			if (quantiles) {
				g.drawString("" + i / 4f, (int) X2xc(i / 4f), (int) Y2yc(Ym) + 15);
				g.drawString("" + i * YM / 4, (int) X2xc(Xm) - 20, (int) Y2yc(i * YM / 4));
			} else
				g.drawString(XMr > 100 ? "" + (int) (i * XMr / 4) : "" + i * XMr / 4, xc(i * XMr / 4), (int) Y2yc(Ym) + 15);
		}
		if (!quantiles) g.drawString("1", (int) X2xc(Xm) - 12, (int) Y2yc(YM));

		// courbe théorique (rouge), empirique (bleu)
		g.setColor(Color.red);
		for (int i = 0; i < tTheo.length - 1; i++) {
			// Quantiles above YM = 5 are held at the top edge rather than drawn outside the frame.
			if (quantiles)
				g.drawLine((int) X2xc((float) i / NBPTS), (int) Y2yc((float) Math.min(tTheo[i], YM)),
						(int) X2xc((float) (i + 1) / NBPTS), (int) Y2yc((float) Math.min(tTheo[i + 1], YM)));
			else
				g.drawLine(xc(i * XMr / NBPTS), (int) Y2yc((float) tTheo[i]), xc((i + 1) * XMr / NBPTS), (int) Y2yc((float) tTheo[i + 1]));
		}
		g.setColor(Color.blue);
		int n = tEmp.length;
		// The step function uses a vertical rise at each x(i) from i/n to (i+1)/n, then a flat run
		// to x(i+1). In quantile mode it draws flat runs at height x(i).
		for (int i = 0; i < n; i++) {
			if (quantiles)
				g.drawLine((int) X2xc((float) i / n), (int) Y2yc((float) tEmp[i]), (int) X2xc((float) (i + 1) / n), (int) Y2yc((float) tEmp[i]));
			else
				g.drawLine(xc(tEmp[i]), (int) Y2yc((float) i / n), xc(tEmp[i]), (int) Y2yc((float) (i + 1) / n));
			if (!quantiles && i < n - 1)
				g.drawLine(xc(tEmp[i]), (int) Y2yc((float) (i + 1) / n), xc(tEmp[i + 1]), (int) Y2yc((float) (i + 1) / n));
		}
		if (moments) {
			g.setColor(Color.magenta);
			// The line rises from the axis to F(E) on the red curve.
			g.drawLine(xc(esperance), (int) Y2yc(Ym), xc(esperance), (int) Y2yc(F(esperance)));
			g.drawString("E = " + Math.round(esperance * 1000) / 1000f, (int) X2xc(Xm) + 10, (int) Y2yc(YM) + 15);
			if (ecart) {
				g.setColor(Color.green.darker());
				// The bar spans E-sigma..E+sigma at height 0.05, just above the axis.
				g.drawLine(xc(esperance - ecarttype), (int) Y2yc(0.05f), xc(esperance + ecarttype), (int) Y2yc(0.05f));
				g.drawString("sigma = " + Math.round(ecarttype * 1000) / 1000f, (int) X2xc(Xm) + 10, (int) Y2yc(YM) + 30);
			}
		}
	}

	// axes, encart (a, l) et poignée des trois applets d_ks, ect et esp
	void AfficheCarre(Graphics g) {
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym));
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));
		g.drawString(labelx, (int) X2xc(XM) + 5, (int) Y2yc(Ym));
		g.drawString(labely, (int) X2xc(Xm) + 5, (int) Y2yc(YM) - 5);
		// The inset's origin is the plot point (XM, 1.6), above the top YM = 1. carre supplies
		// offsets from that point.
		int x0 = (int) X2xc(XM), y0 = (int) Y2yc(1.6f);
		int xa0 = x0 + (int) carre.X2xca(0), xa10 = x0 + (int) carre.X2xca(10);
		int yl0 = y0 + (int) carre.Y2ycl(0), yl10 = y0 + (int) carre.Y2ycl(10);
		g.drawLine(xa0, yl0, xa10, yl0);
		g.drawLine(xa0, yl0, xa0, yl10);
		g.drawString("0", xa0 - 10, yl0 + 12);
		g.drawString("10", xa10 - 8, yl0 + 12);
		g.drawString("10", xa0 - 16, yl10 + 5);
		g.drawString("a", xa10 + 3, yl0);
		g.drawString("l", xa0 + 3, yl10);
		Polygon p = new Polygon();
		int Dx = 3;
		// The handle is a 6-pixel square centred on (a, l) on the inset scales.
		int x = x0 + (int) carre.X2xca(cursX_Y[0]), y = y0 + (int) carre.Y2ycl(cursX_Y[1]);
		p.addPoint(x - Dx, y - Dx);
		p.addPoint(x - Dx, y + Dx);
		p.addPoint(x + Dx, y + Dx);
		p.addPoint(x + Dx, y - Dx);
		g.fillPolygon(p);
	}
}
