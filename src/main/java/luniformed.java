/*
 * Lets the user pick a whole number n, by typing it or by dragging a single handle along the line
 * Y = Ym, and shows p = 1/n to three decimals. n is stored in canvas.cursX_X[0]. A press near the
 * handle arms deplaced, drags move it, and release disarms it and calls setValeurEnN again. Every
 * accepted change calls canvas.setValeurEnN, repaints and refreshes label_pv.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class luniformed
   extends Applet {
   boolean isStandalone = false;
   Panel panel1 = new Panel();
   Label label_pv = new Label();
   Label label_p = new Label();
   Panel panel2 = new Panel();
   Panel panel3 = new Panel();
   Label label_cpy = new Label();
   boolean deplaceg = false;
   boolean deplaced = false;

   public float NBCHIFFRES = 100;


   /**
    * The field is static, so every instance of this applet loaded by the same class loader shares
    * one canvas, and each init replaces it.
    */
   static dessin_luniformed canvas;
   BorderLayout borderLayout1 = new BorderLayout();
   GridLayout gridLayout1 = new GridLayout();
   Label labeln = new Label();
   TextField textField_n = new TextField();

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
      label_p.setText("p");
      labeln.setText("n ");
      textField_n.setText("10");
      textField_n.addTextListener(new java.awt.event.TextListener() {
         public void textValueChanged(TextEvent e) {
            textField_n_textValueChanged(e);
         }
      });
      this.add(panel1, BorderLayout.SOUTH);
      panel1.add(label_p, null);
      panel1.add(label_pv, null);
      panel1.add(labeln, null);
      panel1.add(textField_n, null);
      label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
      label_cpy.setText("Copyright SMEL");
      this.add(panel3, BorderLayout.NORTH);
      panel3.add(label_cpy, null);
      panel2.setLayout(gridLayout1);
      canvas = new dessin_luniformed(this);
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
      // GridLayout ignores the BorderLayout.CENTER constraint; with its default single row, the
      // canvas simply fills panel2.
      panel2.add(canvas, BorderLayout.CENTER);
      this.add(panel2, BorderLayout.CENTER);
      canvas.repaint();
      // 0.100 is 1/10, matching the default n of 10 set above; later values are computed from the
      // canvas cursor.
      label_pv.setText("0.100");
   }

   //Get Applet information
   public String getAppletInfo() {
      return "Applet Information";
   }

   void canvas_mouseMoved(MouseEvent e) {
      float X = 1;
      float delta = 0.30f;
      float deltayc = 3.0f;

      float xc = e.getX();
      float yc = e.getY();
      X = canvas.xc2X(xc);
      canvas.yc2Y(yc);

      canvas.Y2yc(canvas.Ym);
      // Hit test: within 0.30 canvas units of the handle horizontally and within 3 pixels of the
      // line Y = Ym vertically.
      if (X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta
          && yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc) {
         canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      } else {
         canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
   }

   void canvas_mouseReleased(MouseEvent e) {
      deplaceg = false;
      deplaced = false;
      canvas.setValeurEnN();
      canvas.repaint();
   }

   void canvas_mousePressed(MouseEvent e) {
      float X = 1;
      float delta = 0.30f;
      float deltayc = 3.0f;

      float xc = e.getX();
      float yc = e.getY();
      X = canvas.xc2X(xc);
      canvas.yc2Y(yc);

      // The press also needs X >= Xm + 1 and (int) X <= XM. X is truncated, so a press at 3.7 sets
      // n = 3.
      if (X > canvas.cursX_X[0] - delta && X < canvas.cursX_X[0] + delta
          && yc > canvas.Y2yc(canvas.Ym) - deltayc && yc < canvas.Y2yc(canvas.Ym) + deltayc
          && X >= canvas.Xm + 1 && (int) X <= canvas.XM) {
         canvas.setCurseurX_X((int) X, 0);
         deplaced = true;
      }
      // p = 1/n rounded to three decimals; n = 3 gives round(333.33) / 1000 = 0.333.
      label_pv.setText("" + Math.round( 1 / canvas.cursX_X[0] * 1000) / 1000f);
      canvas.setValeurEnN();
      canvas.repaint();

      textField_n.setText("" + String.valueOf((int)X));

   }

   void canvas_mouseDragged(MouseEvent e) {
      float X = 1;
      float delta = 0.30f;
      float deltayc = 3.0f;

      float xc = e.getX();
      float yc = e.getY();
      X = canvas.xc2X(xc);
      canvas.yc2Y(yc);

      // Drags do nothing unless a press first hit the handle. Positions outside the range are
      // skipped rather than clamped.
      if (deplaced && X >= canvas.Xm + 1 && (int) X <= canvas.XM) {
         canvas.setCurseurX_X((int) X, 0);
         canvas.setValeurEnN();
         canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
         canvas.repaint();
         label_pv.setText("" + Math.round(1 / canvas.cursX_X[0] * 1000) / 1000f);

         textField_n.setText("" + String.valueOf((int) X));

      }
   }

   /**
    * The float check allows decimals, but text like "5.5" then fails in Integer.valueOf and is
    * ignored; non-numeric or empty text is ignored (left as typed) until it parses.
    */
   void textField_n_textValueChanged(TextEvent e) {
   try {
   if (Float.valueOf(textField_n.getText()).floatValue() > canvas.Xm
       && Float.valueOf(textField_n.getText()).floatValue() <= canvas.XM) {
    // The range Xm < n <= XM is checked on the float value, then the text is parsed again as an
    // integer to set the cursor.
    canvas.setCurseurX_X((Integer.valueOf(textField_n.getText())).intValue(), 0);
         canvas.setValeurEnN();

    canvas.repaint();
      label_pv.setText("" + Math.round(1 / canvas.cursX_X[0] * 1000) / 1000f);
}


   } catch (NumberFormatException ex) {
   }
  }
}
