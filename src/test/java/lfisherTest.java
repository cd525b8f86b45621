import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lfisherTest {
  @Test
  public void typingMAndNRedrawsTheFisherDensity() {
    lfisher applet = hote.ouvre(new lfisher(), 600, 450);
    hote.tape(applet.textField_m, "10");
    hote.tape(applet.textField_n, "25");
    // n is clamped to 20; F density with 20 (n) and 10 (m) degrees of freedom, at x = 1
    assertEquals("20", applet.textField_n.getText());
    // Index 100 is x = 1.
    assertEquals(0.71435685, applet.canvas.tDensite[100], 1e-5);
  }
}
