import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.BinomialDistribution;
import org.junit.Test;

public class d_chideuxTest {
  /**
   * Observed frequencies for k = 0..8; they sum to 1.
   */
  static final double[] F = {0.005, 0.023, 0.095, 0.225, 0.274, 0.24, 0.111, 0.025, 0.002};

  // sum over k = 0..8 of (P(X=k) - f_k)^2 / P(X=k), X ~ B(8,p), rounded to 4 decimals as shown
  static float distance(double p) {
    double d = 0;
    BinomialDistribution b = new BinomialDistribution(8, p);
    for (int k = 0; k <= 8; k++) d += Math.pow(b.probability(k) - F[k], 2) / b.probability(k);
    // For example, 0.123456 gives 0.1235.
    return (float) Math.round(d * 10000) / 10000;
  }

  @Test
  public void distanceFollowsPTypedAndDragged() {
    d_chideux applet = hote.ouvre(new d_chideux(), 600, 450);
    dessin_d_chideux c = d_chideux.canvas;
    // the starting label is the distance at p = 0.5, not a fixed figure
    assertEquals(distance(0.5), Float.parseFloat(applet.Label_dist.getText()), 0);
    hote.tape(applet.textField_p, "0.3");
    // The Np handle is 8 * 0.3 = 2.4.
    assertEquals(2.4, c.cursX_X[1], 1e-5);
    // P(X=0) = 0.7^8.
    assertEquals(Math.pow(0.7, 8), c.courbe[0], 1e-7);
    assertEquals(distance(0.3), Float.parseFloat(applet.Label_dist.getText()), 1e-4);
    // drag the Np triangle from 2.4 to about 6
    int yc = (int) c.Y2yc(c.Ym);
    hote.tire(c, (int) c.X2xc(2.4f), yc, (int) c.X2xc(6f), yc);
    double p = c.cursX_X[1] / 8;
    assertEquals(0.75, p, 0.02);
    // The p field shows p rounded to two decimals.
    assertEquals(Math.round(p * 100) / 100f, Float.parseFloat(applet.textField_p.getText()), 1e-6);
    assertEquals(distance(p), Float.parseFloat(applet.Label_dist.getText()), 1e-4);
  }
}
