/*
 * Represents an initializer block inside a type body, marked static or not. It owns one child, the
 * block body, and carries one plain flag. The flag is the only attribute compared by
 * `equalAttributes` and is copied directly during cloning. The body follows the same parent-link,
 * traversal, deletion and child-listing pattern as the other nodes.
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

public class ASTTypeInitializer extends ASTCNode implements ASTMemberDeclaration, JavaDSLBaseInterface {
  protected ASTBlockStatement body;
  /**
   * The only non-child attribute; it defaults to false, so a node built without it counts as a
   * non-static initializer.
   */
  protected boolean isStatic;

  protected ASTTypeInitializer() {
  }

  /**
   * Sets only the flag; the body stays null until `setBody` is called.
   */
  protected ASTTypeInitializer(boolean isStatic) {
    setIsStatic(isStatic);
  }

  protected ASTTypeInitializer(ASTBlockStatement body, boolean isStatic) {
    setBody(body);
    setIsStatic(isStatic);
  }

  public ASTBlockStatement getBody() {
    return body;
  }

  /**
   * Unlinks the previous body from this node before linking the new one, keeping the parent
   * pointer of every body in step with the field.
   */
  public void setBody(final ASTBlockStatement body) {
    if (this.body != null) {
      this.body.set_Parent(null);
    }
    this.body = body;
    if (this.body != null) {
      this.body.set_Parent(this);
    }
  }

  public boolean isIsStatic() {
    return isStatic;
  }

  public void setIsStatic(final boolean isStatic) {
    // A plain field write; no parent bookkeeping is needed for a boolean.
    this.isStatic = isStatic;
  }

  public void traverse(IVisitor visitor) {
    // The visitor reaches this node, then its body, then receives the end callback.
    visitor.visit(this);
    visitor.startVisit(body);
    visitor.endVisit(this);
  }

   protected  ASTTypeInitializer _construct() {
    return new ASTTypeInitializer();
  }

  @Override
   public ASTTypeInitializer deepClone() {
    return deepClone(_construct());
  }

  public ASTTypeInitializer deepClone(ASTTypeInitializer result) {
    // After the superclass copies shared state, the body is cloned if present and the flag is
    // copied straight into the field, so no setter side effects apply.
    super.deepClone(result);
    if (body != null) {
      result.setBody(body.deepClone());
    }
    result.isStatic = isStatic;
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Only the exact body instance matches; the flag is unaffected.
    if (getBody() == child) {
      child.set_Parent(null);
      setBody((ASTBlockStatement) null);
    }
  }

  @Override
  public void delete() {
    if (getBody() != null) {
      getBody().delete();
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
    // Returns the fixed language name until a component name is set.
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
    // Two initializers match only when both are static or both are not; for example, a static and
    // an instance initializer with identical bodies still compare unequal.
    if (o instanceof ASTTypeInitializer) {
      ASTTypeInitializer comp = (ASTTypeInitializer) o;
      if (isStatic != comp.isStatic) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTypeInitializer) {
      ASTTypeInitializer comp = (ASTTypeInitializer) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre- and post-comments must agree in count and then item by item in order; a count
      // mismatch returns false without iterating.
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
    if (o instanceof ASTTypeInitializer) {
      ASTTypeInitializer comp = (ASTTypeInitializer) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Flags are checked first; the bodies are then compared, with null on both sides counting as
      // equal.
      if (body == null && comp.body != null
          || body != null && !body.deepEquals(comp.body)) {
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
    if (o instanceof ASTTypeInitializer) {
      ASTTypeInitializer comp = (ASTTypeInitializer) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (body == null && comp.body != null
          || body != null && !body.deepEqualsWithComments(comp.body)) {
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
   * The returned list is new on every call and holds the body only when one is set.
   */
  public Collection<ASTNode> get_Children() {
    final LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (getBody() != null) {
      result.add(getBody());
    }
    return result;
  }

}
