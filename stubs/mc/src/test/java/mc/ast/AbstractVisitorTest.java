/* Tests of the replacement of outside code (the language framework). */
package mc.ast;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTWildcardType;
import mc.types._ast.TypesNodeFactory;

/**
 * Checks that the visitor calls the most specific visit and endVisit that a node's class or its
 * nearest supertype has, parent before children, and that skipChildren lets a visit traverse
 * children without their being visited twice.
 */
public class AbstractVisitorTest {

  /** Records which visit method got which node. */
  public static class Recorder extends ConcreteVisitor {
    StringBuilder log = new StringBuilder();

    public void visit(ASTNode n) {
      log.append("node ");
    }

    public void visit(ASTType n) {
      log.append("type ");
    }

    public void visit(ASTArrayType n) {
      log.append("array ");
    }

    public void endVisit(ASTArrayType n) {
      log.append("/array ");
    }
  }

  @Test
  public void dispatchesToMostSpecificMethodInTreeOrder() {
    ASTArrayType array = TypesNodeFactory.createASTArrayType(TypesNodeFactory.createASTPrimitiveType(4), 1);
    Recorder r = new Recorder();
    AbstractVisitor.run(r, array);
    assertEquals("array type /array ", r.log.toString());

    // a class without its own method falls back to the nearest supertype that has one
    r.log.setLength(0);
    AbstractVisitor.run(r, TypesNodeFactory.createASTTypeArguments());
    assertEquals("node node ", r.log.toString());
  }

  /** Prints a wildcard's bounds itself, lower bound first. */
  public static class OwnOrder extends ConcreteVisitor {
    StringBuilder log = new StringBuilder();

    public void visit(ASTWildcardType w) {
      skipChildren();
      traverse(w.getLowerBound());
      traverse(w.getUpperBound());
    }

    public void visit(ASTPrimitiveType p) {
      log.append(p.getPrimitive());
    }
  }

  @Test
  public void visitorTakingOverChildrenSeesEachChildOnce() {
    ASTWildcardType w = TypesNodeFactory.createASTWildcardType(TypesNodeFactory.createASTPrimitiveType(1),
        TypesNodeFactory.createASTPrimitiveType(2));
    ASTTypeArguments args = TypesNodeFactory.createASTTypeArguments();
    args.getTypeArguments().addAll(Arrays.asList(w, TypesNodeFactory.createASTPrimitiveType(3)));
    OwnOrder v = new OwnOrder();
    AbstractVisitor.run(v, args);
    assertEquals("213", v.log.toString());
  }
}
