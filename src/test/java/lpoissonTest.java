/*
 * Compares the Poisson masses courbe drawn by the applet with the Commons Math Poisson law for the
 * lambda its cursor holds, after a drag on the canvas or a typed value.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.PoissonDistribution;
import org.junit.Test;

public class lpoissonTest {
  @Test
  public void draggingLambdaRedrawsThePoissonMasses() {
    lpoisson applet = hote.ouvre(new lpoisson(), 600, 450);
    dessin_lpoisson c = lpoisson.canvas;
    int y = (int) c.Y2yc(0);
    // The press starts on the axis at lambda 1 and ends at 4, so the text field should read about
    // 4.
    hote.tire(c, (int) c.X2xc(1), y, (int) c.X2xc(4), y);
    double lambda = Double.parseDouble(applet.textField_l.getText());
    assertEquals(4, lambda, 0.05);
    // The reference law uses the cursor value itself, so the 1e-6 check does not depend on the
    // precision of the text field.
    PoissonDistribution law = new PoissonDistribution(c.cursX_X[0]);
    for (int k = 0; k <= 8; k++) assertEquals(law.probability(k), c.courbe[k], 1e-6);
  }

  @Test
  public void lambdaZeroPutsAllTheMassOnZero() {
    lpoisson applet = hote.ouvre(new lpoisson(), 600, 450);
    hote.tape(applet.textField_l, "0");
    // With lambda 0 the law is a point mass: exactly 1 at k = 0 and 0 at k = 1, hence the zero
    // tolerance.
    assertEquals(1, lpoisson.canvas.courbe[0], 0);
    assertEquals(0, lpoisson.canvas.courbe[1], 0);
  }
}
