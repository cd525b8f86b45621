/*
 * Passes every text change of the diag_batons n max field to its textField_xmax_textValueChanged
 * handler.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class diag_batons_textField_xmax_textAdapter implements TextListener {
	  diag_batons adaptee;

	  diag_batons_textField_xmax_textAdapter(diag_batons adaptee) {
	    this.adaptee = adaptee;
	  }
	  public void textValueChanged(TextEvent e) {
	    adaptee.textField_xmax_textValueChanged(e);
	  }
	}
