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
    hote.tire(c, (int) c.X2xc(0.5f), y, (int) c.X2xc(0.9f), y);
    // N(0, 1): Q(u) = Phi^-1(u)
    double q = new org.apache.commons.math3.distribution.NormalDistribution().inverseCumulativeProbability(c.cursX_X[0]);
    assertEquals(q, applet.canvas3.cursX_X[0], 1e-3);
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
    double[] expected = {-Math.log(.9), -Math.log(.75), Math.log(2), Math.log(4), Math.log(10)};
    assertArrayEquals(expected, b.quantiles(b.courbe, b.NBPTS, false), 1e-6);
    // sample box: ranks ceil(n p) of the sorted sample
    double[] s = {9, 1, 8, 2, 7, 3, 6, 4, 5, 10};
    java.util.Arrays.sort(s);
    assertArrayEquals(new double[] {1, 3, 5, 8, 9}, b.quantiles(s, 10, true), 0);
    // discrete law: first integer where the distribution function reaches p
    b.topocd = 1;
    assertArrayEquals(new double[] {0, 1, 1, 2, 3}, b.quantiles(new double[] {.2, .5, .8, .95, 1}, 5, false), 0);
  }
}
