/*
 * Callback for checking a method declaration node together with its MethodEntry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl.ets.entries.MethodEntry;

public interface IMethodChecker {
  void check(ASTMethodDeclaration node, MethodEntry entry);
}
