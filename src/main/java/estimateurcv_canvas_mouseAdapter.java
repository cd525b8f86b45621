import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards canvas press and release events to the estimateurcv applet.
 */
class estimateurcv_canvas_mouseAdapter extends MouseAdapter {
  
  /**
   * Set by the constructor; each press and release goes to this applet unchanged.
   */
  estimateurcv adaptee;
  
  estimateurcv_canvas_mouseAdapter(estimateurcv adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
