/*
 * Checks the time-series applet through its canvas. Moving the cursor sets the count in
 * textField_nbval, and a press away from the cursor leaves the starting 300. A drag must cause a
 * paint event on the canvas. The last test watches paints with a global AWT event listener and
 * removes it in a finally block, so later tests do not see it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.PaintEvent;
import org.junit.Test;

public class serie_chronoTest {
  @Test
  public void draggingTheCursorSetsTheNumberOfValues() {
    serie_chrono applet = hote.ouvre(new serie_chrono(), 600, 450);
    graph2dserie_chrono c = applet.canvas;
    int y = Math.round(c.Y2yc(c.Ym));
    // Releasing at 100.5 falls between whole values, so the expected count is the ceiling of the
    // abscissa at that pixel.
    int x = Math.round(c.X2xc(100.5f));
    hote.tire(c, Math.round(c.X2xc(300)), y, x, y);
    // values 0..i+1 are joined while i < cursor - 1: ceil(cursor) values
    assertEquals(String.valueOf((int) Math.ceil(c.xc2X(x))), applet.textField_nbval.getText());
  }

  @Test
  public void aClickBesideTheCursorChangesNothing() {
    serie_chrono applet = hote.ouvre(new serie_chrono(), 600, 450);
    // The point 200, 100 is expected to miss the cursor, so the count must not change.
    hote.presse(applet.canvas, 200, 100);
    hote.lache(applet.canvas, 200, 100);
    assertEquals("300", applet.textField_nbval.getText());
  }

  @Test
  public void draggingRedrawsTheCurve() throws Exception {
    serie_chrono applet = hote.ouvre(new serie_chrono(), 600, 450);
    graph2dserie_chrono c = applet.canvas;
    int y = Math.round(c.Y2yc(c.Ym));
    hote.presse(c, Math.round(c.X2xc(300)), y);
    // The pause lets the press be handled before the listener is added, so a paint caused by the
    // press is not counted.
    Thread.sleep(500);
    boolean[] peint = {false};
    // Only paints whose source is this canvas count. The one-element array lets the lambda set the
    // flag.
    AWTEventListener l = e -> { if (e.getSource() == c) peint[0] = true; };
    Toolkit.getDefaultToolkit().addAWTEventListener(l, AWTEvent.PAINT_EVENT_MASK);
    try {
      hote.glisse(c, Math.round(c.X2xc(200)), y);
      // Polls every 100 ms at most 20 times, so it waits two seconds at most.
      for (int i = 0; i < 20 && !peint[0]; i++) Thread.sleep(100);
    } finally {
      Toolkit.getDefaultToolkit().removeAWTEventListener(l);
    }
    assertTrue(peint[0]);
  }
}
