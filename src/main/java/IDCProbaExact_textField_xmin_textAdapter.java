/*
 * Relays every text change event it receives to textField_xmin_textValueChanged on the
 * IDCProbaExact instance given at construction.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class IDCProbaExact_textField_xmin_textAdapter implements TextListener 
{
    IDCProbaExact adaptee;
    IDCProbaExact_textField_xmin_textAdapter(IDCProbaExact adaptee)
    {
        this.adaptee=adaptee;
    }
    public void textValueChanged(TextEvent e)
    {
        adaptee.textField_xmin_textValueChanged(e);
    }
}
