/*
 * Builds an applet around a dessin_tcor canvas and keeps one value, cursor 0 of cursY_Y, in step
 * between a text field, a draggable handle on the canvas and two buttons. Typing a number moves
 * the cursor. Pressing on the handle arms a drag, dragging moves the cursor and writes the rounded
 * value back into the field, and releasing disarms it. Each button calls a canvas drawing method,
 * then setCourbe, then repaint. The canvas is a static field created in jbInit, so init must run
 * before any handler is used.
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
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class correlation extends simulation {
	// initialisation en variable globale
	static dessin_tcor canvas;
	boolean isStandalone = false;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Button button_tirage = new Button("Tirage");
	Button buttonplus = new Button("+ 100");
	TextField textField_r = new TextField("0.5",5);
	Label label_cpy = new Label();
	Label label_r = new Label("r");
	boolean deplaceg = false;
	/**
	 * deplaced is set by a press on the handle and lets drag events move the cursor; both flags
	 * are cleared on release.
	 */
	boolean deplaced = false;
	public float NBCHIFFRES=100f;
	
	BorderLayout borderLayout1 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout();
	/**Initialize the applet*/
	public void init() {
		try {
			// Any exception from jbInit is printed and init returns, leaving whatever components
			// were added up to that point.
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**Component initialization*/
	private void jbInit() throws Exception {
		setLayout(borderLayout1);
		add(panel1, "South");
		panel1.add(label_r, null);
		panel1.add(textField_r, null);
		panel1.add(button_tirage, null);
		panel1.add(buttonplus, null);


		label_cpy.setFont(new Font("Dialog", 0, 8));
		label_cpy.setText("Copyright Demo Lab");
		add(panel3, "North");
		panel3.add(label_cpy, null);
		panel2.setLayout(gridLayout1);
		canvas = new dessin_tcor(this);

		// ecouteurs
		buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
		button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
		textField_r.addTextListener(new java.awt.event.TextListener() {
			public void textValueChanged(TextEvent e) {
				textField_r_textValueChanged(e);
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
		// panel2 uses a GridLayout, which ignores the "Center" constraint, so the canvas simply
		// fills the single grid cell.
		panel2.add(canvas, "Center");// ajoute le canvas
		 add(panel2,"Center");
	}
	/**Get Applet information*/
	public String getAppletInfo() {
	  return "Applet Information";
	}
	/** Get parameter info*/

	public String[][] getParameterInfo() {
	  return null;
	}
	
	/* Component content*/

void textField_r_textValueChanged(TextEvent e) {
	try {
	// The field is parsed once per comparison; a non-numeric or empty entry is ignored (left as
	// typed) until it parses.
	if (Float.valueOf(textField_r.getText()).floatValue() >= canvas.Ymc &&
		Float.valueOf(textField_r.getText()).floatValue() <= canvas.YMc
	) {
		// Values within the canvas range [Ymc, YMc] move cursor 0. Values outside that range but
		// inside [-1, 1] change nothing. Values beyond ±1 clamp both cursor and field, e.g. 1.7
		// becomes 1.
		canvas.setCurseurY_Y(Float.valueOf(textField_r.getText()).floatValue(),0);
	
	}
	else if (Float.valueOf(textField_r.getText()).floatValue()>1){
			canvas.setCurseurY_Y(1,0);
			textField_r.setText("1");
	}
	else if (Float.valueOf(textField_r.getText()).floatValue()<-1) {
			canvas.setCurseurY_Y(-1,0);
			textField_r.setText("-1");
	}
	// Repaint runs for every entry that parses, even when no branch changed the cursor.
	canvas.repaint();
	} catch (NumberFormatException ex) {
	}
 }
	
void button_tirage_actionPerformed(ActionEvent e) {
		// setCourbe comes after tirage and before repaint, so the painted curve is the one set
		// after tirage has run.
		canvas.tirage();
		canvas.setCourbe();
		canvas.repaint();
	}
	
void buttonplus_actionPerformed(ActionEvent e) {
		// Same sequence as the Tirage button, with tirageplus in place of tirage.
		canvas.tirageplus();
		canvas.setCourbe();
		canvas.repaint();
	}
	
void canvas_mouseMoved(MouseEvent e) {
	float X,Y;
	float deltax=(float)0.12;
	float deltay=(float)0.15;
		float  xc = (float)e.getX();
		float  yc = (float)e.getY();
		
		 X = canvas.xc2X(xc);
		 Y = canvas.yc2Y(yc);

		 // The hover test uses mixed units: Y must be within 0.15 of cursor 0 in data units, while
		 // the pixel x must lie between the pixel positions of data x XM+0.8-0.12 and XM+0.8+0.12.
		 if (Y<canvas.cursY_Y[0]+deltay &&
			 Y>canvas.cursY_Y[0]-deltay &&
			 xc<canvas.X2xc(canvas.XM+0.8f+deltax) && 
			xc>canvas.X2xc(canvas.XM+0.8f-deltax)
		 ) {
			canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
		 }
		 else {
			 canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
	}

void canvas_mouseReleased(MouseEvent e) {
	deplaceg=false;
	deplaced=false;
	}	
	
void canvas_mousePressed(MouseEvent e) {
	float X,Y;
	float deltax=(float)0.12;
	float deltay=(float)0.15;
		float  xc = (float)e.getX();
		float  yc = (float)e.getY();
		
		 X = canvas.xc2X(xc);
		 Y = canvas.yc2Y(yc);

		// This uses the same box as the hover test, and Y must also lie in [Ymc, YMc]. Only then
		// does the cursor jump to Y and a drag get armed; repaint runs either way.
		if (Y<canvas.cursY_Y[0]+deltay &&
		    Y>canvas.cursY_Y[0]-deltay &&
		    Y<=canvas.YMc && 
		    Y>=canvas.Ymc &&
		    xc<canvas.X2xc(canvas.XM+0.8f+deltax) && 
			xc>canvas.X2xc(canvas.XM+0.8f-deltax)
		 )   { 
			canvas.setCurseurY_Y(Y,0);
			deplaced = true;
		}
		canvas.repaint();
	}


void canvas_mouseDragged(MouseEvent e) {
	float X,Y;
	float deltax=(float)0.12;
	float deltay=(float)0.15;
		float  xc = (float)e.getX();
		float  yc = (float)e.getY();
		X = canvas.xc2X(xc);
		Y = canvas.yc2Y(yc);
			
		// A drag moves the cursor only while armed, and only when each event stays within 0.15 of
		// the cursor's current position and inside [Ymc, YMc]. A faster jump leaves the cursor in
		// place until the pointer returns near it. Unlike the press, x is not checked.
		if (deplaced && 
			Y<canvas.cursY_Y[0]+deltay &&
		    Y>canvas.cursY_Y[0]-deltay &&
		    Y<=canvas.YMc &&
		    Y>=canvas.Ymc)   
		    {     
			canvas.setCurseurY_Y(Y,0);
			canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
			canvas.repaint();
			// This rounds to two decimals: Y = 0.4567 gives Math.round(45.67) = 46, then 46/100f =
			// 0.46.
			textField_r.setText(""+Math.round(Y*100)/100f);
		}
		 
	}
	
	
}
