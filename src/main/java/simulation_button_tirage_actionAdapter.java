import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class simulation_button_tirage_actionAdapter implements ActionListener {
  aj_continu adaptee;

  /**
   * Forwards clicks on the draw button to the aj_continu handler.
   */
  simulation_button_tirage_actionAdapter(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Runs once per click.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.button_tirage_actionPerformed(e);
  }
}
