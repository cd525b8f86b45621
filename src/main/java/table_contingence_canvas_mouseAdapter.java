import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to table_contingence.
 */
class table_contingence_canvas_mouseAdapter extends MouseAdapter {
  table_contingence adaptee;

  table_contingence_canvas_mouseAdapter(table_contingence adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    // The event is forwarded as received; no filtering happens here.
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
