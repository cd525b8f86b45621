import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards press and release events from the canvas to the density applet.
 */
class densiteExponen_canvas_mouseAdapter extends MouseAdapter {
  /**
   * Set once in the constructor; each press and release goes straight to it.
   */
  densiteExponen adaptee;

  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }

  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }

  densiteExponen_canvas_mouseAdapter(densiteExponen adaptee) {
    this.adaptee = adaptee;
  }

}
