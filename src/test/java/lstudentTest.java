/*
 * Checks that the Student applet redraws tDensite when n changes, either typed into textField_n or
 * set by a press and release on the slider, with grid point 150 taken as x = 0.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lstudentTest {
  @Test
  public void typingNRedrawsTheStudentDensity() {
    lstudent applet = hote.ouvre(new lstudent(), 600, 450);
    hote.tape(applet.textField_n, "1");
    // t(1) is Cauchy: 1/pi at x = 0
    assertEquals(1 / Math.PI, applet.canvas.tDensite[150], 1e-5);
  }

  @Test
  public void clickOnTheSliderMovesFieldAndCurveWithTheSquare() {
    lstudent applet = hote.ouvre(new lstudent(), 600, 450);
    graph2densitelstudent c = applet.canvas;
    // The press lands beside the plot at Y = 7.5. The cursor is then expected to hold the whole
    // value 7, and the field should show it too.
    int xc = (int) c.X2xc(c.XM + 1.5f), yc = (int) c.Y2ycc(7.5f);
    hote.presse(c, xc, yc);
    hote.lache(c, xc, yc);
    int n = (int) c.cursY_Y[0];
    assertEquals(7, n);
    assertEquals("7", applet.textField_n.getText());
    // t(7) at x = 0: Gamma(4) / (sqrt(7 pi) Gamma(3.5))
    assertEquals(0.38499145, c.tDensite[150], 1e-5);
  }
}
