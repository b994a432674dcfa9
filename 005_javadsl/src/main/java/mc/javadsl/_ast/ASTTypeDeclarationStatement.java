/*
 * Wraps a single type declaration so that it can stand where a statement is expected. The only
 * child is the wrapped declaration. Its setter keeps the parent link in step, and traversal,
 * cloning, deletion, the equality checks and `get_Children` all work over that one field.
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

public class ASTTypeDeclarationStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {
  protected ASTTypeDeclaration typeDeclaration;

  /**
   * Leaves the declaration null; `_construct` relies on this to produce an empty shell that
   * `deepClone` then fills.
   */
  protected ASTTypeDeclarationStatement() {
  }

  protected ASTTypeDeclarationStatement(ASTTypeDeclaration typeDeclaration) {
    setTypeDeclaration(typeDeclaration);
  }

  public ASTTypeDeclaration getTypeDeclaration() {
    return typeDeclaration;
  }

  /**
   * Clears the old declaration's parent before replacing it, then claims the new one, so at most
   * one declaration points back here at a time.
   */
  public void setTypeDeclaration(final ASTTypeDeclaration typeDeclaration) {
    if (this.typeDeclaration != null) {
      this.typeDeclaration.set_Parent(null);
    }
    this.typeDeclaration = typeDeclaration;
    if (this.typeDeclaration != null) {
      this.typeDeclaration.set_Parent(this);
    }
  }

  public void traverse(IVisitor visitor) {
    // The node is visited before its declaration, and the end callback follows it.
    visitor.visit(this);
    visitor.startVisit(typeDeclaration);
    visitor.endVisit(this);
  }

   protected  ASTTypeDeclarationStatement _construct() {
    return new ASTTypeDeclarationStatement();
  }

  @Override
   public ASTTypeDeclarationStatement deepClone() {
    return deepClone(_construct());
  }

  public ASTTypeDeclarationStatement deepClone(ASTTypeDeclarationStatement result) {
    // Shared node state is copied by the superclass; the clone of the declaration comes back typed
    // as a generic node and is cast back to the declaration type.
    super.deepClone(result);
    if (typeDeclaration != null) {
      result.setTypeDeclaration(((ASTTypeDeclaration) typeDeclaration.deepClone()));
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Identity match; a different node that only looks equal is left alone.
    if (getTypeDeclaration() == child) {
      child.set_Parent(null);
      setTypeDeclaration((ASTTypeDeclaration) null);
    }
  }

  @Override
  public void delete() {
    if (getTypeDeclaration() != null) {
      getTypeDeclaration().delete();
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
    // Falls back to the fixed name of this language when no component name has been assigned.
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
    return (o instanceof ASTTypeDeclarationStatement);
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTypeDeclarationStatement) {
      ASTTypeDeclarationStatement comp = (ASTTypeDeclarationStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Comments must match pairwise in the same order; differing counts fail at once, before any
      // iteration.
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
    if (o instanceof ASTTypeDeclarationStatement) {
      ASTTypeDeclarationStatement comp = (ASTTypeDeclarationStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null on both sides passes; a non-null declaration decides the result by comparing itself
      // with the other's, which may be null.
      if (typeDeclaration == null && comp.typeDeclaration != null
          || typeDeclaration != null && !typeDeclaration.deepEquals(comp.typeDeclaration)) {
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
    if (o instanceof ASTTypeDeclarationStatement) {
      ASTTypeDeclarationStatement comp = (ASTTypeDeclarationStatement) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (typeDeclaration == null && comp.typeDeclaration != null
          || typeDeclaration != null && !typeDeclaration.deepEqualsWithComments(comp.typeDeclaration)) {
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
   * Returns a fresh list holding the declaration, or an empty list when none is set.
   */
  public Collection<ASTNode> get_Children() {
    final LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (getTypeDeclaration() != null) {
      result.add(getTypeDeclaration());
    }
    return result;
  }

}
