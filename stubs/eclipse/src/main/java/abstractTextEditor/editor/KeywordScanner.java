/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.Collection;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Colours the keywords of an editor's languages, comments and string and character literals.
 */
public class KeywordScanner extends RuleBasedScanner {

  public KeywordScanner(Collection<String> keywords) {
    IToken keyword = new Token(new TextAttribute(new Color(127, 0, 85), null, SWT.BOLD));
    IToken comment = new Token(new TextAttribute(new Color(63, 127, 95)));
    IToken literal = new Token(new TextAttribute(new Color(42, 0, 255)));
    WordRule words = new WordRule(new IWordDetector() {
      @Override
      public boolean isWordStart(char c) {
        return Character.isJavaIdentifierStart(c);
      }

      @Override
      public boolean isWordPart(char c) {
        return Character.isJavaIdentifierPart(c);
      }
    }, Token.UNDEFINED);
    for (String k : keywords) {
      words.addWord(k, keyword);
    }
    setRules(new IRule[] { new EndOfLineRule("//", comment), new MultiLineRule("/*", "*/", comment),
        new SingleLineRule("\"", "\"", literal, '\\'), new SingleLineRule("'", "'", literal, '\\'), words });
  }
}
