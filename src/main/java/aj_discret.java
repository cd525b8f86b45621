/*
 * An applet that shows a randomly drawn discrete law as empirical curves, and a second law whose
 * parameters the user sets by dragging cursors, so the theoretical curves can be compared with the
 * sample. Two loi objects are shared by every handler. lprob supplies the main curves, densite on
 * the upper plot canvas2 and repartition on the lower plot canvas3. lprobh supplies the second
 * curves, densiteemp and repartitionemp. The canvas2 mouse handlers use deplaced2/deplaceg2: a
 * press records which cursor was grabbed, a drag moves it and rebuilds lprob, and a release clears
 * both. Every handler ends by pushing the current arrays into both canvases and repainting them.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class aj_discret extends simulation implements graph2dOwner {

  boolean isStandalone = false;
  /**
   * Point count passed to every loi built here; jbInit sets it to 10 in each of the three cases h
   * can take, so the 300 default never reaches a loi constructor.
   */
  int NBPTS=300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  TextField textField_x = new TextField();
  TextField textField_u = new TextField();

  graph2d canvas2;
  graph2d canvas3;
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg1 = false,deplaced1 = false;
  /**
   * Of these pairs, only deplaced2 and deplaceg2 are used here: deplaced2 means cursor 0 of
   * canvas2 was grabbed by the last press, deplaceg2 means cursor 1 was.
   */
  boolean deplaceg2 = false,deplaced2 = false;
  boolean deplaceg3 = false,deplaced3 = false;
  boolean deplaceg4 = false,deplaced4 = false;
  public int i=0;
  public float NBCHIFFRES = (float)100;
  /**
   * Gates the Tirage and +100 handlers; when false those buttons do nothing.
   */
  boolean graphtype = true;
  public boolean graphtype() { return graphtype; }
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel9 = new Panel();
  Panel panel11 = new Panel();
  Label label3 = new Label();
  Panel panel13 = new Panel();
  Label label5 = new Label();
  /**
   * User-adjustable law, rebuilt from the cursor positions on each press, drag, menu change or
   * Solution; its NumLoi selects the branch in every mouse handler.
   */
  loi lprob;
  /**
   * Randomly drawn law whose samples give the empirical curves; Solution copies its r1t/r2t onto
   * the cursors.
   */
  loi lprobh;
  Choice choiceLoi = new Choice();
  Button button_tirage = new Button();
  calcul calc = new calcul();
  Button buttonplus = new Button();
  Button buttonsol = new Button();

  //Construct the applet
  public aj_discret() {
  }
  //Initialize the applet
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

    // Math.random()*3 lies in [0,3), so h is 5, 6 or 7 with equal chance, the same law numbers the
    // mouse and menu switches handle.
    int h = (int)(Math.random()*3)+5;
    float r1=(float)0;
    float r2=(float)0;
    switch (h)
    {
      case 5:
        //Loi binomiale
        r2 = (int)(Math.random()*10)+1;
        // r2 is an integer from 1 to 10 (random 0.37 gives 4), and r1 is uniform in [0, r2), so r1
        // never exceeds r2.
        r1 = (float)Math.random()*(float)r2;
        NBPTS = 10;
      break;

      case 6:
        //Loi de Poisson
        r1 = (float)10;
        // First parameter fixed at 10, as the mouse handlers also do for this law; the second is
        // uniform in [0,5).
        r2=(float)Math.random()*5;
        NBPTS = 10;
      break;

      case 7:
        //Loi geometrique
        r1 = (float)10;
        // Second parameter is uniform in [1,6), inside the 1..10 cursor range the menu sets for
        // this law.
        r2=(float)Math.random()*5+1;
        NBPTS = 10;
             break;
    }
      // Starts as law 5 with parameters 5 and 10, the same values given to the two canvas2 cursors
      // below, so curves and cursors agree before any input.
      lprob=new loi((float)5,(float)10,NBPTS,5);
      lprobh=new loi(r1,r2,NBPTS,h);

    lprob.setx((float)1.5);
    // Upper plot: x range from lprob, y from 0 to 1.2; the main curve is lprob.densite and the
    // second curve is lprobh.densiteemp with NBPTSHIST points.
    canvas2 = new graph2d(this,0,lprob.Xm,lprob.XM,0,(float)1.2,lprob.NBPTS,lprobh.NBPTSHIST,lprob.densite,lprobh.densiteemp,0);
    canvas2.NBCURSX = 2;
    canvas2.cx0[0] = (float)5;
    canvas2.cx0[1] = (float)10;
    // The second curve keeps its own x range, taken from the drawn law, so the histogram can span
    // different bounds from the adjustable law.
    canvas2.Xm2=lprobh.Xm;
    canvas2.XM2=lprobh.XM;
    canvas2.topocd = 1;
    // Lower plot uses a y range of 0 to 1 and draws repartition against repartitionemp; it gets no
    // draggable cursors and no mouse listeners.
    canvas3 = new graph2d(this,0,lprob.Xm,lprob.XM,0,(float)1,lprob.NBPTS,lprobh.NBPTS,lprob.repartition,lprobh.repartitionemp,0);
    canvas3.traitcurs = 0;
    canvas3.labelx = "x";
    canvas3.labely = "u";
    canvas3.NBCURSX =0;
    canvas3.Xm2=lprobh.Xm;
    canvas3.XM2=lprobh.XM;
    canvas3.topocd = 2;
    this.setLayout(borderLayout1);
    // Only canvas2 is interactive; motion events feed the pointer-shape and drag handlers, and
    // button events feed press and release.
    canvas2.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        canvas2_mouseMoved(e);
      }
      public void mouseDragged(MouseEvent e) {
        canvas2_mouseDragged(e);
      }
    });
    canvas2.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas2_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas2_mousePressed(e);
      }
    });


    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright ACME");
    // Two rows stack the probabilities plot above the distribution-function plot inside panel1.
    gridLayout1.setRows(2);
    label3.setFont(new java.awt.Font("Helvetica", 1, 14));
    label3.setText("Fonction de répartition");
    label5.setFont(new java.awt.Font("Helvetica", 1, 14));
    label5.setText("Probabilités        ");
    buttonsol.setLabel("Solution");
    buttonsol.addActionListener(new aj_discret_buttonsol_actionAdapter(this));
    choiceLoi.add("Loi binomiale");
    choiceLoi.add("Loi de Poisson");
    choiceLoi.add("Loi géométrique");
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    button_tirage.setLabel("Tirage");
    buttonplus.setLabel(" + 100 ");
    buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
    button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    // South: law menu and buttons; centre: the two plots; north: a small label.
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(choiceLoi, null);
    panel2.add(button_tirage, null);
    panel2.add(buttonplus, null);
    panel2.add(buttonsol, null);
    this.add(panel1,  BorderLayout.CENTER);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9, BorderLayout.SOUTH);
    panel5.add(panel11, BorderLayout.NORTH);
    panel11.add(label3, null);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2,  BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel13.add(label5, null);
    panel1.add(panel4, null);
    panel1.add(panel5, null);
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
   * Clearing both flags ends any drag; later drags change nothing until a new press hits a cursor.
   */
  void canvas2_mouseReleased(MouseEvent e) {

    deplaced2 = false;
    deplaceg2 = false;
  }

  /**
   * Hit tests use curve units on x (within delta 0.3 of a cursor) and pixels on y (within 3 pixels
   * of the axis baseline Y2yc(Ym)). Example: cursor 0 at 5, press at X 5.2 on the baseline, so
   * cursor 0 jumps to 5.2 and is grabbed. Cursor 0 is tested first, so when both cursors lie
   * within 0.6 of each other cursor 0 wins.
   */
  void canvas2_mousePressed(MouseEvent e) {
    float X = (float)1;
    float delta = (float).3;
    float deltayc = (float)3;
    float Y=(float)2;
    float xc = e.getX();
    float yc = e.getY();

    X = canvas2.xc2Xcurs(xc);
    Y = canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi)
    {

      // Two independent cursors, each free to move to the pressed X.
      case 0:

        if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        {
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if  ( (X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )
        {
          canvas2.setCurseurX_X(X,1);
          deplaceg2=true;
          lprob= new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
      break;



      case 1:

        // Grabbing cursor 0 moves cursor 1 by the same amount to keep their gap, and is refused if
        // cursor 1 would leave (Xm, 0.95·XM).
        if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)&&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm)  &&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95) )
        {
          // Cursor 1 must be moved first: its new value uses the old cursor 0. Example: cursors 2
          // and 5, press at 2.1 gives cursor 1 = 2.1+5−2 = 5.1, then cursor 0 = 2.1. Swapping
          // these lines would make the gap zero.
          canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if  ( (X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )
        {
          canvas2.setCurseurX_X(X,1);
          deplaceg2=true;
          lprob= new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
      break;


    case 2:
      // Two-dimensional hit: X and Y are both compared with cursor 0 within delta, and the point
      // must lie inside the Xmcurs..XMcurs by Ymcurs..YMcurs box.
      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta)&&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)&&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs))
      {
          canvas2.setCurseurX_X(X,0);
          canvas2.setCurseurX_Y(Y,0);
          deplaced2=true;
          lprob= new loi(X,X,NBPTS,lprob.NumLoi);
      }
      break;


    case 3:
      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta)&&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)&&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs))
      {
          canvas2.setCurseurX_X(X,0);
          canvas2.setCurseurX_Y(Y,0);
          deplaced2=true;
          lprob= new loi(X,X,NBPTS,lprob.NumLoi);
      }
      break;



      case 4:

        // Ordered cursors: cursor 0 is grabbed only left of cursor 1 and cursor 1 only right of
        // cursor 0, so they cannot cross on a press.
        if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)&&(X<canvas2.cursX_X[1]))
        {
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if  ( (X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)&&(X>canvas2.cursX_X[0]) )
        {
          canvas2.setCurseurX_X(X,1);
          deplaceg2=true;
          lprob= new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
      break;



      case 5:

  // trace le curseur binomiale
        if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)&&(X<canvas2.cursX_X[1]))
        {
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if  ( (X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc) )
        {
          // Binomial: cursor 1 is snapped to the integer floor(X), and cursor 0 is scaled to keep
          // its ratio to cursor 1. Example: cursors 3 and 6, press at 8.2, so cursor 1 becomes 8
          // and cursor 0 becomes 3/6·8 = 4. Cursor 0 must be set first because it reads the old
          // cursor 1.
          canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
          canvas2.setCurseurX_X((float)Math.floor(X),1);
          deplaceg2=true;
          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
      break;


    case 6:
      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
      {
          // Single cursor that sets the second parameter; the first stays 10, matching the random
          // draw for this law.
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob= new loi((float)10,X,NBPTS,lprob.NumLoi);
      }
      break;

     case 7:
      if ((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
      {
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob= new loi((float)10,X,NBPTS,lprob.NumLoi);
      }
      break;

    }

        // Runs even when no cursor was hit, so a miss simply redraws the unchanged curves.
        canvas2.setCourbe(lprob.densite);
        canvas3.setCourbe(lprob.repartition);
        canvas2.repaint();
        canvas3.repaint();
  }






/**
 * Only changes the pointer shape, using the same hit zones as a press but without the range or
 * ordering tests; an unlisted law number leaves the pointer unchanged.
 */
void canvas2_mouseMoved(MouseEvent e) {
   float X = (float)1;
    float delta = (float).3;
    float deltayc = (float)3;
    float Y=(float)2;
    float xc = e.getX();
    float yc = e.getY();

    X = canvas2.xc2Xcurs(xc);
    Y = canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi)
    {



      case 0:

        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
       || ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;

      case 1:

        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
       || ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;


      case 2:

        // Laws 2 and 3 test the point against cursor 0 in both X and Y, as the press handler does.
        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;


      case 3:

        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(Y>canvas2.cursX_Y[0]-delta)&&(Y<canvas2.cursX_Y[0]+delta)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;



        case 4:

        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
       || ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;

      case 5:
  // Curseurs binomiale
        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
       || ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;


      case 6:

  // Curseurs Poisson
        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
       || ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;





      case 7:

  // Curseurs geometrique
        if (((X>canvas2.cursX_X[0]-delta)&&(X<canvas2.cursX_X[0]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
       || ((X>canvas2.cursX_X[1]-delta)&&(X<canvas2.cursX_X[1]+delta)&&(yc>canvas2.Y2yc(canvas2.Ym)-deltayc)&&(yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      break;



      default:break;


    }


}

  /**
   * Acts only while a press has set a flag, and each branch also checks that X stays inside the
   * plot or cursor bounds, so a drag past an edge leaves the cursor at its last valid spot.
   */
  void canvas2_mouseDragged(MouseEvent e) {
    float X = (float)1;
    float delta = (float).3;
    float deltayc = (float)3;
    float Y=(float)2;
    float xc = e.getX();
    float yc = e.getY();

    X = canvas2.xc2Xcurs(xc);
    Y = canvas2.yc2Ycurs(yc);

     switch (lprob.NumLoi)
    {
      case 0:
        if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM))
        {
            canvas2.setCurseurX_X(X,0);
            lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM))
        {
          canvas2.setCurseurX_X(X,1);
          lprob= new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
      break;

      case 1:
        // Same gap-preserving move as on press; both bounds must hold for X and for the shifted
        // cursor 1.
        if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm)
        &&(X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95) )
        {
            canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
            canvas2.setCurseurX_X(X,0);
            lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM))
        {
          canvas2.setCurseurX_X(X,1);
          lprob= new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
      break;

    case 2:
      if (deplaced2&&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)&&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs))
      {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        // The drag passes X and Y as the two parameters of the new law.
        lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
      }
      break;


    case 3:
      if (deplaced2&&(X>canvas2.Xmcurs)&&(X<canvas2.XMcurs)&&(Y>canvas2.Ymcurs)&&(Y<canvas2.YMcurs))
      {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
      }
      break;

      case 4:
        // The ordering tests are repeated on every drag step, so a cursor stops where it would
        // meet the other.
        if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&(X<canvas2.cursX_X[1]))
        {
            canvas2.setCurseurX_X(X,0);
            lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if (deplaceg2&&(X>canvas2.Xm)&&(X<canvas2.XM)&&(X>canvas2.cursX_X[0]))
        {
          canvas2.setCurseurX_X(X,1);
          lprob= new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
      break;


      case 5:
        // Cursor 0 may move from Xm up to cursor 1, keeping the first parameter below the second.
        if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.cursX_X[1]))
        {

          canvas2.setCurseurX_X(X,0);
          lprob= new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if (deplaceg2&&(X>canvas2.Xm+1)&&(X<canvas2.XM+1))
        {
          canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
          canvas2.setCurseurX_X((float)Math.floor(X),1);

          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
      break;


    case 6:
      if (deplaced2&&(X>canvas2.Xm)&&(X<canvas2.XM))
      {
          canvas2.setCurseurX_X(X,0);
          lprob= new loi((float)10,X,NBPTS,lprob.NumLoi);
      }
      break;

    case 7:
      // Lower bound is Xmcurs, which the menu sets to 1 for this law, rather than Xm.
      if (deplaced2&&(X>canvas2.Xmcurs)&&(X<canvas2.XM))
      {
          canvas2.setCurseurX_X(X,0);
          lprob= new loi((float)10,X,NBPTS,lprob.NumLoi);
      }
      break;


    }
        canvas2.setCourbe(lprob.densite);
        canvas3.setCourbe(lprob.repartition);
        canvas2.repaint();
        canvas3.repaint();
    }




/**
 * Draws a new law the same way jbInit does, then refreshes only the second curves; lprob and the
 * user's cursors are left untouched.
 */
void button_tirage_actionPerformed(ActionEvent e) {
  if (graphtype)
    {
      lprobh.NBECH = 100;
    int h = (int)(Math.random()*3)+5;;
    float r1=(float)0;
    float r2=(float)0;
    switch (h)
    {
      case 5:
        //Loi binomiale
        r2 = (int)(Math.random()*10)+1;
        r1 = (float)Math.random()*(float)r2;
        NBPTS = 10;
      break;

      case 6:
        //Loi de Poisson
        r1 = (float)10;
        r2=(float)Math.random()*5;
        NBPTS = 10;
      break;

      case 7:
        //Loi geometrique
        r1 = (float)10;
        r2=(float)Math.random()*5+1;
        NBPTS = 10;
                 break;

    }

    // Replaces the drawn law; the second-curve x ranges of both canvases are then taken from it.
    lprobh=new loi(r1,r2,NBPTS,h);
    canvas2.Xm2=lprobh.Xm;
    canvas2.XM2=lprobh.XM;
    canvas3.Xm2=lprobh.Xm;
    canvas3.XM2=lprobh.XM;
    // Samples are stored first, then the two empirical arrays are recomputed and handed to the
    // canvases.
    lprobh.echantillons=lprobh.genere();
    lprobh.densiteemp = lprobh.CalculDensiteEmpirique();
    lprobh.repartitionemp = lprobh.CalculRepartitionEmpirique();


    canvas2.setCourbe2(lprobh.densiteemp);
    canvas3.setCourbe2(lprobh.repartitionemp);
    canvas2.repaint();
    canvas3.repaint();
    }

}

/**
 * Extends the current drawn law's sample via addEch and recomputes both empirical curves; lprobh
 * keeps its law and parameters.
 */
void buttonplus_actionPerformed(ActionEvent e) {
  if (graphtype)
    {
    lprobh.addEch();
    lprobh.densiteemp = lprobh.CalculDensiteEmpirique();
    lprobh.repartitionemp = lprobh.CalculRepartitionEmpirique();
    canvas2.setCourbe2(lprobh.densiteemp);
    canvas3.setCourbe2(lprobh.repartitionemp);
    canvas2.repaint();
    canvas3.repaint();

    }

}






  void choiceLoi_itemStateChanged(ItemEvent e) {
    // Menu index to law number: index 0 gives 5, 1 gives 6, 2 gives 7 (for example, picking the
    // Poisson entry at index 1 gives law 6).
    int tableloi[]=new int[]{5,6,7};
    int k = tableloi[choiceLoi.getSelectedIndex()];
    canvas2.setCurseurX_Y(0,0);
    canvas2.setCurseurX_Y(0,1);
    canvas2.YmcursLim = (float)0;
    canvas2.YMcursLim = (float)1;
    canvas2.setCurseurX_Y(0,0);
    canvas2.setCurseurX_Y(0,1);


    // Each branch sets the cursor count, range and limits for the law, places the cursors at
    // default values, and builds lprob from them: 5 and 10 for law 5, first parameter 10 with
    // cursor 5 for laws 6 and 7.
    switch (k)
    {
      case 5:
        //loi binomiale
        label5.setText("Probabilités");
        canvas2.NBCURSX = 2;
        canvas2.cursIndep = 0;
        canvas2.Xmcurs = (float)0;
        canvas2.XMcurs = (float)10;
        canvas2.Ymcurs = (float)0;
        canvas2.YMcurs = (float)1;
        canvas2.XmcursLim = (float)0;
        canvas2.XMcursLim = (float)10;
        canvas2.YmcursLim = (float)0;
        canvas2.YMcursLim = (float)1;
        canvas2.setCurseurX_X((float)5,0);
        canvas2.setCurseurX_X((float)10,1);
        canvas2.setCurseurX_Y((float)0,0);
        canvas2.setCurseurX_Y((float)0,1);

        canvas3.topocd = 2;
        lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;


      case 6:
        //loi de Poisson
        label5.setText("Probabilités");
        canvas2.NBCURSX = 1;
        canvas2.cursIndep = 0;
        canvas2.labelcursx = "l";
        canvas2.Xmcurs = (float)0;
        canvas2.XMcurs = (float)10;
        canvas2.XmcursLim = (float)0;
        canvas2.XMcursLim = (float)10;
        canvas2.Ymcurs = (float)0;
        canvas2.YMcurs = (float)1;
        canvas2.YmcursLim = (float)0;
        canvas2.YMcursLim = (float)1;
        canvas2.setCurseurX_Y((float)0,0);
        canvas2.setCurseurX_X((float)5,0);
        canvas3.topocd = 2;
        lprob=new loi((float)10,canvas2.cursX_X[0],NBPTS,k);
      break;

    case 7:
        //loi geometrique
        label5.setText("Probabilités");
        canvas2.NBCURSX = 1;
        canvas2.cursIndep = 0;
        canvas2.labelcursx = "p";
        // The geometric parameter cursor runs from 1 to 10, so its value is never below 1.
        canvas2.Xmcurs = (float)1;
        canvas2.XMcurs = (float)10;
        canvas2.XmcursLim = (float)1;
        canvas2.XMcursLim = (float)10;
        canvas2.Ymcurs = (float)0;
        canvas2.YMcurs = (float)1;
        canvas2.YmcursLim = (float)0;
        canvas2.YMcursLim = (float)1;
        canvas2.setCurseurX_Y((float)0,0);
        canvas2.setCurseurX_X((float)5,0);
        canvas3.setCurseurX_X((float)1,0);
        canvas3.topocd = 2;
        lprob=new loi((float)10,canvas2.cursX_X[0],NBPTS,k);
      break;


    }



    // After the switch the canvases take their point counts and x ranges from the new lprob, and
    // the drawn law's empirical curves are reattached unchanged.
    canvas3.setCurseurX_X(lprob.rx,0);
    canvas2.topocd = lprob.topo;
    canvas2.NBPTS = lprob.NBPTS;
    canvas3.NBPTS = lprob.NBPTS;
    canvas3.NBPTS2 = lprobh.NBPTS;
    canvas2.Xm = lprob.Xm;
    canvas3.Xm = lprob.Xm;
    canvas2.XM = lprob.XM;
    canvas3.XM = lprob.XM;

    canvas2.NBPTS2 = lprobh.NBPTSHIST;
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.setCourbe2(lprobh.densiteemp);
    canvas3.setCourbe2(lprobh.repartitionemp);

    canvas2.repaint();
    canvas3.repaint();
  }


 void buttonsol_actionPerformed(ActionEvent e) {
    // maps a law number to its index in choiceLoi
    int tableloiinv[]=new int[] {0,1,2,3,4,0,1,2};
    // Choice.select does not fire an item event, so the cursor setup below is done here rather
    // than by choiceLoi_itemStateChanged.
    choiceLoi.select(tableloiinv[lprobh.NumLoi]);
    // The adjustable law becomes exactly the drawn one, so its theoretical curves sit over the
    // sample's empirical curves.
    lprob=new loi(lprobh.r1t,lprobh.r2t,NBPTS,lprobh.NumLoi);
    canvas2.Ymcurs = (float)0;
    canvas2.YMcurs = (float)1;
    canvas2.YmcursLim = (float)0;
    canvas2.YMcursLim = (float)1;
    canvas2.setCurseurX_Y((float)0,0);
    canvas2.setCurseurX_Y((float)0,1);




    switch (lprob.NumLoi)
    {


      case 5:
        //loi binomiale
        label5.setText("Probabilités");
        canvas2.NBCURSX = 2;
        canvas2.cursIndep = 0;

        canvas2.Xmcurs = (float)0;
        canvas2.XMcurs = (float)10;
        canvas2.Ymcurs = (float)0;
        canvas2.YMcurs = (float)1;

        canvas2.XmcursLim = (float)0;
        canvas2.XMcursLim = (float)10;
        canvas2.YmcursLim = (float)0;
        canvas2.YMcursLim = (float)1;



        // Binomial shows both drawn parameters on the two cursors.
        canvas2.setCurseurX_X(lprobh.r1t,0);
        canvas2.setCurseurX_X(lprobh.r2t,1);
        canvas3.topocd = 2;

      break;

        case 6:
        //Poisson
        label5.setText("Probabilités");
        canvas2.NBCURSX = 1;
        canvas2.cursIndep = 0;
        canvas2.labelcursx = "l";

        canvas2.Xmcurs = (float)0;
        canvas2.XMcurs = (float)10;

        canvas2.XmcursLim = (float)0;
        canvas2.XMcursLim = (float)10;



        // Laws 6 and 7 have the first parameter fixed at 10, so only r2t goes on the single
        // cursor.
        canvas2.setCurseurX_X(lprobh.r2t,0);

        canvas3.topocd = 2;


      break;

      case 7:
        //Loi geometrique
        label5.setText("Probabilités");
        canvas2.NBCURSX = 1;
        canvas2.cursIndep = 0;
        canvas2.labelcursx = "p";

        canvas2.Xmcurs = (float)1;
        canvas2.XMcurs = (float)10;

        canvas2.XmcursLim = (float)1;
        canvas2.XMcursLim = (float)10;



        canvas2.setCurseurX_X(lprobh.r2t,0);

        canvas3.topocd = 2;
        break;
    }






    // Only the x ranges and curves are updated here; point counts and canvas2.topocd keep the
    // values they already had.
    canvas2.Xm = lprob.Xm;
    canvas3.Xm = lprob.Xm;
    canvas2.XM = lprob.XM;
    canvas3.XM = lprob.XM;
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.setCourbe2(lprobh.densiteemp);
    canvas3.setCourbe2(lprobh.repartitionemp);

    canvas2.repaint();
    canvas3.repaint();

  }

}
