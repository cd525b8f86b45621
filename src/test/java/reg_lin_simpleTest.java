/*
 * Tests the simple regression applet. Its line passes through two draggable cursors, and its label
 * shows the mean squared vertical error of the cloud courbe. ecart recomputes that error from the
 * cursor coordinates. At start the label must match the least-squares error from SimpleRegression,
 * and after the second cursor moves to Y = 38 it must match ecart. In a shown window, the label
 * must keep one decimal and fit its text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.math3.stat.regression.SimpleRegression;
import org.junit.Test;

public class reg_lin_simpleTest {
  /** Mean squared vertical distance of the cloud to the line through the two cursors. */
  static double ecart(graph2dreg_lin_simple c) {
    // The slope from the two cursor points is computed in double, so the float coordinates are
    // widened before they are subtracted.
    double a = ((double) c.cursX_Y[1] - c.cursX_Y[0]) / ((double) c.cursX_X[1] - c.cursX_X[0]);
    double s = 0;
    // Each residual is y - Y0 - a (x - X0), measured from the line through cursor 0, then squared.
    for (double[] p : c.courbe) s += Math.pow(p[1] - c.cursX_Y[0] - a * (p[0] - c.cursX_X[0]), 2);
    // Divides by the number of points, as the first test does with the regression's sum of squared
    // errors.
    return s / c.courbe.length;
  }

  @Test
  public void draggingTheSlopeCursorRaisesTheError() {
    reg_lin_simple applet = hote.ouvre(new reg_lin_simple(), 600, 450);
    graph2dreg_lin_simple c = reg_lin_simple.canvas;
    // at start the line is the least-squares fit
    SimpleRegression r = new SimpleRegression();
    for (double[] p : c.courbe) r.addData(p[0], p[1]);
    // The 0.051 tolerance allows for the label rounding to one decimal.
    assertEquals(r.getSumSquaredErrors() / c.courbe.length, Float.parseFloat(applet.label_ecart_val.getText()), 0.051);
    hote.tire(c, (int) c.cursX_xc[1], (int) c.cursX_yc[1], (int) c.cursX_xc[1], (int) c.Y2yc(38));
    assertEquals(38, c.cursX_Y[1], 0.2);
    assertEquals(ecart(c), Float.parseFloat(applet.label_ecart_val.getText()), 0.051);
  }

  @Test
  public void theErrorShowsWholeWithOneDecimal() {
    reg_lin_simple applet = hote.montre(new reg_lin_simple(), 600, 450, () -> reg_lin_simple.canvas != null && reg_lin_simple.canvas.premiere_iteration == 0);
    graph2dreg_lin_simple c = reg_lin_simple.canvas;
    // Moves the second cursor up from Y = 33 towards 39 in steps of 3 pixels and checks the label
    // after each drag.
    for (int yc = (int) c.Y2yc(33); yc > (int) c.Y2yc(39); yc -= 3) {
      hote.tire(c, (int) c.cursX_xc[1], (int) c.cursX_yc[1], (int) c.cursX_xc[1], yc);
      String text = applet.label_ecart_val.getText();
      // The text must be digits, a point and exactly one decimal, such as 12.3.
      assertTrue(text, text.matches("\\d+\\.\\d"));
      assertTrue(text, applet.label_ecart_val.getWidth() >= applet.label_ecart_val.getPreferredSize().width);
    }
  }
}
