/*
 * Hands the canvas's press and release events, unchanged, to the FctRepWeibull applet given at
 * construction, which handles them.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FctRepWeibull_canvas_mouseAdapter extends MouseAdapter {
  FctRepWeibull adaptee;

  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }

  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }

  FctRepWeibull_canvas_mouseAdapter(FctRepWeibull adaptee) {
    this.adaptee = adaptee;
  }

}
