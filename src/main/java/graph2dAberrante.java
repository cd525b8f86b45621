/*
 * Shows a fixed cloud of points, one cursor point, the least-squares line through the cloud plus
 * the cursor, and the centroid of that same set, on an AWT canvas. Nuage returns the point table
 * and, as a side effect, stores the fitted slope and intercept in amin and bmin from sums that
 * include the cursor; G_x and G_y average the same points. The first paint sets the scale, loads
 * the table, places the cursor at (200, 200) and writes its coordinates to two labels of the
 * container; later paints only redraw.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dAberrante extends Canvas {
    aberrante containedBy;
    /**
     * NBPTS must match the row count of the Nuage table, since the sums and the plot loop read
     * exactly that many rows.
     */
    int NBPTS        = 19,
	NBCURSX = 1;
    int         xc,yc,relief; /* pour les dessins primitifs */
    public float cursX_alpha[] = new float[NBCURSX],
                 cursX_xc[] = new float[NBCURSX], // pos en coord par rapport au rep 
		 cursX_X[] = new float[NBCURSX],         // du labo 
		 cursX_yc[] = new float[NBCURSX], // pos en coord par rapport au rep
		 cursX_Y[] = new float[NBCURSX];         // du labo
    public float Xm = 50,//limites des axes du graphique en cm - limites y/o
                 XM = 350,
                 Ym = 150,//limites x/o
                 YM = 550;
    float        cWidth,
                 cHeight,
                 MargeG,
                 MargeD,
                 MargeH,
                 MargeB;
    int          premiere_iteration = 1;
                 /* tableaux de calculs */    
    double[][]	 courbe = new double[2][NBPTS];
    public int genre = 0;
    float        bmin, amin; // donnees et graphes
    //Constructeur
    graph2dAberrante(aberrante boss) {
	containedBy = boss;
    }

    /* - Definit l'echelle graphique - */
    void setEchelle() {
	// Margins are a twentieth of each dimension; on a 400x400 canvas that is 20 pixels, leaving a
	// 360-pixel plot area.
	Dimension d = getSize();
	cWidth = d.width;
	cHeight = d.height;
	/* - Marges - */
	MargeG = cWidth / 20;
	MargeD = cWidth / 20;
	MargeH = cHeight / 20;
	MargeB = cHeight / 20;
    }

    /* X en cm -> xc en pixels */
    /* Y en cm -> yc en pixels */
    public float X2xc(float X) {
	float xc = MargeG + (X - Xm) * (cWidth - MargeG - MargeD) / (XM - Xm);
	return (xc);
    }
    
    public float Y2yc(float Y) {
	float yc = cHeight - (MargeH + (Y - Ym) * (cHeight - MargeH - MargeB) / (YM - Ym));
	return (yc);
    }
    
    public float xc2X(float xc) {
	float X = (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD) + Xm;
	return (X);
    }
    
    public float yc2Y(float yc) {
	float Y = (cHeight - yc - MargeH) * (YM - Ym) / (cHeight - MargeH - MargeB) + Ym;
	return (Y);
    }
    
    /**
     * The pixel position uses the current margins, so setEchelle must run first; paint keeps that
     * order.
     */
    public void setCurseurX_X(float new_cursX_X, int n) {
	cursX_X[n] = new_cursX_X; /* valeur du curseur */
	cursX_xc[n] = X2xc(cursX_X[n]);
    }
    public void setCurseurX_Y(float new_cursX_Y, int n) {
	cursX_Y[n] = new_cursX_Y; /* valeur du curseur */
	cursX_yc[n] = Y2yc(cursX_Y[n]);
    }

    /* - Affiche les axes - */
    public void AfficheAxes2d(Graphics g) {
	int nbgradx = 3, nbgrady = 3;
	g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym)); // o/x	
	g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM)); // o/y
    g.drawString("Tx triglycérides mg/dl", (int) X2xc(XM) - 120, (int) Y2yc(Ym) - 10); 
    g.drawString("Tx cholestérol mg/dl", (int) X2xc(Xm) + 10, (int) Y2yc(YM)); 
	/* - Graduations X */
	int i = 0;
    // Tick values are cast to int before printing, so 50..350 shows 50, 200, 350.
    for (i = 0; i < nbgradx; i++) 
	    g.drawString(new Integer((int)(Xm + i * (XM - Xm) / (nbgradx - 1))).toString(),
		    (int) X2xc(Xm + i * (XM - Xm) / (nbgradx - 1)),
		    (int) Y2yc(Ym) + 15);
	for (i = 0; i < nbgrady; i++) 
	  g.drawString(new Integer((int)(Ym + i * (YM - Ym) / (nbgrady - 1))).toString(),
		       (int) X2xc(Xm) - 25,
		       (int) Y2yc(Ym + i * (YM - Ym) / (nbgrady - 1)));
    }

    /**
     * Mean x over the table points plus the cursor, hence the division by NBPTS + 1; with 19
     * points the cursor weighs one twentieth.
     */
    public float G_x(){
	float g_x = 0;
	float a = cursX_X[0];

	for (int i = 0; i<NBPTS;i++) {
	  g_x += (float)courbe[i][0];
	}
        g_x  = (g_x + a)/((float)NBPTS + 1);
	return g_x;		
    }

    public float G_y(){
	float g_y = 0;
	float b = cursX_Y[0];

	for (int i = 0; i<NBPTS;i++) {
	  g_y += (float)courbe[i][1];
	}
        g_y  = (g_y + b)/((float)NBPTS + 1);
	return g_y;		
    }

    /**
     * Draws an 11-pixel red cross at the centroid.
     */
    public void AfficheGravite(Graphics g) {
	int xc = (int)X2xc(G_x());
	int yc = (int)Y2yc(G_y());
	int delta = 5;
	g.setColor(Color.red);
	g.drawLine(xc - delta, yc, xc + delta, yc);
	g.drawLine(xc, yc + delta, xc, yc - delta);
    }

    /**********************************************/
    public void AfficheCurseurs(Graphics g) {
	/* - Affiche les curseurs - */
	Polygon p = new Polygon();
	int Do2 = 4;
	g.setColor(Color.red);
	// Filled red dot 8 pixels across, centred on the cursor pixel position.
	g.fillOval((int)cursX_xc[0] - Do2,(int)cursX_yc[0] - Do2,
		   2*Do2, 2*Do2);
    }    
  
    /**
     * Runs Nuage also for its side effect of refreshing amin and bmin from the current cursor.
     */
    public void setCourbe() {
	courbe = Nuage();
    }

    /**********************************************/
    public void paint(Graphics g) {
	// setCourbe runs twice: the first call fills the table before AfficheGravite reads it, the
	// second refits the line once the cursor sits at (200, 200).
	if (premiere_iteration == 1) {
	 	setEchelle();
	 	setCourbe();
           	setCurseurX_X(200.0f,  0);
           	setCurseurX_Y(200.0f,  0);
           	AfficheGravite(g);
           	setCourbe();
	  	premiere_iteration = 0;
          	// Labels show the Float form of the cursor values, such as 200.0; y goes to
          	// label_aberrant_val, x to label_aberrant_val1.
          	containedBy.label_aberrant_val.setText(new
					Float(cursX_Y[0]).toString());
		containedBy.label_aberrant_val1.setText(new
					Float(cursX_X[0]).toString());
	}
	g.setColor(Color.black);
	AfficheAxes2d(g);
	AfficheCurseurs(g);

	
	g.setColor(Color.black);
	// The fitted line y = bmin + amin*x is drawn across the full range from Xm to XM.
	g.drawLine((int)X2xc(Xm),
		   (int)Y2yc(bmin+amin*Xm),
		   (int)X2xc(XM),
		   (int)Y2yc(bmin+amin*XM));


	g.setColor(Color.blue);
	for (int i = 0; i<NBPTS;i++) {
	  // The bounding box of each 2-pixel circle starts at the mapped point, so it sits slightly
	  // right of and below it.
	  g.drawOval((int)X2xc((float)courbe[i][0]),
		     (int)Y2yc((float)courbe[i][1]),
		     2, 2);
	}
	AfficheGravite(g);
    }

    double[][] Nuage() {
	double[][] courbe = {
	  {172,261},
	  {88,302},	  
	  {55,176},	  
	  {92,244},	  
	  {72,279},	  
	  {63,248},	  
	  {213,322},	  
	  {189,280},	  
	  {143,200},	  
	  {79,259},	  
	  {95,236},	  
	  {130,281},	  
	  {96,231},	  
	  {58,204},	  
	  {128,274},	  
	  {123,235},	  
	  {135,374},	  
	  {83,252},	  
	  {55,271},
	};
	
	// s1..s4 become the means of x*y, x squared, x and y over the table points plus the cursor.
	float s1 = 0, s2 = 0, s3 = 0, s4 = 0;
	for (int i=0; i<NBPTS;i++) {
	  s1 += (float)courbe[i][0]*(float)courbe[i][1];
	  s2 += (float)Math.pow(courbe[i][0],2);
	  s3 += (float)courbe[i][0];
	  s4 += (float)courbe[i][1];
	}
	s1 = (s1 + (cursX_X[0]*cursX_Y[0])) / ((float)NBPTS + 1);
	s2 = (s2 + (float)Math.pow(cursX_X[0],2)) / ((float)NBPTS + 1);
	s3 = (s3 + cursX_X[0]) / ((float)NBPTS + 1);
	s4 = (s4 + cursX_Y[0]) / ((float)NBPTS + 1);

	// Slope is (mean(xy) - mean(x)mean(y)) / (mean(x²) - mean(x)²); the intercept then puts the
	// line through the mean point.
	amin = (s1 - (s3*s4))/(s2 - (float)Math.pow(s3,2));
	bmin = s4 - (amin * s3);
	return(courbe);
    }
}/* class graph2dAberrante */
