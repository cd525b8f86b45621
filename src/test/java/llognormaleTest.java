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
  public void sIsTypedKeystrokeByKeystrokeAndZeroDrawsTheNarrowestCurve() {
    llognormale applet = hote.ouvre(new llognormale(), 600, 450);
    java.awt.TextField f = applet.textField_s;
    hote.tape(f, "0");                                // typed over the selected 0.6, then each key
    hote.tape(f, f.getText() + ".");
    hote.tape(f, f.getText() + "4");
    assertEquals("0.4", applet.textField_s.getText());
    // cursX_Y[1] holds s as typed.
    assertEquals(0.4f, applet.canvas.cursX_Y[1], 0);
    // m starts at 0.2 here; index 150 is x = 3.
    assertEquals(0.0266571, applet.canvas.tDensite[150], 1e-6);   // m = 0.2, s = 0.4 at x = 3
    hote.tape(applet.textField_s, "0");
    assertEquals("0", applet.textField_s.getText());
    // the density is drawn with s = 0.01: finite everywhere, its peak near e^0.2 (x = 1.22, index 61) high
    assertEquals(0, applet.canvas.tDensite[150], 1e-9);
    // The peak is about 1 / (1.22 * 0.01 * 2.507), near 33.
    assertEquals(true, applet.canvas.tDensite[61] > 1);
  }
}
