/*
 * Draws a scatter plot on an AWT canvas of the first NBPTS pairs from a random shuffle of two
 * fixed 100-value series: xnormal holds the age values and ynormal the battements values. The
 * first paint sizes the scale from the canvas, places the single cursor and shuffles the data.
 * Every paint then calls the parent's calc_t_correlation before drawing the axes, the cursor
 * square and the points. All drawing goes through the X2xc/Y2yc mappings, which read the margins
 * set by setEchelle.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class dessin_t_correlation extends Canvas 
{
/**
 * NBPTS sets how many of the NMAX shuffled pairs are plotted; NBCURSY sizes the cursor arrays, so
 * setCurseurY_Y accepts only n = 0.
 */
t_correlation containedBy;int NBCURSY=1,NBPTS=10;

/************************CRÉATION DES FONCTIONS APPARANT************************/
/* 2d */
public float Xm=10,XM=90,Ym=30,YM=200,Xmcurs=(float)0.0,XMcurs=(float)1.0,Ymcurs=3,YMcurs=100;
/**
 * The cursor scale Ymcurs..YMcurs (3..100) is drawn on the top quarter of the Y axis: YmcursLim =
 * 30 + 3*170/4 = 157.5 up to YMcursLim = 200, at column XM.
 */
public float XmcursLim=XM,XMcursLim=XM,YmcursLim=Ym+3*(YM-Ym)/4,YMcursLim=YM;
float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
int premiere_iteration=1;

	dessin_t_correlation(t_correlation parent) {
		containedBy=parent;
	}

void setEchelle()
{
	Dimension d = getSize();
	cWidth=d.width;cHeight=d.height;
	// Side margins are a sixth of the width each and top/bottom margins a twenty-fifth of the
	// height, so a 600x250 canvas leaves a plot area of 400x230 starting at x=100.
	MargeG=cWidth/6;MargeD=cWidth/6;MargeH=cHeight/25;MargeB=cHeight/25;
}
/**
 * With that canvas, X=50 gives 100 + 40*400/80 = 300.
 */
public float X2xc(float X){return(MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));}
/**
 * Screen y grows downward, so the result is subtracted from cHeight: Y=30 gives 250-10 = 240 and
 * Y=200 gives 10.
 */
public float Y2yc(float Y){return(cHeight-(MargeH+(Y-Ym)*(cHeight- MargeH-MargeB)/(YM-Ym)));}
public float xc2X(float xc){return((xc-MargeG)*(XM-Xm)/(cWidth- MargeG-MargeD)+Xm);}
public float yc2Y(float yc){return(((cHeight-yc)- MargeH)*(YM-Ym)/(cHeight- MargeH-MargeB)+Ym);}
/**
 * XmcursLim and XMcursLim are both XM, so every X lands on the column X2xc(XM).
 */
public float Xcurs2xc(float X){float XX=XmcursLim+(X-Xmcurs)*(XMcursLim-XmcursLim)/(XMcurs-Xmcurs);return (X2xc(XX));}
/**
 * Worked value: Y=10 gives YY = 157.5 + 7*42.5/97 ≈ 160.6, which Y2yc then maps to a pixel.
 */
public float Ycurs2yc(float Y){float YY=YmcursLim+(Y-Ymcurs)*(YMcursLim-YmcursLim)/(YMcurs-Ymcurs);return (Y2yc(YY));}
public float xc2Xcurs(float xc){float X=xc2X(xc);return ((X-XmcursLim)/(XMcursLim-XmcursLim)*(XMcurs-Xmcurs)+Xmcurs);}
public float yc2Ycurs(float yc){float Y=yc2Y(yc);return ((Y-YmcursLim)/(YMcursLim-YmcursLim)*(YMcurs-Ymcurs)+Ymcurs);}

/* ESPACE DE STOCKAGE DES PARAMETRES */
public float[] cursY_yc=new float[NBCURSY];
public float[] cursY_Y=new float[NBCURSY];

/**
 * Stores the cursor value and its pixel row; the pixel depends on the current margins, so
 * setEchelle has to run first.
 */
public void setCurseurY_Y(float new_cursY_Y,int n)
{
	cursY_Y[n]=new_cursY_Y;
	cursY_yc[n]=Ycurs2yc(cursY_Y[n]);
}

public void AfficheAxes2d(Graphics g)
{
	int nbgradx=3,nbgrady=3;
	// The horizontal axis crosses at mid-range Y (115) and the vertical axis at mid-range X (50).
	g.drawLine((int) X2xc(Xm)	, (int) Y2yc((Ym+YM)/2)	, (int) X2xc(XM)	, (int) Y2yc((Ym+YM)/2));
	g.drawLine((int) X2xc((Xm+XM)/2), (int) Y2yc(YM)			, (int) X2xc((Xm+XM)/2), (int) Y2yc(Ym));
	g.drawString(" ",(int) X2xc(XM),(int) Y2yc(Ym)-10);
	g.drawString(" ",(int) X2xc(Xm)+10,(int) Y2yc(YM));
	// With three graduations the X labels are 10, 50 and 90, placed just above the horizontal
	// axis.
	for(int i=0;i<nbgradx;i++) g.drawString(new Integer((int)(Xm+i*(XM-Xm)/(nbgradx-1))).toString(),(int) X2xc(Xm+i*(XM-Xm)/(nbgradx-1))-5, (int) Y2yc((Ym+YM)/2)-5);
	for(int i=0;i<nbgrady;i++) g.drawString(new Float(Ym+i*(YM-Ym)/(nbgrady-1)).toString(),(int) X2xc((Xm+XM)/2)-25,(int) Y2yc(Ym+i*(YM-Ym)/(nbgrady-1)) );
	g.drawLine((int) X2xc(XmcursLim),(int) Y2yc(YmcursLim),(int) X2xc(XmcursLim),(int) Y2yc(YMcursLim));
	g.drawString(" ",(int) X2xc(XmcursLim)+10,(int) Y2yc(YMcursLim));
	// Cursor scale labels are (int)(3 + i*97/2) = 3, 51 and 100 at Y = 157.5, 178.75 and 200.
	for(int i=0;i<nbgradx;i++) g.drawString(new Integer((int)(Ymcurs+i*(YMcurs-Ymcurs)/(nbgradx-1))).toString(),(int) X2xc(XmcursLim)-25,(int) Y2yc(YmcursLim+i*(YMcursLim-YmcursLim)/(nbgradx-1)));
}

public void AfficheCurseurs(Graphics g)
{
	// Fills a square reaching Dx=3 pixels on each side of cursor 0's stored row, on the cursor
	// column.
	Polygon p=new Polygon();int Dx=3;int n=0;
	p.addPoint( (int) X2xc(XmcursLim)-Dx , (int) cursY_yc[n]-Dx );
	p.addPoint( (int) X2xc(XmcursLim)-Dx , (int) cursY_yc[n]+Dx );
	p.addPoint( (int) X2xc(XmcursLim)+Dx , (int) cursY_yc[n]+Dx );
	p.addPoint( (int) X2xc(XmcursLim)+Dx , (int) cursY_yc[n]-Dx );	
	g.setColor(Color.black);
	g.fillPolygon(p);
}

/************************AFFICHAGE DES FONCTIONS************************/
/* 2d */
public void paint(Graphics g) {
	/* ESPACE DE STOCKAGE DES PARAMETRES 1ère ITERATION*/
	if (premiere_iteration==1) 
	{
		// The scale is read only once, so later resizes keep the first margins; the cursor is
		// placed after setEchelle because its pixel depends on them.
		setEchelle();
		setCurseurY_Y(10,0);
		tirage();
		premiere_iteration=0;
	}
			
	containedBy.calc_t_correlation();	

	/* DESSIN DE LA FENETRE 2D */
	g.setColor(Color.black);
	AfficheAxes2d(g);
	AfficheCurseurs(g);	
	g.setColor(Color.blue);
	// Only the first NBPTS shuffled pairs are drawn.
	for (int j=0;j<NBPTS;j++) g.drawOval((int)  X2xc((float)xnormal[j]),(int) Y2yc((float)ynormal[j]),2,2);

}/* public void paint(Graphics g) */

public int NBE=1;

int NMAX=100;
public double[] xnormal, ynormal;

/* Permutation aleatoire des couples (age, battements) */
public void tirage()
{
	double[] age={70,56,47,75,68,61,71,53,30,70,59,30,75,62,52,53,79,68,61,28,69,53,62,42,43,69,73,78,50,89,40,37,69,60,56,63,60,66,69,60,21,45,82,64,50,71,56,47,54,55,78,61,31,68,74,61,75,57,74,65,52,37,80,26,61,54,58,50,42,28,18,68,52,52,50,16,46,77,44,76,53,17,90,24,40,47,63,65,34,24,70,60,58,50,48,22,67,59,42,38};
	double[] battements={53,110,84,97,95,107,112,79,101,82,140,93,100,104,106,188,175,97,135,59,107,110,87,83,145,126,78,113,76,103,136,76,135,119,78,78,110,111,73,96,130,176,126,114,85,112,98,78,95,90,130,134,129,104,118,105,102,92,126,130,106,89,110,91,116,66,82,109,97,134,100,112,58,73,154,126,111,99,86,122,81,169,101,87,58,99,97,55,122,83,76,94,152,140,86,101,74,85,127,105};
	int[] t=new int[NMAX], v=new int[NMAX];
	double[] valperm=new double[NMAX];
	int i;
// t starts as the identity; each step takes t[k] from the pool t[0..i] into v[i], then moves t[i]
// into slot k so the pool shrinks by one, which leaves v a permutation of 0..NMAX-1.
for (i=0;i<NMAX; i++) t[i]=i;	
for (i=NMAX-1;i>=0;i--) {

// For i >= 1 k falls in 0..i-1; at i=0 it is 0.
int k=(int) (  Math.random()*(i+0.0))   ;

v[i]=t[k];
t[k]=t[i];}

// The same index v[i] is used for both series, so each age stays paired with its battements value.
for (i=0;i<NMAX; i++) valperm[i]=battements[v[i]]; ynormal=valperm;
valperm = new double[NMAX];
for (i=0;i<NMAX;i++) valperm[i]=age[v[i]];
xnormal=valperm;
	
	
}

}
