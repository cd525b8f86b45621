/*
 * Lets the user move one point cursor on a graph2dFctRepWeibull canvas with the mouse. jbInit puts
 * the canvas in the centre and a small label at the top. It routes canvas mouse events through two
 * adapter objects to the canvas_ handlers. Each handler converts the pixel position to graph
 * coordinates the same way, so hover, press and drag agree. A press near the point sets deplaceg,
 * drags then move the point and recompute the canvas's curve and expectation, and release clears
 * the flag.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;

public class esp_theorique extends FctRepWeibull {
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
  public float NBCHIFFRES = 10f;
  
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  public String[][] getParameterInfo() {
    return null;
  }
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);

    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemplab");
    canvas = new graph2dFctRepWeibull(this);
    canvas.addMouseListener(new FctRepWeibull_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new FctRepWeibull_canvas_mouseMotionAdapter(this));
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, "South");
    this.add(panel1, "Center");
    panel1.add(canvas, "Center");
    this.add(panel3, "North");
    panel3.add(label_cpy, null);
  }
  
  void canvas_mouseMoved(MouseEvent e) {
    float deltax = 1, deltay = 1;
    float xc = e.getX();
    float yc = e.getY();    
    float X = 1.0f;
    // The pixel position is shifted by the canvas positions of 5 on x and 1.6 on y before
    // conversion; press and drag apply the same shift.
    float Y = canvas.yc2Ycl((yc-canvas.Y2yc(1.6f))) ;
    X = canvas.xc2Xca(xc-(canvas.X2xc(5))) ;
    // The hit box is strict and one unit wide on each side: with the cursor at (3, 4), a pointer
    // at (3.5, 4.2) shows the hand, one at (4, 4) does not.
    if(Y < canvas.cursX_Y[1] + deltay && Y > canvas.cursX_Y[1] - deltay && X < canvas.cursX_Y[0]+deltax && X > canvas.cursX_Y[0]-deltax) {
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    } else {
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

void canvas_mousePressed(MouseEvent e) {
  float deltax = 1, deltay = 1;
  float xc = e.getX();
  float yc = e.getY();

  float Y = canvas.yc2Ycl((yc-canvas.Y2yc(1.6f))) ;
  float X = canvas.xc2Xca(xc-(canvas.X2xc(5))) ;
  // Grabs only within one unit of the cursor and inside 0..20 on both axes; a miss changes nothing
  // and leaves deplaceg as it was.
  if(X < canvas.cursX_Y[0]+deltax && X > canvas.cursX_Y[0]-deltax && (X >= 0 && X <= 20) && Y < canvas.cursX_Y[1] + deltay && Y > canvas.cursX_Y[1] - deltay && (Y >= 0 && Y <= 20)  ) {
    canvas.setCurseurX_Y(X,0);
    canvas.setCurseurX_Y(Y,1);
    canvas.setCourbeTheo();
    canvas.setesperance();
    deplaceg = true;
    canvas.repaint();
  }
}

  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
  }

  void canvas_mouseDragged(MouseEvent e) {
    float deltax = 1, deltay = 1;
    float xc = e.getX();
    float yc = e.getY();    
    float Y = canvas.yc2Ycl((yc-canvas.Y2yc(1.6f))) ;
    float X = canvas.xc2Xca(xc-(canvas.X2xc(5))) ;
    // Moves the point only after a press has grabbed it and only inside 0..10 on both axes;
    // outside, the point stays where it last was.
    if(deplaceg && (X >= 0 && X <= 10) && (Y >= 0 && Y <= 10)) {
      canvas.setCurseurX_Y(X,0);
      canvas.setCurseurX_Y(Y,1);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      canvas.setCourbeTheo();
      canvas.setesperance();
      canvas.repaint();
    }
  }
}
