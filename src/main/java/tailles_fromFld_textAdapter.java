/*
 * Forwards edits of the years field to tailles.fromFld_textValueChanged, which recomputes the age
 * cursor from years and months.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class tailles_fromFld_textAdapter implements TextListener {
  tailles adaptee;

  tailles_fromFld_textAdapter(tailles adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.fromFld_textValueChanged(e);
  }
}
