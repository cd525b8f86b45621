import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse presses and releases on the canvas to the applet's handlers.
 */
class IDCMoyenneAsymptotique_canvas_mouseAdapter extends MouseAdapter {
  /**
   * Set once in the constructor and called directly on every press and release.
   */
  IDCMoyenneAsymptotique adaptee;
  IDCMoyenneAsymptotique_canvas_mouseAdapter(IDCMoyenneAsymptotique adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
