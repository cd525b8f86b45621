/*
 * Forwards each text change in the n min field to the applet's textField_xmin_textValueChanged
 * handler.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class XminTextListener implements TextListener {
    final IDCProbaExact owner;
    public void textValueChanged(TextEvent e) {
      owner.textField_xmin_textValueChanged(e);
    }
    XminTextListener(IDCProbaExact owner) { this.owner = owner; }
}
