/*
 * Passes each text change in field a to luniformec, which checks the value and applies it as bound
 * a.
 */
import java.awt.event.TextEvent;

class luniformec_textField_a_textAdapter
    implements java.awt.event.TextListener {
  luniformec adaptee;

  luniformec_textField_a_textAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }

  public void textValueChanged(TextEvent e) {
    adaptee.textField_a_textValueChanged(e);
  }
}
