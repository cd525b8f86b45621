/*
 * Builds an applet with a dessin_d_chideux canvas, a p text field and a label that shows the
 * canvas distance() rounded to four decimals. Typing p in [0, 1] places cursor 1 of cursX_X at
 * p*8. Pressing or dragging on the canvas moves the cursors and writes the ratio
 * |cursX_X[1]/cursX_X[0]| back to the field to two decimals. Every accepted change calls setCourbe
 * before repaint and then refreshes the distance label. The canvas is static and created in
 * jbInit, so init must run before any handler.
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

public class d_chideux extends Applet {
	// initialisation en variable globale

	static dessin_d_chideux canvas;
	boolean isStandalone = false;
	Panel panel1 = new Panel();// panel complet
	TextField textField_p = new TextField(5);
	Label Label_dist = new Label();
	Label label_p = new Label();
	Label label_dist = new Label("Distance du chi-deux");
	Label lespace2 = new Label(" ");
	Panel panel2 = new Panel();// panel canvas
	Panel panel3 = new Panel();// panel label
	Panel panel4 = new Panel();
	Label label_cpy = new Label();
	/**
	 * deplaceg is set by a press on cursor 1 and lets drag events move it; it is cleared on
	 * release.
	 */
	boolean deplaceg = false;
	boolean deplaced = false;
	public float NBCHIFFRES = 100f;
	BorderLayout borderLayout1 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout();
	/** Initialize the applet */
	public void init() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/** Component initialization */
	private void jbInit() throws Exception {
		setLayout(borderLayout1);
		textField_p.setBackground(Color.white);
		textField_p.setText("0.5"); 
		label_p.setText("p");
		add(panel1, "South");
		panel1.add(label_p, null);
		panel1.add(textField_p, null);
		panel1.add(lespace2, null);
		panel1.add(label_dist, null);
		panel1.add(Label_dist, null);
		
		label_cpy.setFont(new Font("Dialog", 0, 8));
		label_cpy.setText("Copyright Demo Lab");
		add(panel3, "North");
		panel3.add(label_cpy, null);
		add(panel1, "South");
		panel2.setLayout(gridLayout1);
		canvas = new dessin_d_chideux(this);
		// ecouteurs
		textField_p.addTextListener(new java.awt.event.TextListener() {
			public void textValueChanged(TextEvent e) {
				textField_p_textValueChanged(e);
			}
		}
		);
		canvas.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				canvas_mouseReleased(e);
			}
			public void mousePressed(MouseEvent e) {
				canvas_mousePressed(e);
			}
		}

		);
		canvas.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				canvas_mouseMoved(e);
			}
			public void mouseDragged(MouseEvent e) {
				canvas_mouseDragged(e);
			}
		}

		);
		panel2.add(canvas, null);// ajoute le canvas
		add(panel2, "Center");
		// The distance is shown rounded to four decimals: distance() = 3.14159 gives
		// Math.round(31415.9) = 31416, then as float over 10000 gives 3.1416. Running it here
		// gives the label a value before any input.
		Label_dist.setText("" + (float)Math.round((canvas.distance()*10000))/10000);
	}
	/** Get parameter info */

	 public String[][] getParameterInfo() {
		 return null;
	}

	/**
	 * Component content
	 */
	void canvas_mouseMoved(MouseEvent e) {
		float X = 1f;
		float delta=(float)0.3;
		float deltayc=(float)3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		 X = canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		canvas.Y2yc(canvas.Ym);


		// Hover hit test: X must be within 0.3 data units of cursor 1, and the pixel y within 3
		// pixels of the pixel row of Ym.
		if (X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta && 
		  yc>canvas.Y2yc(canvas.Ym)-deltayc &&  yc<canvas.Y2yc(canvas.Ym)+deltayc) {
			canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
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
		float X = 1f;
		float delta=(float)0.3;
		float deltayc=(float)3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		 X = canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);

		// The press test matches the hover box and also requires X in [0, cursX_X[0]), so cursor 1
		// can only be placed below cursor 0.
		if (X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta
			&&  yc>canvas.Y2yc(canvas.Ym)-deltayc &&  yc<canvas.Y2yc(canvas.Ym)+deltayc
			&& X>=0 && X<canvas.cursX_X[0]
			)  {
		canvas.setCurseurX_X(X,1);
			deplaceg = true;
		}
		// This runs on every press, hit or not. The field gets |cursX_X[1]/cursX_X[0]| to two
		// decimals, e.g. 3/8 = 0.375 gives Math.round(37.5) = 38, shown as 0.38.
		textField_p.setText(""+Math.round(Math.abs(canvas.cursX_X[1]/canvas.cursX_X[0])*100)/100f);
		canvas.setCourbe();
		canvas.repaint();
		Label_dist.setText("" + (float)Math.round((canvas.distance()*10000))/10000);
	}
	void canvas_mouseDragged(MouseEvent e) {
		float X = 1f;
		float delta=(float)0.3;
		float deltayc=(float)3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		 X = canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		// This branch moves cursor 0 to the integer part of X, which must satisfy X > Xm and
		// (int)X <= XM.
		if (deplaced &&
			 X>canvas.Xm && (int)X<=canvas.XM
		 ) {
			// Cursor 1 is rescaled before cursor 0 changes because it reads the old cursX_X[0].
			// For example, X = 6.7, cursX_X[1] = 4 and cursX_X[0] = 8 give 6*4/8 = 3, then cursor
			// 0 becomes 6, keeping the ratio 0.5.
			canvas.setCurseurX_X((int)X * canvas.cursX_X[1]/canvas.cursX_X[0],1);
			canvas.setCurseurX_X((int)X,0);
			
			canvas.setCourbe();
			canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
			canvas.repaint();
			textField_p.setText(""+Math.round(Math.abs(canvas.cursX_X[1]/canvas.cursX_X[0])*100)/100f);
		}
		else if (
			deplaceg &&
			X >=canvas.Xm
			&& X<canvas.cursX_X[0]) {
			// This moves cursor 1 alone; X must stay in [Xm, cursX_X[0]), so it cannot reach or
			// pass cursor 0.
			canvas.setCurseurX_X(X,1);
			
			textField_p.setText(""+Math.round(Math.abs(canvas.cursX_X[1]/canvas.cursX_X[0])*100)/100f);
			canvas.setCourbe();
			canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
			canvas.repaint();
		}
		// The label is refreshed on every drag event, hit or not. A distance above 65 is shown as
		// the text ">65" instead of a number.
		Label_dist.setText("" + (float)Math.round((canvas.distance()*10000))/10000);
		if (canvas.distance()>65){Label_dist.setText(">65");}
	}


	void textField_p_textValueChanged(TextEvent e) {
		try {
		
		// Text that does not parse throws NumberFormatException and is ignored. A p in [0, 1] sets
		// cursor 1 to p*8, e.g. 0.5 gives 4. An entry below 0 or above 1 is rewritten as "0" or
		// "1", and this pass does not move the cursor.
		if (Float.valueOf(textField_p.getText()).floatValue() >= 0 
		 && Float.valueOf(textField_p.getText()).floatValue() <= 1) {
		 	canvas.setCurseurX_X(Float.valueOf(textField_p.getText()).floatValue()*8,1);
			canvas.setCourbe();
			canvas.repaint();
		}
		 else if
			(Float.valueOf(textField_p.getText()).floatValue() < 0
			) { 
				textField_p.setText("0");
				}
				else {textField_p.setText("1");
				}
		// The distance label is refreshed for every entry that parses, including ones that were
		// only rewritten.
		Label_dist.setText("" + (float)Math.round((canvas.distance()*10000))/10000); 
		} catch (NumberFormatException ex) {
		}
	}
}
