/*
 * Types r = 0.3, clicks buttonplus and rebuilds the 20 correlated points from xnormal and ynormal.
 * It compares the two-sided t-test p-value of their Pearson correlation with the label.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.correlation.PearsonsCorrelation;
import org.junit.Test;

public class tcorTest {
  @Test
  public void pValueIsTheCorrelationTestOfThePointsDrawn() {
    tcor applet = hote.ouvre(new tcor(), 600, 450);
    dessin_tcor c = tcor.canvas;
    hote.tape(applet.textField_r, "0.3");
    hote.clique(applet.buttonplus);
    hote.peint(applet);
    assertEquals(20, c.NBPTS);
    int n = c.NBPTS;
    double[] x = new double[n], y = new double[n];
    for (int i = 0; i < n; i++) {
      x[i] = c.xnormal[i];
      // y = r·x + sqrt(1 - r²)·e with r = 0.3 uses sqrt(0.91), which gives y correlation 0.3 with
      // x when x and e are independent standard normals.
      y[i] = 0.3 * c.xnormal[i] + Math.sqrt(1 - 0.09) * c.ynormal[i];
    }
    double r = new PearsonsCorrelation().correlation(x, y);
    // The test statistic has n - 2 = 18 degrees of freedom.
    double t = r * Math.sqrt((n - 2) / (1 - r * r));
    double p = 2 * (1 - new TDistribution(n - 2).cumulativeProbability(Math.abs(t)));
    assertEquals(p, Float.parseFloat(applet.p_valeur.getText()), 0.0006);
  }
}
