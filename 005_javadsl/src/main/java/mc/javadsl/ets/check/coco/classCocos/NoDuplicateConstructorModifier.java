/*
 * Reports a constructor whose modifier list holds the same modifier twice or more, comparing
 * modifiers with deepEquals; entries not marked as constructors are skipped.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTModifierList;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IConstructorChecker;
import mc.javadsl.ets.entries.MethodEntry;

/**
 * checks that the same modifier is not declared more than one times for
 * constructors
 */
public class NoDuplicateConstructorModifier extends ContextCondition implements
		IConstructorChecker {

	public NoDuplicateConstructorModifier() {
		super(
				"Checks that a modifier is not metioned more than once in the same constructor declaration. JLS3 at §8.8.3-1 a)");

	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.ConstructorModifierDuplicate;
	}

	@Override
	public void check(ASTConstructorDeclaration node, MethodEntry entry) {

		int count = 0;
		ASTModifierList modifiers = node.getModifiers();

		if (entry.isConstructor()) {

			for (int i = 0; i < modifiers.size(); i++) {

				for (int j = 0; j < modifiers.size(); j++) {

					// Every ordered pair of distinct positions is tested, so one repeated modifier
					// counts twice, as (i,j) and (j,i); a list of public, public gives count 2.
					if (i != j && modifiers.get(i).deepEquals(modifiers.get(j))) {
						count++;
					}
				}
			}

			// Count is always even and reaches 2 as soon as any modifier repeats, so one report is
			// made however many repeat.
			if (count > 1) {
				addReport(
						"0xA0607  The same modifier is mentioned more than once in the constructor declaration '"
								+ node.getName() + "'.",
						node.get_SourcePositionStart());
			}

		}
	}
}
