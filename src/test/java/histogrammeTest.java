/*
 * Checks the histogramme applet's class boundaries. Typing one into its field rebins the shared
 * static D graph, and each boundary field shows the cursor value D draws, truncated to an int.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class histogrammeTest {
  @Test
  public void typingABoundaryRebinsTheSample() {
    histogramme applet = hote.ouvre(new histogramme(), 600, 450);
    hote.tape(applet.classes[1], "110");
    hote.peint(applet);
    // counted by hand in the sample: 51 heights in (104, 110], 48 in (110, 112]; h = count/(375*width)
    assertEquals(51 / (375 * 6.0), histogramme.D.courbe[1], 1e-9);
    assertEquals(48 / (375 * 2.0), histogramme.D.courbe[2], 1e-9);
    // The frequency fields round the heights to two decimals: 51/2250 ≈ 0.0227 shows as 0.02, and
    // 48/750 = 0.064 shows as 0.06.
    assertEquals("0.02", applet.frequences[1].getText());
    assertEquals("0.06", applet.frequences[2].getText());
  }

  @Test
  public void boundaryFieldsShowTheDrawnBoundaries() {
    histogramme applet = hote.ouvre(new histogramme(), 600, 450);
    for (int i = 1; i < 7; i++)
      assertEquals(Integer.toString((int) histogramme.D.cursX_X[i]), applet.classes[i].getText());
    assertEquals("134", applet.classesN.getText());
  }
}
