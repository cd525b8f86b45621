/*
 * Tests the chi-square goodness-of-fit applet against a fixed table c of observed shares for the
 * values 0 to 8. canvas3 must show their running sum. Dragging the np cursor on canvas2 from 5 to
 * 4 must give the p-value of a binomial fit with 8 trials and p = np/8. The cursor must stay at
 * most 8 and must ignore a press near 0.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.math3.distribution.BinomialDistribution;
import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.junit.Test;

public class t_chideuxajustementTest {
  /**
   * Observed shares of the classes 0 to 8, which add up to 1.
   */
  static final double[] c = {0.005, 0.023, 0.095, 0.225, 0.274, 0.24, 0.111, 0.025, 0.002};

  @Test
  public void draggingTheNpCursorGivesTheChiSquarePValueOfTheTable() {
    t_chideuxajustement applet = hote.ouvre(new t_chideuxajustement(), 700, 450);
    // the blue steps are the running sum of the table
    double[] cum = new double[9];
    // cum[i] is c[0] + ... + c[i]; for example, cum[1] = 0.028.
    for (int i = 0; i < 9; i++) cum[i] = (i > 0 ? cum[i - 1] : 0) + c[i];
    assertArrayEquals(cum, java.util.Arrays.copyOf(applet.canvas3.courbe2, 9), 1e-9);
    graph2d g = applet.canvas2;
    int y = (int) g.Y2yc(g.Ym);
    hote.tire(g, (int) g.Xcurs2xc(5), y, (int) g.Xcurs2xc(4), y);
    assertEquals(4, g.cursX_X[0], 0.02);
    // classes 0+1 and 7+8 merged, n = 1000, 6 degrees of freedom
    BinomialDistribution b = new BinomialDistribution(8, g.cursX_X[0] / 8);
    double[] p = new double[9];
    for (int k = 0; k < 9; k++) p[k] = b.probability(k);
    // The merged classes 0+1 and 7+8 use the summed model and observed shares, which leaves 7
    // classes.
    double d = Math.pow(p[0] + p[1] - c[0] - c[1], 2) / (p[0] + p[1]) + Math.pow(p[7] + p[8] - c[7] - c[8], 2) / (p[7] + p[8]);
    // Classes 2 to 6 each add (p - c)^2 / p.
    for (int k = 2; k < 7; k++) d += (p[k] - c[k]) * (p[k] - c[k]) / p[k];
    // Multiplying by 1000 turns the share terms into the statistic for 1000 observations. 7
    // classes minus 1 give 6 degrees of freedom.
    assertEquals(1 - new ChiSquaredDistribution(6).cumulativeProbability(1000 * d), Float.parseFloat(applet.p_valeur.getText()), 2e-4);
  }

  @Test
  public void theNpCursorStaysAtMostNAndAPressAtZeroTakesNoCursor() {
    t_chideuxajustement applet = hote.ouvre(new t_chideuxajustement(), 700, 450);
    graph2d g = applet.canvas2;
    int y = (int) g.Y2yc(g.Ym);
    hote.tire(g, (int) g.Xcurs2xc(5), y, (int) g.Xcurs2xc(8.6f), y);
    // 8.6 lies past the 8 trials, so the cursor must be held at or below 8.
    assertTrue(g.cursX_X[0] <= 8);
    hote.tire(g, (int) g.Xcurs2xc(0.05f), y, (int) g.Xcurs2xc(1), y);
    // The press at 0.05 grabs no cursor, so np stays at its starting value of 5.
    assertEquals(5, g.cursX_X[0], 0.02);
  }
}
