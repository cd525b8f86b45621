/*
 * Interactive applet that shows a curve on a graph canvas, lets the user set a window [n min, n
 * max] and a level, and displays the mean and amplitude the canvas computes for them. Every input
 * path follows the same order: move a canvas cursor with setCurseurX_X or setCurseurX_Y, call
 * canvas.IDC(), then read canvas.m and canvas.interv into the labels and repaint. The input paths
 * are the three text fields, mouse press and drag on the canvas, and the Melange button. Cursor
 * indices 0 and 1 are the window ends on the x axis, and index 2 is the level handle. A press sets
 * one of three drag flags, dragging reads it and release clears them all.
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

public  class IDCMoyenneAsymptotique  extends Applet {

  /**
   * False here, so getParameter reads applet parameters rather than JVM system properties.
   */
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_alpha = new Label();
  TextField textField_alpha = new TextField();
  Label label_cpy = new Label();
  graph2dIDCMoyenneAsymptotique canvas;

  /**
   * Drag mode chosen in canvas_mousePressed: deplaced moves the whole window, deplaceg moves only
   * the right end, deplaceThermo moves the level.
   */
  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplaceThermo=false;

   /**
    * With 10 the displayed mean is truncated to one decimal; 100 would keep two.
    */
   public float NBCHIFFRES=10; //facteur d'arrondi pour l'affichage de la moyenne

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
  Label amplitude = new Label();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Returns def when the applet has no parameter with that key.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public IDCMoyenneAsymptotique() {
  }
  //Initialize the applet
  public void init() {
    try {
      // Any exception while building the interface is printed and swallowed, so the applet still
      // starts with whatever was built.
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
    textField_alpha.addTextListener(new IDCMoyenneAsymptotique_textField_alpha_textAdapter(this));
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright ACME");
    // The canvas takes this applet in its constructor and must exist before the mouse listeners
    // are added and before any handler runs, since all of them read its fields.
    canvas=new graph2dIDCMoyenneAsymptotique(this);
    canvas.addMouseListener(new IDCMoyenneAsymptotique_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new IDCMoyenneAsymptotique_canvas_mouseMotionAdapter(this));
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
    textField_xmax.setText("150");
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
    labelres.setText("0000.0");
    label1.setFont(new Font("Monospaced", 1, 12));
    label1.setText("Amplitude");
    amplitude.setText("0000.0000");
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
    panel6.add(amplitude, null);
    panel6.add(button_tirage, null);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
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
   * A non-numeric entry is ignored (left as typed) until it parses; values outside [Ymin,
   * Ymax] are ignored without feedback.
   */
  void textField_alpha_textValueChanged(TextEvent e) {
    try {
    if(     (Float.valueOf(textField_alpha.getText())).floatValue()>=canvas.Ymin
        &&  (Float.valueOf(textField_alpha.getText())).floatValue()<=canvas.Ymax
      )
      {
         
          canvas.setCurseurX_Y((Float.valueOf(textField_alpha.getText())).floatValue(),2);
          canvas.IDC();
			// The amplitude label shows 2 × canvas.interv; only it is refreshed here, so a level
			// change leaves the mean label as it was.
			amplitude.setText( (new Float(canvas.interv*2)).toString());

	       canvas.repaint();
      }
    } catch (NumberFormatException ex) {
    }
  }

  void textField_xmax_textValueChanged(TextEvent e) {
    try {
    // Accepts n max when 0 <= n max < XM and n max - n min >= 30; with n min at 50, any value from
    // 80 up passes. An unparsable n min also lands in the catch, so n max is not applied.
    if  ((Float.valueOf(textField_xmax.getText())).floatValue()>=0
       && (Float.valueOf(textField_xmax.getText())).floatValue()<canvas.XM
       &&(Float.valueOf(textField_xmax.getText())).floatValue()-
       (Float.valueOf(textField_xmin.getText())).floatValue()>=30)
    {

        canvas.setCurseurX_X((Float.valueOf(textField_xmax.getText())).floatValue(),1);
        canvas.IDC();
		// Truncation toward zero: m = 12.37 gives floor(123.7) = 123, times 0.1 = 12.3, so the
		// label shows "12.3".
		labelres.setText((new Float((float)(1/NBCHIFFRES)*Math.floor((float)(canvas.m)*NBCHIFFRES))).toString() );
       	amplitude.setText( (new Float(canvas.interv*2)).toString());
		canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  void textField_xmin_textValueChanged(TextEvent e) {
    try {
    // Accepts n min when it is above Xm, n max is below XM and n min <= n max - 30; with n max at
    // 150, n min may go up to 120.
    if  ((Float.valueOf(textField_xmin.getText())).floatValue()>canvas.Xm
		 &&(Float.valueOf(textField_xmax.getText())).floatValue()<canvas.XM
         &&(Float.valueOf(textField_xmin.getText())).floatValue()<=
         (Float.valueOf(textField_xmax.getText())).floatValue()-30)
         {
             canvas.setCurseurX_X((Float.valueOf(textField_xmin.getText())).floatValue(),0);
             canvas.IDC();
			 labelres.setText((new Float((float)(1/NBCHIFFRES)*Math.floor((float)(canvas.m)*NBCHIFFRES))).toString() );
			  amplitude.setText( (new Float(canvas.interv*2)).toString());
			  canvas.repaint();
         }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * Hover hit test that uses the same tolerances as canvas_mousePressed: delta is in data X units,
   * deltayc in pixels around the axis row at Ym, and deltath in the level's YII units.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float X=(float)1;
    float delta=(float)6;
    float deltayc=(float)3;
    float deltath=(float)0.1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    X=canvas.xc2X(xc);
    float Y=canvas.yc2Y(yc);
    float YII=canvas.yc2YII(yc);

    // Left handle: the hand cursor appears only if sliding the window there keeps its right end
    // between Xm and 95% of XM.
    if  (
		(X>canvas.cursX_X[0]-delta)
        && (X<canvas.cursX_X[0]+delta)
        && (yc>(float)canvas.Y2yc(canvas.Ym)-deltayc)
        && (yc<(float)canvas.Y2yc(canvas.Ym)+deltayc)
        && ((X+canvas.cursX_X[1]-canvas.cursX_X[0])>canvas.Xm)
		&&((X+canvas.cursX_X[1]-canvas.cursX_X[0])<canvas.XM*0.95)
        )
          {
          canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }

    else if
        (
		 (X>canvas.cursX_X[1]-delta)
        && (X<canvas.cursX_X[1]+delta)
        && (yc>(float)canvas.Y2yc(canvas.Ym)-deltayc)
        && (yc<(float)canvas.Y2yc(canvas.Ym)+deltayc)
        )
        {
          canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));

        }

    else if
        ((X>canvas.cursX_X[2]-delta)
        && (X<canvas.cursX_X[2]+delta)
        && (YII>canvas.cursX_Y[2]-deltath)
        && (YII<canvas.cursX_Y[2]+deltath)
        && (YII>canvas.Ymin)
        && (YII<canvas.Ymax)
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
   * Picks the handle under the pointer and arms the matching drag flag. The right handle also
   * requires X to be more than delta past the left handle.
   */
  void canvas_mousePressed(MouseEvent e) {
    float X=(float)1;
    float delta=(float)6;
    float deltayc=(float)3;
    float deltath=(float)0.1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    X=canvas.xc2X(xc);
    float Y=canvas.yc2Y(yc);
    float YII=canvas.yc2YII(yc);

    if  (
		(X>canvas.cursX_X[0]-delta)
        && (X<canvas.cursX_X[0]+delta)
        && (yc>(float)canvas.Y2yc(canvas.Ym)-deltayc)
        && (yc<(float)canvas.Y2yc(canvas.Ym)+deltayc)
        && ((X+canvas.cursX_X[1]-canvas.cursX_X[0])<canvas.XM)
        )
          {
            // The right end is set first because its new value uses the old left end: with ends 50
            // and 150 and a press at X = 55, the right end becomes 155, then the left end becomes
            // 55.
            canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
	        canvas.setCurseurX_X(X,0);
            deplaced=true;

        }

    else if
        (
		(X>canvas.cursX_X[1]-delta)
        && (X<canvas.cursX_X[1]+delta)
        && (X>canvas.cursX_X[0]+delta)
        && (yc>(float)canvas.Y2yc(canvas.Ym)-deltayc)
        && (yc<(float)canvas.Y2yc(canvas.Ym)+deltayc)
        )
          {
            canvas.setCurseurX_X(X,1);
            deplaceg=true;

        }
    else if
        ((X>canvas.cursX_X[2]-delta)
        && (X<canvas.cursX_X[2]+delta)
        && (YII>canvas.cursX_Y[2]-deltath)
        && (YII<canvas.cursX_Y[2]+deltath)
        && (YII>canvas.Ymin)
        && (YII<canvas.Ymax)
        )
          {
           canvas.setCurseurX_Y(YII,2);
           deplaceThermo=true;
       }
	 // Runs even when no handle was hit, so every press recomputes and rewrites all fields and
	 // labels.
	 canvas.IDC();

	 // The int cast truncates, so a window end of 54.8 is shown as 54.
	 textField_xmin.setText((new Integer((int)canvas.cursX_X[0])).toString());
     textField_xmax.setText((new Integer((int)canvas.cursX_X[1])).toString());
	 textField_alpha.setText((new Float(canvas.cursX_Y[2])).toString());
     labelres.setText((new Float((float)(1/NBCHIFFRES)*Math.floor((float)(canvas.m)*NBCHIFFRES))).toString() );
	 amplitude.setText( (new Float(canvas.interv*2)).toString());
     canvas.repaint();
  }

  /**
   * Releasing ends any drag, so a later drag that did not start on a handle changes nothing.
   */
  void canvas_mouseReleased(MouseEvent e) {
    deplaceg=false;
    deplaced=false;
    deplaceThermo=false;
    canvas.repaint();
  }

  /**
   * Acts only in the mode armed by the last press; a drag position outside the allowed range is
   * ignored rather than clamped.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float X=(float)1;
    float delta=(float)6;
    float deltayc=(float)3;
    float deltath=(float)0.1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    X=canvas.xc2X(xc);
    float Y=canvas.yc2Y(yc);
    float YII=canvas.yc2YII(yc);

    if  (deplaced
        && X>canvas.Xm
        && X<canvas.XM
        && (X+canvas.cursX_X[1]-canvas.cursX_X[0])<canvas.XM
         )
        {
            // Whole-window drag keeps the width cursX_X[1] - cursX_X[0] and is refused if the
            // right end would reach XM.
            canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
            canvas.setCurseurX_X(X,0);
            canvas.IDC();
            canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			amplitude.setText( (new Float(canvas.interv*2)).toString());
            canvas.repaint();
            textField_xmin.setText((new Integer((int)canvas.cursX_X[0])).toString());
            textField_xmax.setText((new Integer((int)canvas.cursX_X[1])).toString());
            labelres.setText((new Float((float)(1/NBCHIFFRES)*Math.floor((float)(canvas.m)*NBCHIFFRES))).toString() );
		 }
    else if  (  deplaceg
             && X>canvas.Xm
             && X<canvas.XM
             && X>canvas.cursX_X[0]+delta
             && (X-canvas.cursX_X[0])>=30
             )
  		
             {
            // Right-end drag keeps at least 30 between the ends, the same minimum that the text
            // fields enforce.
            canvas.setCurseurX_X(X,1);
            canvas.IDC();
            textField_xmax.setText((new Integer((int)canvas.cursX_X[1])).toString());
   			 labelres.setText((new Float((float)(1/NBCHIFFRES)*Math.floor((float)(canvas.m)*NBCHIFFRES))).toString() );
            canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			amplitude.setText( (new Float(canvas.interv*2)).toString());
            canvas.repaint();
        }

    else if  (deplaceThermo
             && YII>canvas.Ymin
             && YII<canvas.Ymax
             )
             {
            // The level moves only strictly inside (Ymin, Ymax), and the text field is then
            // rewritten with the new level.
            canvas.setCurseurX_Y(YII,2);
            canvas.IDC();
            textField_alpha.setText((new Float(canvas.cursX_Y[2])).toString());
            canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			amplitude.setText( (new Float(canvas.interv*2)).toString());
            canvas.repaint();
		}
  }

  void button_tirage_actionPerformed(ActionEvent e) {

     // setCourbe must come before IDC so that the mean and amplitude are computed from the state
     // setCourbe leaves.
     canvas.setCourbe();
     canvas.IDC();
	 labelres.setText((new Float((float)(1/NBCHIFFRES)*Math.floor((float)(canvas.m)*NBCHIFFRES))).toString() );
	 amplitude.setText( (new Float(canvas.interv*2)).toString());
     canvas.repaint();
  }




}
