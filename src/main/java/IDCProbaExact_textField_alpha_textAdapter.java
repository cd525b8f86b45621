/*
 * Relays every text change event it receives to textField_alpha_textValueChanged on the
 * IDCProbaExact instance given at construction.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class IDCProbaExact_textField_alpha_textAdapter implements TextListener 
{
    IDCProbaExact adaptee;
    IDCProbaExact_textField_alpha_textAdapter(IDCProbaExact adaptee)
    {
        this.adaptee=adaptee;
    }
    public void textValueChanged(TextEvent e)
    {
        adaptee.textField_alpha_textValueChanged(e);
    }
}
