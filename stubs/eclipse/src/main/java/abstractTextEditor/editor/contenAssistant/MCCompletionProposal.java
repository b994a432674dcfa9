/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor.contenAssistant;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * A completion proposal like JFace's (final) CompletionProposal, whose range, cursor, texts and
 * image can be set after construction: the range is set when the proposals are filtered by the
 * typed prefix.
 */
public class MCCompletionProposal implements ICompletionProposal {

  protected String fReplacementString;

  protected int fReplacementOffset;

  protected int fReplacementLength;

  protected int fCursorPosition;

  protected Image fImage;

  protected String fDisplayString;

  protected IContextInformation fContextInformation;

  protected String fAdditionalProposalInfo;

  public MCCompletionProposal(String replacementString) {
    this(replacementString, 0, 0, replacementString.length());
  }

  public MCCompletionProposal(String replacementString, int replacementOffset, int replacementLength, int cursorPosition) {
    this(replacementString, replacementOffset, replacementLength, cursorPosition, null, null, null, null);
  }

  public MCCompletionProposal(String replacementString, Image image, String displayString,
      IContextInformation contextInformation, String additionalProposalInfo) {
    this(replacementString, 0, 0, replacementString.length(), image, displayString, contextInformation,
        additionalProposalInfo);
  }

  public MCCompletionProposal(String replacementString, int replacementOffset, int replacementLength,
      int cursorPosition, Image image, String displayString, IContextInformation contextInformation,
      String additionalProposalInfo) {
    // Unlike JFace's CompletionProposal, which asserts that the replacement string is not null and
    // that offset, length and cursor position are not negative, this stub stores any values
    // unchecked.
    fReplacementString = replacementString;
    fReplacementOffset = replacementOffset;
    fReplacementLength = replacementLength;
    fCursorPosition = cursorPosition;
    fImage = image;
    fDisplayString = displayString;
    fContextInformation = contextInformation;
    fAdditionalProposalInfo = additionalProposalInfo;
  }

  @Override
  public void apply(IDocument document) {
    try {
      document.replace(fReplacementOffset, fReplacementLength, fReplacementString);
    }
    catch (BadLocationException e) {
      // the range is no longer in the document: nothing is inserted
    }
  }

  @Override
  public Point getSelection(IDocument document) {
    return new Point(fReplacementOffset + fCursorPosition, 0);
  }

  @Override
  public String getAdditionalProposalInfo() {
    return fAdditionalProposalInfo;
  }

  @Override
  public String getDisplayString() {
    return fDisplayString != null ? fDisplayString : fReplacementString;
  }

  @Override
  public Image getImage() {
    return fImage;
  }

  @Override
  public IContextInformation getContextInformation() {
    return fContextInformation;
  }

  public String getReplacementString() {
    return fReplacementString;
  }

  public void setReplacementRange(int offset, int length) {
    fReplacementOffset = offset;
    fReplacementLength = length;
  }

  /**
   * @param cursorPosition the caret after apply, relative to the replacement offset
   */
  public void setCursorPosition(int cursorPosition) {
    fCursorPosition = cursorPosition;
  }

  public void setDisplayString(String displayString) {
    fDisplayString = displayString;
  }

  public void setAdditionalProposalInfo(String additionalProposalInfo) {
    fAdditionalProposalInfo = additionalProposalInfo;
  }

  public void setImage(Image image) {
    fImage = image;
  }
}
