/*
 * Draws the discrete uniform distribution on {1..N} as N red bars of height 1/N, where N is the
 * integer part of the cursor's X. The cursor is placed at 10 on the first paint. That first paint
 * also sets the margins and caches 1/N in valeur. Each paint then draws the axes, a square marker
 * at the cursor, the bars and the labels 1..N. A cursor change needs setValeurEnN before
 * repainting, because the bar height comes from valeur.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class dessin_luniformed extends Canvas{
      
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
 * valeur is the common bar height 1/N, written only by setValeurEnN.
 */
double valeur;

public  float [] cursX_alpha=new float[NBCURSX];    
public  float [] cursX_xc=new float[NBCURSX]; 	  
public  float [] cursX_X=new float[NBCURSX]; 	
public  float  cursY_alpha;    
public  float  cursY_xc;  
public  float  cursY_yc;   
public  float  cursY_Y;    

luniformed containedBy;

dessin_luniformed(luniformed containedByIn)

   {
            containedBy = containedByIn;
	}

void setEchelle(){
	Dimension d=getSize();
    	cWidth=(float)d.width; 	
    	cHeight=(float)d.height; 	
	MargeG=cWidth/20;
	MargeD=cWidth/20;
	// The vertical margins are one tenth of the height, twice the horizontal one twentieth.
	MargeH=cHeight/10;
	MargeB=cHeight/10;
}     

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
    		//Numerotation
    		g.drawString("n" ,(int)X2xc(XM + 0.5f ),(int)Y2yc(Ym-0.01f));
    		g.drawString("0" ,(int)X2xc(Xm ),(int)Y2yc(Ym-0.05f));
    		g.drawString("1" ,(int)X2xc(Xm-0.5f ),(int)Y2yc(YM-0.02f));
	} 
 		
public  void AfficheCurseurs(Graphics g){
		//CurseurX1
		Polygon p=new Polygon();
		int Dx=3;
		// These four corners make a 6x6 square centred on the cursor where it meets the axis.
		p.addPoint((int)cursX_xc[0]-Dx, (int)Y2yc(Ym)-Dx);
		p.addPoint((int)cursX_xc[0]-Dx, (int)Y2yc(Ym)+Dx);
		p.addPoint((int)cursX_xc[0]+Dx, (int)Y2yc(Ym)+Dx);
		p.addPoint((int)cursX_xc[0]+Dx, (int)Y2yc(Ym)-Dx);
		g.setColor(Color.black);
		g.fillPolygon(p);
	}
public void setValeurEnN(){
			// The cast truncates, so X = 10.7 gives N = 10.
			valeur=ValeurEnN((int)cursX_X[0]);
}
public void paint(Graphics g){
	int i;
	
	if (premiere_iteration == 1){
         	setEchelle();
         	setCurseurX_X(10.f,0);
		setValeurEnN();
         	premiere_iteration = 0;
	}
	g.setColor(Color.black);
	AfficheAxes2d(g);
    	AfficheCurseurs(g);
	g.setColor(Color.red);
	// Integer i is compared with the float cursor, so bars run from 1 to floor(X); X=10 gives 10
	// bars of height 0.1.
	for ( i=1;i<=cursX_X[0]; i++){       
		g.drawLine((int)X2xc(i),(int)Y2yc(Ym),(int)X2xc(i),(int)Y2yc((float)(valeur)));
	}
	g.setColor(Color.black);
	for (i=1 ;i<=(cursX_X[0]);i++){		
		g.drawString("".concat(String.valueOf(i)),(int)X2xc(i-0.1f),(int)Y2yc(Ym-0.06f));
	}	
}
double ValeurEnN(int N){ 
	// The cast binds to 1, so the division is done in float: N=10 gives 0.1f, which is then
	// widened to double.
	return (float) 1/N;
}
}
