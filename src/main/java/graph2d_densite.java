import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * anovasim's lower canvas: the density of the Fisher law lficher (F(2, ntotal-3), loi's law 9, set
 * by calc_anova) on lficher.Xm..XM, with a vertical line at the observed statistic stat_test (kept
 * at the right edge when it lies beyond XM). Until the first calc_anova lficher is null and only
 * the axes are drawn.
 */
class graph2d_densite extends Canvas
{
	anovasim containedBy;
	float stat_test;
	loi lficher;

	public float Xm = 0, XM = 10, Ym = 0, YM = 1;
	float cWidth, cHeight;
	float MargeG, MargeD, MargeH, MargeB;

	graph2d_densite(anovasim topcontainer) 	{
		containedBy = topcontainer;
	}

	/**
	 * The margins are a tenth of the width on each side and a fifth of the height top and bottom;
	 * a 400x200 canvas leaves 320x120. They are recomputed on every paint, so a resize is
	 * followed.
	 */
	void setEchelle() 	{
		Dimension d = getSize();
		cWidth = d.width;
		cHeight = d.height;
		MargeG = cWidth/10;
		MargeD = cWidth/10;
		MargeH = cHeight/5;
		MargeB = cHeight/5;
	}

	public float X2xc(float X) 	{
		// If XM equals Xm, the float division gives Infinity rather than an exception.
		return MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
	}

	public float Y2yc(float Y) 	{
		return cHeight - (MargeH + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
	}

	public void paint(Graphics g) 	{
		int i;
		setEchelle();
		// Once lficher is set, the law's range replaces the default 0..10.
		if (lficher != null) { Xm = lficher.Xm; XM = lficher.XM; }
		g.setColor(Color.black);
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym));
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));
		g.drawString("F", (int) X2xc(XM), (int) Y2yc(Ym)-10);
		g.drawString("f(F)", (int) X2xc(Xm)+10, (int) Y2yc(YM));
		for (i = 0;  i < 3;  i++)
			g.drawString(""+Math.round(Xm+i*(XM-Xm)/2), (int) X2xc(Xm+i*(XM-Xm)/2), (int) Y2yc(Ym)+15);
		g.drawString(""+Ym, (int) X2xc(Xm)-21, (int) Y2yc(Ym));
		g.drawString(""+YM, (int) X2xc(Xm)-21, (int) Y2yc(YM));
		if (lficher == null) return;
		g.setColor(Color.red);
		for (i = 0;  i < lficher.NBPTS - 1;  i++)
			g.drawLine((int) X2xc(Xm+i*(XM-Xm)/lficher.NBPTS), (int) Y2yc((float) lficher.densite[i]), (int) X2xc(Xm+(i+1)*(XM-Xm)/lficher.NBPTS), (int) Y2yc((float) lficher.densite[i+1]));
		g.setColor(Color.blue);
		// Clamping keeps the statistic's line at the right edge when it lies beyond XM.
		g.drawLine((int) X2xc(Math.min(stat_test, XM)), (int) Y2yc(Ym), (int) X2xc(Math.min(stat_test, XM)), (int) Y2yc(YM));
		// The statistic is rounded to two decimals.
		g.drawString("F = "+(float) Math.round(stat_test*100)/100, (int) X2xc(Xm+(XM-Xm)/2), (int) Y2yc(YM));
	}
}
