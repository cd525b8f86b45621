import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.TDistribution;
import org.junit.Test;

public class compechTest {
  static double moyenne(loi l) {
    double m = 0;
    for (int i = 0; i < l.NBPTS; i++) m += l.echantillons[i] / l.NBPTS;
    return m;
  }

  /** unbiased variance */
  static double variance(loi l) {
    double m = moyenne(l), s = 0;
    for (int i = 0; i < l.NBPTS; i++) s += (l.echantillons[i] - m) * (l.echantillons[i] - m);
    return s / (l.NBPTS - 1);
  }

  static double bilateral(double p) {
    // Doubles the smaller tail of a cumulative value. For example, 0.98 gives 0.04.
    return p < 0.5 ? 2 * p : 2 * (1 - p);
  }

  /** The smaller of P(U <= s) and P(U >= s) for the count U of pairs x < y, by enumerating every rank placement of the x's. */
  static double wilcoxon(loi x, loi y) {
    int nx = x.NBPTS, ny = y.NBPTS, s = 0;
    for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) if (x.echantillons[i] < y.echantillons[j]) s++;
    long below = 0, above = 0, all = 0;
    // Each mask with nx set bits places the x's among nx + ny ranks. With 10 and 10 that is 2^20
    // masks, of which C(20,10) = 184756 are kept.
    for (int mask = 0; mask < 1 << (nx + ny); mask++) {
      if (Integer.bitCount(mask) != nx) continue;
      int u = 0, ysAbove = 0;
      // Walking from the top rank down, each x adds the number of y's already passed above it.
      for (int r = nx + ny - 1; r >= 0; r--) if ((mask >> r & 1) == 1) u += ysAbove; else ysAbove++;
      all++;
      if (u <= s) below++;
      if (u >= s) above++;
    }
    // Placements with u equal to s count in both tails.
    return (double) Math.min(below, above) / all;
  }

  @Test
  public void draggingAMeanShowsTheThreePValues() {
    compech a = hote.ouvre(new compech(), 600, 450);
    graph2d c2 = a.canvas2;
    // shown from the start; the Wilcoxon value is two-sided like the other two
    assertEquals(Math.min(1, 2 * wilcoxon(a.canvas1.lprob, c2.lprob)), Float.parseFloat(a.label_vW.getText()), 6e-4);
    // the magenta mean from 0 down to -1.5; calc_compech was never called, the labels stayed 0
    hote.tire(c2, (int) c2.cursX_xc[0], (int) c2.cursX_yc[0], (int) c2.cursX_xc[0], (int) c2.Y2yc(-1.5f));
    loi x = a.canvas1.lprob, y = c2.lprob;
    assertEquals(-1.5, y.m, 0.05);
    assertEquals(1, y.sigma, 0.05);
    double F = variance(x) / variance(y);
    assertEquals(bilateral(new FDistribution(9, 9).cumulativeProbability(F)), Float.parseFloat(a.label_vF.getText()), 6e-4);
    // Pooled variance over 9 + 9 = 18 degrees of freedom; 0.2 is 1/10 + 1/10.
    double T = (moyenne(x) - moyenne(y)) / Math.sqrt((9 * variance(x) + 9 * variance(y)) / 18 * (0.2));
    assertEquals(bilateral(new TDistribution(18).cumulativeProbability(T)), Float.parseFloat(a.label_vT.getText()), 6e-4);
    // The doubled one-sided value is capped at 1.
    assertEquals(Math.min(1, 2 * wilcoxon(x, y)), Float.parseFloat(a.label_vW.getText()), 6e-4);
  }
}
