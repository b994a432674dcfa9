/*
 * Declares the contract statement nodes share: deep cloning plus shallow, comment-aware and
 * recursive equality checks.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;

public interface ASTStatement extends mc.ast.ASTNode {
	public ASTNode deepClone();
	
	@Override
	public boolean equals(Object o);
	
	public boolean equalsWithComments(Object o);
	
	public boolean deepEquals(Object o);
	
	/**
	 * Shown implementers ignore the flag and delegate to the one-argument form.
	 */
	public boolean deepEquals(Object o, boolean forceSameOrder);
	
	public boolean deepEqualsWithComments(Object o);
	
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
