/*
 * Reports a class whose direct superclass entry is not a class, for example an interface. The
 * superclass is first loaded in full through the inherited loader and deserializers; if loading
 * fails, the error message is reported under EtsErrorCode.QualificationFailed and the check stops.
 * A class with no superclass entry is not checked at all.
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

public class ClassesCanOnlyExtendClasses extends ContextCondition implements
		IClassChecker {

	public ClassesCanOnlyExtendClasses() {
		super("Checks that classes can only extend classes.");
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.ClassExtendsClass;
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {

		JavaTypeEntry superClass = entry.getSuperClass();

		if (superClass != null) {
			try {
				superClass.loadFullVersion(loader, deserializers);
			} catch (EntryLoadingErrorException e) {
				addReport("0xA0591  " + e.getMessage(),
						EtsErrorCode.QualificationFailed,
						node.get_SourcePositionStart());
				return;
			}

			// isClass is read only after the full load above has succeeded.
			if (!superClass.isClass()) {
				addReport(
						"0xA0592  Class is not extending Class in declaration of '"
								+ node.getName() + "'.",
						node.get_SourcePositionStart());
			}

		}

	}

}
