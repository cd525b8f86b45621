/*
 * Plots on an AWT canvas the likelihood p^k(1−p)^(n−k) for p from 0 to 1, in red, with the y axis
 * rescaled so that the curve's maximum reaches the top. A single square cursor sits on small
 * movable axes in the upper right of the plot. Its horizontal position carries n (1 to 20) and its
 * vertical position carries k (0 to 20). Cursor units reach pixels in two affine steps: first onto
 * the sub-rectangle XmcursLim..XMcursLim by YmcursLim..YMcursLim of plot space, then through X2xc
 * and Y2yc. paint samples the curve only on its first call; after that, setCourbeProbas refreshes
 * tProbas and the y scale.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2densitevraisemblance extends Canvas {
	vraisemblance containedBy;
	/**
	 * The curve has NBPTS+1 samples, at p=0, 0.02, …, 1.
	 */
	int NBPTS = 50; // Nb pts du graph densite
	int NBCURSX = 1;	// 1 curseur en X (l'autre est en y)
	public float cursX_alpha[] = new float[NBCURSX];
	public float cursX_xc[] = new float[NBCURSX];
	public float cursX_X[] = new float[NBCURSX];		// (10 par exemple)
	public float cursX_yc[] = new float[NBCURSX];;
	public float cursX_Y[] = new float[NBCURSX];

	// 
	float cWidth,cHeight;
	float MargeG,MargeD,MargeH,MargeB;
	int premiere_iteration = 1;
	// graphe densite
	public float Xm=0;
	public float XM=1;
	public float Ym=0;
	public float YM=0.1f;
	public float Xmcurs=1;
	public float XMcurs=20;
	public float Ymcurs=0;
	public float YMcurs=20;
	// position des curseurs dans le graphe densite
	public float XmcursLim=0.7f;
	public float XMcursLim=1;
	/**
	 * These two limits depend on YM, and CourbeProbas resets them whenever it rescales YM.
	 */
	public float YmcursLim=YM*0.7f;
	public float YMcursLim=YM;
	// variables du jeu de Bernouilli
	public int N = 20;
	String labelcursx = "n";
	String labelcursy = "k";
	String labelx = "x";
	String labely = "y";
	/**
	 * setCourbeProbas replaces this with an array of NBPTS+1 values, and paint iterates over
	 * whatever length it holds.
	 */
	double tProbas[] = new double[20];
	
	graph2densitevraisemblance(vraisemblance parent) {
		// parent
	    containedBy = parent;
	    setEchelle();
	}

	/**
	 * Margins come from the current canvas size: left 1/20, right 1/4, top and bottom 1/5 of each
	 * dimension.
	 */
	void setEchelle(){
		Dimension d = this.getSize();
		cWidth = d.width;
		cHeight = d.height;
		MargeG=cWidth/20;
		MargeD=cWidth/4;
		MargeH=cHeight/5;
		MargeB=cHeight/5;
	}

	// fonctions affines
	public float X2xc(float X) {
		float xc;
		xc=MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
		return(xc);
	}
	public float Y2yc(float Y) {
		float yc;
		yc=cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
		return(yc);
	}
	public float xc2X(float xc) {
		float X;
		X=(xc-MargeG)*(XM-Xm)/((cWidth-MargeG-MargeD))+Xm;
		return(X);
	}
	public float yc2Y(float yc) {
		float Y;
		Y=(cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;
		return(Y);
	}
	// fonctions affines curseurs
	public float Xcurs2xc(float X) {
		// convertit d'abord les abscisses curseurs en abscisses graphe densite
		// puis l'abscisse en abscisse fenetre
		float xc;
		// The first stage maps Xmcurs..XMcurs onto XmcursLim..XMcursLim: n=10 gives
		// 0.7+9×0.3/19≈0.842, which X2xc then turns into pixels.
		float XX = XmcursLim+(X-Xmcurs)*(XMcursLim-XmcursLim)/(XMcurs-Xmcurs);
		xc=X2xc(XX);	// conversion specifique
		return(xc);
	}
	public float Ycurs2yc(float Y) {
		float yc;
		// With k=8, YY=0.7·YM+8×0.3·YM/20=0.82·YM, so this result moves whenever YM is rescaled.
		float YY = YmcursLim+(Y-Ymcurs)*(YMcursLim-YmcursLim)/(YMcurs-Ymcurs);
		yc=Y2yc(YY);
		return(yc);
	}
	public float xc2Xcurs(float xc) {
		float X;
		X=xc2X(xc);
		// Undoes both stages of Xcurs2xc, in reverse order.
		X=(X-XmcursLim)/(XMcursLim-XmcursLim)*(XMcurs-Xmcurs)+Xmcurs;
		return(X);
	}
	public float yc2Ycurs(float yc) {
		float Y;
		Y=yc2Y(yc);
		Y=(Y-YmcursLim)/(YMcursLim-YmcursLim)*(YMcurs-Ymcurs)+Ymcurs;
		return(Y);
	}

	public void setCurseurX_X(float new_cursX_X,int n) {
		cursX_X[n]=new_cursX_X;
		cursX_xc[n]=Xcurs2xc(cursX_X[n]);
	}
	/**
	 * Recomputes the pixel x from the stored n with the current scale; no matching pass exists for
	 * the pixel y.
	 */
	public void reCalcCurseurX_X() {
		int n;
		for (n=0;n<NBCURSX;n++) {
			cursX_xc[n]=Xcurs2xc(cursX_X[n]);
		}
	}

	
	public void setCurseurX_Y(float new_cursX_Y,int n) {
		cursX_Y[n]=new_cursX_Y;
		// The pixel uses the y range current at this call, and CourbeProbas later changes that
		// range without recomputing cursX_yc.
		cursX_yc[n]=Ycurs2yc(cursX_Y[n]);
		
	}
	
	public void setCourbeProbas() {
		// Cursor values are truncated to int, so n=10.7 is taken as 10.
		tProbas=CourbeProbas((int)cursX_X[0],(int)cursX_Y[0]);
	}

	double[] CourbeProbas(int n,int k){
	  	double courbed[] = new double[NBPTS+1];
	  	double p=0,max=0;
	  	int i=0;
	  	for (i=0;i<=NBPTS;i++) {
	  		p=(double)i/(double)NBPTS;
	  		// For n=10 and k=8 the peak is at p=0.8 (i=40), where 0.8^8×0.2^2≈0.00671 becomes YM.
	  		courbed[i] = Math.pow(p,k)*Math.pow(1-p,n-k);
	  		if(courbed[i]>max) {
	  			max=courbed[i];
			}
	  	}
		// When the maximum is at or below 1e−7, the previous YM and cursor range are kept.
		if(max>0.0000001) {
			YM=(float)max;
			YMcursLim=YM;
			YmcursLim=0.7f*YM;
		}
		return(courbed);
	}

	public void paint(Graphics g) {
		if(premiere_iteration==1) {
			setEchelle();
			// Starts at n=10 and k=8; the cursor pixels are set before setCourbeProbas rescales
			// YM.
			setCurseurX_X(10,0);
			setCurseurX_Y(8,0);
			// computing probability curve
			setCourbeProbas();
			premiere_iteration=0;
		}

		g.setColor(Color.black);
		AfficheAxes2d(g);
		AfficheCurseurs(g);
		// affiche la courbe des probabilites
		g.setColor(Color.red);
		// x is spaced by (XM−Xm)/NBPTS to match the p values used in CourbeProbas.
		for(int i=0;i<tProbas.length-1;i++){
			// tProbas[i] en fonction abscisses xc
			g.drawLine((int)X2xc(Xm+i*(XM-Xm)/NBPTS),(int)Y2yc((float)(tProbas[i])),(int)X2xc(Xm+(i+1)*(XM-Xm)/NBPTS),(int)Y2yc((float)(tProbas[i+1])));
		}
	}
		
	public void AfficheAxes2d(Graphics g){
		// affiche axes de la fenetre de densite de probabilite
		// et des n reels autorises par curseur n
	  	int nbgradxc = 3;
		int nbgradyc = 3;
	  	int nbgradx = 11;
	  	int nbgrady = 2;

		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym)); // Axe X
		g.drawString("p",(int)X2xc(XM+0.2f),(int)Y2yc(Ym-0.0f));
		g.drawLine((int)X2xc(0),(int)Y2yc(Ym),(int)X2xc(0),(int)Y2yc(YM));	// Axe Y
		g.drawString("",(int)X2xc(0.2f),(int)Y2yc(YM));

		// GRADUATIONS
		int i=0;
		// Eleven labels from 0 to 1 in steps of 0.1, placed 15 pixels below the x axis.
		for(i=0;i<nbgradx;i++){
			g.drawString(new Float(Xm+i*(XM-Xm)/(nbgradx-1)).toString(),(int)X2xc(Xm+i*(XM-Xm)/(nbgradx-1)),(int)Y2yc(Ym)+15); // Axe X
		}
		
		// nbgrady−1 is 1, so these put "0" at Ym and "max" at YM.
		g.drawString("0",(int)X2xc(Xm)-25,(int)Y2yc(Ym+0.0f*(YM-Ym)/(nbgrady-1)));	// Axe Y
		g.drawString("max",(int)X2xc(Xm)-25,(int)Y2yc(Ym+1.0f*(YM-Ym)/(nbgrady-1)));

		// AXES DEPLACEABLES
		// en noir
		g.setColor(Color.black);
		// The movable axes bound XmcursLim..XMcursLim by YmcursLim..YMcursLim in plot space. The
		// line after them runs from k=1 at the left edge (n=1) to k=21 at the right edge (n=20),
		// in cursor units.
		g.drawLine((int)X2xc(XmcursLim),(int)Y2yc(YmcursLim),(int)X2xc(XMcursLim),(int)Y2yc(YmcursLim)); // Axe X deplacable
		g.drawLine((int)X2xc(XmcursLim),(int)Y2yc(YmcursLim),(int)X2xc(XmcursLim),(int)Y2yc(YMcursLim)); // Axe Y deplacable

		// echelon mobile (n reel)
		g.drawLine((int)X2xc(XmcursLim),(int)Ycurs2yc(Ymcurs+1),(int)X2xc(XMcursLim),(int)Ycurs2yc(YMcurs+1));

		// labels
		g.drawString(labelcursx,(int)X2xc(XMcursLim),(int)Y2yc(YmcursLim)-10);
		g.drawString(labelcursy,(int)X2xc(XmcursLim)+10,(int)Y2yc(YMcursLim));	// Axe Y deplacable

		for(i=0;i<nbgradxc;i++){
			// Three labels at n=1, 10 and 20, because the middle value 10.5 is truncated to 10.
			g.drawString(new Integer((int)(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradxc-1))).toString(),(int)X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradxc-1)),(int)Y2yc(YmcursLim)+15); // Axe X deplacable
		}
		for(i=0;i<nbgradxc;i++){
			g.drawString(new Integer((int)(Ymcurs+i*(YMcurs-Ymcurs)/(nbgradxc-1))).toString(),(int)X2xc(XmcursLim)-25,(int)Y2yc(YmcursLim+i*(YMcursLim-YmcursLim)/(nbgradxc-1))); // Axe Y deplacable
		}

	}
		
	/**
	 * Fills a 6×6 pixel square around each cursor's stored pixel position; with NBCURSX=1 there is
	 * one square.
	 */
	public void AfficheCurseurs(Graphics g) {
		Polygon p = new Polygon();
		int Dx = 3;
		int Do = 6;
		for(int n=0;n<NBCURSX;n++) {
			p = new Polygon();
			p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc[n]-Dx);
			p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc[n]+Dx);
			p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc[n]+Dx);
			p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc[n]-Dx);
		    g.setColor(Color.black);
		    g.fillPolygon(p);
		}
	}
}
