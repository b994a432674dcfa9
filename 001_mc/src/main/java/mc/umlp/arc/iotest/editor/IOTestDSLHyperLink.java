/*
 * Opens the target of a hyperlink in the Eclipse workbench. If there is no target file name and an
 * editor is set, it jumps within that editor. Otherwise the target path is turned into a file to
 * open. A path containing ".jar$" names an entry inside an archive, which is copied to a temp file
 * and opened. Other paths are first looked up as a workspace file and opened with the caret at
 * targetJumpPosition; failing that, a local file is opened in the default text editor with a
 * warning, or it is handed to the system program when useExternal is set.
 */
package mc.umlp.arc.iotest.editor;

import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.hyperlinkDetection.MCHyperLink;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import mc.umlp.arc.editor.DravoVioEditorLoggerProvider;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.ide.IDE;

/**
 * Hyperlink implementation.
 * 
 */
public class IOTestDSLHyperLink extends MCHyperLink {
  
  /**
   * Number of chars copied per read when a jar entry is extracted to the temp file.
   */
  public static final int BUFFER_SIZE = 1024;
  
  /**
   * Receives every warning that open() logs. It is null until init() runs, so both constructors
   * call init() right after super.
   */
  protected ILog logger;
  
  /**
   * Constructor for a hyperlink jumping to a position within the given editor.
   * 
   * @param region
   * @param targetJumpPosition
   * @param linkLength
   * @param editor
   */
  public IOTestDSLHyperLink(IRegion region, int targetJumpPosition, int linkLength,
      AbstractTextEditor editor) {
    // open() treats a link as same-file only when targetFileName is null and editor is non-null.
    super(region, targetJumpPosition, linkLength, editor);
    // Runs after super so the logger is ready before open() can log anything.
    init();
  }
  
  /**
   * Final because both constructors call it, and an override would run before the subclass fields
   * are set.
   */
  protected final void init() {
    logger = DravoVioEditorLoggerProvider.getLogger();
  }
  
  /**
   * Link into another file. useExternal decides whether a target that is not a workspace file is
   * launched with the system program or opened in a text editor.
   */
  public IOTestDSLHyperLink(Region linkRegion, int jumpPosition, int length, String fileName,
      boolean useExternal) {
    super(linkRegion, jumpPosition, length, fileName, useExternal);
    init();
  }
  
  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.text.hyperlink.IHyperlink#open()
   */
  @Override
  public void open() {
    // hyperlink in same file
    if (targetFileName == null && editor != null) {
      editor.selectAndReveal(targetJumpPosition, 0);
    }
    // hyperlink in other file
    else if (targetFileName != null && editor == null) {
      IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
      // Windows separators are replaced so the ".jar$" test and the workspace prefix comparison
      // work, e.g. "C:\ws\p\m.ctd" becomes "C:/ws/p/m.ctd".
      String fullpath = targetFileName.replace('\\', '/');
      IFile file = null;
      if (fullpath.contains(".jar$")) {
        // The last '$' splits archive from entry, e.g. "lib/a.jar$m/x.ctd" gives zip "lib/a.jar"
        // and entry "m/x.ctd".
        int index = fullpath.lastIndexOf('$');
        String zipName = fullpath.substring(0, index);
        String modelName = fullpath.substring(index + 1);
        Writer out = null;
        Reader in = null;
        ZipFile zip = null;
        InputStream zin = null;
        try {
          zip = new ZipFile(zipName);
          ZipEntry entry = zip.getEntry(modelName);
          zin = zip.getInputStream(entry);
          /* Zielstream pro Eintrag erzeugen */
          out = new FileWriter("0815.tmp");
          
          // Holds the char count of each read; -1 marks the end of the entry.
          int readed;
          char[] buffer = new char[BUFFER_SIZE];
          in = new BufferedReader(new InputStreamReader(zin));
          
          while ((readed = in.read(buffer)) != -1) {
            // Only the chars actually read are written, because the last block is usually shorter
            // than the buffer.
            out.write(buffer, 0, readed);
          }
          // Flushed before the editor opens the file so it sees the full content; the writer is
          // only closed later, in finally.
          out.flush();
          // A relative name, so the temp file lands in the process working directory, and each jar
          // link reuses the same file.
          File fileToOpen = new File("0815.tmp");
          
          IFileStore fileStore = EFS.getLocalFileSystem().getStore(fileToOpen.toURI());
          // The caret is not moved for archive entries.
          IDE.openEditorOnFileStore(page, fileStore);
        }
        catch (IOException ex) {
          // Every failure here is logged as a warning, never thrown.
          logger.log(new Status(IStatus.WARNING, "de.dravovio.plugin", ex.getMessage()));
        }
        catch (CoreException ex) {
          logger.log(new Status(IStatus.WARNING, "de.dravovio.plugin", ex.getMessage()));
        }
        finally {
          /* Ressourcen freigeben */
          try {
            if (null != out)
              out.close();
            if (null != in)
              in.close();
            if (null != zin)
              zin.close();
            if (null != zip)
              zip.close();
          }
          catch (IOException closeEx) {
            logger.log(new Status(IStatus.WARNING, "de.dravovio.plugin", closeEx.getMessage()));
            // will not try do recover from this
          }
        }
      }
      else {
        
        // try load linked file assuming the targetFileName is an element of the same workspace
        String workspacePath = ResourcesPlugin.getWorkspace().getRoot().getLocation()
            .toPortableString();
        // The workspace location prefix is cut off to get a workspace-relative path. For example,
        // "C:/ws" and "C:/ws/p/m.ctd" give "/p/m.ctd". A target outside the workspace path
        // leaves file null.
        if (fullpath.startsWith(workspacePath)) {
          String ifilePath = fullpath.substring(workspacePath.length());
          file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(ifilePath));
        }
      }
      // file stays null for jar paths and for targets outside the workspace, so those fall through
      // to the branches below with the original targetFileName.
      if (file != null && file.exists()) {
        try {
          IDE.openEditor(page, file);
          // Right after openEditor the active editor is the one just opened, so the caret is moved
          // there with a zero-length selection.
          if (page.getActiveEditor() instanceof org.eclipse.ui.texteditor.AbstractTextEditor) {
            org.eclipse.ui.texteditor.AbstractTextEditor textEditor = (org.eclipse.ui.texteditor.AbstractTextEditor) page
                .getActiveEditor();
            textEditor.selectAndReveal(targetJumpPosition, 0);
            textEditor.setFocus();
          }
        }
        catch (PartInitException e) {
          logger.log(new Status(IStatus.WARNING, "de.dravovio.plugin", e.getMessage()));
        }
      }
      else if (!useExternal) {
        File fileToOpen = new File(targetFileName);
        // Directories and missing paths are reported as not found.
        if (fileToOpen.exists() && fileToOpen.isFile()) {
          IFileStore fileStore = null;
          try {
            // The canonical form resolves relative parts of the path. If this fails, the stack
            // trace is printed and fileStore stays null.
            fileStore = EFS.getLocalFileSystem().getStore(fileToOpen.getCanonicalFile().toURI());
          }
          catch (IOException ex) {
            ex.printStackTrace();
          }
          try {
            IEditorInput input = new FileStoreEditorInput(fileStore);
            // Always the plain text editor, whatever the file type.
            String editorId = "org.eclipse.ui.DefaultTextEditor";
            page.openEditor(input, editorId);
            
            if (page.getActiveEditor() instanceof org.eclipse.ui.texteditor.AbstractTextEditor) {
              org.eclipse.ui.texteditor.AbstractTextEditor textEditor = (org.eclipse.ui.texteditor.AbstractTextEditor) page
                  .getActiveEditor();
              textEditor.selectAndReveal(targetJumpPosition, 0);
              textEditor.setFocus();
              // The warning is shown only when the opened editor is a text editor.
              MessageBox dialog = new MessageBox(textEditor.getSite().getShell());
              dialog.setText("Warning");
              dialog
                  .setMessage("The loaded file is not in the current workspace. It is possible,"
                      + " but not recommded to change it!");
              dialog.open();
            }
          }
          catch (PartInitException e) {
            logger.log(new Status(IStatus.WARNING, "de.dravovio.plugin", e.getMessage()));
          }
          catch (Exception e) {
            logger.log(new Status(IStatus.WARNING, "de.dravovio.plugin", e.getMessage()));
          }
        }
        else {
          try {
            // Thrown and caught at once only so the log message carries the target name.
            throw new FileNotFoundException(targetFileName);
          }
          catch (FileNotFoundException e) {
            logger.log(new Status(IStatus.WARNING, "de.dravovio.plugin", e.getMessage()));
          }
          
        }
      }
      else if (useExternal) {
        // The return value of launch is ignored, so a failed launch goes unreported.
        Program.launch(targetFileName);
      }
    }
  }
  
}
