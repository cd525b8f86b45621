/*
 * Shows two samples side by side and reports a one-sided p-value from the Wilcoxon (Mann-Whitney)
 * test comparing them. Each canvas holds a loi in lprob, and its echantillons array supplies one
 * sample. Dragging the size handle on a canvas, or pressing the Melange button, replaces that loi
 * and calls calc_t_wilcoxon. That method counts the pairs where a canvas1 value is below a canvas2
 * value and turns the count into a p-value with the exact distribution from probP. The shared
 * deplace1_n flag links a press on a handle to the drags that follow, until release.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Locale;

public  class t_wilcoxon extends Applet {

  boolean isStandalone = false;
  /**
   * Starting size, passed as the third loi argument for both canvases before any handle is moved.
   */
  int NBPTS=4;

  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  /**
   * deplace1_n is set by a press that lands on the size handle of either canvas and is cleared on
   * release, so both canvases share one flag.
   */
  boolean deplace1_m=false;
  boolean deplace1_s=false;
  boolean deplace1_n=false;
  public int i;
  public float NBCHIFFRES=100;
  boolean graphtype=true;
  calcul calc = new calcul();
  Panel panel8 = new Panel();
  graph2d canvas1;
  graph2d canvas2;
  GridLayout gridLayout2 = new GridLayout();
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel9 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  Panel panel4 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  Panel panel6 = new Panel();
BorderLayout borderLayout5 = new BorderLayout();
BorderLayout borderLayout1 = new BorderLayout();
GridLayout gridLayout1 = new GridLayout();
GridLayout gridLayout3 = new GridLayout();
Panel panel11 = new Panel();
Button button1 = new Button();
FlowLayout flowLayout1 = new FlowLayout();
BorderLayout borderLayout6 = new BorderLayout();
Label label_vW = new Label();
Label label_W = new Label();
GridLayout gridLayout5 = new GridLayout();
Panel panel7 = new Panel();

  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
      // Each canvas gets its point colour and a first loi. The fifth argument is 0 for canvas1 and
      // 1 for canvas2, and every later rebuild of that canvas passes the same value.
      canvas1 = new graph2d(this);
      canvas1.color_points=Color.blue;
      canvas1.lprob=new loi(0,1,NBPTS,1,0);
	  canvas2 = new graph2d(this);
	  canvas2.color_points=Color.magenta;
      canvas2.lprob=new loi(0,1,NBPTS,1,1);


	setLayout(gridLayout3);
	gridLayout2.setColumns(2);
    panel3.setLayout(gridLayout1);
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setAlignment(Label.CENTER);
    label_cpy.setText("Copyright Exemple Lab");
	 panel6.setLayout(borderLayout5);
     canvas2.setLocale(java.util.Locale.getDefault());
     gridLayout1.setColumns(3);
     panel4.setLayout(borderLayout4);
     panel9.setLayout(borderLayout2);
     panel2.setLayout(gridLayout2);
     panel1.setLayout(borderLayout1);

      canvas1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        canvas1_mouseDragged(e);
      }
      public void mouseMoved(MouseEvent e) {
        canvas1_mouseMoved(e);
      }
      });
      canvas1.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas1_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas1_mousePressed(e);
      }
      });


      canvas2.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        canvas2_mouseDragged(e);
      }
      public void mouseMoved(MouseEvent e) {
        canvas2_mouseMoved(e);
      }
      });
      canvas2.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas2_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas2_mousePressed(e);
      }
      });
      gridLayout3.setRows(2);
      panel8.setLayout(borderLayout6);
      button1.setLabel("Melange");
      button1.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
	  button1_actionPerformed(e);
	}
      });
      panel11.setLayout(flowLayout1);
      // Needs the lprob of both canvases, assigned above, to compute the first p-value; label_vW
      // gets its text before it is added to the layout.
      calc_t_wilcoxon();
      label_W.setAlignment(Label.RIGHT);
      label_W.setText("p-valeur test de Wilcoxon : ");
      gridLayout5.setColumns(2);
      panel7.setLayout(gridLayout5);
      this.add(panel1, null);
    panel1.add(panel9, BorderLayout.NORTH);
    panel9.add(label_cpy, BorderLayout.CENTER);
    panel1.add(panel3,  BorderLayout.CENTER);
    panel3.add(panel4, null);
    panel4.add(canvas1, BorderLayout.CENTER);
    panel3.add(panel6, null);
    panel6.add(canvas2, BorderLayout.CENTER);
    this.add(panel2, null);
    panel2.add(panel8, null);
    panel8.add(panel11, BorderLayout.SOUTH);
    panel11.add(button1, null);
    panel8.add(panel7, BorderLayout.CENTER);
    panel7.add(label_W, null);
    panel7.add(label_vW, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
  /**
   * Clears every drag flag, so later drag events no longer move the handle.
   */
  void canvas1_mouseReleased(MouseEvent e)
  {
  deplace1_n=false;
  deplace1_m=false;
  deplace1_s=false;
  }
  /**
   * A press grabs the handle only within 3 pixels of its screen position (cursX_xc[2],
   * cursX_yc[2]) on both axes, and only when Xn from xc2Xcursn is strictly between Nmin and Nmax.
   * Then the handle jumps to Xn, the loi is rebuilt with (int) Xn and the p-value is recomputed.
   * Example: a handle at xc 120 accepts xc strictly between 117 and 123.
   */
  void canvas1_mousePressed(MouseEvent e)
  {
    float X=1.0f;
    float delta=3f;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas1.xc2X(xc);
    canvas1.yc2Y(yc);
    float Xn=canvas1.xc2Xcursn(xc);
  if ((xc>canvas1.cursX_xc[2]-delta)&&(xc <canvas1.cursX_xc[2]+delta)&&(yc >canvas1.cursX_yc[2]-delta)&&(yc <canvas1.cursX_yc[2]+delta)&&(Xn>canvas1.Nmin)&&(Xn<canvas1.Nmax)) {
      canvas1.setCurseurX_X(Xn,2);
      deplace1_n=true;
      canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int) Xn,1,0);
      canvas1.repaint();
      calc_t_wilcoxon();
  }

  }
  /**
   * Uses the same 3-pixel hit test as a press, so the hand cursor shows exactly where a press
   * would grab the handle.
   */
  void canvas1_mouseMoved(MouseEvent e)
  {
  float X=1.0f;
  float delta=3f;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas1.xc2X(xc);
  canvas1.yc2Y(yc);
  float Xn=canvas1.xc2Xcursn(xc);
  if ((xc>canvas1.cursX_xc[2]-delta)&&(xc <canvas1.cursX_xc[2]+delta)&&(yc >canvas1.cursX_yc[2]-delta)&&(yc <canvas1.cursX_yc[2]+delta)&&(Xn>canvas1.Nmin)&&(Xn<canvas1.Nmax)) {
    canvas1.setCursor( new Cursor(Cursor.HAND_CURSOR));
    }
    else {
canvas1.setCursor( new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  /**
   * Moves only after a grabbing press set deplace1_n. The hit box is not rechecked, so the handle
   * follows the pointer while Xn stays strictly inside Nmin..Nmax, and each step rebuilds the loi
   * and the p-value.
   */
  void canvas1_mouseDragged(MouseEvent e)
  {
  float X=1.0f;
  float delta=3f;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas1.xc2X(xc);
  canvas1.yc2Y(yc);
  float Xn=canvas1.xc2Xcursn(xc);
  if (deplace1_n&&(Xn>canvas1.Nmin)&&(Xn<canvas1.Nmax)) {
    canvas1.setCurseurX_X(Xn,2);
    // The cast truncates, so Xn 5.8 passes 5 as the size argument.
    canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int) Xn,1,0);
    canvas1.repaint();
    calc_t_wilcoxon();
  }
  }



  /**
   * Same handlers as for canvas1 but acting on canvas2, with 1 as the fifth loi argument.
   */
  void canvas2_mouseReleased(MouseEvent e)
  {
  deplace1_n=false;
  deplace1_m=false;
  deplace1_s=false;
  }
  void canvas2_mousePressed(MouseEvent e)
  {
    float X=1.0f;
    float delta=3f;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2X(xc);
    canvas2.yc2Y(yc);
    float Xn=canvas2.xc2Xcursn(xc);

  if ((xc>canvas2.cursX_xc[2]-delta)&&(xc <canvas2.cursX_xc[2]+delta)&&(yc >canvas2.cursX_yc[2]-delta)&&(yc <canvas2.cursX_yc[2]+delta)&&(Xn>canvas2.Nmin)&&(Xn<canvas2.Nmax)) {
      canvas2.setCurseurX_X(Xn,2);
      deplace1_n=true;
      canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1,1);
      canvas2.repaint();
      calc_t_wilcoxon();
   }
  }
  void canvas2_mouseMoved(MouseEvent e)
  {
  float X=1.0f;
  float delta=3f;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas2.xc2X(xc);
  canvas2.yc2Y(yc);
  float Xn=canvas2.xc2Xcursn(xc);
  if ((xc>canvas2.cursX_xc[2]-delta)&&(xc <canvas2.cursX_xc[2]+delta)&&(yc >canvas2.cursX_yc[2]-delta)&&(yc <canvas2.cursX_yc[2]+delta)&&(Xn>canvas2.Nmin)&&(Xn<canvas2.Nmax)) {
    canvas2.setCursor( new Cursor(Cursor.HAND_CURSOR));
    }
    else {
canvas2.setCursor( new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  void canvas2_mouseDragged(MouseEvent e)
  {
  float X=1.0f;
  float delta=3f;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas2.xc2X(xc);
  canvas2.yc2Y(yc);
  float Xn=canvas2.xc2Xcursn(xc);
  if (deplace1_n&&(Xn>canvas2.Nmin)&&(Xn<canvas2.Nmax)) {
    canvas2.setCurseurX_X(Xn,2);
    canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1,1);
    canvas2.repaint();
    calc_t_wilcoxon();
  }
  }

  // Probability that the Mann-Whitney statistic of samples of sizes m and n equals k
  double probP(int m, int n, int k) {
  if((m==0)|(n==0)){
  if(k==0){return 1.0;}
  else{return 0.0;}}
  else{
  if(k<0){
  return 0.0;}
  else{
  return (m*probP(m-1,n,k)+n*probP(m,n-1,k-m))/(m+n);}
  }
  }
  /**
   * s_MW counts pairs in which a canvas1 value is strictly below a canvas2 value, and equal values
   * add nothing. Sizes come from each lprob.NBPTS, so echantillons must hold at least that many
   * entries. With sizes 4 and 4, s_MW lies between 0 and 16.
   */
  void calc_t_wilcoxon(){
int nx=canvas1.lprob.NBPTS;
int ny=canvas2.lprob.NBPTS;
calcul calc=new calcul();
int i,j;
int s_MW=0;
for(i=0;i<nx;i++){
for(j=0;j<ny;j++){
 if(canvas1.lprob.echantillons[i]<canvas2.lprob.echantillons[j]){s_MW++;}
}
}
double p_MW=0.0;
// Sums P(U = i) for i up to s_MW, so the result is P(U <= s_MW); with s_MW = 0 it is P(U = 0).
for(i=0;i<=s_MW;i++){p_MW+=probP(nx,ny,i);}
// Folds to the smaller tail, P(U >= s_MW) = 1 - P(U <= s_MW) + P(U = s_MW) when that one is
// smaller, so the label reads as a one-sided p-value.
if(p_MW>0.5){p_MW=1-p_MW+probP(nx,ny,s_MW);}
// Rounds to three decimals for display: 0.0571 gives Math.round(57.1) = 57, shown as 0.057.
label_vW.setText(new Float((float)Math.round(p_MW*1000)/1000).toString());

  }
  /**
   * Replaces both loi objects using each canvas's current handle position cursX_X[2] and its first
   * two cursX_Y values, so the sizes stay unchanged. Then it repaints and recomputes the p-value.
   */
  void button1_actionPerformed(ActionEvent e)
  {
    canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)canvas1.cursX_X[2],1,0);
    canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)canvas2.cursX_X[2],1,1);
    canvas1.repaint();
    canvas2.repaint();
    calc_t_wilcoxon();
  }

}
