import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class fr_theoriqueTest {
  /** Weibull distribution function of loi: F(x) = 1 - exp(-l x^a). */
  static double F(double a, double l, double x) {
    return 1 - Math.exp(-l * Math.pow(x, a));
  }

  @Test
  public void draggingTheXCursorReadsFOfX() {
    fr_theorique applet = hote.ouvre(new fr_theorique(), 700, 450);
    // F(1, 1, 1) = 1 - e^-1, about 0.632.
    assertEquals(F(1, 1, 1), Float.parseFloat(applet.label_uv.getText()), 0.005);   // start: x = 1
    graph2d c = applet.canvas3;
    int y = (int) c.Y2yc(c.Ym);
    // The press lands on the x cursor's pixel; the release is at x = 2.
    hote.tire(c, (int) c.Xcurs2xc(c.cursX_X[0]), y, (int) c.X2xc(2), y);
    assertEquals(F(1, 1, c.cursX_X[0]), Float.parseFloat(applet.label_uv.getText()), 0.005);
    // The x field follows the dragged cursor.
    assertEquals(c.cursX_X[0], Float.parseFloat(applet.textField_x.getText()), 0.005);
    // a press just left of the axis, within reach of a cursor near 0: its line still draws
    hote.tire(c, (int) c.X2xc(c.cursX_X[0]), y, (int) c.X2xc(0.05f), y);
    hote.presse(c, (int) c.X2xc(-0.1f), y);
    // The release lies elsewhere; the cursor keeps the pressed position.
    hote.lache(c, 0, 0);
    assertEquals(-0.1, c.cursX_X[0], 0.02);
    // Painting with the cursor left of the axis has to finish without an exception.
    hote.peint(c);
  }

  @Test
  public void theALCursorBuildsTheLawFromBothCoordinatesAndTheReadoutFollowsIt() {
    fr_theorique applet = hote.ouvre(new fr_theorique(), 700, 450);
    graph2d c = applet.canvas2;
    // a press alone, a little off the cursor: the law takes a from X and l from Y
    hote.presse(c, (int) c.Xcurs2xc(1) + 3, (int) c.Ycurs2yc(1) - 3);
    hote.lache(c, 0, 0);
    assertEquals(c.cursX_X[0], applet.lprob.a, 1e-6);
    assertEquals(c.cursX_Y[0], applet.lprob.lambda, 1e-6);
    // a drag: the readout is F at the x cursor for the new law
    hote.tire(c, (int) c.Xcurs2xc(c.cursX_X[0]), (int) c.Ycurs2yc(c.cursX_Y[0]), (int) c.Xcurs2xc(1.8f), (int) c.Ycurs2yc(0.7f));
    // Read at x = 1, where the x cursor of a new applet starts.
    assertEquals(F(c.cursX_X[0], c.cursX_Y[0], 1), Float.parseFloat(applet.label_uv.getText()), 0.005);
  }
}
