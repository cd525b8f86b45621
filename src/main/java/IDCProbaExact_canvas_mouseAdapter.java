import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards canvas mouse presses and releases to the IDCProbaExact applet's own handlers.
 */
class IDCProbaExact_canvas_mouseAdapter extends MouseAdapter
{
    /**
     * Set once in the constructor and called directly on every press and release.
     */
    IDCProbaExact adaptee;
    IDCProbaExact_canvas_mouseAdapter(IDCProbaExact adaptee)
    {
        this.adaptee=adaptee;
    }
    public void mousePressed(MouseEvent e)
    {
        adaptee.canvas_mousePressed(e);
    }
    public void mouseReleased(MouseEvent e)
    {
        adaptee.canvas_mouseReleased(e);
    }
}
