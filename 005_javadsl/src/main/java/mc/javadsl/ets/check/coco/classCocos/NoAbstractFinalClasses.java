/*
 * Reports a class whose entry is both abstract and final, once per class and at the start of its
 * declaration; the two flags are read from the symbol entry, not from the modifier list of the
 * AST, so a repeated keyword has no effect here.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;

/**
 * checks that there is no class that is abstract and final at the same time 
*/
public class NoAbstractFinalClasses extends ContextCondition implements
		IClassChecker {

	public NoAbstractFinalClasses() {
		super("Prohibits the simultaneous use of abstract and final for classes.");
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.AbstractFinalClass;
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {

		if (entry.isAbstract() && entry.isFinal())
			addReport(
					"0xA0593  Simultaneous use of modifier abstract and final in declaration of class '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
	}

}
