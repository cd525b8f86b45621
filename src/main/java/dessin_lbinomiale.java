import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

//////////////////////////////////////////////////////////////////////
//                        GRAPHIQUE DE LA LOI BINOMIALE
//////////////////////////////////////////////////////////////////////

class dessin_lbinomiale extends Canvas{
	lbinomiale containedBy;


	/**
	 * courbe has NBPTS+1 slots, so N above 20 would index past the array.
	 */
	int NBPTS = 20;// Nombre de valeurs (+1) de la loi affichees
	int NBCURSX = 2; //Nombre de curseurs verticaux
	int xc,yc;
	public float cursX_alpha[]= new float[NBCURSX];//Position a relative du curseur X
	public float cursX_xc[]= new float[NBCURSX];  //Position xc du curseur X
	public float cursX_X[]= new float[NBCURSX];  //Position X du curseur X
	public float cursY_alpha; //Position a relative du curseur Y
	public float cursY_xc; //Position xc du curseur Y
	public float cursY_yc; //Position yc du curseur Y
	public float cursY_Y; //Position Y du curseur Y
	public float Xm=(float)0.,XM=(float)20;
	public float Ym=(float)0.0,YM=(float)0.3;
	float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
	float R2 =(float) Math.sqrt(2);
	int premiere_iteration = 1;
	/**
	 * Slots 0..NBPTS hold P(X=k) for k = 0..N.
	 */
	double[] courbe = new double[NBPTS+1];
	float coefdilatx=(float)0.7; // coefficient de dilatation de l'axe x
	public int genre=0;
	float moyenne=50,
	ecart=5;


	dessin_lbinomiale(lbinomiale containedByIn){containedBy = containedByIn;}


	// Determination de l'echelle du dessin de la courbe
	//--------------------------------------------------------------------------------
	void setEchelle(){
		Dimension d = getSize();
		cWidth = d.width;
		cHeight = d.height;
		MargeG = cWidth/20;
		MargeD = cWidth/20;
		MargeH = cHeight/20;
		MargeB = cHeight/20;
	}


	// Conversion real2canvas
	//--------------------------------------------------------------------------------
	public float X2xc(float X) {return(MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));}
	public float Y2yc(float Y) {return(cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)));}


	// Conversion canvas2real
	//--------------------------------------------------------------------------------
	public float xc2X(float xc) {return((xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm);}
	public float yc2Y(float yc) {return((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym);}


	// Changement de la position du n-ieme curseur vertical (mesure selon x) - 1er argument relatif - 2e argument
	//--------------------------------------------------------------------------------
	public void setCurseurX_a(float new_cursX_alpha,int n) {
		cursX_alpha[n] = new_cursX_alpha;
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
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(XM), (int) Y2yc(Ym));
		g.drawLine((int) X2xc(Xm), (int) Y2yc(Ym), (int) X2xc(Xm), (int) Y2yc(YM));
		g.drawString("", (int) X2xc(XM), (int) Y2yc(Ym));
		g.drawString("", (int) X2xc(Xm),(int) Y2yc(YM));
	}

	// Affichage des n curseurs
	//--------------------------------------------------------------------------------
	public void AfficheCurseurs(Graphics g) {
		Polygon p = new Polygon();
		int Dx=3;// demi-largeur du curseur
		// Cursor 0 (N) is a square and cursor 1 (Np) a triangle, so the two can be told apart.
		p.addPoint((int)cursX_xc[0]-Dx,(int) Y2yc(Ym)-Dx);
		p.addPoint((int)cursX_xc[0]-Dx, (int) Y2yc(Ym)+Dx);
		p.addPoint((int)cursX_xc[0]+Dx, (int) Y2yc(Ym)+Dx);
		p.addPoint((int)cursX_xc[0]+Dx, (int) Y2yc(Ym)-Dx);
		g.setColor(Color.black);
		g.fillPolygon(p);

		p = new Polygon();
		p.addPoint((int)cursX_xc[1]-Dx,(int) Y2yc(Ym)+2*Dx);
		p.addPoint((int)cursX_xc[1]+Dx, (int) Y2yc(Ym)+2*Dx);
		p.addPoint((int) cursX_xc[1], (int) Y2yc(Ym));
		g.setColor(Color.black);
		g.fillPolygon(p);

		g.drawString("N", (int)cursX_xc[0], (int) Y2yc(Ym)-10);
		g.drawString("Np", (int)cursX_xc[1], (int) Y2yc(Ym)-10);
	}


	// Calcul des points de la courbe a afficher
	//--------------------------------------------------------------------------------
	public void setCourbe() {courbe = CourbeLoiBin((int)cursX_X[0],cursX_X[1]/cursX_X[0]);}



	// PAINT : AFFICHAGE DANS LE CANVAS
	//--------------------------------------------------------------------------------
	public void paint(Graphics g) {
		if (premiere_iteration==1) {
			setEchelle();
			// Initial N = 20 and Np = 10 give p = 0.5.
			setCurseurX_X((float)20,0);
			setCurseurX_X((float)10,1);
			setCourbe();
			premiere_iteration = 0;
		}

		g.setColor(Color.black);
		AfficheAxes2d(g);
		AfficheCurseurs(g);

		g.setColor(Color.red);
		// With XM = NBPTS = 20, the bar for k is drawn at abscissa k.
		for (int i=0;i<=cursX_X[0];i++)
			g.drawLine((int) X2xc(Xm+i*(XM-Xm)/NBPTS), (int) Y2yc(Ym), (int) X2xc(Xm+i*(XM-Xm)/NBPTS), (int) Y2yc((float)courbe[i]));


	} // fin de paint







	// Courbe de la loi binomiale B(N,p)
	//--------------------------------------------------------------------------------
	double[] CourbeLoiBin(int N,float p) {

		double[] courbe = new double[NBPTS+1];
		// cnk holds C(N,i) for the current i. It starts at C(N,0) = 1.
		int cnk=1;

		for (int i=0;i<=N;i++) {
			courbe[i]=cnk*Math.pow(p,i)*Math.pow(1-p,N-i);
			// Multiplying before dividing keeps the division exact: C(20,1)=20, then 20*19/2=190.
			// The largest value is C(20,10)*10, which stays well within int.
			cnk=cnk*(N-i)/(i+1);// cnk=combinaison de i parmi N
		}
		return courbe;

	}



} // fin de la classe dessin_lbinomiale
