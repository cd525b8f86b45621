import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class luniformecTest {
  @Test
  public void typingAndDraggingTheBoundsRedrawTheUniformDensity() {
    luniformec applet = hote.ouvre(new luniformec(), 600, 450);
    graph2dloi c = applet.canvas;
    hote.tape(applet.textField_b, "4");
    // With a = 2 and b = 4, f = 1/(4 - 2) = 0.5.
    assertEquals("0.5", applet.label_fv.getText());
    // grid of 300 points on 0..5: point 150 is x = 2.5, point 270 is x = 4.5
    assertEquals(0.5, c.courbe[150], 1e-6);
    assertEquals(0, c.courbe[270], 1e-6);
    // drag a from 2 to 1: f(x) = 1/3
    hote.tire(c, (int) c.X2xc(2), (int) c.Y2yc(c.Ym), (int) c.X2xc(1), (int) c.Y2yc(c.Ym));
    assertEquals(1, c.cursX_X[0], 0.02);
    assertEquals("0.33", applet.label_fv.getText());
    // Point 120 is x = 2, inside [1, 4], where f = 1/3.
    assertEquals(1 / (4 - c.cursX_X[0]), c.courbe[120], 1e-5);
  }
}
