/*
 * Forwards text changes of field b to lbeta.textField_b_textValueChanged, which does all parsing
 * and clamping.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lbetaTextListenerB implements TextListener {
  lbeta adaptee;
  lbetaTextListenerB(lbeta adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_b_textValueChanged(e);
  }
}
