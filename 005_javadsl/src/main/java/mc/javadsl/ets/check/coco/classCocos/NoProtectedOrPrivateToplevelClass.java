/*
 * Reports a top-level class, one whose entry says it is not inner, when it is flagged protected or
 * private; member classes are skipped whatever their flags.
 */
package mc.javadsl.ets.check.coco.classCocos;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class NoProtectedOrPrivateToplevelClass extends ContextCondition implements IClassChecker{

    public NoProtectedOrPrivateToplevelClass()
    {
        super("Checks that no top-level class is protected or private.");

    }
    public IErrorCode getErrorCode() 
    {
		return ErrorCodes.ProtectedOrPrivateToplevelClass;
	}

    @Override
	public void check(ASTClassDeclaration node, JavaTypeEntry entry) 
    {
    	if ( !entry.isInnerClass() ) 
    	{
    		if ( entry.isProtected() ) 
        	{
        		addReport( "0xA0968 Top-Level classes may not be declared 'protected'", node.get_SourcePositionStart() );
        	}
        	// Tested independently of the protected flag, so an entry with both flags gets two
        	// reports.
        	if ( entry.isPrivate() ) 
        	{
        		addReport( "0xA0969 Top-Level classes may not be declared 'private'", node.get_SourcePositionStart() );
        	}
		}
    }
}
