/*
 * Types a = 2.5 and lambda = 2 into lgamma and checks the density table at index 100, the point x
 * = 1.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lgammaTest {
  @Test
  public void typingAAndLRedrawsTheGammaDensity() {
    lgamma applet = hote.ouvre(new lgamma(), 600, 450);
    hote.tape(applet.textField_a, "2.5");
    hote.tape(applet.textField_l, "2");
    // 2^2.5 x^1.5 e^(-2x) / Gamma(2.5) at x = 1
    assertEquals(0.57590364, applet.canvas.tDensite[100], 1e-5);
  }
}
