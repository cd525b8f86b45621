/*
 * Plots NBPTS values, taken in random order from a measurement table, on an AWT canvas and shades
 * a band around the mean of the points between two X cursors. The first paint sizes the margins,
 * places the cursors, draws the sample and fills the labels of the containing IDCMoyenneExact.
 * Every paint then recomputes m, f and interv from the cursor fields and draws axes, cursors, band
 * and points. X2xc and Y2yc map data to pixels and xc2X and yc2Y map back, while Y2ycII and yc2YII
 * serve the separate Ymin..Ymax level scale of the third cursor; IDC repeats the computation
 * without drawing.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

/* classe graph2dIDCMoyenneExact */
class graph2dIDCMoyenneExact extends Canvas {
	/**
	 * Owner whose labelres, amplitude and NBCHIFFRES the first paint uses.
	 */
	IDCMoyenneExact containedBy;

	int NBPTS = 100;
	int NBCURSX = 3;
	int xc,yc,relief;
	float PI = (float)3.1415193;
	// Facteurs de multiplication de la loupe
	float fact_loupe_age = 1;
	float fact_loupe_taille = 1;
	float fact_loupe_dens = 1;
	 // Donnees sur les curseurs
	public float[] cursX_alpha = new float[NBCURSX];
	/**
	 * Indexed by cursor: 0 and 1 bound the averaged window on the X axis, and 2 sets the level on
	 * the Ymin..Ymax scale; X and Y hold data values, xc and yc the matching pixels.
	 */
	public float[] cursX_xc = new float[NBCURSX];
	public float[] cursX_X = new float[NBCURSX];
	public float[] cursX_yc = new float[NBCURSX];
	public float[] cursX_Y = new float[NBCURSX];
	 // Donnees sur le curseur Y
	public float cursY_alpha;
	public float cursY_xc;
	public float cursY_yc;
	public float cursY_Y;
	 // limites
	public float Xm = 0;
	/**
	 * X spans the sample indices and Y spans Ym..YM, while Ymin..Ymax is the separate level scale.
	 */
	public float XM = NBPTS;
	public float Ym = 20;
	public float YM = 40;
	public float Ymin = (float)0.8;
	public float Ymax = (float)1;
	// dimensions
	float cWidth;
	float cHeight;
	float MargeG, MargeD, MargeH, MargeB;
	float R2 = (float)Math.sqrt(2.);
	/**
	 * Cleared after the one-time setup in paint; setEchelle runs only then, so the margins keep
	 * the canvas size of the first paint.
	 */
	int premiere_iteration = 1;
	/**
	 * All zeros until setCourbe replaces it with a new array from tirage.
	 */
	double courbe[] = new double[NBPTS];            
	float coefdilatx = (float)0.7;

	public int genre = 0;
	public float m,f,interv;
	
	graph2dIDCMoyenneExact(IDCMoyenneExact containedByIn){
		containedBy = containedByIn;
	}

	/**
	 * Each margin is a fifth of the canvas, leaving the middle three fifths for the plot; the
	 * conversions below divide by that inner size.
	 */
	void setEchelle() {
		Dimension d = getSize();
		cWidth = d.width;
		cHeight = d.height;

		MargeG = (float)cWidth/5;
		MargeD = (float)cWidth/5;
		MargeH = (float)cHeight/5;
		MargeB = (float)cHeight/5;
	}
	
	public float X2xc(float X) {
		// Linear map sending Xm to MargeG and XM to cWidth-MargeD; with width 500, X=50 gives
		// 100+50*300/100 = 250.
		return ( MargeG + (X - Xm)*(cWidth - MargeG - MargeD) / (XM - Xm) );
	}

	public float Y2yc(float Y) {
		// Pixel y grows downward, so Ym lands at cHeight-MargeH and YM at MargeB; with height 300,
		// Y=30 gives 300-(60+10*180/20) = 150.
		return ( cHeight - (MargeH + (Y - Ym)*(cHeight - MargeH - MargeB) / (YM - Ym)) );
	}

	public float xc2X(float xc) {
		// Inverse of X2xc; paint uses it to turn pixel 28 into the third cursor's X.
		return ( (xc - MargeG)*(XM - Xm) / (cWidth - MargeG - MargeD) + Xm );
	}

	public float yc2Y(float yc) {
		return ( (cHeight - yc - MargeH)*(YM - Ym) / (cHeight - MargeH - MargeB) + Ym );
	}

	public float Y2ycII(float Y) {
		// Same vertical map on the level scale; with height 300, 0.9 gives 150.
		return ( cHeight - (MargeH+(Y-Ymin) * (cHeight-MargeH-MargeB) / (Ymax-Ymin)) );
	}

	public float yc2YII(float yc) {
		return ( (cHeight-yc-MargeH)*(Ymax-Ymin) / (cHeight-MargeH-MargeB) +Ymin );
	}

	public void setCurseurX_X(float new_cursX_X, int n)	{
		// The pixel depends on the current margins, so setEchelle must run first.
		cursX_X[n] = new_cursX_X;
		cursX_xc[n] = X2xc(cursX_X[n]);
	}

	public void setCurseurX_Y(float new_cursX_Y, int n)	{
		cursX_Y[n] = new_cursX_Y;
		cursX_yc[n] = Y2ycII(cursX_Y[n]);
	}

	public void AfficheAxes2d(Graphics  g) {
		int nblabelx = 3;
		int nblabely = 3;
		int nblabelthermo = 2;
		int dx = 23;          
		int dy = 12;          

		Font f1 = new Font("Dialog", Font.ITALIC, 8);          
		Font f2 = new Font("Dialog", Font.PLAIN, 12);          
		Font f3 = new Font("Dialog", Font.BOLD, 12);
		Font f4 = new Font("Dialog", Font.PLAIN, 10);

		g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
		g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(Xm), (int)Y2yc(YM));

		// Positions des labels
		g.setFont(f3);
			g.drawString("  n", (int)X2xc(XM), (int)Y2yc(Ym));
			// Offsets in data units, such as YM+350, put these labels outside the plot area.
			g.drawString("Population", (int)X2xc(Xm-30), (int)Y2yc(YM+350));
		g.drawString("Niveau", 5, (int)Y2yc(Ym-300));

		g.setFont(f1);
			g.drawString("en milliers", (int)X2xc(Xm-30), (int)Y2yc(YM+200));
		g.setFont(f4);
		// Four labels at thirds of the range, truncated to int: 0, 33, 66, 100 on X, and 20, 26,
		// 33, 40 on Y below.
		for (int i=0 ; i<=nblabelx ; i++){
			g.drawString(new Integer((int)(Xm + (XM - Xm)*i/nblabelx)).toString(), (int)X2xc(Xm + (XM - Xm)*i/nblabelx), (int)Y2yc(Ym)+dy);
		}
		for (int i=0 ; i<=nblabely ; i++) {
			g.drawString(new Integer((int)(Ym + (YM - Ym)*i/nblabely)).toString(), (int)X2xc(Xm)-dx, (int)Y2yc(Ym + (YM - Ym)*i/nblabely));
		}
		// Graduations
		g.setFont(f2);
		// Three graduations at Ymin, the midpoint and Ymax, drawn at x=0.
		for (int i = 0; i<=nblabelthermo; i++){
			g.drawString(new Float(Ymin + (Ymax - Ymin) * i /nblabelthermo).toString(), 0, (int)Y2ycII(Ymin + (Ymax - Ymin) * i/nblabelthermo));
		}
	}
	
	public void AfficheCurseurs(Graphics g)	{
		// Dessin du curseur
		Polygon p = new Polygon();
		int Dx = 3;
		int Dxt = 6;
		// Cursor 0 gets a square on the X axis, cursor 1 a triangle whose tip is its position, and
		// cursor 2 the level axis with a square at its pixel.
		for (int n=0;n<NBCURSX;n++) {
			if (n==0) {
				p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym)-Dx);
				p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym)+Dx);
				p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym)+Dx);
				p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym)-Dx);
				g.setColor(Color.black);
				g.fillPolygon(p);
			}
			else if (n==1) {
				// A fresh polygon is needed, or addPoint would extend the square.
				p = new Polygon();
				p.addPoint((int)cursX_xc[n]-2*Dx,(int)Y2yc(Ym)-Dx);
				p.addPoint((int)cursX_xc[n]-2*Dx,(int)Y2yc(Ym)+Dx);
				p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym));
				g.setColor(Color.black);
				g.fillPolygon(p);
			}
			else if (n==2)	{
				p = new Polygon();
				int d = 2;
				int h = (int)Y2ycII(Ymin)-(int)Y2ycII(Ymax);
				int w = 15;
				int cx = 20;
				int cy = (int)Y2ycII(Ymax);

				// dessin de l'axe
				g.setColor(Color.black);
				// cx+8 is pixel 28, where paint places cursor 2, so its square sits on this line.
				g.drawLine(cx+8, cy, cx+8, cy+h);					

				p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]+Dx);
				p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]-Dx);
				p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]-Dx);
				p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]+Dx);
				g.fillPolygon(p);

				g.setColor(Color.black);
				g.drawString("Niveau", 30, (int)Y2ycII(Ymin));
			}
		}
	}

	public void setCourbe() {
	 	// A new random ordering; band and points follow on the next paint.
	 	courbe = tirage();	 
	}

	/**
	 * Mean and half-width of the interval for the current window and level, as paint computes them,
	 * so that the applet's labels can follow a change before the next paint.
	 */
	public void IDC() {
		// A level of 0.9 gives alpha 0.1, so dinvt receives 0.95.
		double alpha = 1-cursX_Y[2];
		// n is the difference of the truncated positions, 10 for cursors at 50 and 60, while
		// moyenne and func use the 11 values 50..60.
		int n = (int)cursX_X[1] - (int)cursX_X[0];
		double Z_alpha = new calcul().dinvt(1-alpha/2, n);
		m = moyenne((int)cursX_X[0], (int)cursX_X[1], courbe);
		f = func((int)cursX_X[0], (int)cursX_X[1], courbe);
		interv = (float)(Z_alpha*f);
	}
	
	public void paint(Graphics g){
		calcul c = new calcul();
		
		// Needs getSize, so it waits for the first paint; the margins must precede the cursor
		// pixels, and the sample must precede the mean.
		if (premiere_iteration == 1) {
			setEchelle();
			setCurseurX_X(50, 0);
			setCurseurX_X(60, 1);
			setCurseurX_X((float)xc2X(28), 2);
			setCurseurX_Y((float)0.9, 2);
			setCourbe();
			premiere_iteration = 0;
			
			double alpha = 1-cursX_Y[2];
			int n = (int)cursX_X[1] - (int)cursX_X[0];
		
			double Z_alpha = c.dinvt(1-alpha/2, n);
			
			m = moyenne((int)cursX_X[0], (int)cursX_X[1], courbe);
			f = func((int)cursX_X[0], (int)cursX_X[1], courbe);
			interv = (float)(Z_alpha*f);
			
			// The amplitude label shows the full band width, 2*interv.
			containedBy.labelres.setText(new Float(Math.round(m*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES).toString());
			containedBy.amplitude.setText(new Float(Math.round(interv*2*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES).toString());
						
		}	
		g.setColor(Color.black);
		AfficheAxes2d(g);
		AfficheCurseurs(g);
	
		// Recomputed on every paint, so cursor moves made by the owner show on repaint.
		double alpha = 1-cursX_Y[2];
		int n = (int)cursX_X[1] - (int)cursX_X[0];
	
		double Z_alpha = c.dinvt(1-alpha/2, n);
		
		m = moyenne((int)cursX_X[0], (int)cursX_X[1], courbe);
		f = func((int)cursX_X[0], (int)cursX_X[1], courbe);
		interv = (float)(Z_alpha*f);

		Polygon p = new Polygon();
		p.addPoint((int)cursX_xc[0],(int)Y2yc(m-interv));
		p.addPoint((int)cursX_xc[0],(int)Y2yc(m+interv));
		p.addPoint((int)cursX_xc[1],(int)Y2yc(m+interv));
		p.addPoint((int)cursX_xc[1],(int)Y2yc(m-interv));
		g.setColor(Color.yellow);
		g.fillPolygon(p);
	
		g.setColor(Color.red);
		int i;
		// Stops before cursor 2, which belongs to the level scale.
		for(i=0;i<NBCURSX-1;i++)	{
			g.drawLine((int)cursX_xc[i],(int)Y2yc(Ym),(int)cursX_xc[i],(int)Y2yc(YM));		
		}
		
		for (i=0;i<NBPTS-1;i++) {
			// Window tests are strict, so points exactly on a cursor are blue though the mean
			// includes them; inside, magenta marks points within the band and pink the others.
			if (i>cursX_X[0] && i<cursX_X[1] && courbe[i]<=m+interv && courbe[i]>=m-interv) {
				g.setColor(Color.magenta);
				g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),3,3);
			}
			else if (i>cursX_X[0] && i<cursX_X[1]) 	{
				g.setColor(Color.pink);
				g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),3,3);
			}
			else {
				g.setColor(Color.blue);
			 	g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),1,1);
			}
		}

		g.setColor(Color.black);
		g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m), (int)X2xc(cursX_X[1]), (int)Y2yc(m));
		g.setColor(Color.blue);
		g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m-interv), (int)X2xc(cursX_X[1]), (int)Y2yc(m-interv));
		g.drawLine((int)X2xc(cursX_X[0]), (int)Y2yc(m+interv), (int)X2xc(cursX_X[1]), (int)Y2yc(m+interv));
			
	}
	
	/**
	 * Averages valeurs[x1..x2], both ends included; needs 0<=x1<=x2<NBPTS, and with x2 = x1-1 it
	 * returns 0/0, NaN.
	 */
	float moyenne(int x1,int x2,double[] valeurs)
	{
		int i;
		float s = 0;
		for(i=x1;i<=x2;i++)
		{
			s += valeurs[i];
		}
		return(s/(x2-x1+1));
	}
	
	/**
	 * Mean of squares minus squared mean, divided by the count, then square root; for 30 and 32,
	 * (900+1024)/2 - 961 = 1, 1/2 = 0.5, about 0.707. The local m leaves the field m unchanged.
	 */
	float func(int x1,int x2,double[] valeurs)
	{
		int i;
		float s = 0;
		float m = moyenne(x1,x2,valeurs);
		for(i=x1;i<=x2;i++)
		{
			s += (valeurs[i]*valeurs[i]);
		}
		s = s/(x2-x1+1);
		s = s - m*m;
		return((float)Math.sqrt(s/(x2-x1+1)));
	}
	
	double[] tirage() {
	 	int[] t = new int[NBPTS];				// ordre des mesures
	 	int[] v = new int[NBPTS];
	 	double[] valperm = new double[NBPTS];	// valeurs des mesures permutees
	 	double[] valmes = {32,30.5,28.8,32.4,32.2,35.7,31.9,30.5,35.9,35.6,32.8,37.2,32.5,36.9,36.1,31.1,36.2,38.2,37.2,37.1,32.5,33.0,27.9,29.8,31.1,29.9,28.7,29.2,30.5,30.1,32.5,30.1,29.0,37.5,37.3,32.0,35.1,33.2,35.0,34.1,36.4,33.6,36.7,35.8,26.1,29.7,27.9,28.8,28.8,26.8,26.0,26.7,29.6,38.5,27.7,35.9,33.1,37.7,31.6,34.5,36.2,32.5,32.7,33.6,35.3,34.8,29.6,32.8,32.6,27.3,31.5,30.3,29.7,29.3,29.4,29.3,30.2,30.8,31.4,30.3,29.4,29.9,34.3,31.2,29.7,32.4,32.6,29.2,30.2,28.8,29.1,31.4,30.1,33.3,30.3,32.9,31.6,30.6,31.6,35.3,32.2,27.9,31.0,31.0,30.1,31.0,30.5,35.1,35.1,32.1,33.3,33.5,35.3,30.7,31.8,29.8,29.9,33.4,33.6,32.1,33.9,33.0,34.4,30.6,34.4,35.6,33.8,33.9,33.3,31.6,27.5,31.2,33.5,33.6,34.0,30.9,32.7,34.3,31.7,35.5,30.8,32.0,31.6,30.5,31.8,33.5,36.1,33.3,25.8,36.0,31.6,38.5,27.8,30.6,33.7,32.2,35.2,31.6,27.0,30.1,27.0,31.3,33.5,28.3,34.0,36.4,30.2,37.2,36.1,32.5,30.4,24.8,31.0,32.4,35.4,31.0,31.5,34.4,34.8,39.1,35.6,27.7,31.4,30.0,30.5,32.9,37.2,36.4,36.6,33.4,29.6,37.1,34.0,33.7,31.7,32.9,31.2,30.6,33.8,31.7,29.4,32.1,32.9,34.8,37.3,33.1,36.7,31.4,29.0,30.9,36.8,29.5,32.7,34.7,31.3,27.5,35.7,28.5,31.4,38.4,27.9,29.4,34.1,25.3,33.4,33.2,34.6,32.4,31.7,31.8,30.9,27.8,31.3,30.3,32.6,35.1,29.8,35.9,28.5,34.9,35.6,35.3,32.1,29.2,37.5,25.6,35.2,31.3,30.5,33.7};
	 	for(int i=0; i<NBPTS; i++) t[i] = i;
	 	// k comes from 0..i-1; the picked index goes to v[i] and t[i] fills its slot, shrinking
	 	// the pool t[0..i] by one, so after i=0, where k is 0, v is a permutation of 0..NBPTS-1.
	 	for(int i=NBPTS-1; i>=0; i--) {
	 		int k = (int)(Math.random()*i);
	 		v[i] = t[k];
	 		t[k] = t[i];
	 	}
	 	// Only the first NBPTS entries of valmes are read.
	 	for(int i=0; i<NBPTS; i++) valperm[i] = valmes[v[i]];
	 	return valperm;
	}
}
