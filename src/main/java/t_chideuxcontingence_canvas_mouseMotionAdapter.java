/*
 * Forwards mouse moves and drags on the canvas to the applet's canvas_mouseMoved and
 * canvas_mouseDragged, which handle cursor hovering and dragging.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class t_chideuxcontingence_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  t_chideuxcontingence adaptee;

  t_chideuxcontingence_canvas_mouseMotionAdapter(t_chideuxcontingence adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
