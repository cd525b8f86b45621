/*
 * Passes mouse moves and drags on the canvas to reg_lin_simple, which sets the pointer shape on
 * moves and moves the picked point on drags.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class reg_lin_simple_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  reg_lin_simple adaptee;

  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }

  reg_lin_simple_canvas_mouseMotionAdapter(reg_lin_simple adaptee) {
    this.adaptee = adaptee;
  }

}
