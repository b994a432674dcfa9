/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

/**
 * Creates empty, UNQUALIFIED component entries.
 */
public class ComponentEntryFactory implements IComponentEntryFactory {

  @Override
  public ComponentEntry createComponent() {
    return new ComponentEntry();
  }
}
