/*
 * Applet built around a graph2destimateurcv canvas whose cursor 0 can be grabbed at its handle or
 * dragged along X. A cursor move writes the new graph X into canvas.lprob.teta, rebuilds
 * lprob.echantillons through lprob.genere() and repaints. Adapter objects pass the canvas mouse
 * events to the canvas_* methods. The TIRAGE button restores lprob.NBECH to 10 and regenerates.
 * The "+ 10" button replaces echantillons with lprob.add(). After either button the nbdonnees
 * label shows NBECH.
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

public class estimateurcv extends Applet {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel3 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_cpy = new Label();

	/**
	 * Every handler reads this canvas, and its lprob object holds the teta, NBECH and echantillons
	 * values that the handlers rewrite.
	 */
	graph2destimateurcv canvas;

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
    // System properties are used when standalone; otherwise the applet parameter is used, or def
    // if the page does not set it.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public estimateurcv() {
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
    // The canvas must exist before its listeners are added, because each forwarded event calls
    // methods on canvas.
    canvas = new graph2destimateurcv(this);
    canvas.addMouseListener(new estimateurcv_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new estimateurcv_canvas_mouseMotionAdapter(this));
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
   * Mixed units: the horizontal check is in graph units, within 6 of cursX_X[0], and the vertical
   * one in pixels, within 3 of Y2yc(canvas.YM). A pointer at X=47 with cursX_X[0]=50, 1 px off
   * that row, gets the hand cursor.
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
   * A press grabs only within ±0.2 graph units of the handle, far tighter than the hover test. On
   * a hit it moves the cursor, sets teta and regenerates echantillons, and the canvas repaints in
   * every case.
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
   * Dragging does not require a successful press. Any graph X strictly inside (canvas.Xm,
   * canvas.XM) moves cursor 0 and regenerates echantillons, and positions outside only repaint.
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
   * NBECH goes back to 10 and the label is set before genere() builds the new echantillons.
   */
  void tirage_actionPerformed(ActionEvent e) {
  	canvas.lprob.NBECH=10;
    nbdonnees.setText(new Integer(canvas.lprob.NBECH).toString());
    canvas.lprob.echantillons=canvas.lprob.genere();
    canvas.repaint();
  }

  /**
   * The label is refreshed after add(), so it reflects the NBECH that add() produced.
   */
  void plus_actionPerformed(ActionEvent e) {
    canvas.lprob.echantillons=canvas.lprob.add();
    nbdonnees.setText(new Integer(canvas.lprob.NBECH).toString());
    canvas.repaint();
  }

}
