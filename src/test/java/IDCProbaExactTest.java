/*
 * Drives the IDCProbaExact applet the same way and checks its frequency label, cursors and
 * interval width against counts and Clopper-Pearson bounds computed here from canvas.courbe. count
 * gives the number of successes k over an inclusive index range, and exact turns k and n into
 * lower and upper bounds. Each test then sets the range, threshold or level through the applet's
 * fields, a button or a drag before comparing.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.BetaDistribution;
import org.junit.Test;

public class IDCProbaExactTest {
  /** Number of y[a..b] at or above t. */
  static int count(double[] y, int a, int b, double t) {
    int k = 0;
    for (int i = a; i <= b; i++) if (y[i] >= t) k++;
    return k;
  }

  /** Clopper-Pearson bounds for k successes out of n at that level. */
  static double[] exact(int k, int n, double level) {
    double a = (1 - level) / 2;
    // The lower bound is the a-quantile of Beta(k, n-k+1), pinned to 0 when k is 0. The upper
    // bound is the (1-a)-quantile of Beta(k+1, n-k), pinned to 1 when k equals n. With k=0, n=21
    // and level 0.9, the upper bound is 1-0.05^(1/21)≈0.133.
    return new double[] {k == 0 ? 0 : new BetaDistribution(k, n - k + 1).inverseCumulativeProbability(a),
                         k == n ? 1 : new BetaDistribution(k + 1, n - k).inverseCumulativeProbability(1 - a)};
  }

  @Test
  public void draggingTheThresholdLineRecomputesFreq() {
    IDCProbaExact applet = hote.ouvre(new IDCProbaExact(), 600, 450);
    graph2dIDCProbaExact c = applet.canvas;
    int x = (int) c.X2xc(1);
    // the drag is refused where the interval at 71 would leave the plot: then a new sample is drawn
    for (int i = 0; i < 20 && (int) c.cursX_Y[2] != 71; i++) {
      if (i > 0) hote.clique(applet.button_tirage);
      // The (int) cast truncates, so aiming at 71.5 leaves half a unit of slack for pixel rounding
      // either way.
      hote.tire(c, x, (int) c.cursX_yc[2], x, (int) c.Y2yc(71.5f));
    }
    int t = (int) c.cursX_Y[2];
    assertEquals(71, t);
    int k = count(c.courbe, 100, 120, t);
    // Indices 100..120 hold 21 values, and the frequency appears both in the label and in cursor
    // 4.
    assertEquals(k / 21.0, Float.parseFloat(applet.label_freqv.getText()), 6e-4);
    assertEquals(k / 21.0, c.cursX_X[4], 1e-6);
  }

  @Test
  public void melangeKeepsTheBoundsAroundFreq() {
    IDCProbaExact applet = hote.ouvre(new IDCProbaExact(), 600, 450);
    hote.clique(applet.button_tirage);
    graph2dIDCProbaExact c = applet.canvas;
    double[] b = exact(count(c.courbe, 100, 120, 70), 21, 0.9);
    assertEquals(b[1] - b[0], Float.parseFloat(applet.amplitude.getText()), 2.1e-3);
  }

  @Test
  public void typedLevelGivesTheClopperPearsonBounds() {
    IDCProbaExact applet = hote.ouvre(new IDCProbaExact(), 600, 450);
    hote.tape(applet.textField_alpha, "0.95");
    graph2dIDCProbaExact c = applet.canvas;
    double[] b = exact(count(c.courbe, 100, 120, 70), 21, 0.95);
    // Cursor 6 carries the lower bound and cursor 5 the upper bound.
    assertEquals(b[0], c.cursX_X[6], 1e-3);
    assertEquals(b[1], c.cursX_X[5], 1e-3);
  }

  @Test
  public void typingNMaxUpdatesFreq() {
    IDCProbaExact applet = hote.ouvre(new IDCProbaExact(), 600, 450);
    hote.tape(applet.textField_xmax, "200");
    int k = count(applet.canvas.courbe, 100, 200, 70);
    assertEquals(k / 101.0, Float.parseFloat(applet.label_freqv.getText()), 6e-4);
  }

  @Test
  public void startLabelsAndLevelComeFromTheSampleDrawn() {
    IDCProbaExact applet = hote.ouvre(new IDCProbaExact(), 600, 450);
    assertEquals(applet.canvas.cursX_Y[3], Float.parseFloat(applet.textField_alpha.getText()), 1e-6);
    int k = count(applet.canvas.courbe, 100, 120, 70);
    assertEquals(k / 21.0, Float.parseFloat(applet.label_freqv.getText()), 6e-4);
  }

  @Test
  public void pressesBesideTheEndsOfTheDataAreIgnored() {
    IDCProbaExact applet = hote.ouvre(new IDCProbaExact(), 600, 450);
    graph2dIDCProbaExact c = applet.canvas;
    hote.tape(applet.textField_xmax, "248");
    hote.presse(c, (int) c.X2xc(250), (int) c.Y2yc(c.Ym));
    hote.tape(applet.textField_xmin, "1");
    hote.presse(c, (int) c.X2xc(-1), (int) c.Y2yc(c.Ym));
    hote.peint(c);
    assertEquals(1, c.cursX_X[0], 0);
    assertEquals(248, c.cursX_X[1], 0);
  }
}
