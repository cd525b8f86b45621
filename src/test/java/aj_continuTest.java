/*
 * Checks aj_continu. Dragging the mean cursor of canvas2 must rebuild the normal density there and
 * the distribution function in canvas3, checked against commons-math NormalDistribution. Drawing a
 * hidden law, adding samples and asking for the solution must then load that law's density and
 * empirical density into the model curves.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.junit.Test;

public class aj_continuTest {
  @Test
  public void draggingTheMeanMovesTheNormalAndSolutionLaysTheModelOnTheHiddenLaw() {
    aj_continu applet = hote.ouvre(new aj_continu(), 600, 450);
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    // Drags at the Ym height from cursor 0 to cursor 1. Cursor 1 is read as mean plus sigma, so
    // the gap between the two cursors gives s.
    hote.tire(c, (int) c.Xcurs2xc(0), y, (int) c.Xcurs2xc(1), y);
    float m = c.cursX_X[0], s = c.cursX_X[1] - m;
    assertEquals(1, m, 0.03);
    assertEquals(1, s, 1e-4);                        // the gap (sigma) is kept
    NormalDistribution n = new NormalDistribution(m, s);
    double x = -3 + 6.0 * 200 / 300;                 // grid point 200 of 300 on -3..3
    assertEquals(n.density(x), c.courbe[200], 1e-4);
    assertEquals(n.cumulativeProbability(x), applet.canvas3.courbe[200], 1e-3);

    hote.clique(applet.button_tirage);
    hote.clique(applet.buttonplus);
    assertEquals(200, applet.lprobh.NBECH);
    hote.clique(applet.buttonsol);
    loi h = applet.lprobh;
    // The table maps lprobh.NumLoi to a choiceLoi index; for example, NumLoi 0 expects index 2.
    assertEquals(new int[] {2, 0, 3, 1, 4}[h.NumLoi], applet.choiceLoi.getSelectedIndex());
    assertArrayEquals(h.densite, c.courbe, 1e-9);    // the red curve is the hidden law's density
    assertArrayEquals(h.densiteemp, c.courbe2, 0);
  }
}
