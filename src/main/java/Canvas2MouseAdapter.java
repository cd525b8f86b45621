/*
 * Routes press and release events on the density graph to the applet's canvas2 handlers, which
 * start and end a cursor drag.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Canvas2MouseAdapter extends MouseAdapter {
  fq_theorique adaptee;

  Canvas2MouseAdapter(fq_theorique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas2_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas2_mousePressed(e);
  }
}
