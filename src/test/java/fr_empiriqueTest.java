/*
 * Checks the fr_empirique readouts after its X cursor is dragged. The ordinate label must show the
 * share of the window's values below the cursor, rounded to three decimals, and the abscissa label
 * must show the dragged position.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class fr_empiriqueTest {
  /**
   * Presses at x = 300 and drags to x, keeping one pixel row that is DistAxes1Et2 pixels below the
   * point just above Ym.
   */
  static void tireX(fr_empirique applet, float x) {
    graph2dfr_empirique c = applet.canvas;
    int y = Math.round(c.Y2yc(c.Ym + 0.1f)) + applet.DistAxes1Et2;
    hote.presse(c, Math.round(c.X2xcr(300)), y);
    hote.glisse(c, Math.round(c.X2xcr(x)), y);
  }

  @Test
  public void draggingXShowsTheShareOfTheWindowBelowIt() {
    fr_empirique applet = hote.ouvre(new fr_empirique(), 600, 450);
    tireX(applet, 600);
    hote.peint(applet);
    float x = applet.canvas.cursX_X[2];
    int below = 0;
    for (int i = 84; i < 125; i++) // nmin 85 .. nmax 125
      if (applet.canvas.courbe[i] < x) below++;
    // Example: 20 of the 41 values below x gives round(20 * 1000 / 41) / 1000 = round(487.8) /
    // 1000 = 0.488.
    assertEquals(Math.round(below * 1000 / 41.0) / 1000.0, Double.parseDouble(applet.label_ordv.getText()), 1e-9);
  }

  @Test
  public void auPointShowsTheDraggedPosition() {
    fr_empirique applet = hote.ouvre(new fr_empirique(), 600, 450);
    tireX(applet, 600);
    assertEquals(600, Integer.parseInt(applet.label_absv.getText()), 2);
  }

  @Test
  public void belowTheSmallestValueFIsZero() {
    fr_empirique applet = hote.ouvre(new fr_empirique(), 600, 450);
    // x = 4 is below the smallest value, so the count, and with it the readout, is exactly zero.
    tireX(applet, 4);
    hote.peint(applet);
    assertEquals(0, Double.parseDouble(applet.label_ordv.getText()), 0);
  }
}
