/*
 * Forwards each text change in the level field to the applet's level handler, holding only the
 * applet reference.
 */
import java.awt.event.TextEvent;

class IDCMoyenneAsymptotique_textField_alpha_textAdapter implements java.awt.event.TextListener {
  IDCMoyenneAsymptotique adaptee;

  IDCMoyenneAsymptotique_textField_alpha_textAdapter(IDCMoyenneAsymptotique adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_alpha_textValueChanged(e);
  }
}
