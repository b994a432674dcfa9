/*
 * Represents the null literal in JavaDSL trees as a leaf node with no attributes and no children,
 * built on the literals-language null node. Cloning goes through _construct, so a copy keeps this
 * subclass type. Equality comes down to a type check, and the comment-aware variants add an
 * ordered comparison of pre- and post-comments. delete unhooks the node from the root's
 * associations before detaching it from its parent, and visit lets a JavaDSLBaseVisitor pick its
 * overload for this type.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * JavaDSL version of the literals null node. It has no children and no attributes.
 */
public class ASTNullLiteral extends mc.literals._ast.ASTNullLiteral implements ASTLiteral, JavaDSLBaseInterface {

  protected ASTNullLiteral() {
  }

  /**
   * With no children, traversal is only the visit and endVisit pair for this node.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }

  @Override
  protected ASTNullLiteral _construct() {
    return new ASTNullLiteral();
  }

	@Override
 	public ASTNullLiteral deepClone() {
    // _construct supplies the fresh instance, so a subclass that overrides it gets clones of its
    // own type.
    return deepClone(this._construct());
  }
  
  public ASTNullLiteral deepClone(ASTNullLiteral result) {
		// clones attributes from superclasses
		super.deepClone(result);
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
  }

  @Override
  public void delete() {
		// delete all associations to and from this node
		if(get_root()!=null){
			// Every association held by the root drops its links both from and to this node, so
			// none keeps pointing at a deleted node.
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
      get_Parent().remove_Child(this);
    }
  }

	public String getLanguageComponent(){
		if (languageComponent == null) {
			// Falls back to this language's name when no component was set.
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
    if (o instanceof ASTNullLiteral) {
      // There are no attributes, so the type check alone decides.
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNullLiteral) {
      ASTNullLiteral comp = (ASTNullLiteral) o;
      if(!equalAttributes(comp))
        return false;
      // Comments must match in count and then pairwise in order; for example, two pre-comments
      // against three fail at once without comparing any contents.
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
    if (o instanceof ASTNullLiteral) {
      ASTNullLiteral comp = (ASTNullLiteral) o;
      if(!equalAttributes(comp))
        return false;
      return true;
    }
    return false;
  }

  /**
   * forceSameOrder is ignored because there is nothing whose order could differ.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEquals(o);

  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTNullLiteral) {
      ASTNullLiteral comp = (ASTNullLiteral) o;
      if(!equalsWithComments(comp))
        return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEqualsWithComments(o);

  }
	
	public java.util.Collection<ASTNode> get_Children() {
		// A new empty list on each call, so adding to it never changes the node.
		java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    return result;
  }
}
