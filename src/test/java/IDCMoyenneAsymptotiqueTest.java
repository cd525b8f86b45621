/*
 * Recomputes the normal interval for the mean over the window of courbe, starting at 50, that the
 * applet uses. One test moves the level handle to 0.95 and checks the displayed amplitude. The
 * other types nmax 100 at the default level of 0.9 and checks both the mean and the amplitude.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IDCMoyenneAsymptotiqueTest {
  /** Mean of courbe[a..b] and the half-width z*sqrt(var/n) of its normal interval (population variance). */
  static double[] interval(double[] y, int a, int b, double level) {
    int n = b - a + 1;
    double s = 0, s2 = 0;
    for (int i = a; i <= b; i++) { s += y[i]; s2 += y[i] * y[i]; }
    // The variance is E[y^2] - m^2, dividing by n rather than n - 1.
    double m = s / n, var = s2 / n - m * m;
    // For level 0.95 this gives z of about 1.96, and for 0.9 about 1.645.
    double z = new org.apache.commons.math3.distribution.NormalDistribution().inverseCumulativeProbability(1 - (1 - level) / 2);
    return new double[] {m, z * Math.sqrt(var / n)};
  }

  @Test
  public void draggingTheLevelSquareWidensTheBand() {
    IDCMoyenneAsymptotique applet = hote.ouvre(new IDCMoyenneAsymptotique(), 600, 450);
    graph2dIDCMoyenneAsymptotique c = applet.canvas;
    int x = (int) c.cursX_xc[2];
    hote.tire(c, x, (int) c.cursX_yc[2], x, (int) c.Y2ycII(0.95f));
    float level = c.cursX_Y[2];
    assertEquals(0.95, level, 0.01);
    double[] r = interval(c.courbe, 50, 150, level);
    // The amplitude label shows the full width, twice the half-width r[1].
    assertEquals(2 * r[1], Float.parseFloat(applet.amplitude.getText()), 1e-2);
  }

  @Test
  public void typingNMaxUpdatesTheMeanAndAmplitudeAtOnce() {
    IDCMoyenneAsymptotique applet = hote.ouvre(new IDCMoyenneAsymptotique(), 600, 450);
    hote.tape(applet.textField_xmax, "100");
    double[] r = interval(applet.canvas.courbe, 50, 100, 0.9);
    // The mean label is truncated down to one decimal, so 12.37 is expected as 12.3.
    assertEquals(Math.floor(r[0] * 10) / 10, Float.parseFloat(applet.labelres.getText()), 1e-3);
    assertEquals(2 * r[1], Float.parseFloat(applet.amplitude.getText()), 1e-2);
  }
}
