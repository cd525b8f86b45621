/*
 * Tests the applet that pairs two random samples into a scatter cloud and a three-dimensional
 * histogram. bleus paints a canvas into an off-screen image and counts pure-blue pixels, which
 * proves something was drawn. The tests click the draw and plus buttons, pick laws in the two
 * Choice lists and drag a cursor. They then check that both views hold the very sample arrays of
 * lprobx and lproby, and that the histogram counts agree with the samples.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class nuagehistoTest {
  /** Paints the canvas into an image and counts its blue pixels. */
  static int bleus(Canvas c) {
    // TYPE_INT_RGB has no alpha, so getRGB returns opaque values that compare equal to
    // Color.blue.getRGB(). Only exact pure blue is counted.
    BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Calling paint directly draws on this thread into the image, without waiting for the screen.
    c.paint(im.getGraphics());
    int n = 0;
    for (int x = 0; x < im.getWidth(); x++)
      for (int y = 0; y < im.getHeight(); y++) if (im.getRGB(x, y) == Color.blue.getRGB()) n++;
    return n;
  }

  @Test
  public void tirageDrawsTheCloudAndTheTwoDimensionalHistogramOfThePairs() {
    nuagehisto applet = hote.ouvre(new nuagehisto(), 800, 600);
    hote.clique(applet.button2);
    nuage cloud = applet.canvas1;
    graph3d h3 = applet.canvas4;
    // assertSame checks that the views hold the same arrays as the laws, not copies.
    assertSame(applet.lprobx.echantillons, cloud.courbe);
    assertSame(applet.lproby.echantillons, cloud.courbe2);
    assertEquals(100, cloud.NBPTS);
    int inside = 0, counted = 0, max = 0;
    for (int i = 0; i < 100; i++) {
      double x = applet.lprobx.echantillons[i], y = applet.lproby.echantillons[i];
      // Pairs outside [-3, 3) on either axis fall in no class, so the class counts must add up to
      // this number rather than to 100.
      if (x >= -3 && x < 3 && y >= -3 && y < 3) inside++;
    }
    for (int[] row : h3.histo) for (int k : row) { counted += k; max = Math.max(max, k); }
    assertEquals(inside, counted);
    // ZM is the largest class count as a share of the 100 pairs. For example, a fullest class of 7
    // gives 0.07.
    assertEquals(max / 100f, h3.ZM, 1e-6);           // the z axis reaches the highest class
    assertTrue(bleus(cloud) > 0);                    // the points
    assertTrue(bleus(h3) > 0);                       // the bars
  }

  @Test
  public void aLawChangeAfterPlusCountsOnlyTheNewSample() {
    nuagehisto applet = hote.ouvre(new nuagehisto(), 800, 600);
    hote.clique(applet.button1);
    hote.clique(applet.button1);                     // both samples hold 300 values
    hote.choisit(applet.choiceLoi, 2);               // X exponential: a new sample of 100
    assertEquals(100, applet.canvas4.NBPTS);
    // Both plus clicks left 300 values per sample. The law change draws a fresh sample of 100, and
    // the cloud must count that sample, not the old total.
    assertEquals(100, applet.canvas1.NBPTS);         // the cloud's count is the sample size, not 300
    hote.choisit(applet.choiceLoi1, 2);
    assertEquals(100, applet.canvas4.NBPTS);
  }

  @Test
  public void draggingACursorRedrawsTheThreeDimensionalHistogram() {
    nuagehisto applet = hote.ouvre(new nuagehisto(), 800, 600);
    graph2d c = applet.canvas2;
    int y = (int) c.Y2yc(c.Ym);
    // The cursor on canvas2 moves from 1 to 1.5. Afterwards the histogram must still hold the
    // redrawn sample arrays.
    hote.tire(c, (int) c.Xcurs2xc(1), y, (int) c.Xcurs2xc(1.5f), y);
    assertSame(applet.lprobx.echantillons, applet.canvas4.courbe);
    assertSame(applet.lproby.echantillons, applet.canvas4.courbe2);
  }
}
