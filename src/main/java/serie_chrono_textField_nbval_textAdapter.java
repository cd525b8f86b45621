/*
 * Passes each text change in textField_nbval to serie_chrono, which parses it and moves or clamps
 * the cursor.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class serie_chrono_textField_nbval_textAdapter implements TextListener {
  serie_chrono adaptee;

  serie_chrono_textField_nbval_textAdapter(serie_chrono adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_nbval_textValueChanged(e);
  }
}
