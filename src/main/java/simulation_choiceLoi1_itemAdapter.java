import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class simulation_choiceLoi1_itemAdapter implements ItemListener {
  nuagehisto adaptee;

  /**
   * Forwards choice changes to nuagehisto.
   */
  simulation_choiceLoi1_itemAdapter(nuagehisto adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Runs on each selection change.
   */
  public void itemStateChanged(ItemEvent e) {
    adaptee.choiceLoi1_itemStateChanged(e);
  }
}
