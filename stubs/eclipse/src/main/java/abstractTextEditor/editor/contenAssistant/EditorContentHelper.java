/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor.contenAssistant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mc.MultiHashMap;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.swt.graphics.Image;

import abstractTextEditor.editor.Segment;

/**
 * Text and node lookups around the caret, for content assist, hyperlinks and hovers.
 */
public class EditorContentHelper {

  /**
   * @return the text of the caret's line up to the caret
   */
  public static String getCurrentLine(IDocument doc, int offset) {
    try {
      IRegion line = doc.getLineInformationOfOffset(offset);
      return doc.get(line.getOffset(), offset - line.getOffset());
    }
    catch (BadLocationException e) {
      return "";
    }
  }

  /**
   * @return the run of characters before the caret up to a blank or one of ; { } ( ) [ ] , (never
   *         null)
   */
  public static String getLastCharacters(IDocument doc, int offset) {
    int start = offset;
    try {
      while (start > 0) {
        char c = doc.getChar(start - 1);
        if (Character.isWhitespace(c) || ";{}()[],".indexOf(c) >= 0) {
          break;
        }
        start--;
      }
      return doc.get(start, offset - start);
    }
    catch (BadLocationException e) {
      return "";
    }
  }

  /**
   * @return the character before the caret, or a blank at the start of the document
   */
  public static char getLastChar(IDocument doc, int offset) {
    try {
      return offset > 0 ? doc.getChar(offset - 1) : ' ';
    }
    catch (BadLocationException e) {
      return ' ';
    }
  }

  /**
   * @return the text from the start of the line before the caret's line up to the caret (from the
   *         start of the document on the first line)
   */
  public static String getLastLine(IDocument doc, int offset) {
    try {
      int line = doc.getLineOfOffset(offset);
      int start = doc.getLineOffset(line > 0 ? line - 1 : 0);
      return doc.get(start, offset - start);
    }
    catch (BadLocationException e) {
      return "";
    }
  }

  /**
   * @return the line after the caret's line, without its delimiter ("" on the last line)
   */
  public static String getNextLine(IDocument doc, int offset) {
    try {
      int line = doc.getLineOfOffset(offset) + 1;
      if (line >= doc.getNumberOfLines()) {
        return "";
      }
      IRegion r = doc.getLineInformation(line);
      return doc.get(r.getOffset(), r.getLength());
    }
    catch (BadLocationException e) {
      return "";
    }
  }

  /**
   * @return true if the prefix is a non-empty identifier start
   */
  public static boolean isRealPrefix(String prefix) {
    if (prefix == null || prefix.isEmpty()) {
      return false;
    }
    for (int i = 0; i < prefix.length(); i++) {
      if (!Character.isJavaIdentifierPart(prefix.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * @return the identifier characters before the caret
   */
  public static String getLastRealPrefix(IDocument doc, int offset) {
    int start = offset;
    try {
      while (start > 0 && Character.isJavaIdentifierPart(doc.getChar(start - 1))) {
        start--;
      }
      return doc.get(start, offset - start);
    }
    catch (BadLocationException e) {
      return "";
    }
  }

  public static boolean isOpeningBracketOrQuote(char c) {
    return "([{\"'".indexOf(c) >= 0;
  }

  /**
   * @return the document offset of a parser position (line and column from 1, a tab is one
   *         column), at most the end of its line
   */
  public static int getOffSet(SourcePosition pos, String content) {
    int lineStart = 0;
    for (int line = 1; line < pos.getLine(); line++) {
      int nl = content.indexOf('\n', lineStart);
      if (nl < 0) {
        return content.length();
      }
      lineStart = nl + 1;
    }
    int offset = lineStart;
    for (int column = 1; column < pos.getColumn() && offset < content.length() && content.charAt(offset) != '\n'; column++) {
      offset++;
    }
    return offset;
  }

  /**
   * @param nodeMap nodes by the line they start on
   * @return the node that starts last at or before the offset, searching from the offset's line
   *         upwards; of nodes starting at the same place the innermost; null if there is none
   */
  public static ASTNode getCurrentNode(int offset, MultiHashMap<Integer, ASTNode> nodeMap, IDocument document) {
    if (nodeMap == null) {
      return null;
    }
    String content = document.get();
    int line;
    try {
      line = document.getLineOfOffset(Math.max(0, Math.min(offset, document.getLength()))) + 1;
    }
    catch (BadLocationException e) {
      return null;
    }
    for (; line > 0; line--) {
      ASTNode best = null;
      int bestOffset = -1;
      for (ASTNode n : nodeMap.get(line)) {
        int start = getOffSet(n.get_SourcePositionStart(), content);
        if (start <= offset && (start > bestOffset || (start == bestOffset && isAncestor(best, n)))) {
          best = n;
          bestOffset = start;
        }
      }
      if (best != null) {
        return best;
      }
    }
    return null;
  }

  private static boolean isAncestor(ASTNode ancestor, ASTNode node) {
    for (ASTNode p = node.get_Parent(); p != null; p = p.get_Parent()) {
      if (p == ancestor) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the innermost segment whose range holds the offset, or null
   */
  public static Segment getCurrentSegment(int offset, Segment[] segments) {
    if (segments == null) {
      return null;
    }
    for (Segment s : segments) {
      if (offset >= s.getOffset() && offset <= s.getOffset() + s.getLength()) {
        Segment inner = getCurrentSegment(offset, s.getChildren().toArray(new Segment[0]));
        return inner != null ? inner : s;
      }
    }
    return null;
  }

  /**
   * Sorts by display string, ignoring case.
   */
  public static void sortCompletionProposals(List<MCCompletionProposal> proposals) {
    Collections.sort(proposals, new Comparator<MCCompletionProposal>() {
      @Override
      public int compare(MCCompletionProposal a, MCCompletionProposal b) {
        return a.getDisplayString().compareToIgnoreCase(b.getDisplayString());
      }
    });
  }

  /**
   * Keeps the proposals whose display string starts with the prefix; each replaces the prefix
   * (offset - prefix length, prefix length).
   */
  public static List<MCCompletionProposal> extractProposalsWithPrefix(Collection<MCCompletionProposal> allPosibilities,
      String prefix, int offset) {
    List<MCCompletionProposal> result = new ArrayList<MCCompletionProposal>();
    for (MCCompletionProposal p : allPosibilities) {
      if (p.getDisplayString().startsWith(prefix)) {
        p.setReplacementRange(offset - prefix.length(), prefix.length());
        result.add(p);
      }
    }
    return result;
  }

  public static List<MCCompletionProposal> extractProposalsWithPrefixAndSort(
      Collection<MCCompletionProposal> allPosibilities, String prefix, int offset) {
    List<MCCompletionProposal> result = extractProposalsWithPrefix(allPosibilities, prefix, offset);
    sortCompletionProposals(result);
    return result;
  }

  /**
   * The keyword proposals that start with the prefix, with the image, replacing the prefix.
   */
  public static List<MCCompletionProposal> createKeywordCompletionProposals(ITextViewer viewer,
      List<MCCompletionProposal> keyWordProposals, String prefix, int offset, Image image) {
    List<MCCompletionProposal> result = extractProposalsWithPrefixAndSort(keyWordProposals, prefix, offset);
    for (MCCompletionProposal p : result) {
      p.setImage(image);
    }
    return result;
  }
}
