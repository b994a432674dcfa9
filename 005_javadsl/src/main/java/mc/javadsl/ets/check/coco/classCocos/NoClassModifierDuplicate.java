/*
 * Reports a class modifier written more than once in the class declaration's modifier list. Each
 * primitive modifier's numeric code is tallied into the slot given in the index comment below;
 * codes not listed and non-primitive modifiers are skipped. After counting, at most one report is
 * made, for the repeated modifier with the highest slot.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTModifier;
import mc.javadsl._ast.ASTModifierList;
import mc.javadsl._ast.ASTPrimitiveModifier;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;

/**
 * checks that class modifiers are not declared more than one times
 */
public class NoClassModifierDuplicate extends ContextCondition implements
		IClassChecker {

	public NoClassModifierDuplicate() {
		super(
				"Checks that a class modifier is not metioned more than once in a class declaration. JLS3 at §8.1.1-1");
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.ClassModifierDuplicate;
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {

		// Counted from the AST node's modifier list, not from the entry flags used by other
		// checks.
		ASTModifierList modifiers = node.getModifiers();

		/**
		 * 0 public 
		 * 1 protected 
		 * 2 private 
		 * 3 abstract 
		 * 4 static
		 * 5 final 
		 * 6 strictfp
		 */
		int[] quantity = new int[7];

		for (int i = 0; i < modifiers.size(); i++) {
			ASTModifier modifier = modifiers.get(i);
			// Only ASTPrimitiveModifier elements carry a numeric code; any other modifier kind is
			// not counted.
			if (modifier instanceof ASTPrimitiveModifier) {
				ASTPrimitiveModifier p = (ASTPrimitiveModifier) modifier;
				if (p.getModifier() == 10)
					quantity[0]++;
				else if (p.getModifier() == 5)
					quantity[1]++;
				else if (p.getModifier() == 13)
					quantity[2]++;
				else if (p.getModifier() == 2)
					quantity[3]++;
				else if (p.getModifier() == 4)
					quantity[4]++;
				else if (p.getModifier() == 3)
					quantity[5]++;
				else if (p.getModifier() == 12)
					quantity[6]++;
			}
		}

		// Holds the highest slot whose count exceeds 1, or -1 if none does. Example: public twice
		// and final twice give slots 0 and 5 a count of 2; temp ends as 5, so only final is
		// reported.
		int temp = -1;
		for (int i = 0; i < 7; i++)
			if (quantity[i] > 1)
				temp = i;

		// Each case reports its own message with the class name; a temp of -1 falls to default and
		// nothing is reported.
		switch (temp) {
		case 0:
			addReport(
					"0xA0600  The modifier public is mentioned more than once in the class declaration '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
			break;
		case 1:
			addReport(
					"0xA0601  The modifier protected is mentioned more than once in the class declaration '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
			break;
		case 2:
			addReport(
					"0xA0602  The modifier private is mentioned more than once in the class declaration '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
			break;
		case 3:
			addReport(
					"0xA0603  The modifier abstract is mentioned more than once in the class declaration '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
			break;
		case 4:
			addReport(
					"0xA0604  The modifier static is mentioned more than once in the class declaration '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
			break;
		case 5:
			addReport(
					"0xA0605  The modifier final is mentioned more than once in the class declaration '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
			break;
		case 6:
			addReport(
					"0xA0606  The modifier strictfp is mentioned more than once in the class declaration '"
							+ node.getName() + "'.",
					node.get_SourcePositionStart());
			break;
		default:
			break;
		}
	}

}
