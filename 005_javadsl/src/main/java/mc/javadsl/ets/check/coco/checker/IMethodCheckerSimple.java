/*
 * Callback for checking a method declaration from its AST node alone, with no entry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTMethodDeclaration;

public interface IMethodCheckerSimple {

  void check(ASTMethodDeclaration node);
}
