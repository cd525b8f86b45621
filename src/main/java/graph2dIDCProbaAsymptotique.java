/*
 * Draws an interactive chart of a sample of measurements and a confidence interval for the
 * proportion above a threshold. tirage shuffles a fixed table of measurements into courbe. paint
 * plots it against its index, with cursors 0 and 1 bounding an index window and cursor 2 setting a
 * value threshold. Proba gives the share of windowed values at or above the threshold. IDCm and
 * IDCM turn that share and the level (cursor 3) into the bounds p ∓ z·sqrt(p(1−p)/n), shown by
 * cursors 6 and 5 on a 0..1 axis. The first paint must run setEchelle before any coordinate
 * conversion, because the margins start at zero.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class  graph2dIDCProbaAsymptotique extends Canvas { //la classe contient des objets de la classe principale à tracer

IDCProbaAsymptotique containedBy;

int NBPTS=249;
int NBCURSX=7;
int xc,yc,relief;
float PI = (float) 3.1415193;
float fact_loupe_age = 1;
float fact_loupe_taille = 1;
float fact_loupe_dens = 1;
/**
 * Per cursor: cursX_X and cursX_Y hold data coordinates, and cursX_xc and cursX_yc hold the
 * matching pixel positions. The setters keep each pair in step.
 */
public float cursX_xc[]=new float[NBCURSX],cursX_yc[]=new float[NBCURSX];
public float cursX_Y[]=new float[NBCURSX],cursX_X[]=new float[NBCURSX],cursY_alpha,cursY_xc,cursY_yc,cursY_Y;
/**
 * Four scales: Xm..XM is the sample index, Ym..YM the measured value, Xmin..XMax the proportion
 * axis and Ymin..YMax the confidence level on the thermometer.
 */
public float Xm=0,XM=NBPTS,Xmin=0,XMax=1,Ym=60,YM=80,Ymin=(float)0.8,YMax=1;
float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
float R2=(float) Math.sqrt(2);
int premiere_iteration=1;

double[]courbe=new double[NBPTS];
float coefdilatx=(float)0.7;
public int genre = 0;
public float m=114;



  graph2dIDCProbaAsymptotique (IDCProbaAsymptotique containedByIn) {
    containedBy = containedByIn;
  }

/**
 * Margins are fixed once, on the first paint only, so later resizing does not move the plot.
 * MargeH takes half the height, leaving room below the value axis for the proportion line.
 */
void setEchelle (){
  
        Dimension d = getSize();
	cWidth = d.width;
	cHeight=d.height;
	MargeG=cWidth/4;
	MargeD=cWidth/20;
	MargeH=cHeight/2;
	MargeB=cHeight/20;
}

/**
 * Linear map with margins. For example, with a width of 400, MargeG is 100 and the plot width is
 * 280, so X=124.5 gives 100+124.5·280/249 = 240.
 */
public float X2xc (float X) {
	return MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
}

public float X2freqxc (float X) {
	return MargeG + (X-Xmin)*(cWidth-MargeG-MargeD)/(XMax-Xmin);
}

/**
 * Pixel y grows downward, hence the subtraction from cHeight. For example, with a height of 400,
 * Y=70 gives 400−(200+10·180/20) = 110, and Ym−10 = 50 gives 290, below the axis.
 */
public float Y2yc (float Y) {
	return cHeight - (MargeH  +(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym) );
}
public float Y2thyc (float Y) {
	return cHeight - (MargeH  +(Y-Ymin)*(cHeight-MargeH-MargeB)/(YMax-Ymin) );
}

public float xc2X (float xc) {
	return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) + Xm;
}

public float xc2freqX (float xc) {
	return (xc-MargeG)*(XMax-Xmin)/(cWidth-MargeG-MargeD) + Xmin;
}

public float yc2Y (float yc) {
	return ( ((float)cHeight - yc - MargeH ) *(YM-Ym)/(cHeight-MargeH-MargeB) + Ym);
}
public float yc2thY (float yc) {
	return ( ((float)cHeight - yc - MargeH ) *(YMax - Ymin)/(cHeight-MargeH-MargeB) + Ymin);
}

/**
 * Cursors 4, 5 and 6 live on the proportion axis, and all others on the index axis.
 */
public void setCurseurX_X (float new_cursX_X, int n) {
	if (n==4 || n==5 || n==6) {
		cursX_X[n]=new_cursX_X;
		cursX_xc[n] = X2freqxc(cursX_X[n]);
	} else  {
		cursX_X[n]=new_cursX_X;
		cursX_xc[n] = X2xc(cursX_X[n]);
	}
}
	
/**
 * Only cursor 3, the level, uses the thermometer scale.
 */
public void setCurseurX_Y (float new_cursX_Y, int n) {
	if (n==3) {
		cursX_Y[n]=new_cursX_Y;
		cursX_yc[n]=Y2thyc(cursX_Y[n]);
	} else  {
		cursX_Y[n]=new_cursX_Y;
		cursX_yc[n]=Y2yc(cursX_Y[n]);
	}
}

public void AfficheAxes2d (Graphics g){
	int i;
	int nblabelx=3,nblabely=3,dx=23,dy=12;
	
	
	g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
	g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
	g.drawString("n",(int)X2xc(XM),(int)Y2yc(Ym));
	for(i=0;i<=nblabelx;i++) {
		// Splits 0..249 into three steps, labelling 0, 83, 166 and 249.
		g.drawString((new Integer((int)(Xm+i*(XM-Xm)/nblabelx))).toString(),(int)X2xc(Xm+i*(XM-Xm)/nblabelx),(int)Y2yc(Ym)+dy);	
	}	
	for(i=0;i<=nblabely;i++) {
		g.drawString((new Integer((int)(Ym+i*(YM-Ym)/nblabely))).toString(),(int)X2xc(Xm)-dx,(int)Y2yc(Ym+i*(YM-Ym)/nblabely));	
	}	
	// A second horizontal line, 10 value units below the axis, carries the proportion cursors. Its
	// end labels 0 and 1 are drawn 5 units lower.
	g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym-10),(int)X2xc(XM),(int)Y2yc(Ym-10));
	g.drawString("IDC",(int)X2xc(XM),(int)Y2yc(Ym-10));
	for(i=0;i<=1;i++) {
		g.drawString((new Integer((int)(Xmin+i*(XMax-Xmin)))).toString(),(int)X2freqxc(Xmin+i*(XMax-Xmin)),(int)Y2yc(Ym-15));	
	}	
	
}



public void AfficheCurseurs ( Graphics g) { //  fonction d'affichage des curseurs
Polygon p=new Polygon();
int Dx = 3;


for (int n=0; n<(NBCURSX); n++) {
	// Cursor 0 is an 8-pixel square on the axis. Cursor 1 is a triangle whose tip is at its
	// position.
	if (n==0) {
		p=new Polygon();
		p.addPoint((int)cursX_xc[n]-4,(int)Y2yc(Ym)-4);
		p.addPoint((int)cursX_xc[n]-4,(int)Y2yc(Ym)+4);
		p.addPoint((int)cursX_xc[n]+4,(int)Y2yc(Ym)+4);
		p.addPoint((int)cursX_xc[n]+4,(int)Y2yc(Ym)-4);
		g.setColor(Color.black);
	} else if (n==2) {
		p=new Polygon();
		p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]-Dx);
		p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]+Dx);
		p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]+Dx);
		p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]-Dx);
		g.setColor(Color.black);
	} else if (n==1) {
		p=new Polygon();
		p.addPoint((int)cursX_xc[n]-8,(int)Y2yc(Ym)-4);
		p.addPoint((int)cursX_xc[n]-8,(int)Y2yc(Ym)+4);
		p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym));
		g.setColor(Color.black);
	} else if (n==6) {
		p=new Polygon();
		p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym-10)-Dx);
		p.addPoint((int)cursX_xc[n]+1,(int)Y2yc(Ym-10)-Dx);
		p.addPoint((int)cursX_xc[n]+1,(int)Y2yc(Ym-10)+Dx);
		p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym-10)+Dx);
		g.setColor(Color.black);
	} else if (n==4) {
		p=new Polygon();
		p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym-10)+2*Dx);
		p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym-10)+2*Dx);
		p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym-10));
		p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym-10)-2*Dx);
		p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym-10)-2*Dx);
		p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym-10));
		g.setColor(Color.black);
	} else if (n==5) {
		p=new Polygon();
		p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym-10)-Dx);
		p.addPoint((int)cursX_xc[n]+1,(int)Y2yc(Ym-10)-Dx);
		p.addPoint((int)cursX_xc[n]+1,(int)Y2yc(Ym-10)+Dx);
		p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym-10)+Dx);
		g.setColor(Color.black);
	}
	

	g.fillPolygon(p);
}

}


public void Thermometre ( Graphics g) { //  fonction d'affichage du thermometre et de son curseur
Polygon p=new Polygon();
int  i,h,w,cx,cy,n;
int Dx = 3;
// h is the pixel length between the top (YMax) and bottom (Ymin) of the level scale. cx=32 matches
// cursor 3, whose X was set through xc2X(32).
h=(int)Y2thyc(Ymin)-(int)Y2thyc(YMax);
w=15;
cx=32;
cy=(int) Y2thyc(YMax);
n = 3;
	
	g.setColor(Color.black);
	g.drawLine(cx,cy,cx,cy+h);
	p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]+Dx);
	p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]-Dx);
	p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]-Dx);
	p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]+Dx);
	g.fillPolygon(p);
	g.setColor(Color.black);
	for(i=0;i<2;i++) {
		g.drawString((new Float(Ymin+i*(YMax-Ymin))).toString(),4, (int)Y2thyc(Ymin+i*(YMax-Ymin)));	
	}
	g.drawString("Niveau",35, (int)Y2thyc(Ymin));	
}


public void setCourbe (){  // initialise la courbe par un tirage
	courbe = tirage();
}


// fonctions de tri
// -----------------
public int indice_du_plus_petit (double[]tab, int imin, int imax) {
	int i;
	int res=imin;
	for (i=imin + 1; i<=imax; i++) {
		if (tab[i]<tab[res]) {res = i;}
		}
		return res;
	}
public void echanger (double[]tab, int i,int j) {
	double tabj;
		tabj = tab[j]; tab[j] = tab[i]; tab[i] = tabj;
	}
/**
 * In-place selection sort of tab[0..n-1]. It returns the same array, and for n below 2 it does
 * nothing.
 */
public double[] trier(double[]tab, int n) {
	int i, j;
	for (i=0;i<=n-2;i++ ) {
		j=indice_du_plus_petit(tab, i,n-1);
		echanger(tab,i,j);
		}
	return (tab);
}
// -----------------



  public void paint ( Graphics g) {
	
	  int i;
	
	//initialisation
			 //1e passage, on initialise tout
			
	if (premiere_iteration==1) {
		// Sets up the margins before any cursor is converted to pixels.
		setEchelle();
		
		//initialisation des curseurs
		
		setCurseurX_X(100,0);setCurseurX_Y(0,0); // curseur des n
		setCurseurX_X(140,1);setCurseurX_Y(0,1); // curseur des n

		setCurseurX_X(0,2);setCurseurX_Y(70,2); // curseur du seuil

		Proba(cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe);
		// xc2X(32) makes X2xc give back pixel 32, placing the level marker on the thermometer
		// line.
		setCurseurX_X(xc2X(32),3);setCurseurX_Y((float)0.9,3); // curseur du niveau de confiance 
		setCurseurX_X((float).57,4);setCurseurX_Y(Ym-10,4); // curseur de IDCm
		IDCm((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe, cursX_X[4], cursX_Y[3]);
		setCurseurX_X((float).67,5);setCurseurX_Y(Ym-10,5);
		IDCM((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe, cursX_X[4], cursX_Y[3]);
		setCurseurX_X((float).47,6);setCurseurX_Y(Ym-10,6);
		setCourbe(); // on initialise la courbe
		// Fills cursors 4, 6 and 5 from the sample just drawn, so the labels below show real
		// values.
		IDC(); // freq and its bounds from the sample just drawn
		// Scales by NBCHIFFRES, rounds and divides back. The amplitude is the upper bound minus
		// the lower bound.
		containedBy.label_freqv.setText(new Float(Math.round(cursX_X[4]*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES).toString());
		containedBy.amplitude.setText(new Float(Math.round((cursX_X[5]-cursX_X[6])*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES).toString());
		premiere_iteration=0;
		
		containedBy.labelres.setText((new Float((1/containedBy.NBCHIFFRES)*Math.floor(m*containedBy.NBCHIFFRES))).toString());
	}

	g.setColor(Color.black);

	AfficheAxes2d(g);

	AfficheCurseurs(g);
	
	Thermometre(g);
	// on trace les droites particulieres

		g.setColor(Color.red);
		// NBCURSX−5 is 2, so only the window cursors 0 and 1 get red vertical lines.
		for(i=0;i<NBCURSX-5;i++) {
			g.drawLine((int)cursX_xc[i],(int)Y2yc(Ym),(int)cursX_xc[i],(int)Y2yc(YM)); 
		}
		

		g.setColor(Color.green);
		g.drawLine((int)X2xc(Xm),(int)cursX_yc[2],(int)X2xc(XM),(int)cursX_yc[2]);

	// tracage de la courbe
	
		g.setColor(Color.black);
		for (i=0;i<NBPTS  - 1 ;i++) {
			// Points strictly inside the window are large yellow if at or above the threshold and
			// small red otherwise. Points outside are small blue dots.
			if (i>cursX_X[0] && i<cursX_X[1]) {
				if (courbe[i]>=cursX_Y[2]) {
					g.setColor(Color.yellow);
					g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),4,4);
				} else {
					g.setColor(Color.red);
					g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),2,2);
				}
			} else {
				g.setColor(Color.blue);
				g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),1,1);
			}
		}
		Proba((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe);
		IDCm((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe, cursX_X[4], cursX_Y[3]);
		IDCM((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe, cursX_X[4], cursX_Y[3]);
	
}

   float Proba(float y,int x1,int x2,double[]valeurs){
	float n=0;
	int i;
	
	// The window is inclusive at both ends. For example, x1=100 and x2=140 give 41 values, and if
	// 10 of them reach y the result is 10/41 ≈ 0.244.
	for (i=x1;i<=x2;i++) {
		if (valeurs[i]>=y) {
			n++;
		}

	}
	float proba=n/(x2-x1+1);
	return(proba);
}

   float IDCm(int y,int x1,int x2,double[]valeurs, float p, float x){
	
	int n=x2-x1+1;
	calcul c = new calcul();
	// For level x=0.9 the argument is 0.95. With p=0.244 and n=41, the half-width is
	// z·sqrt(0.244·0.756/41) ≈ z·0.0671.
	double Z_alpha = c.getAnormInv((1+x)/2);
	return((float) (p - (Z_alpha*Math.sqrt(p*(1-p))/Math.sqrt(n))));
}

   float IDCM(int y,int x1,int x2,double[]valeurs, float p, float x){
	
	int n=x2-x1+1;

	calcul c = new calcul();
	double Z_alpha = c.getAnormInv((1+x)/2);

	// Mirror of IDCm: same half-width, added instead of subtracted.
	return((float)(p + Z_alpha*Math.sqrt(p*(1-p))/Math.sqrt(n)));
}

// Recomputes freq (cursor 4), then its bounds (cursors 6 and 5), for the current window, threshold
// and level.
public void IDC() {
	// Order matters: IDCm and IDCM read cursX_X[4], so the proportion must be stored first.
	setCurseurX_X(Proba((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe),4);
	setCurseurX_X(IDCm((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe, cursX_X[4], cursX_Y[3]),6);
	setCurseurX_X(IDCM((int)cursX_Y[2],(int)(cursX_X[0]),(int)(cursX_X[1]),courbe, cursX_X[4], cursX_Y[3]),5);
}

//----------tirage : permutation aleatoire des mesures
double[]tirage() {
	int i,k;
	int t[]=new int [NBPTS];
	int v[]=new int [NBPTS];
	double[]valperm = new double[NBPTS];
	double[]valmes = new double[]{67.75,71.25,69.5,66,71,71,67.75,73.5,68,
	69.75,68.25,70,67.75,71.5,72.25,66.25,72.25,71.25,74.75,69.75,72.5,74,73.5,74.5,76,69.5,67.5,
	67.5,64.75,69,73.75,71.25,71.25,71,73.5,65,70,68.25,72.25,67,68.75,29.5,70,71.5,68,
	73.25,67.5,71.25,68.5,66.75,72.25,69,67.75,73.5,67.5,72,68,69.5,70.75,65.75,73.25,68.5,
	70.25,67,70,67.5,70.75,71.5,69.25,71.5,71.5,68.75,73.75,64,65.75,67.5,69.5,68.5,
	70.25,69.25,67.75,67.25,72.75,70,69.25,67.5,67.25,65.75,72.5,73,70,69.5,70.5,71.75,
	74.5,77.75,73.25,66.5,68.25,72,73.5,72,71.25,73.75,69.25,68.5,73.5,74.25,75.5,
	69.25,68.5,70,70,71.75,69.25,72.75,72,74,72.25,74.5,71.5,68.75,66.75,66.5,67,
	68.75,67.75,73.25,69.75,71.5,70.5,73.25,66.75,69.5,69.75,70.75,74,71.25,75,71,
	69.5,67.75,72.25,77.5,70.75,72.75,69.75,72.5,70.25,69,74.5,72.25,67.25,73.5,
	75.25,69,72.25,68.75,71.5,72.25,73,68.75,70.5,72,73.75,68,72.25,69.5,
	69.5,67.75,65.5,71,71.5,71.75,69.25,67,71.5,69.25,74.5,74.25,68,67.25,
	69.75,74.25,71.5,74.25,72,72.5,68.25,69.25,76,70.5,74.75,72.75,68.25,
	69,71.5,72.75,67.5,70.25,69.25,71.5,74,69.75,73,65.5,72.5,70.25,
	70.75,68,74.5,71.75,70.75,73,64,69.75,70,71.75,69.25,70.5,
	72.25,67.5,67.25,68.75,66.75,68.25,74.25,69.5,65.75,71.75,71.5,67.25,
	67.5,67.5,72.25,69.5,69.5,65.75,65.75,68.25,72,72.75,68.5,69.25,
	70.5,67,69.75,66,70.5};
	// Draws without replacement: at step i, k is below i (0 when i is 0), v[i] takes t[k], and
	// t[k] is refilled from t[i]. The pool t[0..i−1] then holds exactly the indices not yet used,
	// so v is a permutation of 0..NBPTS−1.
	for(i=0;i<NBPTS;i++) {t[i]=i;}
	for(i=NBPTS-1;i>=0;i--) {
		k=(int)(Math.random()*i);
		v[i]=t[k]; 
		t[k]=t[i];
	}

	for(i=0;i<NBPTS;i++) {
		valperm[i]=valmes[v[i]];
	}

	return(valperm);

}
}
