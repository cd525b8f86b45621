import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to diag_boite.
 */
class diag_boite_canvas_mouseAdapter extends MouseAdapter {
  diag_boite adaptee;

  diag_boite_canvas_mouseAdapter(diag_boite adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
