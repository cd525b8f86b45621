/*
 * Relays each text change of the count field to echantillon1D, where the value is parsed, clamped
 * to 1..200 and applied.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class echantillon1D_textField_xcompt_textAdapter implements TextListener
{
	echantillon1D adaptee;

	echantillon1D_textField_xcompt_textAdapter (echantillon1D adaptee)
	{
		this.adaptee =adaptee;
	}

	public void textValueChanged(TextEvent e)
	{
		adaptee.textField_xcompt_textValueChanged(e);
	}

}
