import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class est_varTest {
  // mean of the variances a histogram of bars 0.25 wide over [0, 5] holds
  static double moyenne(double[] h) {
    double m = 0, masse = 0;
    // Bar i covers [0.25 i, 0.25 (i + 1)], so its midpoint is (i + 0.5) * 0.25, e.g. 1.875 for i =
    // 7; dividing by the total height makes the bar scale irrelevant, and all-zero bars give NaN.
    for (int i = 0; i < h.length; i++) { m += h[i] * (i + 0.5) * 0.25; masse += h[i]; }
    return m / masse;
  }

  // v sits at 1 where a press grabs it; dragged to 2, the unbiased variances centre on 2
  // (sigma = sqrt(v)); typing n moves the n cursor.
  @Test
  public void draggingVCentresTheVarianceHistogramsOnV() {
    est_var applet = hote.ouvre(new est_var(), 600, 450);
    graph2d c = applet.canvas2;
    assertEquals(1, c.cursX_X[0], 0);
    // The press lands on the cursor's own pixel so it grabs the cursor, and the drag ends on the
    // pixel of v = 2 on the cursor scale.
    hote.tire(c, (int) c.cursX_xc[0], (int) c.cursX_yc[0], (int) c.Xcurs2xc(2), (int) c.cursX_yc[0]);
    assertEquals(2, c.cursX_X[0], 0.02);
    // A wide tolerance, since the bars hold variances of drawn samples and are only 0.25 wide.
    assertEquals(2, moyenne(applet.canvas3.courbe2), 0.45);
    hote.tape(applet.textField_nblois, "20");
    // Typing n moves the Y of cursor 1, not its X.
    assertEquals(20, c.cursX_Y[1], 0);
    assertEquals(20, applet.lprobx.N);
  }

  // Slip: moving v built a new loi, so the histograms fell back to n = 10 while the field said 3.
  @Test
  public void movingVKeepsTheTypedN() {
    est_var applet = hote.ouvre(new est_var(), 600, 450);
    graph2d c = applet.canvas2;
    hote.tape(applet.textField_nblois, "3");
    hote.tire(c, (int) c.cursX_xc[0], (int) c.cursX_yc[0], (int) c.Xcurs2xc(2), (int) c.cursX_yc[0]);
    assertEquals(3, applet.lprobx.N);
  }

  // Slip: a press set the sample count back to 100 while the label still read 200.
  @Test
  public void pressingKeepsTheSampleCountItsLabelShows() {
    est_var applet = hote.ouvre(new est_var(), 600, 450);
    hote.clique(applet.plus);
    hote.presse(applet.canvas2, 300, 100);
    assertEquals("200", applet.nbdonnees.getText());
    assertEquals(200, applet.lprobx.NBECH);
  }
}
