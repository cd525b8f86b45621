/*
 * Checks the running-mean applet: two clicks on buttonplus should leave three samples, and a click
 * on button_tirage should bring the count back to one.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class loidesgrandsnombresTest {
  @Test
  public void plusHundredExtendsTheRunningMean() {
    loidesgrandsnombres applet = hote.ouvre(new loidesgrandsnombres(), 600, 450);
    dessin_loidesgrandsnombres c = loidesgrandsnombres.canvas;
    hote.clique(applet.buttonplus);
    hote.clique(applet.buttonplus);
    hote.peint(applet);
    hote.sur(() -> {                                 // each paint makes moyennes anew, on this thread
      assertEquals(3, c.NBE);
      double s = 0;
      for (double[] row : c.echantillon) for (double v : row) s += v;
      // Row 2, column 99 is the last running mean. With three rows of 100 values, it averages all
      // 300 draws.
      assertEquals(s / 300, c.moyennes[2][99], 1e-12);
      assertEquals(c.echantillon[0][0], c.moyennes[0][0], 0);
    });
    hote.clique(applet.button_tirage);
    assertEquals(1, c.NBE);
  }
}
