/*
 * Lets the user pick an interval [nmin, nmax] in one of two ways: typing in two text fields, or
 * dragging two cursors on a graph2dt_chideuxcontingence canvas. The fields, the cursors and the
 * canvas's caseMin/caseMax are kept in step. Every accepted change takes the same path:
 * setCurseurX_X moves the cursor, the bounds are stored as zero-based indices (value − 1),
 * canvas.courbe and those indices go to effclass.effectclasse, and the canvas repaints. The bounds
 * must stay at least 30 apart, with nmin ≥ 1 and nmax ≤ canvas.XM. calc_pvaleur turns the 2×3
 * table held in effclass into a chi-square p-value shown in the p_valeur label.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class t_chideuxcontingence extends Applet {
    boolean isStandalone = false;
    Panel panel1 = new Panel();
    Panel panel2 = new Panel();
    BorderLayout borderLayout2 = new BorderLayout();
    graph2dt_chideuxcontingence canvas;
    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * Drag state kept between press and release: a press that grabs cursor 0 (nmin) sets deplaced,
     * one that grabs cursor 1 (nmax) sets deplaceg, and mouse release clears both.
     */
    boolean deplaceg = false;
    boolean deplaced = false;
    Panel panel3 = new Panel();
    Label label_cpy = new Label();
    Panel panel4 = new Panel();
    Panel panel5 = new Panel();
    /**
     * The initial bounds 50 and 150 are 100 apart, well above the minimum gap of 30 that the
     * handlers enforce.
     */
    TextField textField_xmin = new TextField("50",5);
    Label label_xmin = new Label();
    TextField textField_xmax = new TextField("150",5);
    Label label_xmax = new Label();
    Label  lespace = new Label("");
    GridLayout gridLayout1 = new GridLayout();
    Label label_pvaleur = new Label();
    Label p_valeur = new Label();

    public void init() {


        try  {
            // A failure in jbInit is only printed, so the applet shows whatever components were
            // added before the exception.
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    //Component initialization
    private void jbInit() throws Exception  {
        this.setLayout(borderLayout1);
        this.setBackground(Color.white);

        label_cpy.setFont(new Font("Dialog", 0, 8));
        label_cpy.setText("Copyright EXAMPLE");
        // The canvas receives this applet, and the listeners added next pass its mouse events to
        // the canvas_mouse* methods below.
        canvas = new graph2dt_chideuxcontingence(this);
        canvas.addMouseListener(new t_chideuxcontingence_canvas_mouseAdapter(this));
        canvas.addMouseMotionListener(new t_chideuxcontingence_canvas_mouseMotionAdapter(this));
        // panel2 is a grid of 2 rows and 1 column: the nmin/nmax inputs (panel5) sit above the
        // p-value line (panel4).
        panel2.setLayout(gridLayout1);
        panel1.setLayout(borderLayout2);

        label_xmin.setText("nmin");
        label_xmax.setText("nmax");
        gridLayout1.setColumns(1);
        gridLayout1.setRows(2);
        label_pvaleur.setText("p-valeur : ");
        p_valeur.setText("0.00");
        // Each field reacts on every keystroke, so partial or non-numeric text is ignored by the
        // listener, and nothing is updated until the text parses.
        textField_xmin.addTextListener(new TextListener() {
          public void textValueChanged(TextEvent e) {
            textField_xmin_textValueChanged(e);
          }
        });
        textField_xmax.addTextListener(new TextListener() {
          public void textValueChanged(TextEvent e) {
            textField_xmax_textValueChanged(e);
          }
        });
        this.add(panel2, BorderLayout.SOUTH);
        panel2.add(panel5, null);
        panel5.add(label_xmin, null);
        panel5.add(textField_xmin, null);
        panel5.add(label_xmax, null);
        panel5.add(textField_xmax, null);
        panel5.add( lespace , null);
        panel2.add(panel4, null);
        panel4.add(label_pvaleur, null);
        panel4.add(p_valeur, null);
        this.add(panel1, BorderLayout.CENTER);
        panel1.add( canvas , BorderLayout.CENTER);
        this.add(panel3, BorderLayout.NORTH);
        panel3.add(label_cpy, null);
    }
/**
 * Runs both bound checks in turn; each applies its change on its own, so one can succeed while the
 * other is rejected.
 */
public void textValueChanged(TextEvent e){
                          textField_xmin_textValueChanged(e);
                          textField_xmax_textValueChanged(e);
        }

    //Get Applet information
    public String getAppletInfo() {
        return("Applet Information");
    }
    //Get parameter info
    public String[][] getParameterInfo() {
        return(null);
    }

    /**
     * Accepts nmax only if it is at least nmin + 30 and no more than canvas.XM; otherwise nothing
     * changes. Example: with nmin 50, typing "150" digit by digit gives 1 and then 15, both
     * rejected because they are below 80. The final 150 is accepted: it moves cursor 1 and sets
     * caseMin 49 and caseMax 149.
     */
    void textField_xmax_textValueChanged(TextEvent e){
      try {
      if((Float.valueOf(textField_xmax.getText()).floatValue()>=Float.valueOf(textField_xmin.getText()).floatValue()+30)&&(Float.valueOf(textField_xmax.getText()).floatValue()<=canvas.XM)){
          canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);

          // Both indices are recomputed from the field text, truncated to int and shifted to
          // zero-based, so "150.9" gives 149.
          canvas.caseMax		= (int) Float.valueOf(textField_xmax.getText()).floatValue() -1;
	  canvas.caseMin		= (int) Float.valueOf(textField_xmin.getText()).floatValue() -1;



          effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);

          canvas.repaint();
        }
      } catch (NumberFormatException ex) {
      }
    }

    /**
     * Same pattern for nmin, which must be at least 1 and at most nmax − 30. With nmax 150, the
     * value 120 is accepted and 121 is not.
     */
    void textField_xmin_textValueChanged(TextEvent e){
      try {
      if((Float.valueOf(textField_xmin.getText()).floatValue()>=1)&&(Float.valueOf(textField_xmin.getText()).floatValue()<=Float.valueOf(textField_xmax.getText()).floatValue()-30)){
        canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);

        canvas.caseMax			= (int) Float.valueOf(textField_xmax.getText()).floatValue()-1;
	canvas.caseMin			= (int) Float.valueOf(textField_xmin.getText()).floatValue()-1;



        effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);

        canvas.repaint();
      }
      } catch (NumberFormatException ex) {
      }
    }

    /**
     * Shows the move cursor while the pointer is over either cursor's handle. That means within 3
     * data units of cursX_X[0] or cursX_X[1] horizontally, and within 3 pixels of the row at
     * Y2yc(Ym + 5) vertically.
     */
    void canvas_mouseMoved(MouseEvent e) {
    float X = (float) 1.0;
    float delta = (float) 3.0;
    float deltayc = (float) 3.0;
    float xc = (float) e.getX();
    float yc = (float) e.getY();

    X = canvas.xc2X(xc);
    canvas.yc2Y(yc);

    // && binds tighter than ||, so this reads as (near cursor 0 and on the handle row) or (near
    // cursor 1 and on the handle row).
    if((X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta)&&
    ((yc>canvas.Y2yc(canvas.Ym+5)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym+5)+deltayc)) || (X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta)&&
    ((yc>canvas.Y2yc(canvas.Ym+5)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym+5)+deltayc))){
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    }else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

}

/**
 * A press on a handle grabs that cursor only if the new position keeps the bounds valid. Whether
 * or not a handle was hit, the fields are then rewritten from the cursor positions and
 * effectclasse is run again.
 */
void canvas_mousePressed(MouseEvent e) {
    float X = (float) 1.0;
    float delta = (float) 3.0;
    float deltayc = (float) 3.0;
    float xc = (float) e.getX();
    float yc = (float) e.getY();

    X = canvas.xc2X(xc);
    canvas.yc2Y(yc);

    if((X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta)&&
    ((yc>(canvas.Y2yc(canvas.Ym+5))-deltayc)&&(yc<(canvas.Y2yc(canvas.Ym+5))+deltayc))&&
    (X>=1)&&(X<=(canvas.cursX_X[1]-30))){
        canvas.setCurseurX_X(X,0);
        deplaced=true;
     }
     else if((X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta)&&
    ((yc>(canvas.Y2yc(canvas.Ym+5))-deltayc)&&(yc<(canvas.Y2yc(canvas.Ym+5))+deltayc))&&
    (X>=(canvas.cursX_X[0]+30))&&(X<=canvas.XM)){
        canvas.setCurseurX_X(X,1);
        deplaceg=true;
     }

     // Cursor positions are floats and the fields show them truncated, so 50.7 becomes "50".
     // caseMin below is derived from that text (49), not from the float.
     textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
     textField_xmax.setText(new Integer((int) canvas.cursX_X[1]).toString());

          canvas.caseMax		= (int) Float.valueOf(textField_xmax.getText()).floatValue()-1;
	  canvas.caseMin		= (int) Float.valueOf(textField_xmin.getText()).floatValue()-1;

      effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);


      canvas.repaint();

}

/**
 * Ends any drag, so later mouse movement no longer moves a cursor.
 */
void canvas_mouseReleased(MouseEvent e) {
    float X = (float) 1.0;
    float delta = (float) 0.3;
    float deltayc = (float) 3;
    deplaceg=false;
    deplaced=false;
}

/**
 * Moves the grabbed cursor to the pointer as long as the move keeps nmin ≥ 1, nmax ≤ XM and a gap
 * of 30; past a limit the cursor stays at its last position. The fields and effectclasse are
 * refreshed on every drag event, even when no cursor is grabbed.
 */
void canvas_mouseDragged(MouseEvent e) {
    float X = (float) 1.0;
    float delta = (float) 3.0;
    float deltayc = (float) 3.0;
    float xc = (float) e.getX();
    float yc = (float) e.getY();

    X = canvas.xc2X(xc);
    canvas.yc2Y(yc);

    if((deplaced)&&(X>=1)&&(X<=(canvas.cursX_X[1]-30))){
        canvas.setCurseurX_X(X,0);
        canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    }
     else if((deplaceg)&&(X>=(canvas.cursX_X[0]+30))&&(X<=canvas.XM)){
        canvas.setCurseurX_X(X,1);
        canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    }

    textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
    textField_xmax.setText(new Integer((int) canvas.cursX_X[1]).toString());

          canvas.caseMax		= (int) Float.valueOf(textField_xmax.getText()).floatValue()-1;
	  canvas.caseMin		= (int) Float.valueOf(textField_xmin.getText()).floatValue()-1;

effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);
      canvas.repaint();

}

/**
 * Computes Pearson's chi-square for the 2×3 table in effclass.effectif using χ² = N(Σ
 * n_ij²/(r_i·c_j) − 1). Row totals come from marge_x, column totals from marge_y and N from total.
 * Example: a table that matches independence exactly has each n_ij = r_i·c_j/N, so the sum is 1
 * and χ² is 0.
 */
void calc_pvaleur(){
  int i,j;
  double schi2=0.0,pvaleur;

  calcul calc = new calcul();

  for(i=0;i<2;i++){
    for(j=0;j<3;j++){
      schi2+=effclass.effectif[i][j]*effclass.effectif[i][j]/effclass.marge_x[i]/effclass.marge_y[j];
    }
  }
  schi2 = (schi2 -1)*effclass.total;
  // A 2×3 table has (2−1)(3−1) = 2 degrees of freedom, hence the 2.0; the p-value is 1 minus
  // calc.pchisq.
  pvaleur = 1 - calc.pchisq(schi2,2.0);

  // Truncates to three decimals rather than rounding: 0.04789 → 47 → 0.047.
  p_valeur.setText("".concat(String.valueOf((int) (1000 * pvaleur)/1000.f)));
}

}
