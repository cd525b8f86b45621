/*
 * Recomputes the Student interval for the mean over courbe[50..nmax], using t with nmax - 50
 * degrees of freedom, and compares it with the applet's labels. One test moves the nmax cursor to
 * about 80. The other types a level of 0.99 and uses the default window 50..60.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.TDistribution;
import org.junit.Test;

public class IDCMoyenneExactTest {
  /** Mean of y[a..b] and the half-width t(1-alpha/2, b-a)*sqrt(var/n) (population variance). */
  static double[] interval(double[] y, int a, int b, double level) {
    int n = b - a + 1;
    double s = 0, s2 = 0;
    for (int i = a; i <= b; i++) { s += y[i]; s2 += y[i] * y[i]; }
    double m = s / n, var = s2 / n - m * m;
    double t = new TDistribution(b - a).inverseCumulativeProbability(1 - (1 - level) / 2);
    return new double[] {m, t * Math.sqrt(var / n)};
  }

  @Test
  public void draggingNMaxMovesTheWindowAndTheLabels() {
    IDCMoyenneExact applet = hote.ouvre(new IDCMoyenneExact(), 600, 450);
    graph2dIDCMoyenneExact c = applet.canvas;
    int y = (int) c.Y2yc(c.Ym);
    // The press starts one pixel left of cursor 1 on the x axis and ends at 80.5, so that
    // truncation gives 80.
    hote.tire(c, (int) c.cursX_xc[1] - 1, y, (int) c.X2xc(80.5f), y);
    int b = (int) c.cursX_X[1];
    assertEquals(80, b, 1);
    double[] r = interval(c.courbe, 50, b, 0.9);
    assertEquals(r[0], Float.parseFloat(applet.labelres.getText()), 0.006);
    assertEquals(2 * r[1], Float.parseFloat(applet.amplitude.getText()), 0.006);
  }

  @Test
  public void typingTheLevelUpdatesTheAmplitudeAtOnce() {
    IDCMoyenneExact applet = hote.ouvre(new IDCMoyenneExact(), 600, 450);
    hote.tape(applet.textField_alpha, "0.99");
    // This is 11 points and 10 degrees of freedom, so t is about 3.169.
    double[] r = interval(applet.canvas.courbe, 50, 60, 0.99);
    assertEquals(2 * r[1], Float.parseFloat(applet.amplitude.getText()), 0.006);
  }
}
