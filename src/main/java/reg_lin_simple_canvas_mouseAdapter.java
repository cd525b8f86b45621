/*
 * Passes mouse presses and releases on the canvas to reg_lin_simple, whose handlers pick and
 * release the dragged point.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class reg_lin_simple_canvas_mouseAdapter extends MouseAdapter {
  reg_lin_simple adaptee;

  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }

  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }

  reg_lin_simple_canvas_mouseAdapter(reg_lin_simple adaptee) {
    this.adaptee = adaptee;
  }

}
