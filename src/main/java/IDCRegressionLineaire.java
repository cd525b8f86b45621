/*
 * Builds an applet around a graph2dIDCRegressionLineaire canvas with a level field, a sample-size
 * field and a Melange button, and turns mouse and text input into moves of the canvas cursors. A
 * press converts the pointer through the canvas mappings and sets deplaceh or deplacee when it
 * hits cursor 2 or cursor 3. Drags then move only the flagged cursor while it stays in range, and
 * release clears the flags. Cursor 2's vertical value is echoed in the level field and cursor 3's
 * horizontal value in the sample-size field. Each change of cursor 3, like the button, reassigns
 * canvas.courbe from trie() before repainting.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class IDCRegressionLineaire extends Applet
{
	boolean isStandalone=false;
	Panel panel1=new Panel();
	Panel panel2=new Panel();
	BorderLayout borderLayout2=new BorderLayout();
	FlowLayout flowLayout1=new FlowLayout();
	/**
	 * Static, so all instances of this applet loaded by the same class loader share one canvas,
	 * and each jbInit call replaces it with one bound to its own instance.
	 */
	static graph2dIDCRegressionLineaire canvas;
	BorderLayout borderLayout1=new BorderLayout();
	boolean deplaceg=false;   //indique que l'on tire la droite g en translation
	boolean deplaced=false;   //indique que l'on tire la droite d en translation
	boolean deplaceh=false;    //indique que l'on deplace le curseur du niveau
	boolean deplacee=false;    //indique que l'on deplace le curseur de la taille d'echantillon
	public int i;
	public float NBCHIFFRES=10f;
	Panel panel3=new Panel();
	Panel panel4=new Panel();
	Label label_cpy=new Label();
	Label label_alpha=new Label();
	TextField textField_alpha=new TextField();
	Label label_taille_ech=new Label();
	TextField textField_ech=new TextField();
	Button button_tirage=new Button();
	//Construct the applet
	
	public IDCRegressionLineaire()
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
		label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
		label_cpy.setText("Copyright Demo Lab");
		label_alpha.setText("Niveau");
		textField_alpha.setText("0.9");
		textField_alpha.addTextListener(new TextListener()
		{
			public void textValueChanged(TextEvent e)
			{
				textField_alpha_textValueChanged(e);
			}
		});
		button_tirage.setLabel("Melange");
		button_tirage.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				button_tirage_actionPerformed(e);
			}
		});
		canvas=new graph2dIDCRegressionLineaire(this);
		label_taille_ech.setText("Taille echantillon");
		textField_ech.setText("20");
		textField_ech.addTextListener(new TextListener()
		{
			public void textValueChanged(TextEvent e)
			{
				textField_ech_textValueChanged(e);
			}
		});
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
		panel3.setFont(new java.awt.Font("Dialog", 0, 10));
		panel2.setFont(new java.awt.Font("Dialog", 0, 10));
		this.add(panel1, BorderLayout.CENTER);
		panel1.add(canvas, BorderLayout.CENTER);
		panel1.add(panel4,BorderLayout.SOUTH);
		panel4.add(label_alpha,null);
		panel4.add(textField_alpha,null);
		panel4.add(label_taille_ech, null);
		panel4.add(textField_ech, null);
		this.add(panel3, BorderLayout.NORTH);
		panel3.add(label_cpy, null);
		this.add(panel2, BorderLayout.SOUTH);
		panel2.add(button_tirage, null);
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
	 * Accepts the typed level only when it parses and lies strictly between canvas.Ymth and
	 * canvas.YMth. Input such as an empty field or "0,9" throws NumberFormatException and is
	 * ignored, which leaves cursor 2 where it was.
	 */
	void textField_alpha_textValueChanged(TextEvent e)
	{
		try
		{
			if(Float.valueOf(textField_alpha.getText()).floatValue()>canvas.Ymth && Float.valueOf(textField_alpha.getText()).floatValue()<canvas.YMth)
			{
				canvas.setCurseurX_Y(Float.valueOf(textField_alpha.getText()).floatValue(),2);
				canvas.repaint();
			}
		}
		catch(NumberFormatException ex)
		{
		}
	}
	
	void textField_ech_textValueChanged(TextEvent e)
	{
		// Any value inside Xmec..XMec is passed on as typed, if at least 3 as on the mouse path.
		try
		{
			if(Float.valueOf(textField_ech.getText()).floatValue()>canvas.Xmec && Float.valueOf(textField_ech.getText()).floatValue()<canvas.XMec && Float.valueOf(textField_ech.getText()).floatValue()>=3)
			{
				canvas.setCurseurX_X(Float.valueOf(textField_ech.getText()).floatValue(),3);
				// The curve is reassigned only after cursor 3 has moved, in the same order as the
				// mouse handlers.
				canvas.courbe=canvas.trie();
				canvas.repaint();
			}
		}
		catch(NumberFormatException ex)
		{
		}
	}
	
	/**
	 * Clearing every drag flag means later drags move nothing until a new press lands on a cursor.
	 */
	void canvas_mouseReleased(MouseEvent e)
	{
		this.deplaceg=false;
		this.deplaced=false;
		this.deplaceh=false;
		this.deplacee=false;
		canvas.repaint();
	}
	
	void canvas_mousePressed(MouseEvent e)
	{
		float X=1f;
		float delta=3f;
		float deltayc=3f;
		float deltath=.1f;
		float deltaec=30f;
		float xc=(float)e.getX();
		float yc=(float)e.getY();
		X=canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		float Yth=canvas.thc2TH(yc);
		float Xec=canvas.echc2ECH(xc);
		// A press within ±3 units of cursor 0 or cursor 1 grabs neither of the others. Otherwise
		// cursor 2 is tried first (±3 in X, ±0.1 in Yth), then cursor 3 (±30 in Xec, ±3 in Y, and
		// Xec at least 3).
		if(!(X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && Y>canvas.cursX_Y[0]-delta && Y<canvas.cursX_Y[0]+delta) && !(X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta && Y>canvas.cursX_Y[1]-delta && Y<canvas.cursX_Y[1]+delta))
		{
			if(X>canvas.cursX_X[2]-delta && X<canvas.cursX_X[2]+delta && Yth>canvas.cursX_Y[2]-deltath && Yth<canvas.cursX_Y[2]+deltath)
			{
				canvas.setCurseurX_Y(Yth,2);
				this.deplaceh=true;
			}
			else if(Xec>canvas.cursX_X[3]-deltaec && Xec<canvas.cursX_X[3]+deltaec && Y>canvas.cursX_Y[3]-delta && Y<canvas.cursX_Y[3]+delta && Xec>=3)
			{
				canvas.setCurseurX_X(Xec,3);
				canvas.courbe=canvas.trie();
				this.deplacee=true;
				// The field shows cursX_X[3] cast to int, which truncates toward zero, so 12.7
				// displays as "12".
				textField_ech.setText(new Integer((int)canvas.cursX_X[3]).toString());
			}
		}
		// Runs whether or not a cursor was hit, so the level field is refreshed on every press.
		textField_alpha.setText(new Float(canvas.cursX_Y[2]).toString());
		canvas.repaint();
	}
	
	
	/**
	 * Uses the hit boxes of canvas_mousePressed for cursors 2 and 3 (±3 and ±0.1, ±30 and ±3) to
	 * switch between the hand and default pointer.
	 */
	void canvas_mouseMoved(MouseEvent e)
	{
		float X=1f;
		float delta=3f;
		float deltayc=3;
		float deltath=.1f;
		float deltaec=30f;
		float xc=(float)e.getX();
		float yc=(float)e.getY();
		X=canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		float Yth=canvas.thc2TH(yc);
		float Xec=canvas.echc2ECH(xc);
		if((X>canvas.cursX_X[2]-delta && X<canvas.cursX_X[2]+delta && Yth>canvas.cursX_Y[2]-deltath && Yth<canvas.cursX_Y[2]+deltath)||(Xec>canvas.cursX_X[3]-deltaec && Xec<canvas.cursX_X[3]+deltaec && Y>canvas.cursX_Y[3]-delta && Y<canvas.cursX_Y[3]+delta))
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
		float Yth=canvas.thc2TH(yc);
		float Xec=canvas.echc2ECH(xc);
		// Only the cursor flagged by the last press moves, and only while the pointer stays
		// strictly inside its range: Ymth..YMth for the level, Xmec..XMec and at least 3 for the
		// sample size. Outside it the cursor keeps its last position, yet the canvas repaints and
		// the level field refreshes.
		if(!(deplaced && X>canvas.Xm && X<canvas.XM && Y>canvas.Ym && Y<canvas.YM)&&!(deplaceg && X>canvas.Xm && X<canvas.XM && Y>canvas.Ym && Y<canvas.YM))
		{
			if(deplaceh && Yth>canvas.Ymth && Yth<canvas.YMth)
			{
				canvas.setCurseurX_Y(Yth,2);
				canvas.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
			}
			else if(deplacee && Xec>canvas.Xmec && Xec<canvas.XMec && Xec>=3)
			{
				canvas.setCurseurX_X(Xec,3);
				canvas.courbe=canvas.trie();
				canvas.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
				textField_ech.setText(new Integer((int)canvas.cursX_X[3]).toString());
			}
		}
		canvas.repaint();
		textField_alpha.setText(new Float(canvas.cursX_Y[2]).toString());
		
	}
	
	void button_tirage_actionPerformed(ActionEvent e)
	{
		// Reassigns canvas.courbe and repaints without touching any cursor or field.
		canvas.courbe=canvas.trie();
		canvas.repaint();
	}
	
	void button_reajustement_actionPerformed(ActionEvent e)
	{
		// After optimaux(), cursors 0 and 1 are placed on the line bmin + amin·x at x = 15 and x =
		// 55. With bmin = 2 and amin = 0.5 they land at (15, 9.5) and (55, 29.5).
		canvas.optimaux();
		canvas.setCurseurX_X(15f,0);
		canvas.setCurseurX_Y(canvas.bmin+canvas.amin*15f,0);
		canvas.setCurseurX_X(55f,1);
		canvas.setCurseurX_Y(canvas.bmin+canvas.amin*55f,1);
		canvas.repaint();
	}
}
