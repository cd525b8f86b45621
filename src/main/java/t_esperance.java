/*
 * Applet that lays out a plotting canvas with controls for a one-sample t test on a window of the
 * canvas's curve values. Two vertical cursors on the canvas bound the window, and a third,
 * horizontal cursor sets the null-hypothesis level. Mouse handlers pick a cursor on press, move it
 * on drag and drop it on release, while text fields move the same cursors to typed values.
 * calc_t_esperance reads the curve between the cursors, computes the mean, t statistic and
 * p-value, and writes them to labels. The deplace flags carry the cursor chosen at press time over
 * to the drag handler.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class t_esperance extends Applet {
  /**
   * Holds the window mean from the last calc_t_esperance run, so it stays available after the call
   * returns.
   */
  double memp ; /* memoisation de la moyenne */

  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Drawing surface that owns the curve, the axis bounds Xm/XM/Ym/YM and the cursor positions that
   * every handler here reads and moves.
   */
  graph2dt_esperance canvas ;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag-mode flags, set by canvas_mousePressed and all cleared by canvas_mouseReleased: deplaced
   * slides the whole window, deplaceg moves only its right edge, deplaceh moves the horizontal
   * cursor.
   */
  boolean deplaceg  = false ;
  boolean deplaced  = false ;
  boolean deplaceh  = false ;
  boolean deplacei  = false ;
  boolean deplacej  = false ;
  /**
   * Scale for truncating canvas.m to one decimal as floor(m*10)/10, so 2.37 is shown as 2.3.
   */
  public float NBCHIFFRES = (float) 10. ;
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label labelres = new Label();
  Panel panel5 = new Panel();
  Panel panel6 = new Panel();
  BorderLayout borderLayout3 = new BorderLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  TextField textField_xmin = new TextField();
  Label label_xmin = new Label();
  TextField textField_xmax = new TextField();
  Label label_xmax = new Label();
  Button button_tirage = new Button();
  Label label_valchoisie = new Label();
  TextField textField_valchoisie = new TextField();
  Label label_moyemp = new Label();
  Label moyemp = new Label();
  Label label_pvaleur = new Label();
  Label pvaleur = new Label();
  //Construct the applet
  public t_esperance() {
  }
  //Get a parameter value
  public String getParameter(String key, String def) {
    // In standalone mode the key is looked up in system properties; otherwise the applet parameter
    // is used, falling back to def when it is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  //Initialize the applet
  public void init() {
    // Failures while building the UI are printed and swallowed, so the applet can start with a
    // partly built layout.
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception  {
    setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemple Labo");
    canvas = new graph2dt_esperance(this) ;
    canvas.addMouseListener(new t_esperance_canvas_mouseAdapter(this));
    // Motion events on the canvas reach canvas_mouseMoved and canvas_mouseDragged through this
    // adapter.
    canvas.addMouseMotionListener(new t_esperance_canvas_mouseMotionAdapter(this));
    panel2.setLayout(flowLayout1);
    panel4.setLayout(borderLayout3);
    panel1.setLayout(borderLayout2);
    panel5.setLayout(flowLayout2);
    panel6.setLayout(flowLayout3);
    // The starting window is 100 to 140; typed bounds only move the cursors when Enter fires the
    // action listener.
    textField_xmin.setText("100");
    textField_xmin.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        textField_xmin_actionPerformed(e);
      }
    });
    label_xmin.setText("n min");
    textField_xmax.setText("140");
    textField_xmax.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        textField_xmax_actionPerformed(e);
      }
    });
    label_xmax.setText("n max");
    button_tirage.setLabel("Mélange");
    button_tirage.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    label_valchoisie.setText("H0");
    textField_valchoisie.setText("0.00");
    textField_valchoisie.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        textField_valchoisie_actionPerformed(e);
      }
    });
    // The text handler does nothing, so a typed H0 takes effect only on Enter, through the action
    // listener.
    textField_valchoisie.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_valchoisie_textValueChanged(e);
      }
    });
    label_moyemp.setText("Moyenne");
    moyemp.setText("0.000");
    label_pvaleur.setText("p-valeur : ");
    pvaleur.setText("0.00");
    this.add(panel2, BorderLayout.EAST);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    this.add(panel4, BorderLayout.SOUTH);
    panel4.add(panel5, BorderLayout.NORTH);
    panel5.add(label_valchoisie, null);
    panel5.add(textField_valchoisie, null);
    panel5.add(label_moyemp, null);
    panel5.add(moyemp, null);
    panel5.add(label_pvaleur, null);
    panel5.add(pvaleur, null);
    panel4.add(panel6, BorderLayout.SOUTH);
    panel6.add(label_xmin, null);
    panel6.add(textField_xmin, null);
    panel6.add(label_xmax, null);
    panel6.add(textField_xmax, null);
    panel6.add(button_tirage, null);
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
   * Only changes the pointer: it becomes a hand over a draggable cursor. Hit tests allow delta=6
   * in data units along X (and along Y for the horizontal cursor), and deltayc=3 pixels around the
   * Ym axis line where the vertical cursors' handles sit.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float X=(float) 1. ;
    float delta = (float) 6. ;
    float deltayc = (float) 3. ;
    float deltath = (float) .01 ;
    float xc = e.getX() ;
    float yc = e.getY() ;
    X = canvas.xc2X(xc) ;
    canvas.xc2freqX(xc) ;
    float Y = (float) canvas.yc2Y(yc) ;
    canvas.yc2thY(yc) ;
      // The left cursor only counts as grabbable if moving the window to X keeps its right edge
      // inside (Xm, 0.95*XM); for example, with window 100..140 and X=101 the right edge would go
      // to 141.
      if(
     (X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc < canvas.Y2yc(canvas.Ym)+deltayc && yc > canvas.Y2yc(canvas.Ym)-deltayc && X + canvas.cursX_X[1]-canvas.cursX_X[0] > canvas.Xm && X + canvas.cursX_X[1]-canvas.cursX_X[0] < canvas.XM*.95 ) ||
     (X > canvas.cursX_X[1]-delta && X < canvas.cursX_X[1]+delta && yc < canvas.Y2yc(canvas.Ym)+deltayc && yc > canvas.Y2yc(canvas.Ym)-deltayc) ||
     (X > canvas.cursX_X[2]-delta && X < canvas.cursX_X[2]+delta && Y > canvas.cursX_Y[2]-delta && Y < canvas.cursX_Y[2]+delta) )
        {
          canvas.setCursor(new Cursor(Cursor.HAND_CURSOR)) ;
        }
      else
        {
          canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)) ;
        }
  }

  /**
   * Chooses which cursor a drag will move, testing left, then right, then horizontal, so the first
   * match wins when handles overlap.
   */
  void canvas_mousePressed(MouseEvent e) {
    float X=(float) 1. ;
    float delta = (float) 6. ;
    float deltayc = (float) 3. ;
    float deltath = (float) .01 ; /* ecart maximal en op\u00e9rant sur le niveau du seuil */
    float xc = e.getX() ;
    float yc = e.getY() ;
    X = canvas.xc2X(xc) ;
    canvas.xc2freqX(xc) ;
    float Y = (float) canvas.yc2Y(yc) ;
    canvas.yc2thY(yc) ;
  // Grabbing the left cursor slides the whole window. The right edge is set first, from the old
  // width, because setting the left first would change cursX_X[0] and so the width computed from
  // it.
  if(X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc < canvas.Y2yc(canvas.Ym)+deltayc && yc > canvas.Y2yc(canvas.Ym)-deltayc && X + canvas.cursX_X[1]-canvas.cursX_X[0] < canvas.XM) {
	canvas.setCurseurX_X((float) (X + canvas.cursX_X[1]-canvas.cursX_X[0]),1) ;
	canvas.setCurseurX_X((float) X,0) ;
        deplaced = true ;
        }
  else if (X > canvas.cursX_X[1]-delta && X < canvas.cursX_X[1]+delta && X > canvas.cursX_X[0]+delta && X > canvas.cursX_X[0]+3 && yc < canvas.Y2yc(canvas.Ym)+deltayc && yc > canvas.Y2yc(canvas.Ym)-deltayc )
        {
        // The right cursor is only taken when X lies more than 6 units right of the left cursor
        // (delta exceeds the 3 also tested), which keeps the window from collapsing.
        canvas.setCurseurX_X((float)X,1) ;
        deplaceg = true ;
        }
     else if(X > canvas.cursX_X[2]-delta && X < canvas.cursX_X[2]+delta && Y > canvas.cursX_Y[2]-delta && Y < canvas.cursX_Y[2]+delta)
        {
        canvas.setCurseurX_Y((float)Y ,2) ;
        deplaceh = true ;
        }
     // The fields show the cursors truncated to int, matching the integer indices calc_t_esperance
     // loops over.
     textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString()) ;
     textField_xmax.setText(new Integer((int) canvas.cursX_X[1]).toString()) ;
     labelres.setText(new Float((float)1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString()) ;
     canvas.repaint() ;
  } /* mousePressed */

  /**
   * Ends any drag by clearing every flag; the pointer shape is left for the next mouseMoved to
   * set.
   */
  void canvas_mouseReleased(MouseEvent e) {
    float X=(float) 1. ;
    float delta = (float) .3 ;
    float deltayc = (float) 3. ;
  deplaceg = false ;
  deplaced = false ;
  deplaceh = false ;
  deplacei = false ;
  deplacej = false ;
  canvas.repaint() ;
  }

  /**
   * Applies the move chosen at press time. Positions outside (Xm, XM), or a right edge within 3
   * units of the left cursor, are ignored, so the cursor stays at its last valid place.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float X=(float) 1. ;
    float delta = (float) 6. ;
    float deltayc = (float) 3. ;
    float deltath = (float) .01 ;
    float xc = e.getX() ;
    float yc = e.getY() ;
    X = canvas.xc2X(xc) ;
    canvas.xc2freqX(xc) ;
    float Y = (float) canvas.yc2Y(yc) ;
    canvas.yc2thY(yc) ;
 if(deplaced && X > (float) canvas.Xm && X < (float) canvas.XM && X + canvas.cursX_X[1]-canvas.cursX_X[0] < canvas.XM )
        {
        // Same order as in canvas_mousePressed: the right edge is set first, from the current
        // width.
        canvas.setCurseurX_X((float) (X + canvas.cursX_X[1]-canvas.cursX_X[0]),1) ;
        canvas.setCurseurX_X((float) X,0) ;
	canvas.setCursor(new Cursor(Cursor.HAND_CURSOR)) ;
  textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString()) ;
  textField_xmax.setText(new Integer((int) canvas.cursX_X[1]).toString()) ;
  labelres.setText(new Float((float)1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString()) ;
        }
  else if(deplaceg && X > (float) canvas.Xm && X < (float) canvas.XM && X > canvas.cursX_X[0]+3)
	{
	canvas.setCurseurX_X((float)X,1) ;
  textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString()) ;
  textField_xmax.setText(new Integer((int) canvas.cursX_X[1]).toString()) ;
  labelres.setText(new Float((float)1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString()) ;
	canvas.setCursor(new Cursor(Cursor.HAND_CURSOR)) ;
	}
  else if(deplaceh && Y > canvas.Ym && Y < canvas.YM)
        {
        // The horizontal cursor is kept strictly inside (Ym, YM).
        canvas.setCurseurX_Y((float)Y,2) ;
	canvas.setCursor(new Cursor(Cursor.HAND_CURSOR)) ;
        }
  canvas.repaint() ;
  } /* MouseDragged */

  /**
   * Asks the canvas for a new curve and redraws; the cursor positions are unchanged.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
  canvas.setCourbe() ;
  canvas.repaint() ;
  }

  void textField_valchoisie_textValueChanged(TextEvent e) {

  }

  /**
   * One-sample t test over canvas.courbe at indices cursX_X[0]..cursX_X[1] inclusive, against the
   * H0 level taken from the horizontal cursor.
   */
  void calc_t_esperance() {
	// Both ends are included, so a window of 100..140 gives n = 41.
	int n = (int) canvas.cursX_X[1] - (int) canvas.cursX_X[0] + 1 ;
        calcul calc = new calcul() ;
        double s2 = 0. ;  /* variance */
        double st_esp = 0. ;  /* statistique du t */
        double p_esp = 0. ;  /* proba p de la statistique du t */
	double hypnul = (double)canvas.cursX_Y[2] ;
	memp = 0. ;
        for (int i=(int)canvas.cursX_X[0] ; i<=(int)canvas.cursX_X[1] ; i++)
         {
          memp += canvas.courbe[i] ;
          s2 += canvas.courbe[i]*canvas.courbe[i] ;
         }
        memp = (memp) / (double)n ;
        // The variance uses divisor n (mean of squares minus the square of the mean). The (n-1) in
        // the next line turns this into the usual t = (mean-H0)/(s/sqrt(n)), with s from the n-1
        // sample variance.
        s2 = s2 / (double)n - memp * memp;
        // Example: mean 0.5, H0 0, s2 1 and n 41 give t = 0.5*sqrt(40) ≈ 3.16.
        st_esp = (double)(memp - hypnul) *  Math.sqrt((double)(n-1)/s2) ;
        // The value from calc.pt, with n-1 degrees of freedom, is folded to the smaller tail, so p
        // never exceeds 0.5.
        p_esp = calc.pt(st_esp,n-1) ;
        if (p_esp > 0.5)
         p_esp = 1. - p_esp ;
        // Rounded to three decimals: 0.01234 becomes round(12.34)/1000 = 0.012. H0 is also written
        // back to its text field, which fires only the empty text listener.
        pvaleur.setText(new Float((float) Math.round(p_esp*1000)/1000).toString()) ;
        textField_valchoisie.setText(new Float((float) Math.round(canvas.cursX_Y[2]*1000)/1000).toString()) ;
        moyemp.setText(new Float((float) Math.round(memp*1000)/1000).toString()) ;
  }

  void textField_valchoisie_actionPerformed(ActionEvent e) {
  try {
  // Out-of-range entries are ignored; text that is not a number is ignored until it parses.
  if (Float.valueOf(textField_valchoisie.getText()).floatValue() > canvas.Ym && Float.valueOf(textField_valchoisie.getText()).floatValue() < canvas.YM)
   {
   canvas.setCurseurX_Y((float) Float.valueOf(textField_valchoisie.getText()).floatValue(),2) ;
   canvas.repaint() ;
   }
  } catch (NumberFormatException ex) {
  }
  }

  /**
   * A typed minimum slides the whole window and keeps its width. It is accepted only if the new
   * left exceeds Xm and the new right stays below XM; for example, window 100..140 with input 120
   * moves to 120..160 when 160 < XM. Non-numeric text is ignored.
   */
  void textField_xmin_actionPerformed(ActionEvent e) {
  try {
  if (Float.valueOf(textField_xmin.getText()).floatValue() > (float) canvas.Xm && (float) Float.valueOf(textField_xmin.getText()).floatValue() + (float) canvas.cursX_X[1]-(float) canvas.cursX_X[0] < canvas.XM )
   {
   // The right edge is set first so the width is still computed from the old left cursor.
   canvas.setCurseurX_X((float) (Float.valueOf(textField_xmin.getText()).floatValue() + (float) canvas.cursX_X[1]-(float) canvas.cursX_X[0]),1) ;
   canvas.setCurseurX_X((float) Float.valueOf(textField_xmin.getText()).floatValue(),0) ;
   textField_xmax.setText(new Integer((int) canvas.cursX_X[1]).toString()) ;
   labelres.setText(new Float((float)1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString()) ;
   canvas.repaint() ;
   }
  } catch (NumberFormatException ex) {
  }
  }

  void textField_xmax_actionPerformed(ActionEvent e) {
  try {
  // The maximum must lie more than 3 above the left cursor and below XM; the left
  // cursor is untouched.
  if (Float.valueOf(textField_xmax.getText()).floatValue() > canvas.cursX_X[0] + 3 && Float.valueOf(textField_xmax.getText()).floatValue() < canvas.XM )
   {
   // Only the right cursor moves; the xmin field and the left cursor keep their values.
   canvas.setCurseurX_X((float) Float.valueOf(textField_xmax.getText()).floatValue(),1) ;
   labelres.setText(new Float((float)1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString()) ;
   canvas.repaint() ;
   }
  } catch (NumberFormatException ex) {
  }
  }
}
