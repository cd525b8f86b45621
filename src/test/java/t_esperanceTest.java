import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.TDistribution;
import org.junit.Test;

public class t_esperanceTest {
  @Test
  public void loweringH0LowersThePValue() {
    t_esperance applet = hote.ouvre(new t_esperance(), 600, 450);
    graph2dt_esperance c = applet.canvas;
    int x = Math.round(c.X2xc(c.cursX_X[2]));
    // Drags the H0 cursor vertically, at its own abscissa, from 70 to 66.
    hote.tire(c, x, Math.round(c.Y2yc(70)), x, Math.round(c.Y2yc(66)));
    hote.peint(applet);
    double h0 = c.cursX_Y[2];
    assertEquals(66, h0, 0.2);
    // one-sample t test on values 100..140 (41 values), sample sd with n - 1
    double s = 0, s2 = 0;
    for (int i = 100; i <= 140; i++) s += c.courbe[i];
    double m = s / 41;
    for (int i = 100; i <= 140; i++) s2 += (c.courbe[i] - m) * (c.courbe[i] - m);
    // The standard error is sqrt(s2 / 40) / sqrt(41): the sample variance uses n - 1 = 40, and the
    // sample size is 41.
    double t = (m - h0) / Math.sqrt(s2 / 40 / 41);
    double p = new TDistribution(40).cumulativeProbability(t);
    // The shown value is the smaller one-sided tail, not doubled.
    assertEquals(Math.min(p, 1 - p), Double.parseDouble(applet.pvaleur.getText()), 0.0011);
  }

  // a pixel right of X whose abscissa has a fractional part above one half
  static int auDela(graph2dt_esperance c, float X) {
    int p = Math.round(c.X2xc(X));
    while (c.xc2X(p) - (int) c.xc2X(p) <= 0.5f) p++;
    return p;
  }

  @Test
  public void theMeanCountsTheValuesBetweenFractionalCursors() {
    t_esperance applet = hote.ouvre(new t_esperance(), 600, 450);
    graph2dt_esperance c = applet.canvas;
    int y = Math.round(c.Y2yc(c.Ym));
    // a width and a left cursor both with fractional parts above one half: (int) c1 - (int) c0
    // then exceeds (int) (c1 - c0)
    hote.tire(c, Math.round(c.X2xc(140)), y, auDela(c, 138), y);
    hote.tire(c, Math.round(c.X2xc(100)), y, auDela(c, 99), y);
    hote.peint(applet);
    // The mean covers every integer from (int) c0 to (int) c1 inclusive. For example, 99.6 and
    // 138.7 give 99..138, which is 40 values.
    int lo = (int) c.cursX_X[0], hi = (int) c.cursX_X[1];
    double s = 0;
    for (int i = lo; i <= hi; i++) s += c.courbe[i];
    assertEquals(s / (hi - lo + 1), Double.parseDouble(applet.moyemp.getText()), 0.0011);
  }
}
