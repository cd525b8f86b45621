import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas of lnormale, luniformec and intervalledispersion: the density of a continuous law drawn
 * from loi, with the two cursors of dessin_lbinomiale on the x axis; the law is chosen by the
 * owner:
 * - lnormale: the normal law with mean cursX_X[0] and standard deviation |cursX_X[1]-cursX_X[0]|
 *   (loi's law 1), on -3..3; starts at 0 and 1.
 * - luniformec: the uniform law on [cursX_X[0], cursX_X[1]] (loi's law 4), on 0..5, with
 *   vf = 1/(b-a); starts at 2 and 3.
 * - intervalledispersion: the standard normal law on -3..3, with the area between the cursors
 *   shaded and idispers() = Phi(c1) - Phi(c0); starts at -1.96 and 1.96.
 */
class graph2dloi extends dessin_lbinomiale {
	int NumLoi = 1;
	boolean intervalle = false;
	public float vf;
	loi lprob;
	String[] nomcurs = {"m", "m+s"};

	graph2dloi(Applet owner) {
		super(null);
		NBPTS = 300;
		Xm = -3; XM = 3; Ym = 0; YM = 0.8f;
		cursX_X[0] = 0; cursX_X[1] = 1;
		if (owner instanceof luniformec) {
			NumLoi = 4;
			Xm = 0; XM = 5; YM = 1.2f;
			cursX_X[0] = 2; cursX_X[1] = 3;
			nomcurs = new String[] {"a", "b"};
			// Only luniformec sets vf here. The start values 2 and 3 give vf = 1; equal cursors
			// would give an infinite float.
			setValeurDef();
		} else if (owner instanceof intervalledispersion) {
			intervalle = true;
			YM = 0.45f;
			cursX_X[0] = -1.96f; cursX_X[1] = 1.96f;
			nomcurs = new String[] {"c0", "c1"};
		}
		setCourbe();
	}

	public void setCourbe() {
		// The interval law ignores the cursors: the curve stays N(0, 1) and only the shading
		// moves.
		if (intervalle) lprob = new loi(0, 1, NBPTS, 1);
		else lprob = new loi(cursX_X[0], cursX_X[1], NBPTS, NumLoi);
		courbe = lprob.densite;
	}

	public void setValeurDef() {
		setCourbe();
		vf = 1 / (cursX_X[1] - cursX_X[0]);
	}

	public float idispers() {
		// At the start values -1.96 and 1.96, this is about 0.95.
		return (float) (calcul.getAnorm(cursX_X[1]) - calcul.getAnorm(cursX_X[0]));
	}

	public void paint(Graphics g) {
		if (premiere_iteration == 1) {
			setEchelle();
			premiere_iteration = 0;
		}
		// The cursor pixels are recomputed on each paint, so they follow the scale set on the
		// first paint.
		setCurseurX_X(cursX_X[0], 0);
		setCurseurX_X(cursX_X[1], 1);
		// The shading is drawn first so that the axes and curve paint over it.
		if (intervalle) {	// aire entre les curseurs
			g.setColor(Color.yellow);
			for (int xc = (int) X2xc(cursX_X[0]); xc <= X2xc(cursX_X[1]); xc++) {
				// Each pixel column maps to its sample index. Columns outside 0..NBPTS-1, such as
				// a cursor beyond XM, are skipped.
				int i = (int) ((xc2X(xc) - Xm) * NBPTS / (XM - Xm));
				if (i >= 0 && i < NBPTS)
					g.drawLine(xc, (int) Y2yc(Ym), xc, (int) Y2yc((float) courbe[i]));
			}
		}
		g.setColor(Color.black);
		AfficheAxes2d(g);
		AfficheCurseurs(g);
		// The integer labels run from (int) Xm to XM: -3..3, or 0..5 for luniformec.
		for (int i = (int) Xm; i <= XM; i++)
			g.drawString("" + i, (int) X2xc(i) - 3, (int) Y2yc(Ym) + 22);
		g.setColor(Color.red);
		for (int i = 0; i < NBPTS - 1; i++) {
			float x1 = Xm + i * (XM - Xm) / NBPTS, x2 = Xm + (i + 1) * (XM - Xm) / NBPTS;
			// Clipping keeps narrow peaks in the frame. A normal law with s = 0.4 peaks near 1.0
			// and is drawn at 0.8.
			g.drawLine((int) X2xc(x1), (int) Y2yc((float) Math.min(courbe[i], YM)), (int) X2xc(x2), (int) Y2yc((float) Math.min(courbe[i + 1], YM)));
		}
	}

	// les curseurs de dessin_lbinomiale, nommés selon la loi
	public void AfficheCurseurs(Graphics g) {
		Polygon p = new Polygon();
		int Dx = 3;
		// The first cursor is a square centred on the axis; the second is a triangle pointing up
		// at it.
		p.addPoint((int) cursX_xc[0] - Dx, (int) Y2yc(Ym) - Dx);
		p.addPoint((int) cursX_xc[0] - Dx, (int) Y2yc(Ym) + Dx);
		p.addPoint((int) cursX_xc[0] + Dx, (int) Y2yc(Ym) + Dx);
		p.addPoint((int) cursX_xc[0] + Dx, (int) Y2yc(Ym) - Dx);
		g.fillPolygon(p);
		p = new Polygon();
		p.addPoint((int) cursX_xc[1] - Dx, (int) Y2yc(Ym) + 2 * Dx);
		p.addPoint((int) cursX_xc[1] + Dx, (int) Y2yc(Ym) + 2 * Dx);
		p.addPoint((int) cursX_xc[1], (int) Y2yc(Ym));
		g.fillPolygon(p);
		g.drawString(nomcurs[0], (int) cursX_xc[0], (int) Y2yc(Ym) - 10);
		g.drawString(nomcurs[1], (int) cursX_xc[1], (int) Y2yc(Ym) - 10);
	}
}
