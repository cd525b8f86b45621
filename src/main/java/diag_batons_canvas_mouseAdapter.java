import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to diag_batons.
 */
class diag_batons_canvas_mouseAdapter extends MouseAdapter {
  diag_batons adaptee;

  diag_batons_canvas_mouseAdapter(diag_batons adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
