import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

public class luniformedTest {
  @Test
  public void draggingNRedrawsTheBarsAndP() {
    luniformed applet = hote.ouvre(new luniformed(), 600, 450);
    dessin_luniformed c = luniformed.canvas;
    int y = (int) c.Y2yc(0);
    hote.tire(c, (int) c.X2xc(10), y, (int) c.X2xc(6.5f), y);
    assertEquals("6", applet.textField_n.getText());
    assertEquals(1 / 6.0, c.valeur, 1e-6);
    assertEquals("0.167", applet.label_pv.getText());
  }

  @Test
  public void pShowsWhole() {
    // shown as the viewer shows it, then left to lay out and paint itself
    luniformed applet = new luniformed();
    Frame frame = new Frame();
    frame.add(applet);
    frame.setSize(600, 450);
    applet.init();
    applet.start();
    frame.setVisible(true);
    for (int i = 0; i < 100 && luniformed.canvas.premiere_iteration == 1; i++) {
      try { Thread.sleep(50); } catch (InterruptedException e) { }
    }
    hote.sur(() -> { });
    dessin_luniformed c = luniformed.canvas;
    int y = (int) c.Y2yc(0);
    hote.tire(c, (int) c.X2xc(10), y, (int) c.X2xc(6.5f), y);
    assertEquals("0.167", applet.label_pv.getText());
    assertTrue(applet.label_pv.getWidth() >= applet.label_pv.getPreferredSize().width);
    frame.dispose();
  }
}
