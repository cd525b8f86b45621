/*
 * Tests the quantile applet, where u and x are tied by x = Q(u), against Commons Math and
 * hand-worked laws. The first test drags u and checks that the x cursor and field follow the
 * normal quantile. Others call BoxPlot.quantiles directly for a continuous law, for a sorted
 * sample of ten and for a discrete law with topocd set. The last two check a geometric sample's
 * box and the binomial's u.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class quantilehistoTest {
  @Test
  public void draggingUMovesXToTheQuantile() {
    quantilehisto applet = hote.ouvre(new quantilehisto(), 800, 600);
    graph2d c = applet.canvas1;
    int y = (int) c.Y2yc(c.Ym);
    assertEquals(y, c.cursX_yc[0], 1);               // the u cursor is drawn where it is grabbed
    // Moving u from 0.5 to 0.9 should put x near 1.28, the 0.9 quantile of N(0, 1).
    hote.tire(c, (int) c.X2xc(0.5f), y, (int) c.X2xc(0.9f), y);
    // N(0, 1): Q(u) = Phi^-1(u)
    double q = new org.apache.commons.math3.distribution.NormalDistribution().inverseCumulativeProbability(c.cursX_X[0]);
    assertEquals(q, applet.canvas3.cursX_X[0], 1e-3);
    // The field shows rounded text, so it gets a looser tolerance than the cursor value.
    assertEquals(q, Float.parseFloat(applet.textField_x.getText()), 0.006);
  }

  @Test
  public void theBoxPlotShowsDecilesAndQuartilesOnTheLawsRange() {
    quantilehisto applet = hote.ouvre(new quantilehisto(), 800, 600);
    hote.choisit(applet.choiceLoi, 2);                // Loi exponentielle, mean 1
    hote.peint(applet);
    BoxPlot b = applet.canvas4;
    assertEquals(applet.lprob.Xm, b.Ym, 0);
    assertEquals(applet.lprob.XM, b.YM, 0);
    // The exponential law of mean 1 has Q(p) = -ln(1 - p). For p = 0.1, 0.25, 0.5, 0.75 and 0.9
    // this gives -ln 0.9, -ln 0.75, ln 2, ln 4 and ln 10.
    double[] expected = {-Math.log(.9), -Math.log(.75), Math.log(2), Math.log(4), Math.log(10)};
    assertArrayEquals(expected, b.quantiles(b.courbe, b.NBPTS, false), 1e-6);
    // sample box: ranks ceil(n p) of the sorted sample
    double[] s = {9, 1, 8, 2, 7, 3, 6, 4, 5, 10};
    java.util.Arrays.sort(s);
    // With n = 10: ceil(1) picks the 1st value, 1; ceil(2.5) = 3 picks 3; rank 5 gives 5;
    // ceil(7.5) = 8 gives 8; rank 9 gives 9.
    assertArrayEquals(new double[] {1, 3, 5, 8, 9}, b.quantiles(s, 10, true), 0);
    // discrete law: first integer where the distribution function reaches p
    b.topocd = 1;
    // The array is read as F at 0..4. p = 0.1 is first reached at 0 (F = 0.2), 0.25 and 0.5 at 1,
    // 0.75 at 2 (F = 0.8) and 0.9 at 3 (F = 0.95).
    assertArrayEquals(new double[] {0, 1, 1, 2, 3}, b.quantiles(new double[] {.2, .5, .8, .95, 1}, 5, false), 0);
  }

  @Test
  public void aDiscreteSamplesBoxIsDrawnWhereItsDistributionFunctionStopsBelowTheNinthDecile() {
    quantilehisto applet = hote.ouvre(new quantilehisto(), 800, 600);
    hote.choisit(applet.choiceLoi, 7);                // Loi géométrique, mean 5
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    hote.tire(c, (int) c.Xcurs2xc(5), y, (int) c.Xcurs2xc(9), y);   // mean 9: F(9) = 0.65
    hote.clique(applet.buttonSim);
    hote.clique(applet.button_tirage);
    hote.clique(applet.buttonplus);
    hote.peint(applet);                               // the blue box read past the 10 points
    BoxPlot b = applet.canvas4;
    // Index 4 of the result is the ninth decile, which is expected at 9 for this sample.
    assertEquals(9, b.quantiles(b.courbe2, b.NBPTS2, true)[4], 0);
  }

  @Test
  public void theBinomialsUIsTheMassUpToX() {
    quantilehisto applet = hote.ouvre(new quantilehisto(), 800, 600);
    hote.choisit(applet.choiceLoi, 5);                // Loi binomiale, n = 20, p = 0.5
    graph2d c = applet.canvas3;
    int y = (int) c.Y2yc(c.Ym);
    // Moving x from its current value to 12.5 should set u to the mass up to 12 of Binomial(20,
    // 0.5).
    hote.tire(c, (int) c.X2xc(c.cursX_X[0]), y, (int) c.X2xc(12.5f), y);
    assertEquals(0.868, applet.lprob.Fx, 1e-3);      // P(X <= 12)
    // u is shown with two decimals, so 0.868 reads 0.87.
    assertEquals("0.87", applet.textField_u.getText());
  }
}
