/*
 * Forwards canvas mouse moves and drags to fq_empirique's canvas_mouseMoved and
 * canvas_mouseDragged, which set the hover cursor and move the grabbed cursor.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class fq_empirique_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  fq_empirique adaptee;

  fq_empirique_canvas_mouseMotionAdapter(fq_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }

  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
