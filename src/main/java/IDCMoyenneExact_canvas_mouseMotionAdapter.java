/*
 * Forwards mouse moves and drags on the canvas to IDCMoyenneExact, which hit-tests the handles and
 * moves the cursors; jbInit registers it.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class IDCMoyenneExact_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  IDCMoyenneExact adaptee;

  IDCMoyenneExact_canvas_mouseMotionAdapter(IDCMoyenneExact adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }

  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
