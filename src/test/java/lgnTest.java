/*
 * Choosing a law in lgn and pressing plus adds 200 draws. The plot canvas3 must then hold the
 * expectation as a flat line in courbe and the running mean of the draws in courbe2.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lgnTest {
  @Test
  public void plusAddsDrawsAndTheRunningMeanSettlesOnTheExpectation() {
    lgn applet = hote.ouvre(new lgn(), 600, 500);
    hote.choisit(applet.choiceLoi, 2);               // exponentielle, mean 1
    hote.clique(applet.plus);
    assertEquals("200", applet.nbdonnees.getText());
    graph2d c = applet.canvas3;
    assertEquals(200, c.NBPTS2);
    // The x range matches the number of draws, so XM is 200 after one press.
    assertEquals(200, c.XM, 0);
    assertEquals(1, c.courbe[0], 1e-6);              // expectation line
    assertEquals(1, c.courbe[199], 1e-6);
    double sum = 0;
    for (int i = 0; i < 200; i++) {
      sum += applet.lprobx.echantillons[i];
      assertEquals(sum / (i + 1), c.courbe2[i], 1e-4);  // running mean of the first i+1 draws
    }
  }

  @Test
  public void aDiscreteLawDrawsItsOwnValues() {
    lgn applet = hote.ouvre(new lgn(), 600, 500);
    hote.choisit(applet.choiceLoi, 7);               // Poisson, mean 5
    hote.clique(applet.plus);
    for (int i = 0; i < 200; i++)
      assertEquals(Math.rint(applet.lprobx.echantillons[i]), applet.lprobx.echantillons[i], 0);
    assertEquals(5, applet.canvas3.courbe2[199], 1);  // the running mean of 200 draws, sd 0.16
  }
}
