/*
 * Forwards drag and move events from canvas2 to quantilehisto, which move the law's parameter
 * cursors and set the pointer shape over them.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Canvas2MotionListener extends MouseMotionAdapter {
	  quantilehisto adaptee;

	  Canvas2MotionListener(quantilehisto adaptee) {
	     this.adaptee = adaptee;
	   }
	   public void mouseDragged(MouseEvent e) {
	     adaptee.canvas2_mouseDragged(e);
	   }
	   public void mouseMoved(MouseEvent e) {
	     adaptee.canvas2_mouseMoved(e);
	   }

}
