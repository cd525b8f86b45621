/*
 * Drags the Bernoulli parameter p from 0.5 to 0.2 along the row y = 0 of the static canvas, then
 * checks that the p field and the bar height vp follow.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lbernoulliTest {
  @Test
  public void draggingPResizesBothBars() {
    lbernoulli applet = hote.ouvre(new lbernoulli(), 600, 450);
    dessin_lbernoulli c = lbernoulli.canvas;
    int y = (int) c.Y2yc(0);
    hote.tire(c, (int) c.X2xc(0.5f), y, (int) c.X2xc(0.2f), y);
    float p = Float.parseFloat(applet.textField_p.getText());
    assertEquals(0.2, p, 0.01);
    // bars: P(X=1) = p at 1, P(X=0) = 1-p at 0
    assertEquals(p, c.vp, 0.005);
  }
}
