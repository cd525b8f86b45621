/*
 * Lets the user pick an interval [cursX_X[0], cursX_X[1]] on a graph2dloi curve, either by typing
 * bounds in two text fields or by dragging two cursors on the canvas. Each accepted bound is
 * checked against the other bound and the axis range Xm..XM, then stored with setCurseurX_X. A
 * repaint and a refresh of label2 from canvas.idispers() follow. A press picks the held cursor
 * through deplaced or deplaceg, drags move it, and release clears both flags and rebuilds the
 * curve with setCourbe.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class intervalledispersion  extends Applet  {
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  TextField textField_Moyenne = new TextField();
  TextField textField_Ecart = new TextField();
  FlowLayout flowLayout1 = new FlowLayout();
  graph2dloi canvas;
  BorderLayout borderLayout1 = new BorderLayout();

  /**
   * Set by a press near the upper cursor (index 1), cleared on release.
   */
  boolean deplaceg =false;;
  /**
   * Set by a press near the lower cursor (index 0); in canvas_mouseDragged it is tested before
   * deplaceg.
   */
  boolean deplaced =false;;


    public  float NBCHIFFRES=1000f;//facteur d'arrondi des valeurs affichees
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label label1 = new Label();
  Label label2 = new Label();
  FlowLayout flowLayout2 = new FlowLayout();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Falls back to def when the system property or applet parameter is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }


  //Initialize the applet
  public void init() {
    try {
      jbInit();

    }
    catch (Exception e) {
      // A setup failure is only printed, so the applet keeps whatever components were added before
      // it.
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {

    setLayout( borderLayout1 );
    setSize(new Dimension(480, 411));
    // Each initial text is set before its listener is added, so no handler runs while canvas is
    // still null; it is created further down.
    textField_Moyenne.setText("-1.96");
    textField_Moyenne.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_Moyenne_textValueChanged(e);
      }
    });
        textField_Moyenne.addTextListener(new intervalledispersion_textField_Moyenne_textAdapter(this));
        textField_Ecart.setText("1.96");
    textField_Ecart.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_Ecart_textValueChanged(e);
      }
    });
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Demostat");
    canvas = new graph2dloi(this);
    textField_Ecart.setColumns(4);
        textField_Ecart.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        textField_Ecart_actionPerformed(e);
      }
    });
    textField_Moyenne.setColumns(4);
    label1.setText("intervalle de dispersion de niveau : ");
    // Fixed starting text; it is recomputed from idispers() only after a bound is typed or a
    // cursor is pressed.
    label2.setText("0.95");
    canvas.addMouseListener(new intervalledispersion_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new intervalledispersion_canvas_mouseMotionAdapter(this));
    textField_Ecart.addTextListener(new intervalledispersion_textField_Ecart_textAdapter(this));
    panel2.setLayout(flowLayout1);
        panel1.setLayout(borderLayout2);
    panel3.setLayout(flowLayout2);
    add(panel2, BorderLayout.SOUTH);
    panel2.add(textField_Moyenne, null);
    panel2.add(textField_Ecart, null);
    panel2.add(label1, null);
        panel2.add(label2, null);
    add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, java.awt.BorderLayout.CENTER);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  void textField_Ecart_textValueChanged(TextEvent e) {
     try {
     // The right cursor is accepted only strictly between the left cursor and XM, which keeps
     // cursX_X[0] < cursX_X[1]. Non-numeric text is ignored until it parses, which leaves the
     // cursors unchanged.
     if((Float.valueOf(textField_Ecart.getText())<canvas.XM)&&(Float.valueOf(textField_Ecart.getText())>canvas.cursX_X[0])) {
     canvas.setCurseurX_X(Float.valueOf(textField_Ecart.getText()).floatValue(),1);
     canvas.setCourbe();
     canvas.repaint();
  // NBCHIFFRES rounds to three decimals: an idispers() of 0.95004 gives round(950.04)=950, shown
  // as 0.95.
  label2.setText(new Float(Math.round(canvas.idispers()*NBCHIFFRES)/NBCHIFFRES).toString());

    }

     } catch (NumberFormatException ex) {
     }
  }

  void textField_Moyenne_textValueChanged(TextEvent e) {
     try {
     // The lower bound is accepted only strictly between Xm and the upper cursor; any other
     // number, or unparsable text, leaves the cursor unchanged.
     if((Float.valueOf(textField_Moyenne.getText())<canvas.cursX_X[1])&&(Float.valueOf(textField_Moyenne.getText())>canvas.Xm)) {
     canvas.setCurseurX_X(Float.valueOf(textField_Moyenne.getText()).floatValue(),0);
     canvas.setCourbe();
     canvas.repaint();
  label2.setText(new Float(Math.round(canvas.idispers()*NBCHIFFRES)/NBCHIFFRES).toString());
    }
     } catch (NumberFormatException ex) {
     }
  }

 /**
  * Shows a resize cursor when the pointer is within 0.3 data units of a cursor on X and within 3
  * pixels of the baseline Y2yc(Ym). The lower cursor also needs X plus the interval width inside
  * (Xm, 0.95·XM): with bounds -1.96 and 1.96 the width is 3.92, so hovering at X=-1.9 tests 2.02.
  */
 void canvas_mouseMoved(MouseEvent e) {
    float X=1f; float delta=.3f; float deltayc=3f;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas.xc2X(xc);
    canvas.yc2Y(yc);
    if(((X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&((yc<canvas.Y2yc(canvas.Ym)+deltayc))&&((X+canvas.cursX_X[1]-canvas.cursX_X[0])>canvas.Xm)&&((X+canvas.cursX_X[1]-canvas.cursX_X[0])<(canvas.XM*.95)))
        ||((X>(canvas.cursX_X[1]-delta))&&(X<canvas.cursX_X[1]+delta)&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&((yc<canvas.Y2yc(canvas.Ym)+deltayc)))) {
            canvas.setCursor(new java.awt.Cursor(Cursor.E_RESIZE_CURSOR));
    } else
    canvas.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
  }

    /**
     * Uses the same hit window as canvas_mouseMoved, but without the width test, and requires the
     * press to be on the correct side of the other cursor; a hit snaps that cursor to the press
     * point and marks it held. The lower cursor is checked first, so it wins when both are in
     * reach.
     */
    void canvas_mousePressed(MouseEvent e) {
        float X=1f; float delta=.3f; float deltayc=3f;
        float xc=e.getX();
        float yc=e.getY();
        X=canvas.xc2X(xc);
        canvas.yc2Y(yc);
            if(((X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&((yc<canvas.Y2yc(canvas.Ym)+deltayc))&&X<canvas.cursX_X[1])) {
                canvas.setCurseurX_X(X,0);
                deplaced=true;
             }
            else if((X>(canvas.cursX_X[1]-delta))&&(X<canvas.cursX_X[1]+delta)&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&((yc<canvas.Y2yc(canvas.Ym)+deltayc))&&(X>canvas.cursX_X[0])) {
                 canvas.setCurseurX_X(X,1);
                 deplaceg=true;
                }
           //re ecriture des valeurs dans les text field
          textField_Moyenne.setText(new Float(Math.round(canvas.cursX_X[0]*NBCHIFFRES)/NBCHIFFRES).toString());
          textField_Ecart.setText(new Float(Math.round(canvas.cursX_X[1]*NBCHIFFRES)/NBCHIFFRES).toString());
          // Fields and level are refreshed on every press, hit or not; the curve waits for
          // setCourbe on release.
          label2.setText(new Float(Math.round(canvas.idispers()*NBCHIFFRES)/NBCHIFFRES).toString());

          canvas.repaint();
      }

    /**
     * Ends any drag and rebuilds the curve so it matches the bounds left by the drag.
     */
    void canvas_mouseReleased(MouseEvent e) {
        float X=1f; float delta=.3f; float deltayc=3f;
        float xc=e.getX();
        float yc=e.getY();
        X=canvas.xc2X(xc);
        canvas.yc2Y(yc);
            deplaceg=false;
            deplaced=false;
            canvas.setCourbe();
            canvas.repaint();
      }

  /**
   * Moves the held cursor only inside its range: the lower one strictly between Xm and the upper
   * cursor, the upper one strictly between the lower cursor and XM. Other positions are ignored,
   * leaving the cursor at its last accepted spot.
   */
  void canvas_mouseDragged(MouseEvent e) {
        float X=1f; float delta=.3f; float deltayc=3f;
        float xc=e.getX();
        float yc=e.getY();
        X=canvas.xc2X(xc);
        canvas.yc2Y(yc);
 //Branchement pour le deplacement
 if((deplaced==true)&&(X>canvas.Xm)&&(X<canvas.cursX_X[1])) {
    canvas.setCurseurX_X(X,0);
    canvas.setCursor(new java.awt.Cursor(Cursor.E_RESIZE_CURSOR));
   canvas.repaint();
   //re ecriture des valeurs dans les textfield
   textField_Moyenne.setText(new Float(Math.round(canvas.cursX_X[0]*NBCHIFFRES)/NBCHIFFRES).toString());
   textField_Ecart.setText(new Float(Math.round(canvas.cursX_X[1]*NBCHIFFRES)/NBCHIFFRES).toString());
    label2.setText(new Float(Math.round(canvas.idispers()*NBCHIFFRES)/NBCHIFFRES).toString());

  }
 else if((deplaceg==true)&&(X>canvas.cursX_X[0])&&(X<canvas.XM)){
    canvas.setCurseurX_X(X,1);
    //re ecriture des valeurs dans les textfield
    textField_Moyenne.setText(new Float(Math.round(canvas.cursX_X[0]*NBCHIFFRES)/NBCHIFFRES).toString());
   textField_Ecart.setText(new Float(Math.round(canvas.cursX_X[1]*NBCHIFFRES)/NBCHIFFRES).toString());
    label2.setText(new Float(Math.round(canvas.idispers()*NBCHIFFRES)/NBCHIFFRES).toString());
   canvas.setCursor(new java.awt.Cursor(Cursor.E_RESIZE_CURSOR));
    canvas.repaint();
 }
  }

    void textField_Ecart_actionPerformed(ActionEvent e) {

    }
}
