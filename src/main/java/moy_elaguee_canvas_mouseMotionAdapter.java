/*
 * Forwards mouse moves and drags on the canvas to canvas_mouseMoved and canvas_mouseDragged on the
 * moy_elaguee applet this adapter was built with.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class moy_elaguee_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  moy_elaguee adaptee;

  moy_elaguee_canvas_mouseMotionAdapter(moy_elaguee adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
