import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2d extends Canvas 
{
	graph2dOwner containedBy;
	int NBPTS,NBPTS2;
	int NBCURSX=3;
	int xc,yc,relief;
	float PI = 3.1415193f;
	public float[] cursX_alpha = new float[NBCURSX];
	public float[] cursX_xc   = new float[NBCURSX];
	public float[] cursX_X    = new float[NBCURSX];
	public float[] cursX_yc   = new float[NBCURSX];
	public float[] cursX_Y    = new float[NBCURSX];
	public float  Xm   = (float) 90.;  
	public float  XM   = (float) 140.;
	public float  Ym  =  (float) 10.;
	public float  YM  =  (float) 40.;
	// range of the hidden law's curve (courbe2); while XM2 equals Xm2 it is drawn on Xm..XM
	public float  Xm2,XM2;
	public float 	Xmcurs = Xm;
	public float 	XMcurs = XM;
	public float 	Ymcurs = Ym;
	public float 	YMcurs = YM;
	public float 	XmcursLim = Xm;
	public float 	XMcursLim = XM;
	public float 	YmcursLim = Ym;
	public float 	YMcursLim = YM;
	float cWidth;
	float cHeight;
	float MargeG,MargeD,MargeH,MargeB;
	int premiere_iteration = 1;
	double[] courbe;
	double[] courbe2;
	float amin,bmin;
	int Graphique = 0;			

	int topocd = 0;
	int cursIndep = 0;
	int traitcurs = 0;
	boolean dualgraph = false;	// shows courbe2 whatever the owner's graphtype, as bar outlines in topocd 0
	boolean gradx_type = false;	// whole-number x labels
	String labelcursx = " ";
	String labelcursy = " ";
	String labelx = "x";
	String labely = "f(x)";
	
	float[] cx0 = new float[NBCURSX];
	float[] cy0 = new float[NBCURSX];

	/**
	 * param1..param4 set the data window Xm, XM, Ym, YM. The cursor limit fields keep the defaults
	 * from their initializers, not these values.
	 */
	graph2d(graph2dOwner topcontainer, int Graphique1, float param1, float param2, float param3, float param4,int NBPTS1, int NBPTS12, double[] courbe1, double[] courbe12,int topocd1) 	{
		containedBy = topcontainer;
		this.Graphique = Graphique1;
		this.topocd = topocd1;
		this.Xm = param1;
		this.XM = param2;
		this.Ym = param3;
		this.YM = param4;
		this.NBPTS = NBPTS1;
		this.NBPTS2 = NBPTS12;
		setCourbe(courbe1);
		setCourbe2(courbe12);
	}

	/** est_var: one histogram (courbe2, kept by setCourbe2) per canvas, drawn as bars whatever graphtype */
	graph2d(graph2dOwner topcontainer, int Graphique1, float param1, float param2, float param3, float param4,int NBPTS12, double[] courbe12,int topocd1) 	{
		this(topcontainer, Graphique1, param1, param2, param3, param4, 0, NBPTS12, null, courbe12, topocd1);
		this.dualgraph = true;
	}

	/*
	 * Sample mode (anovasim, compech, t_fisher, t_student, t_wilcoxon): graph2d(this), Graphique 1.
	 * Point i of the sample lprob.echantillons is drawn at x = i+1 in color_points, y in Ym..YM = -3..3.
	 * Cursor 0 (the mean, lprob's r1) and cursor 1 (its second parameter, r2) are levels dragged
	 * vertically, drawn on the y axis with a line across; cursor 2 is n, dragged along the x axis,
	 * whose scale is n itself (0..Nmax), so that point n lies under it.
	 * Nmin, Nmax are exclusive bounds of n, a choice: Nmin = 2 since the statistics divide by n-1
	 * (anovasim's ntotal > 3 then holds too); Nmax = 12 keeps t_wilcoxon's and compech's exact
	 * Wilcoxon p-value (probP, exponential in n, recomputed at each drag) quick.
	 */
	int Nmin = 2, Nmax = 12;
	loi lprob;
	Color color_points = Color.blue;

	graph2d(java.applet.Applet topcontainer) 	{
		this.Graphique = 1;
		this.lprob = new loi(0,1,10,1);		// anovasim and compech read it before they assign it
		this.Xm = Xmcurs = XmcursLim = 0;
		this.XM = XMcurs = XMcursLim = Nmax;
		this.Ym = Ymcurs = YmcursLim = -3;
		this.YM = YMcurs = YMcursLim = 3;
		this.gradx_type = true;
		this.labelx = "n";
		this.labely = " ";
	}

	/** pixel column to n, the inverse of where setCurseurX_X(n,2) draws the n cursor */
	public float xc2Xcursn(float xc) 	{
		return xc2Xcurs(xc);
	}

	/**
	 * Margins are 10% of the width on each side and 20% of the height at top and bottom. For
	 * example, a 500x300 canvas gives 50 px side margins and 60 px top and bottom margins.
	 */
	void setEchelle() 
	{
		Dimension d = getSize();
		this.cWidth = d.width;
		this.cHeight = d.height;
		this.MargeG = cWidth/10;
		this.MargeD = cWidth/10;
		this.MargeH = cHeight/5;
		this.MargeB = cHeight/5;
	}

	public float X2xc(float X) 	{
		// Linear map from data X to pixels. For example, with width 500, margins 50, Xm=90 and
		// XM=140, X=115 maps to 50 + 25*400/50 = 250.
		return  (float) (this.MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm)); 
	} 

	public float Y2yc(float Y) 	{
		// Screen y grows downward, so the value is flipped. For example, with height 300, margins
		// 60, Ym=10 and YM=40, Y=25 maps to 300-(60+15*180/30) = 150.
		return (float) (cHeight - (MargeH + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym))); 
	} 

	public float xc2X(float xc) 	{
		return  (float) (xc - this.MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) + Xm; 
	} 

	public float yc2Y(float yc) 	{
		return  (float) ((cHeight - yc - MargeH))*(YM-Ym)/(cHeight-MargeH-MargeB) + Ym; 
	} 

	public float Xcurs2xc(float X) 	{
      float XX;
	  // Cursor values live on their own scale Xmcurs..XMcurs. They are first mapped linearly onto
	  // XmcursLim..XMcursLim in plot units, then onto the screen. With the default limits both
	  // ranges equal Xm..XM, so this is the identity.
	  XX = (float) (XmcursLim + (X-Xmcurs)*(XMcursLim-XmcursLim)/(XMcurs-Xmcurs)); 
	  return (X2xc(XX));
	} 

	public float Ycurs2yc(float Y) 	{
      float YY;
	  YY = (float) (YmcursLim + (Y-Ymcurs)*(YMcursLim-YmcursLim)/(YMcurs-Ymcurs)); 
	  return (Y2yc(YY));
	} 

	public float xc2Xcurs(float xc) 	{
      float X;
	  X = (float) xc2X(xc);
	  // Inverse of Xcurs2xc: screen to plot units, then plot limits back to cursor units. It
	  // divides by zero if XMcursLim equals XmcursLim.
	  return ((X-XmcursLim)/(XMcursLim-XmcursLim)*(XMcurs-Xmcurs)+Xmcurs); 
	} 

	public float yc2Ycurs(float yc) 	{
      float Y;
	  Y = (float) yc2Y(yc);
	  return ((Y-YmcursLim)/(YMcursLim-YmcursLim)*(YMcurs-Ymcurs)+Ymcurs); 
	} 

	public void setCurseurX_X(float new_cursX_X,int n) 	{
		this.cursX_X[n] = new_cursX_X;
		this.cursX_xc[n] = (float) Xcurs2xc(cursX_X[n]);
	}

	public void reCalcCurseurX_X() 	{
		int n;
		for (n = 0;  n < NBCURSX;  n++) {
			cursX_xc[n] = (float) Xcurs2xc(cursX_X[n]);
		}
	}

	public void setCurseurX_Y(float new_cursX_Y,int n) 	{
		this.cursX_Y[n] = new_cursX_Y;
		this.cursX_yc[n] = (float) Ycurs2yc(cursX_Y[n]);
	}

	public void AfficheAxes2d(Graphics g) {
		int i,nbgradx = 3,nbgrady=3;
		g.setColor(Color.black);
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym));
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));
		g.drawString(labelx,(int) X2xc(XM), (int) Y2yc(Ym)-10);
		g.drawString(labely,(int) X2xc(Xm)+10, (int) Y2yc(YM));
		for (i = 0;  i < nbgradx;  i++) {
			// Three ticks are placed at Xm, the midpoint and XM. nbgradx-1 must not be zero.
			g.drawString(gradx_type ? ""+Math.round(Xm+i*(XM-Xm)/(nbgradx-1)) : new Float(Xm+i*(XM-Xm)/(nbgradx-1)).toString(),(int) X2xc(Xm+i*(XM-Xm)/(nbgradx-1)),(int) Y2yc(Ym)+15);
		}
		for (i = 0;  i < nbgrady;  i++) {
			g.drawString(new Float(Ym+i*(YM-Ym)/(nbgrady-1)).toString(),(int) X2xc(Xm)-21,(int) Y2yc(Ym+i*(YM-Ym)/(nbgrady-1)));
		}
		if (cursIndep==1) { //axes propres aux curseurs, en x et en y
			g.setColor(Color.black);
			g.drawLine((int) X2xc(XmcursLim), (int) Y2yc(YmcursLim), (int) X2xc(XMcursLim), (int) Y2yc(YmcursLim));
			g.drawLine((int) X2xc(XmcursLim), (int) Y2yc(YmcursLim), (int) X2xc(XmcursLim), (int) Y2yc(YMcursLim));
			g.drawString(labelcursx,(int) X2xc(XMcursLim), (int) Y2yc(YmcursLim)-10);
			g.drawString(labelcursy,(int) X2xc(XmcursLim)+10, (int) Y2yc(YMcursLim));
			for (i = 0;  i < nbgradx;  i++) {
			   g.drawString(new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1)).toString(),(int) X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)),(int) Y2yc(YmcursLim)+15);
			}
			for (i = 0;  i < nbgradx;  i++) {
			   g.drawString(new Float(Ymcurs+i*(YMcurs-Ymcurs)/(nbgradx-1)).toString(),(int) X2xc(XmcursLim)-25,(int) Y2yc(YmcursLim+i*(YMcursLim-YmcursLim)/(nbgradx-1)));
			}
		} else if (cursIndep==2) { //axe propre aux curseurs, en x seulement
			g.setColor(Color.black);
			g.drawLine((int) X2xc(XmcursLim), (int) Y2yc(YmcursLim), (int) X2xc(XMcursLim), (int) Y2yc(YmcursLim));
			g.drawString(labelcursx,(int) X2xc(XMcursLim), (int) Y2yc(YmcursLim)-10);
			for (i = 0;  i < nbgradx;  i++) {
			   g.drawString(new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1)).toString(),(int) X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)),(int) Y2yc(YmcursLim)+15);
			}
		}
	}

	public void AfficheCurseurs(Graphics g) 	{
		Polygon p = new Polygon();
		int n,Dx = 3,Do=6;
		// Cursor screen x positions are recomputed on every paint, so changes to the cursor scale
		// take effect at once.
		reCalcCurseurX_X();
		for (n = 0;  n < NBCURSX;  n++) {
			p = new Polygon();
			p.addPoint((int) cursX_xc[n]-Dx,(int) cursX_yc[n]-Dx);
			p.addPoint((int) cursX_xc[n]-Dx,(int) cursX_yc[n]+Dx); 
			p.addPoint((int) cursX_xc[n]+Dx,(int) cursX_yc[n]+Dx);
			p.addPoint((int) cursX_xc[n]+Dx,(int) cursX_yc[n]-Dx);
			g.setColor(Color.black);
			g.fillPolygon(p);
		}
		// tks: a ring marks the hidden law's parameters, on the cursor scale
		if (NBCURSX > 0 && containedBy instanceof tks)
			g.drawOval((int) Xcurs2xc(((tks) containedBy).lprobh.a) - 5, (int) Ycurs2yc(((tks) containedBy).lprobh.lambda) - 5, 10, 10);
	}

	public void setCourbe(double[] courbe1) 
		{
		this.courbe = courbe1;
		}

	public void setCourbe2(double[] courbe12) 
		{
		this.courbe2 = courbe12;
		}

	public void paint(Graphics g) 	{
		int i;
		float xm2 = Xm, xM2 = XM;	// range of courbe2 in topocd 0 to 2: Xm2..XM2 once an owner set them
		if (XM2 != Xm2) { xm2 = Xm2; xM2 = XM2; }
		if (Graphique == 1) {	// sample mode: the cursors start at lprob's parameters and size
			if (premiere_iteration==1) {
				setEchelle();
				setCurseurX_Y(lprob.r1t,0);
				setCurseurX_Y(lprob.r2t,1);
				setCurseurX_X(lprob.NBPTS,2);
				setCurseurX_Y(Ym,2);
				premiere_iteration = 0;
			}
			AfficheAxes2d(g);
			g.setColor(Color.gray);
			for (i = 0;  i < 2;  i++)
				g.drawLine((int) X2xc(Xm), (int) cursX_yc[i], (int) X2xc(XM), (int) cursX_yc[i]);
			g.setColor(color_points);
			for (i = 0;  i < lprob.NBPTS;  i++)
				g.fillOval((int) X2xc(i+1)-2, (int) Y2yc((float) lprob.echantillons[i])-2, 5, 5);
			AfficheCurseurs(g);
			return;
		}
		// The scale and cursor screen positions are computed on the first paint only. Later size
		// changes keep the old margins until premiere_iteration is set back to 1.
		if (premiere_iteration==1)  	{ //initialisation au premier affichage seulement
			switch (Graphique) {
				case 0:
					//calcule l'échelle 
					setEchelle();
					//calcule les curseurs en coordonnées écran
					for (i = 0;  i < NBCURSX;  i++)  	{	
						setCurseurX_X(cx0[i],i);
						setCurseurX_Y(cy0[i],i);
					}
					// tchi2 and tks show their p-value from the first paint, once the cursors are placed
					if (containedBy instanceof tchi2) ((tchi2) containedBy).calcul_pvaleur();
					if (containedBy instanceof tks) ((tks) containedBy).calcul_pvaleur();
					break;
			}
			premiere_iteration = 0;
		}
		g.setColor(Color.red);
		this.AfficheAxes2d(g);
		AfficheCurseurs(g);
		//traits de rappel du premier curseur vers les axes
		if (this.traitcurs == 1) {
			if (this.topocd<3) {
				g.setColor(Color.red);
				// Maps the first cursor's X to a sample index using the same i*(XM-Xm)/NBPTS
				// spacing as the drawn curve. A cursor at XM gives i = NBPTS, kept to the last
				// sample, and one left of Xm is kept to the first.
				i = (int) ((cursX_X[0]- Xm)/(XM-Xm)*(NBPTS));
				if (i > NBPTS-1) i = NBPTS-1;
				if (i < 0) i = 0;
				g.drawLine((int) this.cursX_xc[0], (int) Y2yc(Ym), (int) this.cursX_xc[0], (int) Y2yc((float) courbe[i]));
				g.drawLine((int) X2xc(Xm), (int) Y2yc((float) courbe[i]), (int) this.cursX_xc[0], (int) Y2yc((float) courbe[i]));
			} else {
				int j;
				float yy2;
				// When topocd is 3, courbe holds increasing x values indexed by y. The guide line
				// goes to the first index whose x is not below the cursor, capped at NBPTS-1.
				if (cursX_X[0]>courbe[NBPTS-2]) yy2 = NBPTS-1;
				else {
					// Linear scan; it relies on courbe being sorted upward and on the cursor
					// staying below courbe[NBPTS-2], which the test above ensures.
					for(j=0;cursX_X[0]>courbe[j];j++);
					yy2 = j;
				}
				// Index j is turned into the y value j-1 and drawn on the Y scale. This treats the
				// curve's sample index as a y value.
				yy2 = yy2 - 1.f;
				g.setColor(Color.red);
				g.drawLine((int) this.cursX_xc[0], (int) Y2yc(Ym), (int) this.cursX_xc[0], (int) Y2yc(yy2));
				g.drawLine((int) X2xc(Xm), (int) Y2yc(yy2), (int) this.cursX_xc[0], (int) Y2yc(yy2));
			}
			
		}	
		if (topocd == 0) { //courbe continue
			g.setColor(Color.red);
			for (i = 0;  i < NBPTS - 1;  i++)  	{
				g.drawLine((int) X2xc(Xm+i*(XM-Xm)/(NBPTS)), (int) Y2yc((float) courbe[i]), (int) X2xc(Xm+(i+1)*(XM-Xm)/NBPTS), (int) Y2yc((float) courbe[i+1]));
			}
			if (dualgraph || this.containedBy.graphtype()) {
				g.setColor(Color.blue);
				for (i = 0;  i < NBPTS2 ;  i++)  	{
					// Samples equal to -100 in courbe2 mark points with no value and are not
					// drawn. Each blue segment is a horizontal step from sample i to i+1.
					if (courbe2[i]!=-100) g.drawLine((int) X2xc(xm2+(xM2-xm2)*i/NBPTS2), (int) Y2yc((float) courbe2[i]), (int) X2xc(xm2+(xM2-xm2)*(i+1)/NBPTS2), (int) Y2yc((float) courbe2[i]));
					if (dualgraph && courbe2[i]!=-100) {	// bar outline
						g.drawLine((int) X2xc(xm2+(xM2-xm2)*i/NBPTS2), (int) Y2yc(Ym), (int) X2xc(xm2+(xM2-xm2)*i/NBPTS2), (int) Y2yc((float) courbe2[i]));
						g.drawLine((int) X2xc(xm2+(xM2-xm2)*(i+1)/NBPTS2), (int) Y2yc(Ym), (int) X2xc(xm2+(xM2-xm2)*(i+1)/NBPTS2), (int) Y2yc((float) courbe2[i]));
					}
				}
			}
		}
		else if (topocd == 1) { //histogramme en bâtons
			g.setColor(Color.red);
			for (i=0; i<NBPTS; i++) {
				// Bars cover XM+1-Xm units so that NBPTS integer classes from Xm to XM each get a
				// slot. The blue bars are shifted 1 pixel further so they do not hide the red
				// ones.
				g.drawLine((int) (1+X2xc(Xm+i*(XM+1-Xm)/NBPTS)), (int) Y2yc(Ym), (int) (1+X2xc(Xm+i*(XM+1-Xm)/NBPTS)), (int) Y2yc((float) courbe[i]));
			}
			if (dualgraph || this.containedBy.graphtype()) {
				g.setColor(Color.blue);
				for (i=0; i<NBPTS2; i++) {
					if (courbe2[i]!=-100) g.drawLine((int) (2+X2xc(xm2+i*(xM2+1-xm2)/NBPTS2)), (int) Y2yc(Ym), (int) (2+X2xc(xm2+i*(xM2+1-xm2)/NBPTS2)), (int) Y2yc((float) courbe2[i]));
				}
			}
			
		}
		else if (topocd == 2) { //courbe en paliers
			g.setColor(Color.red);
			for (i = 0;  i < NBPTS;  i++)  	{
				g.drawLine((int) X2xc(Xm+i*(XM-Xm)/(NBPTS)), (int) Y2yc((float) courbe[i]), (int) X2xc(Xm+(i+1)*(XM-Xm)/NBPTS), (int) Y2yc((float) courbe[i]));
			}
			if (dualgraph || this.containedBy.graphtype()) {
				g.setColor(Color.blue);
				for (i = 0;  i < NBPTS2 ;  i++)  	{
					if (courbe2[i]!=-100) g.drawLine((int) X2xc(xm2+(xM2-xm2)*i/NBPTS2), (int) Y2yc((float) courbe2[i]), (int) X2xc(xm2+(xM2-xm2)*(i+1)/NBPTS2), (int) Y2yc((float) courbe2[i]));
				}
			}
		} else if (topocd==3) { //axes inversés : la courbe donne x en fonction de y
			g.setColor(Color.red);
			for (i = 0;  i < NBPTS - 1;  i++)  	{
				// Inverted layout: sample i gives an x value, and y steps evenly over NBPTS-1
				// gaps, so the last sample lands exactly on YM.
				g.drawLine((int) X2xc((float) courbe[i]), (int) Y2yc(Ym+i*(YM-Ym)/(NBPTS-1)), (int) X2xc((float) courbe[i+1]), (int) Y2yc(Ym+i*(YM-Ym)/(NBPTS-1)));
			}
			if (dualgraph || this.containedBy.graphtype()) {
				g.setColor(Color.blue);
				for (i = 0;  i < NBPTS2 - 1;  i++)  	{
					if (courbe2[i]!=-100) g.drawLine((int) X2xc((float) courbe2[i]), (int) Y2yc(Ym+(YM-Ym)*i/(NBPTS2-1)), (int) X2xc((float) courbe2[i+1]), (int) Y2yc(Ym+(YM-Ym)*i/(NBPTS2-1)));
				}
			}
		}
		// tchi2: a black vertical line at the hidden law's parameter r1t
		if (containedBy instanceof tchi2) {
			g.setColor(Color.black);
			g.drawLine((int) X2xc(((tchi2) containedBy).lprobh.r1t), (int) Y2yc(Ym), (int) X2xc(((tchi2) containedBy).lprobh.r1t), (int) Y2yc(YM));
		}
	}
}
