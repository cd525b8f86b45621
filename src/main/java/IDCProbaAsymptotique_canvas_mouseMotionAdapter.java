/*
 * Hands mouse moves and drags on the canvas to the IDCProbaAsymptotique applet given at
 * construction, calling its canvas_mouseMoved and canvas_mouseDragged.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class IDCProbaAsymptotique_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  IDCProbaAsymptotique adaptee;
  IDCProbaAsymptotique_canvas_mouseMotionAdapter(IDCProbaAsymptotique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
