/*
 * Applet that shows a graph2destimateurbiais canvas and moves its cursor 0 along X, either by
 * pressing on its handle or by dragging across the canvas. Each cursor move copies the graph X
 * into canvas.lprob.teta, replaces lprob.echantillons with lprob.genere() and repaints. Mouse
 * events reach the canvas_* methods through adapter objects. TIRAGE resets lprob.NBECH to 10
 * before regenerating, while "+ 10" takes echantillons from lprob.add(); both buttons show NBECH
 * in the nbdonnees label.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

public class estimateurbiais extends Applet {
 boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel3 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_cpy = new Label();

	graph2destimateurbiais canvas;

  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplaceThermo=false;
  public float NBCHIFFRES=1000;
  Button plus = new Button();
  Panel panel7 = new Panel();
  Label nbdonnees = new Label();
  FlowLayout flowLayout2 = new FlowLayout();
  Label label6 = new Label();
  Button tirage = new Button();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // A standalone run reads JVM system properties; in a browser the applet parameter is used,
    // falling back to def when the page omits key.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public estimateurbiais() {
  }

  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {e.printStackTrace(); }
  }

  //Component initialization
  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemplar");
    // The canvas is created before the listeners are attached, so no canvas_* handler can run
    // while canvas is still null.
    canvas = new graph2destimateurbiais(this);
    canvas.addMouseListener(new estimateurbiais_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new estimateurbiais_canvas_mouseMotionAdapter(this));
    panel1.setLayout(borderLayout2);
    canvas.setBackground(Color.white);
    plus.setLabel(" + 10");
    panel7.setLayout(flowLayout2);
    nbdonnees.setText("10");
    label6.setText("Taille d'échantillon");
    tirage.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        tirage_actionPerformed(e);
      }
    });
    tirage.setLabel("TIRAGE");
    label6.setFont(new java.awt.Font("Helvetica", 0, 12));
    plus.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        plus_actionPerformed(e);
      }
    });
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    this.add(panel7, BorderLayout.SOUTH);
    panel7.add(tirage, null);
    panel7.add(plus, null);
    panel7.add(label6, null);
    panel7.add(nbdonnees, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
  /**
   * X is tested in graph units (xc2X), within 6 of cursX_X[0], but Y is tested in pixels, within 3
   * px of the screen row of canvas.YM. For example, with cursX_X[0]=50, a pointer mapping to X=54
   * and 2 px from that row gets the hand cursor.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=6;
    float deltayc=3;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    X=canvas.xc2X(xc);
    if (X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && yc>canvas.Y2yc(canvas.YM)-deltayc && yc<canvas.Y2yc(canvas.YM)+deltayc) {
      canvas.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
    }
    else {
      canvas.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  /**
   * The press window is only ±0.2 graph units, much narrower than the hover window, so the hand
   * can show where a press does not grab. On a hit the cursor jumps to X and teta and echantillons
   * follow; the repaint runs either way.
   */
  void canvas_mousePressed(MouseEvent e) {
    float X=1;
    float deltayc=3;
    float delta=(float)0.2;
    float xc=(float)e.getX();
    float yc=(float)e.getY();
    X=canvas.xc2X(xc);
    if (X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && yc>canvas.Y2yc(canvas.YM)-deltayc && yc<canvas.Y2yc(canvas.YM)+deltayc) {
      canvas.setCurseurX_X(X,0);
      canvas.lprob.teta=X;
      canvas.lprob.echantillons=canvas.lprob.genere();
      deplaced=true;
    }
    canvas.repaint();
  }

  void canvas_mouseReleased(MouseEvent e) {
    deplaceg=false;
    deplaced=false;
    deplaceThermo=false;
    canvas.repaint();
  }

  /**
   * The drag is not tied to a prior grab: any drag whose graph X lies strictly between canvas.Xm
   * and canvas.XM moves cursor 0 and regenerates echantillons, and any other drag only repaints.
   */
  void canvas_mouseDragged(MouseEvent e) {
    float X=1;
    float deltayc=(float)0.1;
    float xc=(float)e.getX();
    X=canvas.xc2X(xc);
    if (X>canvas.Xm && X<canvas.XM) {
      canvas.setCurseurX_X(X,0);
      canvas.lprob.teta=X;
      canvas.lprob.echantillons=canvas.lprob.genere();
    }
    canvas.repaint();
  }

  /**
   * The label is updated before genere() runs, so it shows the size of 10 used for the new
   * echantillons.
   */
  void tirage_actionPerformed(ActionEvent e) {
  	canvas.lprob.NBECH=10;
    nbdonnees.setText(new Integer(canvas.lprob.NBECH).toString());
    canvas.lprob.echantillons=canvas.lprob.genere();
    canvas.repaint();
  }

  void plus_actionPerformed(ActionEvent e) {
    // NBECH is read after add() returns, so the label shows the value that add() left.
    canvas.lprob.echantillons=canvas.lprob.add();
    nbdonnees.setText(new Integer(canvas.lprob.NBECH).toString());
    canvas.repaint();
  }

}
