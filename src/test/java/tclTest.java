/*
 * Selects the exponential law and checks the standardized means in lprobn01. With one draw per
 * mean they stay at or above -1. With 30 draws they average near 0, fall below -1, and their
 * histogram curve has an area of about 1. The second test checks that moving a cursor keeps the
 * typed n.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class tclTest {
  /**
   * Returns the smallest of the first n values and reads v[0], so n must be at least 1.
   */
  static double min(double[] v, int n) {
    double m = v[0];
    for (int i = 1; i < n; i++) m = Math.min(m, v[i]);
    return m;
  }

  @Test
  public void theTopHistogramHoldsStandardizedMeansOfNDraws() {
    tcl applet = hote.ouvre(new tcl(), 600, 500);
    hote.choisit(applet.choiceLoi, 2);               // exponentielle, mean 1 and sd 1
    hote.tape(applet.textField_nblois, "1");
    double[] z = applet.lprobn01.echantillons;
    // n = 1: z = (x - 1) / 1 for exponential draws x > 0, so z > -1, and some z < 0
    assertTrue(min(z, 100) >= -1);
    assertTrue(min(z, 100) < 0);
    hote.tape(applet.textField_nblois, "30");
    z = applet.lprobn01.echantillons;
    double m = 0;
    for (int i = 0; i < 100; i++) m += z[i] / 100;
    assertEquals(0, m, 0.4);                         // mean of 100 N(0,1)-like values
    assertTrue(min(z, 100) < -1);                    // no longer bounded by -1
    double area = 0;
    // Each of the 20 bars is 6/20 = 0.3 wide on -3..3, so summing height × width gives the area.
    for (double h : applet.canvas3.courbe2) area += h * 6.0 / 20;
    assertEquals(1, area, 0.06);                     // histogram of z on -3..3
  }

  @Test
  public void draggingACursorKeepsTheTypedN() {
    tcl applet = hote.ouvre(new tcl(), 600, 500);
    hote.tape(applet.textField_nblois, "30");
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    hote.tire(c, (int) c.Xcurs2xc(1), y, (int) c.Xcurs2xc(1.5f), y);
    assertEquals(30, applet.lprobx.NBLOIS);
    assertEquals("30", applet.textField_nblois.getText());
  }
}
