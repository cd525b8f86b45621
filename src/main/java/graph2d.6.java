/*
 * Draws one or two sample arrays as a 2-D plot on an AWT canvas, with red axes, three tick labels
 * per axis and a filled square for each cursor. Values are mapped to pixels through the range
 * Xm..XM, Ym..YM and margins taken from the canvas size. Cursor values in Xmcurs..XMcurs are first
 * mapped linearly onto the sub-range XmcursLim..XMcursLim and then to pixels. paint may first set
 * the scale and place the cursors, then draws the axes and cursors, optional guide lines from
 * cursor 0, and the curve in the style chosen by topocd. The arrays are held by reference, so
 * paint draws whatever they contain at that moment.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2d extends Canvas {

	tcl containedBy;

	/**
	 * Sample counts of courbe and courbe2; every drawing loop indexes the arrays up to these
	 * counts.
	 */
	int NBPTS, NBPTS2;
	/**
	 * Declared before the cursor arrays so their initializers size them to three entries.
	 */
	int NBCURSX = 3;
	int xc, yc, relief;
	float PI = (float) 3.1415193;

	float fact_loupe_age = (float) 1.0;
	float fact_loupe_taille = (float) 1;
	float fact_loupe_dens = (float) 1;

	public float[] cursX_alpha	= new float [NBCURSX];
	public float[] cursX_xc		= new float [NBCURSX];
	/**
	 * cursX_X holds cursor values in cursor scale; cursX_xc caches the matching pixel x, which is
	 * valid only for the margins in use when it was computed.
	 */
	public float[] cursX_X		= new float [NBCURSX];
	public float[] cursX_yc		= new float [NBCURSX];
	public float[] cursX_Y		= new float [NBCURSX];

	public float Xm = 90, XM = 140, Ym = 10, YM = 40;
	/**
	 * Cursor values span this range, which is drawn over the XmcursLim..XMcursLim part of the
	 * curve range.
	 */
	public float Xmcurs = 90, XMcurs = 140, Ymcurs = 10, YMcurs = 40;
	public float XmcursLim = 90, XMcursLim = 140, YmcursLim = 10, YMcursLim = 40;

	float cWidth, cHeight;
	float MargeG, MargeD, MargeH, MargeB;
	float R2 = (float) Math.sqrt(2);
	int premiere_iteration = 1;
	double [] courbe, courbe2;

	float coefdilatx = (float) 0.7;

	public int genre = 0;
	float amin, bmin;
	int Graphique = 0;
	int topocd = 0;
	int cursIndep = 0;
	int traitcurs = 0;
	int ligne = 0;
	int ligne2 = 0;
	boolean dualgraph = false;
	String labelcursx = " ", labelcursy = " ";
	String labelx = "x", labely = "y";

	/**
	 * Starting cursor values, read once on the first paint; they are zero unless set beforehand.
	 */
	float [] cx0 = new float[NBCURSX];

	/* constructeur */
	graph2d(tcl c, int np, float Xmin, float XMax, float Ymin, float YMax, int nptcourbe, int nptcourbe2, double [] courb, double [] courb2, int topo) {
		// Graphique chooses the first-paint setup and topo chooses the curve style in paint.
		containedBy = c;

		Graphique = np;
		topocd = topo;

		Xm = Xmin;
		XM = XMax;
		Ym = Ymin;
		YM = YMax;

		NBPTS = nptcourbe;
		NBPTS2 = nptcourbe2;
		setCourbe(courb);
		setCourbe2(courb2);
	}

	/**
	 * Left and right margins are a tenth of the width, top and bottom a fifth of the height; a
	 * 400x200 canvas leaves a 320x120 plot area starting at (40,40).
	 */
	void setEchelle() {

		// Dimensions de la canevas
		Dimension d = getSize();
		cWidth = d.width;
		cHeight = d.height;
		MargeG = cWidth /10;
		MargeD = cWidth /10;
		MargeH = cHeight /5;
		MargeB = cHeight /5;

	}

	/*
		X2xc		-	conversion de l'échelle de la courbe vers l'échelle de la canevas		(orthonormée)
		xc2X		-	conversion de l'échelle de la canevas	vers l'échelle de la courbe		(orthonormée)
		Xcurs2xc	-	conversion de l'échelle des curseurs en x	vers l'échelle de la canevas
		xc2Xcurs	-	conversion de l'échelle de la canevas		vers l'échelle des curseurs en x
		Ycurs2yc	-	conversion de l'échelle des curseurs en y	vers l'échelle de la canevas
		yc2Ycurs	-	conversion de l'échelle de la canevas		vers l'échelle des curseurs en y
	*/
	public float X2xc(float X) { return ((float) (MargeG +(X-Xm)*(cWidth-MargeG-MargeD)/(XM - Xm))); }
	/**
	 * Pixel y grows downward, so the value is flipped: on 200 px height with Ym=10, YM=40, Y=25
	 * gives 200-(40+15*120/30)=100, Ym gives 160 and YM gives 40.
	 */
	public float Y2yc(float Y) { return ((float) (cHeight - (MargeH + (Y-Ym)*(cHeight -MargeH-MargeB)/(YM-Ym)) )); }

	/**
	 * Inverses of X2xc and Y2yc; they share the same margins and range, so both must see the same
	 * values.
	 */
	public float xc2X(float xc){ return (float) ((xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD) + Xm); }
	public float yc2Y(float yc){ return (float) ((cHeight - yc - MargeH) * (YM - Ym) / (cHeight - MargeH - MargeB) + Ym); }
	// Axe Y de bas en haut

	public float Xcurs2xc(float X) {
		// Example: Xmcurs=0, XMcurs=1, XmcursLim=90, XMcursLim=140 maps 0.5 to 115; on a 400 px
		// canvas with Xm=90, XM=140 that becomes pixel 200.
		float XX = (float) (XmcursLim+(X-Xmcurs)*(XMcursLim-XmcursLim)/(XMcurs- Xmcurs));
		return X2xc(XX);
	}
	public float Ycurs2yc(float Y) {
		float YY = (float) (YmcursLim+(Y-Ymcurs)*(YMcursLim-YmcursLim)/(YMcurs-Ymcurs));
		return Y2yc(YY);
	}

	public float xc2Xcurs(float xc){
		float X = xc2X(xc);
		// Undoes Xcurs2xc by going to curve scale and then rescaling to the cursor range.
		return (float) ((X - XmcursLim) / (XMcursLim - XmcursLim) * (XMcurs - Xmcurs) + Xmcurs);
		}
	public float yc2Ycurs(float yc){
		float Y = yc2Y(yc);
		return (float) ((Y - YmcursLim) / (YMcursLim - YmcursLim) * (YMcurs - Ymcurs) + Ymcurs);
		}

	/*
		setCurseurX_X	-	initialise une position selon X d'un curseur vertical
		setCurseurX_Y	-	initialise une position selon Y d'un curseur vertical
		reCalcCurseurX_X	-	met en adéquation la position d'un curseur vertical (en x) et sa position exacte
	*/
	public void setCurseurX_X(float new_cursX_X, int n) {
		// n must be below NBCURSX; the pixel position is cached for AfficheCurseurs.
		cursX_X[n] = new_cursX_X;
		cursX_xc[n] = Xcurs2xc(cursX_X[n]);
	}

	/**
	 * Refreshes every cached pixel x from the stored cursor values, so changes to ranges or
	 * margins show on the next draw.
	 */
	public void reCalcCurseurX_X() {
		for (int n=0;n<NBCURSX;n++) {
			cursX_xc[n] = Xcurs2xc(cursX_X[n]);
		}
	}

	public void setCurseurX_Y(float new_cursX_Y, int n) {
		cursX_Y[n] = new_cursX_Y;
		cursX_yc[n] = Ycurs2yc(cursX_Y[n]);
		}

	/*
		AfficheAxes2d	-	affiche les axes de la courbe 2-d
		AfficheCurseurs	-	affiche les différentes tirettes sur les courbes *
	*/
	public void AfficheAxes2d(Graphics g) {

		// Three ticks give min, middle and max; 90..140 is labelled 90, 115 and 140.
		int nbgradx=3, nbgrady=3;

		g.setColor(Color.red);
		// Axes
		g.drawLine((int) X2xc(Xm),(int) Y2yc(Ym),(int) X2xc(XM),(int) Y2yc(Ym));
		g.drawLine((int) X2xc(Xm),(int) Y2yc(Ym),(int) X2xc(Xm),(int) Y2yc(YM));

		g.drawString(labelx,(int) X2xc(XM),(int) Y2yc(Ym)-10);
		g.drawString(labely,(int) X2xc(Xm)+10,(int) Y2yc(YM));

		// Echelle
		int i;
		for (i=0; i<nbgradx;i++)	g.drawString((new Float(Xm+i*(XM-Xm)/(nbgradx-1)) ).toString(),(int) X2xc(Xm+i*(XM-Xm)/(nbgradx-1)),(int) Y2yc(Ym)+15);
		for (i=0; i<nbgrady;i++)	g.drawString((new Float(Ym+i*(YM-Ym)/(nbgrady-1)) ).toString(), (int) X2xc(Xm)-15, (int) Y2yc(Ym+i*(YM-Ym)/(nbgrady-1)));

		// Mode 1 adds black axes over the cursor sub-range, labelled with cursor values; mode 2
		// adds only the horizontal one.
		if (cursIndep == 1) {
			g.setColor(Color.black);
			// Axes
			g.drawLine((int) X2xc(XmcursLim),(int) Y2yc(YmcursLim),(int) X2xc(XMcursLim),(int) Y2yc(YmcursLim));
			g.drawLine((int) X2xc(XmcursLim),(int) Y2yc(YmcursLim),(int) X2xc(XmcursLim),(int) Y2yc(YMcursLim));

			g.drawString(labelcursx,(int) X2xc(XMcursLim),(int) Y2yc(YmcursLim)-10);
			g.drawString(labelcursy,(int) X2xc(XmcursLim)+10,(int) Y2yc(YMcursLim));

			// Echelle
			for (i=0; i<nbgradx;i++) { g.drawString((new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1)) ).toString(),(int) X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)),(int) Y2yc(YmcursLim)+15); }
			// The vertical ticks reuse nbgradx, which equals nbgrady here.
			for (i=0; i<nbgradx;i++) { g.drawString((new Float(Ymcurs+i*(YMcurs-Ymcurs)/(nbgradx-1)) ).toString(),(int) X2xc(XmcursLim)-25,(int) Y2yc(YmcursLim+i*(YMcursLim-YmcursLim)/(nbgradx-1))); }
		} else if (cursIndep == 2) {
			g.setColor(Color.black);
			// Axes
			g.drawLine((int) X2xc(XmcursLim),(int) Y2yc(YmcursLim),(int) X2xc(XMcursLim),(int) Y2yc(YmcursLim));
			g.drawString(labelcursx,(int) X2xc(XMcursLim),(int) Y2yc(YmcursLim)-10);

			for (i=0; i<nbgradx;i++) { g.drawString((new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1)) ).toString(),(int) X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)),(int) Y2yc(YmcursLim)+15); }
		}
	}

	public void AfficheCurseurs(Graphics g) {
		int n;
		Polygon p = new Polygon();
		int Dx=3;

		int Do=6;

		// Only x is refreshed; y keeps the pixel value last set by setCurseurX_Y.
		reCalcCurseurX_X();

		for (n=0;n<NBCURSX;n++) {
			// A new polygon for each cursor keeps the squares apart; each is a 6x6 px square
			// centred on the cursor.
			p= new Polygon();
			p.addPoint((int)cursX_xc[n] -Dx,(int)cursX_yc[n] -Dx);
			p.addPoint((int)cursX_xc[n] -Dx,(int)cursX_yc[n] +Dx);
			p.addPoint((int)cursX_xc[n] +Dx,(int)cursX_yc[n] +Dx);
			p.addPoint((int)cursX_xc[n] +Dx,(int)cursX_yc[n] -Dx);

			g.setColor(Color.black);
			g.fillPolygon(p);
		}
	}

	public void setCourbe(double [] c) { courbe = c; }
	public void setCourbe2(double [] ce) { courbe2 = ce; }

	public void paint(Graphics g) {

		// setEchelle runs only here, once, and only when Graphique is 0; later paints reuse the
		// sizes captured then.
		if (premiere_iteration == 1) {
			switch (Graphique) {
				case 0:
					setEchelle ();
					int i;
					for (i=0;i<NBCURSX;i++) { setCurseurX_X(cx0[i], i); setCurseurX_Y(0,i); };
					break;
				case 1:
				case 2:
					break;
			}	
			premiere_iteration=0;
		}

		g.setColor(Color.red);

		AfficheAxes2d(g);
		AfficheCurseurs(g);

		// Guide lines run up from the x axis to the curve under cursor 0 and across from the y
		// axis.
		if (traitcurs == 1) {
			if (topocd < 3) {
				g.setColor(Color.red);
				// Index of the curve sample under cursor 0. E.g. Xm=90, XM=140, NBPTS=50, cursor
				// at 115 gives i=25. A cursor at XM is held to the last sample, NBPTS-1.
				int i= Math.max(0, Math.min((int) ((cursX_X[0]-Xm)/(XM-Xm)*NBPTS), NBPTS-1));
				g.drawLine((int) cursX_xc[0], (int) Y2yc(Ym), (int) cursX_xc[0], (int) Y2yc((float) courbe[i]));
				g.drawLine((int) X2xc(Xm), (int) Y2yc((float) courbe[i]), (int) cursX_xc[0], (int) Y2yc((float) courbe[i]));
			} else {
				float yy;
				// For topocd 3 the samples act as increasing x positions: the first index whose
				// value is not below the cursor is found, then one is taken off. With courbe
				// {90,100,110,...} and cursor 105, j=2 and yy=1.
				if (cursX_X[0]>courbe[NBPTS-2]) {
					yy = NBPTS-1;
				} else {
					int j=0;
					while (cursX_X[0]>courbe[j]) { j++; }
					yy= j;
				}
				yy=yy-1;

				g.setColor(Color.red);
				g.drawLine((int) cursX_xc[0], (int) Y2yc(Ym), (int) cursX_xc[0], (int) Y2yc(yy));
				g.drawLine((int) X2xc(Xm), (int) Y2yc(yy), (int) cursX_xc[0], (int) Y2yc(yy));
			}
		}
		if (topocd == 0) {
			g.setColor(Color.red);
			int i;
			// Sample i sits at Xm+i*(XM-Xm)/NBPTS; with NBPTS=50 over 90..140 the step is 1 and
			// the last sample lands at 139.
			for (i=0;i<NBPTS-1;i++) {
				g.drawLine((int) X2xc(Xm+i*(XM-Xm)/NBPTS), (int) Y2yc((float) courbe[i]), (int) X2xc(Xm+(i+1)*(XM-Xm)/NBPTS), (int) Y2yc((float) courbe[i+1]));
			}
			if (dualgraph) {
				g.setColor(Color.blue);
				// Samples equal to -100 are skipped; each remaining one is outlined as a bar with
				// its top and two sides.
				for (i=0;i<NBPTS2;i++) if (courbe2[i]!=-100) {
					g.drawLine((int) X2xc(Xm+(XM-Xm)*i/NBPTS2), (int) Y2yc((float) courbe2[i]), (int) X2xc(Xm+(XM-Xm)*(i+1)/NBPTS2), (int) Y2yc((float) courbe2[i]));
					g.drawLine((int) X2xc(Xm+(XM-Xm)*i/NBPTS2), (int) Y2yc(Ym), (int) X2xc(Xm+(XM-Xm)*i/NBPTS2), (int) Y2yc((float) courbe2[i]));
					g.drawLine((int) X2xc(Xm+(XM-Xm)*(i+1)/NBPTS2), (int) Y2yc(Ym), (int) X2xc(Xm+(XM-Xm)*(i+1)/NBPTS2), (int) Y2yc((float) courbe2[i]));
				}
			}
		} else if (topocd==1) {
			g.setColor(Color.red);
			int i;
			for (i=0;i<NBPTS;i++) {
				// Vertical bars shifted 1 px right; the second curve's bars are shifted 2 px so
				// they sit beside the first.
				g.drawLine((int) (1+X2xc(Xm+i*(XM+1-Xm)/NBPTS)), (int) Y2yc(Ym), (int) (1+X2xc(Xm+i*(XM+1-Xm)/NBPTS)), (int) Y2yc((float) courbe[i]));
			}
			if (dualgraph) {
				g.setColor(Color.blue);
				for (i=0;i<NBPTS2;i++) if (courbe2[i]!=-100) {
					g.drawLine((int) (2+X2xc(Xm+i*(XM+1-Xm)/NBPTS2)), (int) Y2yc(Ym), (int) (2+X2xc(Xm+i*(XM+1-Xm)/NBPTS2)), (int) Y2yc((float) courbe2[i]));
				}
			}
		} else if (topocd==2) {
			g.setColor(Color.red);
			int i;
			for (i=0;i<NBPTS;i++) {
				// Each sample is a flat segment across its own step, with no vertical joins.
				g.drawLine((int) X2xc(Xm+i*(XM-Xm)/NBPTS), (int) Y2yc((float) courbe[i]), (int) X2xc(Xm+(i+1)*(XM-Xm)/NBPTS), (int) Y2yc((float) courbe[i]));
			}
			if (dualgraph) {
				g.setColor(Color.blue);
				for (i=0;i<NBPTS2;i++) if (courbe2[i]!=-100) {
					g.drawLine((int) X2xc(Xm+(XM-Xm)*i/NBPTS2), (int) Y2yc((float) courbe2[i]), (int) X2xc(Xm+(XM-Xm)*(i+1)/NBPTS2), (int) Y2yc((float) courbe2[i]));
				}
			}
		} else if (topocd==3) {
			g.setColor(Color.red);
			int i;
			for (i=0;i<NBPTS-1;i++) {
				// Sample values give x and heights are spaced evenly from Ym up to YM; with
				// NBPTS=31 over 10..40 the height step is 1.
				g.drawLine((int) X2xc((float) courbe[i]), (int) Y2yc(Ym+i*(YM-Ym)/(NBPTS-1)), (int) X2xc((float) courbe[i+1]), (int) Y2yc(Ym+i*(YM-Ym)/(NBPTS-1)));
			}
			if (dualgraph) {
				g.setColor(Color.blue);
				for (i=0;i<NBPTS2-1;i++) if (courbe2[i]!=-100) {
					// Only courbe2[i] is checked against -100 before a segment is drawn.
					g.drawLine((int) X2xc((float) courbe2[i]), (int) Y2yc(Ym+(YM-Ym)*i/(NBPTS2-1)), (int) X2xc((float) courbe2[i+1]), (int) Y2yc(Ym+(YM-Ym)*i/(NBPTS2-1)));
				}
			}
		}
	}
}
