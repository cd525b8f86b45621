/*
 * Sends each text change of the level field to IDCEcartType, which applies the value only if it
 * parses and is in range.
 */
import java.awt.event.TextEvent;

class IDCEcartType_textField_alpha_textAdapter implements java.awt.event.TextListener {
  IDCEcartType adaptee;

  IDCEcartType_textField_alpha_textAdapter(IDCEcartType adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_alpha_textValueChanged(e);
  }
}
