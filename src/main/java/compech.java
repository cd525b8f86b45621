/*
 * Builds an applet that compares two samples, shown on two graph2d canvases, and displays three
 * p-values beside the labels Fisher, Student and Wilcoxon. Each canvas has three draggable
 * cursors: indices 0 and 1 move along Y, and index 2 moves along the axis read by xc2Xcursn.
 * Pressing or dragging a cursor rebuilds that canvas's lprob as a new loi from the cursor values,
 * repaints the canvas and calls calc_compech. calc_compech reads NBPTS, memp, sigmaemp and
 * echantillons from both lprob objects, so both must exist before it runs. The three deplace1
 * flags are shared by both canvases: a press sets one, a drag acts on it, and a release on either
 * canvas clears all three.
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
import java.awt.event.MouseEvent;

public class compech extends Applet {
    boolean isStandalone = false;
    int NBPTS = 300;
    Panel panel1 = new Panel();
    Panel panel2 = new Panel();
    /**
     * A press sets at most one of these three flags, because the press handlers try cursors 0, 1
     * and 2 in an else-if chain; the drag handlers test the flags in the same order.
     */
    boolean deplace1_m = false;
    boolean deplace1_s = false;
    boolean deplace1_n = false;
    /**
     * calc_compech uses this field as its loop index, so after a call its value is whatever those
     * loops left and not a setting.
     */
    public int i;
    public float NBCHIFFRES = 100;
    boolean graphtype = true;
    calcul calc = new calcul();
    Panel panel8 = new Panel();
    /**
     * Assigned in jbInit with this applet passed to the constructor, and null until then; the
     * mouse handlers are registered only after both are assigned.
     */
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
    Panel panel10 = new Panel();
    BorderLayout borderLayout7 = new BorderLayout();
    Panel panel11 = new Panel();
    Button button1 = new Button();
    FlowLayout flowLayout1 = new FlowLayout();
    Label label_pval = new Label();
    BorderLayout borderLayout6 = new BorderLayout();
    Label label_vW = new Label();
    Label label_vT = new Label();
    Label label_vF = new Label();
    Label label_W = new Label();
    Label label_T = new Label();
    GridLayout gridLayout5 = new GridLayout();
    Label label_F = new Label();
    Panel panel7 = new Panel();

    //Initialize the applet
    public void init() {
        // Any exception from jbInit is printed and swallowed, so every layout step after the
        // failing line is skipped.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        canvas1=new graph2d(this);
        canvas1.color_points=Color.blue;
        canvas2=new graph2d(this);
        canvas2.color_points=Color.magenta;
        // A two-row grid: the first row holds the caption and both canvases, and the second holds
        // the p-value panel and the button.
        this.setLayout(gridLayout3);
        gridLayout2.setColumns(2);
        panel3.setLayout(gridLayout1);
        label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
        label_cpy.setAlignment(Label.CENTER);
        label_cpy.setText("Copyright Example Lab");
        panel6.setLayout(borderLayout5);
        canvas2.setLocale(java.util.Locale.getDefault());
        gridLayout1.setColumns(3);
        panel4.setLayout(borderLayout4);
        panel9.setLayout(borderLayout2);
        panel2.setLayout(gridLayout2);
        panel1.setLayout(borderLayout1);
        // Each canvas forwards its own press, release, move and drag events to a matching set of
        // methods below, and both sets share the deplace1 flags.
        canvas1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                canvas1_mouseDragged(e);
            }
            public void mouseMoved(MouseEvent e) {
                canvas1_mouseMoved(e);
            }
        });
        canvas1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                canvas1_mouseReleased(e);
            }
            public void mousePressed(MouseEvent e) {
                canvas1_mousePressed(e);
            }
        });
        canvas2.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                canvas2_mouseDragged(e);
            }
            public void mouseMoved(MouseEvent e) {
                canvas2_mouseMoved(e);
            }
        });
        canvas2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                canvas2_mouseReleased(e);
            }
            public void mousePressed(MouseEvent e) {
                canvas2_mousePressed(e);
            }
        });
        gridLayout3.setRows(2);
        panel8.setLayout(borderLayout6);
        panel10.setLayout(borderLayout7);
        button1.setLabel("Tirage");
        button1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                button1_actionPerformed(e);
            }
        });
        panel11.setLayout(flowLayout1);
        label_pval.setAlignment(Label.CENTER);
        label_pval.setText("p-valeurs ");
        // Runs before the panels are added, so the value labels already hold text; it dereferences
        // canvas1.lprob and canvas2.lprob, and if either is null the exception ends jbInit here.
        calc_compech();
        label_W.setAlignment(Label.RIGHT);
        label_W.setText("Wilcoxon : ");
        label_T.setAlignment(Label.RIGHT);
        label_T.setText("Student : ");
        gridLayout5.setColumns(2);
        gridLayout5.setRows(3);
        label_F.setAlignment(Label.RIGHT);
        label_F.setText("Fisher : ");
        panel7.setLayout(gridLayout5);
        // The add order fixes the layout: grid cells fill left to right, so canvas1 sits left of
        // canvas2, and in panel7 each name label comes before its value label in a two-column row.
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
        panel8.add(panel10, BorderLayout.NORTH);
        panel10.add(label_pval, BorderLayout.CENTER);
        panel8.add(panel11, BorderLayout.SOUTH);
        panel11.add(button1, null);
        panel8.add(panel7, BorderLayout.CENTER);
        panel7.add(label_F, null);
        panel7.add(label_vF, null);
        panel7.add(label_T, null);
        panel7.add(label_vT, null);
        panel7.add(label_W, null);
        panel7.add(label_vW, null);
    }

    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }

    //Get parameter info
    public String[][] getParameterInfo() {
        // Returning null declares no applet parameters, and nothing in this class reads any.
        return null;
    }

    /**
     * Clears all three flags, including any set by a press on canvas2, which ends whichever drag
     * was active.
     */
    void canvas1_mouseReleased(MouseEvent e) {
        deplace1_n = false;
        deplace1_m = false;
        deplace1_s = false;
    }

    /**
     * Each cursor is hit inside a box of delta = 3 pixels on each side of its screen position
     * cursX_xc, cursX_yc. The press also needs the mapped value strictly inside Ym..YM for cursors
     * 0 and 1, or inside Nmin..Nmax for cursor 2. Where boxes overlap, cursor 0 wins, then cursor
     * 1.
     */
    void canvas1_mousePressed(MouseEvent e) {
        float X = 1;
        float delta=3;
        float xc=e.getX(), yc=e.getY(),  Xn ;
        X=canvas1.xc2X(xc);
        float Y=canvas1.yc2Y(yc);
        Xn=canvas1.xc2Xcursn(xc);
        if ((xc>canvas1.cursX_xc[0]-delta)&&(xc<canvas1.cursX_xc[0]+delta)&& (yc>canvas1.cursX_yc[0]-delta) && (yc<canvas1.cursX_yc[0]+delta) && (Y>canvas1.Ym) && (Y<canvas1.YM)) //clic autour curseur ?
        {
            // Moving cursor 0 carries cursor 1 along at the same offset if that stays strictly
            // inside Ym..YM, and otherwise puts cursor 1 on the mirrored side. Example: with Ym 0,
            // YM 6, cursor 0 at 2 and cursor 1 at 3, clicking at Y 5.5 gives 6.5, which is out of
            // range, so cursor 1 goes to 4.5.
            if ((Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]>canvas1.Ym)&&(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]<canvas1.YM))
                canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0],1);
            else
                canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[0]-canvas1.cursX_Y[1],1);
            canvas1.setCurseurX_Y(Y,0);
            deplace1_m=true;
            // A fresh loi is built after each cursor change from cursor 0, cursor 1 and the
            // truncated cursor 2 value, so the sample and the p-values follow every move.
            canvas1.lprob=new loi(Y,canvas1.cursX_Y[1],(int)canvas1.cursX_X[2],1);
            canvas1.repaint();
            calc_compech();
        }
        else if ((xc>canvas1.cursX_xc[1]-delta)&&(xc<canvas1.cursX_xc[1]+delta)&& (yc>canvas1.cursX_yc[1]-delta) && (yc<canvas1.cursX_yc[1]+delta) && (Y>canvas1.Ym) && (Y<canvas1.YM)) //clic autour curseur ?
        {
            canvas1.setCurseurX_Y(Y,1);
            deplace1_s=true;
            // Only cursor 1 moves here; cursor 0 keeps its value.
            canvas1.lprob=new loi(canvas1.cursX_Y[0],Y,(int)canvas1.cursX_X[2],1);
            canvas1.repaint();
            calc_compech();
        }
        else if ((xc>canvas1.cursX_xc[2]-delta)&&(xc<canvas1.cursX_xc[2]+delta)&& (yc>canvas1.cursX_yc[2]-delta) && (yc<canvas1.cursX_yc[2]+delta) && (Xn>canvas1.Nmin) && (Xn<canvas1.Nmax)) //clic autour curseur ?
        {
            // Cursor 2 holds a float position, and (int) truncates it, so 12.9 becomes 12 for the
            // loi.
            canvas1.setCurseurX_X(Xn,2);
            deplace1_n=true;
            canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)Xn,1);
            canvas1.repaint();
            calc_compech();
        }
    }

    /**
     * Runs the same three hit tests as the press handler, so the hand cursor appears exactly where
     * a press would grab a cursor. The single | evaluates all three tests but gives the same
     * result as ||.
     */
    void canvas1_mouseMoved(MouseEvent e) {
        float X = 1;
        float delta=3;
        float xc=e.getX(), yc=e.getY(), Xn;
        X=canvas1.xc2X(xc);
        float Y=canvas1.yc2Y(yc);
        Xn=canvas1.xc2Xcursn(xc);
        if(((xc>canvas1.cursX_xc[0]-delta)&&(xc<canvas1.cursX_xc[0]+delta)&&    //cool au dessus du curs?
            (yc>canvas1.cursX_yc[0]-delta) && (yc<canvas1.cursX_yc[0]+delta) && (Y>canvas1.Ym) && (Y<canvas1.YM))
            |((xc>canvas1.cursX_xc[1]-delta)&&(xc<canvas1.cursX_xc[1]+delta)&&
            (yc>canvas1.cursX_yc[1]-delta) && (yc<canvas1.cursX_yc[1]+delta) && (Y>canvas1.Ym) && (Y<canvas1.YM))
            |((xc>canvas1.cursX_xc[2]-delta)&&(xc<canvas1.cursX_xc[2]+delta)&&
            (yc>canvas1.cursX_yc[2]-delta) && (yc<canvas1.cursX_yc[2]+delta) && (Xn>canvas1.Nmin) && (Xn<canvas1.Nmax)))
            canvas1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        else
            canvas1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Acts only while a flag from a press is set. If the pointer leaves the allowed range, the
     * cursor stays at its last value and the flag stays set until release, so dragging back into
     * range resumes the move.
     */
    void canvas1_mouseDragged(MouseEvent e) {
        float X = 1;
        float delta=3;
        float xc=e.getX(), yc=e.getY(),  Xn ;
        X=canvas1.xc2X(xc);
        float Y=canvas1.yc2Y(yc);
        Xn=canvas1.xc2Xcursn(xc);
        if (deplace1_m  && (Y>canvas1.Ym) && (Y<canvas1.YM)) // on déplace la droite mean
        {
            if ((Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]>canvas1.Ym)&&(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]<canvas1.YM))
                canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0],1);
            else
                canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[0]-canvas1.cursX_Y[1],1);
            canvas1.setCurseurX_Y(Y,0);
            canvas1.lprob=new loi(Y,canvas1.cursX_Y[1],(int)canvas1.cursX_X[2],1);
            canvas1.repaint();
            calc_compech();
        }
        else if (deplace1_s  && (Y>canvas1.Ym) && (Y<canvas1.YM)) // on déplace le second curseur
        {
            canvas1.setCurseurX_Y(Y,1);
            canvas1.lprob=new loi(canvas1.cursX_Y[0],Y,(int)canvas1.cursX_X[2],1);
            canvas1.repaint();
            calc_compech();
        }
        else if (deplace1_n  && (Xn>canvas1.Nmin) && (Xn<canvas1.Nmax)) // on déplace le curseur n
        {
            canvas1.setCurseurX_X(Xn,2);
            canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)Xn,1);
            canvas1.repaint();
            calc_compech();
        }
    }

    /**
     * Clears the same flags shared by both canvases, exactly as canvas1's release does.
     */
    void canvas2_mouseReleased(MouseEvent e) {
        deplace1_n = false;
        deplace1_m = false;
        deplace1_s = false;
    }

    /**
     * Mirrors canvas1_mousePressed on canvas2's cursors, so a change to one handler needs the same
     * change in the other.
     */
    void canvas2_mousePressed(MouseEvent e) {
        float X = 1;
        float delta=3;
        float xc=e.getX(), yc=e.getY(),  Xn ;
        X=canvas2.xc2X(xc);
        float Y=canvas2.yc2Y(yc);
        Xn=canvas2.xc2Xcursn(xc);
        if ((xc>canvas2.cursX_xc[0]-delta)&&(xc<canvas2.cursX_xc[0]+delta)&& (yc>canvas2.cursX_yc[0]-delta) && (yc<canvas2.cursX_yc[0]+delta) && (Y>canvas2.Ym) && (Y<canvas2.YM)) //clic autour curseur ?
        {
            if ((Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]>canvas2.Ym)&&(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]<canvas2.YM))
                canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0],1);
            else
                canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[0]-canvas2.cursX_Y[1],1);
            canvas2.setCurseurX_Y(Y,0);
            deplace1_m=true;
            canvas2.lprob=new loi(Y,canvas2.cursX_Y[1],(int)canvas2.cursX_X[2],1);
            canvas2.repaint();
            calc_compech();
        }
        else if ((xc>canvas2.cursX_xc[1]-delta)&&(xc<canvas2.cursX_xc[1]+delta)&& (yc>canvas2.cursX_yc[1]-delta) && (yc<canvas2.cursX_yc[1]+delta) && (Y>canvas2.Ym) && (Y<canvas2.YM)) //clic autour curseur ?
        {
            canvas2.setCurseurX_Y(Y,1);
            deplace1_s=true;
            canvas2.lprob=new loi(canvas2.cursX_Y[0],Y,(int)canvas2.cursX_X[2],1);
            canvas2.repaint();
            calc_compech();
        }
        else if ((xc>canvas2.cursX_xc[2]-delta)&&(xc<canvas2.cursX_xc[2]+delta)&& (yc>canvas2.cursX_yc[2]-delta) && (yc<canvas2.cursX_yc[2]+delta) && (Xn>canvas2.Nmin) && (Xn<canvas2.Nmax)) //clic autour curseur ?
        {
            canvas2.setCurseurX_X(Xn,2);
            deplace1_n=true;
            canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1);
            canvas2.repaint();
            calc_compech();
        }
    }

    void canvas2_mouseMoved(MouseEvent e) {
        float X = 1;
        float delta=3;
        float xc=e.getX(), yc=e.getY(), Xn;
        X=canvas2.xc2X(xc);
        float Y=canvas2.yc2Y(yc);
        Xn=canvas2.xc2Xcursn(xc);
        if(((xc>canvas2.cursX_xc[0]-delta)&&(xc<canvas2.cursX_xc[0]+delta)&&    //cool au dessus du curs?
            (yc>canvas2.cursX_yc[0]-delta) && (yc<canvas2.cursX_yc[0]+delta) && (Y>canvas2.Ym) && (Y<canvas2.YM))
            |((xc>canvas2.cursX_xc[1]-delta)&&(xc<canvas2.cursX_xc[1]+delta)&&
            (yc>canvas2.cursX_yc[1]-delta) && (yc<canvas2.cursX_yc[1]+delta) && (Y>canvas2.Ym) && (Y<canvas2.YM))
            |((xc>canvas2.cursX_xc[2]-delta)&&(xc<canvas2.cursX_xc[2]+delta)&&
            (yc>canvas2.cursX_yc[2]-delta) && (yc<canvas2.cursX_yc[2]+delta) && (Xn>canvas2.Nmin) && (Xn<canvas2.Nmax)))
            canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        else
            canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    }

    /**
     * Mirrors canvas1_mouseDragged for canvas2 and uses the same shared flags.
     */
    void canvas2_mouseDragged(MouseEvent e) {
        float X = 1;
        float delta=3;
        float xc=e.getX(), yc=e.getY(),  Xn ;
        X=canvas2.xc2X(xc);
        float Y=canvas2.yc2Y(yc);
        Xn=canvas2.xc2Xcursn(xc);
        if (deplace1_m  && (Y>canvas2.Ym) && (Y<canvas2.YM)) // on déplace la droite mean
        {
            if ((Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]>canvas2.Ym)&&(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]<canvas2.YM))
                canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0],1);
            else
                canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[0]-canvas2.cursX_Y[1],1);
            canvas2.setCurseurX_Y(Y,0);
            canvas2.lprob=new loi(Y,canvas2.cursX_Y[1],(int)canvas2.cursX_X[2],1);
            canvas2.repaint();
            calc_compech();
        }
        else if (deplace1_s  && (Y>canvas2.Ym) && (Y<canvas2.YM)) // on déplace le second curseur
        {
            canvas2.setCurseurX_Y(Y,1);
            canvas2.lprob=new loi(canvas2.cursX_Y[0],Y,(int)canvas2.cursX_X[2],1);
            canvas2.repaint();
            calc_compech();
        }
        else if (deplace1_n  && (Xn>canvas2.Nmin) && (Xn<canvas2.Nmax)) // on déplace le curseur n
        {
            canvas2.setCurseurX_X(Xn,2);
            canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)Xn,1);
            canvas2.repaint();
            calc_compech();
        }
    }

    /**
     * Each step weights the (m-1, n, k) case by m/(m+n) and the (m, n-1, k-m) case by n/(m+n).
     * Example: probP(1,1,0) = (probP(0,1,0) + probP(1,0,-1))/2 = (1+0)/2 = 0.5. Nothing is cached,
     * so every call re-evaluates its whole subtree.
     */
    double probP(int m,int n,int k)
    {
        if ((m==0)|(n==0))
        {
            // Once either size reaches zero, only a count of 0 gets probability 1.
            if (k==0) return 1.;
            else return 0.;
        }
        // A negative count adds 0 to the sum.
        if (k<0) return 0.;
        return (m*probP(m-1,n,k)+n*probP(m,n-1,k-m))/(m+n);
    }

    /**
     * Recomputes all three p-values from the current lprob of both canvases and writes them,
     * rounded, to the value labels. It is called after every cursor change, after every button
     * press and once in jbInit.
     */
    void calc_compech() {
        int j;
        int nx=canvas1.lprob.NBPTS;
        int ny=canvas2.lprob.NBPTS;
        double st_F,st_T;
        double p_MW,p_F,p_T;
        calcul calc=new calcul();
        double sx2=canvas1.lprob.sigmaemp;
        double sy2=canvas2.lprob.sigmaemp;
        double mx=canvas1.lprob.memp;
        double my=canvas2.lprob.memp;
        // Each sigmaemp is scaled by n/(n-1) before the ratio is taken, canvas1 over canvas2. With
        // n of 1 the divisor n-1. is 0.0, which gives an infinite factor rather than an exception.
        st_F=nx/(nx-1.)*sx2/(ny/(ny-1.)*sy2);
        // Divides the difference of the memp values by sqrt(nx*sx2+ny*sy2), then scales it by
        // sqrt((nx+ny-2)/(1/nx+1/ny)); a positive value means canvas1's memp is larger.
        st_T=Math.sqrt((nx+ny-2)/(1./nx+1./ny))*(mx-my)/Math.sqrt(nx*sx2+ny*sy2);
        //F
        p_F=calc.pf(st_F,nx-1,ny-1);
        // Two-sided fold of the calc.pf result: 0.03 becomes 0.06 and 0.99 becomes 0.02. The T
        // value is folded the same way below.
        if (p_F<0.5) p_F=2*p_F;
        else p_F=2*(1-p_F);
        //T
        p_T=calc.pt(st_T,nx+ny-2);
        if (p_T<0.5) p_T=2*p_T;
        else p_T=2*(1-p_T);
        //W
        int s_MW=0;
        for(i=0;i<nx;i++)
            for(j=0;j<ny;j++) if(canvas1.lprob.echantillons[i]<canvas2.lprob.echantillons[j]) s_MW++;
        double sum=0;
        // Summing probP for counts 0..s_MW gives P(U <= s_MW); an s_MW of 0 gives P(U = 0).
        for(i=0;i<=s_MW;i++)
            sum+=probP(nx,ny,i);
        // Example with nx = ny = 1 and s_MW = 1: sum = probP(1,1,0) + probP(1,1,1) = 0.5 + 0.5 =
        // 1, which folds to 1 - 1 + 0.5 = 0.5 and doubles to 1.
        p_MW=sum;
        // Folded onto the smaller tail, P(U >= s_MW) = 1 - P(U <= s_MW) + P(U = s_MW) when that
        // one is smaller, then doubled like F and T to make it two-sided, at most 1.
        if (p_MW>0.5) p_MW=1-p_MW+probP(nx,ny,s_MW);
        p_MW=Math.min(1,2*p_MW);
        // The whole number of thousandths from Math.round is cast to float before dividing by
        // 1000, so 0.12345 shows as 0.123 and not as 0.
        label_vW.setText(new Float((float)Math.round(p_MW*1000)/1000).toString());
        label_vF.setText(new Float((float)Math.round(p_F*1000)/1000).toString());
        label_vT.setText(new Float((float)Math.round(p_T*1000)/1000).toString());
        label_vW.setText(new Float((float)Math.round(p_MW*1000)/1000).toString());
    }

    /**
     * Rebuilds both loi objects from the unchanged cursor values, then repaints both canvases and
     * recomputes the p-values; no cursor moves.
     */
    void button1_actionPerformed(ActionEvent e) {
        canvas1.lprob=new loi(canvas1.cursX_Y[0],canvas1.cursX_Y[1],(int)canvas1.cursX_X[2],1);
        canvas2.lprob=new loi(canvas2.cursX_Y[0],canvas2.cursX_Y[1],(int)canvas2.cursX_X[2],1);
        canvas1.repaint(); canvas2.repaint();
        calc_compech();
    }
}
