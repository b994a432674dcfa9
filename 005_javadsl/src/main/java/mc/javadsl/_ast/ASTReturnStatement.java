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
 * AST node for a return statement. Its only child is an optional expression.
 */
public class ASTReturnStatement extends mc.ast.ASTCNode implements ASTStatement, JavaDSLBaseInterface {

  /**
   * When non-null, this expression's parent is this node. setExpression maintains that link.
   */
  protected ASTExpression expression;
  
  protected ASTReturnStatement() {
  }
  
  protected ASTReturnStatement(
        ASTExpression expression
        ) {
    this.setExpression(expression);
  }
  
  public ASTExpression getExpression() {
    return expression;
  }

  public void setExpression(ASTExpression expression) {
    // The old expression's parent link is released first, so a replaced expression no longer
    // reports this node as its parent.
    if (this.expression != null) {
      this.expression.set_Parent(null);
    }
    
    this.expression = expression;
    
    // The new expression takes this node as its parent. Passing null simply empties the slot.
    if (this.expression != null) {
        this.expression.set_Parent(this);  
    }
  }
  
  
  
  
  
  
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
      // The expression is visited between this node's visit and endVisit, so visitors see the
      // child inside the parent's span. It is passed even when null.
      visitor.startVisit(expression);
      visitor.endVisit(this);
  }
  
  /**
   * Constructs object by calling the constructor. Must 
   * be overridden by subclasses to make deep cloning
   * possible.
   * 
   * @return A new object with the same runtime type
   */
  protected ASTReturnStatement _construct() {
    return new ASTReturnStatement();
  }
  
  @Override
  public mc.javadsl._ast.ASTReturnStatement deepClone()
  {
    return deepClone(_construct());
  }
  
  /**
   * Makes deep clone of this element.
   * 
   * @param result Deep clone of this element
   * @return result
   */
  public mc.javadsl._ast.ASTReturnStatement deepClone(mc.javadsl._ast.ASTReturnStatement result) {
    super.deepClone(result);
    
    if (this.expression != null) {
        // setExpression is used here, not a field write, so the cloned expression gets the clone
        // as its parent, not the original.
        result.setExpression((ASTExpression) this.expression.deepClone());
    }
    
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
    // The check uses identity, so only the exact object held is removed. An equal but distinct
    // node is ignored.
    if (this.getExpression() == child) {
      child.set_Parent(null);
      this.setExpression((ASTExpression) null);
    }
  }

  /**
   * Deletes the expression first, then removes this element from all
   * associations of the root and from its parent.
   */
  @Override
  public void delete()
  {
    // The child is deleted first, so its associations are cleared while it is still attached. A
    // child of the node classes shown calls back remove_Child here, which leaves expression null
    // before this node detaches itself.
    if (this.getExpression() != null) {
      this.getExpression().delete();
    }
    if (this.get_root() != null) {
      // Then this node is removed from every root association, as source and as target. A null
      // root or collection skips this step.
      Collection<MCAssociation> associations = this.get_root().getAssociations();
      if (associations != null) {
        for (MCAssociation assoc : associations) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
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
    if (!(o instanceof ASTReturnStatement)) {
      return false;
    }
    // The expression is a child, not an attribute, so it is compared only by the deep methods.
    return true;
  }
  
  /**
   * @param o Element to compare with this object
   * @return True if all comments and attributes are
   * the same
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTReturnStatement)) {
      return false;
    }
    mc.javadsl._ast.ASTReturnStatement comp = (mc.javadsl._ast.ASTReturnStatement) o;
    
    if (!equalAttributes(comp)) {
      return false;
    }
    // Comparing sizes first keeps the iterators in step, so two.next() never runs out. Comments
    // match pairwise in order.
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
    if (!(o instanceof ASTReturnStatement)) {
      return false;
    }
    ASTReturnStatement comp = (ASTReturnStatement) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    {
      // Null on this side matches only null on the other. A non-null expression is compared with
      // deepEquals, which returns false for null in the node classes shown.
      if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEquals(comp.expression))) {
          return false;
      }
        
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
    if (!(o instanceof mc.javadsl._ast.ASTReturnStatement)) {
      return false;
    }
    mc.javadsl._ast.ASTReturnStatement comp = (mc.javadsl._ast.ASTReturnStatement) o;
    
    if (!equalsWithComments(comp)) {
      return false;
    }
    {
      // The same null rule as in deepEquals applies, but here the expression's comments must also
      // match, recursively.
      if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression))) {
          return false;
      }
        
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
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    // Only an expression that is present is listed. A return without one has an empty child list.
    if (this.getExpression() != null) {
      result.add(this.getExpression());
    }
    return result;
  }

}
