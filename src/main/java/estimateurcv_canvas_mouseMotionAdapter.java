/*
 * Relays mouse move and drag events on the canvas to estimateurcv's canvas_mouseMoved and
 * canvas_mouseDragged methods.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class estimateurcv_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  estimateurcv adaptee;

  estimateurcv_canvas_mouseMotionAdapter(estimateurcv adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
