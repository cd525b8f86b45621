/*
 * Forwards text changes of field a to lbeta.textField_a_textValueChanged, which does all parsing
 * and clamping.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lbetaTextListenerA implements TextListener {
  lbeta adaptee;
  lbetaTextListenerA(lbeta adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_a_textValueChanged(e);
  }
}
