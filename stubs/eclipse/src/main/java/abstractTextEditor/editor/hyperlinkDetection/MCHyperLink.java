/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor.hyperlinkDetection;

import java.io.File;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

import abstractTextEditor.editor.AbstractTextEditor;

/**
 * A link from a region of the text to a position: in the same editor, or in a file (opened in
 * the workbench's editor for it).
 */
public class MCHyperLink implements IHyperlink {

  protected final IRegion region;

  protected int targetJumpPosition;

  protected int targetLength;

  protected String targetFileName;

  protected AbstractTextEditor editor;

  protected boolean useExternal;

  public MCHyperLink(IRegion region, int targetJumpPosition, int linkLength, AbstractTextEditor editor) {
    this.region = region;
    this.targetJumpPosition = targetJumpPosition;
    this.targetLength = linkLength;
    this.editor = editor;
  }

  public MCHyperLink(IRegion region, int jumpPosition, int length, String fileName, boolean useExternal) {
    this.region = region;
    this.targetJumpPosition = jumpPosition;
    this.targetLength = length;
    this.targetFileName = fileName;
    this.useExternal = useExternal;
  }

  @Override
  public IRegion getHyperlinkRegion() {
    return region;
  }

  @Override
  public String getTypeLabel() {
    return null;
  }

  @Override
  public String getHyperlinkText() {
    return targetFileName == null ? "Open declaration" : "Open declaration in " + new File(targetFileName).getName();
  }

  public int getTargetJumpPosition() {
    return targetJumpPosition;
  }

  public int getTargetLength() {
    return targetLength;
  }

  public String getTargetFileName() {
    return targetFileName;
  }

  /**
   * Selects the target in the editor, or opens the target file (a workspace file in its editor,
   * another file through the file system) and selects the target there.
   */
  @Override
  public void open() {
    if (editor != null) {
      editor.selectAndReveal(targetJumpPosition, targetLength);
      return;
    }
    IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    try {
      IEditorPart part;
      IFile file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(targetFileName));
      if (file != null && file.exists()) {
        part = IDE.openEditor(page, file);
      }
      else {
        IFileStore store = EFS.getLocalFileSystem().getStore(new Path(targetFileName));
        part = IDE.openEditorOnFileStore(page, store);
      }
      if (part instanceof ITextEditor) {
        ((ITextEditor) part).selectAndReveal(targetJumpPosition, targetLength);
      }
    }
    catch (CoreException e) {
      // the target cannot be opened: the link does nothing
    }
  }
}
