/*
 * Forwards edits of the months field to tailles.moisFld_textValueChanged, which recomputes the age
 * cursor from years and months.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class tailles_moisFld_textAdapter implements TextListener {
  tailles adaptee;

  tailles_moisFld_textAdapter(tailles adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.moisFld_textValueChanged(e);
  }
}
