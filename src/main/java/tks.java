/*
 * Applet that compares a random sample with a theoretical law the user adjusts by mouse, and
 * reports a Kolmogorov-Smirnov p-value. Two loi objects carry the state: lprob is the adjustable
 * theoretical law, and lprobh holds random parameters and the generated samples. canvas2 draws
 * lprob's density over lprobh's empirical density, and canvas3 draws the two distribution
 * functions. Pressing and dragging near the canvas2 cursor rebuilds lprob from the cursor
 * position, while the buttons redraw or extend the sample. Every such change pushes the new curves
 * to both canvases, repaints them and ends with calcul_pvaleur, so the shown p-value follows the
 * latest cursor and sample.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * The graph2d canvases receive this applet as their owner, which is why it implements graph2dOwner
 * and exposes graphtype().
 */
public class tks extends simulation implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Number of points passed to every loi and graph2d built here, so the curves and the law tables
   * share one resolution.
   */
  int NBPTS=300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  TextField textField_x = new TextField();
  TextField textField_u = new TextField();
  /**
   * Density canvas, and the only one with a draggable cursor; its cursor positions are also the
   * parameters read by calcul_pvaleur.
   */
  graph2d canvas2 ;
  graph2d canvas3 ;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag flags: of these pairs only deplaced2 (cursor 0 grabbed) and deplaceg2 (cursor 1 grabbed)
   * are set and read below, by the press, drag and release handlers.
   */
  boolean deplaceg1=false;
  boolean deplaced1=false;
  boolean deplaceg2=false;
  boolean deplaced2=false;
  boolean deplaceg3=false;
  boolean deplaced3=false;
  boolean deplaceg4=false;
  boolean deplaced4=false;
  public int i;
  public float NBCHIFFRES=100.0f;

  /**
   * Gates the Tirage and +100 buttons, which act only while it is true; buttonSim_actionPerformed
   * flips it.
   */
  boolean graphtype=true;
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
   * Theoretical law, replaced by a new loi on each accepted cursor press or drag; each rebuild
   * passes lprob.NumLoi back, so the switch case stays the one chosen at creation.
   */
  loi lprob;
  /**
   * Law whose samples form the empirical curves and the data tested by calcul_pvaleur.
   */
  loi lprobh;
  Button button_tirage = new Button();
  calcul calc = new calcul ();
  Button buttonplus = new Button();
  Label label_pvaleur = new Label();
  Label p_valeur = new Label();

  //Construct the applet
  public tks() {
  }
  //Initialize the applet
  public void init() {

    // A failure while building the interface is only printed, so the applet may come up partly
    // built.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
//==== donnees   ===============================================

    int h=2;
    // With h fixed at 2, only case 2 runs: r1 and r2 are each Math.random()+0.7, so both fall in
    // [0.7, 1.7); for example a draw of 0.25 gives 0.95.
    float r1=0.0f;
    float r2=0.0f;
    switch (h) {
      case 0:
         r1=(float) Math.random()+0.5f;
         r2=0.0f;
         break;
      case 1:
        r1=(float) Math.random()*3-1.5f;
        r2=(float) Math.random()*1.5f+r1;
        break;
      case 2:
        r1=(float) Math.random() +0.7f;
        r2=(float) Math.random() +0.7f;
        break;
      case 3:
         r1=(float) Math.random() -0.5f;
         r2=(float) Math.random() *0.7f;
         break;
      case 4:
         r1=(float) Math.random()*2.0f;
         r2=(float) Math.random()+1+r1;
         break;
       default:
          break;
    }


  // The theoretical law starts at parameters 1 and 1 with law number 2, which selects case 2 in
  // every mouse handler.
  lprob=new loi(1.0f,1.0f,NBPTS,2);
  // The sample law gets the random parameters, so the user's task is to move the cursor toward
  // values the sample fits.
  lprobh=new loi(r1,r2,NBPTS,h);


lprob.setx(1.5f);

//=== canvas2  Densité  =======================

   canvas2 = new graph2d(this,0,lprob.Xm,lprob.XM,0,1.2f,NBPTS,lprob.NBPTSHIST,lprob.densite,lprobh.densiteemp,0);
   // One cursor, moved in both directions; the press and drag handlers for law 2 read both
   // cursX_X[0] and cursX_Y[0].
   canvas2.NBCURSX=1;
   canvas2.cursIndep=1;
   canvas2.labelcursx="a";
   canvas2.labelcursy="l";


   // Box the cursor may be pressed or dragged inside for laws 2 and 3: both coordinates must stay
   // strictly between 0.5 and 2.0.
   canvas2.Xmcurs=0.5f;
   canvas2.XMcurs=2.0f;
   canvas2.Ymcurs=0.5f;
   canvas2.YMcurs=2.0f;

   canvas2.XmcursLim=3.0f;
   canvas2.XMcursLim=5.0f;
   canvas2.YmcursLim=0.6f;
   canvas2.YMcursLim=1.0f;
   // Starting cursor at (1, 1) matches the 1.0f, 1.0f used to build lprob, so the first p-value
   // uses the same parameters as the drawn curve.
   canvas2.cx0[0]=1.0f;
   canvas2.cy0[0]=1.0f; //se déplace dans les 2 directions

  // The second-curve range comes from lprobh, so the empirical curve is placed by the sample law's
  // own range, not lprob's.
  canvas2.Xm2=lprobh.Xm;
  canvas2.XM2=lprobh.XM;

//====== canvas3    Répartition   ==================================================

   canvas3 = new graph2d(this,0,lprob.Xm,lprob.XM,0,1,NBPTS,lprob.NBPTS,lprob.repartition,lprobh.repartitionemp,0);
   // No cursor on the distribution canvas; it only follows changes made on canvas2.
   canvas3.traitcurs=0 ;
   canvas3.labelx="x";
   canvas3.labely="u";
   canvas3.NBCURSX=0 ;

   canvas3.Xm2=lprobh.Xm;
   canvas3.XM2=lprobh.XM;

//====  fin données ===============================================

    this.setLayout(borderLayout1);

    // Only canvas2 listens to the mouse; motion sets the pointer shape, and dragging moves the
    // cursor after a press has set a flag.
    canvas2.addMouseMotionListener(new MouseMotionAdapter() {
         public void mouseMoved(MouseEvent e) {
            canvas2_mouseMoved(e);
        }
         public void mouseDragged(MouseEvent e) {
            canvas2_mouseDragged(e);
        }
     });
     // Release clears the drag flags and press sets them, so drags only have an effect between a
     // press on a cursor and the next release.
     canvas2.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
         canvas2_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas2_mousePressed(e);
      }
    });

    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Demo Lab");


    // Two rows with the default zero columns stack the density panel above the distribution panel.
    gridLayout1.setRows(2);
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("Fonction de répartition");
    label5.setFont(new Font("Helvetica", 1, 14));
        label5.setText("Densité        ");
        button_tirage.setLabel("Tirage");
        buttonplus.setLabel(" + 100 ");
        // The listeners are adapter classes named after simulation and built with this applet.
        buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
        button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
        panel5.setLayout(borderLayout6);
        panel4.setLayout(borderLayout4);
        panel2.setLayout(flowLayout1);
        panel1.setLayout(gridLayout1);

    label_pvaleur.setText("      p-valeur : ");
    // Placeholder text until the first calcul_pvaleur call replaces it.
    p_valeur.setText("0.000000000000000000");

    this.add(panel2, "South");
    panel2.add(button_tirage, null);
        panel2.add(buttonplus, null);
        panel2.add(label_pvaleur, null);
    panel2.add(p_valeur, null);
    this.add(panel1, BorderLayout.CENTER);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9, BorderLayout.SOUTH);
    panel5.add(panel11, BorderLayout.NORTH);
    panel11.add(label3, null);
        this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2, BorderLayout.CENTER);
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
       * Ending a drag here makes later drag events ignored until a new press lands on a cursor.
       */
      void canvas2_mouseReleased(MouseEvent e) {
    deplaced2 = false;
    deplaceg2 = false;

  }

  /**
   * Picks the cursor under the pointer, moves it there, rebuilds lprob and refreshes both canvases
   * and the p-value; the refresh runs even when no cursor was hit.
   */
  void canvas2_mousePressed(MouseEvent e) {
    float X =1.0f;
    // Hit tolerances: delta is in curve units, 0.3 either side of a cursor; deltayc is in pixels,
    // 3 either side of the row that Y2yc maps Ym to.
    float delta=0.3f;
    float deltayc=3.0f;
    float xc=e.getX();
    float yc=e.getY();

     // The pointer is converted to curve coordinates, so X and Y compare directly with cursX_X and
     // cursX_Y.
     X=canvas2.xc2Xcurs(xc);
     float Y=canvas2.yc2Ycurs(yc);


    switch (lprob.NumLoi) {
      case 0:
        // Axis cursors are hit by X within delta and the pointer row near the Ym line; cursor 0 is
        // tested first, so when both are in range cursor 0 wins.
        if ((  X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
            canvas2.setCurseurX_X(X,0);
            deplaced2=true;
            lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);

        } else if ((  X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc<(canvas2.Y2yc(canvas2.Ym))+deltayc)) {
          canvas2.setCurseurX_X(X,1);
          deplaceg2=true;
        lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
      }
        break;

      case 1:
      if ((  X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)
           && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95) {
          // les deux curseurs se déplacent ensemble
          canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
          // Cursor 1 is set first because its new place uses the old cursX_X[0]; moving cursor 0
          // first would make the offset zero and leave cursor 1 where it was.
          canvas2.setCurseurX_X(X,0);

          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);

        } else if ((  X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc<(canvas2.Y2yc(canvas2.Ym))+deltayc)) {
          canvas2.setCurseurX_X(X,1);
          deplaceg2=true;
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
        }
        break;

        case 2:
            // Laws 2 and 3 use a free cursor: it must be within delta of the pointer in both X and
            // Y and inside the Xmcurs..XMcurs by Ymcurs..YMcurs box, and its X and Y become
            // lprob's two parameters.
            if (  (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( Y>canvas2.cursX_Y[0] - delta && Y < (canvas2.cursX_Y[0])+delta)) && (X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs)  ) {

          canvas2.setCurseurX_X(X, 0);
                canvas2.setCurseurX_Y(Y, 0);
                deplaced2=true;
                lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
            }
            break;
            case 3:
            if (  (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( Y>canvas2.cursX_Y[0] - delta && Y < (canvas2.cursX_Y[0])+delta)) && (X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs)  ) {
            canvas2.setCurseurX_X(X, 0);
                  canvas2.setCurseurX_Y(Y, 0);
                  deplaced2=true;
                 lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
               }
              break;
            case 4:
              // The extra X tests keep cursor 0 left of cursor 1 and cursor 1 right of cursor 0,
              // so the two never cross.
              if ((  X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)&&X<canvas2.cursX_X[1]) {
                  canvas2.setCurseurX_X( X,0);
                  deplaced2=true;
                  lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);

              } else if ((  X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc<(canvas2.Y2yc(canvas2.Ym))+deltayc)&&X>canvas2.cursX_X[0]) {
                  canvas2.setCurseurX_X(X,1);
                  deplaceg2=true;
                  lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
                }
                break;
             case 5:
              if ((  X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)&&X<canvas2.cursX_X[1]) {
                  canvas2.setCurseurX_X( X,0);
                  deplaced2=true;
                  lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);

              } else if ((  X > canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc<(canvas2.Y2yc(canvas2.Ym))+deltayc)) {
                  // le second curseur prend une valeur entière, le premier garde le même rapport
                  canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1] * (float)Math.floor(X),0);
                  // Example: with cursors at 1.5 and 3 and X = 4.7, floor gives 4, cursor 0
                  // becomes 1.5/3*4 = 2.0 and cursor 1 becomes 4, keeping their ratio of 0.5.
                  canvas2.setCurseurX_X((float)Math.floor(X),1);

                  deplaceg2=true;
                  // The new loi receives the floored cursor value.
                  lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
                }
                break;

        case 6:
          if((  X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
                 canvas2.setCurseurX_X( X,0);
                 deplaced2=true;
                // Laws 6 and 7 build lprob with a fixed first parameter of 10 and only the
                // cursor's X as the second.
                lprob=new loi(10.0f,X,NBPTS,lprob.NumLoi);
            }
           break;
        case 7:
        if((  X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)&&X>canvas2.Xmcurs && X<canvas2.XMcurs) {
          canvas2.setCurseurX_X( X,0);
          deplaced2=true;
             lprob=new loi(10.0f,X,NBPTS,lprob.NumLoi);
        }
       break;

      default:
        break;
        }
         // Both canvases get the new theoretical curves at this point, whichever case ran.
         canvas2.setCourbe(lprob.densite);

         canvas3.setCourbe(lprob.repartition);

         canvas2.repaint();
         canvas3.repaint();
         // The p-value reads the cursor fields directly, so it must run after the setCurseur calls
         // above.
         calcul_pvaleur();

  }

   /**
    * Only changes the pointer to a hand near a cursor, with the same tolerances as the press
    * handler; it neither moves cursors nor rebuilds lprob.
    */
   void canvas2_mouseMoved(MouseEvent e) {
        float X =1.0f;
        float delta=0.3f;
        float deltayc=3.0f;

        float xc=e.getX();
        float yc=e.getY();
        X=canvas2.xc2Xcurs(xc);
        float Y=canvas2.yc2Ycurs(yc);

    switch (lprob.NumLoi) {
      case 0:
      // The && terms bind before ||, so this reads as (near cursor 0) or (near cursor 1), both on
      // the Ym row.
      if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc) || ( X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
         canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      } else {
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
        break;

      case 1:
      if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc) || ( X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
         canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      } else {
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
        break;

      case 2:
      // Laws 2 and 3 test distance in both curve coordinates from the free cursor, without the box
      // limits used on press.
      if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( Y>canvas2.cursX_Y[0] - delta && Y < (canvas2.cursX_Y[0])+delta)) {
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      } else {
        canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }

        break;
        case 3:
          if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( Y>canvas2.cursX_Y[0] - delta && Y < (canvas2.cursX_Y[0])+delta)) {
                    canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
                } else {
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }

                break;

        case 4:
        if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc) || ( X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
           canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else {
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

          break;
          case 5:
        if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc) || ( X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
                 canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
              } else {
                canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
              }

                break;
          case 6:
        if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc) || ( X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
                 canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
              } else {
                canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
              }

                break;
          case 7:
            if (( X > canvas2.cursX_X[0]- delta && X < canvas2.cursX_X[0]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc) || ( X > canvas2.cursX_X[1]- delta && X < canvas2.cursX_X[1]+delta )&&( yc>(canvas2.Y2yc(canvas2.Ym))-deltayc && yc < (canvas2.Y2yc(canvas2.Ym))+deltayc)) {
                   canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
                } else {
                  canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }

                  break;

      default:
        break;
         }
  }
    /**
     * Moves whichever cursor the press grabbed, with the same per-law rules as the press handler;
     * without a flag set no case changes anything, but the curves, repaints and p-value still run.
     */
    void canvas2_mouseDragged(MouseEvent e) {
           float X =1.0f;
           float delta=0.3f;
           float deltayc=3.0f;

           float xc=e.getX();
           float yc=e.getY();
           X=canvas2.xc2Xcurs(xc);
           float Y=canvas2.yc2Ycurs(yc);

      // canvas2 Densité
      switch (lprob.NumLoi) {
        case 0:
          // Drag positions are bounded by the canvas range Xm..XM, so a cursor cannot be dragged
          // past the drawn axis.
          if (deplaced2  &&  X>canvas2.Xm && X<canvas2.XM) {
                  canvas2.setCurseurX_X(X,0);
                  lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
          } else if (deplaceg2  &&  X>canvas2.Xm && X<canvas2.XM ) {
                  canvas2.setCurseurX_X(X,1);
                  lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
            }
          break;

        case 1:
          // Both cursors shift together only while the shifted cursor 1 stays above Xm and below
          // 95% of XM; otherwise the drag event is ignored.
          if (deplaced2  &&  X>canvas2.Xm && X<canvas2.XM  && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95) {
               canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
               canvas2.setCurseurX_X(X,0);

             lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);

         } else if (deplaceg2  &&  X>canvas2.Xm && X<canvas2.XM ) {
              canvas2.setCurseurX_X(X,1);
              lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
         }
         break;

         case 2:
           // The same box as on press: a drag leaving it freezes the cursor at its last position
           // inside.
           if (deplaced2  &&  X>canvas2.Xmcurs && X<canvas2.XMcurs  &&  Y>canvas2.Ymcurs && Y<canvas2.YMcurs) {
                   canvas2.setCurseurX_X(X,0);
                   canvas2.setCurseurX_Y(Y,0);

                   lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
           }

           break;

           case 3:
             if (deplaced2  &&  X>canvas2.Xmcurs && X<canvas2.XMcurs  &&  Y>canvas2.Ymcurs && Y<canvas2.YMcurs) {
                     canvas2.setCurseurX_X(X,0);
                     canvas2.setCurseurX_Y(Y,0);

                     lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
          }

          break;

          case 4:
            if (deplaced2  &&  X>canvas2.Xm && X<canvas2.XM && X<canvas2.cursX_X[1]) {
                    canvas2.setCurseurX_X(X,0);
                    lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);


            } else if  (deplaceg2  && X>canvas2.Xm && X<canvas2.XM && X>canvas2.cursX_X[0]) {
                           canvas2.setCurseurX_X(X,1);
                           lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
             }
             break;

          case 5:
            // Cursor 0 is limited to stay below cursor 1 but has no XM limit, since cursor 1
            // already bounds it.
            if (deplaced2  &&  X>canvas2.Xm && X<canvas2.cursX_X[1] ) {
                    canvas2.setCurseurX_X(X,0);
                    lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);


            } else if  (deplaceg2  && X>canvas2.Xm+1 && X<=canvas2.XM+1) {
                           // Cursor 1 snaps to floor(X); the Xm+1 and XM+1 bounds apply to X
                           // before flooring, so for X just above Xm+1 the floor can be Xm or a
                           // little more.
                           canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1] * (float)Math.floor(X),0);
                           canvas2.setCurseurX_X((float)Math.floor(X),1);
                           lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
             }
             break;

          case 6:
            // Law 6 is limited by the canvas range, law 7 by the cursor box Xmcurs..XMcurs.
            if (deplaced2  &&  X>canvas2.Xm && X<canvas2.XM){
                     canvas2.setCurseurX_X(X,0);
                     lprob=new loi(10.0f,X,NBPTS,lprob.NumLoi);
             }
             break;
       case 7:
         if (deplaced2  &&  X>canvas2.Xmcurs && X<canvas2.XMcurs){
             canvas2.setCurseurX_X(X,0);
          lprob=new loi(10.0f,X,NBPTS,lprob.NumLoi);
        }
        break;

        default:
             break;
        }
      // Run after every drag event, even an ignored one, so the curves and p-value always match
      // the current lprob and cursor fields.
      canvas2.setCourbe(lprob.densite);
      canvas3.setCourbe(lprob.repartition);
      canvas2.repaint();
      canvas3.repaint();
      calcul_pvaleur();
}
  /**
   * Each call flips graphtype; only a flip to true draws new samples for lprobh, while a flip to
   * false just repaints.
   */
  void buttonSim_actionPerformed(ActionEvent e) {
    graphtype=!graphtype;
    if (graphtype) {
      lprobh.echantillons=lprobh.genere();
      lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
          lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();

          // Empirical quantiles are computed only when the law number is below 5.
          if (lprob.NumLoi<5) {
            lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
         }

       canvas2.setCourbe2(lprobh.densiteemp);

        canvas3.setCourbe2(lprobh.repartitionemp);

    }
    canvas2.repaint();
    canvas3.repaint();
    calcul_pvaleur();
 }
  /**
   * Draws a fresh sample law with new random parameters; does nothing while graphtype is false.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
        if (graphtype) {
          lprobh.NBECH=100;

          // Same parameter draw as at startup: with h = 2, r1 and r2 each land in [0.7, 1.7).
          int h=2;
          float r1=0.0f;
          float r2=0.0f;
          switch (h) {
            case 0:
               r1=(float) Math.random()+0.5f;
               r2=0.0f;
               break;
            case 1:
              r1=(float) Math.random()*3-1.5f;
              r2=(float) Math.random()*1.5f+r1;
              break;
            case 2:
              r1=(float) Math.random() +0.7f;
              r2=(float) Math.random() +0.7f;
              break;
            case 3:
               r1=(float) Math.random() -0.5f;
               r2=(float) Math.random() * 0.7f;
               break;
            case 4:
               r1=(float) Math.random()*2.0f;
               r2=(float) Math.random()+1+r1;
               break;
             default:
                break;
          }

          // The new loi replaces lprobh, so any samples added with +100 are dropped.
          lprobh=new loi(r1,r2,NBPTS,h);




          // The second-curve ranges must follow the new lprobh, since its parameters, and so its
          // range, have changed.
          canvas2.Xm2=lprobh.Xm;
          canvas2.XM2=lprobh.XM;

            canvas3.Xm2=lprobh.Xm;
          canvas3.XM2=lprobh.XM;

          // génère les échantillons aléatoires
          lprobh.echantillons=lprobh.genere();

          // The empirical curves are computed from the samples just generated, so they must come
          // after genere.
          lprobh.densiteemp=lprobh.CalculDensiteEmpirique();

          lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();

           if (lprobh.NumLoi<5) {
           lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
        }

        canvas2.setCourbe2(lprobh.densiteemp);
          canvas3.setCourbe2(lprobh.repartitionemp);

         canvas2.repaint();

         canvas3.repaint();
         calcul_pvaleur();
        }
} // button_tirage_action

 /**
  * Adds samples to the current lprobh through addEch and recomputes the empirical curves from the
  * enlarged set; the test then uses the larger NBECH.
  */
 void buttonplus_actionPerformed(ActionEvent e) {
      if (graphtype) {
        // The sample count grows here while the law's parameters stay the same, so the p-value
        // shows how the fit evolves as data accumulates.
        lprobh.addEch();
        lprobh.densiteemp=lprobh.CalculDensiteEmpirique();



        lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();

          if (lprobh.NumLoi<5) {
          lprobh.quantileemp=lprobh.CalculQuantileEmpirique();
          }

        canvas2.setCourbe2(lprobh.densiteemp);

        canvas3.setCourbe2(lprobh.repartitionemp);

      canvas2.repaint();

      canvas3.repaint();
      calcul_pvaleur();
      }
    } // buttonplus_actionPerformed

   //*************** p valeur *************************************************************
  public void calcul_pvaleur(){
   // loi theorique
  double distance= 0;
  // The theoretical law is taken from the canvas cursor rather than lprob: cursor X is the
  // exponent a and cursor Y the rate lambda in F(x) = 1 - exp(-lambda x^a).
  double a = canvas2.cursX_X[0];
  double lambda= canvas2.cursX_Y[0];
  // The samples are sorted by tri over 0..NBECH and read back, so index i is the rank used in the
  // i/n and (i+1)/n steps of the empirical function.
  double echtries[] = new double[lprobh.NBECH];
  tri T = new tri(lprobh.echantillons,lprobh.NBECH);
  T.quicksort(0,lprobh.NBECH);
  echtries=T.getTab();
  // For each sorted sample, Fx is computed in float precision and then widened, and then compared
  // with the empirical function just before (i/n) and just after ((i+1)/n) the jump at that
  // sample.
  for (int i=0; i<lprobh.NBECH; i++){
    // fonction de répartition de la loi théorique
    double Fx=(float) 1 - (float) Math.exp(- lambda * Math.pow(echtries[i],a));
    // calcul de distance
    double d1=Math.abs(Fx- (double)i/lprobh.NBECH);
    // Example: with n = 100, i = 9 and Fx = 0.12, d1 = |0.12 - 0.09| = 0.03 and d2 = |0.12 - 0.10|
    // = 0.02.
    double d2=Math.abs(Fx- (double)(i+1)/lprobh.NBECH);
    // This branch keeps the larger of d1 and d2, so distance ends as the largest gap over all
    // samples; with no samples the loop is skipped and it stays 0.
    if (d1<d2){
      if (d2>distance) distance=d2;
    }
    else{
   if ( d1> distance) distance=d1;
    };
   };
 
    // série de Kolmogorov-Smirnov tronquée à trois termes
    double pvaleur=0; 
    // Scaling by sqrt(n) gives the statistic used in the Kolmogorov series; for example distance
    // 0.1 with n = 100 gives 1.0.
    double stat=  distance * Math.sqrt(lprobh.NBECH);
    // Only k = 1, 2 and 3 are summed; for stat 1.0 the terms are exp(-2) ≈ 0.1353, -exp(-8) ≈
    // -0.0003 and exp(-18), which is negligible, for a sum of about 0.1350.
    for (int k=1; k<4; k++){
    pvaleur+= Math.pow(-1,(k+1)) * Math.exp(-2*k*k* stat *stat);
    };
    // Doubling gives about 0.27 for stat 1.0; at stat 0 the three terms are +1, -1 and +1, so the
    // result is 2.
    pvaleur=pvaleur*2;
    // Multiplying by 1000, truncating to int and dividing by 1000 cuts the display to at most
    // three decimals, so 0.27 shows as about 0.27.
    p_valeur.setText(""+String.valueOf( ((int)(pvaleur*1000))/(float)1000));

}
}
