/*
 * Passes mouse moves and drags on the canvas to serie_chrono, which sets the pointer shape on
 * moves and moves cursor 0 on drags.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class serie_chrono_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  serie_chrono adaptee;

  serie_chrono_canvas_mouseMotionAdapter(serie_chrono adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }


}
