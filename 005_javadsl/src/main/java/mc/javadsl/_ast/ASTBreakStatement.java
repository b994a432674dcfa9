/*
 * Models a break as a leaf node whose only data is an optional label string, so there is nothing
 * to attach, traverse, clone recursively or delete below it. Equality rests entirely on the label:
 * deepEquals gives the same answer as equalAttributes, and only the comment-aware variants also
 * compare pre- and post-comments.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for a break statement. label is null when no label is given.
 */
public class ASTBreakStatement extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTStatement,mc.javadsl._tool.JavaDSLBaseInterface {

  /**
   * Plain string, not a child node. It has no parent link, get_Children does not list it, and
   * remove_Child cannot clear it.
   */
  protected  String label;
  
  protected ASTBreakStatement ()
  {
  }
  
  protected ASTBreakStatement (String _label)
  {
    this.setLabel(_label);
  }
  
  /**
   * gets the value of label
   * @return label
   */
  public String getLabel() {
    return this.label;
  }
  
  /**
   * sets the value of label
   * @param _label the new value of label
   */
  public void setLabel(String _label) {
    this.label = _label;
  }
  
  
  /**
   * Leaf node: the visitor gets visit and endVisit with nothing in between.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }
  
  protected ASTBreakStatement _construct() {
    return new ASTBreakStatement ();
  }
  public ASTBreakStatement deepClone() {
    return deepClone(_construct());
  }
  
  public ASTBreakStatement deepClone(ASTBreakStatement result) {
    super.deepClone(result);
    
    // Copied by reference. String is immutable, so the clone and the original can share it.
    result.label = label;
    
    return result;
  }
  
  /**
   * Empty because this node owns no child nodes.
   */
  public void remove_Child(mc.ast.ASTNode child) {
  }
  
  /**
   * No subtree to delete here; only the association entries for this node and its link from the
   * parent are cleared.
   */
  public void delete() {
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
  
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTBreakStatement) {
      ASTBreakStatement comp = (ASTBreakStatement) o;
      // Null-safe check. null against null is equal, "outer" against "outer" is equal, and null
      // against "outer" differs in either order, since String.equals(null) is false.
      if ((this.label == null && comp.label != null) || (this.label != null && !this.label.equals(comp.label))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTBreakStatement) {
      ASTBreakStatement comp = (ASTBreakStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // After the label, pre- and post-comments must agree in count and then pairwise in order.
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
    if (o instanceof ASTBreakStatement) {
      ASTBreakStatement comp = (ASTBreakStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTBreakStatement) {
      ASTBreakStatement comp = (ASTBreakStatement) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * forceSameOrder is ignored; the call delegates to the single-argument form.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Always returns a new, empty list, because the label is not a node.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    return result;
  }
  
}
