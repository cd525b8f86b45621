/*
 * Checks that the Fisher variance-ratio p-value label matches the Commons Math F distribution,
 * first for the two starting 10-point samples and then after moving the third size cursor of
 * canvas1 to x = 6.5.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.FDistribution;
import org.junit.Test;

public class t_fisherTest {
  @Test
  public void draggingASizeRedrawsThatSampleAndTheFisherPValue() {
    t_fisher a = hote.ouvre(new t_fisher(), 600, 450);
    graph2d c1 = a.canvas1;
    double F0 = compechTest.variance(c1.lprob) / compechTest.variance(a.canvas2.lprob);   // shown from the start
    assertEquals(compechTest.bilateral(new FDistribution(9, 9).cumulativeProbability(F0)), Float.parseFloat(a.label_vF.getText()), 6e-4);
    hote.tire(c1, (int) c1.cursX_xc[2], (int) c1.cursX_yc[2], (int) c1.X2xc(6.5f), (int) c1.cursX_yc[2]);
    loi x = c1.lprob, y = a.canvas2.lprob;
    assertEquals(6, x.NBPTS);
    assertEquals(10, y.NBPTS);
    double F = compechTest.variance(x) / compechTest.variance(y);
    // The degrees of freedom are the sample sizes minus one: 6 - 1 = 5 and 10 - 1 = 9.
    assertEquals(compechTest.bilateral(new FDistribution(5, 9).cumulativeProbability(F)), Float.parseFloat(a.label_vF.getText()), 6e-4);
  }
}
