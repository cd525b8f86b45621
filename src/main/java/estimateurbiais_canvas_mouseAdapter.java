import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards canvas press and release events to the estimateurbiais applet.
 */
class estimateurbiais_canvas_mouseAdapter extends MouseAdapter {
  
  /**
   * Set by the constructor; each press and release goes to this applet unchanged.
   */
  estimateurbiais adaptee;
  
  estimateurbiais_canvas_mouseAdapter(estimateurbiais adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
