/*
 * Drives lnormale's N(m, s) density on a 300-point grid over -3..3. Typing s or m, or dragging the
 * mean cursor, must redraw courbe while the other parameter keeps its value.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lnormaleTest {
  /**
   * Closed-form normal density, the reference the canvas's courbe is compared with.
   */
  static double densite(double x, double m, double s) {
    return Math.exp(-(x - m) * (x - m) / (2 * s * s)) / (s * Math.sqrt(2 * Math.PI));
  }

  @Test
  public void typingAndDraggingRedrawTheNormalDensity() {
    lnormale applet = hote.ouvre(new lnormale(), 600, 450);
    graph2dloi c = applet.canvas;
    hote.tape(applet.textField_Ecart, "2");
    // grid of 300 points on -3..3: point 150 is x = 0, point 200 is x = 1
    assertEquals(densite(1, 0, 2), c.courbe[200], 1e-3);
    // drag the mean from 0 to about 0.5: the standard deviation stays 2
    hote.tire(c, (int) c.X2xc(0), (int) c.Y2yc(c.Ym), (int) c.X2xc(0.5f), (int) c.Y2yc(c.Ym));
    assertEquals(0.5, c.cursX_X[0], 0.05);
    assertEquals("2.0", applet.textField_Ecart.getText());
    assertEquals(densite(1, c.cursX_X[0], 2), c.courbe[200], 1e-3);
  }

  @Test
  public void typingTheMeanKeepsTheStandardDeviation() {
    lnormale applet = hote.ouvre(new lnormale(), 600, 450);
    graph2dloi c = applet.canvas;
    hote.tape(applet.textField_Moyenne, "0.5");
    // cursX_X[1] sits one standard deviation right of the mean, 0.5 + 1 = 1.5, and index 175 is x
    // = 0.5.
    assertEquals(1.5, c.cursX_X[1], 1e-6);
    assertEquals(densite(0.5, 0.5, 1), c.courbe[175], 1e-3);
  }
}
