/*
 * Generates ten uniforms through the generateur applet's field and button, then reads the text
 * area back. It must hold two lines of five values, each in [0, 1) with at most three decimals.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class generateurTest {
  @Test
  public void generatingPrintsTheAskedNumberOfUniforms() {
    generateur applet = hote.ouvre(new generateur(), 600, 450);
    hote.tape(applet.textField1, "10");
    hote.clique(applet.button_generer);
    String[] lines = applet._ta.getText().split("\n");
    assertEquals(2, lines.length);
    for (String line : lines) {
      String[] values = line.trim().split("\\s+");
      assertEquals(5, values.length);
      for (String v : values) {
        double u = Double.parseDouble(v);
        assertTrue(v, u >= 0 && u < 1 && Math.abs(u * 1000 - Math.round(u * 1000)) < 1e-3);
      }
    }
  }
}
