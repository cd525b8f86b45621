/*
 * Interactive applet that compares two samples, each held as a loi object in the lprob field of
 * its own graph2d canvas. It shows the two-sided p-values of the Fisher variance-ratio test and
 * the Student t test below the canvases. jbInit builds both samples and the AWT layout, wires the
 * mouse and button listeners, and fills the value labels once. Dragging cursor index 2 on either
 * canvas rebuilds that canvas's loi from the cursor position, repaints, and recomputes the
 * p-values. calc_t_student reads only the two lprob fields, so every replacement of lprob must be
 * followed by a call to it to keep the labels current.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Locale;

public class t_student extends Applet {
    boolean isStandalone = false;
    /**
     * Initial value passed as the third loi argument for both canvases.
     */
    int NBPTS=10;
    Panel panel1 = new Panel();
    Panel panel2 = new Panel();
    /**
     * Only deplace1_n is ever set, by a press on cursor index 2 of either canvas. A release on
     * either canvas clears it, and both canvases' drag handlers test this same shared field.
     */
    boolean deplace1_m=false, deplace1_s=false, deplace1_n=false;
    public int i;
    public float NBCHIFFRES=100;
    boolean graphtype=true;
    calcul calc = new calcul();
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
    Label label_vT = new Label();
    Label label_vF = new Label();
    Label label_T = new Label();
    GridLayout gridLayout5 = new GridLayout();
    Label label_F = new Label();
    Panel panel7 = new Panel();

    //Initialisation des graphes
    public void init(){try{jbInit();}catch(Exception e){e.printStackTrace();}}
    private void jbInit() throws Exception  {
        canvas1 = new graph2d(this);
        canvas1.color_points=Color.blue;
        canvas1.lprob = new loi(0,1,NBPTS,1,0);

        canvas2 = new graph2d(this);
        canvas2.color_points=Color.magenta;
        canvas2.lprob = new loi(0,1,NBPTS,1,1);

        setLayout(gridLayout3);
        gridLayout2.setColumns(2);
        panel3.setLayout(gridLayout1);
        label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
        label_cpy.setAlignment(Label.CENTER);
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
        // Must stay after both lprob assignments above, because it reads them. The value labels
        // already exist as fields, so setText works before they are added to a panel.
        calc_t_student();
        label_T.setAlignment(Label.RIGHT);
        label_T.setText("p-valeur test de Student : ");
        gridLayout5.setColumns(2);
        gridLayout5.setRows(2);
        label_F.setAlignment(Label.RIGHT);
        label_F.setText("p-valeur test de Fisher : ");
        panel7.setLayout(gridLayout5);
        add(panel1, null);
        panel1.add(panel9, BorderLayout.NORTH);
        panel9.add(label_cpy, BorderLayout.CENTER);
        panel1.add(panel3, BorderLayout.CENTER);
        panel3.add(panel4, null);
        panel4.add(canvas1, BorderLayout.CENTER);
        panel3.add(panel6, null);
        panel6.add(canvas2, BorderLayout.CENTER);
        add(panel2, null);
        panel2.add(panel8, null);
        panel8.add(panel11, BorderLayout.SOUTH);
        panel11.add(button1, null);
        panel8.add(panel7, BorderLayout.CENTER);
        panel7.add(label_F, null);
        panel7.add(label_vF, null);
        panel7.add(label_T, null);
        panel7.add(label_vT, null);
    }

    //Get Applet information
    public String getAppletInfo() {return "Applet Information";}
    //Get parameter info
    public String[][] getParameterInfo() {return null;}

    /**
     * Ends any drag; a release on either canvas clears the shared flags.
     */
    void canvas1_mouseReleased(MouseEvent e) {
        deplace1_n=false;
        deplace1_m=false;
        deplace1_s=false;
    }

    /**
     * Starts a drag only when the press lands on the handle of cursor index 2 and its converted
     * position lies strictly between Nmin and Nmax. In that case it moves the cursor there,
     * rebuilds the sample and refreshes the p-values.
     */
    void canvas1_mousePressed(MouseEvent e) {
        float X=1;
        float delta = 3;
        float xc = e.getX(); //retourne la position en X
        float yc = e.getY(); //retourne la position en Y
        X = canvas1.xc2X(xc);
        X = canvas1.yc2Y(yc);
        float Xn = canvas1.xc2Xcursn(xc);
        // The hit box is ±delta pixels, exclusive, around the handle: with the handle at (100,
        // 40), xc must satisfy 97 < xc < 103 and yc must satisfy 37 < yc < 43.
        if((xc > canvas1.cursX_xc[2]-delta) && (xc < canvas1.cursX_xc[2]+delta)
                                            && (yc > canvas1.cursX_yc[2]-delta)
                                            && (yc < canvas1.cursX_yc[2]+delta)
                                            && (Xn > canvas1.Nmin)
                                            && (Xn < canvas1.Nmax))
        {canvas1.setCurseurX_X(Xn,2);
         deplace1_n=true;
         // The cursor value is truncated to int for the third argument; the first two arguments
         // come from cursX_Y[0] and cursX_Y[1], and canvas1 always passes 0 as the last.
         // calc_t_student runs after repaint so that it reads the new lprob.
         canvas1.lprob = new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)Xn,1,0);
         canvas1.repaint();
         calc_t_student();}
    }

    /**
     * Uses the same hit test as the press handler, so the hand cursor appears exactly where a
     * press would start a drag.
     */
    void canvas1_mouseMoved(MouseEvent e) {
        float X = 1;
        float delta = 3;
        float xc = e.getX(); //retourne la position en X
        float yc = e.getY(); //retourne la position en Y
        X = canvas1.xc2X(xc);
        X = canvas1.yc2Y(yc);
        float Xn = canvas1.xc2Xcursn(xc);
        if((xc > canvas1.cursX_xc[2]-delta) && (xc < canvas1.cursX_xc[2]+delta)
                                            && (yc > canvas1.cursX_yc[2]-delta)
                                            && (yc < canvas1.cursX_yc[2]+delta)
                                            && (Xn > canvas1.Nmin)
                                            && (Xn < canvas1.Nmax))
                                    canvas1.setCursor (new Cursor(Cursor.HAND_CURSOR));
                             else   canvas1.setCursor (new Cursor(Cursor.DEFAULT_CURSOR));
    }

    void canvas1_mouseDragged(MouseEvent e) {
        float X = 1;
        float delta = 3;
        float xc = e.getX(); //retourne la position en X
        float yc = e.getY(); //retourne la position en Y
        X = canvas1.xc2X(xc);
        X = canvas1.yc2Y(yc);
        float Xn = canvas1.xc2Xcursn(xc);
        // Follows the pointer only after a press has grabbed the handle. Positions outside
        // Nmin..Nmax (exclusive) are ignored, so the cursor stays at its last accepted place.
        if(deplace1_n && (Xn > canvas1.Nmin) && (Xn < canvas1.Nmax))
        {canvas1.setCurseurX_X(Xn,2);
        canvas1.lprob = new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)Xn,1,0);
        canvas1.repaint();
        calc_t_student();}}

    void canvas2_mouseReleased(MouseEvent e) {
        deplace1_n=false;
        deplace1_m=false;
        deplace1_s=false;
    }

    /**
     * Mirrors canvas1_mousePressed, but rebuilds canvas2's loi with 1 as the last argument where
     * canvas1 uses 0.
     */
    void canvas2_mousePressed(MouseEvent e) {
        float X=1;
        float delta = 3;
        float xc = e.getX(); //retourne la position en X
        float yc = e.getY(); //retourne la position en Y
        X = canvas2.xc2X(xc);
        X = canvas2.yc2Y(yc);
        float Xn = canvas2.xc2Xcursn(xc);
        if((xc > canvas2.cursX_xc[2]-delta) && (xc < canvas2.cursX_xc[2]+delta)
                                            && (yc > canvas2.cursX_yc[2]-delta)
                                            && (yc < canvas2.cursX_yc[2]+delta)
                                            && (Xn > canvas2.Nmin)
                                            && (Xn < canvas2.Nmax))
        {canvas2.setCurseurX_X(Xn,2);
         deplace1_n=true;
         canvas2.lprob = new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1,1);
         canvas2.repaint();
         calc_t_student();}
    }

    void canvas2_mouseMoved(MouseEvent e) {
        float X = 1;
        float delta = 3;
        float xc = e.getX(); //retourne la position en X
        float yc = e.getY(); //retourne la position en Y
        X = canvas2.xc2X(xc);
        X = canvas2.yc2Y(yc);
        float Xn = canvas2.xc2Xcursn(xc);
        if((xc > canvas2.cursX_xc[2]-delta) && (xc < canvas2.cursX_xc[2]+delta) && (yc > canvas2.cursX_yc[2]-delta) && (yc < canvas2.cursX_yc[2]+delta) && (Xn > canvas2.Nmin) && (Xn < canvas2.Nmax))
            canvas2.setCursor (new Cursor(Cursor.HAND_CURSOR));
        else
            canvas2.setCursor (new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Shares deplace1_n with canvas1, so a press accepted on either canvas enables dragging here
     * until a release clears it.
     */
    void canvas2_mouseDragged(MouseEvent e) {
        float X = 1;
        float delta = 3;
        float xc = e.getX(); //retourne la position en X
        float yc = e.getY(); //retourne la position en Y
        X = canvas2.xc2X(xc);
        X = canvas2.yc2Y(yc);
        float Xn = canvas2.xc2Xcursn(xc);
        if(deplace1_n && (Xn > canvas2.Nmin) && (Xn < canvas2.Nmax))
        {canvas2.setCurseurX_X(Xn,2);
            canvas2.lprob = new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1,1);
            canvas2.repaint();
            calc_t_student();}}


//****************************************************************************************************

    //Statistiques de Fisher et de Student, p-valeurs bilaterales
    void calc_t_student(){
        int nx = canvas1.lprob.NBPTS;
        int ny = canvas2.lprob.NBPTS;
        calcul calc = new calcul();
        double sx2 = canvas1.lprob.sigmaemp;
        double sy2 = canvas2.lprob.sigmaemp;
        double mx = canvas1.lprob.memp;
        double my = canvas2.lprob.memp;

        // Each sigmaemp is scaled by n/(n-1) before the ratio is taken. With nx=ny=10, sx2=2 and
        // sy2=1 this gives (10/9·2)/(10/9·1) = 2. A count of 1 makes n-1 zero in double
        // arithmetic, so the result is infinite or NaN rather than an exception.
        double st_F = (((double)nx/(nx-1))*sx2)/(((double)ny/(ny-1))*sy2);
        // The denominator sqrt(nx·sx2+ny·sy2) combines the two spreads, and the leading root
        // rescales by the degrees of freedom and 1/nx+1/ny. With nx=ny=10, sx2=2, sy2=1 and
        // mx-my=1: sqrt(18/0.2)=9.487, divided by sqrt(30)=5.477, gives t≈1.732.
        double st_T = Math.sqrt( (double) (nx+ny-2)/(1.0/nx+1.0/ny) )*(mx-my)/Math.sqrt(nx*sx2 + ny*sy2);
        double st_W = 0;

        double p_F = calc.pf(st_F,nx-1,ny-1);
        // Folds the value returned by pf into a two-sided p-value by doubling the smaller tail:
        // 0.02 becomes 0.04, and 0.97 becomes 2·0.03 = 0.06.
        if(p_F<0.5) p_F = 2*p_F; else p_F = 2*(1-p_F);
        double p_T = calc.pt(st_T,nx+ny-2);
        if(p_T<0.5) p_T = 2*p_T; else p_T = 2*(1-p_T);

        // Math.round gives a long, which is cast to float and divided by the int 1000, keeping
        // three decimals: 0.06234 → 62 → 0.062.
        label_vF.setText(new Float((float)Math.round(p_F*1000)/1000).toString());
        label_vT.setText(new Float((float)Math.round(p_T*1000)/1000).toString());
    }

    /**
     * Rebuilds both samples with their current cursor settings, unchanged, then repaints and
     * recomputes the p-values.
     */
    void button1_actionPerformed(ActionEvent e) {
        //Melanger xm, ym :
        canvas1.lprob = new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1], (int) canvas1.cursX_X[2],1,0);
        // The last argument stays 1 for canvas2 and 0 for canvas1, matching every other place
        // where each canvas's loi is built.
        canvas2.lprob = new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1], (int) canvas2.cursX_X[2],1,1);
        canvas1.repaint();canvas2.repaint();
        calc_t_student();
    }

}
