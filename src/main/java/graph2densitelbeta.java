import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas drawing a beta density on [0,1] and a small a/b cursor panel that is shifted by pixel
 * offsets.
 */
class graph2densitelbeta extends Canvas{

	lbeta containedBy;

	int NBPTS=300,NBCURSXY=2;


	public float []cursX_Y=new float [NBCURSXY];
	public float []cursXY_xyc=new float [NBCURSXY];

	float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;

	 // booleens
	int premiere_iteration=1;

	 // dimensions/echelles
	public float Xm=0,XM=1,Ym=0,YM=2; // dimensions des axes pour la densité dans le systeme de reference naturel
	/**
	 * The cursor panel uses its own 0..8 scale on both axes and shares the density window's
	 * margins.
	 */
	public float Xmca=0,XMca=8,Ymcl=0,YMcl=8; // dimensions des axes pour les curseurs dans le systeme de reference naturel


	//	 tcourbed [NBPTS] : densité théorique
	double []tDensite=new double[NBPTS];


	graph2densitelbeta (lbeta containedByIn){
		// méthode constructeur
		containedBy = containedByIn;
		setEchelle();
	 }

	 // fonctions de changement de repere
	 void setEchelle() {
		Dimension d = getSize();
		cWidth = d.width;
		cHeight = d.height;
		MargeG=cWidth/20;MargeD=cWidth/4;  // dimensions horizontales GRILLE
		MargeH=cHeight/15;MargeB=cHeight/15;   // dimensions verticales GRILLE
	}

	public float X2xc(float X){
		// fixe les extrémités du tracé densité qui doit être contenu dans certaines dimensions
		 return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
	}
	public float Y2yc(float Y){
  		return cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
	}
	public float xc2X(float xc){
		// idem précédent
    		 return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm ;
	}
	public float yc2Y(float yc) {
		// idem précédent
  		return (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;
	}
	public float X2xca(float X){
		//  fixe les extrémités du tracé de simulation densité qui doit être contenu dans certaines dimensions
		 return MargeG+(X-Xmca)*(cWidth-MargeG-MargeD)/(XMca-Xmca);
	}
	public float Y2ycl(float Y){
		//  idem fonction précédent
  		return cHeight-(MargeH+(Y-Ymcl)*(cHeight-MargeH-MargeB)/(YMcl-Ymcl));
	}
	public float xc2Xca(float xc){
		// idem fonction précédent
    		 return (xc-MargeG)*(XMca-Xmca)/(cWidth-MargeG-MargeD)+Xmca;
	}
	public float yc2Ycl(float yc) {
		// idem fonction précédent
  		return (cHeight-yc-MargeH)*(YMcl-Ymcl)/(cHeight-MargeH-MargeB)+Ymcl;
	}


	public void paint(Graphics g) {
	 	 if (premiere_iteration==1) {
            		// premiere iteration
   			setEchelle();
   			// Starts with a = b = 1.25, so the density is finite at x=0.
   			setCurseurX_Y(1.25f,0);
			setCurseurX_Y(1.25f,1);
			setCourbeDens();
			premiere_iteration=0;
   		 }

		g.setColor(Color.black);
		AfficheAxes2d(g);
		AfficheCurseur(g);


		// courbe densite beta
		g.setColor(Color.red);
		// Draws NBPTS-1 segments, so the curve ends at x = 299/300 and never reaches 1.
		for(int i=0;i<NBPTS-1;i++){
	  		float x1,x2;
	  		x1=Xm+i*(XM-Xm)/NBPTS;
	  		x2=Xm+(i+1)*(XM-Xm)/NBPTS;
	  		g.drawLine((int)X2xc(x1),(int)Y2yc((float)tDensite[i]),(int)X2xc(x2),(int)Y2yc((float)tDensite[i+1]));
		}

	}

	/**
	 * n=0 sets a on the horizontal cursor axis and n=1 sets b on the vertical one; any other n is
	 * ignored.
	 */
	public void setCurseurX_Y(float XY,int n) {
		if(n==0){
    			cursX_Y[n]=XY;
    			cursXY_xyc[n]=X2xca(cursX_Y[n]);
    		}
    		else if(n==1){
    			cursX_Y[n]=XY;
    			cursXY_xyc[n]=Y2ycl(cursX_Y[n]);
    		}
	}

 	public void AfficheAxes2d(Graphics g){

		// axes principaux fenetre densité
  		// g...(int)X2xc(...), X2xc(...)) = pos (pixel) du debut du trait (coord 'naturelles' en arg)
  		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
  		g.drawString("x",(int)X2xc(XM+.02f),(int)Y2yc(Ym-0.05f));
  		g.drawLine((int)X2xc(0),(int)Y2yc(Ym),(int)X2xc(0),(int)Y2yc(YM));
  		g.drawString("f(x)",(int)X2xc(.02f),(int)Y2yc(YM));


		// axes principaux fenetre curseur
  		g.drawLine((int)X2xca(.5f)+(int)X2xc(1),(int)Y2ycl(.5f)+(int)Y2yc(3),(int)X2xca(2)+(int)X2xc(1),(int)Y2ycl(.5f)+(int)Y2yc(3));
  		g.drawLine((int)X2xca(.5f)+(int)X2xc(1),(int)Y2ycl(.5f)+(int)Y2yc(3),(int)X2xca(.5f)+(int)X2xc(1),(int)Y2ycl(2)+(int)Y2yc(3));

		// écriture et graduation sur la fenetre densité
		g.drawString("0",(int)X2xc(Xm),(int)Y2yc(Ym-0.08f));
  		g.drawString("1",(int)X2xc(XM-0.01f),(int)Y2yc(Ym-0.08f));
  		g.drawString("0",(int)X2xc(Xm-0.02f),(int)Y2yc(Ym+0.005f));
  		g.drawString("2",(int)X2xc(Xm-0.02f),(int)Y2yc(YM-0.05f));

		// écriture en graduation sur la fenetre curseur
		g.drawString("0.5",(int)X2xca(.5f)+(int)X2xc(1),(int)Y2ycl((float).1)+(int)Y2yc(3));
		g.drawString("2",(int)X2xca(2)+(int)X2xc(1),(int)Y2ycl((float).1)+(int)Y2yc(3));
		g.drawString("0.5",(int)X2xca((float).1)+(int)X2xc(1),(int)Y2ycl((float).4)+(int)Y2yc(3));
		g.drawString("2",(int)X2xca((float).2)+(int)X2xc(1),(int)Y2ycl((float)1.8)+(int)Y2yc(3));
		g.drawString("b",(int)X2xca((float).6)+(int)X2xc(1),(int)Y2ycl((float)1.8)+(int)Y2yc(3));
		g.drawString("a",(int)X2xca(2)+(int)X2xc(1),(int)Y2ycl((float).5)+(int)Y2yc(3));
 	}

 	public void AfficheCurseur(Graphics g){
 		Polygon p=new Polygon();
  		int Dx=3; // taille des curseurs

  		// The square uses the same X2xc(1), Y2yc(3) offset as the panel axes, so it stays aligned
  		// with them.
  		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(1)-Dx,(int)cursXY_xyc[1]+(int)Y2yc(3)-Dx);
		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(1)-Dx,(int)cursXY_xyc[1]+(int)Y2yc(3)+Dx);
		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(1)+Dx,(int)cursXY_xyc[1]+(int)Y2yc(3)+Dx);
		p.addPoint((int)cursXY_xyc[0]+(int)X2xc(1)+Dx,(int)cursXY_xyc[1]+(int)Y2yc(3)-Dx);
		g.setColor(Color.black);
		g.fillPolygon(p);
 	}

  	 public void setCourbeDens(){
    		tDensite=CourbeDens(cursX_Y[0],cursX_Y[1]);
  	}

	double[] CourbeDens(float a,float b){
		//  calcul le nuage de points représentant la courbe théorique de la densité
		double []tcourbed=new double[NBPTS];
	        double x,k;
	        int i;

	        for(i=0;i<NBPTS;i++){
        		// x runs from Xm in steps of 1/NBPTS, so x=1 is never sampled.
        		x=Xm+(double)i/(double)NBPTS*(XM-Xm);
        		// Beta density Gamma(a+b)/(Gamma(a)Gamma(b)) times x^(a-1)(1-x)^(b-1). With
        		// a=b=1.25 and x=0.5, this is about 1.618*0.707 = 1.14.
        		k=calcul.Gamma(a+b)*Math.pow(x,a-1)*Math.pow(1-x,b-1)/(calcul.Gamma(a)*calcul.Gamma(b));
        		tcourbed[i]=k;
        	}
       		return tcourbed;
	}

}
