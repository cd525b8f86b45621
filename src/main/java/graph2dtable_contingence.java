/*
 * Draws a horizontal index axis with two markers and, at fixed pixel positions, a two-row by
 * three-column table of counts with a Total column, a Total row and a grand total. On the first
 * paint it sets the scale, has effclass.effectclasse work on courbe over cases 49 to 149, and
 * places the markers at 50 and 150. Every paint then reads effclass.effectif, marge_x, marge_y and
 * total for the table. Axis and marker positions go through X2xc/Y2yc, which depend on setEchelle
 * having read the canvas size.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dtable_contingence extends Canvas{
  table_contingence containedBy; 	
int NBPTS=199, NBCURSX=2;
  int xc,yc;
    public float[] cursX_alpha = new float [NBCURSX];  
    public float[] cursX_xc = new float [NBCURSX];
    public float[] cursX_X = new float [NBCURSX];
    
    public float cursY_alpha,cursY_xc,cursY_yc,cursY_Y;
  public float Xm=0;
  public float XM=199;
  public float Ym=95;
  public float YM=145;
    float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
    int premiere_iteration=1;
    /**
     * Passed to effclass.effectclasse on the first paint.
     */
    double[][] courbe=new double[NBPTS][NBPTS];
    public double tab[]=new double [30];
    public int caseMin,caseMax;
    
  graph2dtable_contingence(table_contingence containedByIn){
     containedBy=containedByIn;
	// The size read here may still be zero before layout, which is why paint runs setEchelle again
	// on its first pass.
	setEchelle();	
 }
  void setEchelle(){
    Dimension d = getSize();
    cWidth = d.width;
    cHeight = d.height;
    // The left margin is wider, a fifteenth of the width.
    MargeG = cWidth/15;
    MargeD = cWidth/20;
    MargeH = cHeight/20;
    MargeB = cHeight/20;
  }
  public float X2xc(float X){
    return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
	 }
  
 public float Y2yc(float Y){
    return  cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
  }
  
   public float  xc2X(float xc){
    return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm;
  }
   
  public float yc2Y(float yc){
    return (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym;
  }
  
  public void setCurseurX_X(float new_cursX_X,int n){
	  cursX_X[n] = new_cursX_X;
	  // cursX_alpha is the fraction along the axis; X=50 gives 50/199, about 0.251.
	  cursX_alpha[n]= (float)((cursX_X[n]-Xm)/(XM-Xm));
	  cursX_xc[n]=X2xc(cursX_X[n]);
  }
  
 public void AfficheAxes2d(Graphics g){
    int  nblabelx=3, nblabely=3;
    int dx= 23, dy=12;
     
     // The axis sits at Y=Ym+5, which is 100 on the 95..145 scale; the label for 50i-1 is drawn at
     // X=50i-4, so 49 appears at 46.
     g.drawLine((int) (X2xc(Xm)),(int) (Y2yc(Ym+5)),(int) (X2xc(XM)),(int) (Y2yc(Ym+5)));
     g.drawString("1",(int) (X2xc(0)),(int) (Y2yc(Ym+5))+dy);
     for(int i=1;i<=4;i++)
     g.drawString((""+(50*i-1)),(int) X2xc(50*i-4),(int) Y2yc(Ym+5)+dy);
     
    }
  
  public void AfficheCurseurs(Graphics g){
    Polygon p= new Polygon();
    int Dx=4;
    
      // Marker 0 is an 8x8 square and marker 1 a triangle whose tip is at its x position, both
      // centred on the axis.
      for (int n=0;n<NBCURSX;n++){
      if (n==0){
      p= new Polygon();
      p.addPoint((int) cursX_xc[n]-Dx,(int) Y2yc(Ym+5)-Dx);
      p.addPoint((int) cursX_xc[n]-Dx,(int) Y2yc(Ym+5)+Dx);
      p.addPoint((int) cursX_xc[n]+Dx,(int) Y2yc(Ym+5)+Dx);
      p.addPoint((int) cursX_xc[n]+Dx,(int) Y2yc(Ym+5)-Dx);
      }else{  
      p= new Polygon();
      p.addPoint((int) cursX_xc[n]-Dx,(int) Y2yc(Ym+5)-Dx);
      p.addPoint((int) cursX_xc[n]-Dx,(int) Y2yc(Ym+5)+Dx);
      p.addPoint((int) cursX_xc[n]+Dx,(int) Y2yc(Ym+5));
      }
      g.setColor(Color.black);
      
      g.fillPolygon(p);
     }
  }
   
    public void paint(Graphics g) {
    if(premiere_iteration==1){
        setEchelle();
        // Cases 49 to 149 are the range handed to effectclasse before the counts are drawn.
        caseMax=149;caseMin=49;
        effclass.effectclasse( courbe, caseMin, caseMax);
        
	setCurseurX_X(50,0);
	setCurseurX_X(150,1);
	premiere_iteration=0;
        }
    g.setColor(Color.black);
    AfficheAxes2d(g);
   AfficheCurseurs(g);    
    g.setFont(new Font("Dialog",Font.BOLD,12));
    g.setColor(Color.blue);
    g.drawString("Stade d'\u00e9volution".toString(),250,70);
    g.drawString("Traitement".toString(),45,160);
    // Table layout in raw pixels, independent of the scale: xtab[0] holds row headings, xtab[1..3]
    // the three columns and xtab[4] the Total column; ytab[0] is the header row, ytab[1..2] the
    // two data rows and ytab[3] the Total row.
    int xtab[]={150,250,300,350,400};
    int ytab[]={100,130,160,190};
    g.setFont(new Font("Dialog",Font.BOLD,11));
    g.setColor(Color.black);
    g.drawString("1",xtab[1],ytab[0]);
    g.drawString("2",xtab[2],ytab[0]);
    g.drawString("3",xtab[3],ytab[0]);
    g.drawString("Total",xtab[4],ytab[0]);
    g.drawString("placebo",xtab[0],ytab[1]);
    g.drawString("m\u00e9dicament",xtab[0],ytab[2]);
    g.drawString("Total",xtab[0],ytab[3]);
    g.setColor(Color.red);
    g.setFont(new Font("Dialog",Font.PLAIN,11));
    // effectif[i][j] goes to data row i+1 and column j+1, truncated to int.
    for(int i=0;i<2;i++){
    	for(int j=0;j<3;j++){
    		g.drawString((""+new Integer((int) (effclass.effectif[i][j]))),xtab[j+1],ytab[i+1]);
    	}
    }
   
    g.setColor(new Color(0,125,0));
    g.setFont(new Font("Dialog",Font.PLAIN,11));   
    // marge_x entries fill the Total column for each row, marge_y entries the Total row for each
    // column, and total the bottom-right cell.
    for(int i=0;i<2;i++){	
    	g.drawString((""+new Integer((int) (effclass.marge_x[i]))),xtab[4],ytab[i+1]);
    	}
    for(int i=0;i<3;i++){
    	g.drawString((""+new Integer((int) (effclass.marge_y[i]))),xtab[i+1],ytab[3]);
    	}
    g.drawString((""+new Integer(effclass.total)),xtab[4],ytab[3]);


	
	}
     
}
