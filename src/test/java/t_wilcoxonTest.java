/*
 * Moves the third size cursor of canvas2 to x = 7.5. It expects 7 points there, 4 in canvas1, and
 * a label equal to compechTest.wilcoxon of the two samples.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class t_wilcoxonTest {
  @Test
  public void draggingASizeRedrawsThatSampleAndTheWilcoxonPValue() {
    t_wilcoxon a = hote.ouvre(new t_wilcoxon(), 600, 450);
    graph2d c2 = a.canvas2;
    hote.tire(c2, (int) c2.cursX_xc[2], (int) c2.cursX_yc[2], (int) c2.X2xc(7.5f), (int) c2.cursX_yc[2]);
    assertEquals(4, a.canvas1.lprob.NBPTS);
    assertEquals(7, c2.lprob.NBPTS);
    assertEquals(compechTest.wilcoxon(a.canvas1.lprob, c2.lprob), Float.parseFloat(a.label_vW.getText()), 6e-4);
  }
}
