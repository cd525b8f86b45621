import java.applet.Applet;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

/**
 * What the five applets on graph2dFctRepWeibull share for their adapters
 * FctRepWeibull_canvas_mouseAdapter, FctRepWeibull_canvas_mouseMotionAdapter,
 * FctRepWeibull_textField_Alpha_textAdapter and FctRepWeibull_textField_Lambda_textAdapter: the
 * handlers they forward to. The text handlers are empty here, since only aj_modele and
 * d_kolmogorovsmirnov have them.
 */
abstract class FctRepWeibull extends Applet {
  /**
   * Every subclass must supply these four; the adapters call them with no check.
   */
  abstract void canvas_mouseMoved(MouseEvent e);
  abstract void canvas_mousePressed(MouseEvent e);
  abstract void canvas_mouseReleased(MouseEvent e);
  abstract void canvas_mouseDragged(MouseEvent e);
  /**
   * Empty defaults, so applets without these fields need not override them.
   */
  void textField_Alpha_textValueChanged(TextEvent e) {}
  void textField_Lambda_textValueChanged(TextEvent e) {}
}
