/*
 * Drives the IDCProbaAsymptotique applet through hote's open, click, type, press and paint calls.
 * It checks the applet's labels against a Wald interval rebuilt here from the applet's own sample
 * in canvas.courbe. freq and amplitude recompute the frequency and interval width that label_freqv
 * and amplitude should show, so each test only has to fix the index range, threshold and level.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.junit.Test;

public class IDCProbaAsymptotiqueTest {
  /** Share of y[a..b] at or above t. */
  static double freq(double[] y, int a, int b, double t) {
    int k = 0;
    for (int i = a; i <= b; i++) if (y[i] >= t) k++;
    // The divisor counts both ends, so a=100, b=140 averages over 41 values.
    return k / (double) (b - a + 1);
  }

  /** Full width 2*z*sqrt(p(1-p)/n) of the Wald interval. */
  static double amplitude(double p, int n, double level) {
    // z is the standard normal quantile at (1+level)/2. For p=0.5, n=41 and level 0.9, z≈1.645 and
    // sqrt(0.25/41)≈0.0781, so the width is 2*1.645*0.0781≈0.257.
    return 2 * new NormalDistribution().inverseCumulativeProbability((1 + level) / 2) * Math.sqrt(p * (1 - p) / n);
  }

  @Test
  public void melangeRecomputesFreqAndTheWaldInterval() {
    IDCProbaAsymptotique applet = hote.ouvre(new IDCProbaAsymptotique(), 600, 450);
    hote.clique(applet.button_tirage);
    // The test assumes the start state uses indices 100..140 and threshold 70, which matches n=41
    // and level 0.9 below.
    double p = freq(applet.canvas.courbe, 100, 140, 70);
    assertEquals(p, Float.parseFloat(applet.label_freqv.getText()), 6e-4);
    assertEquals(amplitude(p, 41, 0.9), Float.parseFloat(applet.amplitude.getText()), 1.1e-3);
  }

  @Test
  public void startLabelsAndLevelComeFromTheSampleDrawn() {
    IDCProbaAsymptotique applet = hote.ouvre(new IDCProbaAsymptotique(), 600, 450);
    assertEquals(applet.canvas.cursX_Y[3], Float.parseFloat(applet.textField_alpha.getText()), 1e-6);
    double p = freq(applet.canvas.courbe, 100, 140, 70);
    assertEquals(p, Float.parseFloat(applet.label_freqv.getText()), 6e-4);
    assertEquals(amplitude(p, 41, 0.9), Float.parseFloat(applet.amplitude.getText()), 1.1e-3);
  }

  @Test
  public void typingTheLevelOrNMaxUpdatesFreqAndAmplitude() {
    IDCProbaAsymptotique applet = hote.ouvre(new IDCProbaAsymptotique(), 600, 450);
    hote.tape(applet.textField_alpha, "0.95");
    hote.tape(applet.textField_xmax, "200");
    double p = freq(applet.canvas.courbe, 100, 200, 70);
    assertEquals(p, Float.parseFloat(applet.label_freqv.getText()), 6e-4);
    assertEquals(amplitude(p, 101, 0.95), Float.parseFloat(applet.amplitude.getText()), 1.1e-3);
  }

  @Test
  public void pressesBesideTheEndsOfTheDataOrAboveTheTopLevelAreIgnored() {
    IDCProbaAsymptotique applet = hote.ouvre(new IDCProbaAsymptotique(), 600, 450);
    graph2dIDCProbaAsymptotique c = applet.canvas;
    hote.tape(applet.textField_xmax, "248");
    // Each press lands just past the value typed before it: 250 beyond xmax 248, -1 below xmin 1,
    // and 1.004 on the level scale above 0.999. The asserts check that none of these presses moved
    // a cursor.
    hote.presse(c, (int) c.X2xc(250), (int) c.Y2yc(c.Ym));
    hote.tape(applet.textField_xmin, "1");
    hote.presse(c, (int) c.X2xc(-1), (int) c.Y2yc(c.Ym));
    hote.tape(applet.textField_alpha, "0.999");
    hote.presse(c, (int) c.cursX_xc[3], (int) c.Y2thyc(1.004f));
    hote.peint(c);
    assertEquals(1, c.cursX_X[0], 0);
    assertEquals(248, c.cursX_X[1], 0);
    assertEquals(0.999, c.cursX_Y[3], 1e-6);
  }
}
