/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.loaders;

import interfaces2.ISTEntry;

/**
 * Creates QUALIFIED entries of one kind from their full names.
 */
public interface IQualifiedEntryCreator {

  /**
   * @return the entry, or null if this creator cannot make one for the name
   */
  ISTEntry createQualified(String qualifiedEntryName);

  String getResponsibleKind();
}
