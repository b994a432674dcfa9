/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.DSLTool;
import mc.IErrorHandler;
import mc.MultiHashMap;
import mc.ProblemReport;
import mc.ast.ASTNode;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.reconciler.DirtyRegion;
import org.eclipse.jface.text.reconciler.IReconciler;
import org.eclipse.jface.text.reconciler.IReconcilingStrategy;
import org.eclipse.jface.text.reconciler.MonoReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationRulerColumn;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.text.source.projection.ProjectionAnnotation;
import org.eclipse.jface.text.source.projection.ProjectionAnnotationModel;
import org.eclipse.jface.text.source.projection.ProjectionSupport;
import org.eclipse.jface.text.source.projection.ProjectionViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.EditorsUI;
import org.eclipse.ui.editors.text.TextFileDocumentProvider;
import org.eclipse.ui.texteditor.DefaultMarkerAnnotationAccess;
import org.eclipse.ui.texteditor.MarkerAnnotationPreferences;
import org.eclipse.ui.texteditor.SourceViewerDecorationSupport;
import org.eclipse.ui.texteditor.AnnotationPreference;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;

/**
 * The base of the language editors, on Eclipse's text editor. The subclass sets up content
 * assist, hyperlink detectors and hover in {@link #init()} (called by the constructor), parses in
 * {@link #parse()} through the execution units of this package, and names its languages in
 * {@link #getEditorLanguageHandler()}. This class installs them in the viewer, highlights the
 * keywords, keeps the outline, the folding and the problem and task markers, and marks the text
 * unparsed when it changes (it is parsed again on save and when the reconciler runs).
 */
public abstract class AbstractTextEditor extends org.eclipse.ui.texteditor.AbstractTextEditor {

  /** Marker type of the problems of a parse. */
  public static final String PROBLEM_MARKER = IMarker.PROBLEM;

  protected boolean isUnparsed = true;

  protected boolean hasErrors;

  protected boolean isDisposed;

  protected IContentAssistProcessor contentProcessor;

  protected List<IHyperlinkDetector> hyperLinkDetectors;

  protected ITextHover textHover;

  /** Symbol-table folder per editor tool (tool class name -> folder), if it differs. */
  protected Map<String, String> symtabSuffixes = new HashMap<String, String>();

  protected List<ProblemReport> reports = new ArrayList<ProblemReport>();

  private DSLRoot<?> parsedRoot;

  private MultiHashMap<Integer, ASTNode> sourcePositions = new MultiHashMap<Integer, ASTNode>();

  private Segment[] segments = new Segment[0];

  private List<Position> foldingRegions = new ArrayList<Position>();

  private final Map<ProjectionAnnotation, Position> foldingAnnotations = new HashMap<ProjectionAnnotation, Position>();

  private EditorOutlinePage outlinePage;

  private IDocument listenedDocument;

  private SourceViewerDecorationSupport decorationSupport;

  private final IDocumentListener unparsedMarker = new IDocumentListener() {
    @Override
    public void documentAboutToBeChanged(DocumentEvent event) {
    }

    @Override
    public void documentChanged(DocumentEvent event) {
      isUnparsed = true;
    }
  };

  /**
   * Collects the reports of a tool run into the editor's reports.
   */
  public static class ErrorCollector implements IErrorHandler {

    private final AbstractTextEditor editor;

    public ErrorCollector(AbstractTextEditor editor) {
      this.editor = editor;
    }

    @Override
    public void handle(ProblemReport report) {
      editor.reports.add(report);
    }
  }

  public AbstractTextEditor() {
    init();
    setSourceViewerConfiguration(new EditorConfiguration());
  }

  /** Sets contentProcessor, hyperLinkDetectors and textHover; called by the constructor. */
  protected abstract void init();

  /** Parses the text if it is unparsed. */
  protected abstract void parse();

  public abstract List<String> getParseArguments();

  public abstract ProblemReport[] createProblemReports();

  public abstract AbstractAnnotationFilter<?> getAnnotationFilter();

  public abstract AbstractEditorLanguageHandler getEditorLanguageHandler();

  public abstract DSLTool createEditorDSLTool(List<String> arguments);

  /** @return the last root parsed without fatal errors (parsing first if needed) */
  public abstract DSLRoot<?> getRoot();

  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    if (getDocumentProvider() == null) {
      setDocumentProvider(new TextFileDocumentProvider());
    }
    if (getPreferenceStore() == null) {
      setPreferenceStore(EditorsUI.getPreferenceStore());
    }
    super.init(site, input);
  }

  @Override
  protected void doSetInput(IEditorInput input) throws CoreException {
    super.doSetInput(input);
    if (listenedDocument != null) {
      listenedDocument.removeDocumentListener(unparsedMarker);
    }
    listenedDocument = getDocument();
    if (listenedDocument != null) {
      listenedDocument.addDocumentListener(unparsedMarker);
    }
    isUnparsed = true;
  }

  /**
   * Saves, then parses the saved text.
   */
  @Override
  public void doSave(IProgressMonitor monitor) {
    super.doSave(monitor);
    parse();
  }

  @Override
  public void doSaveAs() {
    super.doSaveAs();
    parse();
  }

  @Override
  public void dispose() {
    isDisposed = true;
    if (listenedDocument != null) {
      listenedDocument.removeDocumentListener(unparsedMarker);
    }
    if (decorationSupport != null) {
      decorationSupport.dispose();
    }
    super.dispose();
  }

  // ---------------------------------------------------------------------------------------------
  // the viewer: rulers, folding, marker decoration, outline

  private DefaultMarkerAnnotationAccess annotationAccess;

  @Override
  protected IVerticalRuler createVerticalRuler() {
    annotationAccess = new DefaultMarkerAnnotationAccess();
    CompositeRuler ruler = new CompositeRuler();
    AnnotationRulerColumn annotations = new AnnotationRulerColumn(12, annotationAccess);
    for (Object o : new MarkerAnnotationPreferences().getAnnotationPreferences()) {
      annotations.addAnnotationType(((AnnotationPreference) o).getAnnotationType());
    }
    ruler.addDecorator(0, annotations);
    ruler.addDecorator(1, new LineNumberRulerColumn());
    return ruler;
  }

  @Override
  protected ISourceViewer createSourceViewer(Composite parent, IVerticalRuler ruler, int styles) {
    ProjectionViewer viewer = new ProjectionViewer(parent, ruler, null, false, styles);
    getSourceViewerDecorationSupport(viewer);
    return viewer;
  }

  private SourceViewerDecorationSupport getSourceViewerDecorationSupport(ISourceViewer viewer) {
    if (decorationSupport == null) {
      decorationSupport = new SourceViewerDecorationSupport(viewer, null, annotationAccess,
          EditorsUI.getSharedTextColors());
      for (Object o : new MarkerAnnotationPreferences().getAnnotationPreferences()) {
        decorationSupport.setAnnotationPreference((AnnotationPreference) o);
      }
    }
    return decorationSupport;
  }

  @Override
  public void createPartControl(Composite parent) {
    super.createPartControl(parent);
    ProjectionViewer viewer = (ProjectionViewer) getSourceViewer();
    ProjectionSupport projection = new ProjectionSupport(viewer, annotationAccess, EditorsUI.getSharedTextColors());
    projection.addSummarizableAnnotationType(Annotation.TYPE_UNKNOWN);
    projection.install();
    viewer.doOperation(ProjectionViewer.TOGGLE);
    decorationSupport.install(getPreferenceStore());
    updateFolding();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getAdapter(Class<T> adapter) {
    if (IContentOutlinePage.class.equals(adapter)) {
      if (outlinePage == null) {
        outlinePage = new EditorOutlinePage(this);
      }
      return (T) outlinePage;
    }
    return super.getAdapter(adapter);
  }

  // ---------------------------------------------------------------------------------------------
  // what the execution units hand in

  public void setParsedRoot(DSLRoot<?> root) {
    this.parsedRoot = root;
  }

  /**
   * @return the root of the last run (also when it had errors), or null
   */
  public DSLRoot<?> getParsedRoot() {
    return parsedRoot;
  }

  public void setSourcePositions(MultiHashMap<Integer, ASTNode> sourcePositions) {
    this.sourcePositions = sourcePositions;
  }

  /**
   * @return the nodes of the last run by start line
   */
  public MultiHashMap<Integer, ASTNode> getSourcePositions() {
    return sourcePositions;
  }

  /**
   * Takes the outline segments and folding regions of a run and shows them.
   */
  public void setSegments(Segment[] segments, List<Position> foldingRegions) {
    this.segments = segments;
    this.foldingRegions = foldingRegions;
    Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
    display.asyncExec(new Runnable() {
      @Override
      public void run() {
        if (outlinePage != null) {
          outlinePage.update();
        }
        updateFolding();
      }
    });
  }

  public Segment[] getSegments() {
    return segments;
  }

  public List<Position> getFoldingRegions() {
    return foldingRegions;
  }

  private void updateFolding() {
    if (!(getSourceViewer() instanceof ProjectionViewer)) {
      return;
    }
    ProjectionAnnotationModel model = ((ProjectionViewer) getSourceViewer()).getProjectionAnnotationModel();
    if (model == null) {
      return;
    }
    Map<ProjectionAnnotation, Position> added = new HashMap<ProjectionAnnotation, Position>();
    for (Position p : foldingRegions) {
      added.put(new ProjectionAnnotation(), p);
    }
    model.modifyAnnotations(foldingAnnotations.keySet().toArray(new Annotation[0]), added, null);
    foldingAnnotations.clear();
    foldingAnnotations.putAll(added);
  }

  // ---------------------------------------------------------------------------------------------
  // the input

  /**
   * @return the document of the input, or null before there is one
   */
  public IDocument getDocument() {
    if (getDocumentProvider() != null && getEditorInput() != null) {
      return getDocumentProvider().getDocument(getEditorInput());
    }
    return getSourceViewer() == null ? null : getSourceViewer().getDocument();
  }

  public String getText() {
    IDocument document = getDocument();
    return document == null ? "" : document.get();
  }

  /**
   * @return the workspace file of the input, or null
   */
  public IFile getFile() {
    return getEditorInput() instanceof IFileEditorInput ? ((IFileEditorInput) getEditorInput()).getFile() : null;
  }

  /**
   * @return the project of the input, or null
   */
  public IProject getProject() {
    IFile file = getFile();
    return file == null ? null : file.getProject();
  }

  /**
   * @return the absolute path of the input's project folder, or null
   */
  public String getProjectFolder() {
    IProject project = getProject();
    return project == null || project.getLocation() == null ? null : project.getLocation().toOSString();
  }

  /**
   * @return the absolute path of the input file, or null
   */
  public String getFilename() {
    IFile file = getFile();
    if (file != null && file.getLocation() != null) {
      return file.getLocation().toOSString();
    }
    if (getEditorInput() instanceof IURIEditorInput) {
      return new File(((IURIEditorInput) getEditorInput()).getURI()).getAbsolutePath();
    }
    return null;
  }

  /**
   * @return the blank-separated word of the text that holds the position
   */
  public String getSurroundingString(Position position, String text) {
    int start = Math.min(position.getOffset(), text.length());
    int end = Math.min(position.getOffset() + position.getLength(), text.length());
    while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
      start--;
    }
    while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
      end++;
    }
    return text.substring(start, end);
  }

  // ---------------------------------------------------------------------------------------------
  // the tool

  /**
   * Initialises the tool and puts a unit in slot "zero" (after parsing) that hands the root to
   * this editor.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public void insertSetAstWorkflowAfterParsing(DSLTool tool) {
    tool.init();
    tool.getConfiguration().addExecutionUnit("zero", new SetAstWorkflow(DSLRoot.class, this));
  }

  // ---------------------------------------------------------------------------------------------
  // markers

  /**
   * Replaces the problem markers of the input file by one per report.
   */
  public void showProblemReports(ProblemReport[] problemReports) {
    IFile file = getFile();
    if (file == null || !file.exists()) {
      return;
    }
    String text = getText();
    try {
      file.deleteMarkers(PROBLEM_MARKER, false, IResource.DEPTH_ZERO);
      for (ProblemReport r : problemReports) {
        IMarker m = file.createMarker(PROBLEM_MARKER);
        m.setAttribute(IMarker.MESSAGE, r.getMessage() == null ? r.getType().name() : r.getMessage());
        m.setAttribute(IMarker.SEVERITY, r.getType().isError() ? IMarker.SEVERITY_ERROR
            : r.getType() == ProblemReport.Type.WARNING ? IMarker.SEVERITY_WARNING : IMarker.SEVERITY_INFO);
        if (r.getPosition() != null && r.getPosition().getLine() > 0) {
          int start = EditorContentHelper.getOffSet(r.getPosition(), text);
          int end = start;
          while (end < text.length() && Character.isJavaIdentifierPart(text.charAt(end))) {
            end++;
          }
          m.setAttribute(IMarker.LINE_NUMBER, r.getPosition().getLine());
          m.setAttribute(IMarker.CHAR_START, start);
          m.setAttribute(IMarker.CHAR_END, Math.max(end, start + 1));
        }
      }
    }
    catch (CoreException e) {
      // the workspace refuses changes now (e.g. during a resource notification): no markers
    }
  }

  /**
   * Replaces the task markers of the input file by one per comment line with TODO.
   */
  public void showTasks() {
    IFile file = getFile();
    if (file == null || !file.exists()) {
      return;
    }
    String[] lines = getText().split("\n", -1);
    try {
      file.deleteMarkers(IMarker.TASK, false, IResource.DEPTH_ZERO);
      for (int i = 0; i < lines.length; i++) {
        int todo = lines[i].indexOf("TODO");
        int comment = Math.max(lines[i].indexOf("//"), lines[i].indexOf("*"));
        if (todo >= 0 && comment >= 0 && comment < todo) {
          IMarker m = file.createMarker(IMarker.TASK);
          m.setAttribute(IMarker.MESSAGE, lines[i].substring(todo).trim());
          m.setAttribute(IMarker.LINE_NUMBER, i + 1);
        }
      }
    }
    catch (CoreException e) {
      // the workspace refuses changes now: no task markers
    }
  }

  // ---------------------------------------------------------------------------------------------

  /**
   * Installs the subclass's content assist processor, hyperlink detectors and hover, the keyword
   * highlighting and a reconciler that parses the changed text.
   */
  private class EditorConfiguration extends SourceViewerConfiguration {

    @Override
    public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
      if (contentProcessor == null) {
        return null;
      }
      ContentAssistant assistant = new ContentAssistant();
      assistant.setContentAssistProcessor(contentProcessor, IDocument.DEFAULT_CONTENT_TYPE);
      assistant.enableAutoActivation(true);
      assistant.setAutoActivationDelay(300);
      assistant.setInformationControlCreator(getInformationControlCreator(sourceViewer));
      return assistant;
    }

    @Override
    public IHyperlinkDetector[] getHyperlinkDetectors(ISourceViewer sourceViewer) {
      return hyperLinkDetectors == null ? null : hyperLinkDetectors.toArray(new IHyperlinkDetector[0]);
    }

    @Override
    public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType) {
      return textHover;
    }

    @Override
    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
      PresentationReconciler reconciler = new PresentationReconciler();
      DefaultDamagerRepairer dr = new DefaultDamagerRepairer(
          new KeywordScanner(getEditorLanguageHandler().getLanguageInformations().getKeywordsToLanguage().keySet()));
      reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
      reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);
      return reconciler;
    }

    @Override
    public IReconciler getReconciler(ISourceViewer sourceViewer) {
      MonoReconciler reconciler = new MonoReconciler(new IReconcilingStrategy() {
        @Override
        public void setDocument(IDocument document) {
        }

        @Override
        public void reconcile(DirtyRegion dirtyRegion, IRegion subRegion) {
          parse();
        }

        @Override
        public void reconcile(IRegion partition) {
          parse();
        }
      }, false);
      reconciler.setDelay(1000);
      return reconciler;
    }
  }

}
