/*
 * Checks ect_theorique. Dragging the (alpha, lambda) handle of the Weibull canvas must recompute
 * the mean and standard deviation, checked with commons-math Gamma, and the distribution function
 * tTheo.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.special.Gamma;
import org.junit.Test;

public class ect_theoriqueTest {
  @Test
  public void draggingTheHandleRecomputesMeanAndStandardDeviation() {
    ect_theorique applet = hote.ouvre(new ect_theorique(), 600, 450);
    graph2dFctRepWeibull c = applet.canvas;
    // a = l = 1.5 at start
    assertEquals(0.6889, c.esperance, 1e-4);
    assertEquals(0.4678, c.ecarttype, 1e-4);
    // The square's corner is the canvas point (5, 1.6). Press and drag go from (1.5, 1.5) to (2.2,
    // 2.2) inside it.
    float x0 = c.X2xc(5), y0 = c.Y2yc(1.6f);
    int x1 = Math.round(x0 + c.carre.X2xca(1.5f)), y1 = Math.round(y0 + c.carre.Y2ycl(1.5f));
    int x2 = Math.round(x0 + c.carre.X2xca(2.2f)), y2 = Math.round(y0 + c.carre.Y2ycl(2.2f));
    hote.presse(c, x1, y1);
    hote.glisse(c, x2, y2);
    double a = c.cursX_Y[0], l = c.cursX_Y[1];
    assertEquals(2.2, a, 0.1);
    assertEquals(2.2, l, 0.1);
    // With F(x) = 1 - exp(-l x^a) the scale is l^(-1/a). The mean is s Γ(1+1/a) and the sd is s
    // sqrt(Γ(1+2/a) - Γ(1+1/a)^2).
    double s = Math.pow(l, -1 / a);
    assertEquals(s * Gamma.gamma(1 + 1 / a), c.esperance, 1e-4);
    assertEquals(s * Math.sqrt(Gamma.gamma(1 + 2 / a) - Math.pow(Gamma.gamma(1 + 1 / a), 2)), c.ecarttype, 1e-4);
    // F(x) = 1 - exp(-l x^a) at x = 2.5 (grid point 108 of 0..5)
    assertEquals(1 - Math.exp(-l * Math.pow(2.5, a)), c.tTheo[108], 1e-5);
  }
}
