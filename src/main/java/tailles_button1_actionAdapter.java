/*
 * Forwards the button's action events to button1_actionPerformed on the tailles applet given at
 * construction, which switches between the two groups.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class tailles_button1_actionAdapter implements ActionListener {
  tailles adaptee;

  tailles_button1_actionAdapter(tailles adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.button1_actionPerformed(e);
  }
}
