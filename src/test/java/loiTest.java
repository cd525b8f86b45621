import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** loi's rules that the applets rest on, by law family. */
public class loiTest {

  // Continuous laws: the density integrates (trapezes over the grid) to the rise of the
  // distribution function, which covers nearly all the mass; the quantile inverts it.
  @Test
  public void continuousDensitiesIntegrateToTheirDistributionFunctionAndQuantilesInvertIt() {
    loi[] lois = {new loi(1, 0, 300, 0), new loi(0, 1, 300, 1), new loi(2, 1, 300, 2),
        new loi(0, 0.5f, 300, 3), new loi(1, 3, 300, 4), new loi(5, 0, 300, 8), new loi(2, 10, 300, 9)};
    for (loi l : lois) {
      double dx = (l.XM - l.Xm) / l.NBPTS, integrale = 0;
      // The sum starts at point 1, as the rise below starts at repartition[1], so both span the
      // same points of the grid.
      for (int i = 1; i < l.NBPTS - 1; i++) integrale += (l.densite[i] + l.densite[i + 1]) / 2 * dx;
      double hausse = l.repartition[l.NBPTS - 1] - l.repartition[1];
      assertEquals("loi " + l.NumLoi, hausse, integrale, 0.01);
      // A grid that cut the law short would still match integral and rise; a rise above 0.93 shows
      // it holds nearly all the mass.
      assertTrue("loi " + l.NumLoi, hausse > 0.93);
      // Ranks 30, 90, 150, 210, 270 of 300: y = 0.1, 0.3, 0.5, 0.7, 0.9.
      for (int i = 30; i < 300; i += 60) {
        double y = i / 300.0;
        // Laws below 5 go through setx and Fx; law 8 is checked with calcul.pt at 5 degrees and
        // law 9 with calcul.pf at 2 and 10, the first two constructor arguments.
        if (l.NumLoi < 5) {
          l.setx((float) l.quantile[i]);
          assertEquals(y, l.Fx, 1e-3);
        } else if (l.NumLoi == 8) assertEquals(y, calcul.pt(l.quantile[i], 5), 1e-6);
        else assertEquals(y, calcul.pf(l.quantile[i], 2, 10), 1e-6);
      }
    }
  }

  // Discrete laws: the masses sum to 1 (binomial n=20, Poisson and geometric on 50 points), the
  // distribution function is their running sum, and the means are n.p, lambda, 1/p; the
  // binomial's empirical distribution function reaches 1 at n, every draw being at most n.
  @Test
  public void discreteMassesSumToOneWithTheirMeans() {
    loi[] lois = {new loi(6, 20, 300, 5), new loi(50, 3, 300, 6), new loi(50, 4, 300, 7)};
    // Binomial n = 20 with mean 6 means p = 0.3, and 20 × 0.3 = 6.
    double[] moyennes = {6, 3, 4};
    for (int k = 0; k < 3; k++) {
      loi l = lois[k];
      double somme = 0, moyenne = 0;
      // Point i stands for the value i, which both the mean and the index 20 check below rely on.
      for (int i = 0; i < l.NBPTS; i++) { somme += l.densite[i]; moyenne += i * l.densite[i]; }
      assertEquals("loi " + l.NumLoi, 1, somme, 1e-4);
      assertEquals("loi " + l.NumLoi, somme, l.repartition[l.NBPTS - 1], 1e-4);
      assertEquals("loi " + l.NumLoi, moyennes[k], moyenne, 1e-3);
    }
    assertEquals(1, lois[0].repartitionemp[20], 1e-9);
  }

  // Slip: the geometric mass p(1-p)^i summed to 1-p; with (i-1) P(X=1) = p.
  @Test
  public void geometricMassStartsAtPAndSumsToOne() {
    loi l = new loi(50, 4, 300, 7);
    // Mean 4 gives p = 1/4: P(X=1) = 0.25 and P(X=2) = 0.25 × 0.75 = 0.1875.
    assertEquals(0.25, l.densite[1], 1e-6);
    assertEquals(0.25 * 0.75, l.densite[2], 1e-6);
    assertEquals(1, l.repartition[49], 1e-4);
  }

  // Slip: the int factorial overflowed from 13! and was 0 at 34!, so the masses went wrong, then infinite.
  @Test
  public void poissonMassesStayRightPastThirteen() {
    loi l = new loi(50, 8, 300, 6);
    double fact = 1;
    // 20! is built in double; an int already fails at 13! = 6227020800.
    for (int i = 2; i <= 20; i++) fact *= i;
    assertEquals(Math.exp(-8) * Math.pow(8, 20) / fact, l.densite[20], 1e-12);
    assertTrue(Double.isFinite(l.repartition[49]));
  }

  // Slip: a 50-point Poisson (echantillon) draws values past its 10 histogram bars, which threw.
  @Test
  public void discreteHistogramDropsValuesPastItsBars() {
    loi l = new loi(50, 8, 300, 6);
    l.NBECH = 20000;
    l.echantillons = l.genere();
    double[] h = l.CalculDensiteEmpirique();
    double part = 0;
    for (int i = 0; i < 10; i++) part += h[i];
    // Bars 0 to 9 must hold the mass up to 9; draws past 9 are dropped from every bar.
    assertEquals(l.repartition[9], part, 0.02);
  }

  // Slip: quicksort(1, NBECH) left the first sample out of the sort.
  @Test
  public void empiricalQuantileSortsEverySample() {
    loi l = new loi(1, 0, 300, 0);
    l.NBECH = 4;
    // The out-of-place value sits at index 0, so a sort that skipped it would show.
    l.echantillons = new double[] {3, 1, 4, 2};
    assertEquals("[1.0, 2.0, 3.0, 4.0]", Arrays.toString(l.CalculQuantileEmpirique()));
  }

  // Slip: sigma = |r1-r2| made the log-normal degenerate when the m and s cursors met.
  @Test
  public void logNormalTakesSigmaFromR2() {
    loi l = new loi(0.5f, 0.5f, 300, 3);
    // ln(e) = 1; with m = 0.5 and s = 0.5, (1 - 0.5) / 0.5 = 1 and Phi(1) = 0.8413.
    l.setx((float) Math.exp(1.0));
    assertEquals(0.8413, l.Fx, 1e-3);
    assertTrue(Double.isFinite(l.densite[100]));
  }

  // A sample's histogram follows its density (mean over each bar): table draws (exponential),
  // exact draws (lgn's Student), and discrete laws (geometric, binomial: bars of width 1, whose
  // heights add up to the mass that they cover).
  @Test
  public void samplesHistogramsFollowTheirDensities() {
    loi[] lois = {new loi(1, 0, 300, 0), new loi(5, 0, 300, 8), new loi(50, 4, 300, 7), new loi(10, 20, 300, 5)};
    lois[1].exacte = true;
    for (loi l : lois) {
      l.NBECH = 100000;
      l.echantillons = l.genere();
      double[] h = l.CalculDensiteEmpirique();
      for (int k = 0; k < l.NBPTSHIST; k++) {
        double d = l.densite[k];
        if (l.topo == 0) {
          // A continuous bar spans n = NBPTS / NBPTSHIST grid points and is compared with their
          // mean density; a discrete bar k is compared with the mass at k.
          int n = l.NBPTS / l.NBPTSHIST;
          d = 0;
          for (int j = k * n; j < (k + 1) * n; j++) d += l.densite[j] / n;
        }
        assertEquals("loi " + l.NumLoi + " barre " + k, d, h[k], 0.03);
      }
      // Discrete bars only cover 0 to NBPTSHIST - 1, so their heights add up to the mass there,
      // not to 1.
      if (l.topo == 1) assertEquals("loi " + l.NumLoi, l.repartition[l.NBPTSHIST - 1], Arrays.stream(h).sum(), 0.01);
    }
  }

  // lgn: exact draws keep every value, so the running mean reaches the mean line even where the
  // 10-point table would mark draws 2000 (Poisson 5, geometric of mean 5).
  @Test
  public void exactDrawsRunningMeanReachesTheMeanLine() {
    for (int num = 6; num <= 7; num++) {
      loi l = new loi(10, 5, 300, num);
      l.NBECH = 20000;
      l.genereexacte();
      // cmoyenne holds the law's mean line; cmoyenneemp is the running mean of the draws.
      assertEquals(5, l.cmoyenne[0], 1e-6);
      assertEquals("loi " + num, 5, l.cmoyenneemp[l.NBECH - 1], 0.15);
    }
  }

  // tcl(): standardized means of NBLOIS draws are about N(0,1), exponential of mean 2 included
  // (sd 2, not the variance 4).
  @Test
  public void tclGivesStandardizedMeans() {
    loi l = new loi(2, 0, 300, 0);
    l.NBECH = 20000;
    double[] z = l.tcl();
    double s = 0, s2 = 0;
    for (double v : z) { s += v; s2 += v * v; }
    assertEquals(0, s / l.NBECH, 0.05);
    // Variance is the mean of squares minus the squared mean; dividing by the variance 4 instead
    // of the sd 2 would give about 0.25.
    assertEquals(1, s2 / l.NBECH - Math.pow(s / l.NBECH, 2), 0.05);
  }

  // t_student, t_fisher, t_wilcoxon: with 100 points the sample is the whole fixed data set of
  // 100 values, in some order; memp and sigmaemp are their mean and variance.
  // anovasim, compech: a law-1 sample of N < 100 points has N exact draws.
  @Test
  public void fixedDataSetsAndSmallNormalSamples() {
    // Sum and sum of squares of each fixed data set, picked by the fifth constructor argument.
    double[] sommes = {-111.3612, -60.4181}, carres = {197.9170969, 146.60295943};
    for (int don = 0; don <= 1; don++) {
      loi l = new loi(0, 1, 100, 1, don);
      assertEquals(100, l.NBECH);
      double s = 0;
      for (double v : l.echantillons) s += v;
      assertEquals(sommes[don], s, 1e-3);
      assertEquals(sommes[don] / 100, l.memp, 1e-4);
      // sigmaemp is compared with the variance, not its root.
      assertEquals(carres[don] / 100 - Math.pow(sommes[don] / 100, 2), l.sigmaemp, 1e-3);
    }
    loi l = new loi(10, 12, 20, 1);
    assertEquals(20, l.NBECH);
    // Twenty distinct values show twenty separate draws.
    assertEquals(20, Arrays.stream(l.echantillons).distinct().count());
  }

  // tchi2, t_chideuxajustement (N = 8) and aj_discret (N = 10) get the small grids of their
  // copies; t_chideuxajustement's distribution function is the running sum of its histogram.
  @Test
  public void smallDiscreteGrids() {
    loi b = new loi(5, 8, 8, 5);
    // A binomial with N = 8 gets N + 1 points, 0 to 8.
    assertEquals(9, b.NBPTS);
    assertEquals(9, b.NBPTSHIST);
    assertEquals(8, b.XM, 0);
    assertEquals(1, b.repartition[8], 1e-6);
    loi p = new loi(5, 3, 8, 6), g = new loi(20, 4, 10, 7), b10 = new loi(3, 10, 10, 5);
    assertEquals(11, p.NBPTS);
    assertEquals(11, p.NBPTSHIST);
    assertEquals(11, g.NBPTS);
    assertEquals(11, b10.NBPTS);
    assertEquals(10, b10.XM, 0);
    b.densiteemp = new double[] {.1, .1, .1, .1, .1, .1, .1, .1, .2};
    double[] f = b.CalculRepartitionEmpiriqueHisto();
    // Five masses of 0.1 at 0 to 4 sum to 0.5; the 0.2 at 8 brings the total to 1.
    assertEquals(0.5, f[4], 1e-9);
    assertEquals(1, f[8], 1e-9);
  }

  // qqplot: bissec comes with the constructor; for a N(0,1) sample against N(0,1) the points
  // lie near the bisector; an exponential sample past XM is left off the plot.
  @Test
  public void qqPlotFollowsTheBisector() {
    loi ref = new loi(0, 1, 300, 1), n01 = new loi(0, 1, 300, 1), ex = new loi(3, 0, 300, 0);
    assertEquals(0, ref.bissec[50], 1e-6);
    for (loi l : new loi[] {n01, ex}) {
      // The plot reads the reference law's quantiles through quantileext and NBPTSEXT.
      l.quantileext = ref.quantile;
      l.NBPTSEXT = ref.NBPTS;
      l.gqqplot = l.CalculQQPlot();
    }
    int places = 0;
    // -100 marks a point left off the plot.
    for (int k = 30; k < 70; k++) if (n01.gqqplot[k] != -100) {
      places++;
      assertEquals(ref.bissec[k], n01.gqqplot[k], 0.8);
    }
    // The check must place more than 10 of the 40 middle points, so it cannot pass on an empty
    // plot.
    assertTrue(places > 10);
  }

  // est_comp, estimateurbiais, estimateurcv: t1 = 2.X1, t2 = 2.median, t3 = 2.mean, t4 = max,
  // t5 = (n+1)/n.max, on samples of even and odd size.
  @Test
  public void estimatorsOfTetaOnAKnownSample() {
    loi l = new loi();
    l.NBECH = 4;
    // Sorted: 0.1, 0.2, 0.3, 0.8. t1 = 2 × 0.3, t2 = 2 × 0.25, t3 = 2 × 0.35, t4 = 0.8, t5 = 5/4 ×
    // 0.8. Floats are compared exactly.
    l.CalculEstimateurs(new double[] {0.3, 0.1, 0.8, 0.2});
    float[] t = {l.t1, l.t2, l.t3, l.t4, l.t5};
    assertTrue(Arrays.equals(new float[] {0.6f, 0.5f, 0.7f, 0.8f, 1.0f}, t));
    l.NBECH = 5;
    l.CalculEstimateurs(new double[] {0.3, 0.1, 0.8, 0.2, 0.6});
    // With an odd size the median is the middle value 0.3.
    assertEquals(0.6, l.t2, 1e-6);
    assertEquals(0.8 * 6 / 5, l.t5, 1e-6);
  }

  // " + 10": add() keeps the ten values drawn on [0, teta] and draws ten more, all estimators
  // following the twenty.
  @Test
  public void addKeepsTheOldValues() {
    loi l = new loi();
    l.teta = 0.7f;
    l.echantillons = l.genere();
    double[] avant = l.echantillons.clone();
    l.echantillons = l.add();
    assertEquals(20, l.NBECH);
    // The first ten values stay in place; the new ten follow them.
    assertTrue(Arrays.equals(avant, Arrays.copyOf(l.echantillons, 10)));
    double max = 0;
    for (double x : l.echantillons) { assertTrue(x >= 0 && x <= 0.7); max = Math.max(max, x); }
    assertEquals(max, l.t4, 1e-6);
    assertEquals(2 * Arrays.stream(l.echantillons).average().getAsDouble(), l.t3, 1e-6);
  }

  // est_var: histograms of NBECH variances of samples of N values from N(0, 1), divided by N
  // (mean (N-1)/N) and by N-1 (mean 1), each of total mass 1 over [0, 5].
  @Test
  public void varianceHistogramsCentreOnTheirMeans() {
    loi l = new loi(0, 1, 300, 1);
    assertEquals(20, l.histovarbiais.length);
    l.NBECH = 20000;
    // Only the histograms that genere fills are read here; its result is not used.
    l.genere();
    double[][] h = {l.histovarbiais, l.histovarnonbiais};
    // (N-1)/N = 0.9 means N = 10.
    double[] moyennes = {0.9, 1};
    for (int k = 0; k < 2; k++) {
      double masse = 0, moyenne = 0;
      // Bar i spans 0.25 and has its middle at (i + 0.5) × 0.25.
      for (int i = 0; i < 20; i++) { masse += h[k][i] * 0.25; moyenne += h[k][i] * 0.25 * (i + 0.5) * 0.25; }
      assertEquals(1, masse, 1e-3);
      assertEquals(moyennes[k], moyenne, 0.02);
    }
  }
}
