/*
 * Passes mouse motion on the canvas to the tailles applet: plain moves set the hand or default
 * pointer, and drags move whichever cursor the last press grabbed.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class tailles_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  tailles adaptee;

  tailles_canvas_mouseMotionAdapter(tailles adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
