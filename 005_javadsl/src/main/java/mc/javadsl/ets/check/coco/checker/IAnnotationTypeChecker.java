/*
 * Callback for checking an annotation type declaration together with its AnnotationEntry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl.ets.entries.AnnotationEntry;

public interface IAnnotationTypeChecker {

  void check(ASTAnnotationTypeDeclaration node, AnnotationEntry entry);
}
