/*
 * Relays each text change of the min field to ect_empirique, which accepts it only between 0 and
 * the max value.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class ect_empirique_textField_xmin_textAdapter implements TextListener
{
	ect_empirique adaptee;

	ect_empirique_textField_xmin_textAdapter (ect_empirique adaptee)
	{
		this.adaptee =adaptee;
	}

	public void textValueChanged(TextEvent e)
	{
		adaptee.textField_xmin_textValueChanged(e);
	}

}
