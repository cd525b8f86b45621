/*
 * Checks diag_boite. Dragging the upper cursor to 300 must set xmax and the box plot's five
 * quantiles, which the test recomputes from the sorted window of courbe.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class diag_boiteTest {
  @Test
  public void draggingNmaxDrawsTheBoxOfTheWindow() {
    diag_boite applet = hote.ouvre(new diag_boite(), 600, 450);
    graph2ddiag_boite c = applet.canvas;
    int y = Math.round(c.Y2yc(c.Ym));
    hote.tire(c, Math.round(c.X2xc(150)), y, Math.round(c.X2xc(300.5f)), y);
    hote.peint(applet);
    int lo = (int) c.cursX_X[0], hi = (int) c.cursX_X[1];
    assertEquals("300", applet.textField_xmax.getText());
    double[] t = Arrays.copyOfRange(c.courbe, lo, hi + 1);
    Arrays.sort(t);
    int n = t.length; // 201 values: ranks ceil(n p) of 0.1, 0.25, 0.5, 0.75, 0.9
    // Ranks are 1-based. For n = 201 and p = 0.1, ceil(20.1) = 21, read as t[20].
    assertArrayEquals(new double[] {t[20], t[50], t[100], t[150], t[180]}, c.quantiles, 0);
    assertEquals(201, n);
  }
}
