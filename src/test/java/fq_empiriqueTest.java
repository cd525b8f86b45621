/*
 * Checks fq_empirique. Dragging the u cursor on the quantile axis must show in label_ordv the
 * empirical quantile of the window. A drag to zero must leave u above zero.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class fq_empiriqueTest {
  static int y(fq_empirique applet) {
    // The drag height: the Ym + 0.1 line of the canvas in pixels, moved down by DistAxes1Et2.
    return Math.round(applet.canvas.Y2yc(applet.canvas.Ym + 0.1f)) + applet.DistAxes1Et2;
  }

  @Test
  public void draggingUShowsTheEmpiricalQuantile() {
    fq_empirique applet = hote.ouvre(new fq_empirique(), 640, 450);
    graph2dfq_empirique c = applet.canvas;
    hote.tire(c, Math.round(c.X2xcq(0.5f)), y(applet), Math.round(c.X2xcq(0.9f)), y(applet));
    hote.peint(applet);
    float u = c.cursX_X[2];
    assertEquals(0.9, u, 0.01);
    // Indices 84..124 hold observations 85..125, which are the 41 values in the window.
    double[] t = Arrays.copyOfRange(c.courbe, 84, 125); // nmin 85 .. nmax 125
    Arrays.sort(t);
    // For u = 0.9 the rank is ceil(41 × 0.9) = 37, read as t[36].
    assertEquals(t[(int) Math.ceil(41 * u) - 1], Double.parseDouble(applet.label_ordv.getText()), 0);
  }

  @Test
  public void draggingUToZeroKeepsItAboveZero() {
    fq_empirique applet = hote.ouvre(new fq_empirique(), 640, 450);
    graph2dfq_empirique c = applet.canvas;
    hote.tire(c, Math.round(c.X2xcq(0.5f)), y(applet), Math.round(c.X2xcq(0)), y(applet));
    hote.peint(applet);
    assertTrue(c.cursX_X[2] > 0);
  }
}
