import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class simulation_button_tirage_actionAdapter implements ActionListener {
  simulation adaptee;

  /**
   * Forwards clicks on the draw button to the applet's handler.
   */
  simulation_button_tirage_actionAdapter(simulation adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Runs once per click.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.button_tirage_actionPerformed(e);
  }
}
