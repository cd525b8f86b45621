/*
 * Forwards press and release on canvas3 to quantilehisto, where a press on the handle starts an x
 * cursor drag and release ends it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Canvas3MouseListener extends MouseAdapter {
  quantilehisto adaptee;

  Canvas3MouseListener(quantilehisto adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas3_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas3_mouseReleased(e);
  }
}
