/*
 * Models a Java try statement as an AST node that owns three children: the guarded block, the list
 * of catch clauses and the optional finally clause. Each setter keeps the parent links in step
 * with the fields, so traversal, cloning, child removal, deletion and the equality checks all see
 * the same three children. The children are always taken in the same order: block, catch list,
 * finally.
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

public class ASTTryStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {
  protected ASTBlockStatement block;
  protected ASTCatchClauseList catchClause;
  protected ASTFinallyClause finallyClause;

  /**
   * The no-argument constructor starts with an empty catch list rather than null, so a node from
   * `_construct()` already has a catch child.
   */
  protected ASTTryStatement() {
    setCatchClause(JavaDSLNodeFactory.createASTCatchClauseList());
  }

  /**
   * Assigns through the setters so each non-null argument gets this node as its parent; null
   * arguments simply leave that slot empty.
   */
  protected ASTTryStatement(ASTBlockStatement block, ASTCatchClauseList catchClause,
      ASTFinallyClause finallyClause) {
    setBlock(block);
    setCatchClause(catchClause);
    setFinallyClause(finallyClause);
  }

  public ASTBlockStatement getBlock() {
    return block;
  }

  /**
   * Detaches the old block before swapping it in, so a replaced child never keeps pointing at this
   * node; the same pattern holds for the other two setters.
   */
  public void setBlock(final ASTBlockStatement block) {
    if (this.block != null) {
      this.block.set_Parent(null);
    }
    this.block = block;
    if (this.block != null) {
      this.block.set_Parent(this);
    }
  }

  public ASTCatchClauseList getCatchClause() {
    return catchClause;
  }

  public void setCatchClause(final ASTCatchClauseList catchClause) {
    if (this.catchClause != null) {
      this.catchClause.set_Parent(null);
    }
    this.catchClause = catchClause;
    if (this.catchClause != null) {
      this.catchClause.set_Parent(this);
    }
  }

  public ASTFinallyClause getFinallyClause() {
    return finallyClause;
  }

  public void setFinallyClause(final ASTFinallyClause finallyClause) {
    if (this.finallyClause != null) {
      this.finallyClause.set_Parent(null);
    }
    this.finallyClause = finallyClause;
    if (this.finallyClause != null) {
      this.finallyClause.set_Parent(this);
    }
  }

  /**
   * The visitor sees this node first, then block, catch list and finally in that order, and the
   * end callback fires only after all three children.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(block);
    visitor.startVisit(catchClause);
    visitor.startVisit(finallyClause);
    visitor.endVisit(this);
  }

   /**
    * Factory hook used by `deepClone()`, so the copy starts from a fresh, unattached node of this
    * type.
    */
   protected  ASTTryStatement _construct() {
    return new ASTTryStatement();
  }

  @Override
   public ASTTryStatement deepClone() {
    return deepClone(_construct());
  }

  public ASTTryStatement deepClone(ASTTryStatement result) {
    // The superclass copies the shared node state first; the three children are then cloned one by
    // one, and each setter makes the copy their parent.
    super.deepClone(result);
    if (block != null) {
      result.setBlock(block.deepClone());
    }
    // The copy already holds an empty catch list from the no-argument constructor, so a missing
    // source list must be set to null explicitly or the clone would differ from the original.
    if (catchClause != null) {
      result.setCatchClause(catchClause.deepClone());
    } else {
      result.setCatchClause(null);
    }
    if (finallyClause != null) {
      result.setFinallyClause(finallyClause.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (getBlock() == child) {
      child.set_Parent(null);
      setBlock((ASTBlockStatement) null);
    }
    if (getCatchClause() == child) {
      child.set_Parent(null);
      setCatchClause(null);
    }
    if (getFinallyClause() == child) {
      child.set_Parent(null);
      setFinallyClause((ASTFinallyClause) null);
    }
  }

  @Override
  public void delete() {
    if (getBlock() != null) {
      getBlock().delete();
    }
    if (getCatchClause() != null) {
      getCatchClause().delete();
    }
    if (getFinallyClause() != null) {
      getFinallyClause().delete();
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
    // When no component name has been set, the fixed name of this language is reported instead.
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
    return (o instanceof ASTTryStatement);
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTryStatement) {
      ASTTryStatement comp = (ASTTryStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first, so the second iterator can never run out while the first still
      // has items.
      if (get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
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
    if (o instanceof ASTTryStatement) {
      ASTTryStatement comp = (ASTTryStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Both null counts as equal; otherwise the child compares itself against the other's child,
      // which may be null.
      if (block == null && comp.block != null
          || block != null && !block.deepEquals(comp.block)) {
        return false;
      }
      if (catchClause == null && comp.catchClause != null
          || catchClause != null && !catchClause.deepEquals(comp.catchClause)) {
        return false;
      }
      if (finallyClause == null && comp.finallyClause != null
          || finallyClause != null && !finallyClause.deepEquals(comp.finallyClause)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTTryStatement) {
      ASTTryStatement comp = (ASTTryStatement) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (block == null && comp.block != null
          || block != null && !block.deepEqualsWithComments(comp.block)) {
        return false;
      }
      if (catchClause == null && comp.catchClause != null
          || catchClause != null && !catchClause.deepEqualsWithComments(comp.catchClause)) {
        return false;
      }
      if (finallyClause == null && comp.finallyClause != null
          || finallyClause != null && !finallyClause.deepEqualsWithComments(comp.finallyClause)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  /**
   * Builds a new list on each call, skipping null slots, in the same order that `traverse` uses.
   */
  public Collection<ASTNode> get_Children() {
    final LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (getBlock() != null) {
      result.add(getBlock());
    }
    if (getCatchClause() != null) {
      result.add(getCatchClause());
    }
    if (getFinallyClause() != null) {
      result.add(getFinallyClause());
    }
    return result;
  }

}
