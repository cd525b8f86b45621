/*
 * Lays out an applet with a graph2dFctRepWeibull canvas, alpha and lambda text fields, and a label
 * for the canvas distance(). The cursor cursX_Y holds alpha at index 0 and lambda at index 1.
 * Typing either value, or pressing or dragging the point on the canvas, updates that cursor,
 * recomputes the curves with setCourbeTheo and setCourbeEmp, and repaints. Field edits also
 * refresh the distance label to four decimals, while canvas moves write both parameters back to
 * their fields to two decimals. Listeners are attached through adapter classes that receive this
 * applet.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class d_kolmogorovsmirnov extends FctRepWeibull {
  boolean isStandalone = false;
  graph2dFctRepWeibull canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_thermo = new Label();
  Label label_Alpha = new Label("alpha");
  Label label_Lambda = new Label("lambda");
  Label label_cpy = new Label();
  Label label_dist = new Label("Distance de Kolmogorov-Smirnov");
  Label lespace1 = new Label(" ");
  Label lespace2 = new Label(" ");
  TextField textField_Alpha = new TextField("1.4",5);
  TextField textField_Lambda = new TextField("6.8",5);
  Label Label_dist = new Label();   
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES=10f;
  
  /**Construct the applet*/
  public d_kolmogorovsmirnov() {
  }
  /**Initialize the applet*/
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**Get parameter info*/
  public String[][] getParameterInfo() {
    return null;
  }
  /**Component initialization*/
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Demo Lab");
    canvas = new graph2dFctRepWeibull(this);
    canvas.addMouseListener(new FctRepWeibull_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new FctRepWeibull_canvas_mouseMotionAdapter(this));
    textField_Lambda.addTextListener(new FctRepWeibull_textField_Lambda_textAdapter(this));
    textField_Alpha.addTextListener(new FctRepWeibull_textField_Alpha_textAdapter(this));
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    add(panel2, BorderLayout.SOUTH);
    panel2.add(label_Alpha, null);
    panel2.add(textField_Alpha, null);
    panel2.add(lespace1, null);
    panel2.add(label_Lambda, null);
    panel2.add(textField_Lambda, null);
    panel2.add(lespace2, null);
    panel2.add(label_dist, null);
    panel2.add(Label_dist, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas,BorderLayout.CENTER);
    this.add(panel3,BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    // The distance label starts with fixed text rather than a distance() call. Only a field edit
    // replaces it, because the canvas handlers do not touch this label.
    Label_dist.setText("0.0770");
   }
  
void textField_Lambda_textValueChanged(TextEvent e) {
	try {
	// Both parameters are limited to [0, 10], and text that cannot be parsed is ignored (left as
	// typed) until it parses.
	if (Float.valueOf(textField_Lambda.getText()).floatValue() >= 0
		&&
		Float.valueOf(textField_Lambda.getText()).floatValue() <= 10
	) {
		// Index 1 of cursX_Y holds lambda.
		canvas.setCurseurX_Y(Float.valueOf(textField_Lambda.getText()).floatValue(),1);
	}

	else if (Float.valueOf(textField_Lambda.getText()).floatValue()>10){
			canvas.setCurseurX_Y(10,1);
			textField_Lambda.setText("10");
	}
	else if (Float.valueOf(textField_Lambda.getText()).floatValue()<0) {
			canvas.setCurseurX_Y(0,1);
			textField_Lambda.setText("0");
	}
	// Both curves are recomputed before repaint and before distance() is read. The label rounds to
	// four decimals, e.g. 0.07704 gives Math.round(770.4) = 770, shown as 0.077.
	canvas.setCourbeTheo();
	canvas.setCourbeEmp();
	canvas.repaint();
	Label_dist.setText("" + (float)Math.round((canvas.distance()*10000))/10000);
	} catch (NumberFormatException ex) {
	}
 }
 
 void textField_Alpha_textValueChanged(TextEvent e) {
	try {
	if (Float.valueOf(textField_Alpha.getText()).floatValue() >= 0
		&&
		Float.valueOf(textField_Alpha.getText()).floatValue() <= 10
	) {
		// Index 0 holds alpha. Clamping works as for lambda, e.g. 12 becomes 10 and the field is
		// rewritten to "10".
		canvas.setCurseurX_Y(Float.valueOf(textField_Alpha.getText()).floatValue(),0);
	}

	else if (Float.valueOf(textField_Alpha.getText()).floatValue()>10){
			canvas.setCurseurX_Y(10,0);
			textField_Alpha.setText("10");
	}
	else if (Float.valueOf(textField_Alpha.getText()).floatValue()<0) {
			canvas.setCurseurX_Y(0,0);
			textField_Alpha.setText("0");
	}
	canvas.setCourbeTheo();
	canvas.setCourbeEmp();
	canvas.repaint();
	Label_dist.setText("" + (float)Math.round((canvas.distance()*10000))/10000);
	} catch (NumberFormatException ex) {
	}
}
 
 void canvas_mouseMoved(MouseEvent e) {
	float X,Y;	
	float deltax=(float)1;
	float deltay=(float)1;
		float  xc = (float)e.getX();
		float  yc = (float)e.getY();

		 // The pointer position is taken relative to the pixel position of data x 216 and data y
		 // 1.6, then converted by xc2Xca and yc2Ycl. The results are compared with alpha (X) and
		 // lambda (Y).
		 Y=canvas.yc2Ycl(yc-canvas.Y2yc(1.6f));
		 X= canvas.xc2Xca(xc-canvas.X2xc(216));

		 // The hover box extends 1 unit on each side of the point, on both axes.
		 if (Y<canvas.cursX_Y[1]+deltay &&
		 Y>canvas.cursX_Y[1]-deltay	&& 
		 X<canvas.cursX_Y[0]+deltax &&
		 X>canvas.cursX_Y[0]-deltax ) {			
			canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
		  }
		  else {
			  canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			  }
		
	}

  void canvas_mousePressed(MouseEvent e) {
        float X,Y;
	    float deltax=(float)1;
	    float deltay=(float)1;
		float  xc = (float)e.getX();
		float  yc = (float)e.getY();
		 Y =canvas.yc2Ycl(yc-canvas.Y2yc(1.6f));
		 X=canvas.xc2Xca(xc-canvas.X2xc(216));

		// A press within 1 unit of the point sets both parameters together, provided X and Y each
		// lie in [0, 20]. A press anywhere else does nothing.
		if (X<canvas.cursX_Y[0]+deltax &&
		 X>canvas.cursX_Y[0]-deltax &&
		 X>=0 && X<=20 && 
		 Y<canvas.cursX_Y[1]+deltay && 
		 Y>canvas.cursX_Y[1]-deltay &&
		 Y>=0 && Y<=20
		 ) {
		canvas.setCurseurX_Y(X,0);
		
		canvas.setCurseurX_Y(Y,1);
		// Each field shows two decimals, e.g. X = 1.456 gives Math.round(145.6) = 146, shown as
		// 1.46.
		textField_Alpha.setText(""+Math.round(X*100)/100f);
		textField_Lambda.setText(""+Math.round(Y*100)/100f);
		canvas.setCourbeEmp();
		canvas.setCourbeTheo();
		canvas.repaint();
		}
				
	}
	
	/**
	 * Nothing is reset here, because dragging in this class relies on no armed flag.
	 */
	void canvas_mouseReleased(MouseEvent e) {
	}

  void canvas_mouseDragged(MouseEvent e) {
	float X,Y;	
    float deltax=(float)1;
	float deltay=(float)1;
		float  xc = (float)e.getX();
		float  yc = (float)e.getY();
		Y=canvas.yc2Ycl(yc-canvas.Y2yc(1.6f));
		X=canvas.xc2Xca(xc-canvas.X2xc(216));
		 // Dragging needs no press flag. Each event must land within 1 unit of the current point,
		 // with both values in [0, 10], the same limit the text fields apply. A faster move leaves
		 // the point where it is until the pointer comes back near it.
		 if (X<canvas.cursX_Y[0]+deltax &&
			 X>canvas.cursX_Y[0]-deltax &&
			 X>=0 && X<=10 &&
			 Y<canvas.cursX_Y[1]+deltay &&
			 Y>canvas.cursX_Y[1]-deltay &&
			 Y>=0 && Y<=10) {
			canvas.setCurseurX_Y(X,0);
			canvas.setCurseurX_Y(Y,1);
			canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
			textField_Alpha.setText(""+Math.round(X*100)/100f);
			textField_Lambda.setText(""+Math.round(Y*100)/100f);
			canvas.setCourbeEmp();
			canvas.setCourbeTheo();
			canvas.repaint();
		 }
	}	  
}
