import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lweibullTest {
  @Test
  public void typingAAndLRedrawsTheWeibullDensity() {
    lweibull applet = hote.ouvre(new lweibull(), 600, 450);
    hote.tape(applet.textField_a, "2");
    // Both fields are typed before the check, so the curve is drawn with a = 2 and l = 1.
    hote.tape(applet.textField_l, "1");
    // a l x^(a-1) e^(-l x^a) with a = 2, l = 1, at x = 1
    assertEquals(2 * Math.exp(-1), applet.canvas.tDensite[100], 1e-6);
  }
}
