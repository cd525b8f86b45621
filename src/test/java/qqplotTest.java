import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import org.junit.Test;

public class qqplotTest {
  @Test
  public void draggingTheExponentialMeanMovesTheQuantilesOfTheQQPlot() {
    qqplot applet = hote.ouvre(new qqplot(), 600, 500);
    hote.choisit(applet.choiceLoi, 2);               // exponentielle, mean 1
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    hote.tire(c, (int) c.Xcurs2xc(1), y, (int) c.Xcurs2xc(2), y);
    double mu = c.cursX_X[0];
    assertEquals(2, mu, 0.03);
    assertEquals(Math.exp(-1 / mu) / mu, c.courbe[60], 1e-4);   // density at x = 1 (grid 0..5, 300 points)
    // QQ points: the i-th smallest value x(i) of the hidden sample, at x(i), against the model
    // quantile of rank i/n, -mu ln(1 - i/n).
    loi h = applet.lprobh;
    double[] s = Arrays.copyOf(h.echantillons, h.NBECH);
    Arrays.sort(s);
    double[] q = new double[h.NBECH];
    Arrays.fill(q, -100);
    for (int i = 0; i < h.NBECH; i++) {
      // x(i) goes to one of NBECH slots by its place on [Xm, XM]; empty slots keep -100, and a
      // later i overwrites an earlier one in the same slot.
      int k = (int) (h.NBECH * (s[i] - h.Xm) / (h.XM - h.Xm));
      // i starts at 0 and stays below n, so i/n < 1 and the log stays finite.
      if (k >= 0 && k < h.NBECH) q[k] = -mu * Math.log(1 - (double) i / h.NBECH);
    }
    for (int k = 0; k < h.NBECH; k++) assertEquals(q[k], applet.canvas3.courbe2[k], 1e-3);
  }

  @Test
  public void solutionForANormalLawPutsItsCursorsBackOnTheAxis() {
    qqplot applet = hote.ouvre(new qqplot(), 600, 500);
    hote.choisit(applet.choiceLoi, 3);               // Weibull: a cursor in the a/l box
    // Draws again, up to 500 times, until the hidden law is the normal law.
    for (int i = 0; i < 500 && applet.lprobh.NumLoi != 1; i++) hote.clique(applet.button_tirage);
    assertEquals(1, applet.lprobh.NumLoi);
    hote.clique(applet.buttonsol);
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    // After the solution, both cursors sit on the axis line, within 3 pixels.
    assertEquals(y, c.cursX_yc[0], 3);
    assertEquals(y, c.cursX_yc[1], 3);
    float s = c.cursX_X[1];
    float vers = s < 0 ? s + 0.5f : s - 0.5f;        // towards the middle: the drag stops at -3 and 3
    hote.tire(c, (int) c.Xcurs2xc(s), y, (int) c.Xcurs2xc(vers), y);
    assertNotEquals(s, c.cursX_X[1], 0.2f);          // the sigma cursor can be grabbed where it is drawn
  }
}
