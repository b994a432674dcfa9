/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

import java.util.ArrayList;
import java.util.List;

import mc.helper.IndentPrinter;

/**
 * Prints a node with the registered concrete printer that is responsible for its class.
 */
public class PrettyPrinter {

  private final List<ConcretePrettyPrinter> printers = new ArrayList<ConcretePrettyPrinter>();

  public void addConcretePrettyPrinter(ConcretePrettyPrinter cpp) {
    printers.add(cpp);
    cpp.prettyprinter = this;
  }

  /**
   * Prints node into printer with the first registered printer whose responsible classes
   * include the node's class or one of its supertypes.
   *
   * @return false if no printer is responsible (nothing is printed)
   */
  public boolean prettyPrint(ASTNode node, IndentPrinter printer) {
    for (ConcretePrettyPrinter cpp : printers) {
      for (Class<?> c : cpp.getResponsibleClasses()) {
        if (c.isInstance(node)) {
          cpp.prettyPrint(node, printer);
          return true;
        }
      }
    }
    return false;
  }
}
