/*
 * Draws a fixed cloud of points, a red straight line through two cursors, labelled axes and a red
 * gauge whose height grows with the mean squared vertical gap between the points and that line. On
 * the first paint, setEchelle sizes the margins, Nuage loads the points and computes the
 * least-squares slope amin and intercept bmin, and both cursors are placed on that best-fit line.
 * Every paint then redraws from the shared fields: the cursor arrays, the data window Xm..XM by
 * Ym..YM, and courbe. The X2xc/Y2yc conversions and their inverses rely on setEchelle having run
 * first.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dreg_lin_simple extends Canvas {

	/**
	 * Parent whose label_ecart_val receives the rounded error and whose NBCHIFFRES sets the
	 * rounding step.
	 */
	reg_lin_simple containedBy;

	// variables diverses
	// -------------------------------------

	int NBPTS = 525;
	/**
	 * Exactly two cursors: the drawn line, its slope and the error all use indices 0 and 1 only.
	 */
	int NBCURSX = 2;
	int xc,yc;
	int relief;
	float PI = (float)3.1415193;
	float fact_loupe_age = (float)1.0;
	float fact_loupe_taille = (float)1.0;
	float fact_loupe_dens = (float)1;
	
	public float[] cursX_alpha=new float[NBCURSX];
	/**
	 * Pixel positions cached by the setters; cursX_X and cursX_Y hold the same cursors in data
	 * units.
	 */
	public float[] cursX_xc=new float[NBCURSX];
	public float[] cursX_X=new float[NBCURSX];
	public float[] cursX_yc=new float[NBCURSX];
	public float[] cursX_Y=new float[NBCURSX];
	/**
	 * Data window shown on the canvas; every point, tick and cursor is scaled against these
	 * bounds.
	 */
	public float Xm=90, XM=140, Ym=10, YM=40;
	float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;
	float R2 = (float)Math.sqrt(2);
	/**
	 * Set to 0 after the first paint, so scale, points and initial cursors are computed once.
	 */
	int premiere_iteration=1;
	
	
	/**
	 * Replaced by setCourbe with the array from Nuage, indexed as [point][0 = x, 1 = y].
	 */
	double[][] courbe = new double[2][NBPTS];
	//-------------------------------------------------------------------------------
	// PARAMETRES facteurs d'ajustement de la courbe.
	//-------------------------------------------------------------------------------
	float coefdilatx =(float)0.7;
	//-------------------------------------------------------------------------------
	// RESULTATS provenant de l'algorithme
	//-------------------------------------------------------------------------------
	public int genre = 0;
	
	/**
	 * Least-squares slope and intercept of the cloud, filled in by Nuage.
	 */
	float amin, bmin;
	
  // ---------------DEFINITION DES METHODES--------------------------------------
	graph2dreg_lin_simple(reg_lin_simple containedByIn){
		containedBy=containedByIn;
	}
	/**
	 * Left margin is a tenth of the width, the others a twentieth; a 500x300 canvas gives 50, 25,
	 * 15 and 15 pixels.
	 */
	void setEchelle(){
		Dimension d = getSize();
		cWidth = d.width;
		cHeight = d.height;
		MargeG = cWidth/10;
		MargeD = cWidth/20;
		MargeH = cHeight/20;
  	MargeB = cHeight/20;
	}
	/**
	 * With the 500-wide example, the plot spans 425 pixels over 50 units, so X=115 maps to
	 * 50+25*425/50 = 262.5.
	 */
	public float X2xc(float X){
		return MargeG+(X-Xm)*(cWidth - MargeG - MargeD)/(XM-Xm);
	}
	/**
	 * The result is subtracted from cHeight because screen y grows downward; with height 300, Y=25
	 * maps to 300-(15+15*270/30) = 150.
	 */
	public float Y2yc(float Y){
		return cHeight-(MargeH+(Y-Ym)*(cHeight - MargeH - MargeB)/(YM-Ym));
	}
	/**
	 * Exact inverses of X2xc and Y2yc under the same margins.
	 */
	public float xc2X(float xc){
		return ((xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm);
	}
	public float yc2Y(float yc){
		return ((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym);
	}
	/**
	 * The pixel position is computed at call time, so the setter must run after setEchelle for the
	 * cursor to land in the right place.
	 */
	public void setCurseurX_X(float new_cursX_X, int n){
		cursX_X[n] = new_cursX_X;
		cursX_xc[n] = X2xc(cursX_X[n]);		
	}  
	public void setCurseurX_Y(float new_cursX_Y, int n){
		cursX_Y[n] = new_cursX_Y;
		cursX_yc[n] = Y2yc(cursX_Y[n]);
	}  
	public void AfficheAxes2d(Graphics g){
		// Three ticks per axis split the range in two, giving labels 90, 115, 140 and 10, 25, 40
		// for the default window.
		int nbgradx = 3, nbgrady = 3;
		
		//abscisses
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym)); 
		//ordonnees		
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
		// Axis names sit near the far end of each axis, offset 10 pixels.
		g.drawString("x",(int)X2xc(XM),(int)Y2yc(Ym)-10);
		g.drawString("y",(int)X2xc(Xm)+10,(int)Y2yc(YM));

		//graduations et valeur sur axe des abscisses
		for(int i = 0;i<nbgradx;i++){
			// Tick values are truncated to whole numbers before being printed under the axis.
			g.drawString((new Integer((int)(Xm+i*(XM-Xm)/(nbgradx-1)))).toString(),
			(int)X2xc(Xm+i*(XM-Xm)/(nbgradx-1)),(int)Y2yc(Ym)+15);
		}
		//graduations et valeur sur axe des ordonnees
		for(int i = 0;i<nbgrady;i++){
			g.drawString((new Integer((int)(Ym+i*(YM-Ym)/(nbgrady-1)))).toString(),
			(int)X2xc(Xm)-15,(int)Y2yc(Ym+i*(YM-Ym)/(nbgrady-1)));
		}

	}
	public void AfficheCurseurs(Graphics g){
		Polygon p = new Polygon();
		
		// Half-size in pixels of the square and of the disc, so both markers are 8 pixels wide.
		int Dx = 4, Do = 4;
		
		for(int n = 0;n < NBCURSX;n++){
		
			if(n==0){
				p = new Polygon();
				p.addPoint((int)cursX_xc[n] - Dx,(int)cursX_yc[n]- Dx);
				p.addPoint((int)cursX_xc[n] - Dx,(int)cursX_yc[n]+ Dx);
				p.addPoint((int)cursX_xc[n] + Dx,(int)cursX_yc[n]+ Dx);
				p.addPoint((int)cursX_xc[n] + Dx,(int)cursX_yc[n]- Dx);
				g.setColor(Color.black);
				g.fillPolygon(p);
				}
			else {
				// Drawn in the black set by the n==0 branch, which the loop always runs first.
				g.fillOval((int)cursX_xc[n]-Do,(int)cursX_yc[n]-Do,2*Do,2*Do);
				}	
			}
	}
	/**
	 * The gauge is a black bar 15 pixels wide at x=10, spanning the same pixel height as the y
	 * axis.
	 */
	public void Thermometre(Graphics g){
		Polygon p = new Polygon();
		
		int h,w,d;
		d = 2; h = (int)Y2yc(Ym)-(int)Y2yc(YM); w = 15;
		int cx = 10, cy = (int)Y2yc(YM);

		p.addPoint(cx,cy);
		p.addPoint(cx,cy+h);
		p.addPoint(cx+w,cy+h);
		p.addPoint(cx+w,cy);
		
		g.setColor(Color.black);
	  g.fillPolygon(p);

	// hauteur du niveau proportionnelle a l'ecart, bornee par le thermometre
	int t = (int)Math.min(carres()*4,h-d+1);
		// The red level fills from the bottom inner edge up by t = min(4*carres(), h-1) pixels; a
		// mean squared error of 5 gives 20 pixels.
		p = new Polygon();
		p.addPoint(cx+d,cy+h-t);
		p.addPoint(cx+d,cy+h-d);
		p.addPoint(cx+w-d,cy+h-d);
		p.addPoint(cx+w-d,cy+h-t);
		
		g.setColor(Color.red);
	  g.fillPolygon(p);
	
	}
	
	public void setCourbe(){
		courbe = Nuage();
	}
	
  public void paint(Graphics g){
  	
  	// The canvas size is read only here, so the margins follow the size at the first paint.
  	if(premiere_iteration==1){
			setEchelle();
			
			setCourbe();
			
			setCurseurX_X(100, 0);
			// Y is taken on the best-fit line, so the drawn line starts as the least-squares line
			// and the gauge starts at its minimum.
			setCurseurX_Y(bmin + (float)100*amin, 0);

			setCurseurX_X(130,1);
			setCurseurX_Y( bmin + (float)130*amin , 1);
			
			premiere_iteration=0;
			// The error is rounded to a multiple of 1/NBCHIFFRES before being shown in the
			// parent's label.
			containedBy.label_ecart_val.setText((new Float((float)java.lang.Math.round((float)carres()*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES).toString()));
			
			}
		g.setColor(Color.black); // debut du trace
		AfficheAxes2d(g);
		AfficheCurseurs(g);
		Thermometre(g);
		
		// trace de la droite
		g.setColor(Color.red);
		// Slope through the two cursors; the cursors need distinct X, since equal X makes the
		// float division infinite or NaN.
		float a = (cursX_Y[1]-cursX_Y[0])/(cursX_X[1]-cursX_X[0]); 
		// Both end points lie on the cursor line, evaluated at Xm from cursor 0 and at XM from
		// cursor 1, so the line crosses the whole plot.
		g.drawLine((int)X2xc(Xm),(int)Y2yc(cursX_Y[0]-a*(cursX_X[0]-Xm)),(int)X2xc(XM),(int)Y2yc(cursX_Y[1]-a*(cursX_X[1]-XM)));
		
		// trace du nuage de points
		g.setColor(Color.blue);
  	// Each point is a 2-pixel circle whose top-left corner is at the point's pixel position.
  	for(int i = 0; i < NBPTS-1; i++){
  			g.drawOval((int)X2xc((float)courbe[i][0]),(int)Y2yc((float)courbe[i][1]),2,2);
		}
	}
	/**
	 * Both cursors must be set first, since the line's slope and intercept come from their
	 * data-unit positions.
	 */
	public float carres(){
		// moyenne des carres des ecarts a la droite des curseurs
		float s = 0;
		float a = (cursX_Y[1]-cursX_Y[0])/(cursX_X[1]-cursX_X[0]); 
		// Intercept from cursor 0: b = Y0 - a*X0.
		float b = cursX_Y[0]-a*cursX_X[0]; 
		for(int i = 0; i<NBPTS;i++){
			s+=(float)java.lang.Math.pow(courbe[i][1]-a*courbe[i][0]-b,2);
			}
		// Divides by NBPTS, so the result is the mean squared residual, not the sum.
		return s/NBPTS;
	}
	/**
	 * Returns the fixed point table and, as a side effect, sets amin and bmin to the least-squares
	 * fit of that table.
	 */
	double[][] Nuage(){
		double[][] courbe={
			{114,17},{121,22},{122,20.5},{117,19},{117.5,19.5},{114,20},{119.5,25},{119.5,27},{114.5,20},{107,17},{119,27},{108,19.5},{113,26},{114.5,20.5},
			{116.5,23},{107.5,17},{117.5,27},{117,19},{111,21},{123,27},{117,21},{115,21},{114,22},{117,20},{123,28},{108,17},{116,22.5},{120,20},{123,22},
			{101.5,17},{115,19},{111,19.5},{116.5,19.5},{120,23},{112,22},{119,21},{111,22},{120,22},{108,15},{112,24},{102,17},{115,22},{113,19},{110.5,18.5},
			{116,20.5},{117,22.5},{123,25.5},{107,18},{110,20},{115.5,22.5},{109,19},{107,18},{114.5,22},{116,22},{117.5,29},{122,24.5},{120,24},{116,25},{112,17.5},
			{115,21.5},{120,24.5},{119,28},{116.5,25},{127.5,26},{110.5,22},{114,23},{110,22},{114,23},{114,20},{116.5,25},{109,22},{114,16},{116,20},{118,20},{121,20},
			{119,24},{117,19},{119,23},{113,20},{121,25},{116,21},{118,21.5},{116,21},{113,21},{118,25},{104.5,17.5},{112,20},{115,24},{110,19},{123,27},{120,25},{112,19},
			{112,22},{120,24},{129,25},{113,25},{125,25},{111,20},{117.5,22},{128.5,32},{116,20},{106.5,19},{110,18},{107,17},{108,19},{110,21},{108,18},{110,21},{104.5,15},
			{123,28},{115,22},{113,19},{117.5,29},{124,24},{123,21.5},{108,20},{119,23.5},{113,20},{114,19},{120,23},{111,19},{114,19},{119,22},{114,20},{110,17},{109,19},
			{113,20},{111,22},{113,19},{117,26},{119.5,22},{118.5,25},{116,19},{109,19},{117,20},{118,21},{112,17},{115,20},{115,18},{112,20},{109.5,21},{114,20},{115,22},
			{113,21},{110,23.5},{106,16},{111,22},{112,20},{116,20},{118.5,19.5},{119,22},{114,17.5},{117,22},{122,24},{112.5,22},{112,20},{113,21},{114,20},{129,35},
			{124,28},{116.5,21},{120.5,20},{115,19},{113,20},{117,21.5},{121,21},{114.5,20},{111,19},{105,15},{113,19},{117,19},{123,26},{114.5,19},{111,19},{109,16},{115,20},
			{119,25},{116,17.5},{128,34},{111,18},{120,24},{122,23.5},{108,17},{113,19.5},{113,21},{118,23},{122,24},{112,21},{113,23},{122.5,28},{110,21},{113,19.5},{111.5,20},
			{115.5,20.5},{117,21},{122.5,29.5},{119,22},{116,24.5},{118,21},{119.5,21.5},{115.5,20},{117,26},{121,26},{123,20},{115,21},{121,21},{124,27},{101.5,20},{122,25},
			{112,18},{113,20},{122.5,19},{120,21},{117.5,24.5},{115.5,20},{113,21.5},{117,19},{108,18},{116,21.5},{121.5,23},{120,23},{117.5,20.5},{114,19},{116,23},{116,23},
			{124,33},{112,20},{119,28.5},{110,20},{121,23},{114,20},{119.5,24},{112,22.5},{122,22},{115,22},{118,22},{118,24},{123,27},{122,30},{123,22},{115,21},{121,21},{117,20},
			{114,24},{114,18},{117.5,22},{113.5,20},{115,21},{118.5,23},{121,23},{110,19},{112,21},{122,22},{114,20},{118,20.5},{120,24},{117,25},{108,20},{118.5,22},{104,19},
			{122,23},{121.5,32},{117,20},{117,20},{115,20},{123,22},{124,23},{111,20},{115,21},{120,25},{110,22},{122,24},{116,21},{116.5,19},{118.5,20},{120,22},{118,20},{120,24},
			{107,17},{121,21},{113,19},{107,17},{115,24},{118,22},{115,21},{130,34.5},{114,19},{115,24},{108,17},{115,20},{125.5,29.5},{118,22},{120.5,24},{113.5,19},{114,21},
			{106.5,18.5},{119,27},{118,20},{111,20},{107,21},{113,20},{114,22},{125.5,34},{111.5,20},{117.5,23},{124,24},{125,21},{119,22.5},{114,19},{108,20},{119,21},{113,18},
			{117,24},{113,20},{118,24},{109.5,22},{130,29},{115,21},{113,19},{116,21.5},{116,23.5},{119,21},{121.5,21},{119,23},{118,23.5},{120,22.5},{126,27},{120,22.5},{117,21},
			{119,22.5},{120,29},{126,29},{110,18},{114.5,20},{119.5,22},{116,25},{111,19},{120,27},{111,20},{114,18},{114,23},{118,21},{116,22},{114,24},{115,21},{114,21},{112.5,21},
			{128.5,25},{119.5,29},{111,19},{113.5,19},{124.5,23},{114,21},{112.5,23},{111,19},{119,24},{117.5,23},{116.5,25},{124.5,26},{114,20},{120,20},{121,23},{115,21},{115,19},
			{124,23},{120,25},{139,35},{110,23},{110,15},{125,22},{111.5,21},{111.5,18},{112,19},{117,23},{118,21},{119,18},{115,20},{118.5,25},{109.5,17},{118,22},{124,27},{126,25},
			{109.5,18.5},{120,23},{125.5,31},{113,21},{117,20.5},{111,18},{118,19.5},{115,21},{123,27},{129,25},{127,32},{112,18},{118,19},{118,21},{119.5,25},{114,22},{117,20.5},
			{117.5,21},{112,21},{120,19.5},{117,21},{119,20},{115,18},{118,20},{107,18},{119.5,28},{121.5,21},{120,24.5},{115.5,20},{119,21},{113,21},{125,39},{119,22},{116,21},
			{104,15.5},{126,25},{122.5,24},{113,22.5},{117,22},{111,19},{115,21},{117,21},{116,20.5},{115,24.5},{114,22.5},{119,25.5},{122,20},{112,18},{116,20},{119,19},
			{127,23},{108,17},{118,20},{120,24},{107,20},{128,24},{114,21},{117,20},{113.5,18},{124.5,27},{117,26},{115.5,22},{110,20},{120.5,21},{118,25},{125.5,32},{115,23},
			{111,20},{113,20},{122,22.5},{118,22},{118,20},{114,22},{120,23},{122,23},{108,17},{120,25},{117,18},{123,28.5},{120,21},{116,21},{125,26},{119,23},{118,21},{107,18},
			{114,17},{120,22},{116.5,21.5},{113,20},{111,21},{124.5,25},{112,23},{107.5,18},{116,23},{119,20},{116,22},{111,17.5},{113.5,24.5},{116.5,22},{118,22},{120,22},{116,19},
			{121,23},{110,20},{119,23},{115.5,21},{122,21},{112,20.5},{110.5,19},{112.5,20},{113,20},{116,20},{113,19},{123,24},{117,21},{118,22.5},{126,27},{115,22.5},{118,24},
			{114,20},{118,21},{117.5,24},{115,19},{119,26},{110,18},{112,16},{111,19},{121,23},{116,20},{127,26},{122,25},{113,22},{121,24},{103,14},{113,22},{122,21.5},{114,19},
			{108.5,16},{117,20},{117,18},{112,19},{117.5,24},{116,22}
		};
		// Running sums of xy, x squared, x and y, accumulated in float.
		float s1=0, s2=0, s3=0, s4=0;
		for(int i = 0;i < NBPTS;i++){
			s1+= (float)courbe[i][0]*(float)courbe[i][1];
			s2+= (float)java.lang.Math.pow(courbe[i][0],2)   ;
			s3+= (float)courbe[i][0] ;
			s4+= (float)courbe[i][1] ;
			}
		// After division these are means, so the slope is (mean xy - mean x * mean y)/(mean x
		// squared - (mean x)^2), the covariance over the variance of x.
		s1/= (float)NBPTS;
		s2/= (float)NBPTS;
		s3/= (float)NBPTS;
		s4/= (float)NBPTS;

		// droite des moindres carres
		amin = (float)(s1-s3*s4)/((float)s2-(float)java.lang.Math.pow(s3,2));				
		// The best-fit line passes through the mean point, so the intercept is mean y - amin *
		// mean x.
		bmin = (s4-amin*s3);		
		return courbe;	
	}	
}
