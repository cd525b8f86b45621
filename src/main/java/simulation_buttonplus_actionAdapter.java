import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class simulation_buttonplus_actionAdapter implements ActionListener {
  aj_continu adaptee;

  /**
   * Forwards clicks on the plus button to aj_continu.
   */
  simulation_buttonplus_actionAdapter(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Runs once per click.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonplus_actionPerformed(e);
  }
}
