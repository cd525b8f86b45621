/*
 * Shows a dessin_t_modelelineaire canvas with one vertical cursor (cursY_Y[0]) that sets the
 * canvas's NBPTS. A press near the cursor sets deplaced, drags move the cursor and copy its
 * integer value into textField_r, and a release clears the flag. Entering a value in the text
 * field moves the cursor the other way. The button calls tirage and repaints.
 * calc_t_modelelineaire computes a correlation test on the first n canvas points and writes its
 * p-value to p_valeur.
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

public class t_modelelineaire extends Applet {
  boolean isStandalone = false;
  /**
   * Static, so every instance of this applet class shares one canvas, and each init replaces it.
   */
  static dessin_t_modelelineaire canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  /**
   * The constructor text is replaced by "10" in jbInit, and label_r's text becomes "n".
   */
  TextField textField_r=new TextField("0.5",5);//consiste en n

  Label label_cpy = new Label();
  Label label_r = new Label("r");
  /**
   * deplaced is set only by a press that hits the cursor and is cleared on release. It gates
   * dragging.
   */
  boolean deplaceg=false;
  boolean deplaced=false;
  public float NBCHIFFRES=100;
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Label label_pvaleur = new Label();
  Label p_valeur = new Label();
  Button button_melange = new Button();

  //Construct the applet
  public t_modelelineaire() {
  }
  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    textField_r.setText("10");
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
    label_cpy.setText("Copyright Example Lab");
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel2.setLayout(gridLayout1);
    canvas=new dessin_t_modelelineaire(this);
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
    panel2.add(canvas,BorderLayout.CENTER);
    this.add(panel2,BorderLayout.CENTER);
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
   * deltay serves as the tolerance on both axes: 10 cursor units on Y and 10 pixels around the
   * screen x of XMcursLim.
   */
  void canvas_mouseMoved(MouseEvent e) {
		float deltax=(float)0.12;
		float deltay=10;
      float xc=e.getX();
    float yc=e.getY();

    canvas.xc2X(xc);
		float Y=canvas.yc2Ycurs(yc);//rentre dans l axe

    // SelectionG selectionneur gauche --------------------------------------
    if (Y<canvas.cursY_Y[0]+deltay && Y>canvas.cursY_Y[0]-deltay &&
      xc<canvas.X2xc(canvas.XMcursLim)+deltay && xc>canvas.X2xc(canvas.XMcursLim)-deltay ){
    canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else{
    canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

  }
  void canvas_mouseReleased(MouseEvent e) {
  	deplaceg=false;
    deplaced=false;
  }

  /**
   * Same hit test as mouseMoved, plus Y must lie within Ymcurs..YMcurs inclusive. The repaint at
   * the end runs whether or not the press hit.
   */
  void canvas_mousePressed(MouseEvent e) {
	
	float deltax=(float)0.12;
	float deltay=10;
	float xc=e.getX();
    float yc=e.getY();

    canvas.xc2X(xc);
    float Y=canvas.yc2Ycurs(yc);

    // ClickG selectionneur gauche --------------------------------------
    if ( (Y<=(canvas.cursY_Y[0]+deltay)) && (Y>=(canvas.cursY_Y[0]-deltay)) && (Y<=canvas.YMcurs) && (Y>=canvas.Ymcurs)&&
    	xc<canvas.X2xc(canvas.XMcursLim)+deltay && xc>canvas.X2xc(canvas.XMcursLim)-deltay){
    	canvas.setCurseurY_Y(Y,0);
    	// NBPTS and the text field get the integer part: Y = 12.7 gives 12 and "12", while the
    	// cursor itself sits at 12.7.
    	canvas.NBPTS=(int)Y;
		deplaced=true;
		textField_r.setText("".concat(String.valueOf((int)Y)));
    }
	canvas.repaint();
	

  }

  /**
   * Unlike a press, a drag clamps instead of ignoring. A Y above YMcurs becomes YMcurs, so the
   * cursor stops at the nearer end of the range.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float deltax=(float)0.12;
	float deltay=10;
	
	float xc=e.getX();
    float yc=e.getY();

    canvas.xc2X(xc);
    float Y=canvas.yc2Ycurs(yc);
    if ( deplaced  ){
    		if( Y>canvas.YMcurs ){Y=canvas.YMcurs;}
    		if( Y<canvas.Ymcurs ){Y=canvas.Ymcurs;}
    		canvas.setCurseurY_Y(Y,0);
    		canvas.NBPTS=(int)Y;
    		canvas.repaint();
    		textField_r.setText("".concat(String.valueOf((int)Y)));
    }	

  }

  void calc_t_modelelineaire(){
        calcul calc=new calcul();
        int i;
        double sx2=0,sy2=0,sxy=0;
        double mx=0,my=0;
	double st_cor;
	double p_cor;
	// n is the integer part of the cursor value, which matches NBPTS as set by the press, drag and
	// text paths. The first n entries of xnormal and ynormal are read, so both must hold at least
	// n values.
	int n=(int)canvas.cursY_Y[0];

                for (i=0;i<n;i++) {
                        mx+=canvas.xnormal[i];
                        my+=canvas.ynormal[i];
                        sx2+=canvas.xnormal[i]*canvas.xnormal[i];
                        sy2+=canvas.ynormal[i]*canvas.ynormal[i];
                        sxy+=canvas.xnormal[i]*canvas.ynormal[i];
                }

                // Dividing the sums by n, then subtracting the products of the means, gives
                // variances and covariance with divisor n. With n = 0 every term becomes NaN.
                mx/=n;
                my/=n;
                sx2/=n;
                sy2/=n;
                sxy/=n;

                // variances avec estimateur biaisé
                sx2-=mx*mx;
                sy2-=my*my;
                sxy-=mx*my;

                // r is turned into t = r·sqrt((n-2)/(1-r²)). For example, n=10 and r=0.5 give t ≈
                // 0.5·sqrt(8/0.75) ≈ 1.633, with 8 degrees of freedom passed to pt.
                st_cor=sxy/Math.sqrt(sx2*sy2);
                st_cor*=Math.sqrt((double)(n-2)/(1-st_cor*st_cor));
                p_cor=calc.pt(st_cor,n-2);
		// Folds the one-tailed value into a two-sided one, as in the Fisher applet, then rounds to
		// three decimals for display.
		if (p_cor<0.5) p_cor=2*p_cor;
                else p_cor=2*(1-p_cor);
		
		p_valeur.setText(new Float((float)Math.round(p_cor*1000)/1000).toString());
        }

  void textField_r_actionPerformed(ActionEvent e) {
    try {
    // A value outside Ymcurs..YMcurs is ignored, and text that is not a number is ignored until
    // it parses.
    if (Float.valueOf(textField_r.getText())>=canvas.Ymcurs && Float.valueOf(textField_r.getText())<=canvas.YMcurs){
    // The cursor takes the parsed float and NBPTS its integer part: "12.7" gives cursor 12.7 and
    // NBPTS 12. The text is left as typed.
    canvas.setCurseurY_Y(Float.valueOf(textField_r.getText()),0);
    canvas.NBPTS=(int)Float.valueOf(textField_r.getText()).floatValue();
    canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * Only redraws. p_valeur is not recomputed here.
   */
  void button_melange_actionPerformed(ActionEvent e) {
    canvas.tirage();
    canvas.repaint();
  }
}
