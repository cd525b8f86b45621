/*
 * Passes mouse presses and releases on the canvas to the tailles applet, which grabs a cursor on a
 * press and clears both drag flags on a release.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class tailles_canvas_mouseAdapter extends MouseAdapter {
  tailles adaptee;

  tailles_canvas_mouseAdapter(tailles adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
}
