/*
 * Recomputes the Kolmogorov-Smirnov p-value of lprobh's sample against a Weibull CDF 1 -
 * exp(-l·x^a) and compares it with the label. It checks the starting a = l = 1 at the first paint,
 * then again after moving the a/l cursor onto lprobh's a and lambda.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;

import org.junit.Test;

public class tksTest {
  /** Kolmogorov-Smirnov p-value (3 terms of the series) of the sample against Weibull(a, l). */
  static double pks(double[] ech, int n, double a, double l) {
    // Copying keeps the caller's sample order unchanged and limits the check to the first n draws.
    double[] x = Arrays.copyOf(ech, n);
    Arrays.sort(x);
    double d = 0;
    for (int i = 0; i < n; i++) {
      double F = 1 - Math.exp(-l * Math.pow(x[i], a));
      // The empirical CDF steps from i/n to (i+1)/n at the i-th sorted value, so both sides of
      // each step are measured.
      d = Math.max(d, Math.max(Math.abs(F - (double) i / n), Math.abs(F - (double) (i + 1) / n)));
    }
    double t = d * Math.sqrt(n), p = 0;
    // Three terms of 2·Σ(-1)^(k+1)·exp(-2k²t²). For t = 1, the first term alone is exp(-2) ≈
    // 0.135, and the later terms are far smaller.
    for (int k = 1; k < 4; k++) p += Math.pow(-1, k + 1) * Math.exp(-2 * k * k * t * t);
    return 2 * p;
  }

  @Test
  public void thePValueIsShownFromTheStartAndFollowsTheALCursor() {
    tks applet = hote.ouvre(new tks(), 700, 450);
    graph2d c = applet.canvas2;
    assertNotEquals("0.000000000000000000", applet.p_valeur.getText());   // computed at the first paint
    assertEquals(pks(applet.lprobh.echantillons, applet.lprobh.NBECH, 1, 1), Float.parseFloat(applet.p_valeur.getText()), 0.002);
    // drag the a/l square onto the hidden law's ring
    hote.tire(c, (int) c.Xcurs2xc(1), (int) c.Ycurs2yc(1), (int) c.Xcurs2xc(applet.lprobh.a), (int) c.Ycurs2yc(applet.lprobh.lambda));
    assertEquals(applet.lprobh.a, c.cursX_X[0], 0.02);
    assertEquals(pks(applet.lprobh.echantillons, applet.lprobh.NBECH, c.cursX_X[0], c.cursX_Y[0]), Float.parseFloat(applet.p_valeur.getText()), 0.002);
  }
}
