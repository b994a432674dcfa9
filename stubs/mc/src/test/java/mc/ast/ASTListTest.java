/* Tests of the replacement of outside code (the language framework). */
package mc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.junit.Test;

import mc.DSLRoot;
import mc.ErrorDelegator;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.TypesNodeFactory;

/**
 * Checks that inserting, replacing, deleting and iterator removal set and clear element parents,
 * that deep clones get fresh elements parented to the copy, and that deepEquals checks order only
 * when the receiver is strictly ordered or true is passed.
 */
public class ASTListTest {

  private static ASTType prim(int code) {
    return TypesNodeFactory.createASTPrimitiveType(code);
  }

  @Test
  public void elementsAreAttachedAndDetached() {
    ASTTypeVariableDeclaration owner = TypesNodeFactory.createASTTypeVariableDeclaration();
    DSLRoot<ASTTypeVariableDeclaration> root = new DSLRoot<ASTTypeVariableDeclaration>("f", null, new ErrorDelegator());
    root.setAst(owner);
    ASTTypeList list = owner.getUpperBounds();
    ASTType a = prim(1);
    ASTType b = prim(2);
    ASTType c = prim(3);
    list.add(a);
    list.add(0, b);
    list.set(1, c);
    assertSame(list, c.get_Parent());
    assertSame(owner, c.get_Parent().get_Parent());
    assertSame(root, c.get_root());
    assertNull(a.get_Parent());

    c.delete();
    assertEquals(1, list.size());
    assertNull(c.get_Parent());
    Iterator<ASTType> it = list.iterator();
    it.next();
    it.remove();
    assertTrue(list.isEmpty());
    assertNull(b.get_Parent());
  }

  @Test
  public void deepCloneCopiesElementsWithParents() {
    ASTTypeVariableDeclaration owner = TypesNodeFactory.createASTTypeVariableDeclaration("T", TypesNodeFactory.createASTTypeList());
    owner.getUpperBounds().add(prim(1));
    owner.getUpperBounds().add(prim(2));
    ASTTypeVariableDeclaration copy = owner.deepClone();
    ASTTypeList cl = copy.getUpperBounds();
    assertEquals(2, cl.size());
    assertSame(copy, cl.get_Parent());
    assertSame(cl, cl.get(0).get_Parent());
    assertTrue(cl.get(0) != owner.getUpperBounds().get(0));
    assertTrue(copy.deepEquals(owner));
  }

  @Test
  public void deepEqualsRespectsOrderOnlyWhenStrictlyOrdered() {
    ASTTypeList ordered = TypesNodeFactory.createASTTypeList(true);
    ordered.add(prim(1));
    ordered.add(prim(2));
    ASTTypeList swapped = TypesNodeFactory.createASTTypeList(false);
    swapped.add(prim(2));
    swapped.add(prim(1));
    assertFalse(ordered.deepEquals(swapped));
    assertTrue(swapped.deepEquals(ordered));
    assertFalse(swapped.deepEquals(ordered, true));
    swapped.set(0, prim(1));
    assertFalse(swapped.deepEquals(ordered));
  }
}
