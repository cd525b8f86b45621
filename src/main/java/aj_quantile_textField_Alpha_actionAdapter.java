/*
 * Forwards each action event from aj_quantile's alpha field to that applet's
 * textField_Alpha_actionPerformed handler.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class aj_quantile_textField_Alpha_actionAdapter implements ActionListener {
  aj_quantile adaptee;

  aj_quantile_textField_Alpha_actionAdapter(aj_quantile adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.textField_Alpha_actionPerformed(e);
  }
}
