/*
 * An applet with two bound cursors on a graph2ddiag_boite canvas, set through the n min and n max
 * fields or by dragging on the axis, plus a Mélanger button. Typed input moves a cursor only when
 * it passes a range check, while the mouse handlers move a cursor and then rewrite both fields
 * from the cursor positions. The flags deplaced and deplaceg carry the grabbed cursor from
 * mousePressed through mouseDragged to mouseReleased.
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
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class diag_boite extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Panel panel4 = new Panel();
  Label label_cpy = new Label();
  Label label_xmin = new Label("n min");
  Label label_xmax = new Label("n max");
  Label lespace1 = new Label("  ");
  Label lespace2 = new Label("  ");
  TextField textField_xmin = new TextField("100",4);
  TextField textField_xmax = new TextField("150",4);
  graph2ddiag_boite canvas;
  /**
   * True while the upper cursor (index 1) is held.
   */
  boolean deplaceg = false;
  /**
   * True while the lower cursor (index 0) is held.
   */
  boolean deplaced = false;
  public float NBCHIFFRES = 10;
  Button button_tirage = new Button("Mélanger");

//Initialisation de l'applet 	initialization of the applet
  public void init() {
    try  {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
	    }
  }

//Composant d'initialisation Component initialization
  private void jbInit() throws Exception  {
		    // Created first because the mouse listeners below are registered on it.
		    canvas = new graph2ddiag_boite(this);
	    setLayout(new BorderLayout());
	    panel1.setLayout(new BorderLayout());
	    panel2.setLayout(new BorderLayout());
	    panel4.setLayout(new FlowLayout());
	    label_cpy.setFont(new Font("Dialog", 0, 8));
	    label_cpy.setText("Copyright Example Lab");
	    // The button uses an inline listener; the other controls use separate adapter classes.
	    button_tirage.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		  button_tirage_actionPerformed(e);
 	    }
	    });
	    canvas.addMouseListener(new diag_boite_canvas_mouseAdapter(this));
	    canvas.addMouseMotionListener(new diag_boite_canvas_mouseMotionAdapter(this));
	    textField_xmax.addTextListener(new diag_boite_textField_xmax_textAdapter(this));
	    textField_xmin.addTextListener(new diag_boite_textField_xmin_textAdapter(this));
	    add(panel2, BorderLayout.SOUTH);
	    panel2.add(panel4, BorderLayout.CENTER);
	    panel4.add(label_xmin, null);
	    panel4.add(textField_xmin, null);
	    panel4.add(lespace1, null);
	    panel4.add(label_xmax, null);
	    panel4.add(textField_xmax, null);
	    panel4.add(lespace2, null);
	    panel4.add(button_tirage, null);
	    add(panel1, BorderLayout.CENTER);
	    panel1.add(canvas, BorderLayout.CENTER);
	    add(panel3, BorderLayout.NORTH);
	    panel3.add(label_cpy, null);
	  }

  //Get parametres Info
  public String getAppletInfo() {
	    return "Applet Information";
	  }

  // Get parameter 
  public String[][] getParameterInfo() {
	    return null;
	  }

  //Function which manages absissa
  //this function say if the number is too big or not
  //it adjust the slider
	void textField_xmax_textValueChanged(TextEvent e) {
	    try {
	    // The typed upper bound applies only when it is at least the lower cursor and below 376;
	    // any other value, or text that does not parse, leaves cursor 1 and the field as they are.
	    if(Float.valueOf(textField_xmax.getText()).floatValue() >= canvas.cursX_X[0] && Float.valueOf(textField_xmax.getText()).floatValue() < 376) {
		      canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
		      canvas.repaint();
	    }
	    } catch (NumberFormatException ex) {
	    }
	 }
  //Function which manages absissa
  //the value must lie between Xm and the max slider
  // adjust the slider
	void textField_xmin_textValueChanged(TextEvent e) {
	    try {
	    // The typed lower bound must lie between canvas.Xm and the upper cursor, both inclusive;
	    // e.g. with cursors at 100 and 150, typing 160 changes nothing.
	    if(Float.valueOf(textField_xmin.getText()).floatValue() >= canvas.Xm  && Float.valueOf(textField_xmin.getText()).floatValue() <= canvas.cursX_X[1] ) {
		      canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
		      canvas.repaint();
	    }
	    } catch (NumberFormatException ex) {
	    }

	}

  //Fonction deplacement de la souris sur l'axe des X
  // mouse movement on the x axis
  // --------------------------
	void canvas_mouseMoved(MouseEvent e)  {
		    // Hover test: within 3 data units of a cursor horizontally and 3 pixels of the axis
		    // line at Y2yc(Ym) shows a hand.
		    float X = 1,y =1,delta = 3,deltayc = 3,xc,yc;
		
		    xc = (float) e.getX();
		    yc = (float) e.getY();
		    X = canvas.xc2X(xc);
	    y = canvas.yc2Y (yc);
		    if ((X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc ) || (X > canvas.cursX_X[1]-delta && X < canvas.cursX_X[1]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc))  {
			      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		    } else  {
			      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    }
	}

  // Function detecting the movement of the sliders
  //-------------------------------------------	
	void canvas_mousePressed(MouseEvent e) {
		    float X = 1,y =1,delta = 3,deltayc = 3,xc,yc;
		
		    xc = (float) e.getX();
		    yc = (float) e.getY();
		    X = canvas.xc2X(xc);
		    y = canvas.yc2Y (yc);
		    // Cursor 0 is checked first and wins when both grab zones overlap; it may go from Xm
		    // up to the upper cursor, and cursor 1 from the lower cursor up to just below 376.
		    if (X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc && X >= canvas.Xm && X <= canvas.cursX_X[1]) {
			      canvas.setCurseurX_X(X,0);
			      deplaced = true;
		    } else if (X > canvas.cursX_X[1]-delta && X < canvas.cursX_X[1]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc && X >= canvas.cursX_X[0] && X < 376) {
			      canvas.setCurseurX_X(X,1);
			      deplaceg = true;
		    }
			
		    // Both fields are rewritten on every press, even one that grabbed nothing; the int
		    // cast truncates, so a cursor at 120.8 shows 120.
		    textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
		    textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
	    canvas.repaint();
	  }

  //Function detecting when the sliders are released
  //---------------------
	void canvas_mouseReleased(MouseEvent e) {
		    // Unlike a press or drag, release does not repaint.
		    deplaceg = false;
		    deplaced = false;
	  }

  //Action given when a slider is dragged
  // -------------
	void canvas_mouseDragged(MouseEvent e)  {
		    float X = 1,y =1,delta = 3,deltayc = 3,xc,yc;
		
		    xc = (float) e.getX();
		    yc = (float) e.getY();
		    X = canvas.xc2X(xc);
		    y = canvas.yc2Y (yc);
		    // Only the grabbed cursor follows the pointer, within the same bounds as on the press;
		    // outside them the cursor stays put but the fields are still rewritten.
		    if (deplaced && X >= canvas.Xm && X <= canvas.cursX_X[1]) {
			      canvas.setCurseurX_X(X,0);
			      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		    } else if (deplaceg && X >= canvas.cursX_X[0] && X < 376) {
			      canvas.setCurseurX_X(X,1);
			      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			    }
			
		    textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
		    textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
	    canvas.repaint();
	  }

  // function which shuffle the numbers 
  // -----------------
  void button_tirage_actionPerformed(ActionEvent e) {
    // repaint only queues a redraw, so the drawing usually runs after canvas.setCourbe on the next
    // line.
    canvas.repaint();
		    canvas.setCourbe();
	  }
}
