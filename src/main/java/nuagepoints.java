import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Applet of the canvas graph2dnuage: the scatter plot of age against heart rate for a sample of
 * the 112 pairs held in the canvas, with the histogram of each variable. The square on the
 * vertical "Taille de l'échantillon" axis sets the sample size; dragging it draws a new sample of
 * that size.
 */
public class nuagepoints extends Applet {
  graph2dnuage canvas;
  boolean deplace = false;
  BorderLayout borderLayout1 = new BorderLayout();

  public void init() {
    this.setLayout(borderLayout1);
    canvas = new graph2dnuage(this);
    canvas.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        // Release only ends the drag; no new sample is drawn here.
        deplace = false;
      }
      public void mousePressed(MouseEvent e) {
        canvas_mousePressed(e);
      }
    });
    canvas.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        canvas_mouseDragged(e);
      }
    });
    this.add(canvas, BorderLayout.CENTER);
  }

  void canvas_mousePressed(MouseEvent e) {
    float deltaxc = 5, deltay = 5;
    float Y = canvas.yc2Y(e.getY());
    // The size cursor is grabbed within 5 pixels of its column and 5 units of its value.
    if ((Math.abs(e.getX()-canvas.cursX_xc[0]) <= deltaxc) && (Math.abs(Y-canvas.cursX_Y2[0]) <= deltay)) {
      deplace = true;
      // Calling the drag handler at press moves the cursor to the pointer at once and draws a new
      // sample.
      canvas_mouseDragged(e);
    }
  }

  void canvas_mouseDragged(MouseEvent e) {
    float Y = canvas.yc2Y(e.getY());
    // Drags that did not start on the size square are ignored.
    if (deplace) {
      // The size stays on its axis, Ym2..YM2 (0..112 pairs).
      if (Y > canvas.YM2) Y = canvas.YM2;
      if (Y < canvas.Ym2) Y = canvas.Ym2;
      canvas.setCurseurX_Y2(Y,0);
      // A new sample is drawn on every drag step, not only on release.
      canvas.setCourbe();
      canvas.repaint();
    }
  }
}
