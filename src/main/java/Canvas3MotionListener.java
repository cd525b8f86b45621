/*
 * Forwards drag and move events from canvas3 to quantilehisto, which move its x cursor and set the
 * pointer shape over it.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Canvas3MotionListener extends MouseMotionAdapter {
  quantilehisto adaptee;

  Canvas3MotionListener(quantilehisto adaptee) {
     this.adaptee = adaptee;
   }
   public void mouseDragged(MouseEvent e) {
     adaptee.canvas3_mouseDragged(e);
   }
   public void mouseMoved(MouseEvent e) {
     adaptee.canvas3_mouseMoved(e);
   }

}
