/*
 * Draws the Poisson distribution as red bars on an AWT canvas, with heights e^-λ λ^i / i! for i =
 * 0 to 20. λ is the X value of the single cursor, which is 1 after the first paint. That first
 * paint sets margins of one fifteenth, places the cursor and builds the curve. Every paint then
 * draws the axes, the triangle marker at the cursor and the bars. The curve is rebuilt only by
 * setCourbe, so a cursor change needs setCourbe before repainting.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class dessin_lpoisson extends Canvas{
      
public float Xm = 0.f;
public float XM = 20.f;
public float Ym = 0.f;
public float YM = 1.f;
float cWidth; 	
float cHeight; 	

float MargeG; 	
float MargeD; 	
float MargeH; 	
float MargeB; 	

int premiere_iteration = 1;



int NBPTS=20; 
int NBCURSX=1;
        
int xc ;
int yc ;	    

/**
 * One cursor is stored three ways: its fraction of the x range, its pixel x and its world X. The
 * setters keep the three consistent.
 */
public  float [] cursX_alpha=new float[NBCURSX];    
public  float [] cursX_xc=new float[NBCURSX]; 	  
public  float [] cursX_X=new float[NBCURSX]; 	
public  float  cursY_alpha;    
public  float  cursY_xc;  
public  float  cursY_yc;   
public  float  cursY_Y;    

double [] courbe =new double [NBPTS+1];

lpoisson containedBy;

dessin_lpoisson(lpoisson containedByIn)
   {
            containedBy = containedByIn;
	}

void setEchelle(){
	Dimension d=getSize();
    	cWidth=(float)d.width; 	
    	cHeight=(float)d.height; 	
	MargeG=cWidth/15;
	MargeD=cWidth/15;
	MargeH=cHeight/15;
	MargeB=cHeight/15;
}     
/**
 * For a 300-pixel width the margins are 20 each, leaving 260 pixels, so X=1 maps to 20 + 260/20 =
 * 33.
 */
public float X2xc(float X){
		return MargeG + ((X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));
	}
public float Y2yc(float Y){
		return cHeight-(MargeH + ((Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)));			}
	
public float xc2X(float xc){
		return Xm + (((xc-MargeG)*(XM-Xm))/(cWidth-MargeG-MargeD));		
	}
public float yc2Y(float yc){
		return Ym + ((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB));
	}
	
public  void setCurseurX_a(float new_cursX_alpha,int n){
		cursX_alpha[n] = new_cursX_alpha;      
		cursX_X[n] = Xm + cursX_alpha[n]*(XM-Xm);	   
		cursX_xc[n] = X2xc(cursX_X[n]);
	}	
public  void setCurseurY_a(float new_cursY_alpha){
		cursY_alpha = new_cursY_alpha;      
		cursY_Y = Ym + cursY_alpha*(YM-Ym);	   
		cursY_yc = Y2yc(cursY_Y);
	} 	
	
public  void setCurseurX_X(float new_cursX_X,int n){
		cursX_X[n] = new_cursX_X;	   
		cursX_alpha[n] = (cursX_X[n]-Xm)/(XM-Xm);   
		cursX_xc[n] = X2xc(cursX_X[n]);}
	
public  void setCurseurY_Y(float new_cursY_Y){
		cursY_Y = new_cursY_Y;	   
		cursY_alpha =(cursY_Y-Ym)/(YM-Ym);	   
		cursY_yc = Y2yc(cursY_Y);
	} 	
public  void AfficheAxes2d(Graphics g){
		//Axes
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
		g.drawString("0" ,(int)X2xc(Xm-0.6f),(int)Y2yc(Ym-0.04f));
		g.drawString("0.5" ,(int)X2xc(Xm-0.7f ),(int)Y2yc(0.5f));
		g.drawString("1" ,(int)X2xc(Xm-0.6f ),(int)Y2yc(YM-0.02f));
		g.drawString("20" ,(int)X2xc(XM-0.6f ),(int)Y2yc(Ym-0.04f));
		
	} 	
 		
public  void AfficheCurseurs(Graphics g){

		Polygon p=new Polygon();
             	int Dx=3;
	     	p=new Polygon();
	     	// The triangle's apex touches the axis and its 6-pixel base lies 6 pixels below it.
	     	p.addPoint((int)cursX_xc[0]-Dx, (int)Y2yc(Ym)+2*Dx);
             	p.addPoint((int)cursX_xc[0]+Dx, (int)Y2yc(Ym)+2*Dx);
             	p.addPoint((int)cursX_xc[0], (int)Y2yc(Ym));
             	g.setColor(Color.black);
             	g.fillPolygon(p);

	}
public void setCourbe(){
			courbe=CourbeLoiPoi(cursX_X[0]);
}
public void paint(Graphics g){
	int i;
	
	if (premiere_iteration == 1){
         	setEchelle();
         	setCurseurX_X(1.f,0);
         	setCourbe();
         	premiere_iteration = 0;
	}
	g.setColor(Color.black);
	AfficheAxes2d(g);
    	AfficheCurseurs(g);
	
	g.setColor(Color.red);
	for ( i=0;i<=20; i++){       
		// Bar i stands at X = i, so the 21 values fill the range 0 to 20.
		g.drawLine((int)X2xc(i),(int)Y2yc(Ym),(int)X2xc(i),(int)Y2yc((float)(courbe[i])));
	}
	g.setColor(Color.black);
}

double[] CourbeLoiPoi(float p){
		// cnk holds i!. It starts at 1 for 0! and is multiplied by i+1 after each term, and 20!
		// still fits in a long.
		long cnk=1;
		double [] courbe=new double [21];
		if (p>0){
			for (int i=0; i<=20; i++){
				// With λ = 1, i=0 and i=1 both give e^-1 ≈ 0.368, and i=2 gives 0.184.
				courbe[i]=java.lang.Math.exp(-p)*java.lang.Math.pow(p, i)/(cnk);
				cnk=cnk*(i+1);
			}
		}else if (p==0){
			for (int i=0; i<=20; i++){
			courbe[i]=(i==0)?1:0; // Poisson(0) puts all its mass on 0
			}
		}
	return courbe;
	}
	
	
}
