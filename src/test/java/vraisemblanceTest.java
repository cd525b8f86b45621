import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class vraisemblanceTest {
  @Test
  public void typingNAndKRedrawsTheLikelihood() {
    vraisemblance applet = hote.ouvre(new vraisemblance(), 600, 450);
    hote.tape(applet.textField_n, "5");
    // k (8) is pulled down to n = 5: the likelihood p^5 peaks at p = 1
    assertEquals("5", applet.textField_m.getText());
    // The grid step is 0.02, so index 50 is p = 1, where 1^5 = 1.
    assertEquals(1, applet.canvas.tProbas[50], 1e-9);
    hote.tape(applet.textField_m, "3");
    // p^3 (1-p)^2 at p = 0.6, where it peaks, and the y axis is rescaled to that maximum
    assertEquals(0.03456, applet.canvas.tProbas[30], 1e-9);
    assertEquals(0.03456, applet.canvas.YM, 1e-6);
  }
}
