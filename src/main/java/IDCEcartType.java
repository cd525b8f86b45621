/*
 * Lays out an applet around a graph2dIDCEcartType canvas and keeps its three cursors, three text
 * fields and result labels in step. Every input path (typing in a field, pressing or dragging on
 * the canvas, the Melange button) first moves a canvas cursor or resamples, then calls resultats
 * to recompute the interval and rewrite the labels, then repaints. The press handler picks at most
 * one drag mode by setting one of the deplace flags. The drag handler acts only in that mode, and
 * the release handler clears all three.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

/**
 * Confidence interval of level 1 - alpha for the standard deviation of the heights in the window
 * [n min, n max] of a shuffled sample, [sqrt(SS/chi2(1-alpha/2)), sqrt(SS/chi2(alpha/2))] with
 * n max - n min degrees of freedom, as the canvas computes it. Built on IDCMoyenneAsymptotique:
 * the window handles, the level cursor and the fields stay in step, and the labels show the mean,
 * the standard deviation and the interval.
 */
public  class IDCEcartType  extends Applet {

  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_alpha = new Label();
  TextField textField_alpha = new TextField();
  Label label_cpy = new Label();
  /**
   * Created in jbInit, so it is null until init has run; every handler below reads it.
   */
  graph2dIDCEcartType canvas;

  /**
   * Drag modes, set by canvas_mousePressed, read by canvas_mouseDragged and cleared together by
   * canvas_mouseReleased: deplaced shifts the whole window from the left handle, deplaceg moves
   * its end, deplaceThermo the level.
   */
  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplaceThermo=false;

   /**
    * Shown values are Math.round(v*100)/100, two decimals: 0.12345 gives 12.345, rounds to 12,
    * shows 0.12.
    */
   public float NBCHIFFRES=100; //facteur d'arrondi pour l'affichage

  Panel panel5 = new Panel();
  BorderLayout borderLayout3 = new BorderLayout();
  Button button_tirage = new Button();
  Panel panel4 = new Panel();
  Label label_xmax = new Label();
  Label label_xmin = new Label();
  TextField textField_xmax = new TextField();
  TextField textField_xmin = new TextField();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel6 = new Panel();
  Label label_moy = new Label();
  Label labelres = new Label();
  Label label1 = new Label();
  Label ecart = new Label();
  Label label2 = new Label();
  Label idc = new Label();

  //Initialize the applet
  public void init() {
    // An exception while building the components is printed and swallowed, so the applet still
    // starts with whatever had been added.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    label_alpha.setFont(new Font("Monospaced", 1, 12));
    label_alpha.setText("Niveau");
    textField_alpha.setText("0.9");
    textField_alpha.addTextListener(new IDCEcartType_textField_alpha_textAdapter(this));
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright ACME");
    // The canvas takes this applet as its owner; the two mouse adapters route its events to the
    // canvas_ handlers below.
    canvas=new graph2dIDCEcartType(this);
    canvas.addMouseListener(new IDCEcartType_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new IDCEcartType_canvas_mouseMotionAdapter(this));
    panel1.setLayout(borderLayout2);
    panel5.setLayout(gridLayout1);
    button_tirage.setFont(new Font("Dialog", 1, 12));
    button_tirage.setLabel("Melange");
    button_tirage.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    canvas.setBackground(Color.white);
    label_xmax.setFont(new Font("Monospaced", 1, 12));
    label_xmax.setText("  n max");
    label_xmin.setText("n min");
    textField_xmax.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmax_textValueChanged(e);
      }
    });
    // n max starts at 70 and n min at 50, a 20-unit window.
    textField_xmax.setText("70");
    textField_xmax.setColumns(3);
    textField_xmin.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmin_textValueChanged(e);
      }
    });
    textField_xmin.setText("50");
    // Two rows: panel4 holds the inputs, panel6 the results and the button.
    gridLayout1.setRows(2);
    label_moy.setFont(new Font("Monospaced", 1, 12));
    label_moy.setText("  Moyenne");
    labelres.setText("00.00");
    label1.setFont(new Font("Monospaced", 1, 12));
    label1.setText("Ecart type");
    ecart.setText("0.000");
    label2.setFont(new Font("Monospaced", 1, 12));
    label2.setText("IDC");
    idc.setText("[0 ; 0]          ");
    label_xmin.setFont(new Font("Monospaced", 1, 12));
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas,  BorderLayout.CENTER);

    panel2.setLayout(borderLayout3);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(panel5,  BorderLayout.NORTH);
    panel5.add(panel4,  null);
    panel4.add(label_alpha, null);
    panel4.add(textField_alpha, null);
    panel4.add(label_xmin, null);
    panel4.add(textField_xmin, null);
    panel4.add(label_xmax, null);
    panel4.add(textField_xmax, null);
    panel5.add(panel6, null);
    panel6.add(label_moy, null);
    panel6.add(labelres, null);
    panel6.add(label1, null);
    panel6.add(ecart, null);
    panel6.add(label2, null);
    panel6.add(idc, null);
    panel6.add(button_tirage, null);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  /**
   * Recomputes the interval for the current window and level, then shows the mean, the standard
   * deviation and the interval [IDC1 ; IDC2].
   */
  void resultats() {
    // IDC() runs before the labels are set, because they read the interval bounds IDC1 and IDC2
    // from the canvas afterwards.
    canvas.IDC();
    // Two decimals through NBCHIFFRES: a mean of 12.3456 becomes 1234.56, rounds to 1235 and shows
    // 12.35.
    labelres.setText(new Float(Math.round(canvas.m*NBCHIFFRES)/NBCHIFFRES).toString());
    ecart.setText(new Float(Math.round(canvas.ecarttype(canvas.v)*NBCHIFFRES)/NBCHIFFRES).toString());
    // Each bound is a rounded float joined into the text, so 3.14159 and 4.5 show as [3.14 ; 4.5].
    idc.setText("[" + Math.round(canvas.IDC1*NBCHIFFRES)/NBCHIFFRES + " ; " + Math.round(canvas.IDC2*NBCHIFFRES)/NBCHIFFRES + "]");
  }

  /**
   * The level must stay in [Ymth, YMth): at 1 the interval would be infinite.
   */
  void textField_alpha_textValueChanged(TextEvent e) {
    // Text that does not parse, such as an empty field or a lone minus sign, is ignored and the
    // level keeps its last value.
    try {
    // An out-of-range level is ignored, not clamped: the field keeps the typed text while the
    // canvas and labels keep the previous level.
    if(     (Float.valueOf(textField_alpha.getText())).floatValue()>=canvas.Ymth
        &&  (Float.valueOf(textField_alpha.getText())).floatValue()<canvas.YMth
      )
      {
          canvas.setCurseurX_Y((Float.valueOf(textField_alpha.getText())).floatValue(),2);
          resultats();
          canvas.repaint();
      }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * The window must keep at least 1 unit between n min and n max, and n max stays below XM-1: the
   * canvas holds 199 values, so index 198 is the last one.
   */
  void textField_xmax_textValueChanged(TextEvent e) {
    try {
    // Accepted only when n max is at least 0, below XM-1 and at least 1 above the n min field:
    // with n min 50, typing 50 is rejected and 51 accepted. Unparsable text in either field is
    // ignored.
    if  ((Float.valueOf(textField_xmax.getText())).floatValue()>=0
       && (Float.valueOf(textField_xmax.getText())).floatValue()<canvas.XM-1
       &&(Float.valueOf(textField_xmax.getText())).floatValue()-
       (Float.valueOf(textField_xmin.getText())).floatValue()>=1)
    {
        // Only cursor 1, the window end, moves; n min stays.
        canvas.setCurseurX_X((Float.valueOf(textField_xmax.getText())).floatValue(),1);
        resultats();
        canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  void textField_xmin_textValueChanged(TextEvent e) {
    try {
    // n min must be strictly above Xm and at most n max - 1: with n max 70, 69 passes and 70
    // fails. n max is also rechecked against XM-1.
    if  ((Float.valueOf(textField_xmin.getText())).floatValue()>canvas.Xm
         &&(Float.valueOf(textField_xmax.getText())).floatValue()<canvas.XM-1
         &&(Float.valueOf(textField_xmin.getText())).floatValue()<=
         (Float.valueOf(textField_xmax.getText())).floatValue()-1)
         {
             canvas.setCurseurX_X((Float.valueOf(textField_xmin.getText())).floatValue(),0);
             resultats();
             canvas.repaint();
         }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * Only chooses the pointer shape: a hand over a grab handle, the default elsewhere.
   */
  void canvas_mouseMoved(MouseEvent e) {
    // Hit tolerances: 6 units of X around a cursor, 3 pixels around the Ym baseline for the window
    // handles, 0.1 of level for the level square.
    float delta=(float)6;
    float deltayc=(float)3;
    float deltath=(float)0.1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    float X=canvas.xc2X(xc);
    float TH=canvas.thc2TH(yc);

    // Hand when the pointer is within 3 pixels of the baseline and near either window handle, or
    // near the level cursor in both X and level.
    if  (
        ((X>canvas.cursX_X[0]-delta) && (X<canvas.cursX_X[0]+delta)
         || (X>canvas.cursX_X[1]-delta) && (X<canvas.cursX_X[1]+delta))
        && (yc>(float)canvas.Y2yc(canvas.Ym)-deltayc)
        && (yc<(float)canvas.Y2yc(canvas.Ym)+deltayc)
        ||
        (X>canvas.cursX_X[2]-delta)
        && (X<canvas.cursX_X[2]+delta)
        && (TH>canvas.cursX_Y[2]-deltath)
        && (TH<canvas.cursX_Y[2]+deltath)
        )
        {
          canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
    else
        {
        canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  /**
   * The left handle moves the whole window, the right one its end, the square on the left the
   * level; the checks run in that order.
   */
  void canvas_mousePressed(MouseEvent e) {
    float delta=(float)6;
    float deltayc=(float)3;
    float deltath=(float)0.1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    float X=canvas.xc2X(xc);
    float TH=canvas.thc2TH(yc);

    // A press on the left handle shifts the window and keeps its width; the new end must stay
    // below XM-1. Window 50..70 pressed at X=52 becomes 52..72.
    if  (
		(X>canvas.cursX_X[0]-delta)
        && (X<canvas.cursX_X[0]+delta)
        && (yc>(float)canvas.Y2yc(canvas.Ym)-deltayc)
        && (yc<(float)canvas.Y2yc(canvas.Ym)+deltayc)
        && X>canvas.Xm
        && ((X+canvas.cursX_X[1]-canvas.cursX_X[0])<canvas.XM-1)
        )
          {
            // The end is set first because its new value is computed from cursX_X[0], which
            // setCurseurX_X(X,0) then overwrites.
            canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
            canvas.setCurseurX_X(X,0);
            deplaced=true;
        }
    else if
        (
		(X>canvas.cursX_X[1]-delta)
        && (X<canvas.cursX_X[1]+delta)
        && (X>=canvas.cursX_X[0]+1)
        && (X<canvas.XM-1)
        && (yc>(float)canvas.Y2yc(canvas.Ym)-deltayc)
        && (yc<(float)canvas.Y2yc(canvas.Ym)+deltayc)
        )
          {
            // The right handle sets the end directly, provided it stays at least 1 above the start
            // and below XM-1.
            canvas.setCurseurX_X(X,1);
            deplaceg=true;
        }
    else if
        ((X>canvas.cursX_X[2]-delta)
        && (X<canvas.cursX_X[2]+delta)
        && (TH>canvas.cursX_Y[2]-deltath)
        && (TH<canvas.cursX_Y[2]+deltath)
        && (TH>=canvas.Ymth)
        && (TH<canvas.YMth)
        )
          {
           // The level is accepted only within [Ymth, YMth).
           canvas.setCurseurX_Y(TH,2);
           deplaceThermo=true;
       }

	 // Runs after every press, even one that hit no handle. n min and n max are truncated by the
	 // int cast (52.7 shows 52), and the level is rounded to two decimals.
	 textField_xmin.setText((new Integer((int)canvas.cursX_X[0])).toString());
     textField_xmax.setText((new Integer((int)canvas.cursX_X[1])).toString());
	 textField_alpha.setText((new Float(Math.round(canvas.cursX_Y[2]*NBCHIFFRES)/NBCHIFFRES)).toString());
     resultats();
     canvas.repaint();
  }

  void canvas_mouseReleased(MouseEvent e) {
    // Clearing the three flags ends any drag, so later motion only changes the pointer shape.
    deplaceg=false;
    deplaced=false;
    deplaceThermo=false;
    canvas.repaint();
  }

  void canvas_mouseDragged(MouseEvent e) {
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    float X=canvas.xc2X(xc);
    float TH=canvas.thc2TH(yc);

    // Same shift as on press, but X must also stay below XM; a drag past a bound leaves the window
    // where it was.
    if  (deplaced
        && X>canvas.Xm
        && X<canvas.XM
        && (X+canvas.cursX_X[1]-canvas.cursX_X[0])<canvas.XM-1
         )
        {
            // End before start again, for the same reason as on press.
            canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
            canvas.setCurseurX_X(X,0);
            textField_xmin.setText((new Integer((int)canvas.cursX_X[0])).toString());
            textField_xmax.setText((new Integer((int)canvas.cursX_X[1])).toString());
		 }
    else if  (  deplaceg
             && X<canvas.XM-1
             && (X-canvas.cursX_X[0])>=1
             )
             {
            // Moves the end and rewrites only the n max field.
            canvas.setCurseurX_X(X,1);
            textField_xmax.setText((new Integer((int)canvas.cursX_X[1])).toString());
        }
    else if  (deplaceThermo
             && TH>=canvas.Ymth
             && TH<canvas.YMth
             )
             {
            // The level follows the pointer while it stays in [Ymth, YMth), and the field shows it
            // to two decimals.
            canvas.setCurseurX_Y(TH,2);
            textField_alpha.setText((new Float(Math.round(canvas.cursX_Y[2]*NBCHIFFRES)/NBCHIFFRES)).toString());
		}
    // Results and repaint run on every drag event, even with no mode active or an out-of-range
    // move.
    resultats();
    canvas.repaint();
  }

  /**
   * setCourbe draws a new sample, so the results are recomputed afterwards.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
     canvas.setCourbe();
     resultats();
     canvas.repaint();
  }
}
