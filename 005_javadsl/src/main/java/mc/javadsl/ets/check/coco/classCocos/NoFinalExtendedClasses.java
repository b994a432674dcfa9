/*
 * Reports a class whose direct superclass entry is final; superclasses further up are not checked,
 * and a class without a superclass entry is skipped.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.EtsErrorCode;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;

/**
 * checks that the direct superclass of the class is not final
 */
public class NoFinalExtendedClasses extends ContextCondition implements
		IClassChecker {

	public NoFinalExtendedClasses() {
		super(
				"Checks that the class is not extended by final classes. JLS3 at §8.1.1.2-1, §8.1.4-3");
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.ClassExtendsNoFinalClass;
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {
		
		if (entry.getSuperClass() != null) {

			try {
				// The superclass is fully loaded before isFinal is read; a failed load is reported
				// with its message under EtsErrorCode.QualificationFailed and ends the check.
				entry.getSuperClass().loadFullVersion(loader, deserializers);
			} catch (EntryLoadingErrorException e) {
				addReport("0xA0609  " + e.getMessage(),
						EtsErrorCode.QualificationFailed,
						node.get_SourcePositionStart());
				return;
			}

			// The report names the extending class, not the final superclass.
			if (entry.getSuperClass().isFinal()) {

				addReport(
						"0xA0610  Class is extended by a final class '" + node.getName() + "'.",
						node.get_SourcePositionStart());
			}

		}
		
	}
}
