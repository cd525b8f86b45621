/*
 * Types p or N into lbinomiale and reads the static canvas. The cursor cursX_X[1] reads 5 in both
 * cases, matching n.p = 20 × 0.25 = 10 × 0.5, and courbe holds the masses P(X = k).
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lbinomialeTest {
  @Test
  public void typingPRedrawsTheBinomialMasses() {
    lbinomiale applet = hote.ouvre(new lbinomiale(), 500, 400);
    hote.tape(applet.textField_p, "0.25");
    assertEquals(5, lbinomiale.canvas.cursX_X[1], 1e-4);
    // P(X = 0) for B(20, 0.25)
    assertEquals(Math.pow(0.75, 20), lbinomiale.canvas.courbe[0], 1e-6);
  }

  @Test
  public void typingNKeepsP() {
    lbinomiale applet = hote.ouvre(new lbinomiale(), 500, 400);
    hote.tape(applet.textField_N, "10");
    assertEquals(5, lbinomiale.canvas.cursX_X[1], 1e-4);
    // P(X = 5) for B(10, 0.5)
    assertEquals(252 / 1024.0, lbinomiale.canvas.courbe[5], 1e-6);
  }
}
