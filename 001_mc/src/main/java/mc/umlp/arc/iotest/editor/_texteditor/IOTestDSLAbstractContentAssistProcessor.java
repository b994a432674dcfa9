package mc.umlp.arc.iotest.editor._texteditor;

import java.util.ArrayList;
import java.util.List;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;
import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;

import mc.umlp.arc.editor.DravoVioEditorLoggerProvider;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.templates.TemplateProposal;

/**
 * Content assist of the IOTest editor: the subclass proposes from the last parsed root of the
 * editor, completions first (they store the prefix the templates read), then templates. Without a
 * root, or when the subclass fails, the keywords of the language that start with the typed prefix
 * are proposed.
 */
public abstract class IOTestDSLAbstractContentAssistProcessor implements IContentAssistProcessor {

  protected IOTestDSLEditor editor;

  protected IDocument document;

  /** The text typed before the cursor, as the subclass computed it. */
  protected String prefix = "";

  /** The cursor of the current request. */
  protected int offset;

  public IOTestDSLAbstractContentAssistProcessor(IOTestDSLEditor editor) {
    this.editor = editor;
  }

  public abstract List<MCCompletionProposal> getCompletionProposals(ITextViewer viewer, int offset,
      DravoVioIOTestDSLRoot root);

  public abstract List<TemplateProposal> getTemplateProposals(ITextViewer viewer, int offset,
      DravoVioIOTestDSLRoot root);

  public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
    this.offset = offset;
    List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
    DravoVioIOTestDSLRoot root = editor.getRoot();
    if (root != null) {
      try {
        result.addAll(getCompletionProposals(viewer, offset, root));
        List<TemplateProposal> templates = getTemplateProposals(viewer, offset, root);
        if (templates != null) {
          for (TemplateProposal t : templates) {
            if (t != null) {
              result.add(t);
            }
          }
        }
        return result.toArray(new ICompletionProposal[result.size()]);
      }
      catch (RuntimeException e) {
        DravoVioEditorLoggerProvider.getLogger().log(
            new Status(IStatus.WARNING, "de.dravovio.plugin", "Content assist failed: " + e, e));
        result.clear();
      }
    }
    String typed = EditorContentHelper.getLastCharacters(viewer.getDocument(), offset);
    result.addAll(EditorContentHelper.extractProposalsWithPrefixAndSort(
        IOTestDSLKeywordCompletionProposal.getKeyWordProposals(), typed, offset));
    return result.toArray(new ICompletionProposal[result.size()]);
  }
}
