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
 * AST node with no attributes and no children. Under the comparison methods below, any two
 * ASTPrimary nodes are equal, and only their comments can tell them apart.
 */
public class ASTPrimary extends mc.ast.ASTCNode implements ASTExpression, JavaDSLBaseInterface {

  protected ASTPrimary() {
  }
  
  
  /**
   * Visits this node only. No children are visited between visit and endVisit.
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
  protected ASTPrimary _construct() {
    return new ASTPrimary();
  }
  
  @Override
  public mc.javadsl._ast.ASTPrimary deepClone()
  {
    // _construct supplies an empty instance of the runtime type, so a subclass that overrides it
    // gets a clone of its own type.
    return deepClone(_construct());
  }
  
  /**
   * Makes deep clone of this element.
   * 
   * @param result Deep clone of this element
   * @return result
   */
  public mc.javadsl._ast.ASTPrimary deepClone(mc.javadsl._ast.ASTPrimary result) {
    // Copies the state held by the base class. This class adds no fields, so nothing more is
    // copied.
    super.deepClone(result);
    
    
    return result;
  }
  
  /**
   * The node has no children, so the argument is ignored and nothing changes.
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
      // Associations of the root may reference this node as source or as target. Both directions
      // are cleared so that no association still points at the deleted node. A missing root or a
      // null association collection skips this step.
      Collection<MCAssociation> associations = this.get_root().getAssociations();
      if (associations != null) {
        for (MCAssociation assoc : associations) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      // Detaching from the parent comes last. A node without a parent is left as it is.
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
    if (!(o instanceof ASTPrimary)) {
      return false;
    }
    // There are no attributes to compare, so the type check alone decides.
    return true;
  }
  
  /**
   * @param o Element to compare with this object
   * @return True if all comments and attributes are
   * the same
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTPrimary)) {
      return false;
    }
    mc.javadsl._ast.ASTPrimary comp = (mc.javadsl._ast.ASTPrimary) o;
    
    if (!equalAttributes(comp)) {
      return false;
    }
    // Sizes are checked first, so the paired iterators stay in step and two.next() never runs past
    // the end. Comments must match in order under Comment.equals.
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
    if (!(other instanceof ASTPrimary)) {
      return false;
    }
    // There are no attributes or children, so deep equality is the type check alone.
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
    if (!(o instanceof mc.javadsl._ast.ASTPrimary)) {
      return false;
    }
    mc.javadsl._ast.ASTPrimary comp = (mc.javadsl._ast.ASTPrimary) o;
    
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
    // A new list is built on every call, so changing it does not change the node.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    return result;
  }

}
