/*
 * Relays text changes to IDCMoyenneExact.textField_xmin_textValueChanged, which validates the n
 * min value before moving the canvas cursor.
 */
import java.awt.event.TextEvent;

class IDCMoyenneExact_textField_xmin_textAdapter implements java.awt.event.TextListener {
  IDCMoyenneExact adaptee;

  IDCMoyenneExact_textField_xmin_textAdapter(IDCMoyenneExact adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_xmin_textValueChanged(e);
  }
}
