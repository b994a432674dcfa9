/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.io.CharStreams;

import mc.helper.GeneratedFile;

/**
 * A command-line tool of a language. It reads its parameters (see {@link DSLToolParameters}),
 * makes one root per input file through the root factory, runs the requested analyses and then
 * the requested syntheses on the roots they select (by root user name or ALL), and writes the
 * files the roots collected below {@link MCG#OUTPUT_DIR}.
 * <p>
 * Subclasses fill in the hooks, which {@link #init()} calls in this order: initParameters,
 * initDSLToolConfiguration, initDSLRootFactory, initPost.
 */
public class DSLTool implements IModelInfrastructureProvider {

  protected IDSLToolParameters parameters;

  protected DSLToolConfiguration configuration;

  private final String[] args;

  private final IErrorDelegator errorDelegator = new ErrorDelegator();

  private DSLRootFactory<? extends DSLRoot<?>> rootFactory;

  private final List<DSLRoot<?>> roots = new ArrayList<DSLRoot<?>>();

  private boolean initialized;

  private final IModelloader modelloader = new ModelLoader(this);

  public DSLTool() {
    this(new String[0]);
  }

  public DSLTool(String[] args) {
    this.args = args == null ? new String[0] : args;
  }

  public DSLTool(IDSLToolParameters parameters) {
    this.args = new String[0];
    this.parameters = parameters;
  }

  /**
   * Reads the arguments into the parameters (unless parameters were given to the constructor).
   */
  protected void initParameters(String[] args) {
    if (parameters == null) {
      DSLToolParameters p = new DSLToolParameters();
      p.addArguments(args, errorDelegator);
      parameters = p;
    }
    if (parameters.getOutputDir() != null) {
      MCG.OUTPUT_DIR = parameters.getOutputDir();
    }
  }

  /**
   * Registers execution units and root classes in {@link #configuration}.
   */
  protected void initDSLToolConfiguration() {
  }

  /**
   * Sets the root factory with {@link #setDSLRootFactory}.
   */
  protected void initDSLRootFactory() {
  }

  /**
   * Last settings before the run.
   */
  protected void initPost() {
  }

  /**
   * Calls the init hooks once.
   */
  public void init() {
    if (initialized) {
      return;
    }
    initialized = true;
    initParameters(args);
    configuration = new DSLToolConfiguration();
    initDSLToolConfiguration();
    initDSLRootFactory();
    initPost();
  }

  public void setDSLRootFactory(DSLRootFactory<? extends DSLRoot<?>> rootFactory) {
    this.rootFactory = rootFactory;
  }

  public IModelInfrastructureProvider getModelInfrastructureProvider() {
    return this;
  }

  @Override
  public IDSLToolParameters getParameters() {
    return parameters;
  }

  @Override
  public IErrorDelegator getErrorDelegator() {
    return errorDelegator;
  }

  @Override
  public IModelloader getModelloader() {
    return modelloader;
  }

  public DSLToolConfiguration getConfiguration() {
    return configuration;
  }

  /**
   * @return the roots of the last run
   */
  public List<DSLRoot<?>> getRoots() {
    return roots;
  }

  /**
   * Runs the tool.
   *
   * @return false if an error was reported
   */
  public boolean run() {
    init();
    roots.clear();
    if (rootFactory == null) {
      errorDelegator.addFatalError("No root factory is set");
      return false;
    }
    for (String file : parameters.getInputFiles()) {
      if (!new File(file).isFile()) {
        errorDelegator.addError("Input file " + file + " does not exist");
        continue;
      }
      DSLRoot<?> root = rootFactory.create(file);
      if (root != null) {
        roots.add(root);
      }
    }
    runRoots(true);
    return !errorDelegator.hasErrors();
  }

  /**
   * Runs the tool on one file whose text comes from the reader (e.g. the unsaved text of an
   * editor) instead of the input files. Errors in the file stop no unit, only a fatal one does.
   *
   * @return the root of the file, or null if it cannot be handled
   */
  public DSLRoot<?> mainPlugin(String filename, Reader reader) throws IOException {
    init();
    roots.clear();
    if (rootFactory == null) {
      errorDelegator.addFatalError("No root factory is set");
      return null;
    }
    DSLRoot<?> root = rootFactory.create(filename);
    if (root == null) {
      return null;
    }
    root.setContent(CharStreams.toString(reader));
    roots.add(root);
    runRoots(false);
    return root;
  }

  /**
   * @param skipOnErrors true if no unit runs on a root with errors, false if only a fatal error
   *        stops the units (as an editor wants them on the text being written)
   */
  private void runRoots(boolean skipOnErrors) {
    runUnits(parameters.getAnalyses(), new ArrayList<DSLRoot<?>>(roots), skipOnErrors);
    runUnits(parameters.getSyntheses(), new ArrayList<DSLRoot<?>>(roots), skipOnErrors);
    for (DSLRoot<?> root : roots) {
      writeFiles(root);
    }
  }

  /**
   * Adds the model file to the roots of the run and runs the analyses on it.
   *
   * @return its root, or null if no language takes the file
   */
  public DSLRoot<?> loadModel(String filename) {
    init();
    DSLRoot<?> root = rootFactory == null ? null : rootFactory.create(filename);
    if (root != null) {
      roots.add(root);
      List<DSLRoot<?>> loaded = new ArrayList<DSLRoot<?>>();
      loaded.add(root);
      runUnits(parameters.getAnalyses(), loaded, true);
    }
    return root;
  }

  /**
   * @return the file extensions of the models the tool reads
   */
  public Collection<String> getModelFileExtensions() {
    init();
    return rootFactory instanceof DSLRootFactoryByFileExtension ? ((DSLRootFactoryByFileExtension) rootFactory)
        .getFileExtensions() : new ArrayList<String>();
  }

  public void addErrorHandler(IErrorHandler handler) {
    errorDelegator.addErrorHandler(handler);
  }

  private void runUnits(List<String[]> units, List<DSLRoot<?>> roots, boolean skipOnErrors) {
    for (String[] unit : units) {
      DSLWorkflow<?> workflow = configuration.getExecutionUnit(unit[1]);
      if (workflow == null) {
        errorDelegator.addError("Unknown execution unit " + unit[1]);
        continue;
      }
      Class<?> selected = null;
      if (!"ALL".equals(unit[0])) {
        selected = configuration.getDSLRootClassForUserName(unit[0]);
        if (selected == null) {
          errorDelegator.addError("Unknown root name " + unit[0]);
          continue;
        }
      }
      for (DSLRoot<?> root : roots) {
        if (!(skipOnErrors ? root.hasErrors() : root.hasFatalError()) && (selected == null || selected.isInstance(root))
            && workflow.getResponsibleClass().isInstance(root)) {
          runOn(workflow, root, unit[1]);
        }
      }
    }
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  private void runOn(DSLWorkflow workflow, DSLRoot<?> root, String unitName) {
    try {
      workflow.run(root);
    }
    catch (RuntimeException e) {
      root.setFatalError(true);
      root.getErrorDelegator().addErrorToCurrentResource("Execution unit " + unitName + " failed: " + e);
    }
    for (GeneratedFile f : root.getFiles()) {
      if (f.getWriteTime() == GeneratedFile.WriteTime.IMMEDIATELY) {
        write(root, f);
      }
    }
  }

  private void writeFiles(DSLRoot<?> root) {
    for (GeneratedFile f : root.getFiles()) {
      write(root, f);
    }
  }

  private void write(DSLRoot<?> root, GeneratedFile f) {
    if (f.isWritten()) {
      return;
    }
    try {
      f.write(MCG.OUTPUT_DIR, Charset.forName(parameters.getEncoding()));
    }
    catch (IOException | RuntimeException e) {
      root.getErrorDelegator().addErrorToCurrentResource("Cannot write " + f.getFile(MCG.OUTPUT_DIR) + ": " + e);
    }
  }
}
