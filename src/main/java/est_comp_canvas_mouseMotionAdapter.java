/*
 * Forwards mouse moves and drags on the canvas to the est_comp handlers of the applet it was built
 * with.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class est_comp_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  
  est_comp adaptee;
  
  est_comp_canvas_mouseMotionAdapter(est_comp adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
