/*
 * Typed node list whose deepClone passes a new empty instance of this class to the inherited
 * deepClone, so the clone keeps this type.
 */
package mc.javadsl.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTAnnotationDescription nodes.
 */
public class ASTAnnotationDescriptionList extends ASTList<ASTAnnotationDescription> {

  public ASTAnnotationDescriptionList() {
  }

  public ASTAnnotationDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationDescriptionList deepClone() {
    return deepClone(new ASTAnnotationDescriptionList());
  }
}
