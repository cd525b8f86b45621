import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards press and release events from the canvas to the applet's canvas_mousePressed and
 * canvas_mouseReleased handlers.
 */
class luniformec_canvas_mouseAdapter extends MouseAdapter {
  luniformec adaptee;

  luniformec_canvas_mouseAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
