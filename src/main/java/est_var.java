/*
 * Compares two histograms that the loi object lprobx computes, histovarbiais in the upper canvas2
 * and histovarnonbiais in the lower canvas3. canvas2 carries two cursors, v, which sets
 * lprobx.sigma to sqrt(v), and n, which sets lprobx.N. The text field is another way to set n.
 * Every change follows the same order: update lprobx, call genere(), then push both histograms
 * into their canvases with setCourbe2 and repaint them. The TIRAGE and + buttons change the sample
 * count NBECH the same way.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class est_var extends Applet implements graph2dOwner {
  
  boolean isStandalone = false;
  /**
   * Passed to the loi constructor when lprobx is created.
   */
  int NBPTS=300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg1 = false, deplaceg2 = false, deplaceg3 = false,deplaceg4 = false;
  boolean deplaced1 = false, deplaced2 = false, deplaced3 = false,deplaced4 = false;
  public int i;
  public float NBCHIFFRES = 100f;
  boolean graphtype = false;
  /**
   * Returns the graphtype flag, which starts false.
   */
  public boolean graphtype() { return graphtype; }
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel7 = new Panel();
  loi lprobx, lprobn01;
  calcul calc = new calcul();
  Label label6 = new Label();
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Panel panel6 = new Panel();
  Panel panel13 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  graph2d canvas3,canvas2;
  Panel panel5 = new Panel();
  BorderLayout borderLayout5 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Button plus = new Button();
  Button tirage = new Button();
  Label nbdonnees = new Label();
  TextField textField_nblois = new TextField();
  Label label1 = new Label();
  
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
    // lprobx must be built before the canvases, since their constructors read its NBPTSHIST and
    // histogram arrays.
    lprobx = new loi(0.0f, 1.0f, NBPTS,1);
    // Horizontal cursor 0 sets the variance v of the law (sigma = sqrt(v)), dragged in 0..5; vertical
    // cursor 1 sets the sample size n, from 2 to 20.
    canvas2 = new graph2d(this,0, 0.0f, 5.0f, 0.0f, 1.2f, lprobx.NBPTSHIST, lprobx.histovarbiais,0);
    canvas2.NBCURSX=2;
    canvas2.labelcursx = "v";
    canvas2.labelcursy = "n";
    canvas2.Xmcurs = 0.0f;
    canvas2.XMcurs = 5.0f;
    canvas2.Ymcurs = 2.0f;
    canvas2.YMcurs = 20.0f;
    canvas2.XmcursLim = 0.0f;
    canvas2.XMcursLim = 5.0f;
    canvas2.YmcursLim = 0.0f;
    canvas2.YMcursLim = 1.0f;
    canvas2.labelx = "v";
    canvas2.labely = " ";
    // Start positions: v at 1 on the top row, where a press grabs it; n at 10 on the left axis.
    canvas2.cx0 = new float[] {1, 0};
    canvas2.cy0 = new float[] {20, 10};
    canvas3 = new graph2d(this,0, 0.0f, 5.0f, 0.0f, 1.2f, lprobx.NBPTSHIST, lprobx.histovarnonbiais,0);
    // canvas3 has no cursors; it only displays histovarnonbiais.
    canvas3.NBCURSX = 0;
    canvas3.labelx = "v";
    canvas3.labely = " ";
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemplab");
    label6.setFont(new Font("Helvetica", 0, 12));
    label6.setText("Taille d'échantillon");
    panel6.setLayout(gridLayout1);
    panel4.setLayout(borderLayout4);
    gridLayout1.setColumns(1);
    plus.setLabel(" + 100");
    plus.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        plus_actionPerformed(e);
      }
    });
    nbdonnees.setText("100");
    textField_nblois.setText("10");
    textField_nblois.addTextListener(new TextListener()  {
      public void textValueChanged(TextEvent e) {
        textField_nblois_textValueChanged(e);
      }
    });
    textField_nblois.addTextListener(new TextListener()  {
      public void textValueChanged(TextEvent e) {
        textField_nblois_textValueChanged(e);
      }
    });
    label1.setText("n :  ");
    tirage.setLabel("TIRAGE");
    tirage.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        tirage_actionPerformed(e);
      }
    });
    // One column and two rows stack canvas2 above canvas3 in panel6.
    gridLayout1.setRows(2);
    panel5.setLayout(borderLayout5);
    canvas2.addMouseMotionListener(new MouseMotionAdapter()     {
      public void mouseMoved(MouseEvent e)      {
        canvas2_mouseMoved(e);
      }
      public void mouseDragged(MouseEvent e)      {
        canvas2_mouseDragged(e);
      }
    });
    canvas2.addMouseListener(new MouseAdapter()     {
      public void mouseReleased(MouseEvent e)      {
        canvas2_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e)      {
        canvas2_mousePressed(e);
      }
    });
    panel7.setLayout(flowLayout2);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, "South");
    this.add(panel1, "Center");
    this.add(panel3, "North");
    panel3.add(label_cpy, null);
    panel1.add(panel7, "South");
    panel7.add(label1, null);
    panel7.add(textField_nblois, null);
    panel7.add(tirage, null);
    panel7.add(plus, null);
    panel7.add(label6, null);
    panel7.add(nbdonnees, null);
    panel1.add(panel6, "Center");
    panel6.add(panel4, null);
    panel4.add(canvas2, "Center");
    panel6.add(panel5, null);
    panel5.add(canvas3, "Center");
    panel4.add(panel13, "North");
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
    
  void canvas2_mouseReleased(MouseEvent e) {
      // Dropping both flags stops later drags from moving either cursor until a new press grabs
      // one.
      deplaced2=false;
      deplaceg2=false;
  }

  void canvas2_mousePressed(MouseEvent e) {
    float X = 1.0f;
    float delta = 0.3f, deltayc = 3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas2.xc2Xcurs(xc);
    float Y = canvas2.yc2Ycurs(yc);
    // v cursor test: within 0.3 of its X and 3 pixels of the top row (YMcurs). It is checked
    // first, so it wins where both hit boxes overlap.
    if(X > canvas2.cursX_X[0]-delta && X < canvas2.cursX_X[0]+delta && yc > canvas2.Ycurs2yc(canvas2.YMcurs)-deltayc && yc < canvas2.Ycurs2yc(canvas2.YMcurs)+deltayc ) {
        canvas2.setCurseurX_X(X,0);
        deplaced2 = true;
        // v is the variance on the histograms' axis, so sigma = sqrt(v); n and the sample count are
        // kept.
        lprobx.sigma = (float)Math.sqrt(X);
        lprobx.genere();
    } else if(Y > canvas2.cursX_Y[1]-deltayc && Y < canvas2.cursX_Y[1]+deltayc && xc > canvas2.cursX_xc[1]-deltayc && xc < canvas2.cursX_xc[1]+deltayc ) {
        canvas2.setCurseurX_Y(Y,1);
        deplaceg2 = true;
        // Rounded to an integer sample size: a press at Y = 11.6 sets N to 12, and the text field
        // shows 12.
        lprobx.N = (int) Math.round(Y);
        lprobx.genere();
        textField_nblois.setText(""+String.valueOf(lprobx.N));
    }
    // Both canvases are refreshed after every press, even one that grabbed nothing.
    canvas2.setCourbe2(lprobx.histovarbiais);
    canvas2.repaint();
    canvas3.setCourbe2(lprobx.histovarnonbiais);
    canvas3.repaint();
  }
  

  void canvas2_mouseMoved(MouseEvent e) {
    float X = 1.0f;
    float delta = 0.3f, deltayc = 3;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas2.xc2Xcurs(xc);
    float Y = canvas2.yc2Ycurs(yc);
    if( (X > canvas2.cursX_X[0]-delta && X < canvas2.cursX_X[0]+delta && yc > canvas2.Ycurs2yc(canvas2.YMcurs)-deltayc && yc < canvas2.Ycurs2yc(canvas2.YMcurs)+deltayc)
    ||(Y > canvas2.cursX_Y[1]-deltayc && Y < canvas2.cursX_Y[1]+deltayc && xc > canvas2.cursX_xc[1]-deltayc && xc < canvas2.cursX_xc[1]+deltayc)
    ) {
      canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    } else {
      canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  void canvas2_mouseDragged(MouseEvent e) {
      float X = 1.0f;
      float delta = 0.3f, deltayc = 3;
      float xc = e.getX();
      float yc = e.getY();
      X = canvas2.xc2Xcurs(xc);
      float Y = canvas2.yc2Ycurs(yc);
      // v follows the drag only strictly inside (0, 5); at X = 5.2 the cursor and sigma keep their
      // last values.
      if(deplaced2 && (X > canvas2.Xmcurs && X < canvas2.XMcurs)) {
          canvas2.setCurseurX_X(X,0);
          lprobx.sigma = (float)Math.sqrt(X);
          lprobx.genere();
      } else if( deplaceg2 && (Y > canvas2.Ymcurs && Y <= canvas2.YMcurs)) {
          canvas2.setCurseurX_Y(Y,1);
          lprobx.N = (int) Math.round(Y);
          lprobx.genere();
          textField_nblois.setText(""+String.valueOf(lprobx.N));
      }
      canvas2.setCourbe2(lprobx.histovarbiais);
      canvas2.repaint();
      canvas3.setCourbe2(lprobx.histovarnonbiais);
      canvas3.repaint();
  }

  void tirage_actionPerformed(ActionEvent e) {
    // TIRAGE resets the sample count to 100 before genere() draws again.
    lprobx.NBECH = 100;
    nbdonnees.setText(new Integer(lprobx.NBECH).toString());
    lprobx.genere();
    canvas2.setCourbe2(lprobx.histovarbiais);
    canvas2.repaint();
    canvas3.setCourbe2(lprobx.histovarnonbiais);
    canvas3.repaint();
  }

  void plus_actionPerformed(ActionEvent e) {
    // Grows the sample count by NBECHPAS and regenerates from scratch with the larger count.
    lprobx.NBECH = lprobx.NBECH+lprobx.NBECHPAS;
    nbdonnees.setText(new Integer(lprobx.NBECH).toString());
    lprobx.genere();
    canvas2.setCourbe2(lprobx.histovarbiais);
    canvas2.repaint();
    canvas3.setCourbe2(lprobx.histovarnonbiais);
    canvas3.repaint();
  }

  void textField_nblois_textValueChanged(TextEvent e) {
      try {

      // Only integers within [Ymcurs, YMcurs], that is 2..20, are applied. Text that is not a
      // number, including an empty field, is ignored (left as typed) until it parses.
      if( Integer.valueOf(textField_nblois.getText()).intValue()>=canvas2.Ymcurs && Integer.valueOf(textField_nblois.getText()).intValue()<=canvas2.YMcurs) {
        lprobx.N = Integer.valueOf(textField_nblois.getText()).intValue();
        lprobx.genere();
        // Moves the n cursor to the typed value so the graph matches the field: typing 15 sets N
        // to 15 and places the cursor at 15.
        canvas2.setCurseurX_Y(lprobx.N,1);
        canvas2.setCourbe2(lprobx.histovarbiais);
        canvas2.repaint();
        canvas3.setCourbe2(lprobx.histovarnonbiais);
        canvas3.repaint();
     }
      } catch (NumberFormatException ex) {
      }
  }
  
}
