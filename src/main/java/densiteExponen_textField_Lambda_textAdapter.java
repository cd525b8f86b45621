import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of the Lambda field to lexponentielle so the cursor follows typed values.
 */
class densiteExponen_textField_Lambda_textAdapter implements TextListener {
  /**
   * Typed as lexponentielle, so only that applet can take this adapter.
   */
  lexponentielle adaptee;

  densiteExponen_textField_Lambda_textAdapter(lexponentielle adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_Lambda_textValueChanged(e);
  }
}
