/*
 * Checks esp_theorique. Dragging the (alpha, lambda) handle to (4, 0.5) must set the Weibull mean
 * to l^(-1/a) Γ(1+1/a) and refresh tTheo.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.special.Gamma;
import org.junit.Test;

public class esp_theoriqueTest {
  @Test
  public void draggingTheHandleRecomputesTheMean() {
    esp_theorique applet = hote.ouvre(new esp_theorique(), 600, 450);
    graph2dFctRepWeibull c = applet.canvas;
    float x0 = c.X2xc(5), y0 = c.Y2yc(1.6f);
    int x1 = Math.round(x0 + c.carre.X2xca(1.5f)), y1 = Math.round(y0 + c.carre.Y2ycl(1.5f));
    int x2 = Math.round(x0 + c.carre.X2xca(4)), y2 = Math.round(y0 + c.carre.Y2ycl(0.5f));
    hote.tire(c, x1, y1, x2, y2);
    double a = c.cursX_Y[0], l = c.cursX_Y[1];
    assertEquals(4, a, 0.1);
    assertEquals(0.5, l, 0.1);
    assertEquals(Math.pow(l, -1 / a) * Gamma.gamma(1 + 1 / a), c.esperance, 1e-4);
    // Grid point 108 is x = 2.5 on the 0..5 axis.
    assertEquals(1 - Math.exp(-l * Math.pow(2.5, a)), c.tTheo[108], 1e-5);
  }
}
