import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class est_compTest {
  // Dragging teta to 0.8 draws ten values on [0, 0.8] and the five estimators follow them.
  @Test
  public void draggingTetaRedrawsTheSampleAndItsEstimators() {
    est_comp applet = hote.ouvre(new est_comp(), 600, 450);
    graph2dest_comp c = applet.canvas;
    int y = (int) c.Y2yc(c.YM);
    hote.tire(c, (int) c.cursX_xc[0], y, (int) c.X2xc(0.8f), y);
    loi l = c.lprob;
    assertEquals(0.8, l.teta, 0.01);
    assertEquals(10, l.echantillons.length);
    double[] tri = l.echantillons.clone();
    Arrays.sort(tri);
    // Every value lies in [0, teta].
    assertTrue(tri[0] >= 0 && tri[9] <= l.teta);
    assertEquals(2 * l.echantillons[0], l.t1, 1e-6);
    // t2 is the sum of the two middle values, which is twice the median.
    assertEquals(tri[4] + tri[5], l.t2, 1e-6);
    assertEquals(2 * Arrays.stream(tri).average().getAsDouble(), l.t3, 1e-6);
    assertEquals(tri[9], l.t4, 1e-6);
    // t5 is the maximum times (n+1)/n, with n = 10.
    assertEquals(tri[9] * 11 / 10, l.t5, 1e-6);
  }

  // Slip: the label was written before add(), so after two clicks it read 20 for 30 values.
  @Test
  public void plusShowsTheNewSampleSize() {
    est_comp applet = hote.ouvre(new est_comp(), 600, 450);
    hote.clique(applet.plus);
    hote.clique(applet.plus);
    // Each click adds ten values, so 10 becomes 30.
    assertEquals(30, applet.canvas.lprob.echantillons.length);
    assertEquals("30", applet.nbdonnees.getText());
  }
}
