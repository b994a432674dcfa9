/*
 * Declares the members every instantiation expression node must offer. These are a qualification
 * expression, a type and type arguments, each with a getter and a setter, plus deep cloning and
 * the plain, comment-aware and order-flagged equality methods declared below.
 */
package mc.javadsl._ast;

public interface ASTInstantiation extends ASTExpression  {

		/**
	 	 * return name qualification
		 */
  	public ASTExpression getQualification();
   		
		/**
	 	 * set qualification
		 */
  	public void setQualification(ASTExpression qualification);
   		

		/**
	 	 * return name type
		 */
  	public mc.types._ast.ASTType getType();
   		
		/**
	 	 * set type
		 */
  	public void setType(mc.types._ast.ASTType type);
   		

		/**
	 	 * return name typeArguments
		 */
  	public mc.types._ast.ASTTypeArguments getTypeArguments();
   		
		/**
	 	 * set typeArguments
		 */
  	public void setTypeArguments(mc.types._ast.ASTTypeArguments typeArguments);
   		

  	/**
  	 * Deep clones the object.
  	 */
    public mc.ast.ASTNode deepClone();
    
    public boolean equals(Object obj);
    
    public boolean equalsWithComments(Object obj); 
    
    public boolean deepEquals(Object obj);
    
    public boolean deepEquals(Object obj, boolean forceSameOrder);

    public boolean deepEqualsWithComments(Object obj);
    
    public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

}
