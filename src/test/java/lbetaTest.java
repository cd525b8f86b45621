/*
 * Types a = 2 and b = 3 into lbeta, then checks the clamp on b and two points of the density
 * table, where indexes 75 and 150 are x = 0.25 and 0.5.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lbetaTest {
  @Test
  public void typingAAndBRedrawsTheBetaDensity() {
    lbeta applet = hote.ouvre(new lbeta(), 600, 450);
    hote.tape(applet.textField_a, "2");
    hote.tape(applet.textField_b, "3");
    // b is clamped to 2; Beta(2, 2) is 6 x (1 - x)
    assertEquals("2", applet.textField_b.getText());
    assertEquals(1.125, applet.canvas.tDensite[75], 1e-5);
    assertEquals(1.5, applet.canvas.tDensite[150], 1e-5);
  }
}
