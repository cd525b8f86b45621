import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

//////////////////////////////////////////////////////////////////////
//                        GRAPHIQUE DE LA LOI BERNOULLI
//////////////////////////////////////////////////////////////////////

class dessin_lbernoulli extends Canvas {
	lbernoulli containedBy;

	/**
	 * Only one cursor, whose X in [0,1] is the success probability.
	 */
	int NBCURSX=1; //Nombre de curseurs verticaux
	int xc,yc;

	public float cursX_alpha[]= new float[NBCURSX];//Position a relative du curseur X
	public float cursX_xc[]= new float[NBCURSX];  //Position xc du curseur X
	public float cursX_X[]= new float[NBCURSX];  //Position X du curseur X
	public float cursY_alpha; //Position a relative du curseur Y
	public float cursY_xc; //Position xc du curseur Y
	public float cursY_yc; //Position yc du curseur Y
	public float cursY_Y; //Position Y du curseur Y
	public float Xm=(float)0.0,XM=(float)1;          // abscisse reelle min et max
	public float Ym=(float)0.0,YM=(float)1.0;
	float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
	int premiere_iteration = 1;
	float vp;


	dessin_lbernoulli(lbernoulli containedByIn) {containedBy = containedByIn;}

	// Determination de l'echelle du graphique
	//--------------------------------------------------------------------------------
	void setEchelle() {
		Dimension d = getSize();
		cWidth = d.width;
		cHeight = d.height;
		// The left and right margins are each a third of the width, so the segment [0,1] fills the
		// middle third.
		MargeG = cWidth/3;
		MargeD = cWidth/3;
		MargeH = cHeight/10;
		MargeB = cHeight/10;
	}


	// Conversion real2canvas
	//--------------------------------------------------------------------------------
	public float X2xc(float X) {
		// XM must differ from Xm or the scale divides by zero.
		return(MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));}
	public float Y2yc(float Y) {
		// The y axis is flipped because canvas y grows downward.
		return(cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)));}

	// Conversion canvas2real
	//--------------------------------------------------------------------------------
	public float xc2X(float xc) {
		return((xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm);}
	public float yc2Y(float yc) {
		return((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym);}


	// Changement de la position du n-ieme curseur vertical (mesure selon x) - 1er argument relatif - 2e argument
	//--------------------------------------------------------------------------------
	public void setCurseurX_a(float new_cursX_alpha,int n) {
		cursX_alpha[n] = new_cursX_alpha;
		cursX_X[n] = Xm + cursX_alpha[n]*(XM-Xm);
		cursX_xc[n] = X2xc(cursX_X[n]);
	}

	// Changement de la position du curseur horizontal (mesure selon y) - le parametre est relatif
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

	// Changement de la position du curseur horizontal (mesure selon y) - 1er argument reel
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

		// Labels sit slightly left of and below each axis end, so the text is roughly centred
		// under 0 and 1.
		g.drawString("0", (int) X2xc(Xm-(float)0.01), (int) Y2yc(Ym-(float)0.09));
		g.drawString("1", (int) X2xc(XM-(float)0.01), (int) Y2yc(Ym-(float)0.09));
	}

	// Affichage du n-ieme curseur
	//--------------------------------------------------------------------------------
	public void AfficheCurseurs(Graphics g) {
		Polygon p = new Polygon();
		int Dx=3;// demi-base du triangle
		// Triangle with its tip on the axis and its base 2*Dx below it.
		p.addPoint((int)cursX_xc[0]-Dx,(int) Y2yc(Ym)+2*Dx);
		p.addPoint((int)cursX_xc[0]+Dx, (int) Y2yc(Ym)+2*Dx);
		p.addPoint((int) cursX_xc[0], (int) Y2yc(Ym));
		g.setColor(Color.black);
		g.fillPolygon(p);
	}

	//--------------------------------------------------------------------------------
	public void setValeurDep() {vp = (float) ValeurDep(cursX_X[0]);}


	// PAINT : AFFICHAGE DANS LE CANVAS
	//--------------------------------------------------------------------------------
	public void paint(Graphics g) {

		if (premiere_iteration==1) {
			setEchelle();
			// Starts at p = 0.5, so both peaks have equal height.
			setCurseurX_X((float)0.5,0);
			setValeurDep(); // une valeur de depart
			premiere_iteration = 0;
		}
		g.setColor(Color.black);

		AfficheAxes2d(g);
		AfficheCurseurs(g);

		// Affichage des deux pics :
		g.setColor(Color.red);
		// Peak at 0 has height 1-p and peak at 1 has height p. With p = 0.3 they are 0.7 and 0.3,
		// summing to 1.
		g.drawLine((int) X2xc(0), (int) Y2yc(Ym), (int) X2xc(0),(int) Y2yc(1-vp));
		g.drawLine((int) X2xc(1), (int) Y2yc(Ym), (int) X2xc(1),(int) Y2yc(vp));

	} // fin de paint


	// DEFINITION DE LA VALEUR DE DEPART POUR LE GRAPHIQUE
	//--------------------------------------------------------------------------------
	double ValeurDep(float x) {return(x);}


} // fin de la classe dessin_lbernoulli
