import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class simulation_choiceLoi_itemAdapter implements ItemListener {
  aj_continu adaptee;

  /**
   * Forwards choice changes to aj_continu.
   */
  simulation_choiceLoi_itemAdapter(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Runs on each selection change.
   */
  public void itemStateChanged(ItemEvent e) {
    adaptee.choiceLoi_itemStateChanged(e);
  }
}
