/*
 * Shows two samples side by side, one on each graph2d canvas, and prints the two-sided p-value of
 * Fisher's F test that compares their spreads. Each canvas has a draggable cursor (index 2) that
 * sets its sample size. A press on that cursor sets the shared flag deplace1_n. Later drags then
 * rebuild that canvas's loi at the new size, repaint it and call calc_t_fisher, and a release on
 * either canvas clears the flag. calc_t_fisher reads the size, mean and spread that both loi
 * objects expose, so both lprob fields must be set before it runs. The button rebuilds both
 * samples at their current sizes.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Locale;

public class t_fisher extends Applet {
  boolean isStandalone = false;
  /**
   * Initial sample size that jbInit gives to both loi objects before any cursor has been moved.
   */
  int NBPTS=10;     // Nb pts divisions
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  /**
   * Only deplace1_n is ever set true: a press on either canvas's cursor sets it, and a release on
   * either canvas clears all three flags. Drag handlers move a cursor only while it is true.
   */
  boolean deplace1_m=false;
  boolean deplace1_s=false;
  boolean deplace1_n=false;
  public int i;
  public float NBCHIFFRES=100;
  boolean graphtype=true;
  calcul calc=new calcul();
  Panel panel8 = new Panel();
  graph2d canvas1;
  graph2d canvas2;
  GridLayout gridLayout2 = new GridLayout();
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel9 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  Panel panel4 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  Panel panel6 = new Panel();
  BorderLayout borderLayout5 = new BorderLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  GridLayout gridLayout3 = new GridLayout();
  Panel panel11 = new Panel();
  Button button1 = new Button();
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  Label label_vF = new Label();
  GridLayout gridLayout5 = new GridLayout();
  Label label_F = new Label();
  Panel panel7 = new Panel();

  //Construct the applet
  public t_fisher() {
  }
  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {

        // The last loi argument is 0 for canvas1 and 1 for canvas2. Every later rebuild of a
        // canvas's loi keeps that same value.
        canvas1=new graph2d(this);
        canvas1.color_points=Color.blue;
        canvas1.lprob=new loi(0,1,NBPTS,1,0);

        canvas2=new graph2d(this);
        canvas2.color_points=Color.magenta;
        canvas2.lprob=new loi(0,1,NBPTS,1,1);

    this.setLayout(gridLayout3);
    gridLayout2.setColumns(2);
    panel3.setLayout(gridLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setAlignment(1);
    label_cpy.setText("Copyright Example Lab");
    panel6.setLayout(borderLayout5);
    canvas2.setLocale(Locale.getDefault());
    gridLayout1.setColumns(3);
    panel4.setLayout(borderLayout4);
    panel9.setLayout(borderLayout2);
    panel2.setLayout(gridLayout2);
    panel1.setLayout(borderLayout1);
    canvas1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        canvas1_mouseDragged(e);
      }
      public void mouseMoved(MouseEvent e) {
        canvas1_mouseMoved(e);
      }
    });
    canvas1.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas1_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas1_mousePressed(e);
      }
    });
    canvas2.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        canvas2_mouseDragged(e);
      }
      public void mouseMoved(MouseEvent e) {
        canvas2_mouseMoved(e);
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
    gridLayout3.setRows(2);
    panel8.setLayout(borderLayout6);
    button1.setLabel("Melange");
    button1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button1_actionPerformed(e);
      }
    });
    panel11.setLayout(flowLayout1);
    // Runs here so label_vF holds a p-value before the applet is first shown. It reads
    // canvas1.lprob and canvas2.lprob, so it must come after they are created above.
    calc_t_fisher();
    gridLayout5.setColumns(2);
    label_F.setAlignment(2);
    label_F.setText("         p-valeur test de Fisher :   ");
    panel7.setLayout(gridLayout5);
    this.add(panel1, null);
    panel1.add(panel9, BorderLayout.NORTH);
    panel9.add(label_cpy, BorderLayout.CENTER);
    panel1.add(panel3, BorderLayout.CENTER);
    panel3.add(panel4, null);
    panel4.add(canvas1, BorderLayout.CENTER);
    panel3.add(panel6, null);
    panel6.add(canvas2, BorderLayout.CENTER);
    this.add(panel2, null);
    panel2.add(panel8, null);
    panel8.add(panel11, BorderLayout.SOUTH);
    panel11.add(button1, null);
    panel8.add(panel7, BorderLayout.CENTER);
    panel7.add(label_F, null);
    panel7.add(label_vF, null);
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
   * Releasing the button ends any drag, so a later drag does nothing until another press lands on
   * a cursor.
   */
  void canvas1_mouseReleased(MouseEvent e) {
    deplace1_n=false;
    deplace1_m=false;
    deplace1_s=false;
  }

  /**
   * A press grabs the cursor only if it lands within 3 pixels of the cursor's screen point in both
   * x and y. The converted position Xn must also lie strictly between Nmin and Nmax.
   */
  void canvas1_mousePressed(MouseEvent e) {
    float X=1;
    float delta=3;

    float xc=e.getX();
    float yc=e.getY();

    X=canvas1.xc2X(xc);
    canvas1.yc2Y(yc);

    float Xn=canvas1.xc2Xcursn(xc);

        // ClickG selectionneur gauche --------------------------------------
        if (xc>canvas1.cursX_xc[2]-delta && xc<canvas1.cursX_xc[2]+delta &&
         yc>canvas1.cursX_yc[2]-delta && yc<canvas1.cursX_yc[2]+delta && (Xn>canvas1.Nmin && Xn<canvas1.Nmax)){
         // For example, with the cursor drawn at (100, 50), a press at (102, 49) is in range. If
         // xc2Xcursn gives Xn = 7.8, the cursor moves to 7.8 and the new loi gets size 7.
         canvas1.setCurseurX_X(Xn,2);
         deplace1_n=true;
         // The rebuild keeps the cursor's two Y values cursX_Y[0] and cursX_Y[1] and changes only
         // the size, using the integer part of Xn.
         canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)Xn,1,0);
         canvas1.repaint();
         calc_t_fisher();
        }

  }

  /**
   * Uses the same hit test as the press handler, so the hand pointer appears exactly where a press
   * would grab the cursor.
   */
  void canvas1_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=3;

    float xc=e.getX();
    float yc=e.getY();

    X=canvas1.xc2X(xc);
    canvas1.yc2Y(yc);

    float Xn=canvas1.xc2Xcursn(xc);

          // SelectionG selectionneur gauche --------------------------------------
          if (xc>canvas1.cursX_xc[2]-delta && xc<canvas1.cursX_xc[2]+delta &&
           yc>canvas1.cursX_yc[2]-delta && yc<canvas1.cursX_yc[2]+delta&& (Xn>canvas1.Nmin && Xn<canvas1.Nmax)){
           canvas1.setCursor(new Cursor(Cursor.HAND_CURSOR));
          }
          else {
           canvas1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         }

  }

  /**
   * Drags have no hit test; the flag from the press stands in for it. A position with Xn at or
   * outside Nmin..Nmax is skipped, so the cursor stays at its last in-range value.
   */
  void canvas1_mouseDragged(MouseEvent e) {
    float X=1;
    float delta=3;

    float xc=e.getX();
    float yc=e.getY();

    X=canvas1.xc2X(xc);
    canvas1.yc2Y(yc);
         float Xn=canvas1.xc2Xcursn(xc);

        // Deplacer selecteur de gauche --------------------------------------
        if (deplace1_n  && (Xn>canvas1.Nmin && Xn<canvas1.Nmax)){
         canvas1.setCurseurX_X(Xn,2);
         canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)Xn,1,0);
         canvas1.repaint();
         calc_t_fisher();
        }

  }

  void canvas2_mouseReleased(MouseEvent e) {
    deplace1_n=false;
    deplace1_m=false;
    deplace1_s=false;
  }

  /**
   * Same steps as the canvas1 handlers, but on canvas2 and with 1 as the last loi argument.
   */
  void canvas2_mousePressed(MouseEvent e) {
    float X=1;
    float delta=3;

    float xc=e.getX();
    float yc=e.getY();

    X=canvas2.xc2X(xc);
    canvas2.yc2Y(yc);
    float Xn=canvas2.xc2Xcursn(xc);

        // ClickG selectionneur gauche --------------------------------------
        if (xc>canvas2.cursX_xc[2]-delta && xc<canvas2.cursX_xc[2]+delta &&
         yc>canvas2.cursX_yc[2]-delta && yc<canvas2.cursX_yc[2]+delta && (Xn>canvas2.Nmin && Xn<canvas2.Nmax)){
         canvas2.setCurseurX_X(Xn,2);
         deplace1_n=true;
         canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1,1);
         canvas2.repaint();
         calc_t_fisher();
        }

  }

  void canvas2_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=3;

    float xc=e.getX();
    float yc=e.getY();

    X=canvas2.xc2X(xc);
    canvas2.yc2Y(yc);

    float Xn=canvas2.xc2Xcursn(xc);

          // SelectionG selectionneur gauche --------------------------------------
          if (xc>canvas2.cursX_xc[2]-delta && xc<canvas2.cursX_xc[2]+delta &&
           yc>canvas2.cursX_yc[2]-delta && yc<canvas2.cursX_yc[2]+delta&& (Xn>canvas2.Nmin && Xn<canvas2.Nmax)){
           canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
          }
          else {
           canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         }

  }

  void canvas2_mouseDragged(MouseEvent e) {
    float X=1;
    float delta=3;

    float xc=e.getX();
    float yc=e.getY();

    X=canvas2.xc2X(xc);
    canvas2.yc2Y(yc);
         float Xn=canvas2.xc2Xcursn(xc);
        // Deplacer selecteur de gauche --------------------------------------
        if (deplace1_n  && (Xn>canvas2.Nmin && Xn<canvas2.Nmax)){
         canvas2.setCurseurX_X(Xn,2);
         canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1,1);
         canvas2.repaint();
         calc_t_fisher();
        }

  }

  void calc_t_fisher(){
        // calcul test de FISHER
        int nx,ny;
        double mx,my,sx2,sy2;
        double st_T=0,st_F=0,st_W=0,p_F;

        // The sample sizes are taken from each loi's NBPTS, which is the integer cursor value it
        // was built with.
        nx=canvas1.lprob.NBPTS;
        ny=canvas2.lprob.NBPTS;
        calcul calc=new calcul();
        // F scales each spread by n/(n-1) before taking the ratio. For example, nx=ny=10, sx2=2
        // and sy2=1 give (10/9·2)/(10/9·1) = 2, with degrees of freedom 9 and 9 passed to pf.
        sx2=canvas1.lprob.sigmaemp;
        sy2=canvas2.lprob.sigmaemp;
        mx=canvas1.lprob.memp;
        my=canvas2.lprob.memp;

           // calcul statistique F de Fisher
                st_F=((double)nx/(nx-1))*sx2/(((double)ny/(ny-1))*sy2);

           // calcul statistique T student
                st_T=Math.sqrt((nx+ny-2)/((1./nx)+(1./ny)))*(mx-my)/Math.sqrt(nx*sx2+ny*sy2);

                   // calcul statistique de WELCH
                        st_W=0;

           // calcul pvaleur bilaterale F
                        p_F=calc.pf(st_F,nx-1,ny-1);
                        // Folds the one-tailed value from pf into a two-sided one: 0.03 becomes
                        // 0.06 and 0.9 becomes 0.2. The display then rounds to three decimals, so
                        // 0.12345 shows as 0.123.
                        if (p_F<0.5) p_F=2*p_F;
                        else p_F=2*(1-p_F);

                    // Affichage des résultats
                        label_vF.setText(new Float((float)Math.round(p_F*1000)/1000).toString());

  }


  /**
   * Rebuilds both loi objects at their current cursor sizes (integer part of cursX_X[2]) without
   * moving either cursor. It then repaints both canvases and recomputes the p-value.
   */
  void button1_actionPerformed(ActionEvent e) {
    canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)canvas1.cursX_X[2],1,0);
    canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)canvas2.cursX_X[2],1,1);
    canvas1.repaint();
    canvas2.repaint();
    calc_t_fisher();
  }
}
