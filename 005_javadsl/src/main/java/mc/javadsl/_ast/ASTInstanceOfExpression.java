/*
 * Represents a type test expression in the JavaDSL tree: an ASTExpression operand and an ASTType,
 * both held as child nodes that may be null. Both setters maintain the parent link, and deepClone,
 * remove_Child and delete rely on them to keep the tree consistent. With no attributes of its own,
 * equality between two such nodes is decided entirely by the two children and, in the
 * comment-aware variants, the comment lists.
 */
package mc.javadsl._ast;

public class ASTInstanceOfExpression extends mc.ast.ASTCNode implements ASTExpression, mc.javadsl._tool.JavaDSLBaseInterface  {

	 	protected ASTExpression expression;
	 		

	 	/**
	 	 * The tested type comes from the types language's AST, yet this node owns and parents it
	 	 * like the expression.
	 	 */
	 	protected mc.types._ast.ASTType type;
	 		

	 
	protected ASTInstanceOfExpression (){}
	
	protected ASTInstanceOfExpression (ASTExpression expression, mc.types._ast.ASTType type )
 	{
	 	 
		setExpression(expression);
		 
		setType(type);
		 
	}

	
	/**
	 * return name expression
	 */
	public ASTExpression getExpression() {
		return this.expression;
	}
	
	/**
	 * set expression
	 */
	public void setExpression(ASTExpression expression) {
		// Detaches the old expression before storing the new one and then attaches it; passing
		// null only detaches.
		if (this.expression!=null) {
			this.expression.set_Parent(null);
		}
		this.expression = expression ;
		if (this.expression!=null) {
			this.expression.set_Parent(this);
		}
	}
	
	/**
	 * return name type
	 */
	public mc.types._ast.ASTType getType() {
		return this.type;
	}
	
	/**
	 * set type
	 */
	public void setType(mc.types._ast.ASTType type) {
		if (this.type!=null) {
			this.type.set_Parent(null);
		}
		this.type = type ;
		if (this.type!=null) {
			this.type.set_Parent(this);
		}
	}
	
	/**
	 * The standard AST traverse method implementation.
	 */
	public void traverse(mc.ast.IVisitor visitor){
		visitor.visit(this);
	
		// The expression is visited before the type, and endVisit runs after both.
		visitor.startVisit(expression);
		visitor.startVisit(type);
		visitor.endVisit(this);
	}
	
	protected ASTInstanceOfExpression _construct() {
		return new ASTInstanceOfExpression();
	}
	
	/**
	 * Deep clones the object.
	 * @return result The cloned object.
	 */
	public ASTInstanceOfExpression deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Deep clones the object.
	 * @param result The clone.
	 * @return result The clone.
	 */
	public ASTInstanceOfExpression deepClone(ASTInstanceOfExpression result) {
		super.deepClone(result);
		
		// Deep copies of both children are installed through the setters, so they get the clone as
		// their parent; null children stay null.
		if(this.expression != null) 
		result.setExpression((ASTExpression) this.expression.deepClone());
		
		if(this.type != null) 
		result.setType((mc.types._ast.ASTType) this.type.deepClone());

		return result;
	}
	
	
	/**
	 * Removes a child from the object.
	 */
	public void remove_Child(mc.ast.ASTNode child) {
		
		// Identity checks decide which slot holds the child; a node in neither slot is ignored.
		if(getExpression() == child) {
			
			child.set_Parent(null);
			
			setExpression((ASTExpression) null);
		}
		
		if(getType() == child) {
			
			child.set_Parent(null);
			
			setType((mc.types._ast.ASTType) null);
		}
		
	}
	
	public void delete() {
		
		// Deleting a child makes it call remove_Child on this node, which empties that slot before
		// this node's associations are cleared.
		if(this.getExpression() != null)
			this.getExpression().delete();
		
		if(this.getType() != null)
			this.getType().delete();
		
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
		if(o instanceof ASTInstanceOfExpression){
			// True for any other ASTInstanceOfExpression, since there are no attributes; comparing
			// children is left to deepEquals.
			return true;
		}
		return false;
	}
	
	public boolean equalsWithComments(Object o) {
		if(o instanceof ASTInstanceOfExpression){
			ASTInstanceOfExpression comp = (ASTInstanceOfExpression) o;
			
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
		if(o instanceof ASTInstanceOfExpression){
			ASTInstanceOfExpression comp = (ASTInstanceOfExpression) o;
			
			if(!equalAttributes(comp)) return false;
			
			// A null child matches only a null child; otherwise the comparison recurses, so the
			// whole subtree below each child must agree.
			if(expression == null && comp.expression != null || expression != null && !expression.deepEquals(comp.expression)) return false;
			
			if(type == null && comp.type != null || type != null && !type.deepEquals(comp.type)) return false;
			
			return true;
		}
		return false;
	}
	
	public boolean deepEquals(Object o, boolean forceSameOrder) {
		return deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o){
		if(o instanceof ASTInstanceOfExpression){
			ASTInstanceOfExpression comp = (ASTInstanceOfExpression) o;
			
			if(!equalsWithComments(comp)) return false;
			
			if(expression == null && comp.expression != null || expression != null && !expression.deepEqualsWithComments(comp.expression)) return false;
			
			if(type == null && comp.type != null || type != null && !type.deepEqualsWithComments(comp.type)) return false;
			
			return true;
		}
		return false;
	}
	
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}

	public java.util.Collection<mc.ast.ASTNode> get_Children() {
		java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
		
		
		// Children are returned expression first, with null slots skipped.
		if(getExpression() != null)
			result.add(getExpression());
		if(getType() != null)
			result.add(getType());
		
		return result;
		
	}
	
}
