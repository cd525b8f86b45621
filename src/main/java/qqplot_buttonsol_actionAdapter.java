import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the solution button to qqplot.
 */
class qqplot_buttonsol_actionAdapter implements ActionListener
{
    qqplot adaptee;
    qqplot_buttonsol_actionAdapter(qqplot adaptee)
    {
        this.adaptee=adaptee;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The event is passed unchanged to qqplot's handler for the solution button.
        adaptee.buttonsol_actionPerformed(e);
    }
}
