/*
 * Passes press and release events on the canvas to lbinomiale. Clicks, enter and exit fall to
 * MouseAdapter's empty methods.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class lbinomialeMouseAdapter extends MouseAdapter {
  lbinomiale adaptee;
  lbinomialeMouseAdapter(lbinomiale adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
