/*
 * Sets a number of values either through a text field that starts at 300, or by dragging cursor 0
 * of a graph2dserie_chrono canvas. Text edits move the cursor's X and clamp the field. A press
 * near the cursor sets deplaced, drags move the cursor while X lies strictly between Xm and 522,
 * and release writes the rounded-up cursor position back into the field.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class serie_chrono extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_nbval = new Label();
  TextField textField_nbval = new TextField();
  FlowLayout flowLayout1 = new FlowLayout();
  graph2dserie_chrono canvas ;
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg=false;
  boolean deplaced=false;
  public float NBCHIFFRES=10;
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label labelmoy = new Label();
  Label labelres = new Label();

  public void init() {
      try  {
        jbInit();
      }
      catch(Exception e) {
        e.printStackTrace();
      }
    }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    label_nbval.setText("Nombre de valeurs");
    textField_nbval.setText("300");
    textField_nbval.addTextListener(new serie_chrono_textField_nbval_textAdapter(this));
    canvas = new graph2dserie_chrono(this);
    canvas.addMouseListener(new serie_chrono_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new serie_chrono_canvas_mouseMotionAdapter(this));
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_nbval, null);
    panel2.add(textField_nbval, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);


  }

  //Get Applet information
  public String getAppletInfo()  {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  void textField_nbval_textValueChanged(TextEvent e)
  {
try {
// Non-numeric text is ignored (left as typed) until it parses.
float c=Float.valueOf(textField_nbval.getText()).floatValue();
// Only a value in (Xm, XM] moves the cursor here, and the two tests below then clamp it.
// "Infinity" counts as over 522, and "NaN" fails every test, so nothing changes.
if ( (c>canvas.Xm) && (c<= canvas.XM) )
{
canvas.setCurseurX_X(Float.valueOf(textField_nbval.getText()).floatValue (),0);
canvas.repaint();
}
// values are clamped to the 1..522 range
if ( (c>522) )
{
// For 600, both the cursor and the field end at 522, whatever the test above did.
canvas.setCurseurX_X(522,0);
  textField_nbval.setText("522");
}
// Zero or less puts the cursor at 0 while the field shows 1.
if ( (c<=0) )
{
canvas.setCurseurX_X(0,0);
  textField_nbval.setText("1");
}

} catch (NumberFormatException ex) {
}
  }

  void canvas_mouseMoved(MouseEvent e)  {
    float X=(float)1.0;
float delta=3;
float deltayc=3;
float xc=(float)e.getX();
float yc=(float)e.getY();
X=canvas.xc2X(xc);
float Y=canvas.yc2Y(yc);



 // The hit test mixes units: X must be within ±3 graph units of cursor 0, while the pixel y must
 // be within ±3 pixels of the row that Y2yc maps canvas.Ym to.
 if   ( (X> canvas.cursX_X[0]-delta) && (X< canvas.cursX_X[0]+delta) && (yc>  canvas.Y2yc(canvas.Ym)-deltayc  ) && (yc < canvas.Y2yc(canvas.Ym)+deltayc    )     )
	{
  canvas.setCursor(new Cursor(12));
 }
else
	{ canvas.setCursor(new Cursor(0));}

  }

  void canvas_mousePressed(MouseEvent e) {
    float X=(float)1.0;
float delta=3;
float deltayc=3;
float xc=(float)e.getX();
float yc=(float)e.getY();
X=canvas.xc2X(xc);
float Y=canvas.yc2Y(yc);

 // Uses the same hit box as canvas_mouseMoved, plus 0 < X < 522. The press sets the cursor without
 // repainting, and only deplaced matters to the drag handler.
 if ( (X> canvas.cursX_X[0]-delta) && (X< canvas.cursX_X[0]+delta) && (yc>  canvas.Y2yc(canvas.Ym)-deltayc  ) && (yc < canvas.Y2yc(canvas.Ym)+deltayc    )    && (X>0) && (X<522)   ) {
  canvas.setCurseurX_X(X,0);
  deplaced=true;
}
  }

  void canvas_mouseReleased(MouseEvent e)  {
    float X=(float)1.0;
float delta=3;
float deltayc=3;
  deplaceg=false;
  deplaced=false;
// X is the fixed 1.0 set above, so this test always passes and every release rewrites the field,
// even one without a drag.
if ( (X>0) && (X<522)   )
{
  // Shows the number of values drawn, the cursor position rounded up: a cursor at 299.6 shows
  // 300, and one at 300 stays 300.
  textField_nbval.setText(new Integer((int)Math.ceil(canvas.cursX_X[0])).toString());
}
  }

  void canvas_mouseDragged(MouseEvent e) {
    float X=(float)1.0;
float delta=3;
float deltayc=3;
float xc=(float)e.getX();
float yc=(float)e.getY();
X=canvas.xc2X(xc);
float Y=canvas.yc2Y(yc);

// Drags outside Xm..522 leave the cursor where it was and do not repaint.
if ( (deplaced==true) && (X> canvas.Xm) && (X < 522)  )
{
  canvas.setCurseurX_X(X,0);
  canvas.repaint();

   canvas.setCursor(new Cursor(12));
}


  }
}
