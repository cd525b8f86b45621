/*
 * Plots one or two sampled curves on an AWT canvas between data bounds Xm..XM and Ym..YM, with
 * axes, graduations and three draggable-style square cursors. Data coordinates go to pixels
 * through X2xc/Y2yc, and the cursor scale (Xmcurs..XMcurs) is laid over the data sub-range
 * XmcursLim..XMcursLim by Xcurs2xc/Ycurs2yc. On the first paint, setEchelle sets the margins from
 * the canvas size and the cursors are placed; every paint then draws the axes and cursors, an
 * optional guide line from cursor 0, and the curves in the style chosen by topocd. The second
 * curve is drawn in blue only when the owner's graphtype flag is true.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2d extends Canvas {
	quantilehisto cowner;
	int NBPTS;
	int NBPTS2;
	/**
	 * Field initializers run in textual order, so NBCURSX must stay declared above the arrays it
	 * sizes.
	 */
	int NBCURSX=3;
	int xc,yc; 
	int relief;
	float PI=(float)(3.1415193f);
	float fact_loupe_age=1.0f;
	float fact_loupe_taille=1.0f;
	float fact_loupe_dens=1.0f;
	public float[] cursX_alpha = new float[NBCURSX];
	public  float[] cursX_xc = new float[NBCURSX];
	public  float[] cursX_X = new float[NBCURSX];
	public float[] cursX_yc = new float[NBCURSX];
	public float[] cursX_Y = new float[NBCURSX];

    public float Xm=90.0f,XM=140.0f,Ym=10.0f,YM=40.0f ;
    /**
     * Cursor values live on their own scale: Xmcurs..XMcurs maps linearly onto data range
     * XmcursLim..XMcursLim, and equal bounds (the defaults) make the two scales identical.
     */
    public float Xmcurs=90.0f,XMcurs=140.0f,Ymcurs=10.0f,YMcurs=40.0f ;
    public float XmcursLim=90.0f,XMcursLim=140.0f,YmcursLim=10.0f,YMcursLim=40.0f ;
    float cWidth,cHeight;
    float MargeG,MargeD,MargeH,MargeB;
    float R2=(float)(Math.sqrt(2.0));
    /**
     * Set to 0 after the first paint, so the scale and the cursor starting positions are computed
     * only once.
     */
    int premiere_iteration=1;
    
    /**
     * Inverse of Xcurs2xc: pixel to data X, then data X rescaled from the limit range to the
     * cursor range.
     */
    public float xc2Xcurs(float xc){
	float X;
	X=this.xc2X(xc);
	return((X-XmcursLim)/(XMcursLim-XmcursLim)*(XMcurs-Xmcurs)+Xmcurs);
   }
    /**
     * With Xm=90, XM=140, cWidth=500 and 50-pixel margins, xc=250 gives 90+200*50/400=115.
     */
    public float xc2X(float xc){
	float X;
	X=(Xm+(xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD));
	return(X);
    }
    
    /**
     * With Xmcurs=0, XMcurs=1 and limits 90..140, X=0.5 becomes data 115, then a pixel through
     * X2xc.
     */
    public float Xcurs2xc(float X){
	float xc,XX;
	XX=XmcursLim+(X-Xmcurs)*(XMcursLim-XmcursLim)/(XMcurs-Xmcurs);
	xc=this.X2xc(XX);
	return(xc);
   }
    public float X2xc(float X){
	float xc;
	xc=(MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));
	return(xc);
	}
   
	public float Ycurs2yc(float Y){
		float yc, YY;
		YY=YmcursLim+(Y-Ymcurs)*(YMcursLim-YmcursLim)/(YMcurs-Ymcurs);
		yc=this.Y2yc(YY);
		return(yc);
	   }
	    /**
	     * Screen y grows downward, so the height is subtracted: with cHeight=300, 30-pixel
	     * margins, Ym=10, YM=40, Y=25 gives 300-(30+15*240/30)=150.
	     */
	    public float Y2yc(float Y){
		float yc;
		yc=cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
		return(yc);
		}
	    public float yc2Ycurs(float yc){
		float Y;
		Y=this.yc2Y(yc);
		return((Y-YmcursLim)/(YMcursLim-YmcursLim)*(YMcurs-Ymcurs)+Ymcurs);
	}
	    public float yc2Y(float yc){
		float Y;
		Y=(Ym+(cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB));
		return(Y);
		}
   double[] courbe;
   double[] courbe2;
   float coefdilatx=0.7f;
   public int genre=0;
   float amin,bmin;
 
     public void setCourbe(double [] newCourbe){    
         courbe = newCourbe;                                     
      }
    public void setCourbe2(double [] newCourbe2){ 
    	courbe2 = newCourbe2;                                   
     }
    /**
     * Needs setEchelle to have run first, since the pixel position depends on cWidth and the
     * margins.
     */
    public void setCurseurX_X(float new_cursX_X, int n){        
        cursX_X[n] = new_cursX_X;
         cursX_xc[n]=this.Xcurs2xc(cursX_X[n]);                                            
     }
     public void setCurseurX_Y(float new_cursX_Y, int n){      
    	cursX_Y[n] = new_cursX_Y;
    	cursX_yc[n]=this.Ycurs2yc(cursX_Y[n]);
    }
     
    int Graphique=0;
    int topocd=0;    
    int cursIndep=0;
    int traitcurs=0;
    String labelcursx=" ";
    String labelcursy=" ";
    String labelx="x";
    String labely="y";
	float [] cx0=new float[NBCURSX];
	/**
	 * _type is stored in Graphique (which controls first-paint setup), and _Graphique in topocd
	 * (which chooses the drawing style).
	 */
	graph2d(quantilehisto _cowner,int _type,float _xm, float _xM, float _ym, float _yM,int _NBPTS, int _NBPTS2, double[] _courbe,double[] _courbe2,int _Graphique){
	cowner=_cowner;
	Graphique=_type;
	topocd=_Graphique;
	Xm=_xm; XM=_xM;  Ym=_ym; YM=_yM;
	NBPTS=_NBPTS; NBPTS2=_NBPTS2;
	this.setCourbe(_courbe); this.setCourbe2(_courbe2);
   		
	}
	/**
	 * Three graduations per axis label the minimum, middle and maximum, e.g. Xm=90, XM=140 gives
	 * 90, 115, 140.
	 */
	public void AfficheAxes2d(Graphics g){
		
		int i;
		int nbgradx=3;
		int nbgrady=3;
		g.setColor(Color.red);
		g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
		g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(Xm), (int)Y2yc(YM));
		g.drawString(labelx, (int)X2xc(XM), (int)Y2yc(Ym)-10);
		g.drawString(labely, (int)X2xc(Xm)+10, (int)Y2yc(YM));
		for(i=0;i<nbgradx;i++){
					
				g.drawString((new Float(Xm+i*(XM-Xm)/(nbgradx-1))).toString(),
					(int)X2xc(Xm+i*(XM-Xm)/(nbgradx-1)), (int)Y2yc(Ym)+15);}
		for(i=0;i<nbgrady;i++){
				g.drawString((new Float(Ym+i*(YM-Ym)/(nbgrady-1))).toString(),
					(int)X2xc(Xm)-15, (int)Y2yc(Ym+i*(YM-Ym)/(nbgrady-1)));}	
		// cursIndep 1 adds a black x and y axis over the cursor limits, labelled in cursor units;
		// 2 adds only the x axis.
		if(cursIndep==1){
			g.setColor(Color.black);
			g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim));
			g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XmcursLim), (int)Y2yc(YMcursLim));
			g.drawString(labelcursx, (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim)-10);
			g.drawString(labelcursy, (int)X2xc(XmcursLim)+10, (int)Y2yc(YMcursLim));
			for(i=0;i<nbgradx;i++){
				
				g.drawString((new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1))).toString(),
				(int)X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)), (int)Y2yc(YmcursLim)+15);}
			for(i=0;i<nbgradx;i++){
				g.drawString((new Float(Ymcurs+i*(YMcurs-Ymcurs)/(nbgradx-1))).toString(),
					(int)X2xc(XmcursLim)-25, (int)Y2yc(YmcursLim+i*(YMcursLim-YmcursLim)/(nbgradx-1)));}
			}
		else{
			if(cursIndep==2){
				g.setColor(Color.black);
				g.drawLine((int)X2xc(XmcursLim), (int)Y2yc(YmcursLim), (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim));
				g.drawString(labelcursx, (int)X2xc(XMcursLim), (int)Y2yc(YmcursLim)-10);
				for(i=0;i<nbgradx;i++){
					
					g.drawString((new Float(Xmcurs+i*(XMcurs-Xmcurs)/(nbgradx-1))).toString(),
						(int)X2xc(XmcursLim+i*(XMcursLim-XmcursLim)/(nbgradx-1)), (int)Y2yc(YmcursLim)+15);}
			}}			
		
			
		}
		
	/**
	 * Pixel x is recomputed from the cursor values on every draw, but cursX_yc is kept from the
	 * last setCurseurX_Y; each cursor is a filled 6-pixel black square centred on its point.
	 */
	public void AfficheCurseurs(Graphics g){
		Polygon p=new Polygon();
		int Dx=3;
		int Do=6;
		reCalcCurseurX_X();

		
		for (int n=0,indcx;n<NBCURSX;n++){
			indcx=n;	
			p=new Polygon();
			p.addPoint((int)cursX_xc[indcx]-Dx,(int)cursX_yc[indcx]-Dx);
			p.addPoint((int)cursX_xc[indcx]-Dx,(int)cursX_yc[indcx]+Dx);
			p.addPoint((int)cursX_xc[indcx]+Dx,(int)cursX_yc[indcx]+Dx);
			p.addPoint((int)cursX_xc[indcx]+Dx,(int)cursX_yc[indcx]-Dx);
			
				g.setColor(Color.black);
			
			g.fillPolygon(p);
				
		}	
			
		
		}
	public void reCalcCurseurX_X(){
		for(int n=0;n<NBCURSX;n++){
			cursX_xc[n]=this.Xcurs2xc(cursX_X[n]);
			}
		}
	 public void paint(Graphics g){
		int i,j;
		 // Only Graphique 0 sets the scale and places the cursors; for other values, the flag is
		 // still cleared.
		 if(premiere_iteration==1){
		switch(Graphique){
			case(0) :
				this.setEchelle();
				for(int n=0,indcx; n<NBCURSX;n++){
					
								indcx=n;		
							// The cursors start at cx0 values, one per cursor.
							setCurseurX_X(cx0[indcx],indcx);
							this.setCurseurX_Y(Ym,indcx);}
			break;
			}		
			
			premiere_iteration=0;
		}
		g.setColor(Color.red);
		AfficheAxes2d(g);
		
				
		AfficheCurseurs(g);
		
		// Guide lines run from the x axis up to the curve under cursor 0, then across to the y
		// axis.
		if(traitcurs==1){
			if(topocd<3){
			g.setColor(Color.red);
			// Index of the sample under cursor 0, from its share of [Xm,XM] times NBPTS; cursor 0
			// at XM gives NBPTS, so the index is held to the last sample of courbe.
			i=Math.max(0,Math.min((int)((cursX_X[0]-Xm)/(XM-Xm)*NBPTS),NBPTS-1));
	        g.drawLine((int)cursX_xc[0],(int)Y2yc(Ym),(int)cursX_xc[0],(int)Y2yc((float)courbe[i]));
	        g.drawLine((int)X2xc(Xm),(int)Y2yc((float)courbe[i]),(int)cursX_xc[0],(int)Y2yc((float)courbe[i]));}
			else{float yy;
			if(cursX_X[0]>courbe[NBPTS-2])
				yy=NBPTS-1;
			else {
				for(j=0;cursX_X[0]>courbe[j];j++){};
				yy=j;}
			yy=yy-1;
		
		
		
				g.setColor(Color.red);
			
		        g.drawLine((int)cursX_xc[0],(int)Y2yc(Ym),(int)cursX_xc[0],(int)Y2yc(yy));
		        g.drawLine((int)X2xc(Xm),(int)Y2yc(yy),(int)cursX_xc[0],(int)Y2yc(yy));	
			}
					
			}
		
		// Polyline: sample i sits at Xm+i*(XM-Xm)/NBPTS, so the last sample falls one step short
		// of XM.
		if(topocd==0)
			{
			g.setColor(Color.red);
			for(i=0;i<NBPTS-1;i++){
			g.drawLine((int)X2xc(Xm+(i)*(XM-Xm)/(NBPTS)),(int)Y2yc((float)courbe[i]),(int)X2xc(Xm+(i+1)*(XM-Xm)/(NBPTS)),(int)Y2yc((float)courbe[i+1]));
			}
			if(cowner.graphtype){
				g.setColor(Color.blue);
				for(i=0;i<NBPTS2;i++){
					// Entries equal to -100 are skipped, leaving a gap in the second curve.
					if(!(courbe2[i]==-100)){
					g.drawLine((int)X2xc(Xm+(XM-Xm)*i/(NBPTS2)),(int)Y2yc((float)courbe2[i]),(int)X2xc(Xm+(XM-Xm)*(i+1)/(NBPTS2)),(int)Y2yc((float)courbe2[i]));
				}}}
			return;}
		
		// Vertical bars from the x axis, spaced over XM+1-Xm; the second curve's bars sit 2 pixels
		// right, so they stand beside the first curve's bars, which sit 1 pixel right.
		if(topocd==1)
			{
			g.setColor(Color.red);
			for(i=0;i<NBPTS;i++){
			g.drawLine((int)(1+X2xc(Xm+i*(XM+1-Xm)/(NBPTS))),(int)Y2yc(Ym),(int)(1+X2xc(Xm+i*(XM+1-Xm)/(NBPTS))),(int)Y2yc((float)courbe[i]));
				}
			
			if(cowner.graphtype){
				g.setColor(Color.blue);
				for(i=0;i<NBPTS2;i++){
					if(!(courbe2[i]==-100)){
					g.drawLine((int)(2+X2xc(Xm+i*(XM+1-Xm)/(NBPTS2))),(int)Y2yc(Ym),(int)(2+X2xc(Xm+i*(XM+1-Xm)/(NBPTS2))),(int)Y2yc((float)courbe2[i]));
				}
				
				}
						
			}	
			return;}
			
		// Steps: each sample is a flat segment across its own interval [i, i+1).
		if(topocd==2){
			
			g.setColor(Color.red);
			for(i=0;i<NBPTS;i++){
			
				g.drawLine((int)X2xc(Xm+i*(XM-Xm)/(NBPTS)),(int)Y2yc((float)courbe[i]),(int)X2xc(Xm+(i+1)*(XM-Xm)/(NBPTS)),(int)Y2yc((float)courbe[i]));
		}
				if(cowner.graphtype){
					g.setColor(Color.blue);
					for(i=0;i<NBPTS2;i++){
						if(!(courbe2[i]==-100)){
						g.drawLine((int)X2xc(Xm+(XM-Xm)*i/(NBPTS2)),(int)Y2yc((float)courbe2[i]),(int)X2xc(Xm+(XM-Xm)*(i+1)/(NBPTS2)),(int)Y2yc((float)courbe2[i]));
					}
					
					}
							
				}	
				return;}
		// Axes swapped: curve values give x and the index gives y, with index 0 at Ym and NBPTS-1
		// at YM; each segment joins courbe[i] and courbe[i+1] at the same height, so the segments
		// are horizontal.
		if(topocd==3){
				g.setColor(Color.red);
				for(i=0;i<NBPTS-1;i++){
				
					g.drawLine((int)X2xc((float)courbe[i]),(int)Y2yc(Ym+i*(YM-Ym)/(NBPTS-1)),(int)X2xc((float)courbe[i+1]),(int)Y2yc(Ym+i*(YM-Ym)/(NBPTS-1)));
			}
					if(cowner.graphtype){
						g.setColor(Color.blue);
						for(i=0;i<NBPTS2-1;i++){
							if(!(courbe2[i]==-100)){
							g.drawLine((int)X2xc((float)courbe2[i]),(int)Y2yc(Ym+(YM-Ym)*i/(NBPTS2-1)),(int)X2xc((float)courbe2[i+1]),(int)Y2yc(Ym+(YM-Ym)*(i)/(NBPTS2-1)));
						}
						
						}
								
					}	
					return;}
		
		}
		
		 /**
		  * Called only on the first paint, so later resizes leave the margins and plot area
		  * unchanged.
		  */
		 void setEchelle(){
//take the canvas size and keep a 10% margin on each side
		 Dimension d=getSize();
					
		cWidth=d.width;
		cHeight=d.height;
		MargeG=cWidth/10;
		MargeD=cWidth/10;
		MargeH=cHeight/10;
		MargeB=cHeight/10;
		
	}

}
