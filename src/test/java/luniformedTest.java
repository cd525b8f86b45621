/*
 * Tests the discrete uniform applet. Moving the n cursor along the axis from 10 to 6.5 should give
 * n = 6, bar height valeur = 1/6 and a P label of 0.167. In a shown window, that label must be
 * wide enough for its text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class luniformedTest {
  @Test
  public void draggingNRedrawsTheBarsAndP() {
    luniformed applet = hote.ouvre(new luniformed(), 600, 450);
    dessin_luniformed c = luniformed.canvas;
    int y = (int) c.Y2yc(0);
    // Releasing at 6.5 is expected to give the whole value 6, not 7.
    hote.tire(c, (int) c.X2xc(10), y, (int) c.X2xc(6.5f), y);
    assertEquals("6", applet.textField_n.getText());
    assertEquals(1 / 6.0, c.valeur, 1e-6);
    assertEquals("0.167", applet.label_pv.getText());
  }

  @Test
  public void pShowsWhole() {
    luniformed applet = hote.montre(new luniformed(), 600, 450, () -> luniformed.canvas.premiere_iteration == 0);
    dessin_luniformed c = luniformed.canvas;
    int y = (int) c.Y2yc(0);
    hote.tire(c, (int) c.X2xc(10), y, (int) c.X2xc(6.5f), y);
    assertEquals("0.167", applet.label_pv.getText());
    // A label narrower than its preferred width would cut off part of the three-decimal text.
    assertTrue(applet.label_pv.getWidth() >= applet.label_pv.getPreferredSize().width);
  }
}
