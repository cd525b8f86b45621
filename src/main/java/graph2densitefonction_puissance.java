import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas that draws a red curve over x in [Xm, XM] and two square cursors; cursor 0 holds n on its
 * own axis, cursor 1 holds the alpha value.
 */
class graph2densitefonction_puissance extends Canvas{
	fonction_puissance containedBy;

	int NBPTS=50, NBCURSX=2;
	public float []cursX_alpha=new float [NBCURSX];
	public float []cursX_xc=new float [NBCURSX],cursX_X=new float [NBCURSX];
	public float []cursX_yc=new float [NBCURSX],cursX_Y=new float [NBCURSX];
	float cWidth, cHeight, MargeG, MargeD, MargeH, MargeB;

	// booleens
	int premiere_iteration=1;

	 // dimensions/echelles
	public float Xm=-3,XM=3,Ym=0,YM=1; // dimensions des axes dans le systeme de reference naturel
	public float []Xmcurs=new float[NBCURSX],XMcurs=new float[NBCURSX];     // dimensions des axes curseurs dans le systeme de reference naturel
	public float []Ymcurs=new float[NBCURSX],YMcurs=new float[NBCURSX];     // dimensions des axes curseurs dans le systeme de reference naturel
	public float []XmcursLim=new float[NBCURSX],XMcursLim=new float[NBCURSX]; // dimensions des axes curseurs dans le systeme de reference naturel
	public float []YmcursLim=new float[NBCURSX],YMcursLim=new float[NBCURSX]; // dimensions des axes curseurs dans le systeme de reference naturel

	 // grandeurs caracteristiques de la selection courante
	public int N=20;

	// legende des axes
	String[] labelcursx=new String[NBCURSX];
	String[] labelcursy=new String[NBCURSX];
	String labelx="x";
	String labely="y";

	// bi- ou unilateral
	boolean bilateral=true;

	double []tProbas=new double[20];


	graph2densitefonction_puissance (fonction_puissance containedByIn){
		// méthode constructeur
		containedBy = containedByIn;
		// The canvas size may still be zero here, so paint calls setEchelle again on its first
		// pass before any coordinates are used.
		setEchelle();
 	}

	 // fonctions de changement de repere
	 void setEchelle() {
		 Dimension d = getSize();
  		 cWidth = d.width;
  		 cHeight = d.height;
		 MargeG=cWidth/20;MargeD=cWidth/4;  // dimensions horizontales GRILLE
		 MargeH=cHeight/8;MargeB=cHeight/15 ;   // dimensions verticales GRILLE
 	 }

	 /**
	  * Maps X in [Xm, XM] to pixels between MargeG and cWidth-MargeD. With width 400 (MargeG 20,
	  * MargeD 100), X=0 gives 20+3*280/6 = 160.
	  */
	 public float X2xc(float X){
    		 return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
	 }
	 public float Y2yc(float Y){
  		// Pixel y grows downward, so the result is subtracted from cHeight to put Ym at the bottom
  		// margin.
  		return cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
	 }
	 public float xc2X(float xc){
    		 return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm ;
	 }
	 public float yc2Y(float yc) {
  		return (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;
	 }
	 public float Xcurs2xc(float X,int i){
    		 // Rescales a cursor value from [Xmcurs, XMcurs] onto the drawn segment [XmcursLim,
    		 // XMcursLim], then to pixels. For cursor 0, n=10 gives -3+8*6/98, about -2.51.
    		 float XX=XmcursLim[i]+(X-Xmcurs[i])*(XMcursLim[i]-XmcursLim[i])/(XMcurs[i]-Xmcurs[i]);
		 return X2xc(XX);
 	 }
	 public float Ycurs2yc(float Y,int i) {
   		 float YY=YmcursLim[i]+(Y-Ymcurs[i])*(YMcursLim[i]-YmcursLim[i])/(YMcurs[i]-Ymcurs[i]);
	 	 return Y2yc(YY);
	 }
 	 public float xc2Xcurs(float xc,int i){
    		 float X=xc2X(xc) ;
		 return ( ((X-XmcursLim[i])/(XMcursLim[i]-XmcursLim[i]))*(XMcurs[i]-Xmcurs[i])+Xmcurs[i]);
  	 }
  	 public float yc2Ycurs(float yc,int i) {
  	  		float Y=yc2Y(yc);
  			return (((Y-YmcursLim[i])/(YMcursLim[i]-YmcursLim[i]))*(YMcurs[i]-Ymcurs[i])+Ymcurs[i]);
  	 }

  	 // outils
  	 public void setCurseurX_X(float new_cursX_X, int n) {
    		 cursX_X[n]=new_cursX_X;
   		 cursX_xc[n]=Xcurs2xc(cursX_X[n],n);
 	 }
 	 public void reCalcCurseurX_X() {
         int n;
  		for(n=0;n<NBCURSX;n++){
     		  cursX_xc[n]=Xcurs2xc(cursX_X[n],n);
  		}
        }
  	 public void setCurseurX_Y(float new_cursX_Y, int n) {
   		cursX_Y[n]=new_cursX_Y;
  		cursX_yc[n]=Ycurs2yc(cursX_Y[n],n);
  	}

  	public void setCourbeProbas(){
    		// n is truncated to int from cursor 0's X; the threshold s is cursor 1's Y.
    		tProbas=CourbeProbas((int)cursX_X[0],cursX_Y[1]);
	}

	double[] CourbeProbas(int n, float s){
	       double []tcourbed=new double[NBPTS+1];
	       double x=0,ordseuil=0;
	       int i=0;
    	       calcul calc=new calcul();

	       // on calcule la courbe des densites theoriques
	       if(bilateral==true){
            		// Two-sided case: the quantile is taken at 1-s/2 and both tails are added in
            		// the loop below.
            		ordseuil=calc.dinvnr(1.0-s/2.0);
            		for(i=0;i<=NBPTS;i++){
               		// NBPTS+1 samples from -3 to 3 inclusive, step 0.12 with NBPTS=50.
               		x=6*i/(double)(NBPTS)-3;
               		tcourbed[i]=calc.getAnorm(x*Math.sqrt(n)-ordseuil)+calc.getAnorm(-x*Math.sqrt(n)-ordseuil);
           		}
       		}
       		else{
  		        ordseuil=calc.dinvnr(1.0-s);
            		for(i=0;i<=NBPTS;i++){
               			x=6*i/(double)(NBPTS)-3;
               			tcourbed[i]=calc.getAnorm(x*Math.sqrt(n)-ordseuil);
           		}
       		}
      		return tcourbed;
	}

	 public void paint(Graphics g) {
	 	 if (premiere_iteration==1) {
            		// premiere iteration
   			setEchelle();

			// Cursor 0 covers n from 2 to 100, drawn across the full X range of the main axes.
			Xmcurs[0]=2;XMcurs[0]=100;  // plages de valeurs possibles pour l'axe n (curseur X)
			XmcursLim[0]=Xm;XMcursLim[0]=XM;

			Ymcurs[0]=0;YMcurs[0]=0;
			// The lower limit is above the upper one, so AfficheAxes2d draws no vertical axis for
			// cursor 0.
			YmcursLim[0]=Ym-.1f;YMcursLim[0]=Ym-.11f;

			labelcursx[0]="n";labelcursy[0]=" ";

			Xmcurs[1]=Xm;XMcurs[1]=XM; // plages de valeurs possibles pour l'axe alpha (curseur Y)
			XmcursLim[1]=Xm;XMcursLim[1]=XM;

			Ymcurs[1]=Ym;YMcurs[1]=YM;
			YmcursLim[1]=Ym;YMcursLim[1]=YM;
			labelcursx[1]=" ";labelcursy[1]=" ";// alpha


    			// Reglage de la position des curseurs
    			setCurseurX_X(10,0); // n
    			// Cursor 0's y pixel is set directly, just below the main horizontal axis.
    			cursX_yc[0]=Y2yc(Ym-0.1f);
    			setCurseurX_X(0,1);  // alpha
    			setCurseurX_Y(.05f,1);

    			// tProbas must be computed before the drawing loop below, since its first-pass
    			// size of 20 does not match NBPTS.
    			setCourbeProbas();
    			premiere_iteration=0;
   		 }

		g.setColor(Color.black);
		AfficheAxes2d(g);
	        AfficheCurseurs(g);

    		// affichage de la courbe theorique
    		g.setColor(Color.red);
    		// tProbas has NBPTS+1 values, which gives NBPTS segments spanning Xm to XM.
    		for(int i=0;i<tProbas.length-1;i++){
        		g.drawLine((int)X2xc(Xm+i*(XM-Xm)/NBPTS),(int)Y2yc((float)tProbas[i]),(int)X2xc(Xm+(i+1)*(XM-Xm)/NBPTS),(int)Y2yc((float)tProbas[i+1]));
    		}
	  }

	public void AfficheAxes2d(Graphics g){

  		int nbgradx=3,nbgrady=3;  // - nbgrad++ = grads entre ces 2 curseurs

		// axes principaux
  		// g...(int)X2xc(...), X2xc(...)) = pos (pixel) du debut du trait (coord 'naturelles' en arg)
  		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
  		g.drawString(labelx,(int)X2xc(XM+.2f),(int)Y2yc(Ym-0.0f));
  		g.drawLine((int)X2xc(0),(int)Y2yc(Ym),(int)X2xc(0),(int)Y2yc(YM));
  		g.drawString(labely,(int)X2xc(.2f),(int)Y2yc(YM));

  		//axes curseurs
  		for(int i=0;i<NBCURSX;i++){
       			//dessin des axes
       			g.setColor(Color.black);
       			// An axis is drawn only when its lower limit is below its upper limit.
       			if(  (XmcursLim[i]<XMcursLim[i]) ){
          			g.drawLine((int)X2xc(XmcursLim[i]),(int)Y2yc(YmcursLim[i]),(int)X2xc(XMcursLim[i]),(int)Y2yc(YmcursLim[i]));
          			g.drawString(labelcursx[i],(int)X2xc(XMcursLim[i]),(int)Y2yc(YmcursLim[i]));
          			for(int j=0;j<nbgradx;j++){
	     			 // nbgradx=3 gives labels at both ends and the midpoint, for example 2, 51 and
	     			 // 100 for n.
	     			 g.drawString(new Integer((int)(Xmcurs[i]+j*(XMcurs[i]-Xmcurs[i])/(nbgradx-1))).toString(),(int)X2xc(XmcursLim[i]+j*(XMcursLim[i]-XmcursLim[i])/(nbgradx-1)),(int)Y2yc(YmcursLim[i])+15);
	 			  }
       			}
       			if(YmcursLim[i]<YMcursLim[i]){
          			g.drawLine((int)X2xc(XmcursLim[i]),(int)Y2yc(YmcursLim[i]),(int)X2xc(XmcursLim[i]),(int)Y2yc(YMcursLim[i]));
          			g.drawString(labelcursy[i],(int)X2xc(XmcursLim[i])+10,(int)Y2yc(YMcursLim[i]));
          			for(int j=0;j<nbgradx;j++){
	      				g.drawString((new Float(Ymcurs[i]+j*(YMcurs[i]-Ymcurs[i])/(nbgradx-1))).toString(),(int)X2xc(XmcursLim[i])-25,(int)Y2yc(YmcursLim[i]+j*(YMcursLim[i]-YmcursLim[i])/(nbgradx-1)));
          			}
       			}
  		}
	}


	public void AfficheCurseurs(Graphics g){

  		Polygon p=new Polygon();
  		int Dx=3,Do=6; // taille des curseurs
  		for(int n=0;n<NBCURSX;n++){
       			p=new Polygon();
       			p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]-Dx);
       			p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]+Dx);
       			p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]+Dx);
       			p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]-Dx);
       			g.setColor(Color.black);
       			g.fillPolygon(p);
       		}
 	}
}
