/*
 * Forwards each text change in the level field to the applet's textField_alpha_textValueChanged
 * handler.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class AlphaTextListener implements TextListener {
    final IDCProbaExact owner;
    public void textValueChanged(TextEvent e) {
      owner.textField_alpha_textValueChanged(e);
    }
    AlphaTextListener(IDCProbaExact owner) { this.owner = owner; }
}
