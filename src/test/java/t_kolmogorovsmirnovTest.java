/*
 * Moves the a/lambda cursor of canvas2 onto lprobh's own a and lambda, then the size cursor of
 * canvas3 from 100 to 180. After each move it recomputes the Kolmogorov-Smirnov p-value with
 * tksTest.pks and compares it with the p_valeur text.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class t_kolmogorovsmirnovTest {
  @Test
  public void draggingTheALCursorGivesTheKolmogorovSmirnovPValue() {
    t_kolmogorovsmirnov applet = hote.ouvre(new t_kolmogorovsmirnov(), 700, 450);
    graph2d c = applet.canvas2;
    hote.tire(c, (int) c.Xcurs2xc(1), (int) c.Ycurs2yc(1), (int) c.Xcurs2xc(applet.lprobh.a), (int) c.Ycurs2yc(applet.lprobh.lambda));
    assertEquals(tksTest.pks(applet.lprobh.echantillons, applet.lprobh.NBECH, c.cursX_X[0], c.cursX_Y[0]), Float.parseFloat(applet.p_valeur.getText()), 0.002);
    // the n cursor draws a sample of that size
    graph2d c3 = applet.canvas3;
    int y = (int) c3.Ycurs2yc(c3.Ym);
    hote.tire(c3, (int) c3.Xcurs2xc(100), y, (int) c3.Xcurs2xc(180), y);
    assertEquals(180, c3.cursX_X[0], 1);
    // The sample size follows the cursor value, within one, so it is about 180 draws.
    assertEquals(Math.round(c3.cursX_X[0]), applet.lprobh.NBECH, 1);
    assertEquals(tksTest.pks(applet.lprobh.echantillons, applet.lprobh.NBECH, c.cursX_X[0], c.cursX_Y[0]), Float.parseFloat(applet.p_valeur.getText()), 0.002);
  }
}
