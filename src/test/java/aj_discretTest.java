/*
 * Exercises aj_discret. Choosing a law in choiceLoi and dragging its parameter cursor in canvas2
 * must redraw the probability masses, checked against commons-math Poisson and Binomial. Repeated
 * draws and solutions must leave the model on the hidden law's number. Three hundred fresh inits
 * must each give a hidden binomial whose p is a number.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.apache.commons.math3.distribution.BinomialDistribution;
import org.apache.commons.math3.distribution.PoissonDistribution;
import org.junit.Test;

public class aj_discretTest {
  @Test
  public void choosingPoissonAndDraggingLambdaRedrawsTheMasses() {
    aj_discret applet = hote.ouvre(new aj_discret(), 600, 450);
    hote.choisit(applet.choiceLoi, 1);
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    // Lambda is dragged from 5 to 3 at axis height. The masses are then checked for k = 0..10,
    // which are the canvas's 11 points.
    hote.tire(c, (int) c.Xcurs2xc(5), y, (int) c.Xcurs2xc(3), y);
    assertEquals(3, c.cursX_X[0], 0.05);
    PoissonDistribution p = new PoissonDistribution(c.cursX_X[0]);
    assertEquals(11, c.NBPTS);
    for (int k = 0; k <= 10; k++) assertEquals(p.probability(k), c.courbe[k], 1e-5);
    for (int i = 0; i < 20; i++) {                   // new hidden laws of any type, then the answer
      hote.clique(applet.button_tirage);
      hote.clique(applet.buttonsol);
      hote.peint(applet);
    }
    assertEquals(applet.lprobh.NumLoi, applet.lprob.NumLoi);
  }

  @Test
  public void draggingTheBinomialTrialsSnapsTheLawAndStopsAtTheAxisEnd() {
    aj_discret applet = hote.ouvre(new aj_discret(), 600, 450);
    hote.choisit(applet.choiceLoi, 0);
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    hote.tire(c, (int) c.Xcurs2xc(10), y, (int) c.Xcurs2xc(8.5f), y);   // n 10 -> 8, np 5 -> 4
    // Cursor 1 holds n and snaps to a whole number, so 8.5 gives 8. Here p = np/n = 4/8 = 0.5.
    assertEquals(8, c.cursX_X[1], 0);
    assertEquals(0.5, applet.lprob.p, 1e-6);
    BinomialDistribution b = new BinomialDistribution(8, 0.5);
    for (int k = 0; k <= 8; k++) assertEquals(b.probability(k), c.courbe[k], 1e-6);
    hote.tire(c, (int) c.Xcurs2xc(8), y, (int) c.Xcurs2xc(c.XM + 0.95f), y);  // past the last trial
    // A drag beyond the axis clamps n at XM. Since p stays 0.5 and the mass at 10 must match B(10,
    // 0.5), XM here is 10.
    assertEquals(c.XM, c.cursX_X[1], 0);
    assertEquals(0.5, applet.lprob.p, 1e-6);
    assertEquals(new BinomialDistribution(10, 0.5).probability(10), c.courbe[10], 1e-6);
  }

  @Test
  public void theHiddenBinomialAlwaysHasTrials() {
    // Each iteration runs init without a window and draws a new hidden law. This gives a zero
    // trial count many chances to appear.
    for (int i = 0; i < 300; i++) {
      aj_discret applet = new aj_discret();
      applet.init();
      assertFalse(Float.isNaN(applet.lprobh.p));   // p = r1/r2 was 0/0 when r2 was drawn as 0
    }
  }
}
