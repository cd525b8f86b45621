/*
 * Forwards press and release on canvas2 to quantilehisto, where a press grabs a parameter cursor
 * and release drops every grab.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Canvas2MouseListener extends MouseAdapter {
  quantilehisto adaptee;

  Canvas2MouseListener(quantilehisto adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas2_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas2_mouseReleased(e);
  }
}
