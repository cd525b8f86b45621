/*
 * Forwards text changes of field p to lbinomiale.textField_p_textValueChanged, which sets p·N from
 * p and N.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lbinomialeTextListenerP implements TextListener {
  lbinomiale adaptee;
  lbinomialeTextListenerP(lbinomiale adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_p_textValueChanged(e);
  }
}
