/*
 * Forwards press and release on canvas1 to quantilehisto, where a press on the handle starts a u
 * cursor drag and release ends it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Canvas1MouseListener extends MouseAdapter {
  quantilehisto adaptee;

  Canvas1MouseListener(quantilehisto adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas1_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas1_mouseReleased(e);
  }
}
