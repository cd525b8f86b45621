import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Passes text changes on the Alpha field to the applet's textField_Alpha_textValueChanged.
 */
class FctRepWeibull_textField_Alpha_textAdapter implements TextListener {
  /**
   * Set once in the constructor and never replaced.
   */
  FctRepWeibull adaptee;

  public void textValueChanged(TextEvent e) {
    adaptee.textField_Alpha_textValueChanged(e);
  }

  FctRepWeibull_textField_Alpha_textAdapter(FctRepWeibull adaptee) {
    this.adaptee = adaptee;
  }
}
