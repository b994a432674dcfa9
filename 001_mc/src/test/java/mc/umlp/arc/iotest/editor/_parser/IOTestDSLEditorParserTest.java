/*
 * Parses test suite text directly with IOTestDSLEditorLexer and IOTestDSLEditorParser, without the
 * tool. The first test checks package, imports, suite name, the four suite elements and their
 * contents, and the source positions of a stream assignment. It also parses a second suite holding
 * an array constructor. The second test confirms that a suite missing the for keyword yields a
 * null unit and a parser error.
 */
package mc.umlp.arc.iotest.editor._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTVariableValue;
import de.monticore.lang.ctd._ast.ASTArcStreamAssignment;
import de.monticore.lang.ctd._ast.ASTArcStreamField;
import de.monticore.lang.ctd._ast.ASTArcTest;
import de.monticore.lang.ctd._ast.ASTArcTestSetup;
import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTArcVariableField;
import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._ast.ASTMultipliedStreamElement;
import de.monticore.lang.ctd._ast.ASTTick;
import mc.ast.SourcePosition;

public class IOTestDSLEditorParserTest {

  static final String SUITE = "package a.b;\n"
      + "import x.Comp;\n"
      + "testsuite CompTest for Comp<Integer> {\n"
      + "  Stream<Integer> s = <1, Tk, !2?, _ * 3>;\n"
      + "  int limit = 2 * 3 + 1;\n"
      + "  @BeforeSuite { init(); }\n"
      + "  test t1 repeat 2 times {\n"
      + "    input {\n"
      + "      in1 : s;\n"
      + "    }\n"
      + "    expect {\n"
      + "      out1 : <1, -2>;\n"
      + "    }\n"
      + "    assert { check(out1 > 0); }\n"
      + "  }\n"
      + "}\n";

  /**
   * A new lexer and parser per text, because the parser records its errors.
   */
  static IOTestDSLEditorParser parser(String text) {
    return new IOTestDSLEditorParser(new IOTestDSLEditorLexer(new StringReader(text)));
  }

  @Test
  public void parsesTestSuiteWithPositions() throws Exception {
    IOTestDSLEditorParser p = parser(SUITE);
    // Parses the whole input up to EOF.
    ASTMCCompilationUnit unit = p.mccompilationunit_eof();
    assertFalse(p.hasErrors());
    assertEquals(Arrays.asList("a", "b"), unit.getPackage());
    assertEquals(Arrays.asList("x", "Comp"), unit.getImportStatements().get(0).getImportList());
    ASTArcTestSuite suite = unit.getType();
    assertEquals("CompTest", suite.getName());
    // The component under test prints as "Comp", without the <Integer> argument.
    assertEquals("Comp", suite.getComponentUnderTest().toString());
    assertEquals(4, suite.getElements().size());

    ASTArcStreamField s = (ASTArcStreamField) suite.getElements().get(0);
    assertEquals("s : Stream<Integer>", s.toString());
    // Stream elements keep source order: 1, Tk, !2?, _ * 3. Index 2 is "!2?", both negated and
    // optional.
    ASTMultipliedStreamElement negated = s.getDeclaration().getStream().getElements().get(2);
    assertTrue(negated.isNegated() && negated.isOptional());
    assertTrue(s.getDeclaration().getStream().getElements().get(1).getElement() instanceof ASTTick);
    // The multiplier of "_ * 3" is kept as the string "3".
    assertEquals("3", s.getDeclaration().getStream().getElements().get(3).getMultiplier().getTimes());
    assertEquals("limit : int", suite.getElements().get(1).toString());
    assertEquals("@BeforeSuite", ((ASTArcTestSetup) suite.getElements().get(2)).getKind());

    ASTArcTest test = (ASTArcTest) suite.getElements().get(3);
    // The repeat count is kept as the string "2".
    assertEquals("2", test.getRepetitions());
    ASTArcStreamAssignment in = test.getInput().getAssignments().get(0);
    assertEquals("in1", in.getPortName());
    ASTVariableValue variable = in.getVariable();
    assertEquals("s", variable.getValue());
    // "      in1 : s;" has six spaces, so in1 starts at column 7 and s at column 13. The end
    // position, column 15, is one past the ';' at column 14.
    assertEquals(new SourcePosition(9, 7), in.get_SourcePositionStart());
    assertEquals(new SourcePosition(9, 15), in.get_SourcePositionEnd());
    assertEquals(new SourcePosition(9, 13), variable.get_SourcePositionStart());
    assertEquals("out1", test.getExpectedResult().getAssignments().get(0).getPortName());
    // The assert body is the token text joined by single spaces, not the source spacing.
    assertEquals("check ( out1 > 0 ) ;", test.getArcAssert().getBody());
    assertTrue(suite.getElements().get(1) instanceof ASTArcVariableField);

    // A separate parser checks that an array constructor is parsed as a value.
    IOTestDSLEditorParser arrays = parser("testsuite T for Comp { int[] codes = new int[] { 1, 2 }; }");
    ASTArcVariableField codes = (ASTArcVariableField) arrays.mccompilationunit_eof().getType().getElements().get(0);
    assertFalse(arrays.hasErrors());
    assertTrue(codes.getDeclaration().getValue() instanceof ASTArrayConstructorValue);
  }

  @Test
  public void reportsSyntaxErrorAndReturnsWhatWasBuilt() throws Exception {
    // The "for" keyword is missing, so the unit is null and the error is recorded.
    IOTestDSLEditorParser p = parser("testsuite T Comp { }");
    assertNull(p.mccompilationunit_eof());
    assertTrue(p.hasErrors());
  }
}
