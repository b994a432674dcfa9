/* Tests of the replacement of outside code (the language framework). */
package mc.literals._ast;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Checks decoding of Java literal text, including escapes, octal, hex, underscores and
 * sign-wrapping values.
 */
public class LiteralsTest {

  @Test
  public void decodesJavaSourceText() {
    assertEquals("a\tb\"\\\u00e9\0" + (char) 0377, new ASTStringLiteral("\"a\\tb\\\"\\\\\\u00e9\\0\\377\"").getValue());
    assertEquals('\'', new ASTCharLiteral("'\\''").getValue());
    assertEquals('\n', new ASTCharLiteral("'\\12'").getValue());
    assertEquals(-1, new ASTIntLiteral("0xFFFFFFFF").getValue());
    assertEquals(8, new ASTIntLiteral("010").getValue());
    assertEquals(1000000, new ASTIntLiteral("1_000_000").getValue());
    assertEquals(Long.MIN_VALUE, new ASTLongLiteral("9223372036854775808L").getValue());
    assertEquals(0.5f, new ASTFloatLiteral("5e-1F").getValue(), 0f);
    assertEquals(16.0, new ASTDoubleLiteral("0x1p4").getValue(), 0.0);
    assertEquals(true, new ASTBooleanLiteral(ASTConstantsLiterals.TRUE).getValue());
    assertEquals(false, new ASTBooleanLiteral(ASTConstantsLiterals.FALSE).getValue());
  }
}
