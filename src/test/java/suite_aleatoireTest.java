/*
 * Checks the bit generator: a request for 40 bits should print two lines of 20 zeros and ones. A
 * size below one should reset the field to 100 and print five lines.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class suite_aleatoireTest {
  @Test
  public void generatingPrintsTheAskedNumberOfBits() {
    suite_aleatoire applet = hote.ouvre(new suite_aleatoire(), 600, 450);
    hote.tape(applet._tf, "40");
    hote.clique(applet.button_generer);
    String[] lines = applet._ta.getText().split("\n");
    assertEquals(2, lines.length);
    for (String line : lines) {
      // trim removes leading spaces, so the split yields only the bits.
      String[] bits = line.trim().split("\\s+");
      assertEquals(20, bits.length);
      for (String b : bits) assertTrue(b, b.equals("0") || b.equals("1"));
    }
    // a size of zero or below falls back to 100
    hote.tape(applet._tf, "-5");
    hote.clique(applet.button_generer);
    assertEquals("100", applet._tf.getText());
    // 100 bits at 20 per line make 5 lines.
    assertEquals(5, applet._ta.getText().split("\n").length);
  }
}
