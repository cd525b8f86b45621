/*
 * Plots the built-in measurement list, shuffled into a random order, as points on a canvas. Two
 * cursors on the horizontal axis bound a highlighted index range, and a third sets a horizontal
 * level. The X2xc/Y2yc family maps data coordinates to pixels only after setEchelle has read the
 * canvas size, so paint calls it first on its first pass, then places the cursors and fills courbe
 * from tirage. On every repaint the containing t_esperance recomputes, and its memp is drawn as a
 * red segment between the two range cursors. Proba, Condition, the sort helpers and IDCm/IDCM
 * compute statistics over an index range of a value array.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dt_esperance extends Canvas{
  t_esperance containedBy; 	
int NBPTS=249, NBCURSX=3;
  int xc,yc;
  int relief;
  float PI=(float) 3.1415193;
  float fact_loupe_age=1,fact_loupe_taille=1,fact_loupe_dens=1;
  public float[] cursX_xc = new float [NBCURSX];
  public float[] cursX_yc = new float [NBCURSX];
  public float[] cursX_Y = new float [NBCURSX];
  public float[] cursX_X = new float [NBCURSX];
  public float cursY_alpha, cursY_xc, cursY_yc,cursY_Y;
  /**
   * Xm..XM and Ym..YM are the data window for the plot; Xmin..XMax and Ymin..YMax are second
   * windows used by the freq and th conversions.
   */
  public float Xm=0; 
  public float XM=249;
  public float Xmin=0,XMax=1;
  public float Ym=60;
  public float YM=80;
  public float Ymin=(float) 0.8,YMax=1; 
  /**
   * Pixel size and margins stay zero until setEchelle runs.
   */
  float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
  float R2=(float) Math.sqrt(2);
  int premiere_iteration=1;
  double[] courbe=new double[NBPTS];
  float coefdilatx = (float) 0.7;
  public int genre=0;
  public float m=114;
  graph2dt_esperance(t_esperance containedByIn){
     containedBy=containedByIn;
    }
  /**
   * Margins are a twentieth of each side, so a 500x400 canvas gets 25-pixel left/right and
   * 20-pixel top/bottom margins; every conversion below divides by the remaining span, so it needs
   * this to have run with a nonzero size.
   */
  void setEchelle(){
    Dimension d = getSize();
    cWidth = d.width;
    cHeight = d.height;
    MargeG = cWidth/20;
    MargeD = cWidth/20;
    MargeH = cHeight/20;
    MargeB = cHeight/20;
  }
  /**
   * Linear map of [Xm,XM] onto [MargeG, cWidth-MargeD]; with the 500-wide canvas above, X=100
   * gives 25+100*450/249, about 205.7.
   */
  public float X2xc(float X){
    return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
	 }
   public float X2freqxc(float X){
    return MargeG+(X-Xmin)*(cWidth-MargeG-MargeD)/(XMax-Xmin);
	 }
 /**
  * The vertical axis is flipped so Ym lands on the bottom margin; on a 400-high canvas Y=70 gives
  * 400-(20+10*360/20)=200, the middle.
  */
 public float Y2yc(float Y){
    return  cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
  }
  public float Y2thyc(float Y){
    return  cHeight-(MargeH+(Y-Ymin)*(cHeight-MargeH-MargeB)/(YMax-Ymin));
  }
   /**
    * Inverse of X2xc; yc2Y and the freq/th variants invert their counterparts the same way.
    */
   public float  xc2X(float xc){
    return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm;
  }
   public float  xc2freqX(float xc){
	    return (xc-MargeG)*(XMax-Xmin)/(cWidth-MargeG-MargeD)+Xmin;
	  }
  public float yc2Y(float yc){
    return (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;
  }
  public float yc2thY(float yc){
	    return (cHeight-yc-MargeH)*(YMax-Ymin)/(cHeight-MargeH-MargeB)+Ymin;
	  }
  /**
   * Stores the cursor value and caches its pixel column; n equal to 4 or 5 selects the Xmin..XMax
   * scale, any other n the Xm..XM scale.
   */
  public void setCurseurX_X(float new_cursX_X,int n){
	  if(n==4 || n==5){
	          cursX_X[n] = new_cursX_X;
	          cursX_xc[n]=X2freqxc(cursX_X[n]);
	  }else{
		  cursX_X[n] = new_cursX_X;
        cursX_xc[n]=X2xc(cursX_X[n]);
	   }
  }
  /**
   * Same for the vertical position, with cursor 3 taking the Ymin..YMax scale.
   */
  public void setCurseurX_Y(float new_cursX_Y,int n){
     if(n==3){
      cursX_Y[n] = new_cursX_Y;
      cursX_yc[n]=Y2thyc(cursX_Y[n]);
    }else {
      cursX_Y[n] = new_cursX_Y;
      cursX_yc[n]=Y2yc(cursX_Y[n]);
     }
    }
 /**
  * The axes meet at (Xm,Ym); each gets nblabel+1 evenly spaced integer labels, so the x axis shows
  * 0, 83, 166 and 249, and the y labels sit dx pixels left of the axis.
  */
 public void AfficheAxes2d(Graphics g){
    int  nblabelx=3, nblabely=3;
    int dx= 23, dy=12;
    g.drawLine((int) (X2xc(Xm)),(int) (Y2yc(Ym)),(int) (X2xc(XM)),(int) (Y2yc(Ym)));
    g.drawLine((int) (X2xc(Xm)),(int) (Y2yc(Ym)),(int) (X2xc(Xm)),(int) (Y2yc(YM)));
    g.drawString("n",(int) (X2xc(XM)),(int) (Y2yc(Ym)));
    g.drawString("Circonference",(int) (X2xc(Xm-1)),(int) (Y2yc(YM+1))+15);
     for (int i=0;i<=nblabelx;i++){
        g.drawString((new Integer((int) (Xm+(XM-Xm)*i/nblabelx))).toString(),(int) X2xc(Xm+(XM-Xm)*i/nblabelx),(int) Y2yc(Ym)+dy);
      }
     for (int i=0;i<=nblabely;i++){
        g.drawString((new Integer((int) (Ym+(YM-Ym)*i/nblabely))).toString(),(int) X2xc(Xm)-dx,(int) Y2yc(Ym+(YM-Ym)*i/nblabely));
      }
  }
  /**
   * Cursor 0 is an 8x8 square and cursor 1 a triangle with its tip at its position, both on the x
   * axis; cursor 2 is a 6x6 square at its own pixel point, which with X=0 sits on the y axis. A
   * new polygon is built for each cursor so points do not accumulate.
   */
  public void AfficheCurseurs(Graphics g){
    Polygon p= new Polygon();
    int Dx=3;
      for (int n=0;n<NBCURSX;n++){
      if (n==0){
      p= new Polygon();
      p.addPoint((int) cursX_xc[n]-4,(int) Y2yc(Ym)- 4);
      p.addPoint((int) cursX_xc[n]-4,(int) Y2yc(Ym)+ 4);
      p.addPoint((int) cursX_xc[n]+4,(int) Y2yc(Ym)+ 4);
      p.addPoint((int) cursX_xc[n]+4,(int) Y2yc(Ym)-4);
      g.setColor(Color.black);
      }else if(n==2){
        p= new Polygon();
        p.addPoint((int) cursX_xc[n]-Dx,(int) cursX_yc[n]-Dx);
        p.addPoint((int) cursX_xc[n]-Dx,(int) cursX_yc[n]+Dx);
        p.addPoint((int) cursX_xc[n]+Dx,(int) cursX_yc[n]+Dx);
        p.addPoint((int) cursX_xc[n]+Dx,(int) cursX_yc[n]-Dx);
        g.setColor(Color.black);
      }else if(n==1){
        p= new Polygon();
        p.addPoint((int) cursX_xc[n]-8,(int) Y2yc(Ym)- 4);
        p.addPoint((int) cursX_xc[n]-8,(int) Y2yc(Ym)+ 4);
        p.addPoint((int) cursX_xc[n],(int) Y2yc(Ym));
        g.setColor(Color.black);
      }
      g.fillPolygon(p);
       }
   }
   public void setCourbe(){
	   courbe=tirage();
   }
   /**
    * Index of the smallest element of t[imin..imax]; the strict comparison keeps the first index
    * on ties.
    */
   public int indice_du_plus_petit (double t[], int imin, int imax)
   {
   int res=imin ;
   for (int i=imin+1;i<=imax;i++)
   {
        if (t[i]<t[res]) res=i ;
   }
   return res ;
   }
   public void echanger (double t[], int i, int j)
   {
   double tj=t[j] ;
   t[j]=t[i] ;
   t[i]=tj ;
   }
   /**
    * Selection sort of the first n entries in place, ascending; the same array is returned, and
    * for n below 2 nothing moves.
    */
   public double[] trier (double t[], int n)
   {                                     ;
   int i ; int j ;
   for (i=0;i<=n-2;i++)
   {
        j=indice_du_plus_petit (t,i,n-1) ;
        echanger (t,i,j) ;
   }
   return t;
   }
   /**
    * Copies valeurs[x11..x22], sorts the copy and returns, truncated to int, the element at
    * position (1-x) times the count; for x=0.9 and 101 values it reads index 10, the eleventh
    * smallest.
    */
   int Condition(float x,int x11,int x22, double[] valeurs)
   {    int cond=0x89 ; 
	int i ;
	int n=0 ;
	
	double[] cc=new double[x22-x11+1];
	for(i=x11 ; i<=x22 ; i++)
	{
		cc[i-x11]=valeurs[i]  ;
		
	}
	cc=trier(cc,x22-x11+1) ;
	n=(int)cc[(int)((1-x)*(x22-x11+1))]  ;
	return n ;}
	/**
	 * Fraction of valeurs[x11..x22] that are at least y; 10 such values out of 41 give about
	 * 0.244.
	 */
	float Proba(float y,int x11,int x22, double[] valeurs)
	{   float n=0 ;
		int i ;
		for(i=x11 ; i<=x22 ; i++)
		{if(valeurs[i]>=y){n=n+1 ;}	} 
		float proba=n/(x22-x11+1) ;

	return proba ;
	}
  public void paint(Graphics g) {
    // Only on the first paint: size the scale, put the range cursors at 100 and 140 and the level
    // cursor at 70, then draw the shuffled data.
    if(premiere_iteration==1){
        setEchelle();
	setCurseurX_X(100,0);
	setCurseurX_Y(0, 0);
	setCurseurX_X(140,1);
	setCurseurX_Y(0,1);
	setCurseurX_X(0,2);
	setCurseurX_Y(70,2);
        Proba(cursX_Y[2],(int) cursX_X[0],(int) cursX_X[1],courbe );
   setCourbe();
	premiere_iteration=0;
	containedBy.labelres.setText(new Float(1/(containedBy.NBCHIFFRES)*Math.floor(m*containedBy.NBCHIFFRES)).toString());
        }
   // Runs on every repaint before drawing, so the container recomputes before memp is read below.
   containedBy.calc_t_esperance();
   g.setColor(Color.black);
    AfficheAxes2d(g);
   AfficheCurseurs(g);    
   g.setColor(Color.red);
   for (int i=0;i<NBCURSX-5;i++)
   g.drawLine((int) (cursX_xc[i]), (int) Y2yc(Ym), (int) (cursX_xc[i]), (int) Y2yc(YM));
   g.setColor(Color.green);
   g.drawLine((int) X2xc(Xm),(int) cursX_yc[2],(int) X2xc(XM),(int) cursX_yc[2]); 
       g.setColor(Color.red);
       g.drawLine((int) cursX_xc[0],(int) Y2yc((float)(containedBy.memp)),
       (int) cursX_xc[1],(int) Y2yc((float)(containedBy.memp)));
   g.setColor(Color.black);
   // Points whose index lies between cursor 0 and cursor 1 inclusive are drawn as larger red
   // circles and the others as small blue ones; with the initial cursors, index 120 is red.
   for(int i=0;i<NBPTS-1;i++)
	if(i>=cursX_X[0]&&i<=cursX_X[1])
	   {	g.setColor(Color.red);
	   g.drawOval((int) (X2xc(i)), (int) (Y2yc((float) (courbe[i]))), 4, 4);}
  	   else
		  {g.setColor(Color.blue);
          g.drawOval((int) (X2xc(i)), (int) (Y2yc((float) (courbe[i]))), 1, 1);}
	}
   /**
    * Lower bound p - Z*sqrt(p(1-p)/n), with n the range size and Z from calcul.getAnormInv at
    * (1+x)/2; with p=0.5 and n=100 the half-width is Z*0.05.
    */
   float IDCm(int y,int x11,int x22, double[] valeurs,float p,float x)
   {int i ;
   float pa=0,pb=p,min=0 ;
   double prob=0, F=0 ;
   int n= x22-x11+1 ;
   calcul c= new calcul() ;
	double Z_alpha=c.getAnormInv((1+x)/2);
       return (float)(p-Z_alpha*Math.sqrt(p*(1-p))/Math.sqrt(n));
   }
   /**
    * Upper bound, adding the same half-width.
    */
   float IDCM(int y,int x11,int x22, double[] valeurs,float p,float x){
   int i ;
   float pa=p,pb=1,max=0 ;
   double F=0 ;
   int n= x22-x11+1 ;
   calcul c= new calcul() ;
	double Z_alpha=c.getAnormInv((1+x)/2);
       return (float)(p+Z_alpha*Math.sqrt(p*(1-p))/Math.sqrt(n));
   }
   /**
    * Returns the measurements below in a random order.
    */
   double[] tirage(){
	   int[] t=new int[NBPTS];
	   int[] v= new int[NBPTS];
	   double[] valperm= new double[NBPTS];
	   double[] valmes= new double[]{67.75,71.25,69.5,66,71,71,67.75,73.5,68,69.75,68.25,70,
			   67.75,71.5,72.25,66.25,72.25,71.25,74.75,69.75,72.5,74,73.5,74.5,76,69.5,67.5,67.5,
			   64.75,69,73.75,71.25,71.25,71,73.5,65,70,68.25,72.25,67,68.75,29.5,70,71.5,68,73.25,
			   67.5,71.25,68.5,66.75,72.25,69,67.75,73.5,67.5,72,68,69.5,70.75,65.75,73.25,68.5,70.25,
			   67,70,67.5,70.75,71.5,69.25,71.5,71.5,68.75,73.75,64,65.75,67.5,69.5,68.5,70.25,69.25,67.75,
			   67.25,72.75,70,69.25,67.5,67.25,65.75,72.5,73,70,69.5,70.5,71.75,74.5,77.75,73.25,66.5,68.25,
			   72,73.5,72,71.25,73.75,69.25,68.5,73.5,74.25,75.5,69.25,68.5,70,70,71.75,69.25,72.75,72,74,72.25,
			   74.5,71.5,68.75,66.75,66.5,67,68.75,67.75,73.25,69.75,71.5,70.5,73.25,66.75,69.5,69.75,70.75,
			   74,71.25,75,71,69.5,67.75,72.25,77.5,70.75,72.75,69.75,72.5,70.25,69,74.5,72.25,67.25,73.5,75.25,
			   69,72.25,68.75,71.5,72.25,73,68.75,70.5,72,73.75,68,72.25,69.5,69.5,67.75,65.5,71,71.5,71.75,
			   69.25,67,71.5,69.25,74.5,74.25,68,67.25,69.75,74.25,71.5,74.25,72,72.5,68.25,69.25,76,70.5,74.75,72.75,68.25,
			   69,71.5,72.75,67.5,70.25,69.25,71.5,74,69.75,73,65.5,72.5,70.25,70.75,68,74.5,71.75,70.75,73,64,69.75,70,71.75,
			   69.25,70.5,72.25,67.5,67.25,68.75,66.75,68.25,74.25,69.5,65.75,71.75,71.5,67.25,67.5,67.5,72.25,69.5,69.5,65.75,
			   65.75,68.25,72,72.75,68.5,69.25,70.5,67,69.75,66,70.5};
	   
	   for(int i=0;i<NBPTS;i++){t[i]=i;}
	   // t[0..i] holds the indices not yet used; a random slot k below i (0 when i is 0) is copied
	   // into v[i] and refilled with t[i]. This makes v a permutation of 0..NBPTS-1 with each
	   // index used once.
	   for(int i=NBPTS-1;i>=0;i--){
           int k = (int) (Math.random()*i);
            v[i] = t[k];
            t[k] = t[i];
        }
	   // valperm[i] is the measurement at the drawn index.
	   for( int i=0;i<NBPTS;i++){
		   	valperm[i]=valmes[v[i]];  
	   }
	   return valperm;
   }
}
