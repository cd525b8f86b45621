/*
 * Passes each action event it receives to buttonsol_actionPerformed of the aj_discret instance
 * supplied to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class aj_discret_buttonsol_actionAdapter implements ActionListener
{
    aj_discret adaptee;
    aj_discret_buttonsol_actionAdapter(aj_discret adaptee)
    {
        this.adaptee=adaptee;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        adaptee.buttonsol_actionPerformed(e);
    }
}
