/*
 * Forwards mouse press and release events on the first graph to the matching canvas1 handlers of
 * the fq_theorique applet it holds.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Canvas1MouseAdapter extends MouseAdapter {
  fq_theorique adaptee;

  Canvas1MouseAdapter(fq_theorique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas1_mouseReleased(e);
  }

  public void mousePressed(MouseEvent e) {
    adaptee.canvas1_mousePressed(e);
  }
}
