/*
 * Checks the moving-average applet. After an order is typed and bok is clicked, moymob at week i
 * must equal the plain mean of the 2*order+1 draws centred on it, computed by moyenne over
 * inclusive indices. An order whose window is longer than the series is expected to leave the
 * cursor at 5.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class moy_mobileTest {
  static double moyenne(double[] v, int from, int to) {
    double s = 0;
    for (int i = from; i <= to; i++) s += v[i];
    // Divides by the inclusive count, so from = to returns that single value.
    return s / (to - from + 1);
  }

  @Test
  public void smoothingAveragesTheCentredWindow() {
    moy_mobile applet = hote.ouvre(new moy_mobile(), 600, 450);
    hote.tape(applet.textField_ordre, "20");
    hote.clique(applet.bok);
    hote.peint(applet);
    double[] cas = applet.canvas.tirage();
    double[] moy = applet.canvas.moymob();
    // week i is cas[i-1]; order 20 averages weeks i-20 .. i+20
    for (int i : new int[] {21, 100, 501})
      assertEquals(moyenne(cas, i - 21, i + 19), moy[i], 1e-6);
  }

  @Test
  public void ordersWhoseWindowExceedsTheSeriesAreRefused() {
    moy_mobile applet = hote.ouvre(new moy_mobile(), 600, 450);
    hote.tape(applet.textField_ordre, "300");
    hote.clique(applet.bok);
    hote.peint(applet);
    // Order 300 would need 601 weeks, more than the 522 held, so the cursor is expected to stay at
    // 5.
    assertEquals(5, applet.canvas.cursX_X[0], 0);
    // 2*260+1 = 521 weeks still fit in the 522
    hote.tape(applet.textField_ordre, "260");
    hote.clique(applet.bok);
    hote.peint(applet);
    double[] cas = applet.canvas.tirage();
    // Week 261 with order 260 spans cas[0..520].
    assertEquals(moyenne(cas, 0, 520), applet.canvas.moymob()[261], 1e-6);
  }
}
