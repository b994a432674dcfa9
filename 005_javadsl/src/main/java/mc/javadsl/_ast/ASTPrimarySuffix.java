package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * Leaf AST node with no attributes and no children. Two ASTPrimarySuffix nodes can differ only in
 * their comments.
 */
public class ASTPrimarySuffix extends mc.ast.ASTCNode implements ASTExpression, JavaDSLBaseInterface {

  protected ASTPrimarySuffix() {
  }
  
  
  /**
   * This node is the only one visited. There is nothing between visit and endVisit.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
      visitor.endVisit(this);
  }
  
  /**
   * Constructs object by calling the constructor. Must 
   * be overridden by subclasses to make deep cloning
   * possible.
   * 
   * @return A new object with the same runtime type
   */
  protected ASTPrimarySuffix _construct() {
    return new ASTPrimarySuffix();
  }
  
  @Override
  public mc.javadsl._ast.ASTPrimarySuffix deepClone()
  {
    // The empty instance comes from _construct, so a subclass that overrides it keeps its own
    // runtime type in the clone.
    return deepClone(_construct());
  }
  
  /**
   * Makes deep clone of this element.
   * 
   * @param result Deep clone of this element
   * @return result
   */
  public mc.javadsl._ast.ASTPrimarySuffix deepClone(mc.javadsl._ast.ASTPrimarySuffix result) {
    // Only base-class state is copied, because this class declares no fields.
    super.deepClone(result);
    
    
    return result;
  }
  
  /**
   * The node has no children, so the argument is always ignored.
   */
  @Override
  public void remove_Child(ASTNode child) {
  }

  /**
   * Deletes this element: removes it from all associations of the root
   * and from its parent.
   */
  @Override
  public void delete()
  {
    if (this.get_root() != null) {
      // This node is removed from every association of the root, both where it is the source and
      // where it is the target. A null root or null collection means there is nothing to clear.
      Collection<MCAssociation> associations = this.get_root().getAssociations();
      if (associations != null) {
        for (MCAssociation assoc : associations) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      // The parent is asked to drop this node only after the associations are cleared. A
      // parentless node is left untouched.
      this.get_Parent().remove_Child(this);
    }
  }
  
  /**
   * @return languageComponent, or "mc.javadsl.JavaDSL" if it is not set
   */
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    }
    else {
      return languageComponent;
    }
  }
  
  /**
   * Accepts visitor during traversal (cf. visitor pattern).
   * 
   * @param v
   *          The visitor implementation
   */
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * @param o Element to compare with this object
   * @return True if all attributes of the given element are
   * equal to this attributes
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTPrimarySuffix)) {
      return false;
    }
    // There are no attributes, so any ASTPrimarySuffix matches.
    return true;
  }
  
  /**
   * @param o Element to compare with this object
   * @return True if all comments and attributes are
   * the same
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTPrimarySuffix)) {
      return false;
    }
    mc.javadsl._ast.ASTPrimarySuffix comp = (mc.javadsl._ast.ASTPrimarySuffix) o;
    
    if (!equalAttributes(comp)) {
      return false;
    }
    // Comparing sizes first keeps both iterators in step, so two.next() cannot run out.
    // Pre-comments and post-comments are each compared in order.
    if (this.get_PreComments().size() != comp.get_PreComments().size()) {
      return false;
    }
    {
      Iterator<Comment> one = this.get_PreComments().iterator();
      Iterator<Comment> two = comp.get_PreComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    if (this.get_PostComments().size() != comp.get_PostComments().size()) {
      return false;
    }
    {
      Iterator<Comment> one = this.get_PostComments().iterator();
      Iterator<Comment> two = comp.get_PostComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * @param other Element to compare with this object
   * @return True if all sub-elements recursively contain the
   * same values for all attributes
   */
  @Override
  public boolean deepEquals(Object other) {
    if (!(other instanceof ASTPrimarySuffix)) {
      return false;
    }
    // With no attributes or children, deep equality reduces to the type check.
    return true;
  }
  
  /**
   * @param other Element to compare with this object
   * @param forceSameOrder Not used; the result is that of deepEquals(other)
   * @return True if all sub-elements recursively contain the
   * same values for all attributes
   */
  @Override
  public boolean deepEquals(Object other, boolean forceSameOrder) {
    return deepEquals(other);
  }
  
  /**
   * @param o Element to compare with this object
   * @return True if all sub-elements recursively contain the
   * same values for all attributes and comments
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTPrimarySuffix)) {
      return false;
    }
    mc.javadsl._ast.ASTPrimarySuffix comp = (mc.javadsl._ast.ASTPrimarySuffix) o;
    
    // With no children, the deep comparison with comments reduces to equalsWithComments.
    if (!equalsWithComments(comp)) {
      return false;
    }
    return true;
  }
  
  /**
   * @param other Element to compare with this object
   * @param forceSameOrder Not used; the result is that of deepEqualsWithComments(other)
   * @return True if all sub-elements recursively contain the
   * same values for all attributes and comments
   */
  @Override
  public boolean deepEqualsWithComments(Object other, boolean forceSameOrder) {
    return deepEqualsWithComments(other);
  }

  /**
   * Gives the children of this node.
   * @return Collection of the children
   */
  public Collection<ASTNode> get_Children() {
    // A fresh, always empty list is returned. Callers may modify it without affecting the node.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    return result;
  }

}
