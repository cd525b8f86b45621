/*
 * Drags the mean of lgeometrique from 5 to 10, then checks that p becomes 1/10 and that the masses
 * courbe[1..3] follow p(1-p)^(k-1).
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lgeometriqueTest {
  @Test
  public void draggingTheMeanSetsPAndTheMasses() {
    lgeometrique applet = hote.ouvre(new lgeometrique(), 600, 450);
    dessin_lgeometrique c = lgeometrique.canvas;
    int y = (int) c.Y2yc(0);
    hote.tire(c, (int) c.X2xc(5), y, (int) c.X2xc(10), y);
    float p = Float.parseFloat(applet.textField_p.getText());
    assertEquals(0.1, p, 0.005);
    // P(X = k) = p (1-p)^(k-1)
    for (int k = 1; k <= 3; k++)
      assertEquals(p * Math.pow(1 - p, k - 1), c.courbe[k], 1e-3);
  }
}
