/*
 * AST node for an annotation member value written as an array initializer, with one child
 * ASTExpressionList holding the element expressions. As an ASTExpression, it can stand where an
 * annotation value expression is accepted. The setter keeps the list's parent link in step;
 * traverse and get_Children expose the list, and deepClone copies it recursively. delete removes
 * the list, the node's associations and the node itself from the tree. The node has no attributes
 * of its own, so only comments and the list decide equality.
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

public class ASTAnnotationMemberArrayInitializer extends ASTCNode
    implements ASTExpression, JavaDSLBaseInterface {
  
  protected ASTExpressionList initializers;
  
  /**
   * The default constructor starts with an empty list rather than null, so a fresh node already
   * has a child.
   */
  protected ASTAnnotationMemberArrayInitializer() {
    setInitializers(JavaDSLNodeFactory.createASTExpressionList());
  }
  
  protected ASTAnnotationMemberArrayInitializer(ASTExpressionList initializers) {
    setInitializers(initializers);
  }
  
  public ASTExpressionList getInitializers() {
    return initializers;
  }
  
  /**
   * The old list is detached before the new one is attached, so a replaced list no longer names
   * this node as parent. null is accepted and leaves the node without a child.
   */
  public void setInitializers(ASTExpressionList initializers) {
    if (this.initializers != null) {
      this.initializers.set_Parent(null);
    }
    this.initializers = initializers;
    if (this.initializers != null) {
      this.initializers.set_Parent(this);
    }
  }
  
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(initializers);
    visitor.endVisit(this);
  }
  
  protected ASTAnnotationMemberArrayInitializer _construct() {
    return new ASTAnnotationMemberArrayInitializer();
  }
  
  public ASTAnnotationMemberArrayInitializer deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Fills a node built by _construct: the cloned list replaces its empty default list, and a null
   * list is copied as null.
   */
  public ASTAnnotationMemberArrayInitializer deepClone(
      ASTAnnotationMemberArrayInitializer result) {
    super.deepClone(result);
    if (initializers != null) {
      result.setInitializers(initializers.deepClone());
    } else {
      result.setInitializers(null);
    }
    return result;
  }
  
  /**
   * Only the initializers list is recognised as a child; any other node is ignored.
   */
  public void remove_Child(ASTNode child) {
    if (getInitializers() == child) {
      child.set_Parent(null);
      setInitializers(null);
      return;
    }
  }
  
  /**
   * Children are deleted first, then associations from or to this node are cleared, and last the
   * node removes itself from its parent.
   */
  public void delete() {
    if (getInitializers() != null) {
      getInitializers().delete();
    }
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
  
  /**
   * There are no scalar attributes, so any two instances match here, and only comments or the
   * child list can tell them apart.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAnnotationMemberArrayInitializer) {
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAnnotationMemberArrayInitializer) {
      ASTAnnotationMemberArrayInitializer comp = (ASTAnnotationMemberArrayInitializer) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Comment lists must have the same length and pairwise equal comments in the same order.
      // Sizes 2 and 3, for example, fail at once without comparing contents.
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
  
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAnnotationMemberArrayInitializer) {
      ASTAnnotationMemberArrayInitializer comp = (ASTAnnotationMemberArrayInitializer) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Both lists null counts as equal, and a null list here against a non-null one is unequal.
      // Otherwise the lists are compared with deepEquals.
      if ((this.initializers == null && comp.initializers != null) ||
          (this.initializers != null && !this.initializers
              .deepEquals(comp.initializers))) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }
  
  /**
   * The ordering flag is ignored; the result is the same as deepEquals(Object).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAnnotationMemberArrayInitializer) {
      ASTAnnotationMemberArrayInitializer comp = (ASTAnnotationMemberArrayInitializer) o;
      // Comments on this node are checked first; then the list is compared including the comments
      // inside it.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.initializers == null && comp.initializers != null) ||
          (this.initializers != null && !this.initializers
              .deepEqualsWithComments(comp.initializers))) {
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
   * Returns a newly built list holding the initializers list if set, so callers can change the
   * result without touching the node.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (getInitializers() != null) {
      result.add(getInitializers());
    }
    return result;
  }
}
