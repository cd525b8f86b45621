import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to t_chideuxcontingence.
 */
class t_chideuxcontingence_canvas_mouseAdapter extends MouseAdapter {
  t_chideuxcontingence adaptee;

  t_chideuxcontingence_canvas_mouseAdapter(t_chideuxcontingence adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    // The event reaches t_chideuxcontingence unchanged, release and press alike.
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
