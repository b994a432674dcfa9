/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

import mc.helper.IndentPrinter;

/**
 * Prints the nodes of one language; registered with a {@link PrettyPrinter}.
 */
public abstract class ConcretePrettyPrinter {

  /** The printer this one is registered with; set by {@link PrettyPrinter#addConcretePrettyPrinter}. */
  protected PrettyPrinter prettyprinter;

  /**
   * @return the node classes and interfaces this printer prints
   */
  public abstract Class<?>[] getResponsibleClasses();

  public abstract void prettyPrint(ASTNode node, IndentPrinter printer);
}
