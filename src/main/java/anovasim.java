/*
 * Builds an interactive one-way analysis-of-variance demo. Three graph2d canvases each hold one
 * group, set by two Y cursors and one N cursor, and feed a loi; a graph2d_densite canvas and a
 * label show the resulting test. Every press or drag that moves a cursor rebuilds that canvas's
 * lprob, redraws it, calls calc_anova, then repaints canvasd, so calc_anova always reads the three
 * current lprob objects. The deplace1_ flags are shared by all three canvases and remember which
 * handle a press grabbed until a release clears them. The Tirage button rebuilds all three lprob
 * objects from unchanged cursors and reruns the same computation.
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

public class anovasim extends Applet{
boolean isStandalone=false;
int NBPTS=300;
/**
 * Drag-mode flags: _m moves cursor 0 and carries cursor 1 with it, _s moves cursor 1 alone, and _n
 * moves cursor 2 on the N scale. A press sets at most one of them, because its tests form an
 * else-if chain.
 */
boolean deplace1_m=false;
boolean deplace1_s=false;
boolean deplace1_n=false;
public int i;
public float NBCHIFFRES=(float)100;
boolean	graphtype=true;
calcul calc=new calcul();
BorderLayout borderLayout1 = new BorderLayout();
Panel panel8 = new Panel();
Label label_pval = new Label();
Panel panel7 = new Panel();
GridLayout gridLayout3 = new GridLayout();
/**
 * The three group canvases: jbInit gives them blue, magenta and red point colours and identical
 * mouse wiring.
 */
graph2d canvas1;
graph2d canvas2;
graph2d canvas3;
/**
 * Shows the test result; calc_anova writes its stat_test and lficher before every repaint of it.
 */
graph2d_densite canvasd;
BorderLayout borderLayout3 = new BorderLayout();
GridLayout gridLayout2 = new GridLayout();
Panel panel3 = new Panel();
GridLayout gridLayout1 = new GridLayout();
Label label_cpy = new Label();
Panel panel9 = new Panel();
BorderLayout borderLayout2 = new BorderLayout();
Panel panel4 = new Panel();
BorderLayout borderLayout4 = new BorderLayout();
Panel panel6 = new Panel();
BorderLayout borderLayout5 = new BorderLayout();
Panel panel5 = new Panel();
BorderLayout borderLayout6 = new BorderLayout();
GridLayout gridLayout4 = new GridLayout();
Panel panel10 = new Panel();
BorderLayout borderLayout7 = new BorderLayout();
Label lpvaleur = new Label();
Panel panel11 = new Panel();
Button button1 = new Button();
FlowLayout flowLayout1 = new FlowLayout();

//Initialize the applet
public void init() {
    // An exception during layout is only printed, so the applet may come up with part of its
    // interface missing.
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
}
//Component initialization
private void jbInit() throws Exception  {
  // Each graph2d receives the applet; only the point colour differs between the groups.
  canvas1 = new graph2d(this);
  canvas1.color_points=Color.blue;
  canvas2 = new graph2d(this);
  canvas2.color_points=Color.magenta;
  canvas3 = new graph2d(this);
  canvas3.color_points=Color.red;
  canvasd = new graph2d_densite(this);
  this.setLayout(gridLayout3);
  panel7.setLayout(borderLayout3);
  gridLayout2.setColumns(2);
  panel3.setLayout(gridLayout1);
  label_cpy.setFont(new Font("Dialog", 0, 8));
  label_cpy.setAlignment(Label.CENTER);
  label_cpy.setText("Copyright Atelier Exemple");
  panel6.setLayout(borderLayout5);
  gridLayout1.setColumns(3);
  panel5.setLayout(borderLayout6);
  panel4.setLayout(borderLayout4);
  panel9.setLayout(borderLayout2);
  panel2.setLayout(gridLayout2);
  panel1.setLayout(borderLayout1);
  // Each canvas forwards its mouse events to its own handlers below; the three sets of handlers
  // differ only in which canvas they read and write.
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
  canvas3.addMouseMotionListener(new MouseMotionAdapter() {
    public void mouseDragged(MouseEvent e) {
      canvas3_mouseDragged(e);
    }
    public void mouseMoved(MouseEvent e) {
      canvas3_mouseMoved(e);
    }
  });
  canvas3.addMouseListener(new MouseAdapter() {
    public void mouseReleased(MouseEvent e) {
      canvas3_mouseReleased(e);
    }
    public void mousePressed(MouseEvent e) {
      canvas3_mousePressed(e);
    }
  });
  // Only the row count is set, so the grid derives its column count from the two panels added
  // later.
  gridLayout3.setRows(2);
	  panel8.setLayout(gridLayout4);
	  gridLayout4.setColumns(1);
	  gridLayout4.setRows(2);
	  panel10.setLayout(borderLayout7);
	  label_pval.setText("              p-valeur : ");
	  lpvaleur.setFont(new Font("Monospaced", 0, 12));
	  // Shown until the first cursor move or button press runs calc_anova.
	  lpvaleur.setText("0.0");
	  button1.setLabel("Tirage");
	  button1.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	      button1_actionPerformed(e);
	    }
	  });
	  panel11.setLayout(flowLayout1);
	  // The applet is a two-row grid. Top: panel1 with the label above a three-column row of the
	  // group canvases. Bottom: panel2 with two columns, canvasd and a stack of the p-value row
	  // and the button.
	  this.add(panel1, null);
	  panel1.add(panel9, BorderLayout.NORTH);
	  panel9.add(label_cpy, BorderLayout.CENTER);
	  panel1.add(panel3, BorderLayout.CENTER);
	  panel3.add(panel4, null);
	  panel4.add(canvas1, BorderLayout.CENTER);
	  panel3.add(panel6, null);
	  panel6.add(canvas2, BorderLayout.CENTER);
	  panel3.add(panel5, null);
	  panel5.add(canvas3, BorderLayout.CENTER);
	  this.add(panel2, null);
	  panel2.add(panel7, null);
	  panel7.add(canvasd, BorderLayout.CENTER);
	  panel2.add(panel8, null);
	  panel8.add(panel10, null);
	  panel10.add(label_pval, BorderLayout.WEST);
	  panel10.add(lpvaleur, BorderLayout.CENTER);
	  panel8.add(panel11, null);
	  panel11.add(button1, null);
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
 * These field initializers run at construction like the ones at the top, so panel1 and panel2
 * exist before init calls jbInit, whatever their place in the class.
 */
Panel panel1 = new Panel();
Panel panel2 = new Panel();

  /**
   * Ends any drag; the flags are shared, so a release here also clears a drag begun on another
   * canvas.
   */
  void canvas1_mouseReleased(MouseEvent e) {
	 deplace1_n=false;
	 deplace1_m=false;
	 deplace1_s=false;

  }

  /**
   * Hit-tests the handles in order 0, 1, 2, each inside a 3-pixel box around its screen position
   * (cursX_xc, cursX_yc); the first hit sets its flag, moves the cursor and recomputes, and a miss
   * does nothing. Y cursors must land strictly inside (Ym, YM) and the N cursor strictly inside
   * (Nmin, Nmax).
   */
  void canvas1_mousePressed(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas1.xc2X(xc);
	 Y=canvas1.yc2Y(yc);
	 XN=canvas1.xc2Xcursn(xc);
	 if(xc>canvas1.cursX_xc[0]-delta&&xc<canvas1.cursX_xc[0]+delta&&
		yc>canvas1.cursX_yc[0]-delta&&yc<canvas1.cursX_yc[0]+delta&&
		Y>canvas1.Ym&&Y<canvas1.YM) {
		 // Cursor 1 is moved first, while cursX_Y[0] still holds the old value, so the gap is
		 // kept; if that would leave (Ym, YM), cursor 1 goes the same distance on the other side.
		 // Example: cursors at 2 and 3 in range (0, 5), press at Y 4.5: 4.5 + 1 = 5.5 is out, so
		 // cursor 1 goes to 4.5 - 1 = 3.5.
		 if(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]>canvas1.Ym&&Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]<canvas1.YM) {
			 canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0],1);
		 } else {
			 canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[0]-canvas1.cursX_Y[1],1);
		 };
		 canvas1.setCurseurX_Y(Y,0);
		 deplace1_m=true;
		 // lprob takes the new Y, cursor 1 and cursor 2 truncated to int. The group is redrawn,
		 // then the ANOVA is recomputed, so canvasd repaints with the fresh values.
		 canvas1.lprob=new loi(Y , canvas1.cursX_Y[1] , (int)canvas1.cursX_X[2], 1);
		 canvas1.repaint();
		 calc_anova();
		 canvasd.repaint();
	 } else if(xc>canvas1.cursX_xc[1]-delta&&xc<canvas1.cursX_xc[1]+delta&&
		yc>canvas1.cursX_yc[1]-delta&&yc<canvas1.cursX_yc[1]+delta&&
		Y>canvas1.Ym&&Y<canvas1.YM) {
		 canvas1.setCurseurX_Y(Y,1);
		 deplace1_s=true;
		 canvas1.lprob=new loi(canvas1.cursX_Y[0] , Y , (int)canvas1.cursX_X[2], 1);
		 canvas1.repaint();
		 calc_anova();
		 canvasd.repaint();
	 } else if(xc>canvas1.cursX_xc[2]-delta&&xc<canvas1.cursX_xc[2]+delta&&
		yc>canvas1.cursX_yc[2]-delta&&yc<canvas1.cursX_yc[2]+delta&&
   		XN>canvas1.Nmin&&XN<canvas1.Nmax) {
		 canvas1.setCurseurX_X(XN,2);
		 deplace1_n=true;
		 // (int)XN truncates, so an XN of 12.8 builds lprob with 12 while the cursor is set from
		 // the float value.
		 canvas1.lprob=new loi(canvas1.cursX_Y[0] , canvas1.cursX_Y[1] , (int)XN, 1);
		 canvas1.repaint();
		 calc_anova();
		 canvasd.repaint();
	 };
  }

  /**
   * Shows a hand cursor while the pointer is over any handle, using the same hit boxes and range
   * checks as canvas1_mousePressed; the single | evaluates all three tests but yields the same
   * answer as ||.
   */
  void canvas1_mouseMoved(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas1.xc2X(xc);
	 Y=canvas1.yc2Y(yc);
	 XN=canvas1.xc2Xcursn(xc);
	 if(
                (xc>canvas1.cursX_xc[0]-delta&&xc<canvas1.cursX_xc[0]+delta&&
		yc>canvas1.cursX_yc[0]-delta&&yc<canvas1.cursX_yc[0]+delta&&
		Y>canvas1.Ym&&Y<canvas1.YM)|
                (xc>canvas1.cursX_xc[1]-delta&&xc<canvas1.cursX_xc[1]+delta&&
		yc>canvas1.cursX_yc[1]-delta&&yc<canvas1.cursX_yc[1]+delta&&
		Y>canvas1.Ym&&Y<canvas1.YM)|
                (xc>canvas1.cursX_xc[2]-delta&&xc<canvas1.cursX_xc[2]+delta&&
		yc>canvas1.cursX_yc[2]-delta&&yc<canvas1.cursX_yc[2]+delta&&
		XN>canvas1.Nmin&&XN<canvas1.Nmax)) {
			 canvas1.setCursor(new Cursor(Cursor.HAND_CURSOR));
	} else  {
			 canvas1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	 };
  }

  /**
   * Continues whichever move the press started; the hit box is not rechecked, so the pointer may
   * leave the handle. A position outside the allowed range is ignored, leaving the cursor and
   * lprob at their last valid values.
   */
  void canvas1_mouseDragged(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas1.xc2X(xc);
	 Y=canvas1.yc2Y(yc);
	 XN=canvas1.xc2Xcursn(xc);
	 if(deplace1_m&&Y>canvas1.Ym&&Y<canvas1.YM) {
	 // Same gap-keeping rule as on press: shift cursor 1 by the move, or mirror it if the shift
	 // leaves (Ym, YM).
	 if(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]>canvas1.Ym&&Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0]<canvas1.YM) {
		 canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[1]-canvas1.cursX_Y[0],1);
		 } else {
			 canvas1.setCurseurX_Y(Y+canvas1.cursX_Y[0]-canvas1.cursX_Y[1],1);
		 };
		 canvas1.setCurseurX_Y(Y,0);
		 canvas1.lprob=new loi(Y , canvas1.cursX_Y[1] , (int)canvas1.cursX_X[2], 1);
		 canvas1.repaint();
		 calc_anova();
		 canvasd.repaint();
	 }else if(deplace1_s&&Y>canvas1.Ym&&Y<canvas1.YM) {
		 canvas1.setCurseurX_Y(Y,1);
		 canvas1.lprob=new loi(canvas1.cursX_Y[0] , Y , (int)canvas1.cursX_X[2], 1);
		 canvas1.repaint();
		 calc_anova();
		 canvasd.repaint();
	 }else if(deplace1_n&&XN>canvas1.Nmin&&XN<canvas1.Nmax) {
		 canvas1.setCurseurX_X(XN,2);
		 canvas1.lprob=new loi(canvas1.cursX_Y[0] , canvas1.cursX_Y[1] , (int)XN, 1);
		 canvas1.repaint();
		 calc_anova();
		 canvasd.repaint();
	 };

  }

    /**
     * Same release handling as canvas1: it clears every shared flag.
     */
    void canvas2_mouseReleased(MouseEvent e) {
	 deplace1_n=false;
	 deplace1_m=false;
	 deplace1_s=false;

  }

  /**
   * Same hit testing as canvas1_mousePressed for the second group; it sets the shared deplace1_
   * flags that canvas2_mouseDragged then reads.
   */
  void canvas2_mousePressed(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas2.xc2X(xc);
	 Y=canvas2.yc2Y(yc);
	 XN=canvas2.xc2Xcursn(xc);
	 if(xc>canvas2.cursX_xc[0]-delta&&xc<canvas2.cursX_xc[0]+delta&&
		yc>canvas2.cursX_yc[0]-delta&&yc<canvas2.cursX_yc[0]+delta&&
		Y>canvas2.Ym&&Y<canvas2.YM) {
		 // Moves cursor 1 before cursor 0 so the old gap is read, flipping it to the other side
		 // when the shifted value would leave (Ym, YM).
		 if(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]>canvas2.Ym&&Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]<canvas2.YM) {
			 canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0],1);
		 } else {
			 canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[0]-canvas2.cursX_Y[1],1);
		 };
		 canvas2.setCurseurX_Y(Y,0);
		 deplace1_m=true;
		 canvas2.lprob=new loi(Y , canvas2.cursX_Y[1] , (int)canvas2.cursX_X[2], 1);
		 canvas2.repaint();
		 calc_anova();
		 canvasd.repaint();
	 } else if(xc>canvas2.cursX_xc[1]-delta&&xc<canvas2.cursX_xc[1]+delta&&
		yc>canvas2.cursX_yc[1]-delta&&yc<canvas2.cursX_yc[1]+delta&&
		Y>canvas2.Ym&&Y<canvas2.YM) {
		 canvas2.setCurseurX_Y(Y,1);
		 deplace1_s=true;
		 canvas2.lprob=new loi(canvas2.cursX_Y[0] , Y , (int)canvas2.cursX_X[2], 1);
		 canvas2.repaint();
		 calc_anova();
		 canvasd.repaint();
	 } else if(xc>canvas2.cursX_xc[2]-delta&&xc<canvas2.cursX_xc[2]+delta&&
		yc>canvas2.cursX_yc[2]-delta&&yc<canvas2.cursX_yc[2]+delta&&
   		XN>canvas2.Nmin&&XN<canvas2.Nmax) {
		 canvas2.setCurseurX_X(XN,2);
		 deplace1_n=true;
		 canvas2.lprob=new loi(canvas2.cursX_Y[0] , canvas2.cursX_Y[1] , (int)XN, 1);
		 canvas2.repaint();
		 calc_anova();
		 canvasd.repaint();
	 };
  }

  /**
   * Hover feedback for the second group, with the same three hit tests.
   */
  void canvas2_mouseMoved(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas2.xc2X(xc);
	 Y=canvas2.yc2Y(yc);
	 XN=canvas2.xc2Xcursn(xc);
	 if(
                (xc>canvas2.cursX_xc[0]-delta&&xc<canvas2.cursX_xc[0]+delta&&
		yc>canvas2.cursX_yc[0]-delta&&yc<canvas2.cursX_yc[0]+delta&&
		Y>canvas2.Ym&&Y<canvas2.YM)|
                (xc>canvas2.cursX_xc[1]-delta&&xc<canvas2.cursX_xc[1]+delta&&
		yc>canvas2.cursX_yc[1]-delta&&yc<canvas2.cursX_yc[1]+delta&&
		Y>canvas2.Ym&&Y<canvas2.YM)|
                (xc>canvas2.cursX_xc[2]-delta&&xc<canvas2.cursX_xc[2]+delta&&
		yc>canvas2.cursX_yc[2]-delta&&yc<canvas2.cursX_yc[2]+delta&&
		XN>canvas2.Nmin&&XN<canvas2.Nmax)) {
			 canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
	} else  {
			 canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	 };
  }

  /**
   * Drag handling for the second group; a position out of range leaves all cursors and lprob
   * unchanged.
   */
  void canvas2_mouseDragged(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas2.xc2X(xc);
	 Y=canvas2.yc2Y(yc);
	 XN=canvas2.xc2Xcursn(xc);
	 if(deplace1_m&&Y>canvas2.Ym&&Y<canvas2.YM) {
	 if(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]>canvas2.Ym&&Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0]<canvas2.YM) {
		 canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[1]-canvas2.cursX_Y[0],1);
		 } else {
			 canvas2.setCurseurX_Y(Y+canvas2.cursX_Y[0]-canvas2.cursX_Y[1],1);
		 };
		 canvas2.setCurseurX_Y(Y,0);
		 canvas2.lprob=new loi(Y , canvas2.cursX_Y[1] , (int)canvas2.cursX_X[2], 1);
		 canvas2.repaint();
		 calc_anova();
		 canvasd.repaint();
	 }else if(deplace1_s&&Y>canvas2.Ym&&Y<canvas2.YM) {
		 canvas2.setCurseurX_Y(Y,1);
		 canvas2.lprob=new loi(canvas2.cursX_Y[0] , Y , (int)canvas2.cursX_X[2], 1);
		 canvas2.repaint();
		 calc_anova();
		 canvasd.repaint();
	 }else if(deplace1_n&&XN>canvas2.Nmin&&XN<canvas2.Nmax) {
		 canvas2.setCurseurX_X(XN,2);
		 canvas2.lprob=new loi(canvas2.cursX_Y[0] , canvas2.cursX_Y[1] , (int)XN, 1);
		 canvas2.repaint();
		 calc_anova();
		 canvasd.repaint();
	 };

  }

    /**
     * Release on the third canvas also clears the flags for every group.
     */
    void canvas3_mouseReleased(MouseEvent e) {
	 deplace1_n=false;
	 deplace1_m=false;
	 deplace1_s=false;

  }

  /**
   * Hit testing for the third group, in the same handle order and with the same 3-pixel tolerance.
   */
  void canvas3_mousePressed(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas3.xc2X(xc);
	 Y=canvas3.yc2Y(yc);
	 XN=canvas3.xc2Xcursn(xc);
	 if(xc>canvas3.cursX_xc[0]-delta&&xc<canvas3.cursX_xc[0]+delta&&
		yc>canvas3.cursX_yc[0]-delta&&yc<canvas3.cursX_yc[0]+delta&&
		Y>canvas3.Ym&&Y<canvas3.YM) {
		 // Keeps the cursor gap as in the other groups, using the old cursor 0 before it is
		 // overwritten.
		 if(Y+canvas3.cursX_Y[1]-canvas3.cursX_Y[0]>canvas3.Ym&&Y+canvas3.cursX_Y[1]-canvas3.cursX_Y[0]<canvas3.YM) {
			 canvas3.setCurseurX_Y(Y+canvas3.cursX_Y[1]-canvas3.cursX_Y[0],1);
		 } else {
			 canvas3.setCurseurX_Y(Y+canvas3.cursX_Y[0]-canvas3.cursX_Y[1],1);
		 };
		 canvas3.setCurseurX_Y(Y,0);
		 deplace1_m=true;
		 canvas3.lprob=new loi(Y , canvas3.cursX_Y[1] , (int)canvas3.cursX_X[2], 1);
		 canvas3.repaint();
		 calc_anova();
		 canvasd.repaint();
	 } else if(xc>canvas3.cursX_xc[1]-delta&&xc<canvas3.cursX_xc[1]+delta&&
		yc>canvas3.cursX_yc[1]-delta&&yc<canvas3.cursX_yc[1]+delta&&
		Y>canvas3.Ym&&Y<canvas3.YM) {
		 canvas3.setCurseurX_Y(Y,1);
		 deplace1_s=true;
		 canvas3.lprob=new loi(canvas3.cursX_Y[0] , Y , (int)canvas3.cursX_X[2], 1);
		 canvas3.repaint();
		 calc_anova();
		 canvasd.repaint();
	 } else if(xc>canvas3.cursX_xc[2]-delta&&xc<canvas3.cursX_xc[2]+delta&&
		yc>canvas3.cursX_yc[2]-delta&&yc<canvas3.cursX_yc[2]+delta&&
   		XN>canvas3.Nmin&&XN<canvas3.Nmax) {
		 canvas3.setCurseurX_X(XN,2);
		 deplace1_n=true;
		 canvas3.lprob=new loi(canvas3.cursX_Y[0] , canvas3.cursX_Y[1] , (int)XN, 1);
		 canvas3.repaint();
		 calc_anova();
		 canvasd.repaint();
	 };
  }

  /**
   * Hover feedback for the third group.
   */
  void canvas3_mouseMoved(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas3.xc2X(xc);
	 Y=canvas3.yc2Y(yc);
	 XN=canvas3.xc2Xcursn(xc);
	 if(
                (xc>canvas3.cursX_xc[0]-delta&&xc<canvas3.cursX_xc[0]+delta&&
		yc>canvas3.cursX_yc[0]-delta&&yc<canvas3.cursX_yc[0]+delta&&
		Y>canvas3.Ym&&Y<canvas3.YM)|
                (xc>canvas3.cursX_xc[1]-delta&&xc<canvas3.cursX_xc[1]+delta&&
		yc>canvas3.cursX_yc[1]-delta&&yc<canvas3.cursX_yc[1]+delta&&
		Y>canvas3.Ym&&Y<canvas3.YM)|
                (xc>canvas3.cursX_xc[2]-delta&&xc<canvas3.cursX_xc[2]+delta&&
		yc>canvas3.cursX_yc[2]-delta&&yc<canvas3.cursX_yc[2]+delta&&
		XN>canvas3.Nmin&&XN<canvas3.Nmax)) {
			 canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));
	} else  {
			 canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	 };
  }

  /**
   * Drag handling for the third group, driven by the flags its press set.
   */
  void canvas3_mouseDragged(MouseEvent e) {
	 float X=(float)1;
	 float Y;
	 float XN;
	 float delta=(float)3;
	 float xc=e.getX();
	 float yc=e.getY();
	 X=canvas3.xc2X(xc);
	 Y=canvas3.yc2Y(yc);
	 XN=canvas3.xc2Xcursn(xc);
	 if(deplace1_m&&Y>canvas3.Ym&&Y<canvas3.YM) {
	 if(Y+canvas3.cursX_Y[1]-canvas3.cursX_Y[0]>canvas3.Ym&&Y+canvas3.cursX_Y[1]-canvas3.cursX_Y[0]<canvas3.YM) {
		 canvas3.setCurseurX_Y(Y+canvas3.cursX_Y[1]-canvas3.cursX_Y[0],1);
		 } else {
			 canvas3.setCurseurX_Y(Y+canvas3.cursX_Y[0]-canvas3.cursX_Y[1],1);
		 };
		 canvas3.setCurseurX_Y(Y,0);
		 canvas3.lprob=new loi(Y , canvas3.cursX_Y[1] , (int)canvas3.cursX_X[2], 1);
		 canvas3.repaint();
		 calc_anova();
		 canvasd.repaint();
	 }else if(deplace1_s&&Y>canvas3.Ym&&Y<canvas3.YM) {
		 canvas3.setCurseurX_Y(Y,1);
		 canvas3.lprob=new loi(canvas3.cursX_Y[0] , Y , (int)canvas3.cursX_X[2], 1);
		 canvas3.repaint();
		 calc_anova();
		 canvasd.repaint();
	 }else if(deplace1_n&&XN>canvas3.Nmin&&XN<canvas3.Nmax) {
		 canvas3.setCurseurX_X(XN,2);
		 canvas3.lprob=new loi(canvas3.cursX_Y[0] , canvas3.cursX_Y[1] , (int)XN, 1);
		 canvas3.repaint();
		 calc_anova();
		 canvasd.repaint();
	 };

  }

  /**
   * Computes a one-way ANOVA over the three groups from each lprob's NBPTS, memp and sigmaemp, all
   * divided by ntotal. moy_globale is the size-weighted mean of memp, var_intra the size-weighted
   * mean of sigmaemp, and var_inter the size-weighted mean squared gap of each memp from
   * moy_globale.
   */
  void calc_anova()
  {
	int nbleu=canvas1.lprob.NBPTS;
	int nvert=canvas2.lprob.NBPTS;
	int nrouge=canvas3.lprob.NBPTS;
	int ntotal=nbleu+nvert+nrouge;
	double moy_globale=nbleu*canvas1.lprob.memp/ntotal+nvert*canvas2.lprob.memp/ntotal+nrouge*canvas3.lprob.memp/ntotal;
	double var_intra=nbleu*canvas1.lprob.sigmaemp/ntotal+nvert*canvas2.lprob.sigmaemp/ntotal+nrouge*canvas3.lprob.sigmaemp/ntotal;
	double var_inter=(double)(nbleu*(canvas1.lprob.memp-moy_globale)*(canvas1.lprob.memp-moy_globale))/ntotal+(double)(nvert*(canvas2.lprob.memp-moy_globale)*(canvas2.lprob.memp-moy_globale))/ntotal+(double)(nrouge*(canvas3.lprob.memp-moy_globale)*(canvas3.lprob.memp-moy_globale))/ntotal;
	// Equals var_inter*(ntotal-3)/(2*var_intra): the between-group spread per 2 degrees of freedom
	// over the within-group spread per ntotal-3, the degrees of freedom for three groups.
	double stat_test=var_inter/(2*var_intra/((double)ntotal-3));
	// Closed-form upper tail of an F distribution with 2 and d = ntotal-3 degrees of freedom, (1 +
	// 2F/d)^(-d/2). Example: ntotal 30 and stat_test 3.35 give d = 27, 1 + 6.7/27 ≈ 1.248, raised
	// to -13.5 ≈ 0.050.
	double pvaleur=Math.pow((double)1+(double)2*stat_test/((double)ntotal-3),-((double)ntotal-3)/2);
	// Values under 0.001 display as 0.0; others are rounded to three decimals, so 0.0501 becomes
	// 50/1000 and shows as 0.05.
	if(pvaleur<0.001) pvaleur=(double)0;
	lpvaleur.setText(new Float((float)Math.round(pvaleur*1000.)/1000).toString());
	// canvasd reads these on its next repaint, which every caller issues right after this method
	// returns.
	canvasd.stat_test=(float)stat_test;
	// Rebuilt from 2 and ntotal-3, the same pair used for the p-value, so it changes whenever a
	// group size changes.
	canvasd.lficher=new loi((float)2,ntotal-3,100,9);
  }

  /**
   * Rebuilds each group's lprob from its current cursors without moving any cursor, then redraws
   * and recomputes in the same order as the mouse handlers.
   */
  void button1_actionPerformed(ActionEvent e) {
	canvas1.lprob=new loi(canvas1.cursX_Y[0] , canvas1.cursX_Y[1] , (int)canvas1.cursX_X[2], 1);
	canvas2.lprob=new loi(canvas2.cursX_Y[0] , canvas2.cursX_Y[1] , (int)canvas2.cursX_X[2], 1);
	canvas3.lprob=new loi(canvas3.cursX_Y[0] , canvas3.cursX_Y[1] , (int)canvas3.cursX_X[2], 1);
	canvas1.repaint();
	canvas2.repaint();
	canvas3.repaint();
	calc_anova();
	canvasd.repaint();
  }
}
