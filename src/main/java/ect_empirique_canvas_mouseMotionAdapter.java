/*
 * Passes canvas mouse moves and drags to the ect_empirique handlers, which test for the two
 * cursors and move them.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class ect_empirique_canvas_mouseMotionAdapter extends MouseMotionAdapter
{
	ect_empirique adaptee;

	ect_empirique_canvas_mouseMotionAdapter (ect_empirique adaptee)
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
