/*
 * Draws on an AWT canvas the curve a·l·x^(a−1)·exp(−l·x^a) for x from 0 to 3 in red, next to a
 * small pair of movable axes with one square cursor. The cursor's horizontal position carries a
 * and its vertical position carries l. Values reach pixels through affine maps that depend on the
 * margins set by setEchelle. setCourbeDens samples the curve into tDensite from the cursor values,
 * and paint only redraws it after the first call, so changing a cursor needs setCurseurX_Y, then
 * setCourbeDens, then a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2densitelweibull extends Canvas {
	lweibull containedBy;

	/**
	 * CourbeDens and the paint loop both space samples (XM−Xm)/NBPTS apart, so their x values
	 * match index for index.
	 */
	int NBPTS = 300;
	//
	int NBCURSXY = 2;		// 2 curseurs, indices : 0 : a  et 1 : l
	public float cursX_Y[] = new float[NBCURSXY];
	/**
	 * Pixel offset of each cursor inside the movable axes: index 0 is horizontal, index 1
	 * vertical.
	 */
	public float cursXY_xyc[] = new float[NBCURSXY];
	// 
	float cWidth,cHeight;
	float MargeG,MargeD,MargeH,MargeB;
	int premiere_iteration = 1;
	// graphe densite et cdf
	public float Xm=0;
	public float XM=3;
	public float Ym=0;
	public float YM=1;
	// grandeurs reelles curseurs
	public float Xmca=0;
	/**
	 * Range of a spread across the plot width, and below it the range of l across the plot height;
	 * these are used only for the movable axes.
	 */
	public float XMca=15;
	public float Ymcl=0;
	public float YMcl=15;
	//
	double tDensite[] = new double[NBPTS];
	
	graph2densitelweibull(lweibull parent) {
		// parent

		containedBy = parent;

		setEchelle();
	}

	/**
	 * Margins are fractions of the canvas size at call time: a 500×300 canvas gives MargeG=20,
	 * MargeD=125 and MargeH=MargeB=20, leaving a 355×260 plot area.
	 */
	void setEchelle(){
		Dimension d = this.getSize();
		cWidth = d.width;
		cHeight = d.height;
		MargeG=cWidth/25;
		MargeD=cWidth/4;
		MargeH=cHeight/15;
		MargeB=cHeight/15;
	}

	public float X2xc(float X) {
		float xc;
		// With the 500×300 example, X=1.5 gives 20+1.5×355/3=197.5.
		xc=MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
		return(xc);
	}
	public float Y2yc(float Y) {
		float yc;
		// Screen y grows downward, so the value is measured up from the bottom margin: Y=0.5 gives
		// 300−(20+0.5×260)=150.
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

	// grandeurs reelles curseurs
	public float X2xca(float X) {
		float xc;
		// Same layout as X2xc but over Xmca..XMca, so a=1.5 gives 20+1.5×355/15=55.5.
		xc=MargeG+(X-Xmca)*(cWidth-MargeG-MargeD)/(XMca-Xmca);
		return(xc);
	}
	public float Y2ycl(float Y) {
		float yc;
		yc=cHeight-(MargeH+(Y-Ymcl)*(cHeight-MargeH-MargeB)/(YMcl-Ymcl));
		return(yc);
	}
	public float xc2Xca(float xc) {
		float lc;
		lc=(xc-MargeG)*(XMca-Xmca)/((cWidth-MargeG-MargeD))+Xmca;
		return(lc);
	}
	public float yc2Ycl(float yc) {
		float ac;
		ac=(cHeight-yc-MargeH)*(YMcl-Ymcl)/(cHeight-MargeH-MargeB)+Ymcl;
		return(ac);
	}
	
	public void paint(Graphics g) {
		// The scale is recomputed here with the size the canvas has when drawn, then both cursors
		// start at 1.5 and the curve is sampled from them.
		if(premiere_iteration==1) {
			setEchelle();
			setCurseurX_Y(1.5f,0);
			setCurseurX_Y(1.5f,1);
					
			// computing density curve
			setCourbeDens();
			premiere_iteration=0;
		}

		g.setColor(Color.black);
		AfficheAxes2d(g);
		AfficheCurseur(g);
		// affiche la courbe de densite
		g.setColor(Color.red);
		// Joins consecutive samples with NBPTS−1 segments, so the last segment ends at x=2.99.
		for(int i=0;i<NBPTS-1;i++){
			float x1=Xm+i*(XM-Xm)/NBPTS;  
			float x2=Xm+(i+1)*(XM-Xm)/NBPTS;  
			// tDensite[i] en fonction abscisses xc
			g.drawLine((int)X2xc(x1),(int)Y2yc((float)(tDensite[i])),(int)X2xc(x2),(int)Y2yc((float)(tDensite[i+1])));
		}
	}
		
	/**
	 * Only n of 0 or 1 is handled; any other n changes nothing.
	 */
	public void setCurseurX_Y(float XY,int n) {
		if(n==0){
			cursX_Y[n]=XY;
			cursXY_xyc[n]=X2xca(cursX_Y[n]);
		}
		if(n==1){
			cursX_Y[n]=XY;
			cursXY_xyc[n]=Y2ycl(cursX_Y[n]);
		}
	}

	public void AfficheAxes2d(Graphics g){
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym)); // Axe X
		g.drawString("x",(int)X2xc(XM+0.04f),(int)Y2yc(Ym-0.01f));
		g.drawLine((int)X2xc(0),(int)Y2yc(Ym),(int)X2xc(0),(int)Y2yc(YM));	// Axe Y
		g.drawString("f(x)",(int)X2xc(0.04f),(int)Y2yc(YM));

		// AXES DEPLACEABLES
		g.drawLine((int)(X2xca(0.5f))+(int)(X2xc(3)),
				   (int)(Y2ycl(0.5f))+(int)(Y2yc(1.6f)),
				   (int)(X2xca(3))+(int)(X2xc(3)),
			   	   (int)(Y2ycl(0.5f))+(int)(Y2yc(1.6f)));		// Axe X deplacable
		// The movable axes run from 0.5 to 3 in cursor units and are shifted by the pixel
		// positions of X=3 and Y=1.6 on the main scale, which places them right of the curve.
		g.drawLine((int)(X2xca(0.5f))+(int)(X2xc(3)),
				   (int)(Y2ycl(0.5f))+(int)(Y2yc(1.6f)),
				   (int)(X2xca(0.5f))+(int)(X2xc(3)),
				   (int)(Y2ycl(3))+(int)(Y2yc(1.6f)));			// Axe Y deplacable
		// GRADUATIONS
		g.drawString("0",(int)X2xc(Xm-0.05f),(int)Y2yc(Ym-0.05f)); // Axe X
		g.drawString("3",(int)X2xc(XM-0.05f),(int)Y2yc(Ym-0.05f));
		// AXES DEPLACEABLES
		g.drawString("0.5",(int)(X2xca(0.5f))+(int)(X2xc(3)),
				(int)(Y2ycl(0.5f))+(int)(Y2yc(1.55f)));			// Axe X deplacable
		g.drawString("3",(int)(X2xca(3))+(int)(X2xc(3)),
				(int)(Y2ycl(0.5f))+(int)(Y2yc(1.55f)));		
		g.drawString("0.5",(int)(X2xca(0.5f))+(int)(X2xc(2.85f)),
			   	(int)(Y2ycl(0.5f))+(int)(Y2yc(1.6f)));			// Axe Y deplacable
		g.drawString("3",(int)(X2xca(0.5f))+(int)(X2xc(2.9f)),
				(int)(Y2ycl(3))+(int)(Y2yc(1.58f)));		

		// AXES DEPLACEABLES 
		g.drawString("a",(int)(X2xca(3))+(int)(X2xc(3)),
			(int)(Y2ycl(0.5f))+(int)(Y2yc(1.6f)));			// Axe X deplacable
		g.drawString("l",(int)(X2xca(0.5f))+(int)(X2xc(3.05f)),
				(int)(Y2ycl(3))+(int)(Y2yc(1.58f)));		
	}
	
	/**
	 * Fills a 6×6 pixel square around the cursor, with the same X2xc(3) and Y2yc(1.6) offsets as
	 * the movable axes so that it stays on them.
	 */
	public void AfficheCurseur(Graphics g) {
		Polygon p = new Polygon();
		int Dx = 3;
		p.addPoint((int)cursXY_xyc[0]+(int)(X2xc(3))-Dx, (int)cursXY_xyc[1]+(int)(Y2yc(1.6f))-Dx);
	    p.addPoint((int)cursXY_xyc[0]+(int)(X2xc(3))-Dx, (int)cursXY_xyc[1]+(int)(Y2yc(1.6f))+Dx);
	    p.addPoint((int)cursXY_xyc[0]+(int)(X2xc(3))+Dx, (int)cursXY_xyc[1]+(int)(Y2yc(1.6f))+Dx);
	    p.addPoint((int)cursXY_xyc[0]+(int)(X2xc(3))+Dx, (int)cursXY_xyc[1]+(int)(Y2yc(1.6f))-Dx);
	    g.setColor(Color.black);
	    g.fillPolygon(p);
	}
		
	public void setCourbeDens() {
		// Reads a from cursX_Y[0] and l from cursX_Y[1], and replaces the whole array.
		tDensite=CourbeDens(cursX_Y[0],cursX_Y[1]);
	}

	double[] CourbeDens(float a, float l){
	  	double courbed[] = new double[NBPTS];
	  	for (int i=0;i<NBPTS;i++) {
	  		double x = Xm+(double)i/(double)NBPTS*(XM-Xm);
	  		// At x=0 the factor x^(a−1) is 0 for a>1, 1 for a=1 and infinite for a<1. With a=l=1.5
	  		// and x=1 the value is 2.25×exp(−1.5)≈0.502.
	  		courbed[i] = a*l*Math.pow(x,a-1)*Math.exp(-l*Math.pow(x,a));
	  	}
		return(courbed);
	}
}
