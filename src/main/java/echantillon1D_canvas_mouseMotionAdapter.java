/*
 * Passes mouse moves and drags over the canvas to the matching echantillon1D handlers, which do
 * the hit testing and cursor updates.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class echantillon1D_canvas_mouseMotionAdapter extends MouseMotionAdapter
{
	echantillon1D adaptee;

	echantillon1D_canvas_mouseMotionAdapter (echantillon1D adaptee)
	{
		this.adaptee =adaptee;
	}

	public void mouseMoved(MouseEvent e)
	{
		adaptee.canvas_mouseMoved(e);
	}

	public void mouseDragged(MouseEvent e)
	{
		adaptee.canvas_mouseDragged(e);
	}

}
