package mc.javadsl._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for a name held as a list of String parts. It has no child nodes.
 */
public class ASTQualifiedName extends mc.types._ast.ASTQualifiedName implements ASTExpression, JavaDSLBaseInterface {

  /**
   * Held by reference. setParts keeps the caller's list and getParts returns it, so outside
   * changes to that list change this node.
   */
  protected List<String> parts;
  
  protected ASTQualifiedName() {
  }
  
  protected ASTQualifiedName(
        List<String> parts
        ) {
    // The parts are assigned through setParts, so an override of the setter also applies here.
    this.setParts(parts);
  }
  
  @Override
  public List<String> getParts() {
    return parts;
  }

  public void setParts(List<String> parts) {
    this.parts = parts;
  }
  
  
  
  
  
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
  @Override
  protected ASTQualifiedName _construct() {
    // This overrides the superclass factory, so cloning yields this subclass and not the one in
    // mc.types.
    return new ASTQualifiedName();
  }
  
  @Override
  public mc.javadsl._ast.ASTQualifiedName deepClone()
  {
    return deepClone(_construct());
  }
  
  /**
   * Makes deep clone of this element.
   * 
   * @param result Deep clone of this element
   * @return result
   */
  public mc.javadsl._ast.ASTQualifiedName deepClone(mc.javadsl._ast.ASTQualifiedName result) {
    super.deepClone(result);
    
    if (this.parts != null) {
        // The parts are copied into a new ArrayList so that clone and original do not share one
        // list. The String elements are immutable, so sharing them lets neither node alter the
        // other. If parts is null, the clone keeps the null left by the no-argument constructor.
        result.parts = new ArrayList<String>(this.parts);
    }
    
    return result;
  }
  
  /**
   * The parts are Strings, not nodes, so there is no child to remove and the argument is ignored.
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
      // Both directions of every root association are cleared for this node. A null root or
      // association collection skips this step.
      Collection<MCAssociation> associations = this.get_root().getAssociations();
      if (associations != null) {
        for (MCAssociation assoc : associations) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      // The node detaches from its parent after the associations. A node without a parent stays as
      // it is.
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
    if (!(o instanceof ASTQualifiedName)) {
      return false;
    }
    ASTQualifiedName comp = (ASTQualifiedName) o;
    {
      // Both null counts as equal, while null on only one side gives false, because List.equals
      // returns false for null. Order matters: ["a","b"] and ["b","a"] differ.
      if (!((this.parts == null && comp.parts == null) ||
            (this.parts != null && this.parts.equals(comp.parts)))) {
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
    if (!(o instanceof mc.javadsl._ast.ASTQualifiedName)) {
      return false;
    }
    mc.javadsl._ast.ASTQualifiedName comp = (mc.javadsl._ast.ASTQualifiedName) o;
    
    if (!equalAttributes(comp)) {
      return false;
    }
    // Sizes are compared first, so the paired iterators stay aligned. Comments must match in
    // order.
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
    if (!(o instanceof ASTQualifiedName)) {
      return false;
    }
    ASTQualifiedName comp = (ASTQualifiedName) o;
    // The node has no child nodes, so deep equality is attribute equality.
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
    if (!(o instanceof mc.javadsl._ast.ASTQualifiedName)) {
      return false;
    }
    mc.javadsl._ast.ASTQualifiedName comp = (mc.javadsl._ast.ASTQualifiedName) o;
    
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
    // The list is always empty, because parts are Strings, not AST nodes. A new list is built per
    // call.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    return result;
  }

}
