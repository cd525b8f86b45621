/*
 * An applet where the user picks an integer n (1 to 20) and k (0 to n), either by typing in two
 * text fields or by dragging a point on a graph2densitevraisemblance canvas. Both paths feed the
 * same canvas cursor at index 0: n goes to the X cursor and k to the Y cursor. After that,
 * setCourbeProbas recomputes the curve and the canvas repaints. Text edits clamp the values and
 * then pull k down to n. Mouse input is accepted only between Xmcurs and XMcurs, above Ymcurs and
 * with Y not above X. The deplace flag links press, drag and release, so only a drag that starts
 * on the point moves it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class vraisemblance extends densiteExponen {

  boolean isStandalone = false;
  /**
   * Both inputs are written into this canvas's cursor at index 0, and the mouse hit test reads
   * cursX_X[0] and cursX_Y[0] back from it.
   */
  graph2densitevraisemblance canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_m = new Label("   p");
  Label label_n = new Label("n");
  Label label_cpy = new Label();
  /**
   * Holds k, not p: jbInit relabels it and replaces the initial text with 8.
   */
  TextField textField_m = new TextField("0.5", 4);
  TextField textField_n = new TextField("10", 4);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
 /**
  * True only between a press that landed on the cursor point and the following release;
  * canvas_mouseDragged ignores motion otherwise.
  */
 boolean deplace=false;
// déclaration des variables
public float NBCHIFFRES = 10.0f;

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
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    label_m.setText("   k");
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Group");
    canvas = new graph2densitevraisemblance(this);
    // Set before the text listeners are registered below, so no handler runs for this initial
    // value.
    textField_m.setText("8");
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new
        densiteExponen_canvas_mouseMotionAdapter(this));
     textField_m.addTextListener(new TextListener() {
         public void textValueChanged(TextEvent e) {
           textField_m_textValueChanged(e);
         }
       });
       textField_n.addTextListener(new TextListener() {
         public void textValueChanged(TextEvent e) {
           textField_n_textValueChanged(e);
         }
       });
       panel1.setLayout(borderLayout2);
    panel2.setLayout(new FlowLayout());
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_n, null);
    panel2.add(textField_n, null);
    panel2.add(label_m, null);
    panel2.add(textField_m, null);
     add(panel1, BorderLayout.CENTER);
    panel1.add(canvas,  BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  /**
   * An empty or non-numeric entry is ignored (left as typed) until it parses, so clearing
   * the field while typing changes nothing.
   */
  void textField_m_textValueChanged(TextEvent e) {
    try {
    // k is clamped to [0, 20] and may not exceed n
    if ((Integer.parseInt(textField_m.getText()) >= 0) &&
        (Integer.parseInt(textField_m.getText()) <= 20)) {
      canvas.setCurseurX_Y(Integer.parseInt(textField_m.getText()), 0);
    }
    else if (Integer.parseInt(textField_m.getText()) < 0) {
      canvas.setCurseurX_Y(0, 0);
      textField_m.setText("0");
    }
    else if (Integer.parseInt(textField_m.getText()) > 20) {
      canvas.setCurseurX_Y(20, 0);
      textField_m.setText("20");
    }
    // Runs after clamping, so typing 25 with n = 10 first becomes 20 and then 10, leaving the
    // cursor at k = 10.
    if (Integer.parseInt(textField_n.getText())
          < Integer.parseInt(textField_m.getText())) {
        canvas.setCurseurX_Y(Integer.parseInt(textField_n.getText()), 0);
        textField_m.setText(textField_n.getText());
      }

     // Recomputed only once both cursor values have settled.
     canvas.setCourbeProbas();
     canvas.repaint();
    } catch (NumberFormatException ex) {
    }
   }

void textField_n_textValueChanged(TextEvent e) {
    try {
    // n is clamped to [1, 20]; k follows it down if needed
    if ((Integer.parseInt(textField_n.getText()) >= 1) &&
        (Integer.parseInt(textField_n.getText()) <= 20)) {
      canvas.setCurseurX_X(Integer.parseInt(textField_n.getText()), 0);
    }
    else if (Integer.parseInt(textField_n.getText()) < 1) {
      canvas.setCurseurX_X(1, 0);
      textField_n.setText("1");
    }
    else if (Integer.parseInt(textField_n.getText()) > 20) {
      canvas.setCurseurX_X(20, 0);
      textField_n.setText("20");
    }
    // With k = 8, typing 0 for n clamps n to 1, and this check then drops k to 1 as well.
    if (Integer.parseInt(textField_n.getText())
          < Integer.parseInt(textField_m.getText())) {
        canvas.setCurseurX_Y(Integer.parseInt(textField_n.getText()), 0);
        textField_m.setText(textField_n.getText());
      }

 canvas.setCourbeProbas();
  canvas.repaint();
    } catch (NumberFormatException ex) {
    }
}
void canvas_mouseMoved(MouseEvent e) {
  // Half-widths of the hit box in cursor units, not pixels, because the pointer is compared after
  // mapping through xc2Xcurs and yc2Ycurs; with the point at (10, 8), a pointer mapped to (10.6,
  // 7.3) shows the hand cursor.
  float deltax = 1.0f;
  float deltay = 1.0f;
  float xc = e.getX();
  float yc = e.getY();
  float X = canvas.xc2Xcurs(xc);
  float Y = canvas.yc2Ycurs(yc);

  if ( (X > canvas.cursX_X[0] - deltax) &&
      (X < canvas.cursX_X[0] + deltax) &&
      (Y > canvas.cursX_Y[0] - deltay) &&
      (Y < canvas.cursX_Y[0] + deltay)) {
    canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
  }
  else {
    canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
}

void canvas_mousePressed(MouseEvent e) {
    float deltax = 1.0f;
    float deltay = 1.0f;
    float xc = e.getX();
    float yc = e.getY();
    float X = canvas.xc2Xcurs(xc);
    float Y = canvas.yc2Ycurs(yc);

    // start dragging only when clicking near the cursor, inside the bounds, with k <= n
    if ((X > canvas.cursX_X[0] - deltax) && (X < canvas.cursX_X[0] + deltax) &&
        (Y > canvas.cursX_Y[0] - deltay) && (Y < canvas.cursX_Y[0] + deltay) &&(X>canvas.Xmcurs)&&(X<=canvas.XMcurs)&&(Y>canvas.Ymcurs)&&(Y<=X)) {
      // The canvas keeps the fractional position, while the fields below get the truncated
      // integer, so Y = 7.9 shows as 7.
      canvas.setCurseurX_X(X, 0);
      canvas.setCurseurX_Y(Y, 0);
      textField_m.setText(new StringBuffer().append(String.valueOf((int) Y)).
                          toString());
      textField_n.setText(new StringBuffer().append(String.valueOf((int) X)).
                          toString());
      deplace = true;
      canvas.repaint();
    }
  }

void canvas_mouseReleased(MouseEvent e) {
    // Ends the drag; the point stays wherever the last accepted drag put it.
    deplace = false;
  }

void canvas_mouseDragged(MouseEvent e) {
     float deltax = 1.0f;
     float deltay = 1.0f;
     float xc = e.getX();
     float yc = e.getY();
     float X = canvas.xc2Xcurs(xc);
     float Y = canvas.yc2Ycurs(yc);
     // Unlike the press, there is no proximity test here, so once dragging, the point follows the
     // pointer anywhere in the allowed region; moves outside it are dropped rather than clamped.
     if (deplace&&(X>canvas.Xmcurs)&&(X<=canvas.XMcurs)&&(Y>canvas.Ymcurs)&&(Y<=X))
       {
         canvas.setCurseurX_X(X, 0);
         canvas.setCurseurX_Y(Y, 0);
         textField_m.setText(new StringBuffer().append(String.valueOf((int) Y)).
                             toString());
         textField_n.setText(new StringBuffer().append(String.valueOf((int) X)).
                             toString());
         canvas.setCourbeProbas();
         canvas.repaint();
       }
   }
}
