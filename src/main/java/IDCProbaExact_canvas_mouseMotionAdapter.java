/*
 * Forwards each mouse move and drag event it receives to the canvas_mouseMoved or
 * canvas_mouseDragged method of the IDCProbaExact passed to its constructor.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class IDCProbaExact_canvas_mouseMotionAdapter extends MouseMotionAdapter
{
    IDCProbaExact adaptee;
    IDCProbaExact_canvas_mouseMotionAdapter(IDCProbaExact adaptee)
    {
        this.adaptee=adaptee;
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
