/*
 * Hands the canvas's move and drag events, unchanged, to the FctRepWeibull applet given at
 * construction; each event calls the matching abstract handler.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class FctRepWeibull_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  FctRepWeibull adaptee;

  FctRepWeibull_canvas_mouseMotionAdapter(FctRepWeibull adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
