/*
 * Shows a graph2dest_comp canvas with one horizontal cursor, cursX_X[0], lying on the top row of
 * the plot (YM). Pressing near that cursor, or dragging, copies its X into canvas.lprob.teta and
 * draws a new sample with genere(); every press, drag and release repaints the canvas. The TIRAGE
 * button resets the sample size NBECH to 10 and draws again. The + 10 button grows the current
 * sample through add(). Both buttons write NBECH into the nbdonnees label, so the label always
 * follows the last button used.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class est_comp extends Applet {
  
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel3 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_cpy = new Label();
  graph2dest_comp canvas;
  boolean deplaceg = false;
  boolean deplaced = false;
  boolean deplaceThermo = false;
  public float NBCHIFFRES = 1000f;
  Button plus = new Button();
  Panel panel7 = new Panel();
  Label nbdonnees = new Label();
  FlowLayout flowLayout2 = new FlowLayout();
  Label label6 = new Label();
  Button tirage = new Button();
  
  
  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone runs read a system property, applet runs the page parameter; both return def when
    // the key is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  
  //Initialize the applet
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemplab");
    canvas = new graph2dest_comp(this);
    canvas.addMouseListener(new est_comp_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new est_comp_canvas_mouseMotionAdapter(this));
    panel1.setLayout(borderLayout2);
    canvas.setBackground(Color.white);
    plus.setLabel(" + 10");
    panel7.setLayout(flowLayout2);
    nbdonnees.setText("10");
    label6.setText("Taille d'échantillon");
    tirage.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        tirage_actionPerformed(e);
      }
    });
    tirage.setLabel("TIRAGE");
    label6.setFont(new Font("Helvetica", 0, 12));
    plus.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        plus_actionPerformed(e);
      }
    });
    this.add(panel1, "Center");
    panel1.add(canvas, "Center");
    this.add(panel3, "North");
    panel3.add(label_cpy, null);
    this.add(panel7, "South");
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
  
  
  void canvas_mouseMoved(MouseEvent e) {
    float X = 1.0f;
    float delta = 6f, deltayc = 3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    // Hover shows the hand within 6 graph units of the cursor in X and 3 pixels of the YM row in
    // y.
    if(X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc > canvas.Y2yc(canvas.YM)-deltayc && yc < canvas.Y2yc(canvas.YM)+deltayc) {
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    } else {
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  void canvas_mousePressed(MouseEvent e) {
    float X = 1.0f;
    float deltayc = 3, delta=0.2f;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    // A press grabs the cursor only within 0.2 graph units in X and 3 pixels of the YM row: with
    // the cursor at 2.0, X = 2.15 grabs it and X = 2.3 does not.
    if(X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc > canvas.Y2yc(canvas.YM)-deltayc && yc < canvas.Y2yc(canvas.YM)+deltayc ) {
      canvas.setCurseurX_X(X,0);
      canvas.lprob.teta = X;
      canvas.lprob.echantillons = canvas.lprob.genere();
      deplaced = true;
    }
    // The repaint runs even when the press misses the cursor.
    canvas.repaint();
  }
  
  void canvas_mouseReleased(MouseEvent e) {
    // Clears all three drag flags, although only deplaced is set in this class.
    deplaceg = false;
    deplaced = false;
    deplaceThermo = false;
    canvas.repaint();
  }
  
  void canvas_mouseDragged(MouseEvent e)  {
    float X = 1.0f;
    float deltayc = 0.1f;
    float xc = e.getX();
    X = canvas.xc2X(xc);
    // Drags move the cursor whenever X lies strictly between Xm and XM, whether or not the press
    // grabbed it, and each move draws a fresh sample.
    if(X > canvas.Xm && X < canvas.XM) {
      canvas.setCurseurX_X(X,0);
      canvas.lprob.teta = X;
      canvas.lprob.echantillons = canvas.lprob.genere();
    }
    canvas.repaint();
  }

  void tirage_actionPerformed(ActionEvent e) {
      // Resets the sample size to 10 before genere(), so TIRAGE always restarts from a sample of
      // 10.
      canvas.lprob.NBECH = 10;
      nbdonnees.setText(new Integer(canvas.lprob.NBECH).toString());
      canvas.lprob.echantillons = canvas.lprob.genere();
      canvas.repaint();
  }


  void plus_actionPerformed(ActionEvent e) {
      // The label is written after add() has grown the sample, so it shows its new size.
      canvas.lprob.echantillons = canvas.lprob.add();
      nbdonnees.setText(new Integer(canvas.lprob.NBECH).toString());
      canvas.repaint();
  }
  
}
