/*
 * Checks estimateurcv. After teta is dragged, the sample grown and a new draw made, the sample
 * must hold ten values again. The estimators t3 (twice the mean) and t4 (the maximum) must follow
 * that sample.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class estimateurcvTest {
  // teta dragged to 0.6, " + 10" then TIRAGE: back to ten values on [0, 0.6], "2.Moy" twice
  // their mean and "Max" their maximum.
  @Test
  public void tirageRedrawsTenValuesOfTheDraggedTeta() {
    estimateurcv applet = hote.ouvre(new estimateurcv(), 600, 450);
    graph2destimateurcv c = applet.canvas;
    int y = (int) c.Y2yc(c.YM);
    hote.tire(c, (int) c.cursX_xc[0], y, (int) c.X2xc(0.6f), y);
    hote.clique(applet.plus);
    // TIRAGE brings the size back to ten after + 10, while teta keeps its dragged value.
    hote.clique(applet.tirage);
    loi l = c.lprob;
    assertEquals("10", applet.nbdonnees.getText());
    assertEquals(10, l.echantillons.length);
    double max = Arrays.stream(l.echantillons).max().getAsDouble();
    // Every value must be at or below teta, which stays within 0.01 of 0.6.
    assertTrue(max <= l.teta && Math.abs(l.teta - 0.6) < 0.01);
    assertEquals(2 * Arrays.stream(l.echantillons).average().getAsDouble(), l.t3, 1e-6);
    assertEquals(max, l.t4, 1e-6);
  }
}
