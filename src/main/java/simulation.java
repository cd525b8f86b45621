import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

/**
 * What the simulation applets share for their adapters simulation_button_tirage_actionAdapter,
 * simulation_buttonplus_actionAdapter, simulation_choiceLoi_itemAdapter and
 * simulation_choiceLoi1_itemAdapter: the handlers they forward to. Each is empty here, since some
 * of the applets lack it.
 */
abstract class simulation extends Applet {
  /**
   * Each handler does nothing by default; subclasses override only the ones they use.
   */
  void button_tirage_actionPerformed(ActionEvent e) {}
  void buttonplus_actionPerformed(ActionEvent e) {}
  void choiceLoi_itemStateChanged(ItemEvent e) {}
  void choiceLoi1_itemStateChanged(ItemEvent e) {}
}
