/*
 * AST node for an annotation member value that has no attributes and no children, a leaf
 * ASTExpression. Traversal only visits and ends the node, and cloning copies only what the
 * superclass deepClone copies. Any two instances are deeply equal, so only comments can make them
 * differ.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

public class ASTAnnotationMemberValue extends ASTCNode
    implements ASTExpression, JavaDSLBaseInterface {
  
  protected ASTAnnotationMemberValue() {
  }
  
  /**
   * There are no children, so the visitor sees visit and endVisit with nothing between them.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }
  
  protected ASTAnnotationMemberValue _construct() {
    return new ASTAnnotationMemberValue();
  }
  
  public ASTAnnotationMemberValue deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Only superclass state is copied, since this class adds no fields.
   */
  public ASTAnnotationMemberValue deepClone(ASTAnnotationMemberValue result) {
    super.deepClone(result);
    return result;
  }
  
  /**
   * The node has no children, so nothing is removed.
   */
  public void remove_Child(ASTNode child) {
  }
  
  /**
   * Associations from or to this node are cleared before it removes itself from its parent.
   */
  public void delete() {
    if (get_root() != null) {
      Collection<MCAssociation> assocs = get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
    
  }
  
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    }
    return languageComponent;
  }
  
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAnnotationMemberValue) {
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAnnotationMemberValue) {
      ASTAnnotationMemberValue comp = (ASTAnnotationMemberValue) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }
  
  /**
   * With no attributes or children, any instance of this class is deeply equal to any other,
   * whatever their comments.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAnnotationMemberValue) {
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  /**
   * The deep comparison reduces to the comment comparison, since there is no child to descend
   * into.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAnnotationMemberValue) {
      ASTAnnotationMemberValue comp = (ASTAnnotationMemberValue) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Always returns an empty, newly built list.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    return result;
  }
}
