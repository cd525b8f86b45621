/*
 * Draws the geometric distribution as red bars on an AWT canvas, with heights p(1-p)^(i-1) for i =
 * 1 to 20. The first paint call does the setup. It sizes the margins from the canvas, puts cursor
 * 0 at X=20 and cursor 1 at X=5, and computes the curve with p = 1/cursX_X[1]. Every paint then
 * draws the axes, the triangle marker labelled 1/p under cursor 1, and the bars. All drawing goes
 * through X2xc and Y2yc, which map the world window to pixels.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class dessin_lgeometrique extends Canvas{
      
/**
 * The world window is x in [0,20] and y in [0,1]. All four conversion methods and the cursor
 * setters read these bounds.
 */
public float Xm = 0.f;
public float XM = 20.f;
public float Ym = 0.f;
public float YM = 1.f;
float cWidth; 	
float cHeight; 	

/**
 * Each margin is one twentieth of the canvas side. They stay unset until setEchelle runs on the
 * first paint.
 */
float MargeG; 	
float MargeD; 	
float MargeH; 	
float MargeB; 	

int premiere_iteration = 1;



int NBPTS=20; 
int NBCURSX=2;
public  float [] cursX_alpha=new float[NBCURSX];    
public  float [] cursX_xc=new float[NBCURSX]; 	  
public  float [] cursX_X=new float[NBCURSX]; 	
public  float  cursY_alpha;    
public  float  cursY_xc;  
public  float  cursY_yc;   
public  float  cursY_Y;    
double [] courbe =new double [NBPTS+1];

lgeometrique containedBy;

dessin_lgeometrique(lgeometrique containedByIn)
   {
            containedBy = containedByIn;
	}

void setEchelle(){
	Dimension d=getSize();
    	cWidth=(float)d.width; 	
    	cHeight=(float)d.height; 	
	MargeG=cWidth/20;
	MargeD=cWidth/20;
	MargeH=cHeight/20;
	MargeB=cHeight/20;
}     
/**
 * For a 400-pixel width the margins are 20 each, leaving 360 usable pixels, so X=5 maps to 20 +
 * 5*360/20 = 110.
 */
public float X2xc(float X){
		return MargeG + ((X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));
	}
/**
 * The result is subtracted from cHeight because AWT pixel y grows downward, so Y=Ym lands MargeH
 * above the bottom edge.
 */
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
		// alpha is a fraction of the x range, so alpha 0.25 gives X = 0 + 0.25*20 = 5.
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
		// This is the inverse of setCurseurX_a: it stores X directly and derives alpha and the
		// pixel position from it.
		cursX_alpha[n] = (cursX_X[n]-Xm)/(XM-Xm);   
		cursX_xc[n] = X2xc(cursX_X[n]);}
public  void AfficheAxes2d(Graphics g){
		//Axes
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
		g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
		g.drawString("x" ,(int)X2xc(XM + 0.20f ),(int)Y2yc(Ym));
		g.drawString("P(x)" ,(int)X2xc(Xm - 0.80f ),(int)Y2yc(YM));
		g.drawString("0" ,(int)X2xc(Xm - 0.5f ),(int)Y2yc(Ym-0.05f));
		g.drawString("1" ,(int)X2xc(Xm - 0.5f ),(int)Y2yc(YM-0.05f));

		for (int i=1; i<=20; i++){
			g.drawString("".concat(String.valueOf(i)),(int)X2xc(i-0.1f),(int)Y2yc(Ym-0.05f));
		}
	} 	
public  void AfficheCurseurs(Graphics g){	
 		//CurseurX1
             	Polygon p=new Polygon();
             	int Dx=3;
             	p.addPoint((int)cursX_xc[1]-Dx, (int)Y2yc(Ym)+2*Dx);
             	p.addPoint((int)cursX_xc[1]+Dx, (int)Y2yc(Ym)+2*Dx);
             	p.addPoint((int)cursX_xc[1], (int)Y2yc(Ym));
             	g.setColor(Color.black);
             	g.fillPolygon(p);
			p=new Polygon();
             	g.drawString("1/p" ,(int)cursX_xc[1]  ,(int)Y2yc(Ym)-10);
	}
public void setCourbe(){
			// The parameter is the reciprocal of cursor 1, so the initial X=5 gives p = 0.2.
			courbe=CourbeLoiGeo((float)1/cursX_X[1]);
}
public void paint(Graphics g){
	int i;
	if (premiere_iteration == 1){
         	setEchelle();
         	setCurseurX_X(20.f,0);
		setCurseurX_X(5,1);
         	setCourbe();
         	premiere_iteration = 0;
	}
	g.setColor(Color.black);
	AfficheAxes2d(g);
    	AfficheCurseurs(g);
   
	g.setColor(Color.red);

	// Bar i stands at X = i*20/20 = i and rises from the axis to courbe[i].
	for ( i=1; i<=20; i++){
		g.drawLine((int)X2xc(Xm+((i*(XM-Xm))/(NBPTS))),(int)Y2yc(Ym),(int)X2xc(Xm+((i*(XM-Xm))/(NBPTS))),(int)Y2yc((float)(courbe[i])));
	
		}
}
double[] CourbeLoiGeo(float p){
	
			double [] courbe=new double [NBPTS+1];
			for (int i=0; i<=20; i++){
				// With p = 0.2, i=1 gives 0.2 and i=2 gives 0.2*0.8 = 0.16.
				courbe[i]=p*java.lang.Math.pow((1-p), i-1);
			}
		
		return courbe;
		
	}	
}
