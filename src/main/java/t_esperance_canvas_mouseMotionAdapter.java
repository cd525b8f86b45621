/*
 * Forwards mouse-motion events on the canvas to the applet's move and drag handlers, which do all
 * the work.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class t_esperance_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  t_esperance adaptee;

  t_esperance_canvas_mouseMotionAdapter(t_esperance adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
