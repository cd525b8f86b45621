/*
 * Forwards text changes of the l field to textField_l_textValueChanged on the lweibull applet
 * given at construction.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lweibull_textField_l_textAdapter implements TextListener {
  lweibull adaptee;

  public void textValueChanged(TextEvent e) {
    adaptee.textField_l_textValueChanged(e);
  }

  lweibull_textField_l_textAdapter(lweibull adaptee) {
    this.adaptee = adaptee;
  }
}
