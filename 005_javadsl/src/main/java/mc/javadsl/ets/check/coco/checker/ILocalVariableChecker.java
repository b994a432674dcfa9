/*
 * Callback for checking a local variable declaration against a list of names supplied by the
 * caller.
 */
package mc.javadsl.ets.check.coco.checker;

import java.util.List;

import mc.javadsl._ast.ASTVariableDeclaration;

public interface ILocalVariableChecker {

  void check(ASTVariableDeclaration node, List<String> names);
}
