package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.EtsErrorCode;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;

/**
 * checks that there are no class superclasses that are same as the class
 */
public class NoClassCircularity extends ContextCondition implements
		IClassChecker {

	public NoClassCircularity() {
		super(
				"Checks that no class extends itself (transitively). JLS3 at §8.1.4-6");
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {

		// A class without a superclass cannot extend itself.
		// The superclass chain is walked up to its end, or up to a name met before (a cycle that
		// does not pass through this class is reported at its own classes).
		Set<String> seen = new HashSet<String>();
		JavaTypeEntry superClass = entry.getSuperClass();
		while (superClass != null && seen.add(superClass.getName())) {

			// A load failure is reported as a qualification error and ends the check.
			try {
				superClass.loadFullVersion(getLoader(), getDeserializers());

			} catch (EntryLoadingErrorException e) {
				addReport("0xA0597  " + e.getMessage(),
						EtsErrorCode.QualificationFailed,
						node.get_SourcePositionStart());
				return;
			}

			// Superclasses are compared by name. For example, class A extends A, or A extends B
			// and B extends A, is reported.
			if (superClass.getName().equals(entry.getName())) {

				addReport("0xA0598  The type " + entry.getName()
						+ " may not extend itself.", node.get_SourcePositionStart());
				return;

			}
			superClass = superClass.getSuperClass();
		}
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.ClassCircularity;
	}

}
