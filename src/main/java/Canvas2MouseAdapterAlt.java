/*
 * Sends press and release events to the same canvas2 handlers as Canvas2MouseAdapter, so a
 * listener of either class behaves alike.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Canvas2MouseAdapterAlt extends MouseAdapter {
  fq_theorique adaptee;

  Canvas2MouseAdapterAlt(fq_theorique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas2_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas2_mousePressed(e);
  }
}
