/*
 * Routes mouse motion on the diag_boite canvas to the applet: moves to canvas_mouseMoved, drags to
 * canvas_mouseDragged.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class diag_boite_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  diag_boite adaptee;

  diag_boite_canvas_mouseMotionAdapter(diag_boite adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }

  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
