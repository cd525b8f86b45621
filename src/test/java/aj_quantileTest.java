/*
 * Checks aj_quantile. Typed alpha and lambda, and a drag of the (alpha, lambda) point, must redraw
 * the Weibull theoretical quantiles tTheo of graph2dFctRepWeibull. The empirical quantiles tEmp
 * must stay the sorted fixed data.
 */
import static org.junit.Assert.assertEquals;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import org.junit.Test;

public class aj_quantileTest {
  /**
   * Sets the text, then calls every action listener of the field inside hote.sur, as Enter would,
   * so the applet handles the typed value.
   */
  static void entree(TextField f, String text) {
    hote.sur(() -> {
      f.setText(text);
      for (ActionListener l : f.getActionListeners()) l.actionPerformed(new ActionEvent(f, ActionEvent.ACTION_PERFORMED, text));
    });
  }

  @Test
  public void enteredParametersRedrawTheWeibullQuantiles() {
    aj_quantile applet = hote.ouvre(new aj_quantile(), 600, 450);
    graph2dFctRepWeibull c = applet.canvas;
    entree(applet.textField_Alpha, "1.5");
    entree(applet.textField_Lambda, "0.8");
    entree(applet.textField_Lambda, "3"); // out of [0.5, 2]: ignored
    // q(u) = (-ln(1-u)/l)^(1/a) at u = 108/216
    assertEquals(Math.pow(Math.log(2) / 0.8, 1 / 1.5), c.tTheo[108], 1e-4);
    // the empirical quantiles: the 216 values in units of 200, sorted
    assertEquals(0.07, c.tEmp[0], 1e-9);
    assertEquals(4.95, c.tEmp[215], 1e-9);
    // drag the point from (1.5, 0.8) to (1, 1)
    hote.tire(c, (int) c.Xcurs2xc(1.5f), (int) c.Ycurs2yc(0.8f), (int) c.Xcurs2xc(1), (int) c.Ycurs2yc(1));
    assertEquals(1, Float.parseFloat(applet.textField_Alpha.getText()), 0.02);
    // After the drag alpha is about 1, so the quantile at u = 54/216 = 0.25 reduces to
    // -ln(0.75)/lambda, with lambda read from cursor Y.
    assertEquals(-Math.log(1 - 54 / 216.0) / c.cursX_Y[0], c.tTheo[54], 0.03);
  }
}
