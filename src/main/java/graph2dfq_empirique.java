/*
 * Plots the empirical quantile function of a fixed set of measured values on one AWT canvas. At
 * the first paint it sets margins, places three cursors and stores a random reordering of the
 * values. Cursors 0 and 1 then pick an index range of that sequence, and the values for that range
 * become SET. Each paint plots SET[i] against (i+1)/n, reads the value at the fraction u given by
 * cursor 2, marks it with red and green lines and writes it into label_ordv of the owning
 * fq_empirique. Two linear coordinate systems share one plot area: one by measurement rank, one by
 * u from 0 to 1 with values up to 1000.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dfq_empirique extends Canvas{
fq_empirique containedBy;
int NBPTS = 216; // nombre de points de mesure
int NBCURSX = 3; // nombre de curseurs dont l'abscisse peut être variable

public int DistAxes1Et2 = 30;
/**
 * Indices 0 and 1 hold positions on the rank scale and index 2 a fraction on the u scale; cursX_xc
 * holds the matching pixel abscissa.
 */
public float cursX_xc[] = new float[NBCURSX];
public float cursX_X[] = new float[NBCURSX];

// echelle du premier repere
public float Xm=0, XM=NBPTS, Ym=0, YM=1;

// echelle du cdf empirique
public float Xmq=0, XMq=1, Ymq=0, YMq=1000;

float cWidth;
float cHeight;
float MargeG;
float MargeD;
float MargeH;
float MargeB;

int premiere_iteration = 1; //pour n'initialiser l'échelle et les curseurs que la 1è fois
/**
 * Holds the permuted values from tirage; it is filled only at the first paint.
 */
double courbe[] = new double[NBPTS];
public double[] quantiles;
public double[] SET;
public double ordonnee;

    graph2dfq_empirique( fq_empirique containedByIn) {
    	containedBy = containedByIn;
    }
    
    /**
     * Margins are a twentieth of the width on each side and a fifth of the height at top and
     * bottom; this runs only at the first paint, so later size changes keep the first margins.
     */
    void setEchelle(){
    	Dimension d = getSize();
    	cWidth = d.width;
    	cHeight = d.height;
    	MargeG = cWidth/20;
    	MargeD = cWidth/20;
    	MargeH = cHeight/5;
    	MargeB = cHeight/5;
    }
    
    // X = abscisse pour la 1e courbe
    public float X2xc(float X){
    	// Linear map from rank to pixel: a width of 400 gives margins of 20 and a plot width of
    	// 360, so X=108 maps to 20+108*360/216=200.
    	return (float)MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
    }
    public float Y2yc(float Y){
    	// Y grows upward: with a height of 300, margins of 60 and DistAxes1Et2=30, Y=0 maps to
    	// pixel 210 and Y=1 to pixel 60.
    	return (float)cHeight - (MargeH+DistAxes1Et2 + ((Y-Ym)*(cHeight-MargeH-MargeB-DistAxes1Et2)/(YM-Ym)));
    }
    public float xc2X(float xc){
    	return (float)(xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) + Xm;
    }
    public float yc2Y(float yc){
    	return (float)(cHeight-yc-MargeH-DistAxes1Et2)*(YM-Ym)/(cHeight-MargeH-MargeB-DistAxes1Et2) + Ym;
    }
    
    // Xq = abscisse pour la 2e courbe (CdF empirique)
    public float X2xcq(float Xq){
    	// Same mapping on the u scale: with a width of 400, u=0.5 maps to 20+0.5*360=200.
    	return (float)MargeG + (Xq-Xmq)*(cWidth-MargeG-MargeD)/(XMq-Xmq);
    }
    public float Y2ycq(float Yq){
    	return (float)cHeight - (MargeH+DistAxes1Et2 + ((Yq-Ymq)*(cHeight-MargeH-MargeB-DistAxes1Et2)/(YMq-Ymq)));
    }
    public float xc2Xq(float xc){
    	return (float)(xc-MargeG)*(XMq-Xmq)/(cWidth-MargeG-MargeD) + Xmq;
    }
    public float yc2Yq(float yc){
    	return (float)(cHeight-yc-MargeH-DistAxes1Et2)*(YMq-Ymq)/(cHeight-MargeH-MargeB-DistAxes1Et2) + Ymq;
    }
    
    /**
     * Both setters write the same arrays and differ only in the scale used for the pixel, so the
     * scale must match the cursor index.
     */
    public void setCurseurX_X(float new_cursX_X, int n){
    	cursX_X[n] = new_cursX_X;
        cursX_xc[n] = X2xc(cursX_X[n]);
    }
    public void setCurseurX_Xq(float new_cursX_X, int n){
    	cursX_X[n] = new_cursX_X;
        cursX_xc[n] = X2xcq(cursX_X[n]);
    }

    public void AfficheAxes2d(Graphics g) {
    	int i;
    	int nblabelx=3, nblabely=1;
    	int nblabelx2=3;
    	int dx=13, dy=44;
    	
    	// legendes pour le 1er graph
    	g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym) + DistAxes1Et2, (int)X2xc(XM), (int)Y2yc(Ym) + DistAxes1Et2);
    	// The u axis sits just above the rank axis, at Ym+0.1 shifted down by DistAxes1Et2+2
    	// pixels.
    	g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym+0.1f) + DistAxes1Et2+2, (int)X2xc(XM), (int)Y2yc(Ym+0.1f) + DistAxes1Et2+2);
    	g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym+0.1f) + DistAxes1Et2+2, (int)X2xc(Xm), (int)Y2yc(YM));
    	g.drawString("u", (int)X2xc(XM), (int)Y2yc(Ym+0.1f) + DistAxes1Et2);
    	g.drawString("Q(u)", (int)X2xc(Xm), (int)Y2yc(YM)-5);
    	
	    // Rank labels are 1+(XM-1)*i/3 truncated, giving 1, 72, 144 and 216.
	    for(i=0; i<=nblabelx; i++)
			g.drawString((new Integer((int)(1+(XM-1)*i/nblabelx))).toString(), (int)X2xc((XM-1)*i/nblabelx-3), (int)Y2yc(Ym+0.1f) + dy + DistAxes1Et2);

    	g.drawString("0", (int)X2xc(0), (int)Y2yc(Ym+0.1f) + dy);
    	g.drawString("0.5", (int)X2xcq(0.5f), (int)Y2yc(Ym+0.1f) + dy);
    	g.drawString("1", (int)X2xcq(1), (int)Y2yc(Ym+0.1f) + dy);
    	
    	// legendes pour le 2eme graph (cdf_empirique)
    	g.drawString("0", (int)X2xc(Xmq-8), (int)Y2ycq(0)+5);
    	g.drawString("1000", (int)X2xc(Xmq-12), (int)Y2ycq(1000)+5);
    	for(i=1; i<=4; i++)
    		g.drawString("".concat(String.valueOf(200*i)), (int)X2xc(Xmq-10), (int)Y2ycq(200*i)+5);
    }
    
    public void AfficheCurseurs(Graphics g){
    	Polygon p = new Polygon();
    	int Dx = 4;
        // Cursors 0 and 1 sit on the rank axis as a square and a triangle, and cursor 2 as a
        // square on the u axis; Dx is half their size in pixels.
        for(int n = 0; n < NBCURSX; n++){
    	    if (n==0){ // CURSEUR CARRE SUR L'AXE DU BAS
    	    	p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)-Dx + DistAxes1Et2);
    	    	p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)+Dx + DistAxes1Et2);
    	    	p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym)+Dx + DistAxes1Et2);
    	    	p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym)-Dx + DistAxes1Et2);
    	    } else if (n==1){ // CURSEUR EN TRIANGLE SUR L'AXE DU BAS
        	    p = new Polygon();
    	    	p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)-Dx + DistAxes1Et2);
    	    	p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym)+Dx + DistAxes1Et2);
    	    	p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym) + DistAxes1Et2);
    	    } else if (n==2){ // CURSEUR CARRE SUR L'AXE DU HAUT
        	    p = new Polygon();
    	    	p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym+0.1f)-Dx + DistAxes1Et2+2);
    	    	p.addPoint((int)cursX_xc[n]-Dx, (int)Y2yc(Ym+0.1f)+Dx + DistAxes1Et2+2);
    	    	p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym+0.1f)+Dx + DistAxes1Et2+2);
    	    	p.addPoint((int)cursX_xc[n]+Dx, (int)Y2yc(Ym+0.1f)-Dx + DistAxes1Et2+2);
    	    }
    	    
    	    g.setColor(Color.black);
    	    g.fillPolygon(p);
    	}
    }
    
    public void setCourbe(){
		courbe = this.tirage();
	}
	
	public void CalculQuantiles(){
		// Cursor positions are truncated to int indices, and the result is kept as SET for paint.
		double SETrie[] = StatDOrdre.TrieTableauEntreIminEtImax(courbe, (int)cursX_X[0], (int)cursX_X[1]);
		SET = SETrie;
		int n = SETrie.length;
		quantiles = new double[n];
		for(int i=0; i<n; i++){
			// indice works out to i+1: for n=40 and i=9, ceil(40*10/40)=10 reads SETrie[9].
			int indice = (int)Math.ceil(n*((double)(i+1)/(n)));
			quantiles[i] = SETrie[indice-1];
		}
	}
	
	public void paint(Graphics g){
	    // The scale must come before the cursors because their pixels use the margins, and the
	    // curve must exist before CalculQuantiles.
	    if (premiere_iteration == 1){
	    	setEchelle();
	    	setCurseurX_X(85,0);
	    	setCurseurX_X(125,1);
	    	setCurseurX_Xq(0.5f,2);
	    	this.setCourbe();
	    	this.CalculQuantiles();
	    	premiere_iteration = 0;
	    }
    	g.setColor(Color.black);
    	AfficheAxes2d(g);
    	AfficheCurseurs(g);
    	// Recomputed on each paint so that moved range cursors take effect.
    	this.CalculQuantiles();

	    g.setColor(Color.blue);
    	int n = SET.length;
		for(int i=0; i<n; i++){
			g.drawOval((int)X2xcq((float)(i+1)/n), (int)Y2ycq((float)SET[i]), 2, 2);
		}
		// For u=0.5 and n=41, ceil(20.5)=21 selects SET[20].
		int indice = (int)Math.ceil((double)n * cursX_X[2]);
		ordonnee = SET[indice-1];
	    g.setColor(Color.red);
    	// Red runs up from value 0 to the quantile at u; green runs from u=0 to the cursor at that
    	// height.
    	g.drawLine((int)X2xcq(cursX_X[2]), (int)Y2ycq(0), (int)X2xcq(cursX_X[2]), (int)Y2ycq((float)ordonnee));
	    g.setColor(Color.green);
    	g.drawLine((int)X2xcq(0), (int)Y2ycq((float)ordonnee), (int)X2xcq(cursX_X[2]), (int)Y2ycq((float)ordonnee));
    	containedBy.label_ordv.setText("".concat(String.valueOf(ordonnee)));
	}
	
	// permutation aléatoire des valeurs mesurées
	double[] tirage(){
        int[] t = new int[NBPTS];
        int[] v = new int[NBPTS];
        double[] valperm = new double[NBPTS];
				
		double[] valmes = {253,254,155,141,64,91,135,116,138,206,39,100,58,366,316,391,167,127,613,63,104,317,154,78,51,67,109,339,516,25,473,80,198,189,66,222,112,990,61,22,92,560,110,170,237,34,233,174,494,249,328,137,326,128,86,157,119,53,165,418,786,212,129,70,429,619,117,111,622,27,97,207,182,162,229,148,592,232,159,73,118,175,113,83,74,161,296,151,76,143,331,108,94,219,101,40,79,210,179,150,404,304,525,75,102,211,142,282,385,87,60,379,701,721,800,158,21,858,153,324,300,105,54,286,572,44,218,133,915,183,146,487,408,96,195,82,357,447,236,298,169,164,168,288,293,32,95,122,435,492,156,50,124,346,400,14,449,285,172,43,69,140,121,820,160,550,120,372,265,751,352,623,131,416,602,181,171,305,184,327,144,188,99,16,89,81,84,274,186,270,238,204,235,225,103,52,173,85,407,792,258,35,460,241,231,77,114,202,107,19,193,422,41,126,132,216};
		for(int i = 0; i < NBPTS; i++){t[i] = i;}
		for(int i = NBPTS-1; i >= 0; i--){
			// k lies in 0..i-1, or 0 when i is 0; copying t[i] over the drawn slot removes it from
			// the pool, so v ends as a permutation of 0..NBPTS-1.
			int k = (int)(Math.random()*i);
			v[i]=t[k];
		    t[k]=t[i];
		}
		for(int i=0; i<NBPTS; i++){
			// Each output slot takes the measured value at the drawn index.
			valperm[i] = valmes[v[i]];
		}

		return valperm;
	}
}
