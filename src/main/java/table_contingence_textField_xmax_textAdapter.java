/*
 * Forwards each text change in textField_xmax to textField_xmax_textValueChanged, which checks and
 * applies the new nmax.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class table_contingence_textField_xmax_textAdapter implements java.awt.event.TextListener {
  table_contingence adaptee;

  table_contingence_textField_xmax_textAdapter(table_contingence adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_xmax_textValueChanged(e);
  }
}
