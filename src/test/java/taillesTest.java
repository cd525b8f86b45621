import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.junit.Test;

public class taillesTest {
  // mean and standard deviation of height at 15 years 0 months (age class 101 of the tables)
  static final double MOY_G = 163.43977, ECT_G = 7.4236241, MOY_F = 159.28352, ECT_F = 5.9077221;

  @Test
  public void draggingTheHeightAndSwitchingSexGiveTheShareBelow() {
    tailles applet = hote.ouvre(new tailles(), 600, 450);
    graph3dsurftaille c = tailles.canvas;
    // The target point is built at x = -deltax and z = -deltaz, where the height cursor is
    // dragged.
    float y = c.Y2y(150);
    hote.tire(c, (int) c.cursY_xc, (int) c.cursY_yc,
        (int) c.xe2xc(c.xy2xe(-c.deltax, y)), (int) c.ye2yc(c.zy2ye(-c.deltaz, y)));
    int h = Integer.parseInt(applet.toFld.getText());
    assertEquals(150, h, 1);
    // heights are sampled every cm, so the share below h is about P(T < h + 0.5)
    long garcons = Math.round(100 * new NormalDistribution(MOY_G, ECT_G).cumulativeProbability(h + 0.5));
    // The share is a rounded percentage. For boys at h = 150, P(T < 150.5) = 0.041, which shows as
    // 4.
    assertEquals(Long.toString(garcons), applet.moyenneFld.getText());
    hote.clique(applet.button1);
    // The button toggles sex. The share is then recomputed for the same h: girls at 150 give
    // 0.069, which shows as 7.
    assertEquals("filles", applet.button1.getLabel());
    long filles = Math.round(100 * new NormalDistribution(MOY_F, ECT_F).cumulativeProbability(h + 0.5));
    assertEquals(Long.toString(filles), applet.moyenneFld.getText());
  }
}
