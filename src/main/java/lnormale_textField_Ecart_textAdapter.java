/*
 * Passes each text change in the standard deviation field to the applet's textField_Ecart handler.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lnormale_textField_Ecart_textAdapter implements TextListener {
  lnormale adaptee;

  lnormale_textField_Ecart_textAdapter(lnormale adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_Ecart_textValueChanged(e);
  }
}
