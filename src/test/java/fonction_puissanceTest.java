import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class fonction_puissanceTest {
  @Test
  public void typingNAndSeuilAndTogglingRedrawThePowerCurve() {
    fonction_puissance applet = hote.ouvre(new fonction_puissance(), 600, 450);
    hote.tape(applet.textField_n, "30");
    // two-sided z-test, s = 0.05: power s at x = 0, Phi(x sqrt(n) - z) + Phi(-x sqrt(n) - z) at x = 0.6
    assertEquals(0.05, applet.canvas.tProbas[25], 1e-6);
    // Index 25 is x = 0 and each index adds 0.12, so 30 is x = 0.6 and 28 is x = 0.36.
    assertEquals(0.9076417, applet.canvas.tProbas[30], 1e-6);
    // button1 switches to the one-sided test, after which its label reads "Unilateral".
    hote.clique(applet.button1);
    hote.tape(applet.textField_m, "0.1");
    assertEquals("Unilateral", applet.button1.getLabel());
    // one-sided, s = 0.1, x = 0.36: Phi(0.36 sqrt(30) - z(0.9))
    assertEquals(0.1, applet.canvas.tProbas[25], 1e-6);
    assertEquals(0.7549814, applet.canvas.tProbas[28], 1e-6);
  }
}
