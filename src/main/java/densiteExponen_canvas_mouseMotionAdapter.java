import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards motion events from the canvas to the density applet.
 */
class densiteExponen_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  /**
   * Set once in the constructor; each motion event goes straight to it.
   */
  densiteExponen adaptee;

  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }

  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }

  densiteExponen_canvas_mouseMotionAdapter(densiteExponen adaptee) {
    this.adaptee = adaptee;
  }

}
