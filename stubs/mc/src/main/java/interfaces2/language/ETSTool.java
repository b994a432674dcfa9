/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.language;

import java.io.IOException;
import java.io.Reader;
import mc.DSLRoot;

import java.util.HashMap;
import java.util.Map;

import interfaces2.loaders.InterfaceLoader;
import interfaces2.loaders.InterfaceParserExtender;
import interfaces2.workflows.CheckWorkflow;
import interfaces2.workflows.CreateSymbolTableWorkflow;
import mc.DSLRootFactoryByFileExtension;
import mc.DSLTool;
import mc.DSLWorkflow;
import mc.IErrorHandler;
import mc.MCG;
import mc.ProblemReport;

/**
 * A tool over the models of a language family with symbol tables. Besides the languages' own
 * execution units it has "symtab" (builds the symbol table, {@link CreateSymbolTableWorkflow}) and
 * "check" (runs the check clients with the context conditions, reported as configured in
 * {@link #cocoConfiguration}). Without -analysis/-synthesis options every file runs, in this order
 * and as far as the language has them: parse, setname, addImports, symtab, createExported,
 * prepareCheck, preCheckTransformation, check. Symbol files go below {@link MCG#SYMTAB_DIR}
 * (option -symtabdir); models are also looked for on the option -modelpath. Reports are printed
 * (errors to System.err).
 */
public class ETSTool extends DSLTool {

  /** The units run by default, in this order. */
  public static final String[] DEFAULT_UNITS = { "parse", "setname", "addImports", "symtab", "createExported",
      "prepareCheck", "preCheckTransformation", "check" };

  /** How the violations of a context condition are reported, by its description. */
  protected Map<String, ProblemReport.Type> cocoConfiguration = new HashMap<String, ProblemReport.Type>();

  private LanguageFamily languages = new LanguageFamily();

  public ETSTool() {
    super();
    printReports();
  }

  public ETSTool(String[] args) {
    super(args);
    printReports();
  }

  private void printReports() {
    getErrorDelegator().addErrorHandler(new IErrorHandler() {
      @Override
      public void handle(ProblemReport report) {
        (report.getType() == ProblemReport.Type.INFO ? System.out : System.err).println(report);
      }
    });
  }

  public void setLanguages(LanguageFamily languages) {
    this.languages = languages;
  }

  public LanguageFamily getLanguages() {
    return languages;
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  @Override
  protected void initDSLToolConfiguration() {
    for (ModelingLanguage l : languages.getLanguages()) {
      for (Map.Entry<String, DSLWorkflow<?>> e : l.getExecutionUnits().entrySet()) {
        configuration.addExecutionUnit(e.getKey(), e.getValue());
      }
      Class rootClass = l.getRootClass();
      configuration.addExecutionUnit("symtab", new CreateSymbolTableWorkflow(rootClass, l));
      configuration.addExecutionUnit("check", new CheckWorkflow(rootClass, l, cocoConfiguration));
      for (Map.Entry<String, Class> e : l.getDslRootClassForUserNames().entrySet()) {
        configuration.addDSLRootClassForUserName(e.getKey(), e.getValue());
      }
      for (InterfaceParserExtender x : l.getLanguageComponent().getParserExtenders()) {
        InterfaceLoader.addParserExtender(x);
      }
    }
  }

  @Override
  protected void initDSLRootFactory() {
    DSLRootFactoryByFileExtension factory = new DSLRootFactoryByFileExtension(this, getErrorDelegator(),
        parameters.getEncoding());
    for (ModelingLanguage l : languages.getLanguages()) {
      factory.addFileExtension(l.getFileEnding(), l.getRootFactory(this, getErrorDelegator(), parameters.getEncoding()));
    }
    setDSLRootFactory(factory);
  }

  @Override
  protected void initPost() {
    if (parameters.getOption("-symtabdir") != null) {
      MCG.SYMTAB_DIR = parameters.getOption("-symtabdir");
    }
    if (parameters.getAnalyses().isEmpty() && parameters.getSyntheses().isEmpty()) {
      for (String unit : DEFAULT_UNITS) {
        if (configuration.getExecutionUnit(unit) != null) {
          parameters.addAnalysis("ALL", unit);
        }
      }
    }
  }

  /**
   * Prints what the tool expects when no file is given.
   */
  protected void printHelpMessage() {
    getErrorDelegator().addInfo("Specify the input files as command line arguments");
  }

  /**
   * Runs on one file with its text from the reader, like {@link #run()} does on the input files.
   */
  @Override
  public DSLRoot<?> mainPlugin(String filename, Reader reader) throws IOException {
    init();
    MCG.setErrorDelegator(getErrorDelegator());
    InterfaceLoader.clearCache();
    return super.mainPlugin(filename, reader);
  }

  @Override
  public boolean run() {
    init();
    if (parameters.getInputFiles().isEmpty()) {
      printHelpMessage();
      return true;
    }
    MCG.setErrorDelegator(getErrorDelegator());
    InterfaceLoader.clearCache();
    return super.run();
  }
}
