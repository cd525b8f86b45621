/*
 * Forwards mouse moves and drags on the canvas to the applet's canvas_mouseMoved and
 * canvas_mouseDragged handlers through the stored adaptee.
 */
import java.awt.event.MouseEvent;

class intervalledispersion_canvas_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  intervalledispersion adaptee;

  intervalledispersion_canvas_mouseMotionAdapter(intervalledispersion adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
