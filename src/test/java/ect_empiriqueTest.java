/*
 * Checks ect_empirique. Dragging the upper cursor, or typing xmin, must show in labelres and
 * labelresu the mean and standard deviation of courbe over the inclusive window.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ect_empiriqueTest {
  static void verifie(ect_empirique applet, int lo, int hi) {
    double s = 0, s2 = 0;
    int n = hi - lo + 1;
    for (int i = lo; i <= hi; i++) s += applet.canvas.courbe[i];
    double m = s / n;
    for (int i = lo; i <= hi; i++) s2 += (applet.canvas.courbe[i] - m) * (applet.canvas.courbe[i] - m);
    // labels are truncated to two decimals
    assertEquals(m, Double.parseDouble(applet.labelres.getText()), 0.011);
    // The standard deviation divides by n, not n - 1.
    assertEquals(Math.sqrt(s2 / n), Double.parseDouble(applet.labelresu.getText()), 0.011);
  }

  @Test
  public void draggingMaxShowsTheMeanAndSdOfTheWindow() {
    ect_empirique applet = hote.ouvre(new ect_empirique(), 600, 450);
    graph2dect_empirique c = applet.canvas;
    int y = Math.round(c.Y2yc(c.Ym));
    hote.tire(c, Math.round(c.X2xc(80)), y, Math.round(c.X2xc(110.5f)), y);
    assertEquals(110, c.cursX_X[1], 0);
    // The lower bound stays at 40, so the window holds 40..110, which is 71 values.
    verifie(applet, 40, 110);
  }

  @Test
  public void typingMinShowsTheValuesOfTheNewWindow() {
    ect_empirique applet = hote.ouvre(new ect_empirique(), 600, 450);
    hote.tape(applet.textField_xmin, "10");
    // Typing 10 moves only the lower bound, and the upper bound stays at 80.
    verifie(applet, 10, 80);
  }
}
