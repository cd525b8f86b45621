import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to serie_chrono.
 */
class serie_chrono_canvas_mouseAdapter extends MouseAdapter {
  serie_chrono adaptee;

  serie_chrono_canvas_mouseAdapter(serie_chrono adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
