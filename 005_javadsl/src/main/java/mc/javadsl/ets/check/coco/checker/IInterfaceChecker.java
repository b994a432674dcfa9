/*
 * Callback for checking an interface declaration node together with its type entry.
 */
package mc.javadsl.ets.check.coco.checker;

import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl.ets.entries.JavaTypeEntry;

public interface IInterfaceChecker {

	void check(ASTInterfaceDeclaration node, JavaTypeEntry entry);
}
