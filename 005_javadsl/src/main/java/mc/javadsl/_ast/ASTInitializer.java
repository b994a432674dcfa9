/*
 * Represents an initializer expression node in the JavaDSL tree that carries no attributes and no
 * children. Any two such nodes are equal under equalAttributes and deepEquals. Only the
 * comment-aware comparisons can tell them apart, by their pre- and post-comment lists.
 */
package mc.javadsl._ast;

public class ASTInitializer extends mc.ast.ASTCNode implements ASTExpression, mc.javadsl._tool.JavaDSLBaseInterface  {

	 
	protected ASTInitializer (){}

	
	/**
	 * The standard AST traverse method implementation.
	 */
	public void traverse(mc.ast.IVisitor visitor){
		// With nothing to descend into, traversal is just visit and then endVisit on this node.
		visitor.visit(this);
	
		visitor.endVisit(this);
	}
	
	protected ASTInitializer _construct() {
		return new ASTInitializer();
	}
	
	/**
	 * Deep clones the object.
	 * @return result The cloned object.
	 */
	public ASTInitializer deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Deep clones the object.
	 * @param result The clone.
	 * @return result The clone.
	 */
	public ASTInitializer deepClone(ASTInitializer result) {
		// Only the base-class state is copied, since this class adds no fields.
		super.deepClone(result);

		return result;
	}
	
	
	/**
	 * Removes a child from the object. This node has no children.
	 */
	public void remove_Child(mc.ast.ASTNode child) {
		
	}
	
	/**
	 * Has no children to delete, so it only clears associations held by the root and then asks its
	 * parent to drop it.
	 */
	public void delete() {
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
		if(o instanceof ASTInitializer){
			// Any ASTInitializer matches, as there are no attributes; any other object, including
			// null, gives false.
			return true;
		}
		return false;
	}
	
	public boolean equalsWithComments(Object o) {
		if(o instanceof ASTInitializer){
			ASTInitializer comp = (ASTInitializer) o;
			
			if(!equalAttributes(comp)) return false;
			
 			// Pre-comments must match in count and then one by one in order, and the same holds
 			// for post-comments below.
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
		if(o instanceof ASTInitializer){
			return true;
		}
		return false;
	}
	
	public boolean deepEquals(Object o, boolean forceSameOrder) {
		return deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o){
		if(o instanceof ASTInitializer){
			ASTInitializer comp = (ASTInitializer) o;
			
			// With no children, the deep comment-aware check is just the comment comparison.
			if(!equalsWithComments(comp)) return false;
			
			
 			return true;
		}
		return false;
	}
	
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}

	public java.util.Collection<mc.ast.ASTNode> get_Children() {
		// A fresh empty list on every call.
		java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
		
		
		return result;
		
	}
	
}
