/*
 * Represents a binary expression in the JavaDSL tree: an int operator code between a left and a
 * right operand, each an ASTExpression child that may be null. The operand setters keep the parent
 * links consistent, and deepClone, remove_Child and delete all route through them. Any change to a
 * child slot should therefore go through a setter. Traversal, get_Children and the deep
 * comparisons all handle the left operand before the right one.
 */
package mc.javadsl._ast;

public class ASTInfixExpression extends mc.ast.ASTCNode implements ASTExpression, mc.javadsl._tool.JavaDSLBaseInterface  {

	 	protected ASTExpression leftOperand;
	 		

	/**
	 * Only this value is compared by equalAttributes; operands are checked only by the deep
	 * comparisons. Example: two nodes with operator 3 but different operands pass equalAttributes
	 * and fail deepEquals.
	 */
	protected int operator;
	
	 	protected ASTExpression rightOperand;
	 		

	 
	protected ASTInfixExpression (){}
	
	/**
	 * Leaves both operands null; they can be filled in later through the setters.
	 */
	protected ASTInfixExpression (int operator )
 	{
	 	 
		setOperator(operator);
		 
	}
	
	protected ASTInfixExpression (ASTExpression leftOperand, int operator, ASTExpression rightOperand )
 	{
	 	 
		setLeftOperand(leftOperand);
		 
		setOperator(operator);
		 
		setRightOperand(rightOperand);
		 
	}

	
	/**
	 * return name leftOperand
	 */
	public ASTExpression getLeftOperand() {
		return this.leftOperand;
	}
	
	/**
	 * set leftOperand
	 */
	public void setLeftOperand(ASTExpression leftOperand) {
		// The old operand is detached first, so a replaced node no longer reports this expression
		// as its parent, and then the new one is attached. Passing null just detaches the current
		// operand.
		if (this.leftOperand!=null) {
			this.leftOperand.set_Parent(null);
		}
		this.leftOperand = leftOperand ;
		if (this.leftOperand!=null) {
			this.leftOperand.set_Parent(this);
		}
	}
	
	/**
	 * return name operator
	 */
	public int getOperator() {
		return this.operator;
	}
	
	/**
	 * set operator
	 */
	public void setOperator(int operator) {
		this.operator = operator ;
	}
	
	/**
	 * return name rightOperand
	 */
	public ASTExpression getRightOperand() {
		return this.rightOperand;
	}
	
	/**
	 * set rightOperand
	 */
	public void setRightOperand(ASTExpression rightOperand) {
		if (this.rightOperand!=null) {
			this.rightOperand.set_Parent(null);
		}
		this.rightOperand = rightOperand ;
		if (this.rightOperand!=null) {
			this.rightOperand.set_Parent(this);
		}
	}
	
	/**
	 * The standard AST traverse method implementation.
	 */
	public void traverse(mc.ast.IVisitor visitor){
		visitor.visit(this);
	
		// The left operand is started before the right one, and endVisit runs only after both.
		visitor.startVisit(leftOperand);
		visitor.startVisit(rightOperand);
		visitor.endVisit(this);
	}
	
	protected ASTInfixExpression _construct() {
		return new ASTInfixExpression();
	}
	
	/**
	 * Deep clones the object.
	 * @return result The cloned object.
	 */
	public ASTInfixExpression deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Deep clones the object.
	 * @param result The clone.
	 * @return result The clone.
	 */
	public ASTInfixExpression deepClone(ASTInfixExpression result) {
		super.deepClone(result);
		
		// Cloning through setLeftOperand makes the clone, not this node, the parent of the copied
		// operand; a null operand stays null.
		if(this.leftOperand != null) 
		result.setLeftOperand((ASTExpression) this.leftOperand.deepClone());
		
		result.operator = this.operator;
		
		if(this.rightOperand != null) 
		result.setRightOperand((ASTExpression) this.rightOperand.deepClone());

		return result;
	}
	
	
	/**
	 * Removes a child from the object.
	 */
	public void remove_Child(mc.ast.ASTNode child) {
		
		// Matched by identity, not equals; if the same node sits in both slots, both are cleared.
		if(getLeftOperand() == child) {
			
			child.set_Parent(null);
			
			setLeftOperand((ASTExpression) null);
		}
		
		if(getRightOperand() == child) {
			
			child.set_Parent(null);
			
			setRightOperand((ASTExpression) null);
		}
		
	}
	
	public void delete() {
		
		// Children are deleted first. Each child's delete calls back into remove_Child here, which
		// clears that slot before this node's own associations are removed and it is detached from
		// its parent.
		if(this.getLeftOperand() != null)
			this.getLeftOperand().delete();
		
		if(this.getRightOperand() != null)
			this.getRightOperand().delete();
		
		// delete all associations where this (or subclass) is a participant.
			if (get_root() != null) {
				java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
				if (assocs != null)
					for (mc.ast.MCAssociation assoc : assocs) {
						assoc.removeAllFrom(this);
						assoc.removeAllTo(this);
					}
		}
		if (get_Parent()!=null) 
			get_Parent().remove_Child(this);
	}
	
	/**
	 * The language component this class belongs to.
	 * @return qualified name of the language component
	 */
	public String getLanguageComponent() {
		if(languageComponent == null) return "mc.javadsl.JavaDSL";
		return languageComponent;
	}
	
	public void visit(mc.javadsl._tool.JavaDSLBaseVisitor v){
		v.visit(this);
	}
	
	public boolean equalAttributes(Object o) {
		if(o instanceof ASTInfixExpression){
			ASTInfixExpression comp = (ASTInfixExpression) o;
			
			if(operator != comp.operator) return false;
			
			return true;
		}
		return false;
	}
	
	public boolean equalsWithComments(Object o) {
		if(o instanceof ASTInfixExpression){
			ASTInfixExpression comp = (ASTInfixExpression) o;
			
			if(!equalAttributes(comp)) return false;
			
 			if(this.get_PreComments().size()==comp.get_PreComments().size()){
			   java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator();
			   java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
			   while(one.hasNext()){
  			      if(!one.next().equals(two.next())) return false;
			   }
			}else{
			  return false;
			}
 			if(this.get_PostComments().size()==comp.get_PostComments().size()){
			   java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator();
			   java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
			   while(one.hasNext()){
  			      if(!one.next().equals(two.next())) return false;
			   }
			}else{
			  return false;
			}
			return true;
		}
		return false;
	}
	
	public boolean deepEquals(Object o){
		if(o instanceof ASTInfixExpression){
			ASTInfixExpression comp = (ASTInfixExpression) o;
			
			if(!equalAttributes(comp)) return false;
			
			// A null operand equals only a null operand; otherwise the check recurses into the
			// operand's own deepEquals, so whole subtrees must agree.
			if(leftOperand == null && comp.leftOperand != null || leftOperand != null && !leftOperand.deepEquals(comp.leftOperand)) return false;
			
			if(rightOperand == null && comp.rightOperand != null || rightOperand != null && !rightOperand.deepEquals(comp.rightOperand)) return false;
			
			return true;
		}
		return false;
	}
	
	public boolean deepEquals(Object o, boolean forceSameOrder) {
		// The order flag is ignored, as the two fixed slots have no order to vary.
		return deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o){
		if(o instanceof ASTInfixExpression){
			ASTInfixExpression comp = (ASTInfixExpression) o;
			
			if(!equalsWithComments(comp)) return false;
			
			// Same shape as deepEquals, but each operand is compared with its comments as well.
			if(leftOperand == null && comp.leftOperand != null || leftOperand != null && !leftOperand.deepEqualsWithComments(comp.leftOperand)) return false;
			
			if(rightOperand == null && comp.rightOperand != null || rightOperand != null && !rightOperand.deepEqualsWithComments(comp.rightOperand)) return false;
			
			return true;
		}
		return false;
	}
	
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}

	public java.util.Collection<mc.ast.ASTNode> get_Children() {
		java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
		
		
		// Null operands are left out, so the list has zero, one or two entries, left before right.
		if(getLeftOperand() != null)
			result.add(getLeftOperand());
		if(getRightOperand() != null)
			result.add(getRightOperand());
		
		return result;
		
	}
	
}
