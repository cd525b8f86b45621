import java.applet.Applet;
import java.awt.event.MouseEvent;

/**
 * What the twelve density applets share for their canvas adapters densiteExponen_canvas_mouseAdapter
 * and densiteExponen_canvas_mouseMotionAdapter: the four canvas handlers they forward to.
 */
abstract class densiteExponen extends Applet {
  /**
   * Each density applet must implement all four; the adapters call them with no check.
   */
  abstract void canvas_mouseMoved(MouseEvent e);
  abstract void canvas_mousePressed(MouseEvent e);
  abstract void canvas_mouseReleased(MouseEvent e);
  abstract void canvas_mouseDragged(MouseEvent e);
}
