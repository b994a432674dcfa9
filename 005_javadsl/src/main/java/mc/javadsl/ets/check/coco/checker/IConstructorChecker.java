/*
 * Callback for checking a constructor declaration, given its node and its MethodEntry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl.ets.entries.MethodEntry;

public interface IConstructorChecker {

  void check(ASTConstructorDeclaration node, MethodEntry entry);
}
