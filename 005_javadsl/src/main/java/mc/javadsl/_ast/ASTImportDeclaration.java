/*
 * Holds one import declaration as a leaf node of the JavaDSL syntax tree: two flags and a list of
 * name parts, with no child nodes. Copying, equality and deletion all work off these three values.
 * deepClone copies them into a fresh instance, and equalAttributes compares them. The deep and
 * comment-aware comparisons add only the pre- and post-comment lists, since there is nothing below
 * this node to recurse into.
 */
package mc.javadsl._ast;

public class ASTImportDeclaration extends mc.ast.ASTCNode implements mc.javadsl._tool.JavaDSLBaseInterface  {

	

		/**
		 * Compared and cloned by value, and false by default when the no-argument constructor is
		 * used.
		 */
		protected boolean isOnDemand;

		protected boolean isStatic;
	
	 	/**
	 	 * Holds the very list passed to setName or the constructor, so later changes the caller
	 	 * makes to that list show in this node; may be null.
	 	 */
	 	protected java.util.List<java.lang.String> name;
	 	

	 
	protected ASTImportDeclaration (){}
	
	/**
	 * Goes through the setters, so the name list is stored without being copied.
	 */
	protected ASTImportDeclaration (boolean isOnDemand, boolean isStatic, java.util.List<java.lang.String> name )
 	{
	 	 
		setIsOnDemand(isOnDemand);
		 
		setIsStatic(isStatic);
		 
		setName(name);
		 
	}

	
	/**
	 * return name isOnDemand
	 */
	public boolean isIsOnDemand() {
		return this.isOnDemand;
	}
	
	/**
	 * set isOnDemand
	 */
	public void setIsOnDemand(boolean isOnDemand) {
		this.isOnDemand = isOnDemand ;
	}
	
	/**
	 * return name isStatic
	 */
	public boolean isIsStatic() {
		return this.isStatic;
	}
	
	/**
	 * set isStatic
	 */
	public void setIsStatic(boolean isStatic) {
		this.isStatic = isStatic ;
	}
	
	/**
	 * return name name
	 */
	public java.util.List<java.lang.String> getName() {
		return this.name;
	}
	
	/**
	 * set name
	 */
	public void setName(java.util.List<java.lang.String> name) {
		this.name = name ;
	}
	
	/**
	 * The standard AST traverse method implementation.
	 */
	public void traverse(mc.ast.IVisitor visitor){
		// Visits only this node between visit and endVisit, because there are no children to walk.
		visitor.visit(this);
	
		visitor.endVisit(this);
	}
	
	protected ASTImportDeclaration _construct() {
		return new ASTImportDeclaration();
	}
	
	/**
	 * Deep clones the object.
	 * @return result The cloned object.
	 */
	public ASTImportDeclaration deepClone() {
		// _construct supplies the empty target that deepClone(result) then fills, so a subclass
		// overriding _construct gets its own type back.
		return deepClone(_construct());
	}
	
	/**
	 * Deep clones the object.
	 * @param result The clone.
	 * @return result The clone.
	 */
	public ASTImportDeclaration deepClone(ASTImportDeclaration result) {
		super.deepClone(result);
		
		result.isOnDemand = this.isOnDemand;
		
		result.isStatic = this.isStatic;
		
		// The clone gets its own ArrayList holding the same strings, so adding or removing parts
		// in one node leaves the other alone; a null list stays null in the clone.
		if(this.name != null) 
		result.name = new java.util.ArrayList<java.lang.String>(this.name);

		return result;
	}
	
	
	/**
	 * Removes a child from the object. This node has no children.
	 */
	public void remove_Child(mc.ast.ASTNode child) {
		
	}
	
	public void delete() {
		// delete all associations where this (or subclass) is a participant.
			if (get_root() != null) {
				// Strips this node from every association the root holds before detaching it from
				// its parent, so no association keeps pointing at a deleted node.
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
		if(o instanceof ASTImportDeclaration){
			ASTImportDeclaration comp = (ASTImportDeclaration) o;
			
			if(isOnDemand != comp.isOnDemand) return false;
			
			if(isStatic != comp.isStatic) return false;
			
			// A null name list equals only a null list; otherwise List.equals compares element by
			// element in order, so [a, b] and [b, a] differ.
			if(name == null && comp.name != null || name != null && !name.equals(comp.name)) return false;
			
			return true;
		}
		return false;
	}
	
	public boolean equalsWithComments(Object o) {
		if(o instanceof ASTImportDeclaration){
			ASTImportDeclaration comp = (ASTImportDeclaration) o;
			
			if(!equalAttributes(comp)) return false;
			
 			// Comment lists must match in size and then pairwise in order; checking the size first
 			// keeps the second iterator from running out.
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
		if(o instanceof ASTImportDeclaration){
			ASTImportDeclaration comp = (ASTImportDeclaration) o;
			
			// With no children, deep equality reduces to the attribute check.
			if(!equalAttributes(comp)) return false;
			
			
 			return true;
		}
		return false;
	}
	
	public boolean deepEquals(Object o, boolean forceSameOrder) {
		return deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o){
		if(o instanceof ASTImportDeclaration){
			ASTImportDeclaration comp = (ASTImportDeclaration) o;
			
			if(!equalsWithComments(comp)) return false;
			
			
 			return true;
		}
		return false;
	}
	
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}

	public java.util.Collection<mc.ast.ASTNode> get_Children() {
		// Always a new empty list, as this node has no children.
		java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
		
		
		return result;
		
	}
	
}
