import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to moy_elaguee.
 */
class moy_elaguee_canvas_mouseAdapter extends MouseAdapter {
  moy_elaguee adaptee;

  moy_elaguee_canvas_mouseAdapter(moy_elaguee adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
