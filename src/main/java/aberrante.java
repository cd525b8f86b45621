/*
 * Applet that lets the user drag one point, cursor 0 of a graph2dAberrante canvas, and shows its
 * coordinates in two labels beneath the canvas. A press inside the point's hit box snaps its
 * coordinates to one decimal, calls setCourbe() and sets deplace. Drags repeat that while the
 * pointer stays inside the canvas bounds, and release clears the flag. The labels are rewritten
 * from cursX_X[0] and cursX_Y[0] after every press and drag.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class aberrante extends Applet
{
	boolean isStandalone=false;
	Panel panel1=new Panel();
	Panel panel2=new Panel();
	BorderLayout borderLayout2=new BorderLayout();
	Label label_aberrant_val1=new Label();
	Label label_Aberrant1=new Label();
	Label label_aberrant_val=new Label();
	Label label_Aberrant2=new Label();
	Label label_Aberrant=new Label();
	Label _lespace1=new Label("");
	FlowLayout flowLayout1=new FlowLayout();
	/**
	 * Static, so every instance of this applet loaded by the same class loader shares one canvas,
	 * and each jbInit call replaces it.
	 */
	static graph2dAberrante canvas;
	BorderLayout borderLayout1=new BorderLayout();
	boolean deplace=false;   //indique que l'on deplace le point aberrant
	public int i;
	public float NBCHIFFRES=10f;
	Label label_cpy1=new Label();
	Panel panel4=new Panel();
	//Construct the applet
	
	public aberrante()
	{
	}
	
	//Initialize the applet
	public void init()
	{
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//Component initialization
	private void jbInit() throws Exception
	{
		this.setLayout(borderLayout1);
		canvas=new graph2dAberrante(this);
		canvas.addMouseMotionListener(new MouseMotionAdapter()
		{
			public void mouseMoved(MouseEvent e)
			{
				canvas_mouseMoved(e);
			}
			public void mouseDragged(MouseEvent e)
			{
				canvas_mouseDragged(e);
			}
		});
		canvas.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				canvas_mouseReleased(e);
			}
			public void mousePressed(MouseEvent e)
			{
				canvas_mousePressed(e);
			}
		});
		panel2.setLayout(flowLayout1);
		panel1.setLayout(borderLayout2);
		label_aberrant_val1.setForeground(Color.red);
		label_aberrant_val1.setText("200.0");
		this.setBackground(Color.white);
		this.setForeground(Color.black);
		panel2.setForeground(Color.red);
		flowLayout1.setHgap(0);
		flowLayout1.setVgap(0);
		canvas.setBackground(Color.white);
		label_Aberrant1.setText("X =");
		label_aberrant_val.setText("200.0");
		label_Aberrant2.setText("Y =");
		label_Aberrant.setText("Valeur aberrante");
		label_cpy1.setText("Copyright Demo Lab");
		label_cpy1.setFont(new java.awt.Font("Dialog", 0, 8));
		// Labels are added Y before X, so label_aberrant_val shows the Y value and
		// label_aberrant_val1 the X value. Both read "200.0" until the first press.
		this.add(panel2, BorderLayout.SOUTH);
		panel2.add(label_Aberrant, null);
		panel2.add(label_Aberrant2, null);
		panel2.add(label_aberrant_val, null);
		panel2.add(_lespace1, null);
		panel2.add(label_Aberrant1, null);
		panel2.add(label_aberrant_val1, null);
		this.add(panel1, BorderLayout.CENTER);
		panel1.add(canvas, BorderLayout.CENTER);
		this.add(panel4, BorderLayout.NORTH);
		panel4.add(label_cpy1, null);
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
	 * Clearing deplace stops later drags from moving the point until a press lands on it again.
	 */
	void canvas_mouseReleased(MouseEvent e)
	{
		this.deplace=false;
		canvas.repaint();
	}
	
	void canvas_mousePressed(MouseEvent e)
	{
		float X=1f;
		float delta=3f;
		float deltayc=3f;
		float xc=(float)e.getX();
		float yc=(float)e.getY();
		X=canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		// The hit box is ±3 canvas units around the point on both axes. Math.floor(X*10)/10 rounds
		// down to one decimal, so 12.37 becomes 12.3 and -1.25 becomes -1.3. setCourbe() follows
		// both setters.
		if(X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && Y>canvas.cursX_Y[0]-delta && Y<canvas.cursX_Y[0]+delta)
		{
			canvas.setCurseurX_X((float)Math.floor(X*10)/10,0);
			canvas.setCurseurX_Y((float)Math.floor(Y*10)/10,0);
			canvas.setCourbe();
			this.deplace=true;
		}
		label_aberrant_val.setText(new Float(canvas.cursX_Y[0]).toString());
		label_aberrant_val1.setText(new Float(canvas.cursX_X[0]).toString());
		canvas.repaint();
	}
	
	void canvas_mouseMoved(MouseEvent e)
	{
		float X=1f;
		float delta=3f;
		float deltayc=3;
		float xc=(float)e.getX();
		float yc=(float)e.getY();
		X=canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		// Same ±3 box as canvas_mousePressed, used here only to switch between the hand and
		// default pointer.
		if(X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && Y>canvas.cursX_Y[0]-delta && Y<canvas.cursX_Y[0]+delta)
			canvas.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
		else
			canvas.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}
	
	void canvas_mouseDragged(MouseEvent e)
	{
		float X=1f;
		float delta=3f;
		float deltayc=3f;
		float xc=(float)e.getX();
		float yc=(float)e.getY();
		X=canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		// Requires a prior press on the point and a pointer strictly inside Xm..XM and Ym..YM.
		// Outside that range the point keeps its last position, while the canvas still repaints
		// and the labels refresh.
		if(this.deplace && X>canvas.Xm && X<canvas.XM && Y>canvas.Ym && Y<canvas.YM)
		{
			canvas.setCurseurX_X((float)Math.floor(X*10)/10,0);
			canvas.setCurseurX_Y((float)Math.floor(Y*10)/10,0);
			canvas.setCourbe();
			canvas.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
		}
		canvas.repaint();
		label_aberrant_val.setText(new Float(canvas.cursX_Y[0]).toString());
		label_aberrant_val1.setText(new Float(canvas.cursX_X[0]).toString());
	}
}
