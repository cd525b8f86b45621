/*
 * Passes pointer moves and drags on the canvas to lbinomiale's handlers, which switch the hand
 * cursor and move the handles.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class lbinomialeMouseMotionAdapter extends MouseMotionAdapter {
  lbinomiale adaptee;
  lbinomialeMouseMotionAdapter(lbinomiale adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
