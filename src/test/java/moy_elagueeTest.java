/*
 * Checks the trimmed-mean applet against moyenne, which averages only the values of a window that
 * lie between a lower and an upper level. One test lowers the upper level from 215 to 140 and
 * compares the mean me and the share ne of points outside the levels over points 100 to 150. The
 * other types 60 as the window start and reads the mean label.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class moy_elagueeTest {
  // mean of the values of courbe[lo..hi] that lie between bas and haut
  static double moyenne(double[] v, int lo, int hi, double bas, double haut) {
    double s = 0;
    int k = 0;
    for (int i = lo; i <= hi; i++)
      if (v[i] >= bas && v[i] <= haut) { s += v[i]; k++; }
    // If no value lies between the levels, k stays 0 and the result is 0/0, which gives NaN.
    return s / k;
  }

  @Test
  public void loweringTheUpperLevelTrimsTheWindow() {
    moy_elaguee applet = hote.ouvre(new moy_elaguee(), 600, 450);
    graph2dmoy_elaguee c = applet.canvas;
    int x = Math.round(c.X2xc(c.Xm));
    hote.tire(c, x, Math.round(c.Y2yc(215)), x, Math.round(c.Y2yc(140)));
    hote.peint(applet);
    float haut = c.cursY_Y[0];
    assertEquals(140, haut, 0.5);
    int dehors = 0;
    for (int i = 100; i <= 150; i++)
      if (c.courbe[i] > haut || c.courbe[i] < 75) dehors++;
    assertEquals(moyenne(c.courbe, 100, 150, 75, haut), c.me, 1e-3);
    // 51 is the number of points from 100 to 150 inclusive.
    assertEquals(dehors / 51.0, c.ne, 1e-6);
  }

  @Test
  public void labelsFollowTypedBounds() {
    moy_elaguee applet = hote.ouvre(new moy_elaguee(), 600, 450);
    hote.tape(applet.textField_xmin, "60");
    hote.peint(applet);
    double me = moyenne(applet.canvas.courbe, 60, 150, 75, 215);
    // The 0.051 tolerance allows for the label showing the mean rounded to one decimal.
    assertEquals(me, Double.parseDouble(applet.label_moyv.getText()), 0.051);
  }
}
