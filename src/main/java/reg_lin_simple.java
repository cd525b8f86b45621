/*
 * Lets the user drag two points on a graph2dreg_lin_simple canvas, and shows canvas.carres(),
 * rounded to one decimal, next to the "Erreur quadratique" label. The two adapter classes pass
 * canvas mouse events to the canvas_mouse* methods. A press near a point picks it by setting
 * deplaced (cursor 0) or deplaceg (cursor 1). Drags move the picked point while it stays inside
 * the canvas's Xm..XM, Ym..YM box, and release clears both flags. Moving cursor 0 carries cursor 1
 * with it at the same offset.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;

public class reg_lin_simple extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_Ecart = new Label();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Static, so every instance in one class loader shares it and each init replaces it; the event
   * methods read it, so init must run before any mouse event arrives.
   */
  static graph2dreg_lin_simple canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg=false;
  boolean deplaced=false;
  public int i;
  /**
   * Rounding factor: carres()*10 is rounded to an int and divided by 10, so 3.14159 shows as 3.1.
   */
  public float NBCHIFFRES=10;
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label label_ecart_val = new Label();

  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    label_Ecart.setText("Erreur quadratique");
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright EXEMPLE");
    canvas = new graph2dreg_lin_simple(this);
    label_ecart_val.setText("000.0");
    canvas.addMouseMotionListener(new reg_lin_simple_canvas_mouseMotionAdapter(this));
    canvas.addMouseListener(new reg_lin_simple_canvas_mouseAdapter(this));
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_Ecart, null);
    panel2.add(label_ecart_val, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);

  }

  //Get Applet information
  public String getAppletInfo()  {
    return "Applet Information";}

  //Get parameter info
  public String[][] getParameterInfo() {
   return null;
  }

  void canvas_mouseReleased(MouseEvent e)  {
  deplaceg=false;
  deplaced=false;
  canvas.repaint();
  }

  void canvas_mousePressed(MouseEvent e) {
    float X=(float)1.0;
float delta=3;
float deltayc=3;
float xc=(float)e.getX();
float yc=(float)e.getY();
// The pixel position is converted to graph units, so delta=3 makes a box of ±3 graph units with
// strict bounds; cursor 0 is tested first and wins where the two boxes overlap.
X=canvas.xc2X(xc);
float Y=canvas.yc2Y(yc);
// grabbing cursor 0 moves the whole line: cursor 1 keeps its offset
if ( (X> canvas.cursX_X[0]-delta) && (X< canvas.cursX_X[0]+delta) && (Y> canvas.cursX_Y[0]-delta) && (Y< canvas.cursX_Y[0]+delta) ) {
  // Cursor 1 is set first because its new value uses the current cursX_X[0]. With cursor 0 at
  // (10,20), cursor 1 at (30,25) and a press at (11,21), cursor 1 goes to (31,26) and cursor 0
  // goes to (11,21).
  canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
  canvas.setCurseurX_Y(Y+canvas.cursX_Y[1]-canvas.cursX_Y[0],1);

  canvas.setCurseurX_X(X,0);
  canvas.setCurseurX_Y(Y,0);
  deplaced=true;
}
else if ( (X> canvas.cursX_X[1]-delta) && (X< canvas.cursX_X[1]+delta) && (Y> canvas.cursX_Y[1]-delta) && (Y< canvas.cursX_Y[1]+delta) ) {
  canvas.setCurseurX_X(X,1);
  canvas.setCurseurX_Y(Y,1);
  deplaceg=true;
}
  label_ecart_val.setText(new Float(java.lang.Math.round(canvas.carres()*NBCHIFFRES)/NBCHIFFRES).toString());
    canvas.repaint();
  }

  void canvas_mouseMoved(MouseEvent e)  {
    float X=(float)1.0;
float delta=3;
float deltayc=3;
float xc=(float)e.getX();
float yc=(float)e.getY();
X=canvas.xc2X(xc);
float Y=canvas.yc2Y(yc);

 // Shows the hand cursor (AWT constant 12) over either point's grab box and the default cursor (0)
 // elsewhere.
 if ( (  (X> canvas.cursX_X[0]-delta) && (X< canvas.cursX_X[0]+delta) && (Y> canvas.cursX_Y[0]-delta) && (Y< canvas.cursX_Y[0]+delta) ) || ( (X> canvas.cursX_X[1]-delta) && (X< canvas.cursX_X[1]+delta) && (Y> canvas.cursX_Y[1]-delta) && (Y< canvas.cursX_Y[1]+delta) ) )
  {
  canvas.setCursor(new Cursor(12));
 }
else
	{ canvas.setCursor(new Cursor(0));}

  }

  void canvas_mouseDragged(MouseEvent e) {
    float X=(float)1.0;
float delta=3;
float deltayc=3;
float xc=(float)e.getX();
float yc=(float)e.getY();
X=canvas.xc2X(xc);
float Y=canvas.yc2Y(yc);

// Outside the strict Xm..XM, Ym..YM box the picked point stays where it was, but the repaint and
// label update below still run.
if ( deplaced && (X> canvas.Xm) && (X < canvas.XM) && (Y> canvas.Ym) && (Y < canvas.YM) )
{
  canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
  canvas.setCurseurX_Y(Y+canvas.cursX_Y[1]-canvas.cursX_Y[0],1);

  canvas.setCurseurX_X(X,0);
  canvas.setCurseurX_Y(Y,0);
   canvas.setCursor(new Cursor(12));
}
 else if ( deplaceg && (X> canvas.Xm) && (X < canvas.XM) && (Y> canvas.Ym) && (Y < canvas.YM) )
{
  canvas.setCurseurX_X(X,1);
  canvas.setCurseurX_Y(Y,1);
  canvas.setCursor(new Cursor(12));
}

    canvas.repaint();
    label_ecart_val.setText(new Float(java.lang.Math.round(canvas.carres()*NBCHIFFRES)/NBCHIFFRES).toString());

  }


}
