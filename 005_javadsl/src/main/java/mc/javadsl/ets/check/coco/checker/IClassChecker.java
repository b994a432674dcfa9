/*
 * Callback for checking a class declaration node together with its type entry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.entries.JavaTypeEntry;

public interface IClassChecker {

  void check(ASTClassDeclaration node, JavaTypeEntry entry);
}
