/*
 * Models an assignment expression: an int operator code plus left and right expression children,
 * with setters that keep each child's parent link pointing at this node. The operator is a plain
 * attribute, so it takes part in equalAttributes and is copied field to field when cloning. The
 * two hands are cloned, compared, removed, deleted and traversed recursively in the order left,
 * then right. Equality is layered: operator only, then pre and post comments, then the deep
 * variants that also descend into both hands.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

public class ASTAssignmentExpression extends mc.ast.ASTCNode implements ASTExpression, JavaDSLBaseInterface {

  /**
   * Operator code as an int; this class never interprets it, it only stores, copies and compares
   * it by value.
   */
  protected int assignmentOperator;
  
  protected ASTExpression leftHand;
  
  protected ASTExpression rightHand;

  protected ASTAssignmentExpression() {
  }

  /**
   * Sets only the operator; both hands stay null until set.
   */
  protected ASTAssignmentExpression(int assignmentOperator) {
    setAssignmentOperator(assignmentOperator);
  }

  /**
   * Hands go through the setters so each receives this node as its parent.
   */
  protected ASTAssignmentExpression(int assignmentOperator, ASTExpression leftHand, ASTExpression rightHand) {
    setAssignmentOperator(assignmentOperator);
    setLeftHand(leftHand);
    setRightHand(rightHand);
  }

  public int getAssignmentOperator() {
    return assignmentOperator;
  }

  /**
   * Plain assignment with no range check, so any int is stored.
   */
  public void setAssignmentOperator(int assignmentOperator) {
    this.assignmentOperator = assignmentOperator;
  }

  public ASTExpression getLeftHand() {
    return leftHand;
  }

  /**
   * The previous left child is unlinked before replacement so it does not keep pointing at this
   * node; null clears the slot.
   */
  public void setLeftHand(ASTExpression leftHand) {
    // Einen alten Kindknoten lÃ¶schen und ersetzen
    if (this.leftHand != null) {
      this.leftHand.set_Parent(null);
    }
    this.leftHand = leftHand;
    // Neuen Kindknoten mit diesem Knoten als Vater anfÃ¼gen
    if (this.leftHand != null) {
      this.leftHand.set_Parent(this);
    }
  }

  public ASTExpression getRightHand() {
    return rightHand;
  }

  /**
   * Same parent bookkeeping as setLeftHand, applied to the right child.
   */
  public void setRightHand(ASTExpression rightHand) {
    // Einen alten Kindknoten lÃ¶schen und ersetzen
    if (this.rightHand != null) {
      this.rightHand.set_Parent(null);
    }
    this.rightHand = rightHand;
    // Neuen Kindknoten mit diesem Knoten als Vater anfÃ¼gen
    if (this.rightHand != null) {
      this.rightHand.set_Parent(this);
    }
  }

  /**
   * Order is visit, left hand, right hand, endVisit; null hands are passed on as they are.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.leftHand);
    visitor.startVisit(this.rightHand);
    visitor.endVisit(this);
  }

  /**
   * Overridden in subclasses so deepClone builds an instance of the subclass.
   */
  protected ASTAssignmentExpression _construct() {
    return new ASTAssignmentExpression();
  }

	@Override
 	public ASTAssignmentExpression deepClone() {
    return deepClone(this._construct());
  }
  
  /**
   * Copies the operator directly into the field, then clones each non-null hand and attaches it
   * with the setter so the clone becomes its parent. A null hand stays null because _construct
   * leaves it null.
   */
  public ASTAssignmentExpression deepClone(ASTAssignmentExpression result) {
		// clones attributes from superclasses
		super.deepClone(result);
		// clones all attributes
    result.assignmentOperator = this.assignmentOperator;
		// clones all children
    if (this.leftHand!=null) {
      result.setLeftHand((ASTExpression) this.leftHand.deepClone());
    }
    if (this.rightHand!=null) {
      result.setRightHand((ASTExpression) this.rightHand.deepClone());
    }
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
    // Identity test; the matching child is unlinked and its slot emptied.
    if (getLeftHand() == child) {
      child.set_Parent(null);
      setLeftHand((ASTExpression) null);
    }
    if (getRightHand() == child) {
      child.set_Parent(null);
      setRightHand((ASTExpression) null);
    }
  }

  @Override
  public void delete() {
    // Hands are deleted before this node's own associations and parent link are handled.
    if (getLeftHand() != null) {
      getLeftHand().delete();
    }
    if (getRightHand() != null) {
      getRightHand().delete();
    }
		// delete all associations to and from this node and its children
		if(get_root()!=null){
			// Removes each link from and to this node in every association the root holds; nothing
			// happens when there is no root or no association collection.
			java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
			if(assocs!=null){
				for(mc.ast.MCAssociation assoc : assocs){
					assoc.removeAllFrom(this);
					assoc.removeAllTo(this);
				}
			}
		}
		// remove this node from its parent 
		if (get_Parent() != null) {
      // Detaching comes last; the parent's remove_Child empties whichever of its slots holds this
      // node.
      get_Parent().remove_Child(this);
    }
  }

	public String getLanguageComponent(){
		// Default component name, used when no languageComponent was set.
		if (languageComponent == null) {
			return "mc.javadsl.JavaDSL";
		}
		return languageComponent;
	}

	@Override
	public void visit(JavaDSLBaseVisitor v) {
		v.visit(this);
	}

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAssignmentExpression) {
      ASTAssignmentExpression comp = (ASTAssignmentExpression) o;
      // Two assignments with operators 3 and 5 are unequal here even if their hands match. Equal
      // operators make this true regardless of hands and comments.
      if (this.assignmentOperator != comp.assignmentOperator)
        return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAssignmentExpression) {
      ASTAssignmentExpression comp = (ASTAssignmentExpression) o;
      if(!equalAttributes(comp))
        return false;
      // Pre and post comments must agree in count and, element by element in order, by equals.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      } else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      } else {
        return false;
      }
      
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAssignmentExpression) {
      ASTAssignmentExpression comp = (ASTAssignmentExpression) o;
      if(!equalAttributes(comp))
        return false;
      // compare children
      if ((this.leftHand == null && comp.leftHand != null) || (this.leftHand != null && !this.leftHand.deepEquals(comp.leftHand))) {
        return false;
      }
      if ((this.rightHand == null && comp.rightHand != null) || (this.rightHand != null && !this.rightHand.deepEquals(comp.rightHand))) {
        return false;
      }
      
      return true;
    }
    return false;
  }

  /**
   * There are no list-valued parts, so forceSameOrder has nothing to change.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEquals(o);

  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAssignmentExpression) {
      ASTAssignmentExpression comp = (ASTAssignmentExpression) o;
      // Starts with operator and comment equality, then descends into both hands with their
      // comment-aware deep comparison.
      if(!equalsWithComments(comp))
        return false;
      // compare children
      if ((this.leftHand == null && comp.leftHand != null) || (this.leftHand != null && !this.leftHand.deepEqualsWithComments(comp.leftHand))) {
        return false;
      }
      if ((this.rightHand == null && comp.rightHand != null) || (this.rightHand != null && !this.rightHand.deepEqualsWithComments(comp.rightHand))) {
        return false;
      }
      
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEqualsWithComments(o);

  }
	
	/**
	 * Fresh list with the left hand and then the right hand, nulls omitted.
	 */
	public java.util.Collection<ASTNode> get_Children() {
		java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getLeftHand() != null) {
      result.add(getLeftHand());
    }
    if (getRightHand() != null) {
      result.add(getRightHand());
    }
    return result;
  }
}
