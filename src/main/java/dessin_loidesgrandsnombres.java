/*
 * Illustrates the law of large numbers by plotting running means of uniform random draws against
 * the line y = 0.5. The first paint sets margins of one tenth, draws one row of 100 values with
 * tirage, and computes the means. tirageplus appends a further row while keeping the earlier ones.
 * Each paint recomputes the means over all rows and plots every point, spreading them across the
 * full x range.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

class dessin_loidesgrandsnombres extends Canvas{
loidesgrandsnombres containedBy;    	  
public float Xm = 0.f;
public float XM = 20000.f;
public float Ym = 0.f;
public float YM = 1.f;
float cWidth; 	
float cHeight; 	
float MargeG; 	
float MargeD; 	
float MargeH; 	
float MargeB; 	
int premiere_iteration = 1;
public int NBE=1;
public int NBPTS=100; 

/**
 * echantillon holds NBE rows of NBPTS draws in [0,1). moyennes has the same shape.
 */
double [][] echantillon;
double [][] moyennes;
   


dessin_loidesgrandsnombres(loidesgrandsnombres containedByIn)

   {
            containedBy         = containedByIn;
	}

void setEchelle(){
	Dimension d=getSize();
    	cWidth=(float)d.width; 	
    	cHeight=(float)d.height; 	
	MargeG=cWidth/10;
	MargeD=cWidth/10;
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
	
public  void AfficheAxes2d(Graphics g){
                  //Axes
                  g.setColor(Color.black);
    		//Axe vertical
            	g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
    		//Droite y=0.5
             	g.setColor(Color.red);
    		g.drawLine((int)X2xc(Xm),(int)Y2yc(0.5f),(int)X2xc(XM),(int)Y2yc(0.5f));
    		//Valeurs des graduations
         	g.setColor(Color.black);
             	// Offsets of 400 or 800 world units shift the labels left by 2% or 4% of the x
             	// range.
             	g.drawString("0" ,(int)X2xc(Xm -400 ),(int)Y2yc(Ym-0.01f));
    		g.drawString("0.5" ,(int)X2xc(Xm -800 ),(int)Y2yc(0.49f));
    		g.drawString("1" ,(int)X2xc(Xm-400 ),(int)Y2yc(YM-0.01f));
	}
	
public void tirage(){
	int l;
   	NBE=1;
   	echantillon= new double [NBE][NBPTS];
	for(l=0;l<NBPTS;l++){
		echantillon[NBE-1][l]=Math.random();
	}
}     

public  void tirageplus(){
      	int l,k;
      	double [][] tr= new double [NBE][NBPTS];
      	// tr now refers to the previous array, whose rows are copied into the larger new array
      	// below.
      	tr=echantillon;
      	NBE=NBE+1;
      	echantillon = new double [NBE][NBPTS];
      	for (l=0;l<NBE-1;l++){
         	for (k=0;k<NBPTS;k++){
            		echantillon[l][k] = tr[l][k];
         	}
      	}

      	for (k=0;k<NBPTS;k++){
      	       	echantillon[NBE-1][k] = Math.random();
      	}
}
       

public void CalculMoyennes(){
      	int l,k;
	double s0=0;
	int n=0;
      	moyennes = new double[NBE][NBPTS];
      	for(l=0;l<NBE;l++){
		for(k=0;k<NBPTS;k++){		
			// n and s0 are not reset per row, so moyennes[l][k] is the mean of the first
			// l*NBPTS+k+1 draws; for example, moyennes[1][0] averages 101 values.
			n=n+1;
    			s0=s0+echantillon[l][k];
    			moyennes[l][k]=s0/(n);
		}
	}
}

public void paint(Graphics g){
	
	int l,k,n;
	if(premiere_iteration == 1){
         	setEchelle();
		tirage();
		CalculMoyennes();
   	      	premiere_iteration = 0;
	}
			
	g.setColor(Color.black);
	AfficheAxes2d(g);
	// Means are recomputed on every paint so that rows added by tirageplus are included.
	CalculMoyennes();
	g.setColor(Color.blue);
	n=0;
	for (l=0;l<NBE;l++){
		for( k=0;k<NBPTS;k++){
			n=n+1;
	         	// x1 = n/(NBPTS*NBE)*20000. With NBE=2 there are 200 points and point 100 sits at
	         	// 10000, so all draws always fill the axis.
	         	float x1 = Xm + ((float)n/(NBPTS*NBE))*(XM-Xm);
		     	g.drawOval((int)X2xc(x1) , (int)Y2yc((float)moyennes[l][k]),1,1) ;
		}
	}
	
	}
}
