/*
 * Callback for checking a single block statement node, with no symbol-table entry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTBlockStatement;

public interface IBlockChecker {

  void check(ASTBlockStatement node);
}
