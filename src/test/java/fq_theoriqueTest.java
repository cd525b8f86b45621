/*
 * Drives the fq_theorique applet through hote the way a user would. Typing u into its field must
 * move the X cursor and print the quantile. A press on the a/l cursor box must set the law's a and
 * lambda and redraw the quantile curve.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class fq_theoriqueTest {
  @Test
  public void typingUMovesTheCursorAndReadsTheQuantile() {
    fq_theorique applet = hote.ouvre(new fq_theorique(), 700, 450);
    hote.tape(applet.textField_u, "0.25");
    assertEquals(0.25, applet.canvas1.cursX_X[0], 1e-6);
    // Weibull(1, 1) is the exponential law: Q(u) = -ln(1 - u)
    assertEquals(-Math.log(0.75), Float.parseFloat(applet.label_xv.getText()), 0.005);
  }

  @Test
  public void aPressOnTheALCursorBuildsTheLawFromBothCoordinates() {
    fq_theorique applet = hote.ouvre(new fq_theorique(), 700, 450);
    graph2d c = applet.canvas2;
    // The press lands 3 pixels off the handle at (1, 1), and the law still takes a and lambda from
    // the cursor's two coordinates.
    hote.presse(c, (int) c.Xcurs2xc(1) + 3, (int) c.Ycurs2yc(1) - 3);
    assertEquals(c.cursX_X[0], applet.lprob.a, 1e-6);
    assertEquals(c.cursX_Y[0], applet.lprob.lambda, 1e-6);
    // Q(0.5) = (ln 2 / l)^(1/a) on the quantile plot's curve
    assertEquals(Math.pow(Math.log(2) / c.cursX_Y[0], 1 / c.cursX_X[0]), applet.canvas1.courbe[150], 1e-3);
  }
}
