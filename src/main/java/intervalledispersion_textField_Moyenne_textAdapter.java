/*
 * Forwards each text change of the lower-bound field to
 * intervalledispersion.textField_Moyenne_textValueChanged, which validates and applies the typed
 * value.
 */
import java.awt.event.TextEvent;

class intervalledispersion_textField_Moyenne_textAdapter implements java.awt.event.TextListener {
  intervalledispersion adaptee;

  intervalledispersion_textField_Moyenne_textAdapter(intervalledispersion adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_Moyenne_textValueChanged(e);
  }
}
