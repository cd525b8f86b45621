import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class correlationTest {
  @Test
  public void typingRDraggingAndAddingHundredPoints() {
    correlation applet = hote.ouvre(new correlation(), 600, 450);
    dessin_tcor c = correlation.canvas;
    hote.tape(applet.textField_r, "0.9");
    assertEquals(0.9, c.cursY_Y[0], 1e-6);
    double x0 = c.xnormal[0];
    // "+ 100" adds 100 points to the 10 first ones and keeps these
    hote.clique(applet.buttonplus);
    hote.peint(applet);
    assertEquals(110, c.NBPTS);
    // The first point is unchanged by adding 100.
    assertEquals(x0, c.xnormal[0], 0);
    hote.clique(applet.button_tirage);
    assertEquals(10, c.NBPTS);
    // dragging the handle from r = 0.9 down to about 0.85 writes r into the field
    int xc = (int) c.X2xc(c.XM + 0.8f);
    hote.tire(c, xc, (int) c.Y2yc(0.9f), xc, (int) c.Y2yc(0.85f));
    assertEquals(0.85, Float.parseFloat(applet.textField_r.getText()), 0.011);
    // The field shows r rounded, hence the loose tolerance.
    assertEquals(Float.parseFloat(applet.textField_r.getText()), c.cursY_Y[0], 0.006);
  }
}
