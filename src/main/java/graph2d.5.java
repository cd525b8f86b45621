/*
 * Draws a chart on an AWT canvas: one or two data series from double arrays, red axes with three
 * graduations each, three small black square cursors, and a black vertical marker line. X2xc and
 * Y2yc turn world values in the box [Xm,XM]×[Ym,YM] into pixels, using margins sized from the
 * canvas. Cursor values live in a separate frame that Xcurs2xc and Ycurs2yc first remap into the
 * box [XmcursLim,XMcursLim]×[YmcursLim,YMcursLim]. The first paint fixes the margins, places the
 * cursors and calls the container's calcul_pvaleur. Every paint then draws the axes, the cursors
 * and the series in the style chosen by topocd.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2d extends Canvas {

	tchi2 containedBy;
// variables globales pour composition principale
// axes
	int NBPTS;
	int NBPTS2;
	
	int NBCURSX=3;
	// positions des echelles en pixels


	int xc;
	int yc;

	//curseurs
	int relief ;
	float PI = 3.1415193f;
	float fact_loupe_age = 1.0f;
	float fact_loupe_taille = 1.0f;
	float fact_loupe_dens = 1.0f;
	public float[] cursX_alpha = new float[NBCURSX];
	public float[] cursX_xc = new float[NBCURSX];
	public float[] cursX_X = new float[NBCURSX];
	public float[] cursX_yc = new float[NBCURSX];
	public float[] cursX_Y = new float[NBCURSX];

	/**
	 * World bounds of the main plot; they map onto the canvas area inside the margins.
	 */
	public float Xm = 90;
	public float XM = 140;
	public float Ym = 10;
	public float YM = 40;
	public float Xm2,XM2;

	/**
	 * Cursor-frame bounds; a cursor value in [Xmcurs,XMcurs] is rescaled into
	 * [XmcursLim,XMcursLim] before the pixel mapping, so with equal bounds the rescale changes
	 * nothing.
	 */
	public float Xmcurs = 90;
	public float XMcurs = 140;
	public float Ymcurs = 10 ;
	public float YMcurs = 40;

	public float XmcursLim = 90;
	public float XMcursLim = 140;
	public float YmcursLim = 10 ;
	public float YMcursLim = 40;

	float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;
	float R2=(float) Math.sqrt(2.0);

	/**
	 * Stays 1 until the first paint has done the one-time setup, then drops to 0.
	 */
	int premiere_iteration = 1;
	double [] courbe;
	double [] courbe2;
// Y pour axe Y  xc =pos en pixels
	float coefdilatx = 0.7f;
	public int genre = 0;
	float amin, bmin;

	 int Graphique =0;
	 int topocd = 0;
	
	 int cursIndep = 0;
	 int traitcurs = 0;
	 String labelcursx=" ";
	 String labelcursy=" ";
	 String labelx=" ";
	 String labely=" ";
	 
	 
	 
	graph2d(tchi2 containedByIn, int Graphique, float Xm, float XM, float YmIn, float YM,int NBPTS, int NBPTS2, double[] courbe,double[] courbe2,int topocd) {
		this.containedBy = containedByIn;
		this.Graphique = Graphique;
		this.topocd = topocd;
		this.Xm = Xm;
		this.XM = XM;
		this.Ym = YmIn;
		this.YM = YM;
		this.NBPTS = NBPTS;
		this.NBPTS2 = NBPTS2;
		this.setCourbe(courbe);
		this.setCourbe2(courbe2);
		
	}



	/**
	 * Margins are a tenth of the width on each side and a fifth of the height above and below; a
	 * 500x300 canvas gives 50 px and 60 px. Only the first paint calls this, so a later resize
	 * keeps the old margins.
	 */
	void setEchelle() {
		Dimension d = this.getSize();
		this.cWidth = d.width;
		this.cHeight = d.height;
		this.MargeG = (float) (cWidth / 10);//margem horizontal
		this.MargeD = (float) (cWidth / 10);
		this.MargeH = (float) (cHeight / 5);//margem vertical
		this.MargeB = (float) (cHeight / 5);
	}
	/**
	 * Example with 50 px side margins on a 500 px canvas and bounds 90..140: X=115 gives 50 +
	 * 25*400/50 = 250.
	 */
	public float X2xc(float X) {
		return this.MargeG + (X - this.Xm) * (this.cWidth - this.MargeG - this.MargeD) / (this.XM - this.Xm);
	}
	/**
	 * Pixel rows grow downward, so the result is subtracted from cHeight. Y=Ym lands at
	 * cHeight-MargeH. With a 300 px canvas and bounds 10..40, Y=25 gives 300 - (60 + 15*180/30) =
	 * 150.
	 */
	public float Y2yc(float Y) {
		return this.cHeight - (this.MargeH + (Y - this.Ym) * (this.cHeight - this.MargeH - this.MargeB) / (this.YM - this.Ym));
	}
	/**
	 * Inverse of X2xc. If XM equals Xm, the float division yields Infinity or NaN instead of
	 * throwing.
	 */
	public float xc2X(float xc) {
		return (xc - this.MargeG) * (this.XM - this.Xm) / (this.cWidth - this.MargeG - this.MargeD) + this.Xm;
	}
	public float yc2Y(float yc) {
		return (this.cHeight - yc - this.MargeH) * (this.YM - this.Ym) / (this.cHeight - this.MargeH - this.MargeB) + this.Ym;
	}
	/**
	 * With a cursor frame of 0..1 and a Lim box of 90..140, X=0.5 becomes 115 and then, on the 500
	 * px example, pixel 250.
	 */
	public float Xcurs2xc(float X)
	{
		float XX = this.XmcursLim + (X - Xmcurs)*(XMcursLim - XmcursLim)/(XMcurs-Xmcurs);
		return X2xc(XX);
	}
	public float Ycurs2yc(float Y)
	{
		float YY = this.YmcursLim + (Y - Ymcurs)*(YMcursLim - YmcursLim)/(YMcurs-Ymcurs);
		return Y2yc(YY);
	}
	/**
	 * Inverse of Xcurs2xc: the pixel goes back to a world X, then from the Lim box into the cursor
	 * frame.
	 */
	public float xc2Xcurs(float xc)
	{
		float X = this.xc2X(xc);
		return(X - XmcursLim)/(XMcursLim - XmcursLim)*(XMcurs-Xmcurs)+Xmcurs;
	}
	public float yc2Ycurs(float yc)
	{
		float Y =this.yc2Y(yc);
		return(Y - YmcursLim)/(YMcursLim - YmcursLim)*(YMcurs-Ymcurs)+Ymcurs;
		
	}

	/**
	 * n must lie in 0..NBCURSX-1, or the array access throws ArrayIndexOutOfBoundsException.
	 */
	public void setCurseurX_X(float new_cursX_X, int n) {
		this.cursX_X[n] = new_cursX_X;
		this.cursX_xc[n] = this.Xcurs2xc(this.cursX_X[n]);
	}
	/**
	 * Only the x pixels are refreshed; the y pixels keep whatever the last setCurseurX_Y stored.
	 */
	public void reCalcCurseurX_X() {
		int n;
		for ( n = 0; n < this.NBCURSX; n++) {
			this.cursX_xc[n] = this.Xcurs2xc(this.cursX_X[n]);
		}
	}

	public void setCurseurX_Y(float new_cursX_Y, int n) {
		this.cursX_Y[n] = new_cursX_Y;
		this.cursX_yc[n] = this.Ycurs2yc(this.cursX_Y[n]);
	}

	public void AfficheAxes2d(Graphics g) {// affiche les echelles 'eticket

		int nbgradx = 3;
		int nbgrady = 3;

		g.setColor(Color.red);
		g.drawLine((int) this.X2xc(this.Xm), (int) this.Y2yc(this.Ym), (int) this.X2xc(this.XM), (int) this.Y2yc(this.Ym));
		g.drawLine((int) this.X2xc(this.Xm), (int) this.Y2yc(this.Ym), (int) this.X2xc(this.Xm), (int) this.Y2yc(this.YM));
		g.drawString(this.labelx, (int) this.X2xc(this.XM), (int) this.Y2yc(this.Ym) - 10);
		g.drawString(this.labely, (int) this.X2xc(this.Xm) + 10, (int) this.Y2yc(this.YM));

		// With three graduations the labels sit at Xm, the midpoint and XM (90, 115, 140 for the
		// defaults), 15 px below the X axis.
		for (int i = 0; i < nbgradx; i++) {
			g.drawString((new Float(this.Xm + i * (this.XM - this.Xm) / (nbgradx - 1))).toString(), (int) this.X2xc(this.Xm + i * (this.XM - this.Xm) / (nbgradx - 1)), (int) this.Y2yc(this.Ym) + 15);
		}
		for (int i = 0; i < nbgrady; i++) {
			g.drawString((new Float(this.Ym + i * (this.YM - this.Ym) / (nbgrady - 1))).toString(), (int) this.X2xc(this.Xm) - 15, (int) this.Y2yc(this.Ym + i * (this.YM - this.Ym) / (nbgrady - 1)));
		}
		// cursIndep 1 adds a black pair of axes along the Lim box. Its labels show cursor-frame
		// values at positions taken from the Lim box; cursIndep 2 draws only the horizontal one.
		if (this.cursIndep == 1) {
			g.setColor(Color.black);
			g.drawLine((int) this.X2xc(this.XmcursLim), (int) this.Y2yc(this.YmcursLim), (int) this.X2xc(this.XMcursLim), (int) this.Y2yc(this.YmcursLim));
			g.drawLine((int) this.X2xc(this.XmcursLim), (int) this.Y2yc(this.YmcursLim), (int) this.X2xc(this.XmcursLim), (int) this.Y2yc(this.YMcursLim));
			g.drawString(this.labelcursx, (int) this.X2xc(this.XMcursLim), (int) this.Y2yc(this.YmcursLim) - 10);
			g.drawString(this.labelcursy, (int) this.X2xc(this.XmcursLim) + 10, (int) this.Y2yc(this.YMcursLim));
			for (int i = 0; i < nbgradx; i++) {
				g.drawString((new Float(this.Xmcurs + i * (this.XMcurs - this.Xmcurs) / (nbgradx - 1))).toString(), (int) this.X2xc(this.XmcursLim + i * (this.XMcursLim - this.XmcursLim) / (nbgradx - 1)), (int) this.Y2yc(this.YmcursLim) + 15);
			}
			for (int i = 0; i < nbgradx; i++) {
				g.drawString((new Float(this.Ymcurs + i * (this.YMcurs - this.Ymcurs) / (nbgradx - 1))).toString(), (int) this.X2xc(this.XmcursLim) - 25, (int) this.Y2yc(this.YmcursLim + i * (this.YMcursLim - this.YmcursLim) / (nbgradx - 1)));
			}
		}
		else if (this.cursIndep == 2) {
			g.setColor(Color.black);
			g.drawLine((int) this.X2xc(this.XmcursLim), (int) this.Y2yc(this.YmcursLim), (int) this.X2xc(this.XMcursLim), (int) this.Y2yc(this.YmcursLim));
			g.drawString(this.labelcursx, (int) this.X2xc(this.XMcursLim), (int) this.Y2yc(this.YmcursLim) - 10);
			for (int i = 0; i < nbgradx; i++) {
				g.drawString((new Float(this.Xmcurs + i * (this.XMcurs - this.Xmcurs) / (nbgradx - 1))).toString(), (int) this.X2xc(this.XmcursLim + i * (this.XMcursLim - this.XmcursLim) / (nbgradx - 1)), (int) this.Y2yc(this.YmcursLim) + 15);
			}
		}
	}

	public void AfficheCurseurs(Graphics g) {//Affiche les curseurs
		int n, Dx, Do;
		Polygon p = new Polygon();

		Dx = 3;
		Do = 6;
		// Recomputed on every paint so that the cursors follow any change of the frame or the Lim
		// bounds.
		this.reCalcCurseurX_X();
		for (n = 0; n < this.NBCURSX; n++) {
			p = new Polygon();
			// A square 2*Dx = 6 px wide, centred on the cursor pixel.
			p.addPoint((int) this.cursX_xc[n] - Dx, (int) this.cursX_yc[n] - Dx);
			p.addPoint((int) this.cursX_xc[n] - Dx, (int) this.cursX_yc[n] + Dx);
			p.addPoint((int) this.cursX_xc[n] + Dx, (int) this.cursX_yc[n] + Dx);
			p.addPoint((int) this.cursX_xc[n] + Dx, (int) this.cursX_yc[n] - Dx);
			g.setColor(Color.black);
			g.fillPolygon(p);
		}
	}
	
// set courbe
	public void setCourbe(double [] courbe) {
		this.courbe = courbe;
	}

	public void setCourbe2(double [] courbe2) {
		this.courbe2 = courbe2;
	}
	
	
	/**
	 * Starting cursor values in the cursor frame. Java fills the array with zeros, so each cursor
	 * starts at 0 unless a value is stored here before the first paint.
	 */
	float []cx0 = new float [NBCURSX];
	public void paint(Graphics g) {
		// One-time setup. For Graphique 0 it sets the margins, then places each cursor at its cx0
		// value with a cursor-frame Y of 0. For every Graphique value, calcul_pvaleur runs once,
		// after this placement.
		if (this.premiere_iteration == 1)
		{
			switch (this.Graphique) {	
			case 0:
				setEchelle();
				for(int i = 0; i < this.NBCURSX; i++)
				{
					// cx0 has one entry per cursor, NBCURSX in all.
					this.setCurseurX_X(this.cx0[i], i);
					this.setCurseurX_Y(0, i);
				}
				break;
		}
		this.containedBy.calcul_pvaleur();
		this.premiere_iteration = 0;
	}
		g.setColor(Color.red);
		this.AfficheAxes2d(g);
		this.AfficheCurseurs(g);

		// traitcurs 1 draws red guide lines from the first cursor up to the curve and across to
		// the Y axis.
		if (this.traitcurs == 1) {
			if (this.topocd<3) {
			 	g.setColor(Color.red);
			 	// Cursor X is turned into a curve index; with bounds 90..140, 100 points and
			 	// cursor 115, i = 0.5*100 = 50.
			 	int i = (int)((this.cursX_X[0] - this.Xm) / (this.XM - this.Xm) * this.NBPTS);
			 	g.drawLine((int) this.cursX_xc[0], (int) this.Y2yc(this.Ym), (int) this.cursX_xc[0], (int) this.Y2yc((float) this.courbe[i]));
			 	g.drawLine((int) this.X2xc(this.Xm), (int) this.Y2yc((float) this.courbe[i]), (int) this.cursX_xc[0], (int) this.Y2yc((float) this.courbe[i]));
			}
			else if (this.topocd >= 3) {
				int j;
				float yy;
				// Here courbe holds ascending X values. The loop stops at the first entry that is
				// not below the cursor, and a cursor beyond courbe[NBPTS-2] takes NBPTS-1.
				if (this.cursX_X[0] > this.courbe[this.NBPTS - 2]) {
				 	yy = this.NBPTS - 1;
				}
				else {
				 	for ( j = 0; this.cursX_X[0] > this.courbe[j]; j++);
				yy = (float)j;
				}
			 	// The index minus one is passed directly to Y2yc as a Y value; for courbe {1,2,3}
			 	// and cursor 2.5, j=2 gives yy=1.
			 	yy = yy - 1;
			 	g.setColor(Color.red);
			 	g.drawLine((int) this.cursX_xc[0], (int) this.Y2yc(this.Ym), (int) this.cursX_xc[0], (int) this.Y2yc(yy));
				g.drawLine((int) this.X2xc(this.Xm), (int) this.Y2yc(yy), (int) this.cursX_xc[0], (int) this.Y2yc(yy));
			}
		}

		// topocd 0 draws a polyline through NBPTS points spaced (XM-Xm)/NBPTS apart, so the last
		// point falls one step short of XM.
		if (this.topocd == 0) {
			g.setColor(Color.red);
			int i;
			for (i = 0; i < this.NBPTS - 1; i++) {
				g.drawLine((int) this.X2xc(this.Xm + i * (this.XM - this.Xm) / this.NBPTS), (int) this.Y2yc((float) this.courbe[i]), (int) this.X2xc(this.Xm + (i + 1) * (this.XM - this.Xm) / this.NBPTS), (int) this.Y2yc((float) this.courbe[i + 1]));
			} if(containedBy.graphtype) {
				// The second series appears only when the container's graphtype is true. It uses
				// its own X range Xm2..XM2 but shares the Y mapping, and it skips entries equal to
				// -100.
				g.setColor(Color.blue);//rita en blue
				for (i = 0; i < NBPTS2; i++)
					if(this.courbe2[i]!=-100)
						g.drawLine((int)X2xc(Xm2+(XM2-Xm2)*i/NBPTS2),(int)(Y2yc((float)courbe2[i]))
						, (int)X2xc(Xm2+(XM2-Xm2)*(i+1)/NBPTS2),(int)(Y2yc((float)courbe2[i])));
			}
		}
		else if (this.topocd == 1) { //canevas de barres
			g.setColor(Color.red);
			int i;
			for (i = 0; i < this.NBPTS; i++) {
				// topocd 1 draws vertical bars from Ym to each value, using a step of
				// (XM+1-Xm)/NBPTS and shifted 1 px right.
				g.drawLine((int) (1+this.X2xc(this.Xm + i * (this.XM+1 - this.Xm) / this.NBPTS)), (int) this.Y2yc(this.Ym), (int) (1+this.X2xc(this.Xm + i * (this.XM+1 - this.Xm) / this.NBPTS)), (int) this.Y2yc((float) this.courbe[i]));
			}if(containedBy.graphtype) {
				// Second-series bars are shifted 2 px, so they sit beside the red bars instead of
				// covering them.
				g.setColor(Color.blue);//rita en blue
				for (i =0; i < NBPTS2; i++)
					if(this.courbe2[i]!=-100)
						g.drawLine((int) (2+this.X2xc(this.Xm2 + i * (this.XM2+1 - this.Xm2) / this.NBPTS2)), (int) this.Y2yc(this.Ym), (int) (2+this.X2xc(this.Xm2 + i * (this.XM2+1-this.Xm2) / this.NBPTS2)), (int) this.Y2yc((float) this.courbe2[i]));
			}
		}
		else if (this.topocd == 2) {
			g.setColor(Color.red);
			int i;
			for (i = 0; i < this.NBPTS; i++) {
				// topocd 2 draws a flat step for each value across its slot [i, i+1].
				g.drawLine((int) this.X2xc(this.Xm + i * (this.XM - this.Xm) / this.NBPTS), (int) this.Y2yc((float) this.courbe[i]), (int) this.X2xc(this.Xm + (i + 1) * (this.XM - this.Xm) / this.NBPTS), (int) this.Y2yc((float) this.courbe[i]));
			} if(containedBy.graphtype) {
				g.setColor(Color.blue);//rita en blue
				for (i = 0; i < NBPTS2; i++)
					if(this.courbe2[i]!=-100)
						g.drawLine((int)X2xc(Xm2+(XM2-Xm2)*i/NBPTS2),(int)Y2yc((float)courbe2[i])
							,(int)X2xc(Xm2+(XM2-Xm2)*(i+1)/NBPTS2),(int)Y2yc((float)courbe2[i]));
			}

		} else if (this.topocd == 3) {
			g.setColor(Color.red);
			int i;
			for (i = 0; i < this.NBPTS - 1; i++) {
				// topocd 3 swaps roles: X comes from the data and Y from the index, spread evenly
				// from Ym to YM. Each segment joins two consecutive data X values at the Y height
				// of index i.
				g.drawLine((int) this.X2xc((float) this.courbe[i]), (int) this.Y2yc(this.Ym + i * (this.YM - this.Ym) / (this.NBPTS - 1)), (int) this.X2xc((float) this.courbe[i + 1]), (int) this.Y2yc(this.Ym + i * (this.YM - this.Ym) / (this.NBPTS - 1)));
			} if(containedBy.graphtype) {
				g.setColor(Color.blue);//rita en blue
				for (i = 0; i < NBPTS2-1; i++)
					if(this.courbe2[i]!=-100)
						g.drawLine((int)X2xc((float)courbe2[i]),(int)Y2yc(Ym+(YM-Ym)*i/(NBPTS2-1))
							,(int)X2xc((float)courbe2[i+1]),(int)Y2yc(Ym+(YM-Ym)*i/(NBPTS2-1)));
			}
		}
		g.setColor(Color.black);
		// Full-height black marker at the X value given by the container's lprobh.r1t, spanning Ym
		// to YM.
		g.drawLine((int) this.X2xc(this.containedBy.lprobh.r1t), (int) this.Y2yc(this.Ym), (int) this.X2xc(this.containedBy.lprobh.r1t), (int) this.Y2yc(this.YM));
	}


}
