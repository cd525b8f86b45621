/*
 * Forwards each text change of the upper-bound field to
 * intervalledispersion.textField_Ecart_textValueChanged, which validates and applies the typed
 * value.
 */
import java.awt.event.TextEvent;

class intervalledispersion_textField_Ecart_textAdapter implements java.awt.event.TextListener {
  intervalledispersion adaptee;

  intervalledispersion_textField_Ecart_textAdapter(intervalledispersion adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_Ecart_textValueChanged(e);
  }
}
