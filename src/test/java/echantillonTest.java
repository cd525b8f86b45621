/*
 * Checks echantillon. Typing 200 must list 200 comma-separated values, each rounded to three
 * decimals, and draw a histogram whose area equals the share of values in [-3, 3). A second test
 * follows the title label as a discrete law, then a continuous one, is chosen.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class echantillonTest {
  @Test
  public void typingTheSizeListsThatManyValuesAndTheirHistogram() {
    echantillon applet = hote.ouvre(new echantillon(), 700, 450);
    hote.tape(applet.textField1, "200");
    loi l = applet.lprobx;
    String[] v = applet.textArea1.getText().replace("\n", "").split(",");
    int n = 0, inside = 0;
    for (String s : v) {
      // Empty pieces, for example one after a trailing comma, are skipped, so n counts only the
      // values.
      if (s.trim().isEmpty()) continue;
      assertEquals(Math.round(l.echantillons[n] * 1000) / 1000.0, Double.parseDouble(s.trim()), 1e-6);
      n++;
    }
    assertEquals(200, n);
    for (int i = 0; i < 200; i++) if (l.echantillons[i] >= -3 && l.echantillons[i] < 3) inside++;
    double area = 0;
    // Each bin is 6/20 = 0.3 wide, so the heights times 0.3 summed over all bins give the
    // histogram's mass.
    for (double h : applet.canvas2.courbe2) area += h * 6.0 / 20;   // 20 bins on -3..3
    assertEquals(inside / 200.0, area, 1e-4);
  }

  @Test
  public void theTitleGoesBackToLoiAfterADiscreteLaw() {
    echantillon applet = hote.ouvre(new echantillon(), 700, 450);
    hote.choisit(applet.choiceLoi, 6);               // Poisson
    assertEquals("Probabilités", applet.label5.getText());
    hote.choisit(applet.choiceLoi, 2);               // exponentielle
    assertEquals("Loi", applet.label5.getText());
  }
}
