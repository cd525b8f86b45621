/*
 * Types 1 into textField_xmin and recounts the 150 rows of effclass by treatment (0 or 1) and
 * stage (1 to 3). It then checks the cell counts, the row margins and the second column margin.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class table_contingenceTest {
  @Test
  public void typingNminCountsTheWindow() {
    table_contingence applet = hote.ouvre(new table_contingence(), 600, 450);
    hote.tape(applet.textField_xmin, "1");
    hote.peint(applet);
    double[][] n = new double[2][3];
    for (int i = 0; i <= 149; i++) n[effclass.traitement[i]][effclass.stade[i] - 1]++;
    assertEquals(150, effclass.total);
    for (int i = 0; i < 2; i++) {
      assertEquals(n[i][0] + n[i][1] + n[i][2], effclass.marge_x[i], 0);
      for (int j = 0; j < 3; j++) assertEquals(n[i][j], effclass.effectif[i][j], 0);
    }
    assertEquals(n[0][1] + n[1][1], effclass.marge_y[1], 0);
  }
}
