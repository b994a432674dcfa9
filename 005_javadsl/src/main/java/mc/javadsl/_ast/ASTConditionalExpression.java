/*
 * A syntax-tree node with three child expressions held in the slots condition, ifFalse and ifTrue.
 * Each slot is set through a setter that unlinks the previous child and makes this node the new
 * child's parent. Traversal, get_Children, deepClone, the deep equality checks and delete all go
 * through the slots in that same fixed order. Equality is layered: equalAttributes checks only the
 * type, equalsWithComments adds this node's comments, and the deep variants then recurse into the
 * children pair by pair.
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

public class ASTConditionalExpression
    extends ASTCNode
    implements ASTExpression, JavaDSLBaseInterface {

  /**
   * JavaDSLNode: condition:ASTExpression
   */
  protected ASTExpression condition;
  
  /**
   * Leaves all three slots null so that deepClone, through _construct, can fill them itself.
   */
  protected ASTConditionalExpression() {
  }
  
  /**
   * The false branch is the second argument and the true branch the last, so callers must not pass
   * them in the order they appear in source.
   */
  protected ASTConditionalExpression(ASTExpression condition, ASTExpression ifFalse, ASTExpression ifTrue){
    this.setCondition(condition);
    this.setIfFalse(ifFalse);
    this.setIfTrue(ifTrue);
  }
  
  public ASTExpression getCondition() {
    return this.condition; 
  }
  
  /**
   * The old child is unlinked before it is replaced, so a node dropped from this slot no longer
   * has this node as its parent; passing null just empties the slot.
   */
  public void setCondition(ASTExpression condition) {
    if (this.condition != null) {
      this.condition.set_Parent(null);
    }
    this.condition = condition;
    if (this.condition != null) {
      this.condition.set_Parent(this);
    }
  }
  /**
   * JavaDSLNode: ifFalse:ASTExpression
   */
  protected ASTExpression ifFalse;
  
  public ASTExpression getIfFalse() {
    return this.ifFalse; 
  }
  
  public void setIfFalse(ASTExpression ifFalse) {
    if (this.ifFalse != null) {
      this.ifFalse.set_Parent(null);
    }
    this.ifFalse = ifFalse;
    if (this.ifFalse != null) {
      this.ifFalse.set_Parent(this);
    }
  }
  /**
   * JavaDSLNode: ifTrue:ASTExpression
   */
  protected ASTExpression ifTrue;
  
  public ASTExpression getIfTrue() {
    return this.ifTrue; 
  }
  
  public void setIfTrue(ASTExpression ifTrue) {
    if (this.ifTrue != null) {
      this.ifTrue.set_Parent(null);
    }
    this.ifTrue = ifTrue;
    if (this.ifTrue != null) {
      this.ifTrue.set_Parent(this);
    }
  }
  
  /**
   * Every slot goes to startVisit, whether or not it is null, between the visit and endVisit calls
   * for this node.
   */
  public void traverse(IVisitor visitor) {
  
    visitor.visit(this);
    
    visitor.startVisit(this.condition);
    visitor.startVisit(this.ifFalse);
    visitor.startVisit(this.ifTrue);
    
    visitor.endVisit(this);
  }
  
  /**
   * deepClone calls this hook to create its target, so a subclass that overrides it gets a copy of
   * its own type.
   */
  protected ASTConditionalExpression _construct() {
    return new ASTConditionalExpression();
  }
  
  @Override
  public ASTConditionalExpression deepClone() {
    return this.deepClone(this._construct());
  }
  
  /**
   * Each non-null child is copied through its setter, so every copy gets result as its parent;
   * null children are skipped and leave result's slot as it was.
   */
  public ASTConditionalExpression deepClone(ASTConditionalExpression result) {
     super.deepClone(result);
  
     if (this.condition != null) {
       result.setCondition((ASTExpression) this.condition.deepClone());
     }
     if (this.ifFalse != null) {
       result.setIfFalse((ASTExpression) this.ifFalse.deepClone());
     }
     if (this.ifTrue != null) {
       result.setIfTrue((ASTExpression) this.ifTrue.deepClone());
     }
     
     return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
    if (this.getCondition() == child) {
      child.set_Parent(null);
      this.setCondition(null);
    }
    if (this.getIfFalse() == child) {
      child.set_Parent(null);
      this.setIfFalse(null);
    }
    if (this.getIfTrue() == child) {
      child.set_Parent(null);
      this.setIfTrue(null);
    }
  }
  
  /**
   * @see mc.ast.ASTCNode#delete()
   */
  @Override
  public void delete() {
    // Children are deleted first; association links and the parent link of this node are removed
    // only after that.
    if (this.getCondition() != null) {
      this.getCondition().delete();
    }
    if (this.getIfFalse() != null) {
      this.getIfFalse().delete();
    }
    if (this.getIfTrue() != null) {
      this.getIfTrue().delete();
    }
    // Association cleanup runs only when a root exists; each association drops every link that
    // starts or ends at this node.
    if (this.get_root() != null) {
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    } 
  }
  
  public String getLanguageComponent() { 
    // Falls back to the same string as ASTConstantsJavaDSL.LANGUAGE when no component has been
    // set.
    if (this.languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    } else {
      return this.languageComponent;
    }
  }
  
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  @Override
  public boolean equalAttributes (Object o) {
    // The node has no plain attributes, so any two instances match here, and only the children,
    // compared in deepEquals, can tell them apart.
    if (o instanceof ASTConditionalExpression) {
      return true;
      
    }
    else      return false;
  }
  
  @Override
  public boolean equalsWithComments (Object o) {
    if (o instanceof ASTConditionalExpression) {
      ASTConditionalExpression comp = (ASTConditionalExpression) o;
      if (!this.equalAttributes(comp))
        return false;
        
      // The lists must be the same size and match position by position: pre-comments [a, b]
      // against [b, a] fail, and two empty lists pass.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        Comment c1, c2;
        while (one.hasNext()) {
          c1 = one.next();
          c2 = two.next();
          if (!(c1.equals(c2))) {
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
        Comment c1, c2;
        while (one.hasNext()) {
          c1 = one.next();
          c2 = two.next();
          if (!(c1.equals(c2))) {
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
  
  
  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTConditionalExpression) {
      ASTConditionalExpression comp = (ASTConditionalExpression) o;
      if (!this.equalAttributes(comp))
        return false;
        
      // A null slot matches only a null slot on the other node; a non-null slot is compared
      // recursively.
      if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEquals(comp.condition)))
        return false;
      if ((this.ifFalse == null && comp.ifFalse != null) || (this.ifFalse != null && !this.ifFalse.deepEquals(comp.ifFalse)))
        return false;
      if ((this.ifTrue == null && comp.ifTrue != null) || (this.ifTrue != null && !this.ifTrue.deepEquals(comp.ifTrue)))
        return false;
      return true;
    }
    else {
      return false;
    }
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The order flag is ignored because the three slots are fixed and there is no list whose order
    // could differ.
    return this.deepEquals(o);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTConditionalExpression) {
      ASTConditionalExpression comp = (ASTConditionalExpression) o;
      if (!this.equalsWithComments(comp))
        return false;
        
      if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEqualsWithComments(comp.condition)))
        return false;
      if ((this.ifFalse == null && comp.ifFalse != null) || (this.ifFalse != null && !this.ifFalse.deepEqualsWithComments(comp.ifFalse)))
        return false;
      if ((this.ifTrue == null && comp.ifTrue != null) || (this.ifTrue != null && !this.ifTrue.deepEqualsWithComments(comp.ifTrue)))
        return false;
      return true;
    }
    else {
      return false;
    }
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return this.deepEqualsWithComments(o);
  }
  
  public Collection<ASTNode> get_Children() {
    // A new list is built on every call and null slots are left out, so it holds from zero to
    // three nodes.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getCondition() != null) {
      result.add(this.getCondition());
    }
    if (this.getIfFalse() != null) {
      result.add(this.getIfFalse());
    }
    if (this.getIfTrue() != null) {
      result.add(this.getIfTrue());
    }
    return result;
  }
}
