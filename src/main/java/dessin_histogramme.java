import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

//////////////////////////////////////////////////////////////////////
//                 DESSIN DE L HISTOGRAMME (zone de droite)
//////////////////////////////////////////////////////////////////////


class dessin_histogramme extends Canvas
{
	histogramme containedBy;


	/**
	 * Arrays below are sized from NBPTS and NBCURSX when the object is built, so changing either
	 * later does not resize them. NBPTS must not exceed NBCURSX, since the bin loops index cursX_X
	 * up to NBPTS-1.
	 */
	int NBPTS = 8; //Nombre de points (+1) definissant l'histogramme = nb de curseurs verticaux=NBCURS
	int NBCURSX = 8; //Nombre de curseurs verticaux ;   =NBPTS SAUF LORSQUE NBPTS>8
	int xc,yc,relief;
	float PI= (float)3.1415193;
	float fact_loupe_age=1;
    float fact_loupe_taille=1;
    float fact_loupe_dens=1;
	public float cursX_alpha[]= new float[NBCURSX];//Position a relative du curseur X
	public float cursX_xc[]= new float[NBCURSX];  //Position xc du curseur X
	public float cursX_X[]= new float[NBCURSX];  //Position X du curseur X
	public float cursY_alpha; //Position a relative du curseur Y
	public float cursY_xc; //Position xc du curseur Y
	public float cursY_yc; //Position yc du curseur Y
	public float cursY_Y; //Position Y du curseur Y
	public float Xm=104,XM=134;
	public float Ym=(float)0.0,YM=(float)0.4;
	float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
	float R2 =(float) Math.sqrt(2);
	int premiere_iteration = 1;
	double[] courbe = new double[NBPTS];
	float coefdilatx=(float)0.7; // coefficient de dilatation de l'axe x
	public int genre=0;     // j'affiche l'histo des ages dans l'echantillon
	float moyenne=50,                  // moyenne de l'echantillon
	ecart=5;                   // ecart type de l'echantillon


	dessin_histogramme(histogramme containedByIn){containedBy = containedByIn;}



	// Determination de l'echelle du dessin de la courbe
	//--------------------------------------------------------------------------------
	void setEchelle(){
		Dimension d = size();
		cWidth = d.width;
		cHeight = d.height;
		// Each margin is 1/20 of the canvas. Scale is computed only on the first paint, so a later
		// resize keeps the old scale.
		MargeG = cWidth/20;
		MargeD = cWidth/20;
		MargeH = cHeight/20;
		MargeB = cHeight/20;
	}


	// Conversion real2canvas
	//--------------------------------------------------------------------------------
	public float X2xc(float X) {return(MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));}
	/**
	 * Canvas y grows downward, so the result is subtracted from cHeight to put Ym at the bottom.
	 * YM must differ from Ym or the division fails.
	 */
	public float Y2yc(float Y) {return(cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)));}


	// Conversion canvas2real
	//--------------------------------------------------------------------------------
	public float xc2X(float xc) {return((xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm);}
	public float yc2Y(float yc) {return((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym);}


	// Changement de la position du n-ieme curseur vertical (mesure selon x) - 1er argument relatif - 2e argument
	//--------------------------------------------------------------------------------
	public void setCurseurX_a(float new_cursX_alpha,int n) {
		cursX_alpha[n] = new_cursX_alpha;
		// alpha 0 maps to Xm and 1 to XM; values outside [0,1] place the cursor off the axis
		// range.
		cursX_X[n] = Xm + cursX_alpha[n]*(XM-Xm);
		cursX_xc[n] = X2xc(cursX_X[n]);
	}

	// Changement de la position du curseur horizontal (mesure selon y)
	//--------------------------------------------------------------------------------
	public void setCurseurY_a(float new_cursY_alpha) {
		cursY_alpha = new_cursY_alpha;
		cursY_Y = Ym + cursY_alpha*(YM-Ym);
		cursY_yc = Y2yc(cursY_Y);
	}

	// Changement de la position du n-ieme curseur vertical (mesure selon x) - 1er argument reel - 2e argument
	//--------------------------------------------------------------------------------
	public void setCurseurX_X(float new_cursX_X,int n) {
		cursX_X[n] = new_cursX_X;
		cursX_alpha[n] = (cursX_X[n]-Xm)/(XM-Xm);
		cursX_xc[n] = X2xc(cursX_X[n]);
	}

	// Changement de la position du curseur horizontal (mesure selon y)
	//--------------------------------------------------------------------------------
	public void setCurseurY_Y(float new_cursY_Y) {
		cursY_Y = new_cursY_Y;
		cursY_alpha = (cursY_Y-Ym)/(YM-Ym);
		cursY_yc = Y2yc(cursY_Y);
	}

	// Affichage des axes2d
	//--------------------------------------------------------------------------------
	public void AfficheAxes2d(Graphics g) {
		Dimension d = size();
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym));
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));
		g.drawString("x", (int) X2xc(XM)+5, (int) Y2yc(Ym));
		g.drawString("h(x)", (int) X2xc(Xm)+5, (int) Y2yc(YM));
	}

	// Affichage des n curseurs
	//--------------------------------------------------------------------------------
	public void AfficheCurseurs(Graphics g) {
		Polygon p = new Polygon();
		int Dx=3;// demi-cote du carre
		for (int n=0; n<NBCURSX; n++) {
			// Each cursor is a 2*Dx square centred on the x axis. The points build up in one
			// Polygon across iterations, so each fill also covers the earlier squares.
			p.addPoint((int) cursX_xc[n]-Dx, (int) Y2yc(Ym)-Dx);
			p.addPoint((int) cursX_xc[n]-Dx, (int) Y2yc(Ym)+Dx);
			p.addPoint((int) cursX_xc[n]+Dx, (int) Y2yc(Ym)+Dx);
			p.addPoint((int) cursX_xc[n]+Dx, (int) Y2yc(Ym)-Dx);
			g.setColor(Color.black);
			g.fillPolygon(p);
		}
	}


	// Calcul des points de la courbe a afficher
	//--------------------------------------------------------------------------------
	public void setCourbe() {
		courbe = Courbehistogramme();
	}



	// PAINT : AFFICHAGE DANS LE CANVAS
	//--------------------------------------------------------------------------------
	public void paint(Graphics g) {
		Dimension d = size();
		if (premiere_iteration==1) {
			setEchelle();
			// Spreads the cursors evenly over [Xm,XM] with integer truncation: step 30/7 gives
			// 104,108,112,116,121,125,129,134.
			for (int i=0; i<NBCURSX; i++) setCurseurX_X((int)(Xm+i*(XM-Xm)/(NBCURSX-1)), i);
			setCurseurY_Y((float)0.5);
			// The curve depends on the cursor positions, so it is computed only after they are
			// set.
			setCourbe();
			premiere_iteration = 0;
		}


		g.setColor(Color.black);
		containedBy.aff_frequences();
		AfficheAxes2d(g);
		AfficheCurseurs(g);

		g.setColor(Color.red);
		int i;
		// Bin i lies between cursors i-1 and i; red lines are its two vertical sides, at height
		// courbe[i].
		for (i=1; i<NBCURSX; i++) {
			g.drawLine((int) cursX_xc[i-1], (int) Y2yc(Ym), (int) cursX_xc[i-1], (int) Y2yc((float) courbe[i]));
			g.drawLine((int) cursX_xc[i], (int) Y2yc(Ym), (int) cursX_xc[i], (int) Y2yc((float) courbe[i]));
		}
		g.setColor(Color.black);
		// Bin 0 is drawn from Xm up to the first cursor.
		g.drawLine((int) X2xc(Xm), (int) Y2yc((float)courbe[0]), (int) cursX_xc[0], (int) Y2yc((float)courbe[0]));
		for (i=1; i<NBPTS; i++)
			g.drawLine((int) cursX_xc[i-1], (int) Y2yc((float)courbe[i]), (int) cursX_xc[i], (int) Y2yc((float)courbe[i]));


	} // fin de paint



	// CALCUL DE L'HISTOGRAMME deduit de l'echantillon de donnees "valmes"
	//--------------------------------------------------------------------------------
	double[] Courbehistogramme() {

		double[] courbe = new double[NBPTS];

		// The sample has 375 values; the counting and normalisation below hard-code that count.
		double[] valmes = {121,112,121,123.5,117,108,118,108,126,111,
				111,110.5,106,108.5,112,121.5,118,109,109,114,
				116,120,118,114,114,111,116.5,109.5,114,121,
				116,109,114,123,121,114,117,122.5,113,118,
				110,119,111,116.5,113.5,112,117,112,121.5,119,
				116,120,116,110.5,115.5,120,121,114,116,111,
				120,116,113.5,115,114,118,115,118,123,117,
				117,106,112,119,124,124.5,122.5,113,119,119,			
				112,112,113,115,120,113,117,114,120,116.5,
				111,111,107,111,115,114,115,116,116,115,
				114.5,110.5,112,121,121,114,112.5,112,113.5,119,
				113,115,115.5,121,114.5,118.5,119,124,111.5,103.5,					
				108,109.5,118,120,114,121,125,108,117,115,
				104,123,112,106,117,122,112.5,120,117,121,
				133,119,119,117,121,109,117,111,112,113,
				128,114,121,109,113,117,116,113,119,111.5,
				106,117,109,125,115,108,114,123,114,110,
				114,117,118,113,113.5,120,113,113,113,113,
				114.5,121,115,114,113,121,112.5,113.5,121,119,
				111,118,122,114,112,114.5,120.5,103,120,114,
				121,122,117,117.5,114,119.5,119.5,114.5,107,119,
				108,113,114.5,116.5,107.5,117.5,117,111,123,117,
				115,114,117,123,108,116,120,123,101.5,115,
				111,116.5,120,112,119,111,120,108,112,102,
				115,113,110.5,116,117,123,107,110,115.5,109,
				107,114.5,116,117.5,122,120,116,112,115,120,
				119,116.5,127.5,110.5,114,110,114,114,116.5,109,
				114,116,118,121,119,117,119,113,121,116,
				118,116,113,118,104.5,112,115,110,123,120,
				112,112,120,129,113,125,111,117.5,128.5,116,
				106.5,110,107,108,110,108,110,104.5,123,115,
				113,117.5,124,123,108,119,113,114,120,111,
				114,119,114,110,109,113,111,113,117,119.5,
				118.5,116,109,117,118,112,115,115,112,109.5,
				114,115,113,110,106,111,112,116,118.5,119,
				114,117,122,112.5,112,113,114,129,124,116.5,
				120.5,115,113,117,121,114.5,111,105,113,117,
				123,114.5,111,109,115,119};

		// Every count starts at zero before the sample is binned.
		for (int j=0; j<NBPTS; j++) courbe[j]=0;

		for (int i=0; i<375; i++){
			int j=0;
			while ((j<NBPTS-1) && (cursX_X[j]<valmes[i])) j++; //j= emplacement de l'individu.
			courbe[j]++;
		}

		// Normalisation: effectif divise par (375 * largeur de la classe)
		for (int j=1; j<NBPTS; j++) courbe[j] = (double) (courbe[j]/(375*(cursX_X[j]-cursX_X[j-1])));

		// A bin 4 wide holding 30 values gives 30/(375*4) = 0.02. Each width must be non-zero, so
		// two cursors at the same X divide by zero.
		return courbe;
	}



} // fin de la classe dessin_histogramme
