/*
 * Checks every constructor of the class entry for two of the access flags public, protected and
 * private set at the same time, reporting each conflicting pair.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.MethodEntry;

/**
 * checks that for constructors only one access modifier is declared (public, private, protected)
*/
public class NoAccessConstructorModifierPair extends ContextCondition implements IClassChecker {

	public NoAccessConstructorModifierPair() {
		super("Checks that only one of the access constructor modifier (public, protected, private) is mentioned. JLS3 at §8.8.3-1 b)");
	}
	
	public IErrorCode getErrorCode() {
		return ErrorCodes.AccessConstructorModifierPair;
	}
	
	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {
		/**
		 * 0 public
		 * 1 protected
		 * 2 private
		*/
		// Each constructor is counted on its own.
		for(MethodEntry me : entry.getConstructors()) {
		// The flags are booleans, so each slot ends as 0 or 1, and a count of 1 means that flag is
		// set.
		int[] quantity = new int[3];  
		
			if(me.isPublic())
				quantity[0]++;
			if(me.isProtected())
				quantity[1]++;
			if(me.isPrivate())
				quantity[2]++;
		
		// The three pair tests are independent: a constructor flagged public, protected and
		// private gets three reports. Each report carries the class name and the class's start
		// position, not the constructor's.
		if(quantity[0] == 1 && quantity[1] == 1)
			addReport("0xA0594  The modifiers public and protected are mentioned in the same constructor declaration '" + node.getName() + "'.",
					node.get_SourcePositionStart());
		if(quantity[0] == 1 && quantity[2] == 1)
			addReport("0xA0595  The modifiers public and private are mentioned in the same constructor declaration '" + node.getName() + "'.",
					node.get_SourcePositionStart());
		if(quantity[1] == 1 && quantity[2] == 1)
			addReport("0xA0596  The modifiers protected and private are mentioned in the same constructor declaration '" + node.getName() + "'.",
					node.get_SourcePositionStart());
		}
		
	}

}
