/*
 * Relays every text change event it receives to textField_xmax_textValueChanged on the
 * IDCProbaExact instance given at construction.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class IDCProbaExact_textField_xmax_textAdapter implements TextListener 
{
    IDCProbaExact adaptee;
    IDCProbaExact_textField_xmax_textAdapter(IDCProbaExact adaptee)
    {
        this.adaptee=adaptee;
    }
    public void textValueChanged(TextEvent e)
    {
        adaptee.textField_xmax_textValueChanged(e);
    }
}
