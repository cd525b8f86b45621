/*
 * Sets the chi-square degrees of freedom of lchideux three ways: by a drag, by typing, and by a
 * click close to the origin. It then checks n and the density table tDensite, where index 150 is x
 * = 10 and index 30 is x = 2, a step of 1/15.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lchideuxTest {
  @Test
  public void draggingTheSquareRedrawsTheChiSquareDensity() {
    lchideux applet = hote.ouvre(new lchideux(), 600, 450);
    graph2densiteChideux c = applet.canvas;
    hote.tire(c, (int) c.X2xc(4), (int) c.Y2yc(0), (int) c.X2xc(10.5f), (int) c.Y2yc(0));
    // Dragged from x = 4 to 10.5, the cursor ends on the whole number 10, as the field shows.
    assertEquals("10", applet.textFieldn.getText());
    // chi2(10) at x = 10: 10^4 e^-5 / (2^5 Gamma(5))
    assertEquals(1e4 * Math.exp(-5) / (32 * 24), c.tDensite[150], 1e-6);
  }

  @Test
  public void typedNRedrawsTheCurve() {
    lchideux applet = hote.ouvre(new lchideux(), 600, 450);
    hote.tape(applet.textFieldn, "10");
    assertEquals(10, applet.canvas.cursX_X[0], 0);
    assertEquals(1e4 * Math.exp(-5) / (32 * 24), applet.canvas.tDensite[150], 1e-6);
  }

  @Test
  public void clickNearTheOriginKeepsNAtLeastOne() {
    lchideux applet = hote.ouvre(new lchideux(), 600, 450);
    graph2densiteChideux c = applet.canvas;
    hote.presse(c, (int) c.X2xc(0.5f), (int) c.Y2yc(0));
    hote.lache(c, (int) c.X2xc(0.5f), (int) c.Y2yc(0));
    // n stays 4: chi2(4) at x = 2 is 2 e^-1 / 4
    assertEquals(4, c.cursX_X[0], 0);
    assertEquals(0.5 * Math.exp(-1), c.tDensite[30], 1e-6);
  }
}
