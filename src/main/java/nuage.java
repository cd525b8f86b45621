import java.awt.Color;
import java.awt.Graphics;

/**
 * nuagehisto's scatter plot: one point per pair (courbe[i], courbe2[i]) of the samples of the
 * two chosen laws, x on Xm..XM and y on Ym..YM, drawn for i below NBPTS and NBPTS2 and inside the
 * two arrays' length. topocd is kept as graph2d has it and changes nothing here.
 */
class nuage extends graph2d {

	nuage(nuagehisto topcontainer, int Graphique1, float param1, float param2, float param3, float param4, int NBPTS1, int NBPTS12, double[] courbe1, double[] courbe12) {
		super(topcontainer, Graphique1, param1, param2, param3, param4, NBPTS1, NBPTS12, courbe1, courbe12, 0);
		labelx = "x";
		labely = "y";
	}

	public void paint(Graphics g) {
		int i;
		// Taking the smallest of both counts and both lengths keeps every index inside both
		// arrays.
		int n = Math.min(Math.min(NBPTS, NBPTS2), Math.min(courbe.length, courbe2.length));
		if (premiere_iteration==1) { //échelle au premier affichage seulement
			setEchelle();
			premiere_iteration = 0;
		}
		AfficheAxes2d(g);
		g.setColor(Color.blue);
		for (i = 0;  i < n;  i++) {
			// The 3-pixel circle is shifted by 1 so that it sits roughly centred on the point.
			g.drawOval((int) X2xc((float) courbe[i]) - 1, (int) Y2yc((float) courbe2[i]) - 1, 3, 3);
		}
	}
}
