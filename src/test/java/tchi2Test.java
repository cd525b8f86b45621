/*
 * Compares the chi-square p-value shown by tchi2 with pchi2, which recomputes it against B(8, p)
 * with p set to the cursor value divided by 8. One test checks the value at the first paint with p
 * = 5/8, then again after moving the cursor to 3. The other checks that a drag into the right
 * margin leaves the cursor at no more than 8, and that a press near 0 leaves it at 5 with p =
 * 0.625.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.math3.distribution.BinomialDistribution;
import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.junit.Test;

public class tchi2Test {
  /** Chi-square p-value (8 degrees of freedom) of the sample against B(8, p). */
  static double pchi2(loi h, double p) {
    double[] count = new double[9];
    // Draws equal to 2000 are left out of the counts, but the expected counts still use all NBECH
    // draws.
    for (int i = 0; i < h.NBECH; i++) if (h.echantillons[i] != 2000) count[(int) Math.round(h.echantillons[i])]++;
    double stat = 0;
    BinomialDistribution b = new BinomialDistribution(8, p);
    for (int k = 0; k <= 8; k++) {
      // This is the expected count of outcome k. For example, NBECH = 100 and p = 0.5 give 100 ×
      // 70/256 ≈ 27.3 for k = 4.
      double e = h.NBECH * b.probability(k);
      stat += (count[k] - e) * (count[k] - e) / e;
    }
    return 1 - new ChiSquaredDistribution(8).cumulativeProbability(stat);
  }

  @Test
  public void thePValueIsShownFromTheStartAndFollowsTheNpCursor() {
    tchi2 applet = hote.ouvre(new tchi2(), 700, 450);
    graph2d c = applet.canvas2;
    assertNotEquals("0.00", applet.p_valeur.getText());   // computed at the first paint
    assertEquals(pchi2(applet.lprobh, 5 / 8.), Float.parseFloat(applet.p_valeur.getText()), 2e-4);
    int y = (int) c.Y2yc(c.Ym);
    hote.tire(c, (int) c.Xcurs2xc(5), y, (int) c.Xcurs2xc(3), y);
    assertEquals(3, c.cursX_X[0], 0.02);
    assertEquals(pchi2(applet.lprobh, c.cursX_X[0] / 8), Float.parseFloat(applet.p_valeur.getText()), 2e-4);
  }

  @Test
  public void theNpCursorStaysAtMostNAndAPressAtZeroTakesNoCursor() {
    tchi2 applet = hote.ouvre(new tchi2(), 700, 450);
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    hote.tire(c, (int) c.Xcurs2xc(5), y, (int) c.Xcurs2xc(8.6f), y);     // in the right margin
    assertTrue(c.cursX_X[0] <= 8);
    hote.tire(c, (int) c.Xcurs2xc(0.05f), y, (int) c.Xcurs2xc(1), y);
    assertEquals(5, c.cursX_X[0], 0.02);
    assertEquals(0.625f, applet.lprob.p, 1e-3);
  }
}
