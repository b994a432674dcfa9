/*
 * AST node for an invariant. It holds kind, name and the expression text as strings, plus an
 * optional parsed Java expression, which is its only child. setJavaExpression keeps that child's
 * parent link in step with the slot, and deepClone and remove_Child go through it. equalAttributes
 * and get_Children read the slot directly.
 */
package mc.umlp.arc._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.javadsl._ast.ASTExpression;
import mc.umlp.arcd._ast.ASTArcElement;

/**
 * An invariant: inv kind? name : expression; with the expression text of the embedded language (kind) as written and, for kind java, the Java expression it parses to.
 */
public class ASTDravoVioInvariant extends ASTCNode implements ASTArcElement {

  protected String kind;

  protected String name;

  protected String expression;

  protected ASTExpression javaExpression;

  public ASTDravoVioInvariant() {
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public ASTExpression getJavaExpression() {
    return javaExpression;
  }

  public void setJavaExpression(ASTExpression javaExpression) {
    // The old child is detached before it is replaced, and the new child's parent is then set to
    // this node. Passing null only detaches.
    if (this.javaExpression != null) {
      this.javaExpression.set_Parent(null);
    }
    this.javaExpression = javaExpression;
    if (this.javaExpression != null) {
      this.javaExpression.set_Parent(this);
    }
  }

  @Override
  public String toString() {
    // Only the name is printed; kind and expression are left out.
    return "inv " + name;
  }

  protected ASTDravoVioInvariant _construct() {
    return new ASTDravoVioInvariant();
  }

  @Override
  public ASTDravoVioInvariant deepClone() {
    return deepClone(_construct());
  }

  public ASTDravoVioInvariant deepClone(ASTDravoVioInvariant result) {
    super.deepClone(result);
    result.kind = kind;
    result.name = name;
    result.expression = expression;
    // The child is cloned and attached through the setter, so the copy's parent is the new node
    // and not this one.
    if (javaExpression != null) {
      result.setJavaExpression((ASTExpression) javaExpression.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Only the Java expression slot holds a child; any other node passed in is ignored.
    if (javaExpression == child) {
      setJavaExpression(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTDravoVioInvariant)) {
      return false;
    }
    ASTDravoVioInvariant comp = (ASTDravoVioInvariant) o;
    // Strings compare by value, with null equal to null. The child counts only for its presence,
    // so two invariants with equal text but differently parsed expressions compare equal.
    return (kind == null ? comp.kind == null : kind.equals(comp.kind))
        && (name == null ? comp.name == null : name.equals(comp.name))
        && (expression == null ? comp.expression == null : expression.equals(comp.expression))
        && (javaExpression == null) == (comp.javaExpression == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    // The list is empty until a Java expression is set.
    if (javaExpression != null) {
      result.add(javaExpression);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsDravoVio.LANGUAGE : languageComponent;
  }
}
