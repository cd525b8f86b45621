// Stand-in for the applet viewer or browser plug-in that hosted these applets: none runs on Java 17.
// It does the host's part and no more: creates the named applet, puts it in a Frame, calls init()
// then start(), and on closing the window calls stop() and destroy() and exits.
// Usage: java -cp target/classes appletviewer <applet> [width height]
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class appletviewer {
  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    int width = args.length > 2 ? Integer.parseInt(args[1]) : 600;
    int height = args.length > 2 ? Integer.parseInt(args[2]) : 450;
    Frame frame = new Frame(args[0]);
    frame.add(applet);
    frame.setSize(width, height);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    // Unlike a real applet viewer, no AppletStub is set, so no parameters.
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
