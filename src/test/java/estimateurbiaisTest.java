/*
 * Checks estimateurbiais. After teta is dragged and the sample grows, the biased and unbiased
 * maximum estimators t4 and t5 must match the sample.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class estimateurbiaisTest {
  // teta dragged to 0.3, then " + 10": twenty values on [0, 0.3], "Biaisé" their maximum and
  // "Non biaisé" 21/20 of it.
  @Test
  public void plusTenGrowsTheSampleOfTheDraggedTeta() {
    estimateurbiais applet = hote.ouvre(new estimateurbiais(), 600, 450);
    graph2destimateurbiais c = applet.canvas;
    int y = (int) c.Y2yc(c.YM);
    // The drag runs at the YM height from the teta cursor to 0.3.
    hote.tire(c, (int) c.cursX_xc[0], y, (int) c.X2xc(0.3f), y);
    hote.clique(applet.plus);
    loi l = c.lprob;
    assertEquals("20", applet.nbdonnees.getText());
    assertEquals(20, l.echantillons.length);
    double max = 0;
    for (double x : l.echantillons) max = Math.max(max, x);
    assertTrue(max <= l.teta && Math.abs(l.teta - 0.3) < 0.01);
    assertEquals(max, l.t4, 1e-6);
    // For n = 20, the correction factor (n + 1)/n is 21/20.
    assertEquals(max * 21 / 20, l.t5, 1e-6);
  }
}
