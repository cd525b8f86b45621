/*
 * Sends each text change of the diag_boite n max field to the applet's
 * textField_xmax_textValueChanged check.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class diag_boite_textField_xmax_textAdapter implements TextListener {
  diag_boite adaptee;

  diag_boite_textField_xmax_textAdapter(diag_boite adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_xmax_textValueChanged(e);
  }
}
