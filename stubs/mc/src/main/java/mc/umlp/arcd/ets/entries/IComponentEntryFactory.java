/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import interfaces2.ISTEntry;

/**
 * Creates component entries.
 */
public interface IComponentEntryFactory {

  ISTEntry createComponent();
}
