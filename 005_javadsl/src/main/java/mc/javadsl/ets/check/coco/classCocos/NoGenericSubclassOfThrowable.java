/*
 * Reports a generic class that has java.lang.Throwable among its direct or indirect superclasses.
 * Non-generic classes are skipped before any superclass is loaded.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.EtsErrorCode;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Collection;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.JavaTypeCompatibilityHelper;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class NoGenericSubclassOfThrowable extends ContextCondition implements
		IClassChecker {

	/**
	 * Matched against superclass names by exact string equality, so only the fully qualified form
	 * matches.
	 */
	private static final String THROWABLE_CLASS = "java.lang.Throwable";

	public NoGenericSubclassOfThrowable() {
		super(
				"Check that no generic class is a direct or indirect sub-class of Throwable. JLS3 at §8.1.2-1");
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {

		if (isGeneric(entry)) {

			Collection<JavaTypeEntry> superClasses = null;
			try {
				// The helper takes its loading services from this condition through
				// SymbolLoadingProvider; a loading failure is reported under QualificationFailed
				// and returns, so superClasses is never iterated while still null.
				JavaTypeCompatibilityHelper javaTypeCompatibility = new JavaTypeCompatibilityHelper(
						SymbolLoadingProvider
								.initFromContextCondition(this));

				superClasses = javaTypeCompatibility.getAllSuperClasses(entry);
			} catch (EntryLoadingErrorException e) {
				addReport("0xA0611  " + e.getMessage(),
						EtsErrorCode.QualificationFailed,
						node.get_SourcePositionStart());
				return;
			}

			for (JavaTypeEntry superClass : superClasses) {

				if (superClass.getName().equals(THROWABLE_CLASS)) {

					addReport("0xA0612  The generic class " + entry.getName()
							+ " may not subclass " + THROWABLE_CLASS,
							node.get_SourcePositionStart());
					// One report is enough, so the search stops at the first match.
					break;

				}
			}
		}

	}

	/**
	 * Generic means at least one type parameter; a null list counts as not generic.
	 */
	private boolean isGeneric(JavaTypeEntry entry) {
		return entry.getTypeParameters() != null
				&& entry.getTypeParameters().size() > 0;
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.GenericClassExtendsThrowable;
	}

}
