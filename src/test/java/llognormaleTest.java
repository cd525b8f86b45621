import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class llognormaleTest {
  @Test
  public void typingMRedrawsTheLognormalDensity() {
    llognormale applet = hote.ouvre(new llognormale(), 600, 450);
    hote.tape(applet.textField_m, "1");
    // m = 1, s = 0.6 at x = 3: exp(-(ln 3 - 1)^2 / (2 s^2)) / (3 s sqrt(2 pi))
    assertEquals(0.21866131, applet.canvas.tDensite[150], 1e-5);
  }

  @Test
  public void sZeroIsClampedAboveZero() {
    llognormale applet = hote.ouvre(new llognormale(), 600, 450);
    hote.tape(applet.textField_s, "0");
    assertEquals("0.01", applet.textField_s.getText());
    // m = 0.2, s = 0.01: finite everywhere, and its peak near e^0.2 (x = 1.22, index 61) is high
    assertEquals(0, applet.canvas.tDensite[150], 1e-9);
    assertEquals(true, applet.canvas.tDensite[61] > 1);
  }
}
