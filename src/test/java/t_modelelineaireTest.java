/*
 * Moves the n cursor of the linear-model canvas from 10 to 14. It then checks the fitted slope,
 * intercept and p-value against a Commons Math least-squares fit of the same points.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.stat.regression.SimpleRegression;
import org.junit.Test;

public class t_modelelineaireTest {
  @Test
  public void draggingNRefitsTheLineAndThePValue() {
    t_modelelineaire applet = hote.ouvre(new t_modelelineaire(), 600, 450);
    dessin_t_modelelineaire c = t_modelelineaire.canvas;
    int xc = (int) c.X2xc(c.XMcursLim);
    hote.tire(c, xc, (int) c.Ycurs2yc(10), xc, (int) c.Ycurs2yc(14));
    hote.peint(applet);
    int n = Integer.parseInt(applet.textField_r.getText());
    assertEquals(14, n, 1);
    assertEquals(n, c.NBPTS);
    SimpleRegression reg = new SimpleRegression();
    // Only the first n pairs of xnormal and ynormal are used, matching NBPTS.
    for (int i = 0; i < n; i++) reg.addData(c.xnormal[i], c.ynormal[i]);
    assertEquals(reg.getSlope(), c.amin, 1e-9);
    assertEquals(reg.getIntercept(), c.bmin, 1e-7);
    assertEquals(reg.getSignificance(), Float.parseFloat(applet.p_valeur.getText()), 0.0006);
  }
}
