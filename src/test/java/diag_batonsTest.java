/*
 * Checks diag_batons. Moving the right cursor must set xmax and recount the bar heights tab over
 * the chosen window.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class diag_batonsTest {
  @Test
  public void draggingNmaxCountsTheValuesOfTheWindow() {
    diag_batons applet = hote.ouvre(new diag_batons(), 600, 450);
    graph2diag_batons c = applet.canvas;
    hote.tape(applet.textField_xmin, "1");
    int y = Math.round(c.Y2yc(c.Ym));
    // Released at 10.5, the upper bound ends at 10, giving the window 1..10.
    hote.tire(c, Math.round(c.X2xc(300)), y, Math.round(c.X2xc(10.5f)), y);
    assertEquals("10", applet.textField_xmax.getText());
    // observations 1..10 of the series: 1 6 6 3 7 3 5 4 7 3
    assertArrayEquals(new double[] {0, 1, 0, 3, 1, 1, 2, 2, 0, 0, 0, 0}, c.tab, 0);
  }
}
