/*
 * Callback for checking an annotation type's method, given its AST node and its method entry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl.ets.entries.MethodEntry;

public interface IAnnotationMethodChecker {

  void check(ASTAnnotationMethodDeclaration node, MethodEntry entry);
}
