/*
 * Forwards text changes of the n max field to textField_xmax_textValueChanged on the moy_elaguee
 * applet given at construction.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class moy_elaguee_textField_xmax_textAdapter implements TextListener {
  moy_elaguee adaptee;

  moy_elaguee_textField_xmax_textAdapter(moy_elaguee adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_xmax_textValueChanged(e);
  }
}
