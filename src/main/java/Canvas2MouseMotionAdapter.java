/*
 * Forwards move and drag events on the density graph to the applet's canvas2 handlers: moves
 * change the pointer shape, drags move the grabbed cursor.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Canvas2MouseMotionAdapter extends MouseMotionAdapter {
  fq_theorique adaptee;

  Canvas2MouseMotionAdapter(fq_theorique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas2_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas2_mouseDragged(e);
  }
}
