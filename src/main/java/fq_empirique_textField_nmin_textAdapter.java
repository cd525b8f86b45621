/*
 * Passes each text change of an nmin field to fq_empirique.textField_nmin_textValueChanged, which
 * validates it and moves cursor 0.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class fq_empirique_textField_nmin_textAdapter implements TextListener {
  fq_empirique adaptee;

  fq_empirique_textField_nmin_textAdapter(fq_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_nmin_textValueChanged(e);
  }
}
