/*
 * Forwards edits of the height field to tailles.toFld_textValueChanged, which moves the height
 * cursor only for values between 100 and 200.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class tailles_toFld_textAdapter implements TextListener {
  tailles adaptee;

  tailles_toFld_textAdapter(tailles adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.toFld_textValueChanged(e);
  }
}
