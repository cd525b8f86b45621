/*
 * Typing 12 as the count must move cursor 1 to 12 and list exactly twelve values matching courbe.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class echantillon1DTest {
  @Test
  public void typingACountListsThatManyValues() {
    echantillon1D applet = hote.ouvre(new echantillon1D(), 600, 450);
    hote.tape(applet.textField_xcompt, "12");
    assertEquals(12, applet.canvas.cursX_X[1], 0);
    String[] valeurs = applet._textAreaRes.getText().trim().split("\\s+");
    assertEquals(12, valeurs.length);
    for (int i = 0; i < 12; i++)
      assertEquals(applet.canvas.courbe[i], Double.parseDouble(valeurs[i]), 0.006);
  }
}
