/*
 * Forwards mouse motion on the diag_batons canvas to the applet: plain moves go to
 * canvas_mouseMoved, drags to canvas_mouseDragged.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class diag_batons_canvas_mouseMotionAdapter extends MouseMotionAdapter {
	  diag_batons adaptee;

	  diag_batons_canvas_mouseMotionAdapter(diag_batons adaptee) {
	    this.adaptee = adaptee;
	  }
	  public void mouseMoved(MouseEvent e) {
	    adaptee.canvas_mouseMoved(e);
	  }

	  public void mouseDragged(MouseEvent e) {
	    adaptee.canvas_mouseDragged(e);
	  }
	}
