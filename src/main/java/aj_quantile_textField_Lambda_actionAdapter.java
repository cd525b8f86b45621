/*
 * Forwards each action event from aj_quantile's lambda field to that applet's
 * textField_Lambda_actionPerformed handler.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class aj_quantile_textField_Lambda_actionAdapter implements ActionListener {
  aj_quantile adaptee;

  aj_quantile_textField_Lambda_actionAdapter(aj_quantile adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.textField_Lambda_actionPerformed(e);
  }
}
