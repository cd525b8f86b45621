/*
 * Forwards each press of the shuffle button, with its event unchanged, to the applet's
 * button_tirage_actionPerformed handler.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShuffleActionListener implements ActionListener {
    final IDCProbaExact owner;
    public void actionPerformed(ActionEvent e) {
      owner.button_tirage_actionPerformed(e);
    }
    ShuffleActionListener(IDCProbaExact owner) { this.owner = owner; }
}
