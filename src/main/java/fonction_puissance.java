/*
 * Applet, extending densiteExponen, around a graph2densitefonction_puissance canvas with two
 * cursors: cursor 0's X position sets n and cursor 1's Y position sets the seuil. Each cursor is
 * set either by typing in its text field or by pressing and dragging it on the canvas, and the
 * mouse handlers write the new value back into the matching field. After a change the canvas
 * recomputes its curve with setCourbeProbas and repaints. The button toggles canvas.bilateral and
 * recomputes the curve in the same way.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class fonction_puissance extends densiteExponen {
  boolean isStandalone = false;
  graph2densitefonction_puissance canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_m = new Label(" seuil");
  Label label_n = new Label("n");
  Label label_cpy = new Label();
  TextField textField_m = new TextField("0.5", 4);
  TextField textField_n = new TextField("10", 4);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  boolean deplace0=false;
  boolean deplace1=false;
  public float NBCHIFFRES=100;
  Button button1 = new Button();
  FlowLayout flowLayout2 = new FlowLayout();

  //Construct the applet
  public fonction_puissance() {
  }
  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {e.printStackTrace(); }
  }
  //Component initialization
  private void jbInit() throws Exception
  {
  	this.setLayout(borderLayout1);
    label_m.setText("seuil");
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemplar");
    canvas=new graph2densitefonction_puissance(this);
    // This text is set before the text listeners are attached, so the initial value does not pass
    // through textField_m_textValueChanged.
    textField_m.setText("0.05");
    button1.setLabel("Bilateral");
    button1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button1_actionPerformed(e);
      }
    });
   canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
   canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    textField_m.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_m_textValueChanged(e);
      }
    });
    textField_n.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_n_textValueChanged(e);
      }
    });
    panel1.setLayout(borderLayout2);
    panel2.setLayout(flowLayout2);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(button1, null);
    panel2.add(label_n, null);
    panel2.add(textField_n, null);
    panel2.add(label_m, null);
    panel2.add(textField_m, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  void textField_m_textValueChanged(TextEvent e) {
    try {
    // Non-numeric text, including partially typed input such as ".", is ignored (left as
    // typed) until it parses.
    float s=Float.valueOf(textField_m.getText()).floatValue();
    // Only values strictly between canvas.Ym and canvas.YM move cursor 1; values at or beyond
    // those bounds leave the cursor and curve unchanged.
    if (s>canvas.Ym && s<canvas.YM) {
	 	  canvas.setCurseurX_Y(s,1);
	 	  canvas.setCourbeProbas();
  	  canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  void textField_n_textValueChanged(TextEvent e) {
    try {
    // Empty or non-integer text, for example while the field is being cleared, is ignored
    // until it parses.
    int n=Integer.valueOf(textField_n.getText()).intValue();
    // Accepts 2 through 100 inclusive; "1" or "101" parse but change nothing.
    if (n>1 && n<101) {
	 	  canvas.setCurseurX_X((float)n,0);
	 	  canvas.setCourbeProbas();
  	  canvas.repaint();
    }
    } catch (NumberFormatException ex) {
    }
  }

  /**
   * Each cursor has its own coordinate mapping (xc2Xcurs/yc2Ycurs with its index), so the pointer
   * is converted once per cursor. The hand shows when the pointer lies within 1 unit in X and 0.1
   * in Y of a cursor and inside that cursor's allowed range: the X range for cursor 0, the Y range
   * for cursor 1. Because && binds tighter than ||, each cursor's conditions stay grouped.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float deltax=1;
    float deltay=(float).1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    float X0=canvas.xc2Xcurs(xc,0);
    float Y0=canvas.yc2Ycurs(yc,0);
    float X1=canvas.xc2Xcurs(xc,1);
    float Y1=canvas.yc2Ycurs(yc,1);

    if ((X0>canvas.cursX_X[0]-deltax && X0<canvas.cursX_X[0]+deltax && Y0>canvas.cursX_Y[0]-deltay && Y0<canvas.cursX_Y[0]+deltay) &&
    			(X0>canvas.Xmcurs[0] && X0<canvas.XMcurs[0]) ||
        (X1>canvas.cursX_X[1]-deltax && X1<canvas.cursX_X[1]+deltax && Y1>canvas.cursX_Y[1]-deltay && Y1<canvas.cursX_Y[1]+deltay) &&
    			(Y1>canvas.Ymcurs[1] && Y1<canvas.YMcurs[1])) {
      canvas.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
    }
    else {
      canvas.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  void canvas_mousePressed(MouseEvent e) {
    float deltax=1;
    float deltay=(float).1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    float X=canvas.xc2Xcurs(xc,0);
    float Y=canvas.yc2Ycurs(yc,0);
    // On a grab of cursor 0, the field receives the truncated X, so 12.7 becomes "12", and
    // deplace0 arms dragging.
    if (X>canvas.cursX_X[0]-deltax && X<canvas.cursX_X[0]+deltax && Y>canvas.cursX_Y[0]-deltay && Y<canvas.cursX_Y[0]+deltay &&
    			X>canvas.Xmcurs[0] && X<canvas.XMcurs[0]) {
      canvas.setCurseurX_X(X,0);
	 	  textField_n.setText(""+(int)X);
	 	  deplace0=true;
  	  canvas.repaint();
    }
    // Cursor 1 is tested on its own, so a press that hits both handles arms both drags.
    X=canvas.xc2Xcurs(xc,1);
    Y=canvas.yc2Ycurs(yc,1);
    if (X>canvas.cursX_X[1]-deltax && X<canvas.cursX_X[1]+deltax && Y>canvas.cursX_Y[1]-deltay && Y<canvas.cursX_Y[1]+deltay &&
    			Y>canvas.Ymcurs[1] && Y<canvas.YMcurs[1]) {
      canvas.setCurseurX_Y(Y,1);
	 	  // Rounds to 1/NBCHIFFRES. With NBCHIFFRES=100, Y=0.0537 gives Math.round(5.37)=5, and
	 	  // 5/100f gives 0.05.
	 	  textField_m.setText(""+(Math.round(Y*NBCHIFFRES)/NBCHIFFRES));
	 	  canvas.setCourbeProbas();
  	  canvas.repaint();
	 	  deplace1=true;
    }
  }

  /**
   * Clearing both flags means later drags move nothing until a press lands on a handle again.
   */
  void canvas_mouseReleased(MouseEvent e) {
    deplace0=false;
    deplace1=false;
  }

  void canvas_mouseDragged(MouseEvent e) {
    float deltax=(float)1;
    float deltay=(float)1;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    float X=canvas.xc2Xcurs(xc,0);
    float Y=canvas.yc2Ycurs(yc,0);
    // Only a cursor grabbed in canvas_mousePressed follows the drag, and only while its converted
    // value stays strictly inside its bounds; beyond them it keeps its last value.
    if (deplace0 && X>canvas.Xmcurs[0] && X<canvas.XMcurs[0]) {
      canvas.setCurseurX_X(X,0);
	 	  textField_n.setText(""+(int)X);
	 	  canvas.setCourbeProbas();
      canvas.repaint();
    }
    X=canvas.xc2Xcurs(xc,1);
    Y=canvas.yc2Ycurs(yc,1);
    if (deplace1 && Y>canvas.Ymcurs[1] && Y<canvas.YMcurs[1]) {
      canvas.setCurseurX_Y(Y,1);
	 	  textField_m.setText(""+(Math.round(Y*NBCHIFFRES)/NBCHIFFRES));
	 	  canvas.setCourbeProbas();
      canvas.repaint();
    }
  }

  /**
   * After the toggle, the label names the mode now in effect, and the curve is recomputed for that
   * mode.
   */
  void button1_actionPerformed(ActionEvent e) {
    canvas.bilateral=!canvas.bilateral;
    if (canvas.bilateral)
    	 button1.setLabel("Bilateral");
    else
    	 button1.setLabel("Unilateral");
    canvas.setCourbeProbas();
    canvas.repaint();
  }
}
