/*
 * Checks the standard-deviation applet end to end: after nmax is set to 90 and the level handle is
 * moved to 0.95, it recomputes over courbe[50..90] the mean, the population standard deviation,
 * and the chi-square interval for sigma with 40 degrees of freedom, then compares each with the
 * applet's labels to within 0.006.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.junit.Test;

public class IDCEcartTypeTest {
  @Test
  public void typingNMaxAndDraggingTheLevelGiveTheChiSquareInterval() {
    IDCEcartType applet = hote.ouvre(new IDCEcartType(), 600, 450);
    graph2dIDCEcartType c = applet.canvas;
    hote.tape(applet.textField_xmax, "90");
    int x = (int) c.cursX_xc[2];
    hote.tire(c, x, (int) c.cursX_yc[2], x, (int) c.TH2thc(0.95f));
    double level = c.cursX_Y[2];
    assertEquals(0.95, level, 0.01);
    double m = 0, ss = 0;
    // The window 50..90 holds 41 values, hence the division by 41 and the 40 degrees of freedom.
    for (int i = 50; i <= 90; i++) m += c.courbe[i] / 41;
    for (int i = 50; i <= 90; i++) ss += (c.courbe[i] - m) * (c.courbe[i] - m);
    ChiSquaredDistribution chi2 = new ChiSquaredDistribution(40);
    // The lower bound divides by the larger quantile (about 59.34 for 40 degrees of freedom at
    // 0.975), the upper by the smaller (about 24.43 at 0.025).
    double lo = Math.sqrt(ss / chi2.inverseCumulativeProbability(1 - (1 - level) / 2));
    double hi = Math.sqrt(ss / chi2.inverseCumulativeProbability((1 - level) / 2));
    assertEquals(m, Float.parseFloat(applet.labelres.getText()), 0.006);
    assertEquals(Math.sqrt(ss / 41), Float.parseFloat(applet.ecart.getText()), 0.006);
    // Brackets and spaces are removed so that a text like "[lo ; hi]" splits into two numbers.
    String[] b = applet.idc.getText().replaceAll("[\\[\\] ]", "").split(";");
    assertEquals(lo, Float.parseFloat(b[0]), 0.006);
    assertEquals(hi, Float.parseFloat(b[1]), 0.006);
  }
}
