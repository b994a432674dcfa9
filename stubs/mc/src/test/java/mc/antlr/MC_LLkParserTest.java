/* Tests of the replacement of outside code (the language framework). */
package mc.antlr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

import mc.DSLRoot;
import mc.ErrorDelegator;

/**
 * Checks that LT(0) keeps the last consumed token, that end positions follow multi-line token
 * text, and that reported mismatches reach the root's errors.
 */
public class MC_LLkParserTest {

  private static Token token(int type, String text, int line, int col) {
    Token t = new CommonToken(type, text);
    t.setLine(line);
    t.setColumn(col);
    return t;
  }

  @Test
  public void keepsLastTokenAndReportsErrorsToTheRoot() throws Exception {
    Iterator<Token> tokens = Arrays.asList(token(4, "foo", 2, 5), token(5, "/*a\nbc*/", 2, 9),
        token(Token.EOF_TYPE, "", 3, 5)).iterator();
    MC_LLkParser p = new MC_LLkParser((TokenStream) tokens::next, 2);
    p.tokenNames = new String[] { "<0>", "EOF", "<2>", "<3>", "A", "B" };
    p.match(4);
    assertEquals("foo", p.LT(0).getText());
    assertEquals("<2,8>", p.computeEndPosition(p.LT(0)).toString());
    p.consume();
    assertEquals("<3,5>", p.computeEndPosition(p.LT(0)).toString());

    ErrorDelegator errors = new ErrorDelegator();
    DSLRoot<Object> root = new DSLRoot<Object>("f.java", null, errors);
    p.setErrorDelegator(root.getErrorDelegator());
    try {
      p.match(4);
    }
    catch (MismatchedTokenException e) {
      p.reportError(e);
    }
    assertTrue(p.hasErrors() && root.hasErrors() && errors.hasErrors());
  }
}
