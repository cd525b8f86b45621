import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to ect_empirique.
 */
class ect_empirique_canvas_mouseAdapter extends MouseAdapter {
  ect_empirique adaptee;

  ect_empirique_canvas_mouseAdapter(ect_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
