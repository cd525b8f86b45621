import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lhypergeometriqueTest {
  @Test
  public void typingMAndNRedrawsTheHypergeometricMasses() {
    lhypergeometrique applet = hote.ouvre(new lhypergeometrique(), 600, 450);
    hote.tape(applet.textField_m, "5");
    hote.tape(applet.textField_n, "15");
    // N = 20: P(X = 4) = C(5, 4) C(15, 11) / C(20, 15); no mass above k = m = 5
    assertEquals(5.0 * 1365 / 15504, applet.canvas.tProbas[4], 1e-9);
    // k = 6 exceeds m, so exactly zero.
    assertEquals(0, applet.canvas.tProbas[6], 0);
  }
}
