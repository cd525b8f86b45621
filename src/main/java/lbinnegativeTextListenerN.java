/*
 * Forwards text changes of field n to lbinnegative.textField_n_textValueChanged, which parses a
 * whole number and clamps it.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lbinnegativeTextListenerN implements TextListener {
  lbinnegative adaptee;
  lbinnegativeTextListenerN(lbinnegative adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_n_textValueChanged(e);
  }
}
