/*
 * Lets the user set one parameter n, either by typing it or by dragging a handle on the canvas,
 * and keeps the two in step. The handle sits on the vertical line at canvas X = XM + 1.5, and its
 * height is cursY_Y[0] in canvas units. A press near the handle arms deplaced, drags then move it,
 * and release disarms it. Each accepted value goes to canvas.setCurseurY_Y. Drags and typed values
 * then call setCourbeDens and repaint, while a press only repaints.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class lstudent
   extends densiteExponen {
   boolean isStandalone = false;
   graph2densitelstudent canvas;
   Panel panel1 = new Panel();
   Panel panel2 = new Panel();
   Panel panel3 = new Panel();
   Label label_n = new Label("n");
   Label label_cpy = new Label();
   TextField textField_n = new TextField("5", 4);
   FlowLayout flowLayout1 = new FlowLayout();
   BorderLayout borderLayout1 = new BorderLayout();
   BorderLayout borderLayout2 = new BorderLayout();
   

   boolean deplaceg = false;
   boolean deplaced = false;

   public float NBCHIFFRES = 10;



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
      label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
      label_cpy.setText("Copyright SMEL");
      // The canvas is built before anything else uses it, because the listeners below attach to
      // it; both mouse adapters are constructed with this applet.
      canvas = new graph2densitelstudent(this);
      canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
      canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
      textField_n.addTextListener(new java.awt.event.TextListener() {
         public void textValueChanged(TextEvent e) {
            textField_n_textValueChanged(e);
         }
      });
      panel2.setLayout(flowLayout1);
      panel1.setLayout(borderLayout2);
      this.add(panel2, BorderLayout.SOUTH);
      panel2.add(label_n, null);
      panel2.add(textField_n, null);
      this.add(panel1, BorderLayout.CENTER);
      panel1.add(canvas, BorderLayout.CENTER);
      this.add(panel3, BorderLayout.NORTH);
      panel3.add(label_cpy, null);
   }

   /**
    * Out-of-range values are ignored silently, so the canvas keeps its last n; text that is not a
    * number, or an empty field, is ignored (left as typed) until it parses.
    */
   void textField_n_textValueChanged(TextEvent e) {
      try {
      if (Float.valueOf(textField_n.getText()).floatValue() >= 1
          && Float.valueOf(textField_n.getText()).floatValue() <= 20) {
         // The parsed float is passed as is, so a typed 2.5 reaches the canvas as 2.5, while the
         // mouse paths below truncate to whole numbers.
         canvas.setCurseurY_Y(Float.valueOf(textField_n.getText()).floatValue(), 0);
         canvas.setCourbeDens();
         canvas.repaint();
      }
      } catch (NumberFormatException ex) {
      }
   }

   void canvas_mouseMoved(MouseEvent e) {
      float deltax = 0.12f;
      float deltay = 3.0f;
      float xc = e.getX();
      float yc = e.getY();
      canvas.xc2X(xc);
      float Y = canvas.yc2Yc(yc);
      // Hit test for the handle: within 3 canvas units of its height, and within 0.12 canvas units
      // on either side of X = XM + 1.5, compared in screen pixels through X2xc.
      if (Y < canvas.cursY_Y[0] + deltay
          && Y > canvas.cursY_Y[0] - deltay
          && xc < canvas.X2xc(canvas.XM + 1.5f + deltax)
          && xc > canvas.X2xc(canvas.XM + 1.5f - deltax)) {
         canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      } else {
         canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
   }

   void canvas_mousePressed(MouseEvent e) {
      float deltax = 0.12f;
      float deltay = 3.0f;
      float xc = e.getX();
      float yc = e.getY();
      canvas.xc2X(xc);
      float Y = canvas.yc2Yc(yc);
      // Besides the hit test, the height must lie in [1, 21]. It is truncated, so a press at Y =
      // 7.8 sets n to 7 and shows "7".
      if (Y < canvas.cursY_Y[0] + deltay
          && Y > canvas.cursY_Y[0] - deltay
          && Y <= 21
          && Y >= 1
          && xc < canvas.X2xc(canvas.XM + 1.5f + deltax)
          && xc > canvas.X2xc(canvas.XM + 1.5f - deltax)) {
         canvas.setCurseurY_Y((int) Y, 0);
         textField_n.setText("" + String.valueOf((int) Y));
         deplaced = true;
      }
      canvas.repaint();
   }

   void canvas_mouseReleased(MouseEvent e) {
      // Clearing the flags means later drags do nothing until another press lands on the handle.
      deplaceg = false;
      deplaced = false;
   }

   void canvas_mouseDragged(MouseEvent e) {
      float deltax = 0.12f;
      float deltay = 3.0f;
      float xc = e.getX();
      float yc = e.getY();
      canvas.xc2X(xc);
      float Y = canvas.yc2Yc(yc);

      // Drags move the handle only after a press on it. Heights outside [1, 21] are skipped, so
      // the handle stays at its last value instead of being clamped.
      if (deplaced && Y >= 1 && Y <= 21) {
         canvas.setCurseurY_Y((int) Y, 0);
         canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
         canvas.setCourbeDens();
         canvas.repaint();

         textField_n.setText("" + String.valueOf((int) Y));

      }
   }

}
