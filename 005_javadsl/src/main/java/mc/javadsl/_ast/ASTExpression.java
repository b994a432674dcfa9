/*
 * Contract for expression nodes: a deep clone plus four equality checks that differ in whether
 * comments and child nodes are compared.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;

public interface ASTExpression extends mc.ast.ASTNode
{
	/**
	 * Return a deep clone of this ASTExpression.
	 * 
	 */
	public ASTNode deepClone ();
	
	@Override
	public boolean equals (Object o);
	
	public boolean equalsWithComments (Object o);
	
	public boolean deepEquals (Object o);
	
	public boolean deepEquals (Object o, boolean forceSameOrder);
	
	public boolean deepEqualsWithComments (Object o);
	
	public boolean deepEqualsWithComments (Object o, boolean forceSameOrder);
	
}
