import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends mouse press and release events on the canvas to echantillon1D.
 */
class echantillon1D_canvas_mouseAdapter extends MouseAdapter {
  echantillon1D adaptee;

  echantillon1D_canvas_mouseAdapter(echantillon1D adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
