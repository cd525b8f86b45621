/*
 * Relays every text change event it receives to label_freqv_textValueChanged on the IDCProbaExact
 * instance given at construction.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class IDCProbaExact_label_freqv_textAdapter implements TextListener
{
    IDCProbaExact adaptee;
    
    IDCProbaExact_label_freqv_textAdapter(IDCProbaExact adaptee)
    {
        this.adaptee=adaptee;
    }
    
    public void textValueChanged(TextEvent e)
    {
        adaptee.label_freqv_textValueChanged(e);
    }
}
