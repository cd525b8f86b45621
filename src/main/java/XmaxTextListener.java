/*
 * Forwards each text change in the n max field to the applet's textField_xmax_textValueChanged
 * handler.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class XmaxTextListener implements TextListener {
    final IDCProbaExact owner;
    public void textValueChanged(TextEvent e) {
      owner.textField_xmax_textValueChanged(e);
    }
    XmaxTextListener(IDCProbaExact owner) { this.owner = owner; }
}
