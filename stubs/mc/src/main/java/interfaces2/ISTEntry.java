/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2;

import java.util.Collection;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;
import mc.IModelloader;
import mc.ast.ASTNode;

/**
 * An entry of a symbol table.
 */
public interface ISTEntry {

  String getName();

  /**
   * @return the entry kind, e.g. "JavaType"; resolvers, qualifiers and deserializers are chosen by it
   */
  String getKind();

  STEntryState getEntryState();

  /**
   * Sets the state and the entry that holds what is known in that state (see {@link STEntry}).
   */
  void setEntryState(STEntryState state, ISTEntry version);

  ISTEntry getBestKnownVersion();

  ASTNode getNode();

  void setNode(ASTNode node);

  /**
   * @return the kinds of the symbol tables this entry was put in
   */
  Collection<String> getSymtabKinds();

  void addSymtabKind(String kind);

  /**
   * Writes the entry into the symbol file section e (of kind e.getKind()).
   */
  void serialize(SerializedSTEntries e);

  /**
   * Makes the entry FULL, loading the symbol file its name points to.
   */
  void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers)
      throws EntryLoadingErrorException;
}
