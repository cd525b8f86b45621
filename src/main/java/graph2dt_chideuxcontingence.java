import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

// *****************************************************************************
// graphe d'un test X(nu) chi2

// -----------------------------------------------------------------------------

class graph2dt_chideuxcontingence extends Canvas
	{
	t_chideuxcontingence containedBy;

	int NBPTS=199;      // nombre de points pour la courbe

	int NBCURSX=2;		// nombre de curseurs sur l'axe x
	int xc,yc;

	public float[] cursX_alpha = new float[NBCURSX];   // alpha : position curseur en float entre 0 et 1
	public float[] cursX_xc=new float[NBCURSX];   // xc : position curseur en pixels sur axe X
	public float[] cursX_X=new float[NBCURSX]; // X : position curseur en valeur sur axe X
	public float cursY_alpha,cursY_xc,cursY_yc,cursY_Y; // idem sur axe Y

	// les variables Xm, XM, Ym, YM définissent les repères orthogonaux du graphe
	public float Xm=0,XM=199;
	public float Ym=95,YM=145;

	// marges : largeurs des différentes zones
	float cWidth,cHeight;
	float MargeG,MargeD,MargeH,MargeB;
   int premiere_iteration=1;
   /**
    * The table is 199×199 and is passed to effclass.effectclasse together with caseMin and
    * caseMax.
    */
   double courbe[][]=new double[NBPTS][NBPTS];
   public double tab[] = new double[30];
	public int caseMin, caseMax;

	graph2dt_chideuxcontingence(t_chideuxcontingence containedBy)
		{

		this.containedBy=containedBy;
		// The canvas may not have a size yet at construction, so paint() calls setEchelle() again
		// on the first repaint.
		setEchelle();
		}

	// fixe la taille des marges
	void setEchelle()
		{
   	Dimension d = getSize();
		cWidth=d.width;
		cHeight=d.height;
		MargeG=cWidth/15;
		MargeD=cWidth/20;
		MargeH=cHeight/20;
		MargeB=cHeight/20;
		}

	// coordonnees utilisateur -> coordonnees ecran
	public float X2xc(float X){return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);}
	public float Y2yc(float Y){return cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));}

	// coordonnees ecran -> coordonnees utilisateur
	public float xc2X(float xc){float X=(xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm;return(X);}
	public float yc2Y(float yc){float Y=(cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;return(Y);}

	// place un curseur en une position particuliere
	public void setCurseurX_X(float new_cursX_X,int n)
		{
		cursX_X[n]=new_cursX_X;
		cursX_alpha[n]=(cursX_X[n]-Xm)/(XM-Xm);
		cursX_xc[n]=X2xc(cursX_X[n]);
		}

	// afficher les axes

	public void AfficheAxes2d (Graphics g)
		{
		int nblabelx=3;
		int nblabely=3;
		int dx=23;
		int dy=12;

		// The axis is drawn at Ym+5 rather than Ym, which raises it slightly above the bottom
		// margin.
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym+5),
			        (int)X2xc(XM),(int)Y2yc(Ym+5));

		g.drawString("1",(int)X2xc(0),(int)Y2yc(Ym+5)+dy);
		// The labels read 49, 99, 149 and 199. Each one is placed at (i*50)-4 so that its text
		// sits roughly centered over the value.
		for(int i=1; i<=4;i++){g.drawString(""+((i*50)-1),(int)X2xc((i*50)-4),(int)Y2yc(Ym+5)+dy);}

		}

	// afficher les curseurs

	public void AfficheCurseurs(Graphics g)
		{
		Polygon p=new Polygon();
		int Dx=4;

		for (int n=0;n< NBCURSX;n++)
			{
			// curseur sur X
			if(n==0)
				{
				//curseur en carre
				p.addPoint(((int)cursX_xc[n])-Dx,(int)Y2yc(Ym+5)-Dx);
				p.addPoint(((int)cursX_xc[n])-Dx,(int)Y2yc(Ym+5)+Dx);
				p.addPoint(((int)cursX_xc[n])+Dx,(int)Y2yc(Ym+5)+Dx);
				p.addPoint(((int)cursX_xc[n])+Dx,(int)Y2yc(Ym+5)-Dx);
				}
			else {
				// Cursors after the first one get their own triangle. The first cursor's square is
				// filled before this point, so the two shapes never merge.
				p = new Polygon();
				//curseur en triangle
				p.addPoint(((int)cursX_xc[n])-Dx,(int)Y2yc(Ym+5)-Dx);
				p.addPoint(((int)cursX_xc[n])-Dx,(int)Y2yc(Ym+5)+Dx);
				p.addPoint(((int)cursX_xc[n])+Dx,(int)Y2yc(Ym+5));
				}
			g.setColor(Color.black);
			g.fillPolygon(p);
			}

    	}

	public void paint(Graphics g)
		{
		int[] xtab=new int[5];
		int[] ytab=new int[4];

		if (premiere_iteration==1)
			{
			// Initialisation de l'échelle et des courbes
			setEchelle();
			// These are the bounds passed to effectclasse, and they must be set before the counts
			// are computed.
			caseMax = 149;
			caseMin = 49;
			effclass.effectclasse(courbe, caseMin, caseMax);
			// The cursors are placed at 50 and 150, which is one more than caseMin and caseMax.
			setCurseurX_X(50.0f,0);
			setCurseurX_X(150.0f,1);
			premiere_iteration=0;
         }

       g.setColor(Color.black);
       AfficheAxes2d(g);
       AfficheCurseurs(g);

       // The p-value is recomputed on every repaint, not only on the first one.
       containedBy.calc_pvaleur();

		g.setFont(new Font("Dialog",Font.BOLD,12));
		g.setColor(Color.blue);
		g.drawString("Stade d'évolution".toString(), 250, 70);

		g.drawString("Traitement".toString(), 45, 160);
		// The table uses fixed pixel positions and does not follow setEchelle(), so it does not
		// scale when the canvas is resized.
		xtab[0]=150;    //abscisse 1ere colonne
		xtab[1]=250;    //abscisse 2ere colonne
		xtab[2]=300;    //abscisse 3ere colonne
		xtab[3]=350;    //abscisse 4ere colonne
		xtab[4]=400;    //abscisse total

		ytab[0]=100;    //ordonnee 1ere ligne
		ytab[1]=130;    //ordonnee 2ere ligne
		ytab[2]=160;    //ordonnee 3ere ligne
		ytab[3]=190;    //ordonnee total en abscisse

		g.setFont(new Font("Dialog",Font.BOLD,11));
		g.setColor(Color.black);

		g.drawString("1", xtab[1], ytab[0]);
		g.drawString("2", xtab[2], ytab[0]);
		g.drawString("3", xtab[3], ytab[0]);
		g.drawString("Total", xtab[4], ytab[0]);

		g.drawString("placebo", xtab[0], ytab[1]);
		g.drawString("médicament", xtab[0], ytab[2]);
		g.drawString("Total", xtab[0], ytab[3]);

		g.setColor(Color.red);
		g.setFont(new Font("Dialog",0,11));
		// There are 2 treatment rows and 3 stage columns. Index j+1 skips column 0, which holds
		// the row labels.
		for (int i=0;i<2;i++)  //effectifs en ordonnee
			{
			for(int j=0;j<3;j++)
				{
				// effectifs nij
				g.drawString(""+(new Integer((int)effclass.effectif[i][j])),xtab[j+1],ytab[i+1]);
				}
			}
		g.setColor(new Color(0,125,0));
		g.setFont(new Font("Dialog",0,11));
		for (int i=0;i<2;i++) //effectifs en ordonnee
			{
			// effectifs marginaux
			g.drawString(""+(new Integer((int)effclass.marge_x[i])),xtab[4],ytab[i+1]);
			}
		for (int i=0;i<3;i++) //effectifs en abscisse
			{
			// effectifs marginaux
			g.drawString(""+(new Integer((int)effclass.marge_y[i])),xtab[i+1],ytab[3]);
			}

		// effectif total
		g.drawString(""+(new Integer(effclass.total)),xtab[4],ytab[3]);
		}
	}
