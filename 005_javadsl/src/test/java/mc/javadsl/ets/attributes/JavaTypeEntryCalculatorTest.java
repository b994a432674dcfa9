/*
 * Builds one source with three top-level classes, runs the default check on it through EtsRun and
 * reads the static type stored for each field initializer of the first class. A second test
 * applies the array rules of JLSHelper directly to entries made by JavaTypeEntryCreator, without
 * parsing anything.
 */
package mc.javadsl.ets.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import interfaces2.helper.SymbolLoadingProvider;
import interfaces2.loaders.STEntryDeserializer;
import mc.DSLTool;
import mc.ModelLoader;
import mc.ast.ASTNode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTFieldDeclaration;
import mc.javadsl._ast.ASTMemberDeclaration;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl._ast.JavaDSLToolConcreteStorageConnector;
import mc.javadsl.ets.EtsRun;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.loaders.JavaTypeEntryDeserializer;

/**
 * Static types of expressions after a check run (the field initializers of class E), and the
 * array rules of JLSHelper they rest on.
 */
public class JavaTypeEntryCalculatorTest {
  
  /**
   * EtsRun names the file after the first class keyword it finds, so this source becomes E.java;
   * every member of E is a field, which the loop below relies on when it casts each member.
   */
  private static final String SOURCE = "class E {\n"
      + "  byte b; short s; long l; char c; float f; String text; Long boxed; boolean on; String[][] names;\n"
      + "  Object v1 = b + s;\n"
      + "  Object v2 = l * b;\n"
      + "  Object v3 = c / f;\n"
      + "  Object v4 = -c;\n"
      + "  Object v5 = boxed % 2;\n"
      + "  Object v6 = text + 1;\n"
      + "  Object v7 = 1 + \"x\";\n"
      + "  Object v8 = on ? new A() : new B();\n"
      + "  Object v9 = names[0];\n"
      + "  Object v10 = text.indexOf(c) + b;\n"
      + "  Object v11 = on ? boxed : 1;\n"
      + "  Object v12 = (int[]) null;\n"
      + "}\n"
      + "class Base { }\n"
      + "class A extends Base { }\n"
      + "class B extends Base { }\n";
  
  @Test
  public void typesOfOperators() throws Exception {
    // No extra analysis units are given.
    EtsRun run = new EtsRun(new ArrayList<String>(), SOURCE);
    // Any report fails the test and is shown as the message.
    assertEquals(run.handler.reports, "", run.handler.reports);
    ASTCompilationUnit unit = (ASTCompilationUnit) run.tool.getRoots().get(0).getAst();
    JavaDSLToolConcreteStorageConnector types = AttributesHelper.getStorageConnector(unit);
    // The order follows the members: v1 byte + short promotes to int, v5 Long % int unboxes to
    // long, v9 drops one dimension of String[][], v11 mixes Long and int into long.
    List<String> names = new ArrayList<String>();
    for (ASTMemberDeclaration m : ((ASTClassDeclaration) unit.getTypeDeclarations().get(0)).getMemberDeclarations()) {
      // Only the first declarator of each field is read; the field declarations without an
      // initializer are skipped.
      ASTVariableDeclarator v = ((ASTFieldDeclaration) m).getDeclaration().getDeclarators().get(0);
      if (v.getInitializer() != null) {
        JavaTypeEntry t = types.getJavaTypeEntry((ASTNode) v.getInitializer());
        // A type prints as its name plus one [] per dimension, e.g. String with dimension 1 gives
        // java.lang.String[]; a missing type shows as null.
        names.add(t == null ? null : t.getName() + "[]".repeat(t.getDimension()));
      }
    }
    // numeric promotion (binary and unary, also of a wrapper), string concatenation, the least
    // upper bound of two classes, an array access, and a JDK method whose primitive parameter takes
    // a widened argument, a conditional of a wrapper and an int, and a cast to an array type
    assertEquals("[int, long, float, int, long, java.lang.String, java.lang.String, Base, java.lang.String[], int, long, int[]]",
        names.toString());
  }
  
  @Test
  public void arraysAreComparedByTheirElementTypes() {
    // The checks below build array types with create(element, dimensions).
    JavaTypeEntryCreator creator = JavaTypeEntryCreator.getInstance();
    JavaTypeEntry object = JavaTypeEntryCreator.getObjectType();
    JavaTypeEntry string = JavaTypeEntryCreator.getStringType();
    JavaTypeEntry integer = JavaTypeEntryCreator.getPrimitiveIntType();
    JavaTypeEntry longType = JavaTypeEntryCreator.getPrimitiveLongType();
    // A helper over a loader for a bare DSLTool with only the type deserializer; the entries
    // compared here are built in memory.
    JLSHelper jls = new JLSHelper(new SymbolLoadingProvider(new ModelLoader(new DSLTool()),
        Arrays.<STEntryDeserializer> asList(new JavaTypeEntryDeserializer())));
    JavaTypeEntry k = creator.create("K");
    JavaTypeEntry i = creator.create("I");
    i.setInterface(true);
    // String[][] is an Object[] because each String[] is an Object; Object[] to String[] does not
    // hold, nor int[] to long[], as primitive elements are not widened.
    assertTrue(jls.isSubtype(creator.create(string, 2), creator.create(object, 1)));
    assertFalse(jls.isSubtype(creator.create(object, 1), creator.create(string, 1)));
    assertTrue(jls.isSubtype(creator.create(integer, 1), creator.create(integer, 1)));
    assertFalse(jls.isSubtype(creator.create(integer, 1), creator.create(longType, 1)));
    // Equal array types count zero casts.
    assertEquals(0, jls.getCastCount(creator.create(integer, 2), creator.create(integer, 2)));
    assertEquals(-1, jls.getCastCount(creator.create(longType, 1), creator.create(integer, 1)));
    // An array of a class narrows to an array of an interface.
    assertTrue(jls.existsNarrowingReferenceConversion(creator.create(k, 1), creator.create(i, 1)));
  }
}
