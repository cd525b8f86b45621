/*
 * Runs a chi-square goodness-of-fit demonstration as an applet. An observed histogram with fixed
 * class frequencies is compared with a theoretical law whose parameters the user sets by dragging
 * cursors on the upper chart. jbInit builds both laws and two graph2d charts, one showing
 * probabilities and one showing distribution functions, and wires canvas2's mouse events to the
 * handlers. A press on a cursor sets a drag flag, each drag rebuilds lprob from the new cursor
 * positions, and release clears the flags; press and drag both push the new curves to the charts
 * and recompute the p-value shown at the bottom.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** 
 *
 * Test d'ajustement par la méthode du chi-deux
 *
*/

public class t_chideuxajustement extends Applet implements graph2dOwner  {
  boolean isStandalone = false;
  /**
   * Overwritten in jbInit by the branch chosen there (8 for the branch that runs), then used as
   * the point count of every law built afterwards.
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
  /**
   * Only deplaced2 (cursor 0 grabbed) and deplaceg2 (cursor 1 grabbed) are set or read, by the
   * canvas2 handlers; mouseReleased clears both.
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
  public float NBCHIFFRES=100;
  boolean graphtype=true;
  /**
   * Reports the graphtype flag, which no code here changes from true; the applet passes itself to
   * both graph2d charts as owner.
   */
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
   * Theoretical law, rebuilt on every accepted press or drag; its NumLoi picks the branch in each
   * mouse handler and is passed on to every new instance, so the branch stays the same after
   * jbInit.
   */
  loi lprob;
  /**
   * Observed side of the test: only its empirical frequencies and their cumulative form are used,
   * with the frequencies replaced in jbInit.
   */
  loi lprobh;
  calcul calc = new calcul();
  Label label_pvaleur = new Label();
  Label p_valeur=new Label();

  //Construct the applet
  public t_chideuxajustement() {
  }
  //Initialize the applet
  public void init() {
    // A failure in jbInit is only printed, so the applet may show a partly built layout.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception{

    int h;
    float r1=0, r2=0;

    // h is fixed at 5, so only case 5 runs: the observed law gets a random first parameter in [0,
    // 8) and a second of 8, and NBPTS becomes 8; cases 6 and 7 are never reached.
    h = 5;
    switch (h) {
    case 5:
       r2 = 8;
       r1 = (float)Math.random()*r2;
       NBPTS=8;
      break;
    case 6:
       r1 = 10;
       r2 = (float)Math.random()*5;
       NBPTS=10;
      break;
    case 7:
       r1 = 10;
       r2 = (float)Math.random()*5+1;
       NBPTS=10;
      break;
    default :
      break;
    }

    // The theoretical law starts from parameters 5 and 8 with the same 8 points and kind 5 as the
    // observed one; 5 also matches the starting position given to cursor 0 below.
    lprob=new loi((float)5.,(float)8.,NBPTS,5);
    lprobh=new loi(r1,r2,NBPTS,5);

     // Nine observed class frequencies, indices 0 to 8, summing to 1.000; calcul_pvaleur reads
     // densiteemp up to index N = 8, so this array must keep at least nine entries.
     double []c={0.005,0.023,0.095,0.225,0.274,0.24,0.111,0.025,0.002};
     // The cumulative curve must be recomputed right after this assignment, because it is derived
     // from densiteemp and would otherwise describe the replaced frequencies.
     lprobh.densiteemp=c;
     lprobh.repartitionemp=lprobh.CalculRepartitionEmpiriqueHisto();

    // Upper chart: theoretical probabilities against the observed histogram on a 0 to 1.2 vertical
    // range, with the horizontal range taken from lprob.
    canvas2 = new graph2d(this,0,lprob.Xm,lprob.XM,0,(float)1.2,(int)lprob.NBPTS,lprobh.NBPTSHIST,lprob.densite,lprobh.densiteemp,0);
    canvas2.NBCURSX=1;
    // Only cursor 0 is active because NBCURSX is 1. Case 5 of the mouse handlers reads
    // cursX_X[1]: it holds 10, off the axis, so no press picks it up.
    canvas2.cx0[0]=5;
    canvas2.cx0[1]=10; canvas2.cursX_X[1]=10;
    canvas2.Xm2=lprobh.Xm;
    canvas2.XM2=lprobh.XM;
    canvas2.topocd=1;
    // Lower chart: theoretical and empirical cumulative curves on a 0 to 1 range; with NBCURSX at
    // 0 it has no cursors and only displays.
    canvas3 = new graph2d(this,0,lprob.Xm,lprob.XM,0,(float)1.0,(int)lprob.NBPTS,
                          lprobh.NBPTS,lprob.repartition,lprobh.repartitionemp,0);
    canvas3.traitcurs=0;
    canvas3.labelx="n";
    canvas3.labely=" ";
    canvas3.NBCURSX=0;
    canvas3.Xm2=lprobh.Xm;
    canvas3.XM2=lprobh.XM;
    canvas3.topocd=2;
    setLayout(borderLayout1);
    // Only canvas2 gets listeners; the lower chart follows through the setCourbe calls in the
    // handlers.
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

    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemple");
    // Two rows, so panel4 (probabilities) sits above panel5 (distribution functions) inside
    // panel1.
    gridLayout1.setRows(2);
    label3.setFont(new Font("Helvetica", 1, 14));
    label3.setText("Fonction de répartition");
    label5.setFont(new Font("Helvetica", 1, 14));
    label5.setText("Probabilités        ");
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    label_pvaleur.setText("       p-valeur : ");
    // The label keeps this text until the first press or drag, since jbInit never calls
    // calcul_pvaleur.
    p_valeur.setText("0.00");
    this.add(panel2, BorderLayout.SOUTH);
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
    // The applet declares no parameters.
    return null;
  }

  //L'utilisateur vient de lacher la souris
  void canvas2_mouseReleased(MouseEvent e) {
    deplaced2=false;
    deplaceg2=false;
  }

  //l'utilisateur vient d'appuyer sur la souris
  void canvas2_mousePressed(MouseEvent e) {
    // Grabs a cursor when X is within 0.3 axis units of it and the pointer is within 3 pixels of
    // the pixel row of Ym (cases 2 and 3 test Y in axis units instead). The grabbed cursor jumps
    // to the press point, its flag is set and lprob is rebuilt; curves and p-value are refreshed
    // even when nothing is grabbed.
    float X=1,Y;
    float xc=e.getX();
    float yc=e.getY();
    float delta=(float)0.3;
    float deltayc=3;

    // xc2Xcurs and yc2Ycurs map pixels to axis coordinates, while Y2yc(Ym) maps Ym back to a pixel
    // row for the vertical test.
    X=(float)canvas2.xc2Xcurs(xc);
    Y=(float)canvas2.yc2Ycurs(yc);

    // The branch is chosen by lprob.NumLoi; a value outside 0 to 7 leaves the cursors and lprob
    // unchanged.
    switch (lprob.NumLoi) {
      case 0 :
          if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
             canvas2.setCurseurX_X(X,0);
             deplaced2 = true;
             lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
          } else if (((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta)) &&
                     (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
                     (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
             canvas2.setCurseurX_X(X,1);
             deplaceg2 = true;
             lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
          break;
      case 1 :
           // Moving cursor 0 shifts cursor 1 by the same amount, keeping the gap, and the shifted
           // cursor 1 must stay above Xm and below 95% of XM. Example: cursors at 2 and 5 and a
           // press at 2.2 put cursor 1 at 2.2 + 5 - 2 = 5.2.
           if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta)) &&
               (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
               (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) &&
               (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] > canvas2.Xm) &&
               (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] < canvas2.XM*0.95)) {
              // Cursor 1 is set first because its target is computed from the current cursX_X[0];
              // setting cursor 0 first would make the expression X + c1 - X and leave cursor 1
              // where it was.
              canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
              canvas2.setCurseurX_X(X,0);
              deplaced2 = true;
              lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
           } else  if (((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta)) &&
                       (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
                       (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
             canvas2.setCurseurX_X(X,1);
             deplaceg2 = true;
             lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
           }
           break;
      case 2 :
           // Cases 2 and 3 use a point cursor with both coordinates, tested against cursX_Y in
           // axis units and kept inside the Xmcurs..XMcurs and Ymcurs..YMcurs box.
           if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              ((Y > canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta)) &&
              ((X > canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y > canvas2.Ymcurs) && (Y < canvas2.YMcurs))) {
             canvas2.setCurseurX_X(X,0);
             canvas2.setCurseurX_Y(Y,0);
             deplaced2 = true;
             lprob=new loi(X,X,NBPTS,lprob.NumLoi);
           }
           break;
      case 3:
          if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              ((Y > canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta)) &&
              ((X > canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y > canvas2.Ymcurs) && (Y < canvas2.YMcurs))) {
             canvas2.setCurseurX_X(X,0);
             canvas2.setCurseurX_Y(Y,0);
             deplaced2 = true;
             lprob=new loi(X,X,NBPTS,lprob.NumLoi);
          }
          break;
      case 4:
        // Case 4 keeps the cursors ordered: cursor 0 is grabbed only left of cursor 1, and cursor
        // 1 only right of cursor 0.
        if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
             (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
             (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) &&
             (X < canvas2.cursX_X[1])) {
             canvas2.setCurseurX_X(X,0);
             deplaced2 = true;
             lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
           } else if (((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta)) &&
                      (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
                      (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) &&
                      (X > canvas2.cursX_X[0])) {
             canvas2.setCurseurX_X(X,1);
             deplaceg2 = true;
             lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
           }
           break;
      case 5:
        // Cursor 0 is grabbed only below 8, the fixed second parameter passed to loi in this
        // branch.
        if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
            (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
            (yc < canvas2.Y2yc(canvas2.Ym)+deltayc) && (X < 8)) {
             canvas2.setCurseurX_X(X,0);
             deplaced2 = true;
             lprob=new loi(X,(float)8.0,NBPTS,lprob.NumLoi);
         } else if ((((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta)) &&
                     (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
                     (yc < canvas2.Y2yc(canvas2.Ym)+deltayc))) {
                     // Cursor 1 snaps to floor(X) and cursor 0 is rescaled in proportion, so
                     // cursor 0 must be set first while cursX_X[1] still holds the old value.
                     // Example: cursors at 5 and 10 and a press at 8.7 give floor 8 and cursor 0
                     // at 5 / 10 * 8 = 4.
                     canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
                     canvas2.setCurseurX_X((float)Math.floor(X),1);
             deplaceg2 = true;
             // loi receives the floored value shown for cursor 1.
             lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
          }
          break;
       case 6:
           // Cases 6 and 7 fix the first loi parameter at 10 and let cursor 0 set the second.
           if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
             canvas2.setCurseurX_X(X,0);
             deplaced2 = true;
             lprob=new loi((float)10.0,X,NBPTS,lprob.NumLoi);}
           break;
       case 7:
           if ((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) {
             canvas2.setCurseurX_X(X,0);
             deplaced2 = true;
             lprob=new loi((float)10.0,X,NBPTS,lprob.NumLoi);}
           break;
      default :

          break;
    }

    // Pushes the current densities and cumulative values to both charts; both need a repaint for
    // the change to show.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.repaint();
    canvas3.repaint();

    // Every press recomputes the p-value, including presses that grab nothing.
    calcul_pvaleur();
  }

  //L'utilisateur a bougé la souris
  void canvas2_mouseMoved(MouseEvent e) {
    // Only switches the pointer to a hand over a grab zone, using the same 0.3-unit and 3-pixel
    // tolerances as mousePressed but without its extra range limits; no state changes. Cases 6 and
    // 7 also light up over cursor 1, although presses there only grab cursor 0.
    float X=1,Y;
    float xc=e.getX();
    float yc=e.getY();
    float delta=(float)0.3;
    float deltayc=3;


    X=(float)canvas2.xc2Xcurs(xc);
    Y=(float)canvas2.yc2Ycurs(yc);


    // A NumLoi outside 0 to 7 leaves the pointer as it was.
    switch (lprob.NumLoi) {
      case 0 :
          if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc))){
              canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
              canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;
       case 1 :
          if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
               (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
               (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
               ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) &&
               (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
               (yc < canvas2.Y2yc(canvas2.Ym)+deltayc))){
               canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
               canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;
      case 2 :
          if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              ((Y > canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta)))){
             canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
              canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;
      case 3:
          if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              ((Y > canvas2.cursX_Y[0]-delta) && (Y < canvas2.cursX_Y[0]+delta)))){
             canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
              canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;
      case 4:
    if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc))){
              canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
              canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;

          case 5:
            if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc))){
              canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
              canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;

         case 6:
            if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc))){
              canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
              canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;

          case 7:
            if (((X > canvas2.cursX_X[0]-delta) && (X < canvas2.cursX_X[0]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc)) ||
              ((X > canvas2.cursX_X[1]-delta) && (X < canvas2.cursX_X[1]+delta) &&
              (yc > canvas2.Y2yc(canvas2.Ym)-deltayc) &&
              (yc < canvas2.Y2yc(canvas2.Ym)+deltayc))){
              canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          } else {
              canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          }
          break;
      default :
          break;
    }
 }

  //Le déplacement de la souris
  void canvas2_mouseDragged(MouseEvent e) {
    // Acts only while a flag set by mousePressed is on, moving the grabbed cursor to the pointer
    // when X stays inside the branch's limits; moves outside them are ignored, so the cursor stays
    // at its last accepted place.
    float X=1,Y;
    float xc=e.getX();
    float yc=e.getY();
    float delta=(float)0.3;
    float deltayc=3;


    X=(float)canvas2.xc2Xcurs(xc);
    Y=(float)canvas2.yc2Ycurs(yc);

    switch (lprob.NumLoi) {
      case 0 :
          // deplaced2 is tested first, but between a press and its release at most one flag is on,
          // because a press sets one flag and release clears both.
          if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
             canvas2.setCurseurX_X(X,0);
             lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
          } else  if (deplaceg2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
             canvas2.setCurseurX_X(X,1);
             lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
          break;
      case 1 :
          // Same gap-keeping move as on press, and X itself must also stay inside Xm..XM.
          if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM) &&
              (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] > canvas2.Xm) &&
              (X+canvas2.cursX_X[1]-canvas2.cursX_X[0] < canvas2.XM*0.95)) {
            canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
            canvas2.setCurseurX_X(X,0);
            lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
          } else if (deplaceg2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
             canvas2.setCurseurX_X(X,1);
             lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
           break;
      case 2 :
          if (deplaced2 && (X > canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y > canvas2.Ymcurs) && (Y < canvas2.YMcurs)) {
             canvas2.setCurseurX_X(X,0);
             canvas2.setCurseurX_Y(Y,0);
             lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
          }
          break;
      case 3:
          if (deplaced2 && (X > canvas2.Xmcurs) && (X < canvas2.XMcurs) && (Y > canvas2.Ymcurs) && (Y < canvas2.YMcurs)) {
             canvas2.setCurseurX_X(X,0);
             canvas2.setCurseurX_Y(Y,0);
             lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
          }
          break;
      case 4:
          if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM) && (X < canvas2.cursX_X[1])) {
             canvas2.setCurseurX_X(X,0);
             lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
          } else  if (deplaceg2 && (X > canvas2.Xm) && (X < canvas2.XM) && (X > canvas2.cursX_X[0])) {
             canvas2.setCurseurX_X(X,1);
             lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
          break;
      case 5:
          // Cursor 0 stays between Xm and 8; cursor 1 accepts X in (Xm+1, XM+1], snaps to floor(X)
          // and rescales cursor 0, in the same order as in mousePressed.
          if (deplaced2 && (X > canvas2.Xm) && (X < 8)) {
             canvas2.setCurseurX_X(X,0);
             lprob=new loi(X,(float)8.0,NBPTS,lprob.NumLoi);
          } else  if (deplaceg2 && (X > canvas2.Xm+1) && (X <= canvas2.XM+1)) {
             canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
             canvas2.setCurseurX_X((float)Math.floor(X),1);
             lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
          }
          break;
      case 6:
          if (deplaced2 && (X > canvas2.Xm) && (X < canvas2.XM)) {
             canvas2.setCurseurX_X(X,0);
             lprob=new loi((float)10.0,X,NBPTS,lprob.NumLoi);
          }
          break;
      case 7:
          // Case 7 keeps its parameter above Xm+1, while case 6 allows anything above Xm.
          if (deplaced2 && (X > canvas2.Xm+1) && (X < canvas2.XM)) {
             canvas2.setCurseurX_X(X,0);
             lprob=new loi((float)10.0,X,NBPTS,lprob.NumLoi);
          }
          break;
      default :
          break;
    }
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    // Hands canvas3's cursor 0 position to the rebuilt law; this runs after the curves have been
    // given to the charts.
    lprob.setx(canvas3.cursX_X[0]);
    canvas2.repaint();
    canvas3.repaint();

    calcul_pvaleur();
  }


  //p-valeur du chi-deux, les deux classes de chaque extrémité étant regroupées
  public void calcul_pvaleur() {

     // Sums (p - f)^2 / p over seven groups, with p the theoretical and f the observed
     // probability: classes 0 and 1 pooled, classes 2 to 6 alone, and classes 7 and 8 pooled.
     calcul calc = new calcul();
     double distance=0 ;
     // N is the last class index, so densite and densiteemp both need N + 1 = 9 entries; n = 1000
     // multiplies the proportion-based distance to give the statistic n * distance.
     int N=8;
     int n=1000;

     double p = (lprob.densite[0]+lprob.densite[1]);
     // With the fixed observed frequencies this first pooled group has f = 0.005 + 0.023 = 0.028;
     // a group whose p is zero makes its division infinite or NaN.
     double f = (lprobh.densiteemp[0]+lprobh.densiteemp[1]);
     distance = (p-f)*(p-f)/p;

     // Runs i from 2 to N - 2 = 6, five single classes, leaving classes 7 and 8 for the last
     // pooled group.
     for (int i=2; i < N-1;i++) {
          f = lprobh.densiteemp[i];
          p = lprob.densite[i];
          distance = distance + (p-f)*(p-f)/p;

     }
     p=(lprob.densite[N-1]+lprob.densite[N]);
     // Here f = 0.025 + 0.002 = 0.027 from the fixed frequencies.
     f=(lprobh.densiteemp[N-1]+lprobh.densiteemp[N]);
     distance = distance + (p-f)*(p-f)/p;


     // The degrees of freedom, N - 2 = 6, are the seven groups minus one; pchisq's result is cast
     // to float before it is subtracted from 1.
     double pvaleur =  1-(float)calc.pchisq(n*distance,N-2);
     // Truncates toward zero to four decimals: 0.98765 becomes 9876 and then 0.9876.
     p_valeur.setText(""+(float)(int)(pvaleur*10000)/(float)10000+"");

  }

}
