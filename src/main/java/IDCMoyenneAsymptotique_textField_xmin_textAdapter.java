/*
 * Forwards each text change it receives to the applet's n min handler, holding only the applet
 * reference.
 */
import java.awt.event.TextEvent;

class IDCMoyenneAsymptotique_textField_xmin_textAdapter implements java.awt.event.TextListener {
  IDCMoyenneAsymptotique adaptee;

  IDCMoyenneAsymptotique_textField_xmin_textAdapter(IDCMoyenneAsymptotique adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_xmin_textValueChanged(e);
  }
}
