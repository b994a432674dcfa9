/*
 * Callback for checking an enum declaration node together with its type entry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl.ets.entries.JavaTypeEntry;

public interface IEnumChecker {

  void check(ASTEnumDeclaration node, JavaTypeEntry entry);
}
