/*
 * Forwards mouse moves and drags on the table_contingence canvas to that applet's
 * canvas_mouseMoved and canvas_mouseDragged.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class table_contingence_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  table_contingence adaptee;

  table_contingence_canvas_mouseMotionAdapter(table_contingence adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
