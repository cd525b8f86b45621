/*
 * Builds an applet whose canvas plots a curve set by a mean and a standard deviation, edited
 * either by typing in two text fields or by dragging two cursors on the canvas. Cursor 0 of the
 * canvas sits at the mean and cursor 1 at mean plus deviation, so the deviation is read back as
 * their distance. Each edit path moves the cursors first, then calls setCourbe and repaint, and
 * mouse edits write the rounded values back into the fields. Drag state is kept in two flags set
 * on press and cleared on release.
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


public class lnormale extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Label label_Moyenne = new Label();
  TextField textField_Moyenne = new TextField();
  Label label_Ecart = new Label();
  TextField textField_Ecart = new TextField();
  FlowLayout flowLayout1 = new FlowLayout();
  graph2dloi canvas;
  BorderLayout borderLayout1 = new BorderLayout();

  /**
   * Set by mousePressed when the press hits cursor 1 (deplaceg) or cursor 0 (deplaced), and read
   * by mouseDragged to pick the cursor that follows the mouse.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
  /**
   * Scale for values written to the fields: 10 rounds them to tenths.
   */
  public float NBCHIFFRES=10;   
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  BorderLayout borderLayout2 = new BorderLayout();
  FlowLayout flowLayout2 = new FlowLayout();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone runs read system properties, otherwise applet parameters, with def as the
    // fallback in both cases.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public lnormale() {
  }
  //Initialize the applet
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    
    setLayout(borderLayout1);
    panel1.setLayout(borderLayout2);
    label_Moyenne.setText("Moyenne");
    textField_Moyenne.setText("0");
    textField_Moyenne.addTextListener(new lnormale_textField_Moyenne_textAdapter(this));
    label_Ecart.setText("Ecart type");
    textField_Ecart.setText("1");
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright ACME");
    // The canvas is given this applet, and its mouse events are forwarded to the canvas_ handlers
    // below.
    canvas = new graph2dloi(this);
    panel3.setLayout(flowLayout2);
    canvas.addMouseListener(new lnormale_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new lnormale_canvas_mouseMotionAdapter(this));
    textField_Ecart.addTextListener(new lnormale_textField_Ecart_textAdapter(this));
    panel2.setLayout(flowLayout1);
    add(panel2, BorderLayout.SOUTH);
    panel2.add(label_Moyenne, null);
    panel2.add(textField_Moyenne, null);
    panel2.add(label_Ecart, null);
    panel2.add(textField_Ecart, null);
    add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  void textField_Ecart_textValueChanged(TextEvent e) {
    try {
    // Only a positive deviation whose sum with the typed mean stays below XM is applied; with mean
    // 0 and XM 5, typing 6 is ignored. Unparsable text such as an empty field or a lone minus
    // throws NumberFormatException and changes nothing.
    if (Float.valueOf(textField_Ecart.getText()).floatValue()>0 && Float.valueOf(textField_Ecart.getText()).floatValue()+Float.valueOf(textField_Moyenne.getText()).floatValue()<canvas.XM){
    // Cursor 1 is placed from the current cursor 0, not from the mean field.
    canvas.setCurseurX_X(canvas.cursX_X[0]+ Float.valueOf(textField_Ecart.getText()).floatValue(), 1);
    canvas.setCourbe();
    canvas.repaint();}
    }
    catch(NumberFormatException ex) {
      /* saisie incomplète : on attend une valeur valide */
    }
  }

  void textField_Moyenne_textValueChanged(TextEvent e) {
    try {
    if (Float.valueOf(textField_Moyenne.getText()).floatValue()>canvas.Xm && Float.valueOf(textField_Moyenne.getText()).floatValue()<canvas.XM){
    // Cursor 1 moves with the mean, so the standard deviation stays the one its field shows.
    canvas.setCurseurX_X(Float.valueOf(textField_Moyenne.getText()).floatValue()+canvas.cursX_X[1]-canvas.cursX_X[0], 1);
    // Cursor 0 moves after cursor 1, because the line above reads the old cursor 0 to keep the
    // current deviation.
    canvas.setCurseurX_X(Float.valueOf(textField_Moyenne.getText()).floatValue(), 0);
    canvas.setCourbe();
    canvas.repaint();}
    }
    catch(NumberFormatException ex) {
      /* saisie incomplète : on attend une valeur valide */
    }
  }
  /**
   * Shows a hand cursor when the pointer is within 0.3 plot units of a cursor and 3 pixels of the
   * baseline at Ym; the mean cursor counts only if moving it there keeps cursor 1 inside Xm to
   * 0.95 times XM.
   */
  void canvas_mouseMoved(MouseEvent e) {
			float X=1;
			float delta=(float) 0.3;
			float deltayc=3;
			float xc,yc;
			xc=e.getX();
			yc=e.getY();
			
		
		/* déplacement de curseur X?*/
		X=canvas.xc2X(xc);
		canvas.yc2Y(yc);
		if (X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc &&  X+canvas.cursX_X[1]-canvas.cursX_X[0]>canvas.Xm && X+canvas.cursX_X[1]-canvas.cursX_X[0]<0.95*canvas.XM ||
		    X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc)
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		else
		canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			
	
  }
  void canvas_mousePressed(MouseEvent e) {
		
			float X=1;
			float delta=(float) 0.3;
			float deltayc=3;
			float xc,yc;
			xc=e.getX();
			yc=e.getY();
			
		
		/* déplacement de curseur X?*/
		X=canvas.xc2X(xc);
		canvas.yc2Y(yc);
		// Same hit test as mouseMoved; the mean is tested first, so when both cursors are in reach
		// the press takes the mean.
		if (X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc &&  X+canvas.cursX_X[1]-canvas.cursX_X[0]>canvas.Xm && X+canvas.cursX_X[1]-canvas.cursX_X[0]<0.95*canvas.XM){
		    /* déplacement de la moyenne : l'écart type reste fixe et son curseur suit*/	
			float alpha = (X-canvas.Xm)/(canvas.XM-canvas.Xm);
			// Cursor 1 is shifted by the same amount as cursor 0, before cursor 0 moves, so the
			// deviation stays fixed.
			canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0], 1);
			canvas.setCurseurX_a(alpha, 0);
			deplaced=true;
		}
		else if (X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc){
			// alpha is the position as a fraction of the plot range, e.g. Xm -5, XM 5, X 0 gives
			// 0.5.
			float alpha = (X-canvas.Xm)/(canvas.XM-canvas.Xm);
			canvas.setCurseurX_a(alpha, 1);
			deplaceg=true;
		}
		// Runs on every press, hit or not. Values are rounded to 1/NBCHIFFRES: cursor 0 at 1.234
		// gives round(12.34) = 12, shown as 1.2; the absolute value keeps the deviation
		// non-negative.
		textField_Moyenne.setText(new Float(((float) 1/NBCHIFFRES)*Math.round(canvas.cursX_X[0]*NBCHIFFRES)).toString());
		textField_Ecart.setText(new Float(((float) 1/NBCHIFFRES)*Math.round(Math.abs(canvas.cursX_X[1]-canvas.cursX_X[0])*NBCHIFFRES)).toString());
		canvas.setCourbe();
		canvas.repaint();
		
	
	
  }
  void canvas_mouseReleased(MouseEvent e) {
			float X=1;
			float delta=(float) 0.3;
			float deltayc=3;
			float xc,yc;
			xc=e.getX();
			yc=e.getY();
			
		
		X=canvas.xc2X(xc);
		canvas.yc2Y(yc);
		// Clearing both flags means later drags move nothing until a new press hits a cursor.
		deplaceg=false;deplaced=false;
		canvas.setCourbe();
		
		canvas.repaint();
		
	
  }
  void canvas_mouseDragged(MouseEvent e) {
			float X=1;
			float delta=(float) 0.3;
			float deltayc=3;
			float xc,yc;
			xc=e.getX();
			yc=e.getY();
			
		
		/* déplacement de curseur X?*/
		X=canvas.xc2X(xc);
		canvas.yc2Y(yc);
		// The mean moves only while its flag is set and both the new mean and shifted cursor 1
		// stay inside Xm to 0.95 times XM; otherwise the cursors keep their last valid place.
		if (deplaced && X>canvas.Xm && X<0.95*canvas.XM && X+canvas.cursX_X[1]-canvas.cursX_X[0]>canvas.Xm && X+canvas.cursX_X[1]-canvas.cursX_X[0]<0.95*canvas.XM){
		    /* déplacement de la moyenne : l'écart type reste fixe et son curseur suit*/	
			float alpha = (X-canvas.Xm)/(canvas.XM-canvas.Xm);
			canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0], 1);
			canvas.setCurseurX_a(alpha, 0);
			canvas.setCourbe();
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			canvas.repaint();
			textField_Moyenne.setText(new Float(((float) 1/NBCHIFFRES)*Math.round(canvas.cursX_X[0]*NBCHIFFRES)).toString());
			textField_Ecart.setText(new Float(((float) 1/NBCHIFFRES)*Math.round(Math.abs(canvas.cursX_X[1]-canvas.cursX_X[0])*NBCHIFFRES)).toString());
		}
		else if (deplaceg && X>canvas.Xm && X<0.95*canvas.XM){
			float alpha = (X-canvas.Xm)/(canvas.XM-canvas.Xm);
			canvas.setCurseurX_a(alpha, 1);
			textField_Moyenne.setText(new Float(((float) 1/NBCHIFFRES)*Math.round(canvas.cursX_X[0]*NBCHIFFRES)).toString());
			textField_Ecart.setText(new Float(((float) 1/NBCHIFFRES)*Math.round(Math.abs(canvas.cursX_X[1]-canvas.cursX_X[0])*NBCHIFFRES)).toString());
			canvas.setCourbe();
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			canvas.repaint();
		}
		
  }
}
