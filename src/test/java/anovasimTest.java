/*
 * Checks anovasim. A mean dragged on canvas1 and a sample size dragged on canvas2 must redraw the
 * samples and the one-way ANOVA that canvasd shows. The helper f recomputes F from the three
 * canvases' loi samples, and commons-math FDistribution gives the p-value expected in lpvaleur.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.FDistribution;
import org.junit.Test;

public class anovasimTest {
  /** One-way ANOVA F of the three canvases' samples: (SSB/2)/(SSW/(N-3)). */
  static double f(graph2d... c) {
    int N = 0;
    double s = 0, ssb = 0, ssw = 0;
    // The first pass counts and sums every group's values, giving N and the grand mean s/N used in
    // the second pass.
    for (graph2d g : c) for (int i = 0; i < g.lprob.NBPTS; i++) { N++; s += g.lprob.echantillons[i]; }
    for (graph2d g : c) {
      int n = g.lprob.NBPTS;
      double m = 0;
      for (int i = 0; i < n; i++) m += g.lprob.echantillons[i] / n;
      for (int i = 0; i < n; i++) ssw += (g.lprob.echantillons[i] - m) * (g.lprob.echantillons[i] - m);
      // Each group adds n times the squared gap between its mean and the grand mean to ssb. Its
      // squared deviations within the group go to ssw.
      ssb += n * (m - s / N) * (m - s / N);
    }
    return (ssb / 2) / (ssw / (N - 3));
  }

  @Test
  public void draggingAMeanAndASizeRedrawsTheSampleAndTheAnova() {
    anovasim a = hote.ouvre(new anovasim(), 600, 450);
    graph2d c1 = a.canvas1, c2 = a.canvas2;
    // the blue mean from 0 up to 1.5: its spread (the second level 1) goes along
    hote.tire(c1, (int) c1.cursX_xc[0], (int) c1.cursX_yc[0], (int) c1.cursX_xc[0], (int) c1.Y2yc(1.5f));
    assertEquals(c1.yc2Y((int) c1.Y2yc(1.5f)), c1.lprob.m, 1e-6);
    assertEquals(1, c1.lprob.sigma, 0.05);
    // the magenta sample down to 5 values
    hote.tire(c2, (int) c2.cursX_xc[2], (int) c2.cursX_yc[2], (int) c2.X2xc(5.5f), (int) c2.cursX_yc[2]);
    assertEquals(5, c2.lprob.NBPTS);
    double F = f(a.canvas1, a.canvas2, a.canvas3);
    assertEquals(F, a.canvasd.stat_test, 1e-3 * F);
    // With 5 values in the magenta sample the groups total 25, so the denominator has 25 - 3 = 22
    // degrees of freedom.
    assertEquals(22, a.canvasd.lficher.q, 0);       // F(2, 25-3)
    double p = 1 - new FDistribution(2, 22).cumulativeProbability(F);
    // The label shows 0 for p below 0.001, so the expected value is cut the same way. The 6e-4
    // tolerance covers the label's rounding.
    assertEquals(p < 0.001 ? 0 : p, Float.parseFloat(a.lpvaleur.getText()), 6e-4);
  }
}
