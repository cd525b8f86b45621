/*
 * Passes each text change in field b to luniformec, which checks the value and applies it as bound
 * b.
 */
import java.awt.event.TextEvent;

class luniformec_textField_b_textAdapter
    implements java.awt.event.TextListener {
  luniformec adaptee;

  luniformec_textField_b_textAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }

  public void textValueChanged(TextEvent e) {
    adaptee.textField_b_textValueChanged(e);
  }
}
