import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class simulation_buttonplus_actionAdapter implements ActionListener {
  simulation adaptee;

  /**
   * Forwards clicks on the plus button to the applet.
   */
  simulation_buttonplus_actionAdapter(simulation adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Runs once per click.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonplus_actionPerformed(e);
  }
}
