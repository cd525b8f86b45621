import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.apache.commons.math3.distribution.PoissonDistribution;
import org.junit.Test;

public class aj_discretTest {
  @Test
  public void choosingPoissonAndDraggingLambdaRedrawsTheMasses() {
    aj_discret applet = hote.ouvre(new aj_discret(), 600, 450);
    hote.choisit(applet.choiceLoi, 1);
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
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
  public void theHiddenBinomialAlwaysHasTrials() {
    for (int i = 0; i < 300; i++) {
      aj_discret applet = new aj_discret();
      applet.init();
      assertFalse(Float.isNaN(applet.lprobh.p));   // p = r1/r2 was 0/0 when r2 was drawn as 0
    }
  }
}
