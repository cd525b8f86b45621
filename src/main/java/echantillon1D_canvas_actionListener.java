/*
 * Forwards clicks on the shuffle button to echantillon1D.button_tirage_actionPerformed, holding
 * only the applet reference.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class echantillon1D_canvas_actionListener implements ActionListener
{
	echantillon1D adaptee;

	echantillon1D_canvas_actionListener (echantillon1D adaptee)
	{
		this.adaptee =adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.button_tirage_actionPerformed(e);
	}

}
