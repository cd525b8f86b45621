/*
 * Forwards mouse move and drag events from the canvas to the estimateurbiais applet's
 * canvas_mouseMoved and canvas_mouseDragged handlers.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class estimateurbiais_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  estimateurbiais adaptee;

  estimateurbiais_canvas_mouseMotionAdapter(estimateurbiais adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
