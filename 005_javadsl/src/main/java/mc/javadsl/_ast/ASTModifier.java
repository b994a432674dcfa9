package mc.javadsl._ast;

import mc.ast.ASTNode;

/**
 * A modifier of a declaration: a primitive modifier such as public or static, or an annotation.
 */
public interface ASTModifier extends mc.ast.ASTNode {
	public ASTNode deepClone();
	
	@Override
	public boolean equals(Object o);
	
	public boolean equalsWithComments(Object o);
	
	public boolean deepEquals(Object o);
	
	public boolean deepEquals(Object o, boolean forceSameOrder);
	
	public boolean deepEqualsWithComments(Object o);
	
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
