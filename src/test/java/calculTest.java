/*
 * Pins the numeric routines of calcul to known table values. These cover normal, Student t,
 * chi-square and F probabilities and inverses, the Gamma function, gamma_nsur2 and binomial
 * coefficients Cab.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class calculTest {
  @Test
  public void knownQuantilesAndGammaValues() {
    calcul calc = new calcul();
    assertEquals(0.95, calc.getAnorm(1.96) - calc.getAnorm(-1.96), 1e-4);
    assertEquals(1.6449, calc.getAnormInv(0.95), 1e-4);
    assertEquals(1.9600, calcul.dinvnr(0.975), 1e-4);
    assertEquals(1.8125, calcul.dinvt(0.95, 10), 1e-4);
    assertEquals(0.95, calcul.pt(1.8125, 10), 1e-4);
    assertEquals(10.851, calcul.dinvchisq(0.05, 20), 1e-3);
    assertEquals(0.95, calcul.pchisq(31.410, 20), 1e-4);
    assertEquals(0.06660, 1 - calcul.pf(3, 2, 27), 1e-5);
    // Inverting pf at its own output must give back 3 for F(2, 27).
    assertEquals(3, calcul.dinvf(calcul.pf(3, 2, 27), 2, 27), 1e-6);
    assertEquals(0.8862, calcul.Gamma(1.5), 1e-4);
    assertEquals(Math.sqrt(Math.PI), calcul.gamma_nsur2(1), 1e-5);
    assertTrue(Float.isNaN(calcul.gamma_nsur2(0)));
    assertEquals(184756, calcul.Cab(20, 10), 0);
    // Cab gives 0 when the subset size exceeds the set size.
    assertEquals(0, calcul.Cab(5, 7), 0);
  }
}
