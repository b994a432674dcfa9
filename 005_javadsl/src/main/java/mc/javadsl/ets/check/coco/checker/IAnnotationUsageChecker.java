/*
 * Callback for checking annotation usages, overloaded for marker annotations and mapped-member
 * annotations, each paired with its usage entry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTMappedMemberAnnotation;
import mc.javadsl._ast.ASTMarkerAnnotation;
import mc.javadsl.ets.entries.AnnotationUsageEntry;

public interface IAnnotationUsageChecker {

  void check(ASTMarkerAnnotation node, AnnotationUsageEntry entry);

  void check(ASTMappedMemberAnnotation node, AnnotationUsageEntry entry);
}
