/*
 * Sets lambda of lexponentielle by typing and by dragging the triangle cursor, which sits at the
 * mean 1/lambda. So lambda = 2 puts the cursor at 0.5, and tDensite[0] = f(0) = lambda.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lexponentielleTest {
  @Test
  public void typingAndDraggingLambdaRedrawTheExponentialDensity() {
    lexponentielle applet = hote.ouvre(new lexponentielle(), 600, 450);
    graph2densiteExponen c = applet.canvas;
    hote.tape(applet.textField_Lambda, "2");
    assertEquals(0.5, c.cursX_X[0], 1e-6);
    assertEquals(2, c.tDensite[0], 1e-9);
    // the triangle at 1/lambda dragged to x = 1 gives lambda = 1, f(x) = e^-x
    hote.tire(c, (int) c.cursX_xc[0], (int) c.Y2yc(0), (int) c.X2xc(1), (int) c.Y2yc(0));
    assertEquals(1, Float.parseFloat(applet.textField_Lambda.getText()), 0.02);
    assertEquals(1, c.tDensite[0], 0.02);
    // f(2.5) = lambda e^(-2.5 lambda)
    assertEquals(c.tDensite[0] * Math.exp(-2.5 * c.tDensite[0]), c.tDensite[108], 1e-6);
  }
}
