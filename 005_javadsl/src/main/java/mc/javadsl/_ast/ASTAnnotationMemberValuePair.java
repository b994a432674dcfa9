/*
 * AST node for one name = value entry of an annotation: a plain member-name string and one child
 * expression for the value. setValue keeps the value's parent link in step, while the name is
 * stored with no link. The name is the only attribute equalAttributes compares. The deep
 * comparisons add the value expression, and the WithComments variants also compare comments on
 * this node and, through the value, below it.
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

public class ASTAnnotationMemberValuePair extends ASTCNode
    implements JavaDSLBaseInterface {
  
  /**
   * Plain string attribute, not a child node; it is compared with equals and copied by reference
   * in deepClone.
   */
  protected String memberName;
  
  protected ASTExpression value;
  
  protected ASTAnnotationMemberValuePair() {
  }
  
  protected ASTAnnotationMemberValuePair(String memberName) {
    setMemberName(memberName);
  }
  
  protected ASTAnnotationMemberValuePair(String memberName,
      ASTExpression value) {
    setMemberName(memberName);
    setValue(value);
  }
  
  public String getMemberName() {
    return memberName;
  }
  
  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }
  
  public ASTExpression getValue() {
    return value;
  }
  
  /**
   * The old value is detached and the new one attached, so a value moved here from another pair
   * names this node as parent. null clears the child.
   */
  public void setValue(ASTExpression value) {
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (this.value != null) {
      this.value.set_Parent(this);
    }
  }
  
  /**
   * Visits this node, then its value expression, then ends this node.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(value);
    visitor.endVisit(this);
  }
  
  protected ASTAnnotationMemberValuePair _construct() {
    return new ASTAnnotationMemberValuePair();
  }
  
  public ASTAnnotationMemberValuePair deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * The name is copied directly, and the value is cloned deeply and cast back to ASTExpression.
   * When value is null, the result keeps whatever value it already had, which is null for a node
   * made by _construct.
   */
  public ASTAnnotationMemberValuePair deepClone(ASTAnnotationMemberValuePair result) {
    super.deepClone(result);
    result.memberName = memberName;
    if (value != null) {
      result.setValue((ASTExpression) value.deepClone());
    }
    return result;
  }
  
  /**
   * Only the value is recognised as a child; any other node is ignored.
   */
  public void remove_Child(ASTNode child) {
    if (getValue() == child) {
      child.set_Parent(null);
      setValue(null);
      return;
    }
  }
  
  /**
   * Deletes the value first, then clears associations from or to this node, then removes the node
   * from its parent.
   */
  public void delete() {
    if (getValue() != null) {
      getValue().delete();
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
  
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAnnotationMemberValuePair) {
      ASTAnnotationMemberValuePair comp = (ASTAnnotationMemberValuePair) o;
      // Null-safe name comparison: null and null match, and null and "x" do not. "x" against null
      // is decided by String.equals, which returns false.
      if ((this.memberName == null && comp.memberName != null) ||
          (this.memberName != null && !this.memberName.equals(comp.memberName))) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAnnotationMemberValuePair) {
      ASTAnnotationMemberValuePair comp = (ASTAnnotationMemberValuePair) o;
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
  
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAnnotationMemberValuePair) {
      ASTAnnotationMemberValuePair comp = (ASTAnnotationMemberValuePair) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Names are compared first. A null value here matches only a null value there; otherwise
      // this value's deepEquals decides.
      if ((this.value == null && comp.value != null) ||
          (this.value != null && !this.value.deepEquals(comp.value))) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }
  
  /**
   * The ordering flag is ignored, since there is a single child.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAnnotationMemberValuePair) {
      ASTAnnotationMemberValuePair comp = (ASTAnnotationMemberValuePair) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.value == null && comp.value != null) ||
          (this.value != null && !this.value.deepEqualsWithComments(comp.value))) {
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
   * Returns a newly built list holding the value if set, so an empty result means the pair has no
   * value.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (getValue() != null) {
      result.add(getValue());
    }
    return result;
  }
}
