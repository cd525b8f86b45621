/*
 * Extends simulation with a correlation demo: a dessin_tcor canvas, a field for the correlation r,
 * buttons labelled Tirage and + 10, and a label for a p-value. The r field and a drag on a handle
 * beside the plot both set the canvas cursor cursY_Y[0]. calc_t_correlation mixes the canvas
 * arrays xnormal and ynormal with r, computes their sample correlation, turns it into a t
 * statistic with n-2 degrees of freedom, and shows a two-sided p-value.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class tcor extends simulation {
  /**
   * Static, so it is shared by every tcor instance and replaced by each jbInit.
   */
  static dessin_tcor canvas;
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Button button_tirage = new Button("Tirage");
  Button buttonplus = new Button("+ 10");
  TextField textField_r = new TextField("0.5",5);
  Label label_cpy = new Label();
  Label label_r = new Label("r");
  boolean deplaceg = false;
  /**
   * Set when a press lands on the r handle; drags move the cursor only while it is set.
   */
  boolean deplaced = false;
  public float NBCHIFFRES = 100;
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Label label_pvaleur = new Label();
  Label p_valeur = new Label();
  //Construct the applet
  public tcor() {
  }
  //Initialize the applet
  public void init()
  {
    try  {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    label_pvaleur.setText("   p-valeur : ");
    p_valeur.setText("0.00");
    this.add(panel1, BorderLayout.SOUTH);
    panel1.add(label_r, null);
    panel1.add(textField_r, null);
    panel1.add(button_tirage, null);
    panel1.add(buttonplus, null);
    panel1.add(label_pvaleur, null);
    panel1.add(p_valeur, null);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Studio Demo");
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel2.setLayout(gridLayout1);
    canvas=new dessin_tcor(this);
    buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
    button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
    textField_r.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_r_textValueChanged(e);
      }
    });
    canvas.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas_mousePressed(e);
      }
    });
    canvas.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        canvas_mouseMoved(e);
      }
      public void mouseDragged(MouseEvent e) {
        canvas_mouseDragged(e);
      }
    });
    panel2.add(canvas, BorderLayout.CENTER);
    this.add(panel2, BorderLayout.CENTER);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
  void textField_r_textValueChanged(TextEvent e) {
    try {
    // Values within Ymc..YMc move the cursor. Values above 1 or below -1 are clamped and the field
    // is rewritten. Parse errors from partial input are ignored.
    if(Float.valueOf(textField_r.getText()).floatValue()>=canvas.Ymc && Float.valueOf(textField_r.getText()).floatValue()<=canvas.YMc){
      canvas.setCurseurY_Y(Float.valueOf(textField_r.getText()).floatValue(),0);
    }
    else if (Float.valueOf(textField_r.getText()).floatValue()>1){
      canvas.setCurseurY_Y(1f,0);
      textField_r.setText("1");
    }
    else if (Float.valueOf(textField_r.getText()).floatValue()<-1){
      canvas.setCurseurY_Y(-1f,0);
      textField_r.setText("-1");
    }
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }
  void button_tirage_actionPerformed(ActionEvent e) {
    // The sample is drawn before setCourbe, so the curve is rebuilt from the new points.
    canvas.tirage();
    canvas.setCourbe();
    canvas.repaint();
  }
  void buttonplus_actionPerformed(ActionEvent e) {
    canvas.tirageplus();
    canvas.setCourbe();
    canvas.repaint();
  }
  void canvas_mouseMoved(MouseEvent e) {
    float Y, xc, yc, deltax, deltay;
    // Hit tolerances in model units: 0.12 horizontally around the handle at XM + 0.8, and 0.15
    // vertically around the current r.
    deltax =0.12f;
    deltay = 0.15f;
    xc=e.getX();
    yc=e.getY();
    canvas.xc2X(xc);
    Y=canvas.yc2Y(yc);
    if(Y<canvas.cursY_Y[0]+deltay && Y>canvas.cursY_Y[0]-deltay && xc<canvas.X2xc(canvas.XM+0.8f+deltax) && xc>canvas.X2xc(canvas.XM+0.8f-deltax)) {
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else {
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
    deplaced = false;
  }
  void canvas_mousePressed(MouseEvent e) {
    float Y, xc, yc, deltax, deltay;
    deltax =0.12f;
    deltay = 0.15f;
    xc=e.getX();
    yc=e.getY();
    canvas.xc2X(xc);
    Y=canvas.yc2Y(yc);
    // A press must also fall within Ymc..YMc, so the cursor cannot be placed outside the canvas
    // range.
    if(Y<canvas.cursY_Y[0]+deltay && Y>canvas.cursY_Y[0]-deltay && Y<=canvas.YMc && Y>=canvas.Ymc && xc<canvas.X2xc(canvas.XM+0.8f+deltax) && xc>canvas.X2xc(canvas.XM+0.8f-deltax)){
      canvas.setCurseurY_Y(Y,0);
      deplaced = true;
    }
    canvas.repaint();
  }
  void canvas_mouseDragged(MouseEvent e) {
    float Y, xc, yc, deltax, deltay;
    deltax =0.12f;
    deltay = 0.15f;
    xc=e.getX();
    yc=e.getY();
    canvas.xc2X(xc);
    Y=canvas.yc2Y(yc);
    // Each drag event must land within 0.15 of the cursor set by the previous event; a jump larger
    // than that stops the cursor following the pointer.
    if(deplaced && Y<canvas.cursY_Y[0]+deltay && Y>canvas.cursY_Y[0]-deltay && Y<=canvas.YMc && Y>=canvas.Ymc){
      canvas.setCurseurY_Y(Y,0);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      canvas.repaint();
      // Shows Y rounded to two decimals, so 0.4567 is shown as 0.46.
      textField_r.setText(""+(Math.round(Y*100)/100f));
    }
  }
  /**
   * Computes the significance of the correlation between the canvas points for the current r and
   * writes it into p_valeur.
   */
  void calc_t_correlation(){
    int i;
    double mx,my,sx2,sy2,sxy,st_cor;
    // calc mx, my, sx2, sy2, sxy
    calcul calc = new calcul();
    int n = canvas.NBPTS;
    sx2=0;
    sy2=0;
    mx=0;
    my=0;
    sxy=0;
    for (i=0 ; i<n; i++){
      // Mixes the two arrays with weights r and sqrt(1 - r²); at r = 0.5 this is 0.5x + 0.866y. If
      // xnormal and ynormal are independent with equal variance, the result has correlation r with
      // x.
      double y= canvas.cursY_Y[0]*canvas.xnormal[i]+Math.sqrt(1-Math.pow(canvas.cursY_Y[0],2))*canvas.ynormal[i];
      mx= mx+canvas.xnormal[i];
      my=my+y;
      sx2=sx2+canvas.xnormal[i]*canvas.xnormal[i];
      sy2=sy2+y*y;
      sxy=sxy+canvas.xnormal[i]*y;
   }
    // The sums become means; subtracting the squared means then gives the variances and the
    // covariance divided by n. The factor 1/n cancels in the correlation.
    mx=mx/n;
    my=my/n;
    sx2=sx2/n;
    sy2=sy2/n;
    sxy=sxy/n;
    sx2=sx2-mx*mx;
    sy2=sy2-my*my;
    sxy=sxy-mx*my;
    st_cor=sxy/Math.sqrt(sx2*sy2);
    // Converts the correlation to a t statistic with t = r·sqrt((n-2)/(1-r²)).
    st_cor=st_cor*Math.sqrt((n-2)/(1-st_cor*st_cor));
    double p_cor=calc.pt(st_cor,n-2);
    // Treats pt's result as a one-tailed probability and folds it into a two-sided value: 0.03 and
    // 0.97 both give 0.06.
    if(p_cor<0.5){
      p_cor*=2;
    }
    else{
      p_cor=2*(1-p_cor);
    }
    // Rounds to three decimals, so 0.06123 is shown as 0.061.
    p_valeur.setText(new Float((float)Math.round(p_cor*1000)/1000).toString());
  }
}
