/*
 * Refits a least-squares line to the first n points of courbe and computes the half-width of its
 * confidence band, t(n-2) * s * sqrt(1/n + (x-mx)^2/Sxx). The applet is then checked three ways: a
 * resized sample should refit, the band at Xm should match at level 0.95, and a size of 2 should
 * be refused.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.TDistribution;
import org.junit.Test;

public class IDCRegressionLineaireTest {
  /** Slope and band half-width t*s*sqrt(1/n + (x-mx)^2/Sxx) at x, for the first n points. */
  static double[] fit(double[][] p, int n, double level, double x) {
    double mx = 0, my = 0;
    for (int i = 0; i < n; i++) { mx += p[i][0] / n; my += p[i][1] / n; }
    double sxx = 0, sxy = 0;
    for (int i = 0; i < n; i++) { sxx += (p[i][0] - mx) * (p[i][0] - mx); sxy += (p[i][0] - mx) * (p[i][1] - my); }
    // a is the slope Sxy/Sxx and b the intercept; sse/(n-2) is the residual variance s^2.
    double a = sxy / sxx, b = my - a * mx, sse = 0;
    for (int i = 0; i < n; i++) sse += Math.pow(p[i][1] - a * p[i][0] - b, 2);
    double t = new TDistribution(n - 2).inverseCumulativeProbability(1 - (1 - level) / 2);
    return new double[] {a, t * Math.sqrt(sse / (n - 2) * (1.0 / n + (x - mx) * (x - mx) / sxx))};
  }

  @Test
  public void draggingTheSizeSquareRefitsAFreshSample() {
    IDCRegressionLineaire applet = hote.ouvre(new IDCRegressionLineaire(), 600, 450);
    graph2dIDCRegressionLineaire c = applet.canvas;
    // The size square is pressed at 20 on the size axis and released at 50.5, which truncates to a
    // size of 50.
    int y = (int) c.Y2yc(c.cursX_Y[3]);
    hote.tire(c, (int) c.ECH2echc(20), y, (int) c.ECH2echc(50.5f), y);
    hote.peint(c);
    assertEquals(50, c.NbP);
    assertEquals("50", applet.textField_ech.getText());
    // The test expects the slope of the first 50 points in amin.
    assertEquals(fit(c.courbe, 50, 0.9, 0)[0], c.amin, 1e-4);
  }

  @Test
  public void theBandHasTheTextbookWidth() {
    IDCRegressionLineaire applet = hote.ouvre(new IDCRegressionLineaire(), 600, 450);
    hote.tape(applet.textField_alpha, "0.95");
    hote.peint(applet.canvas);
    graph2dIDCRegressionLineaire c = applet.canvas;
    // The default sample of 20 points is used, so courbeidc[0] should hold the half-width at the
    // left edge Xm.
    assertEquals(fit(c.courbe, 20, 0.95, c.Xm)[1], c.courbeidc[0], 1e-3);
  }

  @Test
  public void aSampleSizeOfTwoIsRefused() {
    IDCRegressionLineaire applet = hote.ouvre(new IDCRegressionLineaire(), 600, 450);
    // With 2 points n - 2 is zero, so the test expects the size to stay at its default of 20.
    hote.tape(applet.textField_ech, "2");
    hote.peint(applet.canvas);
    assertEquals(20, applet.canvas.NbP);
  }
}
