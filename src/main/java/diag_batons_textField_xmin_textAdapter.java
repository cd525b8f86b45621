/*
 * Passes every text change of the diag_batons n min field to its textField_xmin_textValueChanged
 * handler.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class diag_batons_textField_xmin_textAdapter implements TextListener {
	  diag_batons adaptee;

	  diag_batons_textField_xmin_textAdapter(diag_batons adaptee) {
	    this.adaptee = adaptee;
	  }
	  public void textValueChanged(TextEvent e) {
	    adaptee.textField_xmin_textValueChanged(e);
	  }
	}
