import java.awt.Color;
import java.awt.Graphics;

/**
 * Box plot of a law (courbe, red) and of its sample (courbe2, blue, shown when the owner's
 * graphtype is set), drawn as graph2ddiag_boite draws one box: whiskers from the first to the last
 * decile, a box from the first to the third quartile, a line at the median. Values run up the y
 * axis on Ym..YM; the law's box stands at x = 3 and the sample's at x = 7 on Xm..XM (0..10).
 * topocd 0: courbe is the quantile function on u = i/NBPTS and courbe2 the NBPTS2 sorted sample
 * values (rank ceil(n.p)); topocd 1 (discrete laws): both are distribution functions on the
 * integers 0..NBPTS-1, and a quantile is the first integer where they reach p.
 */
class BoxPlot extends graph2d
{
	/**
	 * The order matters: boite draws whiskers from entry 0 to 1 and from 3 to 4, and the box from
	 * 1 to 3.
	 */
	int[] pc = {10, 25, 50, 75, 90};	// deciles and quartiles, in percent

	BoxPlot(graph2dOwner topcontainer, int Graphique1, float param1, float param2, float param3, float param4,int NBPTS1, int NBPTS12, double[] courbe1, double[] courbe12,int topocd1) 	{
		super(topcontainer, Graphique1, param1, param2, param3, param4, NBPTS1, NBPTS12, courbe1, courbe12, topocd1);
	}

	double[] quantiles(double[] c, int n, boolean echantillon) {
		double[] q = new double[5];
		int i, j;
		for (i = 0;  i < 5;  i++) {
			if (topocd == 1) {
				// Stops at the first integer where the distribution function reaches p. It is
				// capped at the last usable index, so a p never reached gives that index. For
				// example, c = {0.2, 0.6, 1} with p = 0.5 gives 1.
				for (j = 0; (j < Math.min(n, c.length)-1) && (c[j] < pc[i]/100.); j++);
				q[i] = j;
			}
			else if (echantillon) q[i] = c[(n*pc[i]+99)/100-1];
			else q[i] = c[n*pc[i]/100];
		}
		return q;
	}

	void boite(Graphics g, double[] q, float x) {
		int i;
		for (i = 0;  i < 5;  i++)	// traits horizontaux
			g.drawLine((int) X2xc(x-1), (int) Y2yc((float) q[i]), (int) X2xc(x+1), (int) Y2yc((float) q[i]));
		g.drawLine((int) X2xc(x), (int) Y2yc((float) q[0]), (int) X2xc(x), (int) Y2yc((float) q[1]));
		g.drawLine((int) X2xc(x), (int) Y2yc((float) q[3]), (int) X2xc(x), (int) Y2yc((float) q[4]));
		g.drawLine((int) X2xc(x-1), (int) Y2yc((float) q[1]), (int) X2xc(x-1), (int) Y2yc((float) q[3]));
		g.drawLine((int) X2xc(x+1), (int) Y2yc((float) q[1]), (int) X2xc(x+1), (int) Y2yc((float) q[3]));
	}

	public void paint(Graphics g) 	{
		int i;
		if (premiere_iteration==1) {
			setEchelle();
			premiere_iteration = 0;
		}
		g.setColor(Color.black);
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));
		for (i = 0;  i < 3;  i++) {
			// Three labels: at Ym, halfway up and at YM.
			g.drawString(new Float(Ym+i*(YM-Ym)/2).toString(),(int) X2xc(Xm)-21,(int) Y2yc(Ym+i*(YM-Ym)/2));
		}
		g.setColor(Color.red);
		boite(g, quantiles(courbe, NBPTS, false), 3);
		if (containedBy.graphtype()) {
			g.setColor(Color.blue);
			// For discrete laws the sample is also a distribution function on 0..NBPTS-1, hence
			// NBPTS and not NBPTS2.
			boite(g, quantiles(courbe2, (topocd == 1) ? NBPTS : NBPTS2, true), 7);
		}
	}
}
