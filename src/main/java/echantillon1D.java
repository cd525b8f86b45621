/*
 * Applet that shows a sampled curve on a canvas, lets the user pick how many data values to list,
 * and prints them in a text area. The count comes either from a text field kept within 1..200 or
 * from dragging a cursor on the canvas. Both paths move cursor index 1, refresh the text area with
 * affichageTableau over canvas.courbe, and repaint. The shuffle button calls melanger on the
 * canvas before refreshing the same way, and mouse and text events reach the handlers here through
 * small adapter classes.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class echantillon1D extends Applet
{

	// variables
	boolean isStandalone = false;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	Label label_button_tirage = new Label();
	Label label_xcompt = new Label();
	Label lespace = new Label("");
	Label lespace2 = new Label("");
	TextField textField_xcompt = new TextField();
	/**
	 * Four rows by 41 columns; it holds the listing built from canvas.courbe.
	 */
	TextArea _textAreaRes = new TextArea(4, 41);
	FlowLayout flowLayout1 = new FlowLayout();
	graph2dechantillon1D canvas;
	/**
	 * Set when a press lands on the cursor and cleared on release; drag events move the cursor
	 * only while it is set.
	 */
	boolean deplaceg = false;
	boolean deplaced = false;
	public float NBCHIFFRES = 10;
	Label label_cpy = new Label();
	Button button_tirage = new Button();
	Label _res = new Label("Données correspondantes :");
	Panel p3 = new Panel(new FlowLayout());
	Panel p4 = new Panel(new BorderLayout());

	//Construction the applet
	public echantillon1D()
	{
		_textAreaRes.setEditable(true);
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
		label_xcompt.setText("Nombre de données :");

		textField_xcompt.setText("150");

		canvas = new graph2dechantillon1D(this);

		button_tirage.setLabel("Mélanger");

		panel3.add(lespace, BorderLayout.SOUTH);
		panel3.add(label_cpy, null);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright Example Lab");
		add(panel1, BorderLayout.CENTER);
		canvas.addMouseListener(new echantillon1D_canvas_mouseAdapter(this));
		canvas.addMouseMotionListener(new echantillon1D_canvas_mouseMotionAdapter(this));
		textField_xcompt.addTextListener(new echantillon1D_textField_xcompt_textAdapter(this));
		panel2.setLayout(flowLayout1);
		panel1.setLayout(borderLayout2);
		panel2.add(label_xcompt, null);
		panel2.add(textField_xcompt, null);
		panel1.add(canvas, BorderLayout.CENTER);
		add(panel3, BorderLayout.NORTH);
		p3.add(button_tirage);
		p3.add(lespace2);
		p3.add(_res);
		p3.add(_textAreaRes);
		// Controls sit along the bottom: the count row on top of p4, with the button and the
		// listing to its right.
		p4.add(panel2, BorderLayout.NORTH);
		p4.add(p3, BorderLayout.EAST);
		add(p4, BorderLayout.SOUTH);

		button_tirage.addActionListener(new echantillon1D_canvas_actionListener(this));
		// setCourbe has to run before affichageTableau reads canvas.courbe; this first listing
		// shows 100 values whatever the field holds.
		canvas.setCourbe();
		_textAreaRes.setText(canvas.affichageTableau(canvas.courbe, 100));

	
	}

	//Get Applet information
	public String setAppletInfo()
	{
		return "Applet Information : en construction";
	}

	//Get parameter info
	public String[][] getParameterInfo()
	{
		return null;
	}

	/**
	 * Each of the three checks re-reads and re-parses the field, so after a clamp rewrites the
	 * text the later checks see the new value. For example, -5 becomes 1 and 350 becomes 200, and
	 * the following test then finds nothing to do. Text that is not a number at all, including an
	 * empty field, raises NumberFormatException and the event is ignored.
	 */
	void textField_xcompt_textValueChanged(TextEvent e)
	{
		try {

		if (Float.valueOf(textField_xcompt.getText()).floatValue() > 0 && Float.valueOf(textField_xcompt.getText()).floatValue() <= 200)
		{

			canvas.setCurseurX_X(Float.valueOf(textField_xcompt.getText()).floatValue(), 1);

			_textAreaRes.setText(canvas.affichageTableau(canvas.courbe, Integer.parseInt(textField_xcompt.getText())));
			canvas.repaint();
		}
		if (Float.valueOf(textField_xcompt.getText()).floatValue() <= 0)
		{
			textField_xcompt.setText("1");

			canvas.setCurseurX_X(1, 1);

			_textAreaRes.setText(canvas.affichageTableau(canvas.courbe, Integer.parseInt(textField_xcompt.getText())));
			canvas.repaint();
		}
		if (Float.valueOf(textField_xcompt.getText()).floatValue() > 200)
		{
			textField_xcompt.setText("200");

			canvas.setCurseurX_X(200, 1);

			_textAreaRes.setText(canvas.affichageTableau(canvas.courbe, Integer.parseInt(textField_xcompt.getText())));
			canvas.repaint();
		}
		} catch (NumberFormatException ex) {
		}
	}

	/**
	 * The reshuffle happens first; if the field does not hold an integer, parseInt throws and the
	 * listing is left as it was.
	 */
	void button_tirage_actionPerformed(ActionEvent e)
	{
		try {

		canvas.melanger();

		_textAreaRes.setText(canvas.affichageTableau(canvas.courbe, Integer.parseInt(textField_xcompt.getText())));
		canvas.repaint();

		} catch (NumberFormatException ex) {
		}
	}

	/**
	 * Hit test for the cursor. The horizontal tolerance delta is in data units after xc2X, while
	 * deltayc is in pixels around the screen row of canvas.Ym. Inside that box the hand cursor is
	 * shown.
	 */
	void canvas_mouseMoved(MouseEvent e)
	{
		float X = 1;
		float delta = 3;
		float deltayc = 3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		X = canvas.xc2X(xc);
		float Y = canvas.yc2Y(yc);
		if ((X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta) && (yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc))
		{
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));

		}

		else
		{
			canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

	}

	/**
	 * Uses the same hit box as mouseMoved, and X must also lie strictly between 0 and 200. The
	 * field shows one more than the truncated cursor position, so a cursor at 41.7 gives 42, while
	 * the listing uses the truncated 41.
	 */
	void canvas_mousePressed(MouseEvent e)
	{
		float X = 1;
		float delta = 3;
		float deltayc = 3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		X = canvas.xc2X(xc);
		float Y = canvas.yc2Y(yc);
		if ((X > canvas.cursX_X[1] - delta && X < canvas.cursX_X[1] + delta) && (yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc) && (X > 0 && X < 200))
		{
			canvas.setCurseurX_X(X, 1);
			textField_xcompt.setText(new Integer(1 + (int) canvas.cursX_X[1]).toString());
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			_textAreaRes.setText(canvas.affichageTableau(canvas.courbe, (int) canvas.cursX_X[1]));
			deplaceg = true;
			canvas.repaint();
		}

	}

	/**
	 * Clears both drag flags, so later drags are ignored until the next press on the cursor.
	 */
	void canvas_mouseReleased(MouseEvent e)
	{
		float X = 1;
		float delta = 3;
		float deltayc = 3;

		deplaceg = false;
		deplaced = false;
		canvas.repaint();

	}

	/**
	 * Follows the pointer only while a press started on the cursor and X stays inside (0, 200).
	 * Unlike the press, no vertical match is needed, so the pointer may drift off the cursor row
	 * during the drag.
	 */
	void canvas_mouseDragged(MouseEvent e)
	{
		float X = 1;
		float delta = 3;
		float deltayc = 3;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		X = canvas.xc2X(xc);
		float Y = canvas.yc2Y(yc);

		if (deplaceg && (X > 0 && X < 200))
		{
			canvas.setCurseurX_X(X, 1);
			textField_xcompt.setText(new Integer(1 + (int) canvas.cursX_X[1]).toString());
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));

			canvas.repaint();
			_textAreaRes.setText(canvas.affichageTableau(canvas.courbe, (int) canvas.cursX_X[1]));
		}

	}

}
