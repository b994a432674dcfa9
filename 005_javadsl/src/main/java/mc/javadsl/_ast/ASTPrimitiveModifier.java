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
 * Leaf AST node holding a single int modifier and no children.
 */
public class ASTPrimitiveModifier extends mc.ast.ASTCNode implements ASTModifier, JavaDSLBaseInterface {

  /**
   * The value is stored as given. No range or combination of values is checked here.
   */
  protected int modifier;
  
  protected ASTPrimitiveModifier() {
  }
  
  protected ASTPrimitiveModifier(
        int modifier
        ) {
    // The constructor goes through the setter, so a subclass override of setModifier also applies
    // at construction.
    this.setModifier(modifier);
  }
  
  public int getModifier() {
    return modifier;
  }

  public void setModifier(int modifier) {
    this.modifier = modifier;
  }
  
  
  
  
  
  /**
   * There are no children, so only this node is visited.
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
  protected ASTPrimitiveModifier _construct() {
    // A no-argument instance is created, so modifier starts at 0 until deepClone overwrites it.
    return new ASTPrimitiveModifier();
  }
  
  @Override
  public mc.javadsl._ast.ASTPrimitiveModifier deepClone()
  {
    return deepClone(_construct());
  }
  
  /**
   * Makes deep clone of this element.
   * 
   * @param result Deep clone of this element
   * @return result
   */
  public mc.javadsl._ast.ASTPrimitiveModifier deepClone(mc.javadsl._ast.ASTPrimitiveModifier result) {
    super.deepClone(result);
    
    // The int is copied by value, so changing the clone's modifier leaves the original unchanged.
    result.modifier = this.modifier;
    
    
    return result;
  }
  
  /**
   * The node has no children to remove, so the argument is ignored.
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
      // This node is cleared from every root association in both directions. If either the root or
      // its association collection is null, this step is skipped.
      Collection<MCAssociation> associations = this.get_root().getAssociations();
      if (associations != null) {
        for (MCAssociation assoc : associations) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      // The node detaches from its parent last. Without a parent nothing more happens.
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
    if (!(o instanceof ASTPrimitiveModifier)) {
      return false;
    }
    ASTPrimitiveModifier comp = (ASTPrimitiveModifier) o;
    
    {
      // Attribute equality requires the exact same int value, so 1 and 2 differ.
      if (!(this.modifier == comp.modifier)) {
          return false;
      }
    }
    
    return true;
  }
  
  /**
   * @param o Element to compare with this object
   * @return True if all comments and attributes are
   * the same
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTPrimitiveModifier)) {
      return false;
    }
    mc.javadsl._ast.ASTPrimitiveModifier comp = (mc.javadsl._ast.ASTPrimitiveModifier) o;
    
    if (!equalAttributes(comp)) {
      return false;
    }
    // Sizes are checked before iterating, so the second iterator never runs out. Comments are
    // compared pairwise in order.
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
   * @param o Element to compare with this object
   * @return True if all sub-elements recursively contain the
   * same values for all attributes
   */
  @Override
  public boolean deepEquals(Object o) {
    if (!(o instanceof ASTPrimitiveModifier)) {
      return false;
    }
    ASTPrimitiveModifier comp = (ASTPrimitiveModifier) o;
    // This is a leaf node, so deep equality is the same as attribute equality.
    if (!equalAttributes(comp)) {
      return false;
    }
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
    if (!(o instanceof mc.javadsl._ast.ASTPrimitiveModifier)) {
      return false;
    }
    mc.javadsl._ast.ASTPrimitiveModifier comp = (mc.javadsl._ast.ASTPrimitiveModifier) o;
    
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
    // A new empty list is returned on each call. It reflects no state of the node.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    return result;
  }

}
