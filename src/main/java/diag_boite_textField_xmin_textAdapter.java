/*
 * Relays each text change event to diag_boite.textField_xmin_textValueChanged, keeping only the
 * reference to that dialog.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class diag_boite_textField_xmin_textAdapter implements TextListener
{
	diag_boite adaptee;

	diag_boite_textField_xmin_textAdapter (diag_boite adaptee)
	{
		this.adaptee =adaptee;
	}

	public void textValueChanged(TextEvent e)
	{
		adaptee.textField_xmin_textValueChanged(e);
	}

}
