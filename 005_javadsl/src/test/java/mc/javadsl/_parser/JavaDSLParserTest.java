/*
 * JavaDSLParser is run on small snippets that a single token of lookahead cannot tell apart. The
 * helpers embed each snippet in a minimal class, as a field initializer for an expression or as
 * the first statement of a method for a statement. Each test then walks the returned tree and
 * checks which node kinds and operators the parser chose. Any parser error fails the test at once,
 * with the snippet as the message.
 */
package mc.javadsl._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

import mc.javadsl._ast.*;
import mc.types._ast.ASTSimpleReferenceType;

/**
 * The cases where the Java parser needs more than one token of lookahead.
 */
public class JavaDSLParserTest {
  
  private static ASTCompilationUnit parse(String source) throws Exception {
    JavaDSLParser parser = new JavaDSLParser(new JavaDSLLexer(new StringReader(source)));
    ASTCompilationUnit unit = parser.compilationUnit();
    // Checking hasErrors here matters because a returned unit alone does not show whether the
    // parser recovered from errors.
    assertFalse(source, parser.hasErrors());
    return unit;
  }
  
  private static ASTClassDeclaration type(String source) throws Exception {
    return (ASTClassDeclaration) parse(source).getTypeDeclarations().get(0);
  }
  
  /**
   * The expression becomes the initializer of field f, so it is always parsed in expression
   * position.
   */
  private static ASTExpression expr(String expression) throws Exception {
    ASTFieldDeclaration f = (ASTFieldDeclaration) type("class C { Object f = " + expression + "; }")
        .getMemberDeclarations().get(0);
    return f.getDeclaration().getDeclarators().get(0).getInitializer();
  }
  
  /**
   * Only the first statement is returned, so a snippet of several statements is checked by its
   * first one.
   */
  private static ASTStatement stmt(String statement) throws Exception {
    ASTMethodDeclaration m = (ASTMethodDeclaration) type("class C { void m() { " + statement
        + " } }").getMemberDeclarations().get(0);
    return m.getBlock().getStatements().get(0);
  }
  
  private static int op(ASTExpression e) {
    return ((ASTInfixExpression) e).getOperator();
  }
  
  @Test
  public void shiftsAndNestedTypeArguments() throws Exception {
    // The three closing brackets after B end three nested type argument lists rather than forming
    // a shift operator. The outer Map still sees exactly two arguments.
    ASTFieldDeclaration f = (ASTFieldDeclaration) type("class C { Map<A, List<List<B>>> m; }")
        .getMemberDeclarations().get(0);
    ASTSimpleReferenceType t = (ASTSimpleReferenceType) f.getDeclaration().getType();
    assertEquals(2, t.getTypeArguments().getTypeArguments().size());
    // Every operator here is left-associative, so the tree is ((((a >> 1) >>> 2) > 3) >= 4). The
    // assertions walk down the left operands from >= to >>.
    ASTInfixExpression e = (ASTInfixExpression) expr("a >> 1 >>> 2 > 3 >= 4");
    assertEquals(ASTConstantsJavaDSL.GTEQUALS, e.getOperator());
    assertEquals(ASTConstantsJavaDSL.GT, op(e.getLeftOperand()));
    ASTExpression shifts = ((ASTInfixExpression) e.getLeftOperand()).getLeftOperand();
    assertEquals(ASTConstantsJavaDSL.GTGTGT, op(shifts));
    assertEquals(ASTConstantsJavaDSL.GTGT, op(((ASTInfixExpression) shifts).getLeftOperand()));
    ASTExpressionStatement s = (ASTExpressionStatement) stmt("i >>>= 1;");
    assertEquals(ASTConstantsJavaDSL.GTGTGTEQUALS,
        ((ASTAssignmentExpression) s.getExpression()).getAssignmentOperator());
    // With explicit type arguments the name list holds only empty, and Collections ends up as a
    // qualified-name qualification.
    ASTMethodInvocation call = (ASTMethodInvocation) expr("Collections.<List<T>>empty()");
    assertEquals(Arrays.asList("empty"), call.getName());
    assertTrue(call.getQualification() instanceof ASTQualifiedName);
  }
  
  @Test
  public void castsAndParentheses() throws Exception {
    // A primitive cast may be followed by a unary minus, so -x is the operand of the cast.
    assertTrue(((ASTCastExpression) expr("(int) -x")).getExpression() instanceof ASTPrefixExpression);
    ASTCastExpression generic = (ASTCastExpression) expr("(List<String>) o");
    assertNotNull(((ASTSimpleReferenceType) generic.getTargetType()).getTypeArguments());
    assertTrue(expr("(String) (o)") instanceof ASTCastExpression);
    assertTrue(expr("(a)") instanceof ASTParenthesizedExpression);
    // After a parenthesized name, - b is read as subtraction, not as a cast applied to -b.
    ASTInfixExpression minus = (ASTInfixExpression) expr("(a) - b");
    assertTrue(minus.getLeftOperand() instanceof ASTParenthesizedExpression);
    // A generic type followed by a name starts a declaration, even though List < String > x could
    // also begin comparisons.
    assertTrue(stmt("List<String> x = (a) + b;") instanceof ASTVariableDeclarationStatement);
    assertTrue(stmt("a.b = c;") instanceof ASTExpressionStatement);
  }
  
  @Test
  public void annotations() throws Exception {
    // The modifiers are expected in source order: three annotation forms, then public as the
    // fourth entry.
    ASTModifierList mods = type("@A @B(1) @C(x = {1, 2}, y = @D) public class X {}").getModifiers();
    assertTrue(mods.get(0) instanceof ASTMarkerAnnotation);
    assertTrue(((ASTSingleMemberAnnotation) mods.get(1)).getMemberValue() instanceof ASTIntLiteral);
    ASTAnnotationMemberValuePairList pairs = ((ASTMappedMemberAnnotation) mods.get(2))
        .getMemberValues();
    assertTrue(pairs.get(0).getValue() instanceof ASTAnnotationMemberArrayInitializer);
    assertTrue(pairs.get(1).getValue() instanceof ASTMarkerAnnotation);
    assertEquals(ASTConstantsJavaDSL.PUBLIC, ((ASTPrimitiveModifier) mods.get(3)).getModifier());
  }
  
  @Test
  public void enumWithBodies() throws Exception {
    // The trailing comma before the semicolon adds no third constant. The field x belongs to the
    // enum body, not to constant B.
    ASTEnumDeclaration e = (ASTEnumDeclaration) parse(
        "enum E { A(1) { void f() {} }, B, ; int x; }").getTypeDeclarations().get(0);
    ASTEnumConstantDeclaration a = e.getEnumConstantDeclarations().get(0);
    assertEquals(2, e.getEnumConstantDeclarations().size());
    assertEquals(1, a.getArguments().size());
    assertEquals(1, a.getMemberDeclarations().size());
    assertEquals(1, e.getMemberDeclarations().size());
  }
  
  @Test
  public void labelsCommentsAndPositions() throws Exception {
    ASTLabeledStatement l = (ASTLabeledStatement) stmt("// loop\n outer: while (true) { break outer; }");
    assertEquals("outer", l.getLabel());
    assertEquals("// loop", l.get_PreComments().get(0).getText());
    assertEquals(2, l.get_SourcePositionStart().getLine());
    ASTBlockStatement body = (ASTBlockStatement) ((ASTWhileStatement) l.getStatement()).getStatement();
    assertEquals("outer", ((ASTBreakStatement) body.getStatements().get(0)).getLabel());
  }
  
}
