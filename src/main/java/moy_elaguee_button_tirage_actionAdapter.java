/*
 * Forwards clicks on the Mélanger button to button_tirage_actionPerformed on the moy_elaguee
 * applet passed to the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class moy_elaguee_button_tirage_actionAdapter implements ActionListener {
  moy_elaguee adaptee;

  public void actionPerformed(ActionEvent e) {
    adaptee.button_tirage_actionPerformed(e);
  }

  moy_elaguee_button_tirage_actionAdapter(moy_elaguee adaptee) {
    this.adaptee = adaptee;
  }
}
