import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to fr_empirique.
 */
class fr_empirique_canvas_mouseAdapter extends MouseAdapter {
  fr_empirique adaptee;

  fr_empirique_canvas_mouseAdapter(fr_empirique adaptee) {
    // Kept for the adapter's lifetime; events are passed on as received.
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
