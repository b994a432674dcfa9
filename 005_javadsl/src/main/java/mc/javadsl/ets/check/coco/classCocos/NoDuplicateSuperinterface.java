/*
 * Reports, once per class, a superinterface that appears more than once among the entry's
 * interfaces, comparing interfaces by name. Each interface is counted against the whole list,
 * itself included.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.coco.ContextCondition;

import java.util.ArrayList;
import java.util.Collection;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;

/**
 * checks that the superinterface is not declared for a class more than one
 * times
 */
public class NoDuplicateSuperinterface extends ContextCondition implements
		IClassChecker {

	public NoDuplicateSuperinterface() {
		super(
				"Checks that a superinterface is not mentioned more than once in a class declaration. JLS3 at §8.1.5-3");
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.DuplicateSuperInterface;
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {

		int count = 0;
		Collection<JavaTypeEntry> c1 = new ArrayList<JavaTypeEntry>(
				entry.getInterfaces());
		Collection<JavaTypeEntry> c2 = new ArrayList<JavaTypeEntry>(
				entry.getInterfaces());

		for (JavaTypeEntry jte1 : c1) {

			for (JavaTypeEntry jte2 : c2) {

				// A name always matches itself, so a unique interface yields count 1 and a
				// repeated one at least 2; for [A, B, A] the first A gives 2.
				if (jte1.getName().equals(jte2.getName())) {
					count++;
				}
			}

			if (count > 1) {
				addReport(
						"0xA0608  The superinterface is mentioned more than once in the class declaration '"
								+ node.getName() + "'.",
						node.get_SourcePositionStart());
				// Stops after the first report, so further duplicates add no report.
				break;
			}

			// Reset before the next outer interface; without it the counts would add up across
			// interfaces and flag unique ones.
			count = 0;
		}

	}

}
