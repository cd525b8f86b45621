/*
 * Drives the intervalledispersion applet's interval on N(0,1). Typing the right bound and dragging
 * the left one must print the interval's probability, checked against Commons Math's normal
 * distribution function.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.junit.Test;

public class intervalledispersionTest {
  @Test
  public void typingAndDraggingTheBoundsGiveTheIntervalsProbability() {
    intervalledispersion applet = hote.ouvre(new intervalledispersion(), 600, 450);
    graph2dloi c = applet.canvas;
    NormalDistribution z = new NormalDistribution(0, 1);
    hote.tape(applet.textField_Ecart, "1");
    // With the left bound still at -1.96, typing 1 moves the right bound: Phi(1) - Phi(-1.96) =
    // 0.841 - 0.025 = 0.816.
    assertEquals("0.816", applet.label2.getText());
    // drag the left bound from -1.96 to about -1
    hote.tire(c, (int) c.X2xc(-1.96f), (int) c.Y2yc(c.Ym), (int) c.X2xc(-1), (int) c.Y2yc(c.Ym));
    assertEquals(-1, c.cursX_X[0], 0.02);
    double p = z.cumulativeProbability(1) - z.cumulativeProbability(c.cursX_X[0]);
    // The label rounds to three decimals, so the expected p is rounded the same way.
    assertEquals(Math.round(p * 1000) / 1000f, Float.parseFloat(applet.label2.getText()), 1e-6);
    // the N(0,1) density at x = 0 (point 150 of 300 on -3..3)
    assertEquals(1 / Math.sqrt(2 * Math.PI), c.courbe[150], 1e-3);
  }
}
