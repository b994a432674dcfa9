/*
 * Callback for checking a whole compilation unit from its root AST node.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTCompilationUnit;

public interface ICompilationUnitChecker {

  void check(ASTCompilationUnit node);
}
