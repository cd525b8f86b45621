/*
 * Forwards drag and move events from canvas1 to the quantilehisto handlers that move its u cursor
 * and set the pointer shape.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Canvas1MotionListener extends MouseMotionAdapter {
  quantilehisto adaptee;

  Canvas1MotionListener(quantilehisto adaptee) {
     this.adaptee = adaptee;
   }
   public void mouseDragged(MouseEvent e) {
     adaptee.canvas1_mouseDragged(e);
   }
   public void mouseMoved(MouseEvent e) {
     adaptee.canvas1_mouseMoved(e);
   }

}
