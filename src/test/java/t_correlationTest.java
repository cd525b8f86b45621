/*
 * Checks the correlation test applet. p computes the two-sided p-value of Pearson's r on the first
 * n pairs, using the t statistic on n - 2 degrees of freedom. The displayed p_valeur must match it
 * after n is typed and again after button_melange is clicked.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.correlation.PearsonsCorrelation;
import org.junit.Test;

public class t_correlationTest {
  // two-sided p-value of the correlation test on the first n pairs
  static double p(double[] x, double[] y, int n) {
    double r = new PearsonsCorrelation().correlation(java.util.Arrays.copyOf(x, n), java.util.Arrays.copyOf(y, n));
    // t = r sqrt((n - 2)/(1 - r^2)). If r is 1 or -1, t becomes infinite.
    double t = r * Math.sqrt((n - 2) / (1 - r * r));
    return 2 * (1 - new TDistribution(n - 2).cumulativeProbability(Math.abs(t)));
  }

  @Test
  public void typedNAndMelangeGiveTheTestOfTheFirstNPairs() {
    t_correlation applet = hote.ouvre(new t_correlation(), 600, 450);
    dessin_t_correlation c = t_correlation.canvas;
    // Setting the text and firing an ActionEvent by hand stands in for Enter in the field. Both
    // are done inside hote.sur.
    hote.sur(() -> {
      applet.textField_r.setText("40");
      for (ActionListener l : applet.textField_r.getActionListeners())
        l.actionPerformed(new ActionEvent(applet.textField_r, ActionEvent.ACTION_PERFORMED, "40"));
    });
    hote.peint(applet);
    assertEquals(40, c.NBPTS);
    assertEquals(p(c.xnormal, c.ynormal, 40), Float.parseFloat(applet.p_valeur.getText()), 0.0006);
    hote.clique(applet.button_melange);
    hote.peint(applet);
    // The expected p is recomputed from xnormal and ynormal after the click, because those are the
    // arrays the test reads for the pairs.
    assertEquals(p(c.xnormal, c.ynormal, 40), Float.parseFloat(applet.p_valeur.getText()), 0.0006);
  }
}
