/*
 * Checks the static counters of effclass. One test counts a single variable over observations of
 * the shipped series; the other builds a two-way table with its margins and total.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class effclassTest {
  @Test
  public void countsTheValuesOfTheFirstTenObservationsFromMinusOne() {
    // observations 0..9 of the shipped series: 1 6 6 3 7 3 5 4 7 3; a drag can give caseMin = -1
    double[] attendu = {0, 1, 0, 3, 1, 1, 2, 2, 0, 0, 0, 0};
    // Counts are indexed by value, so the three 3s give 3 at index 3.
    assertArrayEquals(attendu, effclass.effectclasse(-1, 9), 0);
  }

  @Test
  public void countsTheTableOfTheFirstTenIndividuals() {
    // individuals 0..9 (treatment, stage): (0,2) (1,2) (0,2) (0,2) (0,3) (1,1) (0,3) (1,1) (1,1) (0,2)
    effclass.effectclasse(new double[199][199], 0, 9);
    assertArrayEquals(new double[] {0, 4, 2}, effclass.effectif[0], 0);
    assertArrayEquals(new double[] {3, 1, 0}, effclass.effectif[1], 0);
    assertArrayEquals(new double[] {6, 4}, effclass.marge_x, 0);
    assertArrayEquals(new double[] {3, 5, 2}, effclass.marge_y, 0);
    assertEquals(10, effclass.total);
  }
}
