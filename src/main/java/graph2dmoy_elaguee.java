/*
 * Draws a scatter of 200 values on an AWT canvas, with two index cursors marking a window and two
 * value cursors marking a band. paint drives everything. Its first call sizes the scale, places
 * the cursors and draws a shuffled sample through tirage. Every call then draws the axes, the
 * cursor markers and the points. It also recomputes the mean of the windowed points inside the
 * band (me) and the share of windowed points outside it (ne), and writes both into labels of the
 * owning moy_elaguee.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dmoy_elaguee extends Canvas {
	moy_elaguee containedBy;
	int         NBPTS=200;
	int         NBCURSX=2;			// 2, ou 1 (cur. simple)
	int         NBCURSY=2;
	int         xc,yc;
	/**
	 * Per cursor, alpha is its fraction along [Xm,XM], xc its pixel position and X its data value;
	 * the setters recompute all three together.
	 */
	public float[] cursX_alpha=new float[NBCURSX];	// curseurs X  2 par 2 (intervalle), ou simples
	public float[] cursX_xc   =new float[NBCURSX];
	public float[] cursX_X    =new float[NBCURSX];
	/**
	 * Index 0 is the band's upper bound and index 1 its lower bound, as every band test in paint,
	 * moyenneelague and niveau assumes.
	 */
	public float[] cursY_alpha=new float[NBCURSY];  // curseurs Y  2 par 2 (intervalle)
	public float[] cursY_xc   =new float[NBCURSY];
	public float[] cursY_Y    =new float[NBCURSY];
	public float   Xm=0, XM=200,Ym=70,YM=220;
	float          cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
	/**
	 * Set to 0 at the end of the one-time setup in paint.
	 */
	int            premiere_iteration=1;               // 0=non 1=oui
	double[]          courbe=new double[NBPTS];  // points de la courbe experimentale
	public float   me,ne;                                // moyenne élaguee, niveau de la zone elaguee.

  graph2dmoy_elaguee (moy_elaguee c) {
    containedBy=c;
  }  

  /**
   * Left and right margins are each a fifteenth of the width; top and bottom margins are each a
   * fifth of the height.
   */
  void setEchelle() {
    Dimension d = this.getSize();
    cWidth  = d.width;
    cHeight = d.height;
    MargeG=cWidth /15;
    MargeD=cWidth /15;
    MargeH=cHeight/5;
    MargeB=cHeight/5;
  }

  /**
   * Linear map from [Xm,XM] onto [MargeG, cWidth-MargeD]; with width 300 the margins are 20, so
   * X=100 maps to 20+100*260/200=150.
   */
  public float X2xc(float X) {
    return(MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));
  }

  /**
   * Screen y grows downward, so the result is subtracted from cHeight: Ym lands MargeH above the
   * bottom edge and YM lands at MargeB from the top.
   */
  public float Y2yc(float Y) {
    return(cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)));
  }

  /**
   * Inverse of X2xc, turning a pixel column back into a data value.
   */
  public float xc2X(float xc) {
    return((      xc-MargeG)*(XM-Xm)/(cWidth -MargeG-MargeD)+Xm);
  }

  public float yc2Y(float yc) {
    return((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym);
  }

  public void setCurseurX_X(float new_cursX_X, int n) {
    cursX_X[n]=new_cursX_X;
    // alpha is 0 at Xm and 1 at XM, e.g. X=150 gives 0.75.
    cursX_alpha[n]=(cursX_X[n]-Xm)/(XM-Xm);
    // Depends on the margins from setEchelle, so the cached pixel position is only meaningful
    // after the scale is set.
    cursX_xc[n]=X2xc(cursX_X[n]);
  }

  public void setCurseurY_Y(float new_cursY_Y, int n) {
    cursY_Y[n]=new_cursY_Y;
    cursY_alpha[n]=(cursY_Y[n]-Ym)/(YM-Ym);
    cursY_xc[n]=Y2yc(cursY_Y[n]);
  }

  public void AfficheAxes2d(Graphics g) {
    g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
    g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
    g.drawString("n",(int)X2xc(XM+5),(int)Y2yc(Ym));
    g.drawString("Taille",(int)X2xc(Xm-4),(int)Y2yc(YM+6));
    int i;
    for (i=0;i<=3;i++) 
	    g.drawString(""+50*i,(int)X2xc(   50*i-2 ),(int)Y2yc(Ym-10));
    g.drawString( "199" ,(int)X2xc( 197 ),(int)Y2yc(Ym-10));
    
    for (i=1;i<=3;i++) 
	    g.drawString(""+70*i,(int)X2xc(Xm-8),(int)Y2yc(70*i-2));
  }

  public void AfficheCurseurs(Graphics g) {
    Polygon p=new Polygon();
    int Dx=4;
    for (int n=0;n<NBCURSX;n++) {
      // Cursor 0 is drawn as an 8-pixel square centred on the x axis.
      if (n==0) {
        p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym)-Dx);
        p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym)+Dx);
        p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym)+Dx);
        p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym)-Dx);
      } else {
        // Cursor 1 is a fresh triangle whose tip touches its position from the left.
        p=new Polygon();
        p.addPoint((int)cursX_xc[n]-2*Dx,(int)Y2yc(Ym)-Dx);
        p.addPoint((int)cursX_xc[n]-2*Dx,(int)Y2yc(Ym)+Dx);
        p.addPoint((int)cursX_xc[n]     ,(int)Y2yc(Ym)   );
      }
      g.setColor(Color.black);
      g.fillPolygon(p);
    }
  }

  public void AfficheCurseurs2(Graphics g) {
    Polygon p=new Polygon();
    int Dy=4;
    for (int n=0;n<NBCURSY;n++) {
      // Both value cursors sit on the y axis. Cursor 0's triangle base lies 2*Dy below its tip,
      // and cursor 1's base lies above.
      if (n==0) {
        p.addPoint((int)X2xc(Xm)-Dy,(int)cursY_xc[n]+2*Dy);
        p.addPoint((int)X2xc(Xm)+Dy,(int)cursY_xc[n]+2*Dy);
        p.addPoint((int)X2xc(Xm)   ,(int)cursY_xc[n]     );
      } else {
        p=new Polygon();
        p.addPoint((int)X2xc(Xm)-Dy,(int)cursY_xc[n]-2*Dy);
        p.addPoint((int)X2xc(Xm)+Dy,(int)cursY_xc[n]-2*Dy);
        p.addPoint((int)X2xc(Xm)   ,(int)cursY_xc[n]     );
      }
      g.setColor(Color.black);
      g.fillPolygon(p);
    }
  }

  public void setCourbe() {
		courbe=tirage();
	}

  public void paint(Graphics g) {
    	// Setup waits for the first paint so that setEchelle reads the canvas's size at drawing
    	// time.
    	if (premiere_iteration==1) {
	      setEchelle();
	      setCurseurX_X( 100,0);
	      setCurseurX_X( 150,1);
	      setCurseurY_Y( 215,0);
	      setCurseurY_Y( 75,1);
	      setCourbe();
	      // Casting to int truncates the cursors to array indices, so the window bounds must stay
	      // within 0..199.
	      me=moyenneelague((int) cursX_X[0],(int) cursX_X[1],courbe);
	      ne=niveau(       (int) cursX_X[0],(int) cursX_X[1],courbe);
	      premiere_iteration=0;
       	  // Rounds me using NBCHIFFRES as the scale factor; every paint below refreshes it too.
       	  containedBy.label_moyv.setText(""+Math.round(me*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES+"");
	    }
	    AfficheAxes2d(g);
	    AfficheCurseurs(g);
	    AfficheCurseurs2(g);
	    me=moyenneelague((int) cursX_X[0],(int) cursX_X[1],courbe);
	    ne=niveau(       (int) cursX_X[0],(int) cursX_X[1],courbe);
	    containedBy.label_moyv.setText(""+Math.round(me*containedBy.NBCHIFFRES)/containedBy.NBCHIFFRES+"");
	    containedBy.label_alphav.setText(Math.round(ne*100) + " %");
	// ----- courbe(x) = "courbe" traversant les curseurs :
	    g.setColor(Color.red);
		for (int i=0;i<NBCURSX;i++) 
			g.drawLine((int)cursX_xc[i],(int)Y2yc(Ym),(int)cursX_xc[i],(int)Y2yc(YM));
		// Points inside the window are red when inside the band and black otherwise; points
		// outside the window are blue.
		for (int i=0;i<NBPTS;     i++) {
		  if (i>=cursX_X[0] && i<=cursX_X[1]) {
		      if (courbe[i]<=cursY_Y[0] && courbe[i]>=cursY_Y[1]) {
		      	g.setColor(Color.red);
				g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),2,2);
				}
		      else {
		        g.setColor(Color.black);
		        g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),2,2);    
		         
		      }
		  }	
		  else {
			  g.setColor(Color.blue);
			  g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),2,2);
		  }
	  }     
	    
	    int i;
        for (i=0;i<NBCURSY;i++){
        	g.setColor(Color.red);
        	g.drawLine((int)X2xc(Xm),(int)cursY_xc[i],(int)X2xc(XM),(int)cursY_xc[i]); 
        }
	    
        // ne equal to 1 means no windowed point lies in the band, so me came from 0/0 and the mean
        // line is skipped.
        if (ne<1) {
        	g.setColor(new Color(0,125,0));
        	g.drawLine((int)X2xc(cursX_X[0]),(int)Y2yc(me),(int)X2xc(cursX_X[1]),(int)Y2yc(me));
		        	
        }
	    
	}  

	/**
	 * Averages the values with indices x11..x22 (both inclusive) that lie in the band; with values
	 * 110, 120 and 130 in band [75,215], the result is 120.
	 */
	float moyenneelague(int x11,int x22,double[] valeurs) {
		int c=0;
		float s=0;
		for (int i=x11;i<=x22;i++) 
			if (valeurs[i]<=cursY_Y[0] && valeurs[i]>=cursY_Y[1]) {
				s+=valeurs[i];
				c++;
			}
		return(s/c);
	}

	float niveau(int x11,int x22,double[] valeurs) {
		int c=0;
		// Window size includes both ends, e.g. 100..150 gives 51.
		int nb=x22-x11+1;
		for (int i=x11;i<=x22;i++) 
			if (valeurs[i]<=cursY_Y[0] && valeurs[i]>=cursY_Y[1]) {
				c++;
			}
		// Returns the share outside the band; 48 of 51 inside gives 1-48/51≈0.059, shown as "6 %".
		return((float) 1-(1f*c/nb));
	}
	
	double[] tirage () {
		int[] t=new int[NBPTS],v=new int[NBPTS];
		double[] valperm=new double[NBPTS];
		// ----- 1) tirag v[] permutation de nb :
		for (int i=0;i<NBPTS;i++) t[i]=i;
		// At each step t[0..i] holds the indices not yet taken. It picks one at k in [0,i-1] (k is
		// 0 when i is 0) and moves t[i] into its slot, so v ends as a permutation of 0..NBPTS-1.
		for (int i=NBPTS-1; i>=0;i--) {   
			int k= (int) (Math.random() * i); 
			v[i]= t[k];
			t[k]= t[i];
		}
		// ----- 2) mélanger valmes  :

		double[] valmes={ 
110 ,  130 ,  120 ,  120 ,  118 ,  122 ,  130 ,  124 ,  160 ,  120 ,  115 ,  140 ,  135 ,  110 ,  112 ,  140 ,  130 ,  115 ,  130 ,  120 ,   95 ,  141 ,  130 ,  125 ,  110 ,  120 ,  120 ,  110 ,  110 ,  120 , 
108 ,  130 ,  104 ,  144 ,  142 ,  110 ,  145 ,  125 ,  125 ,  130 ,  140 ,  108 ,  134 ,  150 ,  120 ,  120 ,  108 ,  130 ,  120 ,  112 , 
124 ,  118 ,  164 ,  110 ,  115 ,  130 ,  110 ,  125 ,  210 ,  115 ,  110 ,  130 ,  160 ,  100 ,  130 ,  125 ,  110 ,  138 ,  130 ,  110 , 
130 ,  115 ,  120 ,  145 ,  150 ,  115 ,  120 ,  140 ,  150 ,  114 ,  150 ,  105 ,  100 ,  150 ,  166 ,  138 ,  110 ,  120 ,  170 ,  120 , 
110 ,  110 ,  120 ,  120 ,  140 ,  125 ,  110 ,  106 ,  120 ,  100 ,  130 ,  125 ,  160 ,  110 ,  118 ,  160 ,  140 ,  130 ,  110 ,  190 , 
170 ,  200 ,  118 ,  120 ,  105 ,  130 ,  120 ,  150 ,  120 ,  110 ,  100 ,  125 ,  130 ,  120 ,  130 ,  160 ,  115 ,  120 ,  120 ,  106 , 
124 ,  126 ,  104 ,  140 ,  120 ,  108 ,  115 ,  132 ,  120 ,  120 ,  130 ,  130 ,  130 ,  105 ,  120 ,  120 ,  120 ,  150 ,  120 ,  110 , 
130 ,  120 ,  110 ,  110 ,  148 ,  110 ,  122 ,  120 ,  120 ,  110 ,  110 ,  142 ,  112 ,  115 ,  150 ,  120 ,  152 ,  130 ,  108 ,  106 , 
104 ,  104 ,  135 ,  120 ,  130 ,  110 ,  110 ,  120 ,   88 ,  100 ,  138 ,  120 ,  115 ,  122 ,  128 ,  100 ,  120 ,  150 ,  142 ,  115 , 
118 ,  148 ,  110 ,  105 ,  122 ,  115 ,  110 ,  130 ,  140 ,  100 
};
		// Reorders the 200 fixed values through v, so each call yields the same values in a new
		// order.
		for (int i=0;i<NBPTS;i++) valperm[i]=valmes[v[i]];
		return(valperm); 
		}
	
}
