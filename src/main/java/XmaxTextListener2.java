/*
 * A second forwarder for n max edits that, like XmaxTextListener, calls the applet's
 * textField_xmax_textValueChanged handler.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class XmaxTextListener2 implements TextListener {
    final IDCProbaExact owner;
    public void textValueChanged(TextEvent e) {
      owner.textField_xmax_textValueChanged(e);
    }
    XmaxTextListener2(IDCProbaExact owner) { this.owner = owner; }
}
