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
import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;
import mc.umlp.arc.DravoVioConstants;
import mc.umlp.arc.DravoVioTool;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc._tool.DravoVioParsingWorkflow;
import mc.umlp.arc._tool.DravoVioRootFactory;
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
 * prepareCheck. The components the suites refer to are read from the model path (-mp/-modelpath;
 * without one, src/main/models and the DravoVio model folder of the project of the -conf file).
 */
public class DravoVioIOTestTool extends DravoVioTool {

  /** The components read on demand, by file. */
  private final Map<String, DSLRoot<?>> components = new LinkedHashMap<String, DSLRoot<?>>();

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
   * @return the root of the run with the name, else the parsed DravoVio component of that name
   *         found on the model path; or null
   */
  @Override
  public DSLRoot<?> loadModel(String qualifiedName) {
    DSLRoot<?> root = super.loadModel(qualifiedName);
    File file = root != null ? null : getModelloader().findModel(qualifiedName, "arc");
    if (file == null || !file.getName().endsWith(".arc")) {
      return root;
    }
    root = getModelloader().getRootByFileName(file.getPath());
    if (root != null || components.containsKey(file.getPath())) {
      return root != null ? root : components.get(file.getPath());
    }
    DravoVioRoot component = new DravoVioRootFactory(this, getErrorDelegator(), parameters.getEncoding())
        .create(file.getPath());
    new DravoVioParsingWorkflow().run(component);
    components.put(file.getPath(), component.getAst() == null ? null : component);
    return components.get(file.getPath());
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
          q.getImports().clear();
          for (ASTMCImportStatement i : root.getAst().getImportStatements()) {
            q.getImports().add(i);
          }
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
          return new DravoVioIOTestDSLRoot(filename, provider, errorDelegator, encoding);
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
