/*
 * Wraps a single child expression and is itself an ASTExpression, so it can nest inside other
 * expressions. setExpression keeps the child's parent link pointing here, and the constructor,
 * cloning and removal all go through it. The class has no plain attributes of its own, so equality
 * depends only on comments and on the wrapped child.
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

/**
 * AST node with children.
 */
public  class ASTParenthesizedExpression extends ASTCNode implements ASTExpression, JavaDSLBaseInterface{
  /**
   * The only child. It is null after the no-argument constructor or after remove_Child.
   */
  protected ASTExpression expression;

  /**
   * Leaves the child null; _construct relies on this to hand deepClone an empty shell.
   */
  protected ASTParenthesizedExpression(){

  }
  protected ASTParenthesizedExpression( ASTExpression expression){
    this.setExpression(expression);
  }

  public ASTExpression getExpression(){
    return this.expression;
  }

  public void setExpression( ASTExpression expression){
    // Detaches the old child before adopting the new one, so a replaced expression no longer names
    // this node as parent. Passing null only detaches.
    if(this.expression != null){
      this.expression.set_Parent(null);
    }
    this.expression = expression;
    if(this.expression != null){
      this.expression.set_Parent(this);
    }
  }

  /**
   * Traversation for the different kinds of Visitors.
   */
  public void traverse( IVisitor visitor){
    // Visits this node, then the wrapped expression, then endVisit.
    visitor.visit(this);
    visitor.startVisit(this.expression);
    visitor.endVisit(this);
  }


  protected ASTParenthesizedExpression _construct(){
    return new ASTParenthesizedExpression();
  }

  /**
   * Deep clone
   */
  public ASTParenthesizedExpression deepClone(){
    return (ASTParenthesizedExpression) deepClone(_construct());
  }

  /**
   * Deep clone
   * @param result result of deepClone procedure
   */
  public ASTParenthesizedExpression deepClone(ASTParenthesizedExpression result){
    // Copies base-class state, then clones the child. When the source has no child, the shell's
    // null is kept.
    super.deepClone(result);
    if(this.expression != null){
      result.setExpression((ASTExpression) this.expression.deepClone());
    }
    return result;
  }

  /**
   * Deletes a AST-child.
   * @param child the model element
   */
  public void remove_Child(ASTNode child){
    // Matching is by identity, so an equal but distinct node is ignored and only the stored
    // instance is removed.
    if(this.getExpression() == child){
      child.set_Parent(null);
      this.setExpression((ASTExpression) null);
      return;
    }
  }

  /**
   * Deletes this AST-node and its contained structures.
   */
  public void delete(){
    // Deletes the child subtree first, then clears associations while the parent link still
    // stands, then detaches from the parent.
    if(this.getExpression() != null){
      this.getExpression().delete();
    }
    if(this.get_root() != null){
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null){
        // Each association held by the root drops every link from and to this node.
        for (Iterator<MCAssociation> i = assocs.iterator(); i.hasNext();) {
          MCAssociation n = i.next();
          n.removeAllFrom(this);
          n.removeAllTo(this);
        }
      }
    }
    if(this.get_Parent() != null){
      this.get_Parent().remove_Child(this);
    }
  }

  public String getLanguageComponent(){
    // Returns the stored component name, or the fixed default when none is set.
    if(this.languageComponent == null){
      return "mc.javadsl.JavaDSL";
    }
    else{
      return this.languageComponent;
    }
  }

  /**
   * Accept-method for XVisitors.
   */
  public void visit(JavaDSLBaseVisitor v){
    // Double dispatch to the visitor overload for this type.
    v.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o){
    // Any instance of this class passes, because there are no plain attributes to compare. Null or
    // any other class gives false.
    if(o instanceof ASTParenthesizedExpression) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o){
    if(o instanceof ASTParenthesizedExpression) {
      ASTParenthesizedExpression comp = (ASTParenthesizedExpression)o;
      if(! equalAttributes(comp)) return false;
      // Both comment lists must have equal sizes and match pairwise in order; the size check keeps
      // the two iterators in step.
      if(this.get_PreComments().size() == comp.get_PreComments().size()) {
        for (Iterator<Comment> one = this.get_PreComments().iterator(), two = comp.get_PreComments().iterator(); one.hasNext();) {
          if(!one.next().equals(two.next())) return false;
        }
      } else return false;
      if(this.get_PostComments().size() == comp.get_PostComments().size()) {
        for (Iterator<Comment> one = this.get_PostComments().iterator(), two = comp.get_PostComments().iterator(); one.hasNext();) {
          if(!one.next().equals(two.next())) return false;
        }
      } else return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if(o instanceof ASTParenthesizedExpression) {
      ASTParenthesizedExpression comp = (ASTParenthesizedExpression)o;
      if(! equalAttributes(comp)) return false;
      // For example, two wrappers holding deep-equal expressions are equal, but if one holds null
      // and the other an expression the result is false.
      if(this.expression == null && comp.expression != null || this.expression != null && !this.expression.deepEquals(comp.expression)) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder){
    // The order flag is ignored and the call delegates to deepEquals(o).
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTParenthesizedExpression) {
      ASTParenthesizedExpression comp = (ASTParenthesizedExpression)o;
      if(! equalsWithComments(comp)) return false;
      // Makes the same child check as deepEquals, but compares comments at every level.
      if(this.expression == null && comp.expression != null || this.expression != null && !this.expression.deepEqualsWithComments(comp.expression)) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return deepEqualsWithComments(o);
  }

  public Collection<ASTNode> get_Children() {
    // Returns a new list on each call, holding the child if present and empty otherwise.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if(this.getExpression() != null){
      result.add(this.getExpression());
    }
    return result;
  }

}
