package mc.umlp.arc.iotest;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;
import de.monticore.lang.ctd.ets.IOTestSymtabCreator;
import de.monticore.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.helper.ModelNameQualifier;
import interfaces2.language.ILanguage;
import interfaces2.language.LanguageComponent;
import interfaces2.language.ModelingLanguage;
import interfaces2.qualifiers.DefaultQualifiedEntryHandler;
import interfaces2.workflows.CheckWorkflow;
import interfaces2.workflows.CreateSymbolTableWorkflow;
import interfaces2.workflows.PrepareCheckWorkflow;

import mc.DSLRoot;
import mc.DSLRootFactory;
import mc.DSLWorkflow;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.antlr.TokenStreamRecognitionException;
import mc.helper.NameHelper;
import mc.umlp.arc.DravoVioConstants;
import mc.umlp.arc.DravoVioTool;
import mc.umlp.arc.ets.DravoVioModelNameQualifierClient;
import mc.umlp.arc.iotest.editor._parser.IOTestDSLEditorLexer;
import mc.umlp.arc.iotest.editor._parser.IOTestDSLEditorParser;
import mc.umlp.arcd.ToolConstants;
import mc.umlp.arcd.ets.ArcdResolverClient;
import mc.umlp.arcd.ets.ComponentEntryDeserializer;
import mc.umlp.arcd.ets.ComponentEntryQualifier;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * The tool of the IOTest language: test suites (.mt) for DravoVio components (.arc). Its units
 * are parse (the text of the root), setname (package and suite name), addImports (package and
 * imports for the model name qualifier), init (the symbol table with the entry of the suite, kind
 * {@value IOTestSuiteEntry#KIND}), createExported (nothing: suites export no interface) and
 * prepareCheck; the DravoVio units of the same names run on the components the suites refer to,
 * read from the model path (-mp/-modelpath; without one, src/main/models and the DravoVio model
 * folder of the project of the -conf file).
 */
public class DravoVioIOTestTool extends DravoVioTool {

  public DravoVioIOTestTool(String[] args) {
    super(args);
    getLanguages().addLanguage(new IOTestLanguage());
    init();
  }

  /**
   * Reads the arguments; without a model path, the model folders of the project are the model
   * path.
   */
  @Override
  protected void initParameters(String[] args) {
    List<String> all = new ArrayList<String>(java.util.Arrays.asList(args));
    int conf = all.indexOf("-conf");
    if (!all.contains("-mp") && !all.contains("-modelpath") && conf >= 0 && conf + 1 < all.size()) {
      File project = new File(all.get(conf + 1)).getAbsoluteFile().getParentFile();
      all.add("-modelpath");
      all.add(new File(project, "src/main/models") + File.pathSeparator
          + new File(project, DravoVioConstants.DEFAULT_MODEL_DIR));
    }
    super.initParameters(all.toArray(new String[all.size()]));
  }

  /**
   * Units of the same name of the two languages both run, each on the roots of its language (so
   * that the components the model loader reads are parsed and analysed by their language).
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  @Override
  protected void initDSLToolConfiguration() {
    super.initDSLToolConfiguration();
    Map<String, DSLWorkflow<?>> units = new LinkedHashMap<String, DSLWorkflow<?>>();
    for (ModelingLanguage l : getLanguages().getLanguages()) {
      Map<String, DSLWorkflow<?>> own = new LinkedHashMap<String, DSLWorkflow<?>>(l.getExecutionUnits());
      own.put("symtab", new CreateSymbolTableWorkflow(l.getRootClass(), l));
      own.put("check", new CheckWorkflow(l.getRootClass(), l, cocoConfiguration));
      for (Map.Entry<String, DSLWorkflow<?>> e : own.entrySet()) {
        DSLWorkflow<?> before = units.get(e.getKey());
        units.put(e.getKey(), before == null ? e.getValue() : new Both(before, e.getValue()));
      }
    }
    for (Map.Entry<String, DSLWorkflow<?>> e : units.entrySet()) {
      configuration.addExecutionUnit(e.getKey(), e.getValue());
    }
  }

  /**
   * Two units under one name: each runs on the roots of its class.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  static class Both extends DSLWorkflow {

    private final DSLWorkflow first;

    private final DSLWorkflow second;

    Both(DSLWorkflow<?> first, DSLWorkflow<?> second) {
      super(DSLRoot.class);
      this.first = first;
      this.second = second;
    }

    @Override
    public void run(DSLRoot dslroot) {
      for (DSLWorkflow w : new DSLWorkflow[] { first, second }) {
        if (w.getResponsibleClass().isInstance(dslroot)) {
          w.run(dslroot);
        }
      }
    }
  }

  /**
   * The IOTest language of the tool.
   */
  public class IOTestLanguage extends ModelingLanguage {

    public IOTestLanguage() {
      addExecutionUnit(ToolConstants.WF_PARSE, new ParsingWorkflow());
      addExecutionUnit("setname", new DSLWorkflow<DravoVioIOTestDSLRoot>(DravoVioIOTestDSLRoot.class) {
        @Override
        public void run(DravoVioIOTestDSLRoot root) {
          List<String> name = new ArrayList<String>(root.getAst().getPackage());
          name.add(root.getAst().getType().getName());
          root.setName(NameHelper.dotSeparatedStringFromList(name));
        }
      });
      addExecutionUnit("addImports", new DSLWorkflow<DravoVioIOTestDSLRoot>(DravoVioIOTestDSLRoot.class) {
        @Override
        public void run(DravoVioIOTestDSLRoot root) {
          ModelNameQualifier q = ModelNameQualifier.getFor(root);
          q.setCurrentPackage(root.getAst().getPackage());
          q.setImports(root.getAst().getImportStatements());
        }
      });
      addExecutionUnit(ToolConstants.WF_INIT_SYMTAB, new CreateSymbolTableWorkflow<DravoVioIOTestDSLRoot>(
          DravoVioIOTestDSLRoot.class, this));
      addExecutionUnit(ToolConstants.WF_CREATE_SYMTAB, new DSLWorkflow<DravoVioIOTestDSLRoot>(DravoVioIOTestDSLRoot.class) {
        @Override
        public void run(DravoVioIOTestDSLRoot root) {
        }
      });
      addExecutionUnit(ToolConstants.WF_INIT_CHECK, new PrepareCheckWorkflow<DravoVioIOTestDSLRoot>(
          DravoVioIOTestDSLRoot.class, this));
      setFileEnding("mt");
      addModelNameQualifierClient(new DravoVioModelNameQualifierClient());
      setRootClass(DravoVioIOTestDSLRoot.class);
      dslRootClassForUserNames.put("iotest", DravoVioIOTestDSLRoot.class);
    }

    @Override
    public DSLRootFactory<?> getRootFactory(final IModelInfrastructureProvider provider, IErrorDelegator errors,
        final String encoding) {
      return new DSLRootFactory<DravoVioIOTestDSLRoot>(provider, errors, encoding) {
        @Override
        public DravoVioIOTestDSLRoot create(String filename) {
          return new DravoVioIOTestDSLRoot(filename, provider, errorDelegator);
        }
      };
    }

    @Override
    protected ILanguage initILanguage() {
      LanguageComponent c = new LanguageComponent();
      c.addEntryCreator(new IOTestSymtabCreator());
      c.addQualifierClient(new ComponentEntryQualifier(DravoVioModelNameQualifierClient.MODEL_KIND));
      c.addQualifiedEntryHandler(new DefaultQualifiedEntryHandler<ComponentEntry>(ComponentEntry.KIND));
      c.addDeserializer(new ComponentEntryDeserializer());
      c.addResolverClient(new ArcdResolverClient(IOTestSuiteEntry.KIND));
      c.addResolverClient(new ArcdResolverClient(ComponentEntry.KIND));
      return c;
    }
  }

  /**
   * Unit "parse": parses the text of the root (see DSLRoot#getContent) and sets the compilation
   * unit. A syntax error goes with its position to the root's error delegator; the root then keeps
   * no AST and is marked fatal.
   */
  static class ParsingWorkflow extends DSLWorkflow<DravoVioIOTestDSLRoot> {

    ParsingWorkflow() {
      super(DravoVioIOTestDSLRoot.class);
    }

    @Override
    public void run(DravoVioIOTestDSLRoot root) {
      String text = root.getContent();
      if (text == null) {
        root.getErrorDelegator().addErrorToCurrentResource("Cannot read " + root.getFilename());
        root.setFatalError(true);
        return;
      }
      IOTestDSLEditorLexer lexer = new IOTestDSLEditorLexer(new StringReader(text));
      lexer.setFilename(root.getFilename());
      IOTestDSLEditorParser parser = new IOTestDSLEditorParser(lexer);
      parser.setFilename(root.getFilename());
      parser.setErrorDelegator(root.getErrorDelegator());
      ASTMCCompilationUnit ast = null;
      try {
        ast = parser.mccompilationunit_eof();
      }
      catch (TokenStreamRecognitionException e) {
        parser.reportError(e.recog);
      }
      catch (RecognitionException e) {
        parser.reportError(e);
      }
      catch (TokenStreamException e) {
        parser.reportError(e.getMessage());
      }
      if (parser.hasErrors()) {
        root.setFatalError(true);
      }
      else {
        root.setAst(ast);
      }
    }
  }
}
