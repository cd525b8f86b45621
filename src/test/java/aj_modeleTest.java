/*
 * Checks that the aj_modele applet redraws its theoretical distribution curve tTheo when a
 * parameter is typed or dragged, or when the law is switched, comparing against closed forms
 * evaluated at index 108. It also checks that the empirical curve tEmp matches the sorted sample
 * from donnees.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.apache.commons.math3.distribution.NormalDistribution;
import org.junit.Test;

public class aj_modeleTest {
  // the 216 values, in units of 200, sorted: the empirical curve
  static double[] donnees() {
    double[] d = new graph2dfr_empirique(null).tirage();
    Arrays.sort(d);
    // Sorting before scaling makes d[i] the i-th empirical point, so tEmp[100] can be compared
    // index for index.
    for (int i = 0; i < d.length; i++) d[i] /= 200;
    return d;
  }

  @Test
  public void typingAlphaAndDraggingRedrawTheWeibullDistributionFunction() {
    aj_modele applet = hote.ouvre(new aj_modele(), 600, 450);
    graph2dFctRepWeibull c = applet.canvas;
    hote.tape(applet.textField_Alpha, "1.5");
    // F(x) = 1 - exp(-l x^a) with a = 1.5, l = 1 at x = 5*108/216 = 2.5
    assertEquals(1 - Math.exp(-Math.pow(2.5, 1.5)), c.tTheo[108], 1e-5);
    assertEquals(0.07, c.tEmp[0], 1e-9);
    assertEquals(4.95, c.tEmp[215], 1e-9);
    // drag the (a, l) point from (1.5, 1) to (1.2, 1.8)
    hote.tire(c, (int) c.Xcurs2xc(1.5f), (int) c.Ycurs2yc(1), (int) c.Xcurs2xc(1.2f), (int) c.Ycurs2yc(1.8f));
    // The drag is read back from the text fields, so the 0.02 tolerance absorbs pixel rounding
    // while the 1e-5 check below confirms the curve uses exactly the displayed values.
    float a = Float.parseFloat(applet.textField_Alpha.getText()), l = Float.parseFloat(applet.textField_Lambda.getText());
    assertEquals(1.2, a, 0.02);
    assertEquals(1.8, l, 0.02);
    assertEquals(1 - Math.exp(-l * Math.pow(2.5, a)), c.tTheo[108], 1e-5);
  }

  @Test
  public void aLeadingZeroStaysWhileAlphaIsTyped() {
    aj_modele applet = hote.ouvre(new aj_modele(), 600, 450);
    hote.tape(applet.textField_Alpha, "");
    // Each step types the whole text so far, passing through "0" and "0." before "0.7", so the
    // field is checked in the states where a parse could drop the leading zero.
    for (char ch : "0.7".toCharArray()) hote.tape(applet.textField_Alpha, applet.textField_Alpha.getText() + ch);
    assertEquals("0.7", applet.textField_Alpha.getText());
    assertEquals(0.7, applet.canvas.cursX_X[0], 1e-6);
  }

  @Test
  public void theButtonSwitchesToTheLogNormalLaw() {
    aj_modele applet = hote.ouvre(new aj_modele(), 600, 450);
    hote.clique(applet.button1);
    graph2dFctRepWeibull c = applet.canvas;
    assertEquals(3, c.NumLoi);
    assertEquals("0.5", applet.textField_Lambda.getText());
    // F(x) = Phi((ln x - m)/s), m = 0, s = 0.5, at x = 2.5
    assertEquals(new NormalDistribution(0, 0.5).cumulativeProbability(Math.log(2.5)), c.tTheo[108], 1e-5);
    assertEquals(donnees()[100], c.tEmp[100], 1e-9);
  }
}
