/*
 * Forwards canvas mouse moves and drags to fr_empirique's canvas_mouseMoved and
 * canvas_mouseDragged, which set the hover cursor and move the grabbed cursor.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class fr_empirique_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  fr_empirique adaptee;

  fr_empirique_canvas_mouseMotionAdapter(fr_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }

  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
