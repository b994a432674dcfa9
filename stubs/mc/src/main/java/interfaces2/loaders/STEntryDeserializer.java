/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.loaders;

import interfaces2.ISTEntry;
import mc.ast.ASTNode;

/**
 * Builds entries of one kind from the descriptions in a symbol file.
 */
public abstract class STEntryDeserializer {

  private QualifiedEntryFactory qualifiedEntryFactory = new QualifiedEntryFactory();

  /**
   * @return the entry of a nested description, attached to parent
   */
  public abstract ISTEntry deserialize(ASTNode description, ISTEntry parent);

  /**
   * @return the entry of a top-level description
   */
  public abstract ISTEntry deserialize(ASTNode description);

  /**
   * @return the entry kind whose descriptions this deserializer reads
   */
  public abstract String getKind();

  public QualifiedEntryFactory getQualifiedEntryFactory() {
    return qualifiedEntryFactory;
  }

  public void setQualifiedEntryFactory(QualifiedEntryFactory qualifiedEntryFactory) {
    this.qualifiedEntryFactory = qualifiedEntryFactory;
  }
}
