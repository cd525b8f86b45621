import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Passes text changes on the Lambda field to the applet's textField_Lambda_textValueChanged.
 */
class FctRepWeibull_textField_Lambda_textAdapter implements TextListener {
  /**
   * Set once in the constructor and never replaced.
   */
  FctRepWeibull adaptee;

  public void textValueChanged(TextEvent e) {
    adaptee.textField_Lambda_textValueChanged(e);
  }

  FctRepWeibull_textField_Lambda_textAdapter(FctRepWeibull adaptee) {
    this.adaptee = adaptee;
  }
}
