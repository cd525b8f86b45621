import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

/**
 * Test support: hosts an applet as appletviewer does (a Frame, init(), start(), shown), and hands it
 * a user's input through its own listeners, on the AWT event thread, waiting until that is done.
 */
public class hote {
  /**
   * One frame at a time: cadre disposes the last one before opening the next.
   */
  static Frame frame;

  /**
   * Runs r on the event thread and waits; the empty second call returns only after the events r
   * queued have run.
   */
  static void sur(Runnable r) {
    try {
      EventQueue.invokeAndWait(r);
      EventQueue.invokeAndWait(() -> { });
    } catch (Exception e) {
      // invokeAndWait wraps r's failure, so its cause is rethrown; an interruption has none and
      // goes as it is.
      throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
    }
  }

  /** Opens the applet in a frame of that size, as appletviewer does, and paints it once. */
  static <A extends Applet> A ouvre(A applet, int width, int height) {
    cadre(applet, width, height);
    sur(() -> frame.validate());
    peint(applet);
    return applet;
  }

  /** Puts the applet in a new frame of that size, calls init() and start(), and shows it. */
  static void cadre(Applet applet, int width, int height) {
    sur(() -> {
      if (frame != null) frame.dispose();
      // The applet is added to the frame before init(), and init() runs before start() and before
      // showing.
      frame = new Frame();
      frame.add(applet);
      frame.setSize(width, height);
      applet.init();
      applet.start();
      frame.setVisible(true);
    });
  }

  /**
   * Opens the applet as appletviewer does but leaves it to lay out and paint itself, as on screen,
   * until peint tells that it has painted (five seconds at most).
   */
  static <A extends Applet> A montre(A applet, int width, int height, BooleanSupplier peint) {
    cadre(applet, width, height);
    // 100 tries of 50 ms make the five seconds; past them it goes on without failing.
    for (int i = 0; i < 100 && !peint.getAsBoolean(); i++) {
      try { Thread.sleep(50); } catch (InterruptedException e) { }
    }
    // Lets the events queued by then finish.
    sur(() -> { });
    return applet;
  }

  /** Paints the component and all it holds, as the screen would. */
  static void peint(Component c) {
    sur(() -> {
      // At least 1 by 1, since BufferedImage rejects a zero width or height.
      BufferedImage image = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()), BufferedImage.TYPE_INT_RGB);
      c.paintAll(image.getGraphics());
    });
  }

  /** Types the text into the field, as a user replacing its content. */
  static void tape(TextField field, String text) {
    sur(() -> {
      // The listeners are called here directly, so the handler has run when tape returns.
      field.setText(text);
      for (TextListener l : field.getTextListeners())
        l.textValueChanged(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
    });
  }

  static void presse(Component c, int x, int y) {
    sur(() -> {
      for (MouseListener l : c.getMouseListeners())
        l.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
    });
  }

  static void glisse(Component c, int x, int y) {
    sur(() -> {
      for (MouseMotionListener l : c.getMouseMotionListeners())
        l.mouseDragged(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 0, false));
    });
  }

  static void lache(Component c, int x, int y) {
    sur(() -> {
      for (MouseListener l : c.getMouseListeners())
        l.mouseReleased(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    });
  }

  /** Presses at (x1, y1), drags to (x2, y2) and releases there. */
  static void tire(Component c, int x1, int y1, int x2, int y2) {
    presse(c, x1, y1);
    glisse(c, x2, y2);
    lache(c, x2, y2);
  }

  static void clique(Button b) {
    sur(() -> {
      for (ActionListener l : b.getActionListeners())
        l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
    });
  }

  static void choisit(Choice c, int index) {
    sur(() -> {
      // select() alone fires no ItemEvent, so the listeners are called here.
      c.select(index);
      for (ItemListener l : c.getItemListeners())
        l.itemStateChanged(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(index), ItemEvent.SELECTED));
    });
  }
}
