/*
 * Drags the sample-size cursor of the scatter applet and checks NBPTSale, the length of courbe,
 * the area of the age histogram and the range of every point.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class nuagepointsTest {
  @Test
  public void draggingTheSizeCursorDrawsASampleOfThatSize() {
    nuagepoints applet = hote.ouvre(new nuagepoints(), 700, 600);
    graph2dnuage c = applet.canvas;
    assertEquals(53, c.NBPTSale);
    // The press starts on the cursor's handle and ends at Y = 100, so the sample should hold about
    // 100 pairs.
    hote.tire(c, (int) c.cursX_xc[0], (int) c.cursX_yc2[0], (int) c.cursX_xc[0], (int) c.Y2yc(100));
    assertEquals(100, c.NBPTSale, 1);
    assertEquals(c.NBPTSale, c.courbe.length);
    hote.peint(c);
    double area = 0;
    // Each of the 7 age classes spans 80/7 years, so the densities times that width must sum to 1.
    for (double v : c.val_histox) area += v * 80 / 7.0;   // 7 age classes on 15..95
    assertEquals(1, area, 1e-6);
    for (double[] p : c.courbe) assertTrue(p[0] >= 16 && p[0] <= 90 && p[1] >= 25 && p[1] <= 217);
    hote.tire(c, (int) c.cursX_xc[0], (int) c.cursX_yc2[0], (int) c.cursX_xc[0], (int) c.Y2yc(180));
    assertEquals(112, c.NBPTSale);                   // the size stops at the 112 pairs held
  }
}
