/*
 * Forwards mouse-move and mouse-drag events from the canvas to the matching luniformec handlers.
 */
import java.awt.event.MouseEvent;

class luniformec_canvas_mouseMotionAdapter
    extends java.awt.event.MouseMotionAdapter {
  luniformec adaptee;

  luniformec_canvas_mouseMotionAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }

  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
