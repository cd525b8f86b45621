/*
 * Passes each action event it receives to buttonsol_actionPerformed of the aj_continu instance
 * supplied to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class aj_continu_buttonsol_actionAdapter implements ActionListener
{
    aj_continu adaptee;
    aj_continu_buttonsol_actionAdapter(aj_continu adaptee)
    {
        this.adaptee=adaptee;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        adaptee.buttonsol_actionPerformed(e);
    }
}
