/*
 * Relays text changes to IDCMoyenneExact.textField_xmax_textValueChanged, which validates the n
 * max value before moving the canvas cursor.
 */
import java.awt.event.TextEvent;

class IDCMoyenneExact_textField_xmax_textAdapter implements java.awt.event.TextListener {
  IDCMoyenneExact adaptee;

  IDCMoyenneExact_textField_xmax_textAdapter(IDCMoyenneExact adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_xmax_textValueChanged(e);
  }
}
