/*
 * Checks d_kolmogorovsmirnov. Typing alpha, and dragging the handle of the small (alpha, lambda)
 * square on the Weibull canvas, must refresh Label_dist with the Kolmogorov-Smirnov distance. The
 * helper distance recomputes it from the sorted values that graph2dfr_empirique.tirage returns.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class d_kolmogorovsmirnovTest {
  // max |F(x(i)) - i/n| over the sorted values, F(x) = 1 - exp(-l (x/1000)^a)
  static double distance(double a, double l) {
    // The test relies on tirage returning the same data the applet measures.
    double[] x = new graph2dfr_empirique(null).tirage();
    Arrays.sort(x);
    double d = 0;
    for (int i = 0; i < x.length; i++)
      d = Math.max(d, Math.abs(1 - Math.exp(-l * Math.pow(x[i] / 1000, a)) - (double) i / x.length));
    return d;
  }

  @Test
  public void typingAndDraggingRecomputeTheDistance() {
    d_kolmogorovsmirnov applet = hote.ouvre(new d_kolmogorovsmirnov(), 600, 450);
    graph2dFctRepWeibull c = applet.canvas;
    assertEquals(0.0770, c.distance(), 1e-4);
    hote.tape(applet.textField_Alpha, "1.2");
    assertEquals(Math.round(distance(1.2, 6.8) * 10000) / 10000f, Float.parseFloat(applet.Label_dist.getText()), 1e-6);
    // F at x = 600 (grid point 108 of 0..1200)
    assertEquals(1 - Math.exp(-6.8 * Math.pow(0.6, 1.2)), c.tTheo[108], 1e-5);
    // drag the handle of the (a, l) square from (1.2, 6.8) to (1.5, 6)
    float x0 = c.X2xc(216), y0 = c.Y2yc(1.6f);
    int x1 = Math.round(x0 + c.carre.X2xca(1.2f)), y1 = Math.round(y0 + c.carre.Y2ycl(6.8f));
    int x2 = Math.round(x0 + c.carre.X2xca(1.5f)), y2 = Math.round(y0 + c.carre.Y2ycl(6));
    hote.presse(c, x1, y1);
    // An intermediate move between the press and the end point makes the drag arrive as two
    // mouse-drag events.
    hote.glisse(c, (x1 + x2) / 2, (y1 + y2) / 2);
    hote.glisse(c, x2, y2);
    float a = Float.parseFloat(applet.textField_Alpha.getText()), l = Float.parseFloat(applet.textField_Lambda.getText());
    assertEquals(1.5, a, 0.1);
    assertEquals(6, l, 0.1);
    assertEquals(Math.round(distance(a, l) * 10000) / 10000f, Float.parseFloat(applet.Label_dist.getText()), 1e-6);
  }
}
