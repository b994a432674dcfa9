/*
 * Interface shared by the member declaration nodes, requiring each to supply deep cloning and the
 * plain, comment-aware and deep equality checks, with and without an order flag.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;

public interface ASTMemberDeclaration extends ASTNode {

	/**
	* Overwrite deep cloning method.  
	*/
	public ASTNode deepClone () ;
	
	  /**{@inheritDoc}*/
	public boolean equals (Object o) ;
	
	  /**{@inheritDoc}*/
	public boolean equalsWithComments(Object o) ;
	
	  /**{@inheritDoc}*/
	public boolean deepEquals(Object o) ;
	    
	  /**{@inheritDoc}*/
	public boolean deepEquals(Object o, boolean forceSameOrder) ;
	    
	  /**{@inheritDoc}*/
	public boolean deepEqualsWithComments(Object o) ;
	
	  /**{@inheritDoc}*/
	public boolean deepEqualsWithComments(Object rhs, boolean forceSameOrder) ; 
}
