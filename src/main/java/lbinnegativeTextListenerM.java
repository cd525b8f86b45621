/*
 * Forwards text changes of field p (textField_m) to lbinnegative.textField_m_textValueChanged,
 * where parsing and clamping happen.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lbinnegativeTextListenerM implements TextListener {
  lbinnegative adaptee;
  lbinnegativeTextListenerM(lbinnegative adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_m_textValueChanged(e);
  }
}
