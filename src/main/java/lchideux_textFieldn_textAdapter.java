/*
 * Forwards each text change of the lchideux n field to that applet's textFieldn_textValueChanged,
 * holding the applet it was built with.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class lchideux_textFieldn_textAdapter implements TextListener {
  lchideux adaptee;

  lchideux_textFieldn_textAdapter(lchideux adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textFieldn_textValueChanged(e);
  }
}
