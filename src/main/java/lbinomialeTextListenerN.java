/*
 * Forwards text changes of field N to lbinomiale.textField_N_textValueChanged, which clamps N and
 * rescales p·N.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lbinomialeTextListenerN implements TextListener {
  lbinomiale adaptee;
  lbinomialeTextListenerN(lbinomiale adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_N_textValueChanged(e);
  }
}
