/*
 * Callback for checking one variable declarator node, with no entry passed in.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTVariableDeclarator;

public interface IVariableChecker {

	public void check(ASTVariableDeclarator node);
}
