/*
 * Clicks button1 and checks that canvas1 holds a new sample object, and that both labels give the
 * F and Student p-values of the new 10-point samples.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.TDistribution;
import org.junit.Test;

public class t_studentTest {
  @Test
  public void melangeDrawsNewSamplesAndBothPValues() {
    t_student a = hote.ouvre(new t_student(), 600, 450);
    loi avant = a.canvas1.lprob;
    hote.clique(a.button1);
    loi x = a.canvas1.lprob, y = a.canvas2.lprob;
    assertNotSame(avant, x);
    assertEquals(10, x.NBPTS);
    double vx = compechTest.variance(x), vy = compechTest.variance(y);
    assertEquals(compechTest.bilateral(new FDistribution(9, 9).cumulativeProbability(vx / vy)), Float.parseFloat(a.label_vF.getText()), 6e-4);
    // With equal sizes n = 10, the pooled standard error reduces to sqrt((vx + vy) / n), and T has
    // 10 + 10 - 2 = 18 degrees of freedom.
    double T = (compechTest.moyenne(x) - compechTest.moyenne(y)) / Math.sqrt((vx + vy) / 10);
    assertEquals(compechTest.bilateral(new TDistribution(18).cumulativeProbability(T)), Float.parseFloat(a.label_vT.getText()), 6e-4);
  }
}
