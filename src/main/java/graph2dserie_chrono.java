/*
 * Draws a fixed chronological series as a line chart on an AWT canvas. The first paint sizes the
 * margins, puts the single x cursor at 300 and loads the series, which sets the x range to its
 * length. Every paint then draws the axes, the square cursor and a blue polyline from index 0 up
 * to the cursor. Values come from the literal table in tirage(), and all value-to-pixel mapping
 * goes through Xm..XM, Ym..YM and the margins. setEchelle must run before any conversion, since
 * size and margins start at zero.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

// *****************************************************************************
// graphe d'une série chronologique

// -----------------------------------------------------------------------------

class graph2dserie_chrono extends Canvas
	{
	serie_chrono containedBy;

	int NBPTS=522;      // nombre de points pour la courbe

	int NBCURSX=1;		// nombre de curseurs sur l'axe x
	int xc,yc;

	/**
	 * Field initializers run in textual order, so these arrays are sized with NBCURSX already
	 * equal to 1; moving them above that field would make them empty.
	 */
	public float[] cursX_alpha = new float[NBCURSX];   // alpha : position curseur en float entre 0 et 1
	public float[] cursX_xc=new float[NBCURSX];   // xc : position curseur en pixels sur axe X
	public float[] cursX_X=new float[NBCURSX]; // X : position curseur en valeur sur axe X
	public float cursY_alpha,cursY_xc,cursY_yc,cursY_Y; // idem sur axe Y

	// les variables Xm, XM, Ym, YM définissent les repères orthogonaux du graphe
	public float Xm=0,XM=522;
	public float Ym=0,YM=898348;

	// marges : largeurs des différentes zones
	float cWidth,cHeight;
	float MargeG,MargeD,MargeH,MargeB;
   int premiere_iteration=1;
   double courbe[]=new double[NBPTS];
   double seriechrono[]=new double[NBPTS];

	graph2dserie_chrono(serie_chrono containedBy)
		{
		this.containedBy=containedBy;
		}

	// fixe la taille des marges
	void setEchelle()
		{
   	// getSize() reflects the laid-out component, which is why this runs from paint rather than
   	// from the constructor.
   	Dimension d = getSize();
		cWidth=d.width;
		cHeight=d.height;
		MargeG=cWidth/20;
		MargeD=cWidth/20;
		MargeB=cHeight/20;
		// The top margin is twice the other margins, which leaves room for the title drawn above
		// the axis.
		MargeH=cHeight/10;
		}

	// coordonnees utilisateur -> coordonnees ecran
	public float X2xc(float X){return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);}
	/**
	 * Screen y grows downward, so the result is subtracted from cHeight. With cHeight 400, MargeB
	 * 20 and MargeH 40: Y=Ym gives 380 and Y=YM gives 400-(20+340)=40.
	 */
	public float Y2yc(float Y){return cHeight-(MargeB+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));}

	// coordonnees ecran -> coordonnees utilisateur
	public float xc2X(float xc){float X=(xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm;return(X);}
	/**
	 * Inverse of Y2yc, using the same margins, so the two must be changed together.
	 */
	public float yc2Y(float yc){float Y=(cHeight-yc-MargeB)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;return(Y);}

	// place un curseur en une position particuliere
	public void setCurseurX_X(float new_cursX_X,int n)
		{
		cursX_X[n]=new_cursX_X;
		// alpha is the fraction of the x range. For example, 300 with Xm 0 and XM 522 gives about
		// 0.575.
		cursX_alpha[n]=(cursX_X[n]-Xm)/(XM-Xm);
		// The pixel position depends on the current margins and XM, so it goes stale if either
		// changes after this call.
		cursX_xc[n]=X2xc(cursX_X[n]);
		}

	// afficher les axes
		
	public void AfficheAxes2d (Graphics g)
		{
		int nblabelx=3;
		int nblabely=3;
		int dx=23;
		int dy=12;

		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),
			        (int)X2xc(XM),(int)Y2yc(Ym));
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),
			        (int)X2xc(Xm),(int)Y2yc(YM));
		g.drawString("n",(int)X2xc(XM),(int)Y2yc(Ym));
		g.drawString("Nbre de cas",((int)X2xc(Xm)-22),(int)Y2yc(YM)-15);

		g.drawString("1",(int)X2xc(Xm),(int)Y2yc(Ym)+dy+5);
		// Label text is fixed at multiples of 174, while positions follow XM in thirds. The two
		// line up only while XM is 522, as in 174, 348 and 522.
		for(int i=1; i<=nblabelx;i++){g.drawString(""+(174*i),(int)X2xc(Xm+(XM-Xm)*i/nblabelx),(int)Y2yc(Ym)+dy+5);}
		// The text is 0, 300000, 600000 and 900000, placed at thirds of the Ym..YM range.
		for(int i=0; i<=nblabely;i++){g.drawString(""+(300000*i),(int)X2xc(Xm)-dx,(int)Y2yc(Ym+(YM-Ym)*i/nblabely));}
		}

	// afficher les curseurs

	public void AfficheCurseurs(Graphics g)
		{
		// One polygon serves the whole loop. With NBCURSX at 1, only the square branch ever runs.
		Polygon p=new Polygon();
		int Dx=3;

		for (int n=0;n< NBCURSX;n++)
			{
			// curseur sur X
			if(n==0)
				{
				//curseur en carre
				p.addPoint(((int)cursX_xc[n])-Dx,(int)Y2yc(Ym)-Dx);
				p.addPoint(((int)cursX_xc[n])-Dx,(int)Y2yc(Ym)+Dx);
				p.addPoint(((int)cursX_xc[n])+Dx,(int)Y2yc(Ym)+Dx);
				p.addPoint(((int)cursX_xc[n])+Dx,(int)Y2yc(Ym)-Dx);
				}
			g.setColor(Color.black);
			g.fillPolygon(p);
			}

    	}
   
    public void setCourbe()
		{
		courbe=tirage();
		// NBPTS and XM follow the loaded series, so the x axis spans exactly its indices.
		NBPTS=courbe.length;
		XM=courbe.length;
		}

	public void paint(Graphics g)
		{
		// The flag limits scale, cursor and curve setup to the first paint. Later paints reuse the
		// margins from that moment.
		if (premiere_iteration==1)
			{
			// Initialisation de l'échelle et des courbes
			setEchelle();
			// The cursor value also bounds the drawing loop below.
			setCurseurX_X(300.0f,0);
      	setCourbe();
			premiere_iteration=0;
         }

       // The returned array is not kept. The loop fetches the series again for each point.
       seriechro();

       g.setColor(Color.black);
       AfficheAxes2d(g);
       AfficheCurseurs(g);

       // Each pass joins point i to point i+1. With the cursor at 300 the loop stops at i=298, so
       // indices 0 through 299 are drawn.
       for (int i=0;i< (cursX_X[0])-1;i++)
         {
           g.setColor(Color.blue);
           g.drawLine((int)X2xc(i), (int)Y2yc((float)seriechro()[i]), (int)X2xc(i+1), (int)Y2yc((float)seriechro()[i+1]));
         }
    }

    // renvoie la serie chronologique a afficher

    double[] seriechro()
      {
      double[] liste;

      liste=tirage();

      return (liste);
      }

    // renvoie les valeurs mesurees de la serie

    double[] tirage()
      {
      int t[] = new int[NBPTS];
      int v[]=new int[NBPTS];
      double valperm[]=new double[NBPTS];

      double[] valmes={484771,343846,315440,287765,161743,399980,61737,26104,21792,16290,20015,17030,21878,12856,10770,3539,2120,1413,5889,4509,1003,4193,3653,5722,7883,7236,2945,959,1076,424,881,1399,0,201,933,2541,4051,11140,15616,20432,19716,13010,17576,16177,17565,20255,23348,29563,38368,44112,46912,41257,42919,29750,29377,48248,73542,134746,208819,216354,139080,88726,46184,27863,32170,27855,15068,15664,15598,10857,7782,8633,6389,6049,6799,8219,8218,6376,3164,3297,3836,2381,2462,625,1654,2097,2376,2381,2430,7457,14367,26733,28180,27481,28837,21575,19565,23675,35680,45157,93886,198705,378410,349801,247684,185853,137889,147953,165459,112421,57310,37667,26624,19220,11683,11747,11584,11104,8640,5459,3611,3886,2983,4305,5057,4900,3911,5928,5303,5884,5566,4178,3586,3090,4231,4959,4044,2951,6381,5152,7477,9837,13531,17588,24088,29968,24964,27615,22022,22753,26270,32380,39135,40093,41155,49580,56610,75310,90302,147898,193277,256335,287022,248564,222971,184205,127957,80585,63515,63017,38268,22173,24935,8110,5028,4592,5136,5945,3434,7426,6628,8354,3048,2584,1786,3726,4080,4037,3676,3219,2985,5589,4363,7021,10493,14787,13806,18251,19191,15101,17834,32293,76051,241398,527754,898348,627850,377585,233189,117264,47108,29692,23559,18353,17182,14528,9450,5605,4515,5353,4272,3321,4646,6907,5106,2264,3679,1470,2193,2181,840,6365,6247,5398,985,710,1568,1176,2083,4984,4754,4250,3438,4529,2786,5901,15261,15777,15849,13975,14324,11170,11220,12052,14146,15095,18359,21008,28622,26718,21918,26173,23128,24489,27259,27482,36867,30148,37506,39128,48632,80435,120439,206589,245214,178545,138416,87464,38705,25867,18543,11728,13960,13628,7927,4500,4896,4777,3259,2123,1879,1918,690,888,1870,2465,3606,4835,12913,18255,16011,14738,14908,15905,12918,29279,61248,118183,202797,369491,595320,738267,391632,219670,103536,53625,42540,24752,21376,22599,18692,19232,20458,23931,31191,30081,43590,50820,28716,24485,18033,11677,10418,6914,3919,2747,2425,2210,2730,4387,3053,1533,2940,2951,1425,538,1244,1643,1092,2872,9292,8211,10559,9718,11688,12698,10557,25048,31468,70488,191278,403167,524545,627846,380406,275365,208090,141286,94784,93849,75101,69196,54020,29219,21436,19573,16930,17773,13334,9340,12154,14091,5128,4547,3202,2082,2244,4651,4640,3958,5541,2506,1527,1949,2121,1378,3925,1796,3229,1797,5001,4436,3171,10044,13120,16663,15119,16418,19363,17826,7909,10807,11235,15659,32960,34464,28616,24483,30748,23642,29643,44632,87249,187417,267191,223453,198255,215406,257169,291565,311991,167988,120741,59833,30975,23621,11916,4658,5081,8443,16032,17888,10250,12126,9415,6369,5204,12119,1286,2934,3801,2462,2959,6845,10687,16819,19833,23862,18668,12057,12459,12877,13634,14214,22188,32865,53970,77033,71393,106363,115645,143320,216378,325687,426813,450023,481746,277656,183022,133934,83961,54391,34929,14984,9590,7140,2729,2731,5644,5560,3606,3804,4861,3913,4860,3046,4428,3476,3796,1451,2672,6733,9393,7292,3286,8003,6266,11166,22705,22680,22999,18083,17472,16754,16910,7444,33708,56102,106717,168756,254321,340840};
		// The method returns the literal table itself, so its length, not NBPTS, sets the series
		// size.
		valperm=valmes;
		return valperm;
		}
	}
