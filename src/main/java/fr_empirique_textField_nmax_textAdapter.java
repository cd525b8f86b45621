/*
 * Passes each text change of an nmax field to fr_empirique.textField_nmax_textValueChanged, which
 * validates it and resamples.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class fr_empirique_textField_nmax_textAdapter implements TextListener {
  fr_empirique adaptee;

  fr_empirique_textField_nmax_textAdapter(fr_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_nmax_textValueChanged(e);
  }
}
