/*
 * A Canvas that plots one or two sampled curves over the data box [Xm,XM]×[Ym,YM], leaving margins
 * of a tenth of the width on each side and a fifth of the height above and below. Paired
 * conversions map data values to pixels and back. The cursor conversions first rescale a separate
 * cursor range [Xmcurs,XMcurs] onto the sub-box [XmcursLim,XMcursLim] before that pixel mapping.
 * paint sets the scale and places the cursors on its first call, then draws axes, cursor squares,
 * an optional guide from cursor 0, and the curves in the style chosen by topocd.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;



class graph2d extends Canvas{
  

  nuagehisto containedBy;

  int NBPTS;
  int NBPTS2;
  int NBCURSX = 3;
  int xc;
  int yc;
  int relief;
  
  float PI = 3.1415193f;
  float fact_loupe_age = 1;
  float fact_loupe_taille = 1;
  float fact_loupe_dens = 1;
  
  
  /**
   * Per-cursor state: _X and _Y hold values in cursor units, _xc and _yc hold the matching pixel
   * positions.
   */
  public float[] cursX_alpha = new float[NBCURSX];
  public float[] cursX_xc = new float[NBCURSX];
  public float[] cursX_X = new float[NBCURSX];
  public float[] cursX_yc = new float[NBCURSX];
  public float[] cursX_Y = new float[NBCURSX];
 
  public float Xm = 90.0f;
  public float XM = 140.0f;
  public float Ym = 10.0f;
  public float YM = 40.0f;
  
  public float Xmcurs = 90.0f;
  public float XMcurs = 140.0f;
  public float Ymcurs = 10.0f;
  public float YMcurs = 40.0f;
   
 
  public float XmcursLim = 90.0f;
  public float XMcursLim = 140.0f;
  public float YmcursLim = 10.0f;
  public float YMcursLim = 40.0f;
  
  float cWidth;
  float cHeight;
  float MargeG;
  float MargeD;
  float MargeH;
  float MargeB;

  float R2 = (float)Math.sqrt(2.0);
  int premiere_iteration=1;

  double[] courbe;
  double[] courbe2;
  
 
  float coefdilatx=0.7f;
  
  public int genre = 0;

  float amin;
  float bmin;


  int Graphique = 0;
  int topocd=0;
  int cursIndep = 0;
  int traitcurs = 0;
 
  String labelcursx=" ";
  String labelcursy=" ";
  String labelx="x";
  String labely="y";
  
  // one initial position per cursor
  float cx0[] = new float[NBCURSX];


 /**
  * The curve arrays are stored by reference, not copied. paint reads courbe up to index NBPTS-1
  * and courbe2 up to NBPTS2-1, so N and N2 must not exceed their lengths.
  */
 graph2d(nuagehisto DiagDens,
  	int Graph,
  	float Xmin, float XMax, float Ymin, float YMax, 	
  	int N,int N2, double[] c, double[] ce,int topo){

  	this.containedBy= DiagDens;
        this.Graphique = Graph;
   	this.topocd = topo;

  	this.Xm=Xmin;
  	this.XM=XMax;
  	this.Ym=Ymin;
  	this.YM=YMax;
  	this.NBPTS=N;
	this.NBPTS2=N2;
  	this.setCourbe(c);
	this.setCourbe2(ce);
}

 /**
  * Called only once, from the first paint, so the margins and scale keep the size the canvas had
  * then.
  */
 void setEchelle(){
  Dimension d = getSize();
  this.cWidth=d.width;
  this.cHeight=d.height;

  this.MargeG=cWidth/10;
  this.MargeD=cWidth/10;
  this.MargeH=cHeight/5;
  this.MargeB=cHeight/5;
}
 
  public float X2xc(float X){

    float xc;

    // Needs XM != Xm. Example with width 500 (margins 50), Xm=90, XM=140: X=115 gives 50 +
    // 25·400/50 = 250.
    xc = MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);

	return xc;
  }


  public float Y2yc(float Y){

    float yc;

    // Pixel y grows downward, so the result is subtracted from cHeight. Example with height 200
    // (margins 40), Ym=10, YM=40: Y=25 gives 200 − (40 + 15·120/30) = 100.
    yc = cHeight-(MargeH + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));

    return yc;
  }


 
  public float xc2X(float xc){

    float X;

    X= (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) + Xm ;

    return X;
  }



  public float yc2Y(float yc){

    float Y;

    Y= + (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB) + Ym;

    return Y;

  }

  

  /**
   * Example with Xmcurs=0, XMcurs=1, XmcursLim=100, XMcursLim=120: X=0.5 becomes data value 110
   * before X2xc. With the default fields the two ranges are equal, so the mapping is the identity.
   */
  public float Xcurs2xc(float X){

    float xc;
    float XX;

    XX = this.XmcursLim + (X-this.Xmcurs)*(this.XMcursLim-this.XmcursLim)/(this.XMcurs-this.Xmcurs);
    xc = this.X2xc(XX);

    return xc;
  }


  public float Ycurs2yc(float Y){

    float yc;
    float YY;

    YY = this.YmcursLim + (Y-this.Ymcurs)*(this.YMcursLim-this.YmcursLim)/(this.YMcurs-this.Ymcurs);
    yc = this.Y2yc(YY);

    return yc;
  }

  /**
   * Undoes Xcurs2xc: pixel to data value, then data value back to cursor units.
   */
  public float xc2Xcurs(float xc){

    float X;
    float Xcurs;

    X= this.xc2X(xc);
    Xcurs = (X-this.XmcursLim)/(this.XMcursLim-this.XmcursLim)*(this.XMcurs-this.Xmcurs)+this.Xmcurs;

    return Xcurs;
  }


  public float yc2Ycurs(float yc){

    float Y;
    float Ycurs;

    
    Y= this.yc2Y(yc);
    Ycurs = (Y-this.YmcursLim)/(this.YMcursLim-this.YmcursLim)*(this.YMcurs-this.Ymcurs)+this.Ymcurs;
    return Ycurs;
  }




   public void setCurseurX_X(float new_cursX_X, int n){
       this.cursX_X[n] = new_cursX_X;
       // The pixel value is only meaningful once setEchelle has filled cWidth and the margins.
       this.cursX_xc[n] = Xcurs2xc(this.cursX_X[n]);
  }
    
   /**
    * Only the x pixels are refreshed here. cursX_yc changes only through setCurseurX_Y.
    */
   public  void reCalcCurseurX_X(){
       int n;
       for(n=0;n<this.NBCURSX;n++){
          cursX_xc[n] = Xcurs2xc(this.cursX_X[n]);
       }
   }

   public void setCurseurX_Y(float new_cursX_Y, int n){
     this.cursX_Y[n] = new_cursX_Y;
     this.cursX_yc[n] = Ycurs2yc(this.cursX_Y[n]);
   }


   public void AfficheAxes2d(Graphics g) {
    int nbgradx=3;
    int nbgrady=3;
    
       g.setColor(Color.red);
    
	g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
	g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(Xm), (int)Y2yc(YM));
	g.drawString(labelx, (int)X2xc(XM), (int)Y2yc(Ym)-10);
	g.drawString(labely, (int)X2xc(Xm)+10, (int)Y2yc(YM));
	
	// With three graduations, i·(XM−Xm)/2 labels the minimum, the midpoint and the maximum.
	for (int i=0; i<nbgradx; i++)
	  g.drawString((new Float(Xm+i*(XM-Xm)/(nbgradx-1))).toString(), (int)X2xc(Xm+i*(XM-Xm)/(nbgradx-1)),((int)(Y2yc(Ym))+15));
	for (int i=0; i<nbgrady; i++)
	  g.drawString((new Float(Ym+i*(YM-Ym)/(nbgrady-1))).toString(), (int)X2xc(Xm)-15,(int)(Y2yc(Ym+i*(YM-Ym)/(nbgrady-1))));

	   // Mode 1 draws a second pair of axes along the limit box, labelled in cursor units. Mode 2
	   // draws only its x axis.
	   if(cursIndep==1){
	           g.setColor(Color.black);
	        g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim));
		g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XmcursLim), (int)Y2yc(YMcursLim));
		g.drawString(labelcursx, (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim)-10);
		g.drawString(labelcursy, (int)X2xc(XmcursLim)+10, (int)Y2yc(YMcursLim));
	       for (int i=0; i<nbgradx; i++)
	          g.drawString((new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1))).toString(), (int)X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)),((int)(Y2yc(YmcursLim))+15));
		for (int i=0; i<nbgradx; i++)
	          g.drawString((new Float(Ymcurs+i*(YMcurs-Ymcurs)/(nbgradx-1))).toString(), (int)X2xc(XmcursLim)-25,(int)(Y2yc(YmcursLim+i*(YMcursLim-YmcursLim)/(nbgradx-1))));

	   }
	else if (cursIndep==2) {
		g.setColor(Color.black);
	        g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim));
		g.drawString(labelcursx, (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim)-10);
	        for (int i=0; i<nbgradx; i++)
	          g.drawString((new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1))).toString(), (int)X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)),((int)(Y2yc(YmcursLim))+15));
	}
   }
    public  void AfficheCurseurs(Graphics g){

    Polygon p = new Polygon();   
    int n;
    // Each cursor is drawn as a filled square reaching Dx pixels on each side of its position.
    int Dx=3,Do=6;

    // Recomputes the x pixels first, so the squares follow any change to the cursor range.
    reCalcCurseurX_X();
    for(n=0;n<this.NBCURSX;n++){


	p = new Polygon();
    
      	
	p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]-Dx);
        p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]+Dx);
	p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]+Dx);
	p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]-Dx);

	g.setColor(Color.black);
	g.fillPolygon(p);
    }
  }


 public void setCourbe(double[] c){
   courbe = c;
 }
 public void setCourbe2(double[] ce){
   courbe2 = ce;
 }


  public void paint(Graphics g){

        // Only Graphique 0 sets the scale and places each cursor at cx0[i] with Y=0. The flag is
        // cleared in every case, so this runs once.
        if(premiere_iteration==1){
        	switch(Graphique){
		 case 0:
        	     	setEchelle();
			for(int i=0;i<NBCURSX;i++){
        	   	     setCurseurX_X(cx0[i],i); 
       	           	     setCurseurX_Y(0,i);
			}
                break;
		}

              premiere_iteration=0;
        }
        
        
        g.setColor(Color.red);
    

	AfficheAxes2d(g);
	AfficheCurseurs(g);

	int k;
	
	if(traitcurs==1){
		g.setColor(Color.red);
		// Converts cursor 0 into a sample index. Example with Xm=90, XM=140, NBPTS=50: a cursor at
		// 115 gives k=25, and the clamp keeps k inside the array.
		k = (int)(((cursX_X[0]-Xm)/(XM-Xm))*NBPTS);
		k = Math.max(0, Math.min(NBPTS-1, k));
		// Draws a vertical line from the x axis up to the curve, then a horizontal line from the
		// curve back to the y axis.
		g.drawLine((int)(cursX_xc[0]),(int)(Y2yc(Ym)),(int)(cursX_xc[0]),(int)(Y2yc((float)(courbe[k]))));
		g.drawLine((int)(X2xc(Xm)),(int)(Y2yc((float)(courbe[k]))),(int)(cursX_xc[0]),(int)(Y2yc((float)(courbe[k]))));
	}
	
	if(topocd==0){
		g.setColor(Color.red);
		// Sample i sits at Xm + i·(XM−Xm)/NBPTS, so the last sample falls one step short of XM.
		for(int i=0; i < NBPTS-1;i++){
			g.drawLine((int)(X2xc(Xm + i*(XM-Xm)/NBPTS)),   (int)(Y2yc((float)(courbe[i]))),(int)(X2xc(Xm + (i+1)*(XM-Xm)/NBPTS)),(int)(Y2yc((float)(courbe[i+1]))));	
		}
	
		if(this.containedBy.graphtype){
		g.setColor(Color.blue);
			for(int i=1; i < NBPTS2;i++){
				// Entries equal to −100 are skipped, which leaves gaps. Each blue segment is flat
				// at height courbe2[i] across bin i−1..i, and courbe2[0] is not drawn.
				if(courbe2[i] != -100)
				g.drawLine((int)(X2xc(Xm + (XM-Xm)*(i-1)/NBPTS2)),   (int)(Y2yc((float)(courbe2[i]))),(int)(X2xc(Xm + (XM-Xm)*i/NBPTS2)),(int)(Y2yc((float)(courbe2[i]))));	
			}
		}
	 }
	else if(topocd==1) {
	
			g.setColor(Color.red);
			// Bars rise from the Ym baseline. The red bars are offset by 1 pixel and the blue bars
			// by 2, so the two series sit side by side.
			for(int i=0; i < NBPTS;i++){
				g.drawLine((int)(1+X2xc(Xm + i*(XM-Xm)/NBPTS)),   (int)(Y2yc(Ym)),(int)(1+X2xc(Xm + i*(XM-Xm)/NBPTS)),(int)(Y2yc((float)(courbe[i]))));	
			}
 
			if(this.containedBy.graphtype){
			g.setColor(Color.blue);
		   	for(int i=1; i < NBPTS2;i++){
				if(courbe2[i] != -100)
				g.drawLine((int)(2+X2xc(Xm + i*(XM-Xm)/NBPTS2)),   (int)(Y2yc(Ym)),(int)(2+X2xc(Xm + i*(XM-Xm)/NBPTS2)),(int)(Y2yc((float)(courbe2[i]))));	
			}
			}

	 }
	else{
		
			g.setColor(Color.red);
			// Any other topocd value draws steps: each sample becomes a flat segment spanning its
			// own bin.
			for(int i=0; i < NBPTS;i++){
					g.drawLine((int)(X2xc(Xm + i*(XM-Xm)/NBPTS)),   (int)(Y2yc((float)(courbe[i]))),(int)(X2xc(Xm + (i+1)*(XM-Xm)/NBPTS)),(int)(Y2yc((float)(courbe[i]))));	
			}
			if(this.containedBy.graphtype){
			g.setColor(Color.blue);
			   for(int i=0; i < NBPTS2;i++){
				if(courbe2[i] != -100)
				g.drawLine((int)(X2xc(Xm + (XM-Xm)*i/NBPTS2)),   (int)(Y2yc((float)(courbe2[i]))),(int)(X2xc(Xm + (XM-Xm)*(i+1)/NBPTS2)),(int)(Y2yc((float)(courbe2[i]))));	
			}
			}
	}
	
		
    }
}
