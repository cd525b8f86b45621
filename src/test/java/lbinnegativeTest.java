/*
 * Types n = 5 and p = 0.3 into lbinnegative and checks one mass of the table against the closed
 * form, 35 × 0.3^5 × 0.7^3 ≈ 0.0292.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lbinnegativeTest {
  @Test
  public void typingNAndPRedrawsTheNegativeBinomialMasses() {
    lbinnegative applet = hote.ouvre(new lbinnegative(), 600, 450);
    hote.tape(applet.textField_n, "5");
    hote.tape(applet.textField_m, "0.3");
    // P(X = 3) = C(7, 3) 0.3^5 0.7^3 failures before the 5th success
    assertEquals(35 * Math.pow(0.3, 5) * Math.pow(0.7, 3), applet.canvas.tProbas[3], 1e-7);
  }
}
