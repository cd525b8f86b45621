/*
 * Lets the user set a single value p for a dessin_lbernoulli drawing, either by typing in
 * textField_p or by dragging the canvas cursor cursX_X[0]. Each accepted change stores the value
 * with setCurseurX_X, then calls setValeurDep and repaints. A press near the cursor marks it held
 * in deplaced. Drags move it while it stays inside Xm..XM inclusive and write it back to the field
 * rounded to two decimals, and release clears the flag.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class lbernoulli extends Applet  {

  /**
   * Static, so it is shared by all instances of this applet class and replaced each time jbInit
   * runs.
   */
  static dessin_lbernoulli canvas;
  boolean isStandalone = false;
  Panel panel1 = new Panel();
    Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  TextField textField_p = new TextField("0.5",5);
  Label label_p = new Label("p");
  Label label_cpy = new Label();
   boolean deplaceg=false;
  /**
   * Set by a press near the cursor, cleared on release; drags move the cursor only while it is
   * set.
   */
  boolean deplaced=false;

  public float NBCHIFFRES=100f;//facteur d'arrondi des valeurs affichees
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();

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
    // Created first because the panels and listeners below attach to it.
    canvas=new dessin_lbernoulli(this);
        this.setLayout(borderLayout1);
    add(panel1, BorderLayout.SOUTH);
    panel1.add(label_p, null);
    panel1.add(textField_p, null);
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Demostat");
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel2.setLayout(borderLayout2);
        panel2.add(canvas, java.awt.BorderLayout.CENTER);
    add(panel2,BorderLayout.CENTER);
    textField_p.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_p_textValueChanged(e);
      }
    });
    canvas.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas_mousePressed(e);
      }
    });
    canvas.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        canvas_mouseMoved(e);
      }

      public void mouseDragged(MouseEvent e) {
        canvas_mouseDragged(e);
      }
    });
  }

  /**
   * Shows a resize cursor when X is within 3 data units of cursor 0 and the pointer is within 3
   * pixels of the baseline Y2yc(Ym).
   */
  void canvas_mouseMoved(MouseEvent e) {
    float X=1f; float delta=3f; float deltayc=3f;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas.xc2X(xc);
    canvas.yc2Y(yc);
    canvas.Y2yc(canvas.Ym);
    if((X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&((yc<canvas.Y2yc(canvas.Ym)+deltayc)))
           {
            canvas.setCursor(new java.awt.Cursor(Cursor.E_RESIZE_CURSOR));
     } else
    canvas.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));

    }

    /**
     * Recomputes with setValeurDep and repaints on every release, dragged or not.
     */
    void canvas_mouseReleased(MouseEvent e) {
      deplaceg=false;
      deplaced=false;
      canvas.setValeurDep();
      canvas.repaint();
  }


  /**
   * A hit inside the window and within Xm..XM inclusive snaps the cursor to X and marks it held.
   * The field is rewritten on every press with two decimals, e.g. 0.347 becomes round(34.7)=35,
   * shown as 0.35.
   */
  void canvas_mousePressed(MouseEvent e) {

    float X=1f; float delta=3f; float deltayc=3f;
        float xc=e.getX();
        float yc=e.getY();
        X=canvas.xc2X(xc);
        canvas.yc2Y(yc);
            if((X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&((yc<canvas.Y2yc(canvas.Ym)+deltayc))&&(X>=canvas.Xm)&&(X<=canvas.XM)) {
                canvas.setCurseurX_X(X,0);
                deplaced=true;
           }
         //re ecriture des valeurs dans les text field
        textField_p.setText(String.valueOf(Math.round(canvas.cursX_X[0]*100)/100f));
        canvas.setValeurDep();
        canvas.repaint();
  }

  /**
   * Positions outside Xm..XM inclusive are ignored, leaving the cursor at its last accepted value.
   */
  void canvas_mouseDragged(MouseEvent e) {
        float X=1f; float delta=3f; float deltayc=3f;
        float xc=e.getX();
        float yc=e.getY();
        X=canvas.xc2X(xc);
        canvas.yc2Y(yc);

 //Branchement pour le deplacement
 if((deplaced==true)&&(X>=canvas.Xm)&&(X<=canvas.XM)) {
    canvas.setCurseurX_X(X,0);
    canvas.setValeurDep();
    canvas.setCursor(new java.awt.Cursor(Cursor.E_RESIZE_CURSOR));
    canvas.repaint();
   //re ecriture   des valeurs dans les textfield
    textField_p.setText(String.valueOf(Math.round(canvas.cursX_X[0]*100)/100f));
 }
  }

   /**
    * Out-of-range input is clamped: below Xm becomes 0 and anything else outside becomes 1.
    * Unparsable text is ignored (left as typed) until it parses.
    */
   void textField_p_textValueChanged(TextEvent e) {
    try {
    if(((Float.valueOf(textField_p.getText()))>=canvas.Xm)&&((Float.valueOf(textField_p.getText()))<=canvas.XM))
     {
      // In-range input is applied exactly as typed, without rounding.
      canvas.setCurseurX_X(Float.valueOf(textField_p.getText()),0);
    }
     else if((Float.valueOf(textField_p.getText()))<canvas.Xm) {
      canvas.setCurseurX_X(0f,0);
      textField_p.setText("0");
    } else {
      canvas.setCurseurX_X(1f,0);
     textField_p.setText("1");
    }
    // Reached for every parsed value, clamped or not.
    canvas.setValeurDep();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
 }

}
