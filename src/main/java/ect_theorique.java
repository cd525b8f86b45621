/*
 * Applet built on FctRepWeibull whose canvas, a graph2dFctRepWeibull, shows one draggable point
 * stored in canvas.cursX_Y, with index 0 as its x and index 1 as its y. The mouse listeners are
 * FctRepWeibull adapter classes that receive this applet. When a press or drag lands within one
 * unit of the point, both coordinates are updated. setCourbeTheo, setesperance and setecarttype
 * then run in that order before the repaint.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;

public class ect_theorique extends FctRepWeibull
{
	boolean isStandalone = false;
	graph2dFctRepWeibull canvas;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label label_cpy = new Label();
	FlowLayout flowLayout1 = new FlowLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	boolean deplaceg = false;
	boolean deplaced = false;
	public float NBCHIFFRES = 10;

	//Construct the applet
	public ect_theorique()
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

	//Get parameter info
	public String[][] getParameterInfo()
	{
		return null;
	}

	//Component initialization
	private void jbInit() throws Exception
	{
		setLayout(borderLayout1);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright Example Lab");
		canvas = new graph2dFctRepWeibull(this);
		canvas.addMouseListener(new FctRepWeibull_canvas_mouseAdapter(this));
		canvas.addMouseMotionListener(new FctRepWeibull_canvas_mouseMotionAdapter(this));
		panel2.setLayout(flowLayout1);
		panel1.setLayout(borderLayout2);
		add(panel2, BorderLayout.SOUTH);
		add(panel1, BorderLayout.CENTER);
		panel1.add(canvas, BorderLayout.CENTER);
		add(panel3, BorderLayout.NORTH);
		panel3.add(label_cpy, null);

	}

	void canvas_mouseMoved(MouseEvent e)
	{
		float X = 1;
		float deltax = 1;
		float deltay = 1;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		// Pointer positions are shifted by the screen positions of the values 1.6 and 5 before
		// yc2Ycl and xc2Xca convert them, so X and Y are measured from those offsets.
		float Y = canvas.yc2Ycl(yc - canvas.Y2yc((float) 1.6));
		X = (float) canvas.xc2Xca(xc - canvas.X2xc((float) 5));
		// The hand cursor appears inside a box of one unit either side of the point on both axes.
		if ((Y < canvas.cursX_Y[1] + deltay && Y > canvas.cursX_Y[1] - deltay)
				&& (X < canvas.cursX_Y[0] + deltax && X > canvas.cursX_Y[0] - deltax))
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
		float deltax = 1;
		float deltay = 1;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		float Y = canvas.yc2Ycl(yc - canvas.Y2yc((float) 1.6));
		float X = (float) canvas.xc2Xca(xc - canvas.X2xc((float) 5));
		// A press must land in that box and keep both coordinates within 0..20, whereas dragging
		// uses the narrower range 0..10.
		if ((X < canvas.cursX_Y[0] + deltax && X > canvas.cursX_Y[0] - deltax) && (X >= 0 && X <= 20)
				&& (Y < canvas.cursX_Y[1] + deltay && Y > canvas.cursX_Y[1] - deltay) && (Y >= 0 && Y <= 20))
		{
			canvas.setCurseurX_Y(X, 0);
			canvas.setCurseurX_Y(Y, 1);
			canvas.setCourbeTheo();
			canvas.setesperance();
			canvas.setecarttype();
			canvas.repaint();
		}

	}

	/**
	 * Nothing to reset here: dragging keeps no flag and only requires the pointer to stay near the
	 * point.
	 */
	void canvas_mouseReleased(MouseEvent e)
	{

	}

	void canvas_mouseDragged(MouseEvent e)
	{
		float X = 1;
		float deltax = 1;
		float deltay = 1;
		float xc = (float) e.getX();
		float yc = (float) e.getY();
		float Y = canvas.yc2Ycl(yc - canvas.Y2yc((float) 1.6));
		X = (float) canvas.xc2Xca(xc - canvas.X2xc((float) 5));
		// With no drag flag, the point follows only while each move stays within one unit of its
		// last position, so a fast move that jumps out of the box stops the drag.
		if ((X < canvas.cursX_Y[0] + deltax && X > canvas.cursX_Y[0] - deltax) && (X >= 0 && X <= 10)
				&& (Y < canvas.cursX_Y[1] + deltay && Y > canvas.cursX_Y[1] - deltay) && (Y >= 0 && Y <= 10))
		{
			canvas.setCurseurX_Y(X, 0);
			canvas.setCurseurX_Y(Y, 1);
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			canvas.setCourbeTheo();
			canvas.setesperance();
			canvas.setecarttype();
			canvas.repaint();
		}

	}

}
