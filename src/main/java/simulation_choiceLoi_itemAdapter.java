/*
 * Passes each item change of its registered choice to simulation.choiceLoi_itemStateChanged, using
 * the applet given at construction.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class simulation_choiceLoi_itemAdapter implements ItemListener {
  simulation adaptee;

  /**
   * Forwards choice changes to the applet.
   */
  simulation_choiceLoi_itemAdapter(simulation adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.choiceLoi_itemStateChanged(e);
  }
}
