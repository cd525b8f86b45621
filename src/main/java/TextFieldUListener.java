/*
 * Passes each edit of the u text field to the applet's handler, which repositions the quantile
 * cursor.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class TextFieldUListener implements TextListener {
  fq_theorique adaptee;

  TextFieldUListener(fq_theorique adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_u_textValueChanged(e);
  }
}
