import java.awt.Color;
import java.awt.Graphics;

//////////////////////////////////////////////////////////////////////
//                  DISTANCE DU CHI-DEUX A LA LOI BINOMIALE B(8,p)
//////////////////////////////////////////////////////////////////////

/**
 * The binomial canvas with N fixed at 8 (cursor 0) and the cursor Np (cursor 1), showing in blue
 * the observed frequencies of classes 0..8 that B(8,p) is compared with. distance() is the
 * chi-square distance sum over the nine classes of (p_k - f_k)^2 / p_k, p_k = P(X=k) under
 * B(8,p) and f_k the observed frequency, as t_chideuxajustement computes it (there with the end
 * classes merged).
 */
class dessin_d_chideux extends dessin_lbinomiale {
	// Stand-in data set made for the project: the observed frequencies of classes 0..8, the same
	// nine values as t_chideuxajustement's table.
	double[] frequences = {0.005,0.023,0.095,0.225,0.274,0.24,0.111,0.025,0.002};


	dessin_d_chideux(d_chideux containedByIn) {
		super(null);
		XM = 8;
		// Loops run to i <= NBPTS, so nine classes 0..8, matching the nine frequencies.
		NBPTS = 8;
		// Initial N = 8 and Np = 4 give p = 0.5.
		setCurseurX_X((float)8,0);
		setCurseurX_X((float)4,1);
		setCourbe();
	}


	// Distance du chi-deux entre B(8,p) et les frequences observees
	//--------------------------------------------------------------------------------
	public double distance() {
		double d = 0;
		// With p = 0.5, class 4 gives (0.2734-0.274)^2/0.2734, about 1.3e-6. If a courbe[i] is 0,
		// its term divides by zero and d becomes infinite or NaN.
		for (int i=0;i<=NBPTS;i++) d = d + (courbe[i]-frequences[i])*(courbe[i]-frequences[i])/courbe[i];
		return d;
	}


	// PAINT : AFFICHAGE DANS LE CANVAS
	//--------------------------------------------------------------------------------
	public void paint(Graphics g) {
		if (premiere_iteration==1) {
			setEchelle();
			// The cursors were placed before the canvas had a size: only their screen positions change.
			setCurseurX_X(cursX_X[0],0);
			setCurseurX_X(cursX_X[1],1);
			premiere_iteration = 0;
		}
		super.paint(g);

		g.setColor(Color.blue);
		for (int i=0;i<=NBPTS;i++)
			g.drawLine((int) X2xc(i)-6, (int) Y2yc((float)frequences[i]), (int) X2xc(i)+6, (int) Y2yc((float)frequences[i]));
	}
}
