/*
 * Lets the user choose a sample size n, either with a vertical cursor on a dessin_t_correlation
 * canvas or by typing it, and tests the correlation of the first n points. Pressing or dragging
 * the cursor handle, which sits near x = XMcursLim, sets the cursor, canvas.NBPTS and the text
 * field together. Typing a value and pressing Enter does the same from the field. The Melange
 * button calls canvas.tirage and repaints. calc_t_correlation reads n from the cursor and the
 * points from canvas.xnormal/ynormal, and writes a two-sided p-value into p_valeur.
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
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class t_correlation extends Applet {
  static dessin_t_correlation canvas;
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  TextField textField_r = new TextField("0.5",5);
  Label label_cpy = new Label();
  Label label_r = new Label("r");
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES =(float) 100.0;
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Label label_pvaleur = new Label();
  Label p_valeur = new Label();
  Button button_melange = new Button();

  //Initialiser l'applet
  public void init() {


    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Initialisation du composant
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    // Replaces the "0.5" given at construction: the field holds n, and label_r is renamed to "n"
    // below to match.
    textField_r.setText("10");
    // An ActionListener on a TextField fires when Enter is pressed, so a typed n is applied on
    // confirmation, not on each keystroke.
    textField_r.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        textField_r_actionPerformed(e);
      }
    });
    label_r.setText("n");


    label_pvaleur.setText("    p-valeur : ");
    p_valeur.setText("0.00");
    button_melange.setLabel("Melange");
    button_melange.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_melange_actionPerformed(e);
      }
    });
    this.add(panel1, BorderLayout.SOUTH);

    panel1.add(button_melange, null);
    panel1.add(label_r, null);
    panel1.add(textField_r, null);
    panel1.add(label_pvaleur, null);
    panel1.add(p_valeur, null);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright EXAMPLE");
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel2.setLayout(gridLayout1);


    canvas = new dessin_t_correlation(this);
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
    panel2.add( canvas, "Center");
    this.add(panel2, BorderLayout.CENTER);

  }
  //Obtenir les informations de l'applet
  public String getAppletInfo() {
    return("Applet Information");
  }
  //Obtenir les informations sur les paramètres
  public String[][] getParameterInfo() {
    return(null);
  }

  /**
   * Shows the move cursor while the pointer is within 10 cursor-scale units of cursY_Y[0]
   * vertically and within 10 pixels of the x position of XMcursLim.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float deltax  = (float) 0.12;
    float deltay = (float) 10.0;
    float xc = (float) e.getX();
    float yc = (float) e.getY();

    canvas.xc2X(xc);
    float Y = canvas.yc2Ycurs(yc);

    if(((Y<(canvas.cursY_Y[0]+deltay))&&(Y>canvas.cursY_Y[0]-deltay)) && ((xc<(canvas.X2xc(canvas.XMcursLim)+deltay))&&(xc>(canvas.X2xc(canvas.XMcursLim)-deltay)))){
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    }else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  void canvas_mouseReleased(MouseEvent e) {
    deplaceg=false;
    deplaced=false;
  }

  /**
   * A press grabs the handle only if it is near the cursor, as in canvas_mouseMoved, and also
   * inside [Ymcurs, YMcurs]. The cursor then takes the pointer value, while NBPTS and the text
   * take it truncated, so 37.8 gives 37. The canvas repaints on every press.
   */
  void canvas_mousePressed(MouseEvent e) {
    float deltax  = (float) 0.12;
    float deltay = (float) 10.0;

    float xc = (float) e.getX();
    float yc = (float) e.getY();

    canvas.xc2X(xc);

    float Y = canvas.yc2Ycurs(yc);

    if (((Y<=(canvas.cursY_Y[0]+deltay))&&(Y>=(canvas.cursY_Y[0]-deltay))) && ((Y<=canvas.YMcurs)&&(Y>=canvas.Ymcurs))){
      if(((xc<(canvas.X2xc(canvas.XMcursLim)+deltay))&&(xc>(canvas.X2xc(canvas.XMcursLim)-deltay)))){
        canvas.setCurseurY_Y(Y,0);

      	canvas.NBPTS = (int)Y;

        deplaced = true;

        textField_r.setText("".concat(String.valueOf((int) Y)));
      }
    }

    canvas.repaint();

  }

  /**
   * Unlike a press, a drag out of range is clamped rather than ignored: a pointer above YMcurs
   * pins the cursor at YMcurs, so n follows the pointer up to the limits.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float deltax  = (float) 0.12;
    float deltay = (float) 10.0;

    float xc = (float) e.getX();
    float yc = (float) e.getY();

    canvas.xc2X(xc);

    float Y = canvas.yc2Ycurs(yc);

    if(deplaced){
     if(Y>canvas.YMcurs){
       Y=canvas.YMcurs;
     }
     if(Y<canvas.Ymcurs){
       Y=canvas.Ymcurs;
     }
     canvas.setCurseurY_Y(Y,0);

      canvas.NBPTS = (int)Y;

        canvas.repaint();

        textField_r.setText("".concat(String.valueOf((int) Y)));
    }
  }

  /**
   * Computes Pearson's r over the first n = (int) cursY_Y[0] points from running sums. It takes
   * the means, then the variances and covariance as E[x²] − x̄², E[y²] − ȳ² and E[xy] − x̄ȳ; the
   * 1/n factors cancel in r. r becomes t = r·√((n−2)/(1−r²)) with n − 2 degrees of freedom, so n
   * must be at least 3, and xnormal/ynormal must hold at least n values.
   */
  void calc_t_correlation(){
     double st_cor,p_cor,sx2,sy2,sxy,mx,my;
     int i,n;

     calcul calc = new calcul();

     n = (int) canvas.cursY_Y[0];

     sx2=0.0;
     sy2=0.0;
    mx=0.0;
    my=0.0;
    sxy=0.0;
    if (n==3) {
    	n=3;
    }
     for(i=0;i<n;i++){
         mx += (double) canvas.xnormal[i];
         my += (double) canvas.ynormal[i];
         sx2 += (double)canvas.xnormal[i] *(double) canvas.xnormal[i];
         sy2 += (double)canvas.ynormal[i] * (double)canvas.ynormal[i];
         sxy += (double)canvas.xnormal[i] * (double)canvas.ynormal[i];
    }

    mx /= (double) n;
    my /= (double) n;
    sx2 /= (double)n;
    sy2 /= (double)n;
    sxy /= (double)n;
    sx2 -= (double)mx*(double)mx;
    sy2 -= (double)my*(double)my;
    sxy -= (double)mx*(double)my;
    st_cor = (double) sxy /  (double) Math.sqrt((double)sx2*(double)sy2);
    st_cor *=  Math.sqrt((double)(n-2)/(1. -(double)st_cor*(double)st_cor));

	p_cor = (double) calc.pt((double)st_cor,n-2);

    // Folds the value from calc.pt into a two-sided p: 0.01 becomes 0.02, and 0.98 becomes 2(1 −
    // 0.98) = 0.04.
    if(p_cor<0.5){
      p_cor*=(double)2;
    }else{
      p_cor=2*(1-(double)p_cor);
    }

    // Rounds to three decimals: 0.04567 → 46 → 0.046.
    p_valeur.setText(new Float((float)Math.round(1000*p_cor)/1000).toString());

  }

  void textField_r_actionPerformed(ActionEvent e) {
    try {
    // Input outside [Ymcurs, YMcurs] is ignored; text that does not parse is ignored (left as
    // typed) until it parses.
    if((Float.valueOf(textField_r.getText()).floatValue()>=canvas.Ymcurs)&&(Float.valueOf(textField_r.getText()).floatValue()<=canvas.YMcurs)){
        canvas.setCurseurY_Y(Float.valueOf(textField_r.getText()).floatValue(),0);
        // NBPTS takes the truncated value while the cursor keeps the float, so "12.7" gives NBPTS
        // 12. calc_t_correlation later truncates cursY_Y[0] the same way.
        canvas.NBPTS = (int)Float.valueOf(textField_r.getText()).floatValue();
        canvas.repaint();
      }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * Calls canvas.tirage and repaints; p_valeur keeps its previous text until calc_t_correlation
   * runs.
   */
  void button_melange_actionPerformed(ActionEvent e) {
    canvas.tirage();
    canvas.repaint();
  }
}
