/*
 * Forwards text changes of the a field to textField_a_textValueChanged on the lweibull applet
 * given at construction.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lweibull_textField_a_textAdapter implements TextListener {
  lweibull adaptee;

  public void textValueChanged(TextEvent e) {
    adaptee.textField_a_textValueChanged(e);
  }

  lweibull_textField_a_textAdapter(lweibull adaptee) {
    this.adaptee = adaptee;
  }
}
