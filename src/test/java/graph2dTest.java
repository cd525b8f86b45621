import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class graph2dTest {
  /**
   * The supplier reads this field at paint time, so flips after construction count.
   */
  boolean graphtype;

  /** Paints the canvas at 200x100 and says whether any blue pixel lies in columns x0..x1. */
  static boolean bleu(graph2d c, int x0, int x1) {
    // The size is set before painting so the scale uses 200 by 100.
    c.setSize(200, 100);
    BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
    c.paint(image.getGraphics());
    for (int x = x0; x <= x1; x++)
      for (int y = 0; y < 100; y++)
        if (image.getRGB(x, y) == Color.blue.getRGB()) return true;
    return false;
  }

  @Test
  public void theOwnersGraphtypeAtPaintTimeOrDualgraphShowsTheSecondCurveOnItsOwnRange() {
    graph2d c = new graph2d(() -> graphtype, 0, 0, 10, 0, 1, 10, 5, new double[10], new double[] {.5, .5, .5, .5, .5}, 0);
    // No cursors, so none adds pixels to the scan.
    c.NBCURSX = 0;
    graphtype = false;
    assertFalse(bleu(c, 0, 199));
    graphtype = true;                     // the owner flips it after construction
    assertTrue(bleu(c, 0, 199));
    graphtype = false;
    c.dualgraph = true;
    assertTrue(bleu(c, 0, 199));
    // x from 0 to 10 spans pixels 20..180; with Xm2..XM2 = 5..10 the curve keeps to 100..180
    c.Xm2 = 5; c.XM2 = 10;
    // Columns 21..98 keep off the pixels at 20 and 100.
    assertFalse(bleu(c, 21, 98));
    assertTrue(bleu(c, 102, 178));
  }

  @Test
  public void cursorMappingsAndTheirInverses() {
    graph2d c = new graph2d(() -> false, 0, 0, 5, 0, 1, 10, 0, new double[10], null, 0);
    c.setSize(500, 300);
    c.setEchelle();
    assertEquals(250, c.X2xc(2.5f), 1e-3);          // margins 50: 50 + 2.5*400/5
    assertEquals(150, c.Y2yc(0.5f), 1e-3);          // margins 60: 300 - (60 + 0.5*180)
    assertEquals(2.5f, c.xc2X(250), 1e-4);
    assertEquals(0.5f, c.yc2Y(150), 1e-4);
    // the a/l box of fr_theorique: cursor values 0.5..2 drawn on plot units 3..5 and 0.6..1
    c.Xmcurs = 0.5f; c.XMcurs = 2; c.XmcursLim = 3; c.XMcursLim = 5;
    c.Ymcurs = 0.5f; c.YMcurs = 2; c.YmcursLim = 0.6f; c.YMcursLim = 1;
    // (1.25 - 0.5) * 2 / 1.5 = 1, so 1.25 is drawn at plot unit 4, halfway between 3 and 5.
    assertEquals(c.X2xc(3 + (1.25f - 0.5f) * 2 / 1.5f), c.Xcurs2xc(1.25f), 1e-3);
    assertEquals(1.25f, c.xc2Xcurs(c.Xcurs2xc(1.25f)), 1e-4);
    assertEquals(1.7f, c.yc2Ycurs(c.Ycurs2yc(1.7f)), 1e-4);
  }

  @Test
  public void threeCursorsAndAGuideLineAtXMPaintWithoutOverrun() {
    graph2d c = new graph2d(() -> false, 0, 0, 1, 0, 1, 10, 0, new double[10], null, 0);
    c.NBCURSX = 3;                        // reCalcCurseurX_X wrote cursX_xc[3]
    // With three cursors this must stay inside the cursor arrays.
    c.reCalcCurseurX_X();
    c.setSize(200, 100);
    c.NBCURSX = 1;
    c.traitcurs = 1;
    c.cx0[0] = 1;                         // cursor at XM: guide index was NBPTS
    // Passes when the paint returns without an exception.
    c.paint(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics());
  }

  @Test
  public void sampleModeNCursorStartsAtTheSampleSizeReadsBackExactlyAndTheNPointsAreDrawn() {
    graph2d c = new graph2d(new java.applet.Applet());
    c.lprob = new loi(0, 1, 4, 1, 0);         // 4 values of a fixed data set, all within -3..3
    c.color_points = Color.magenta;
    c.setSize(200, 100);
    BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
    c.paint(image.getGraphics());
    assertEquals(4, c.cursX_X[2], 0);
    assertEquals(4, c.xc2Xcursn(c.cursX_xc[2]), 1e-4);
    float xc = c.cursX_xc[2];
    c.setCurseurX_X(c.xc2Xcursn(xc + 40), 2);  // a drag by 40 px lands the handle on the pointer
    assertEquals(xc + 40, c.cursX_xc[2], 1e-3);
    // point i at n = i+1: magenta columns around n = 1..4, none from n = 5 on
    for (int n = 1; n <= 5; n++) {
      boolean vu = false;
      // Two pixels on each side of the column for n.
      for (int x = (int) c.X2xc(n) - 2; x <= (int) c.X2xc(n) + 2; x++)
        for (int y = 0; y < 100; y++) vu |= image.getRGB(x, y) == Color.magenta.getRGB();
      // Only four values, so n = 5 shows none.
      assertEquals("n = " + n, n <= 4, vu);
    }
  }

  @Test
  public void theSampleSizeStaysStrictlyBetweenNminAndNmax() {
    t_student a = hote.ouvre(new t_student(), 600, 450);
    graph2d c = a.canvas1;
    // The cursor's own row, kept through the drag so only X changes.
    int y = (int) c.cursX_yc[2];
    hote.presse(c, (int) c.cursX_xc[2], y);
    hote.glisse(c, (int) c.X2xc(c.Nmax - 0.5f), y);
    hote.glisse(c, c.getWidth() - 1, y);           // past Nmax: ignored
    // X = Nmax - 0.5 gives Nmax - 1: the fraction is dropped, and Nmax itself is never reached.
    assertEquals(c.Nmax - 1, c.lprob.NBPTS);
    hote.glisse(c, (int) c.X2xc(c.Nmin + 0.5f), y);
    hote.glisse(c, (int) c.X2xc(c.Nmin - 0.5f), y); // below Nmin: ignored
    hote.lache(c, 0, y);
    assertEquals(c.Nmin, c.lprob.NBPTS);
    // The cursor keeps the last accepted X, not the whole size.
    assertEquals(c.Nmin + 0.5f, c.cursX_X[2], 0.05);
  }
}
