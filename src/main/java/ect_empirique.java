/*
 * Applet that computes statistics on a slice of a curve chosen between two cursors: cursor 0 is
 * the lower bound and cursor 1 the upper. Either bound can be set by typing into the min and max
 * fields or by dragging on the canvas. Each accepted change recomputes canvas.m with func and
 * canvas.ect with func2 over the two cursor positions, then shows them truncated to two decimals
 * in labelres and labelresu. The shuffle button rebuilds the curve with setCourbe and recomputes
 * with the current bounds, and deplaced and deplaceg record which cursor a press grabbed.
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

public class ect_empirique extends Applet
{

	//variable
	boolean isStandalone = false;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	BorderLayout borderLayout2 = new BorderLayout();
	Label label_xmin = new Label();
	TextField textField_xmin = new TextField();
	Label label_xmax = new Label();
	TextField textField_xmax = new TextField();
	FlowLayout flowLayout1 = new FlowLayout();
	graph2dect_empirique canvas;
	BorderLayout borderLayout1 = new BorderLayout();
	/**
	 * Set by a press on cursor 1; with it set, drags move the upper bound.
	 */
	boolean deplaceg = false;
	/**
	 * Set by a press on cursor 0; with it set, drags move the lower bound.
	 */
	boolean deplaced = false;
	public float NBCHIFFRES = 100;
	Panel panel3 = new Panel();
	Label label_cpy = new Label();
	Label labelmoy = new Label();
	Label labelres = new Label();
	Label labelect = new Label();
	Label labelresu = new Label();
	Button button_tirage = new Button();

	//Construct the applet
	public ect_empirique()
	{
	}

	//Initialize the applet
	public void init()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//Component initialization
	private void jbInit() throws Exception
	{
		setLayout(borderLayout1);
		label_xmin.setText("min");
		textField_xmin.setText("40");
		textField_xmin.addTextListener(new ect_empirique_textField_xmin_textAdapter(this));
		label_xmax.setText("   max");
		textField_xmax.setText("80");
		textField_xmax.addTextListener(new ect_empirique_textField_xmax_textAdapter(this));
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright Example Lab");
		canvas = new graph2dect_empirique(this);
		labelmoy.setText("Moyenne");

		// Placeholder text: jbInit computes no statistics, so these labels change only at the
		// first recomputation.
		labelres.setText("00000");

		labelect.setText("Ecart-type");

		labelresu.setText("00000");

		button_tirage.setLabel("Mélanger");
		button_tirage.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				button_tirage_actionPerformed(e);
			}
		});
		canvas.addMouseListener(new ect_empirique_canvas_mouseAdapter(this));
		canvas.addMouseMotionListener(new ect_empirique_canvas_mouseMotionAdapter(this));
		panel2.setLayout(flowLayout1);
		panel1.setLayout(borderLayout2);
		panel2.add(label_xmin, null);
		panel2.add(textField_xmin, null);
		panel2.add(label_xmax, null);
		panel2.add(textField_xmax, null);
		panel2.add(labelmoy, null);
		panel2.add(labelres, null);
		panel2.add(labelect, null);
		panel2.add(labelresu, null);
		panel2.add(button_tirage, null);
		panel1.add(canvas, BorderLayout.CENTER);
		panel3.add(label_cpy, null);
		panel1.add(panel3, BorderLayout.NORTH);

		add(panel1, BorderLayout.CENTER);
		add(panel2, BorderLayout.SOUTH);

	}
	//Get Applet information
	public String getAppletInfo()
	{
		return "Applet Information";
	}

	//Get parameter info
	public String[][] getParameterInfo()
	{
		return null;
	}

	/**
	 * Accepts the max only when it is positive, below canvas.XM and above the value typed in the
	 * min field, which is the text and not cursor 0. If either field fails to parse, as when it is
	 * empty, NumberFormatException is thrown and the change is ignored. The cursor and labels then
	 * stay as they were.
	 */
	void textField_xmax_textValueChanged(TextEvent e)
	{
		try {

		if (Float.valueOf(textField_xmax.getText()).floatValue() > 0 && Float.valueOf(textField_xmax.getText()).floatValue() < canvas.XM && Float.valueOf(textField_xmax.getText()).floatValue() > Float.valueOf(textField_xmin.getText()).floatValue())
		{
			// Decimal text that passed the Float checks above is truncated to an int.
			canvas.setCurseurX_X((int) Float.valueOf(textField_xmax.getText()).floatValue(), 1);
			canvas.m = canvas.func((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
			canvas.ect = canvas.func2((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
			// floor(x*100)/100 truncates rather than rounds: 3.14159 shows 3.14, and -1.234 shows
			// -1.24.
			labelres.setText("".concat(String.valueOf((float) Math.floor(canvas.m * 100) / 100)));

			labelresu.setText("".concat(String.valueOf((float) Math.floor(canvas.ect * 100) / 100)));
			canvas.repaint();
		}
		} catch (NumberFormatException ex) {
		}
	}

	/**
	 * Accepts the min when it is at least 0 and below the max field's value. Zero is allowed here,
	 * while the max must be strictly positive.
	 */
	void textField_xmin_textValueChanged(TextEvent e)
	{
		try {

		if (Float.valueOf(textField_xmin.getText()).floatValue() >= 0 && Float.valueOf(textField_xmin.getText()).floatValue() < Float.valueOf(textField_xmax.getText()).floatValue())
		{

			canvas.setCurseurX_X((int) Float.valueOf(textField_xmin.getText()).floatValue(), 0);
			canvas.m = canvas.func((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
			canvas.ect = canvas.func2((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
			labelres.setText("".concat(String.valueOf((float) Math.floor(canvas.m * 100) / 100)));

			labelresu.setText("".concat(String.valueOf((float) Math.floor(canvas.ect * 100) / 100)));
			canvas.repaint();
		}
		} catch (NumberFormatException ex) {
		}
	}

	void canvas_mouseMoved(MouseEvent e)
	{
		float X = 1;
		float delta = 2;
		float deltayc = 3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		X = canvas.xc2X(xc);
		float Y = canvas.yc2Y(yc);
		// && binds tighter than ||, so this reads as: near cursor 0 on the marker row, or near
		// cursor 1 on that row. delta 2 is in data units and deltayc 3 is in pixels.
		if ((X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta) && (yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc) || (X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta) && (yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc))
		{
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));

		}
		else
		{
			canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

	}

	void canvas_mousePressed(MouseEvent e)
	{
		float X = 1;
		float delta = 2;
		float deltayc = 3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		X = canvas.xc2X(xc);
		float Y = canvas.yc2Y(yc);
		// Cursor 0 is tested first, so a press that is within range of both cursors, possible when
		// they are less than four units apart, grabs the lower one. The new position is truncated
		// to an int and must stay from 0 up to, but not including, cursor 1.
		if ((X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta) && (yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc) && (X >= 0 && X < canvas.cursX_X[1]))
		{
			canvas.setCurseurX_X((int) X, 0);
			deplaced = true;
		}
		else if ((X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta) && (yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc) && (X > canvas.cursX_X[0] && X < (float) canvas.XM))
		{
			// Cursor 1 moves only when the press stays above cursor 0 and below canvas.XM.
			canvas.setCurseurX_X((int) X, 1);
			deplaceg = true;
		}
		// Repaints on every press, even one that missed both cursors.
		canvas.repaint();
	}

	void canvas_mouseReleased(MouseEvent e)
	{
		float X = 1;
		float delta = 0.3F;
		float deltayc = 3;

		deplaceg = false;
		deplaced = false;
	}

	void canvas_mouseDragged(MouseEvent e)
	{
		float X = 1;
		float delta = 2;
		float deltayc = 3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		X = canvas.xc2X(xc);
		float Y = canvas.yc2Y(yc);
		// When dragged, cursor 0 is bounded below by canvas.Xm, whereas a press allows anything
		// from 0.
		if (deplaced && X >= canvas.Xm && X < canvas.cursX_X[1])
		{
			canvas.setCurseurX_X((int) X, 0);
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));

		}
		else if (deplaceg && X > canvas.cursX_X[0] && X < canvas.XM)
		{
			canvas.setCurseurX_X((int) X, 1);
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}	
		
		// This runs after every drag event, even when neither flag is set, so the fields and
		// labels always follow the current cursors; the (int) cast truncates any fractional part.
		textField_xmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
		textField_xmax.setText(new Integer((int) canvas.cursX_X[1]).toString());

		canvas.m = canvas.func((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
		canvas.ect = canvas.func2((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
		labelres.setText("".concat(String.valueOf((float) Math.floor(canvas.m * 100) / 100)));
		labelresu.setText("".concat(String.valueOf((float) Math.floor(canvas.ect * 100) / 100)));
	}



	/**
	 * Leaves both cursors where they are and recomputes the statistics over the rebuilt curve.
	 */
	void button_tirage_actionPerformed(ActionEvent e)
	{
		canvas.setCourbe();
		canvas.m = canvas.func((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
			canvas.ect = canvas.func2((int) canvas.cursX_X[0], (int) canvas.cursX_X[1], canvas.courbe);
			labelres.setText("".concat(String.valueOf((float) Math.floor(canvas.m * 100) / 100)));
			labelresu.setText("".concat(String.valueOf((float) Math.floor(canvas.ect * 100) / 100)));
			canvas.repaint();
       
	}

}
