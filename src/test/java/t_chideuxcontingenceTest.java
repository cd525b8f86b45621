/*
 * Tests the contingency chi-square applet on the traitement and stade columns of effclass.
 * Dragging the upper bound to the end of the axis must set it to 199 and rebuild the 2 by 3 table
 * of counts. Typed bounds 1 to 31 must give the upper-tail p-value of a hand-worked table.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class t_chideuxcontingenceTest {
  @Test
  public void draggingNmaxCountsTheWindow() {
    t_chideuxcontingence applet = hote.ouvre(new t_chideuxcontingence(), 600, 450);
    graph2dt_chideuxcontingence c = applet.canvas;
    int y = Math.round(c.Y2yc(c.Ym + 5));
    // The drag starts at 150 and ends at XM, which should put the upper bound at 199.
    hote.tire(c, Math.round(c.X2xc(150)), y, Math.round(c.X2xc(c.XM)), y);
    assertEquals("199", applet.textField_xmax.getText());
    double[][] n = new double[2][3];
    // Individuals 50 to 199 are the indices 49 to 198, which is 150 rows. stade counts from 1,
    // hence the minus 1.
    for (int i = 49; i <= 198; i++) n[effclass.traitement[i]][effclass.stade[i] - 1]++;
    assertEquals(150, effclass.total);
    for (int i = 0; i < 2; i++)
      for (int j = 0; j < 3; j++) assertEquals(n[i][j], effclass.effectif[i][j], 0);
  }

  @Test
  public void theShownPValueIsTheUpperTail() {
    t_chideuxcontingence applet = hote.ouvre(new t_chideuxcontingence(), 600, 450);
    hote.tape(applet.textField_xmin, "1");
    hote.tape(applet.textField_xmax, "31");
    hote.peint(applet);
    // individuals 1..31: placebo 5 6 4, médicament 10 5 1; chi2 = 3.529 on 2 df, p = exp(-chi2/2)
    double[][] o = {{5, 6, 4}, {10, 5, 1}};
    double[] r = {15, 16}, k = {15, 11, 5};
    double chi2 = 0;
    for (int i = 0; i < 2; i++)
      for (int j = 0; j < 3; j++) {
        // The expected count is the row total times the column total over 31; for example, 15 x 15
        // / 31 is about 7.26.
        double e = r[i] * k[j] / 31;
        chi2 += (o[i][j] - e) * (o[i][j] - e) / e;
      }
    // With 2 degrees of freedom, the chi-square upper tail is exactly exp(-chi2/2).
    assertEquals(Math.exp(-chi2 / 2), Double.parseDouble(applet.p_valeur.getText()), 0.001);
  }
}
