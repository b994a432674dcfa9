/*
 * Wraps a block of statements as a node with one child, a statement list, and the setter keeps
 * that list's parent link pointing at this node. Unlike nodes whose children start null, the
 * no-argument constructor installs an empty list from JavaDSLNodeFactory. That is why deepClone
 * must write null explicitly when the source has no list. Clone, delete, removal, traversal, child
 * listing and the layered equality checks all go through that single slot.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

public class ASTBlockStatement extends mc.ast.ASTCNode implements ASTStatement, JavaDSLBaseInterface {

  /**
   * Starts as an empty list from the no-argument constructor; it is null only if null is passed in
   * or set, or after the child is removed.
   */
  protected ASTStatementList statements;

  /**
   * Supplies a fresh empty list so a new block can be filled without first creating a list.
   */
  protected ASTBlockStatement() {
    setStatements(JavaDSLNodeFactory.createASTStatementList());
  }

  protected ASTBlockStatement(ASTStatementList statements) {
    setStatements(statements);
  }

  public ASTStatementList getStatements() {
    return statements;
  }

  /**
   * Unlinks the old list before replacing it, then makes this node the new list's parent; null
   * leaves the block without a list.
   */
  public void setStatements(ASTStatementList statements) {
    // Einen alten Kindknoten lÃ¶schen und ersetzen
    if (this.statements != null) {
      this.statements.set_Parent(null);
    }
    this.statements = statements;
    // Neuen Kindknoten mit diesem Knoten als Vater anfÃ¼gen
    if (this.statements != null) {
      this.statements.set_Parent(this);
    }
  }

  /**
   * Visits this node, then the list, then ends.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.statements);
    visitor.endVisit(this);
  }

  protected ASTBlockStatement _construct() {
    return new ASTBlockStatement();
  }

	@Override
 	public ASTBlockStatement deepClone() {
    return deepClone(this._construct());
  }
  
  /**
   * The result from _construct already holds an empty list, so the else branch replaces it with
   * null to mirror a source without a list. Without it the clone would carry a list the source
   * lacks, and deepEquals between the two would return false.
   */
  public ASTBlockStatement deepClone(ASTBlockStatement result) {
		// clones attributes from superclasses
		super.deepClone(result);
		// clones all children
    if (this.statements!=null) {
      // The cloned list is attached with the setter, so its parent is the clone.
      result.setStatements(this.statements.deepClone());
    } else {
      result.setStatements(null);
    }
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
    // Identity test against the one child slot.
    if (getStatements() == child) {
      child.set_Parent(null);
      setStatements((ASTStatementList) null);
    }
  }

  @Override
  public void delete() {
    // The list is deleted first, then the associations, then the link to the parent.
    if (getStatements() != null) {
      getStatements().delete();
    }
		// delete all associations to and from this node and its children
		if(get_root()!=null){
			// Drops every link from and to this node in each association held by the root, when
			// both the root and its associations exist.
			java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
			if(assocs!=null){
				for(mc.ast.MCAssociation assoc : assocs){
					assoc.removeAllFrom(this);
					assoc.removeAllTo(this);
				}
			}
		}
		// remove this node from its parent 
		if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }

	public String getLanguageComponent(){
		// Returns the JavaDSL component name when none was set.
		if (languageComponent == null) {
			return "mc.javadsl.JavaDSL";
		}
		return languageComponent;
	}

	@Override
	public void visit(JavaDSLBaseVisitor v) {
		v.visit(this);
	}

  @Override
  public boolean equalAttributes(Object o) {
    // No attributes of its own, so any block matches here.
    if (o instanceof ASTBlockStatement) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTBlockStatement) {
      ASTBlockStatement comp = (ASTBlockStatement) o;
      if(!equalAttributes(comp))
        return false;
      // Comments must agree in number and pairwise in order.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      } else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      } else {
        return false;
      }
      
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTBlockStatement) {
      ASTBlockStatement comp = (ASTBlockStatement) o;
      if(!equalAttributes(comp))
        return false;
      // compare children
      if ((this.statements == null && comp.statements != null) || (this.statements != null && !this.statements.deepEquals(comp.statements))) {
        return false;
      }
      
      return true;
    }
    return false;
  }

  /**
   * There is only one child, so the order flag has no effect.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEquals(o);

  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTBlockStatement) {
      ASTBlockStatement comp = (ASTBlockStatement) o;
      if(!equalsWithComments(comp))
        return false;
      // compare children
      if ((this.statements == null && comp.statements != null) || (this.statements != null && !this.statements.deepEqualsWithComments(comp.statements))) {
        return false;
      }
      
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEqualsWithComments(o);

  }
	
	/**
	 * Zero or one entries: the list when present.
	 */
	public java.util.Collection<ASTNode> get_Children() {
		java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getStatements() != null) {
      result.add(getStatements());
    }
    return result;
  }
}
