/*
 * Forwards mouse move and drag events on the first graph to the applet's canvas1 handlers, which
 * set the pointer shape and move the cursor.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Canvas1MouseMotionAdapter extends MouseMotionAdapter {
  fq_theorique adaptee;

  Canvas1MouseMotionAdapter(fq_theorique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas1_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas1_mouseDragged(e);
  }
}
