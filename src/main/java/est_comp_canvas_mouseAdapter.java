import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards canvas press and release events to the est_comp applet.
 */
class est_comp_canvas_mouseAdapter extends MouseAdapter {
  
  /**
   * Set by the constructor; every press and release is passed to it unchanged.
   */
  est_comp adaptee;
  
  est_comp_canvas_mouseAdapter(est_comp adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
