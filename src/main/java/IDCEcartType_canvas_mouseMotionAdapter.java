/*
 * Hands mouse moves and drags on the canvas to the IDCEcartType applet, where moves set the
 * pointer shape and drags shift a cursor.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class IDCEcartType_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  IDCEcartType adaptee;
  IDCEcartType_canvas_mouseMotionAdapter(IDCEcartType adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
