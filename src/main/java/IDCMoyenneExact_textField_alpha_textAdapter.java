/*
 * Relays each text change of the level field to IDCMoyenneExact.textField_alpha_textValueChanged;
 * jbInit registers it on textField_alpha.
 */
import java.awt.event.TextEvent;

class IDCMoyenneExact_textField_alpha_textAdapter implements java.awt.event.TextListener {
  IDCMoyenneExact adaptee;

  IDCMoyenneExact_textField_alpha_textAdapter(IDCMoyenneExact adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_alpha_textValueChanged(e);
  }
}
