/*
 * Drives the aberrante applet through the hote helpers and checks its graph2dAberrante canvas
 * after a drag of the movable point. The first test recomputes least squares with commons-math
 * SimpleRegression over the canvas's fixed points plus the dragged one. The second opens the
 * applet with montre, waiting until premiere_iteration is 0, then checks the two value labels are
 * wide enough.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.math3.stat.regression.SimpleRegression;
import org.junit.Test;

public class aberranteTest {
  @Test
  public void draggingTheOutlierRefitsTheLine() {
    aberrante applet = hote.ouvre(new aberrante(), 600, 450);
    graph2dAberrante c = aberrante.canvas;
    // The press lands on the canvas point (200, 200), converted to pixels by X2xc and Y2yc, and is
    // released at (340, 540). Pixel rounding is why the cursor is only held within 1.
    hote.tire(c, (int) c.X2xc(200), (int) c.Y2yc(200), (int) c.X2xc(340), (int) c.Y2yc(540));
    assertEquals(340, c.cursX_X[0], 1);
    assertEquals(540, c.cursX_Y[0], 1);
    // The labels are compared with Float.toString of the cursor coordinates, so they must show the
    // exact float text: the y value in one label and the x value in the other.
    assertEquals(Float.toString(c.cursX_Y[0]), applet.label_aberrant_val.getText());
    assertEquals(Float.toString(c.cursX_X[0]), applet.label_aberrant_val1.getText());
    // least squares over the 19 fixed points and the dragged one
    SimpleRegression r = new SimpleRegression();
    for (double[] p : c.courbe) r.addData(p[0], p[1]);
    r.addData(c.cursX_X[0], c.cursX_Y[0]);
    assertEquals(r.getSlope(), c.amin, 1e-3);
    assertEquals(r.getIntercept(), c.bmin, 0.1);
  }

  @Test
  public void valueLabelsShowTheirWholeText() {
    aberrante applet = hote.montre(new aberrante(), 600, 450, () -> aberrante.canvas != null && aberrante.canvas.premiere_iteration == 0);
    graph2dAberrante c = aberrante.canvas;
    hote.tire(c, (int) c.X2xc(200), (int) c.Y2yc(200), (int) c.X2xc(340), (int) c.Y2yc(540));
    assertTrue(applet.label_aberrant_val.getWidth() >= applet.label_aberrant_val.getPreferredSize().width);
    assertTrue(applet.label_aberrant_val1.getWidth() >= applet.label_aberrant_val1.getPreferredSize().width);
  }
}
