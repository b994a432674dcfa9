/*
 * Reports a static modifier written on a class that the entry does not mark as inner, scanning the
 * declaration's AST modifier list; for a member class no report is made.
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

public class NoStaticClass extends ContextCondition implements
		IClassChecker 
{

	public NoStaticClass() {
		super("Checks that a not-member classes are not static. JLS3 at §8.1.1");
	}

	public IErrorCode getErrorCode() {
		return ErrorCodes.NoStaticClass;
	}

	@Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) {
	        
            ASTModifierList modifiers = node.getModifiers();
                
            // A report is added per static occurrence, so static written twice on a top-level
            // class gives two reports.
            for (int i = 0; i < modifiers.size(); i++) 
            {
                ASTModifier modifier = modifiers.get(i);
                // Only ASTPrimitiveModifier elements have a modifier code; other modifier kinds
                // are passed over.
                if (modifier instanceof ASTPrimitiveModifier) 
                {
                    ASTPrimitiveModifier p = (ASTPrimitiveModifier) modifier;
                    // 4 is the static modifier
                    if (p.getModifier() == 4 && !entry.isInnerClass())
                        addReport("A non-member Class is not allowed to be static"
                                + " in the declaration of the Class '" + node.getName() + "'.",
                                node.get_SourcePositionStart());
                }
            }
        }

}
