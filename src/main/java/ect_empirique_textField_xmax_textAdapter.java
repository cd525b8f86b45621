/*
 * Relays each text change of the max field to ect_empirique, which checks it against min and
 * canvas.XM.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class ect_empirique_textField_xmax_textAdapter implements TextListener
{
	ect_empirique adaptee;

	ect_empirique_textField_xmax_textAdapter (ect_empirique adaptee)
	{
		this.adaptee =adaptee;
	}

	public void textValueChanged(TextEvent e)
	{
		adaptee.textField_xmax_textValueChanged(e);
	}

}
