/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ident;

import mc.DSLRoot;
import mc.ast.ConcreteVisitor;

/**
 * Reports the identifiers of a model to its client; subclasses declare visit(X) for the nodes X
 * that carry identifiers.
 */
public class IdentVisitor extends ConcreteVisitor {

  protected IdentClient client;

  protected DSLRoot<?> root;

  public void setClient(IdentClient client) {
    this.client = client;
  }

  public void setRoot(DSLRoot<?> root) {
    this.root = root;
  }
}
