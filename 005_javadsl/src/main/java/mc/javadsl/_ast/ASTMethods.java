/*
 * Holds one method-declaration list as the sole child of an AST node and keeps that list's parent
 * link pointing back at this node. Every constructor assignment, clone and removal goes through
 * setMethodDeclaration, so the link changes in one place. The traversal, deep-clone, equality and
 * deletion methods all just recurse into that one child. This node has no attributes of its own,
 * so its comparisons differ only in whether comments and the child are included.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * Node wrapping one method declaration list as its only child.
 */
public class ASTMethods extends mc.ast.ASTCNode implements mc.javadsl._tool.JavaDSLBaseInterface {

  protected  mc.javadsl._ast.ASTMethodDeclarationList methodDeclaration;
  
  /**
   * The default instance starts with an empty list rather than null.
   */
  protected ASTMethods ()
  {
    this.setMethodDeclaration(JavaDSLNodeFactory.createASTMethodDeclarationList());
  }
  
  protected ASTMethods (mc.javadsl._ast.ASTMethodDeclarationList _methodDeclaration)
  {
    this.setMethodDeclaration(_methodDeclaration);
  }
  
  /**
   * gets the value of methodDeclaration
   * @return methodDeclaration
   */
  public mc.javadsl._ast.ASTMethodDeclarationList getMethodDeclaration() {
    return this.methodDeclaration;
  }
  
  /**
   * sets the value of methodDeclaration
   * @param _methodDeclaration the new value of methodDeclaration
   */
  public void setMethodDeclaration(mc.javadsl._ast.ASTMethodDeclarationList _methodDeclaration) {
    // Detaching the old list first leaves it with no stale parent pointing at a node that no
    // longer holds it.
    if (this.methodDeclaration != null) {
      this.methodDeclaration.set_Parent(null);
    }
    this.methodDeclaration = _methodDeclaration;
    if(this.methodDeclaration != null) {
      this.methodDeclaration.set_Parent(this);
    }
  }
  
  
  /**
   * The visitor sees this node, then the whole list subtree, then the closing call, in that order.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(methodDeclaration);
    visitor.endVisit(this);
  }
  
  /**
   * Subclasses can override this so deepClone returns their own type.
   */
  protected ASTMethods _construct() {
    return new ASTMethods ();
  }
  public ASTMethods deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * The result starts with the fresh empty list from the constructor, so cloning a node whose list
   * is null still yields an empty list, not null.
   */
  public ASTMethods deepClone(ASTMethods result) {
    super.deepClone(result);
    
    if (methodDeclaration != null) {
    result.setMethodDeclaration(methodDeclaration.deepClone());
    }  
    
    return result;
  }
  
  public void remove_Child(mc.ast.ASTNode child) {
    // The comparison is by identity, so an equal but distinct list is left in place.
    if (getMethodDeclaration() == child) {
      child.set_Parent(null);
      setMethodDeclaration((mc.javadsl._ast.ASTMethodDeclarationList) null);
    }
  }
  
  /**
   * Children are deleted first, then associations in both directions are dropped, and only then is
   * this node unhooked from its parent.
   */
  public void delete() {
    if (getMethodDeclaration() != null) {
      getMethodDeclaration().delete();
    }
    if (this.get_root() != null) {
      Collection<mc.ast.MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (mc.ast.MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    }
  }
  
  public String getLanguageComponent(){
    if (this.languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    } else {
      return this.languageComponent;
    }
  }
  
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * There are no attributes to compare, so any ASTMethods matches.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMethods) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMethods) {
      ASTMethods comp = (ASTMethods) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Checking sizes first keeps two.next() from running past its end; comments must match
      // pairwise in order.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) return false;
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) return false;
        }
      }
      else {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o) {
    if (o instanceof ASTMethods) {
      ASTMethods comp = (ASTMethods) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Both null counts as equal; a null here against a present list on the other side does not.
      if ((this.methodDeclaration == null && comp.methodDeclaration != null) || (this.methodDeclaration != null && !this.methodDeclaration.deepEquals(comp.methodDeclaration)))
        return false;
      return true;
    }
    return false;
  }
  
  /**
   * The flag is ignored, because the comparison is fully delegated to the one-argument form.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTMethods) {
      ASTMethods comp = (ASTMethods) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.methodDeclaration == null && comp.methodDeclaration != null) || (this.methodDeclaration != null && !this.methodDeclaration.deepEqualsWithComments(comp.methodDeclaration)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * The result holds zero or one element.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getMethodDeclaration() != null) {
      result.add(getMethodDeclaration());
    }
    return result;
  }
  
}
