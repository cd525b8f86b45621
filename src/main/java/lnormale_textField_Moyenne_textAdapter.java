/*
 * Passes each text change in the mean field to the applet's textField_Moyenne handler, which
 * repositions both cursors.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lnormale_textField_Moyenne_textAdapter implements TextListener {
  lnormale adaptee;

  lnormale_textField_Moyenne_textAdapter(lnormale adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_Moyenne_textValueChanged(e);
  }
}
