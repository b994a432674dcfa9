package mc.umlp.arc.iotest;

import java.util.ArrayList;
import java.util.List;

import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;
import de.monticore.lang.ctd.ets.ComponentIOTestDSLLanguageComponent;

import interfaces2.helper.ModelNameQualifier;
import interfaces2.language.ILanguage;
import interfaces2.language.ModelingLanguage;
import interfaces2.workflows.CreateSymbolTableWorkflow;
import interfaces2.workflows.PrepareCheckWorkflow;

import mc.DSLRootFactory;
import mc.DSLWorkflow;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.antlr.TokenStreamRecognitionException;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;
import mc.umlp.arc.DravoVioTool;
import mc.umlp.arc.iotest.editor._parser.IOTestDSLEditorLexer;
import mc.umlp.arc.iotest.editor._parser.IOTestDSLEditorParser;

/**
 * The tool of the IOTest language: it knows the test suites (.mt) and, for their components under
 * test, the DravoVio components (.arc). The IOTest units are parse (the text of the root), setname
 * (the model name: package and suite name), addImports (package and imports for the model name
 * qualifier), init (the symbol table with the test suite entry), createExported (nothing: test
 * suites export no interface) and prepareCheck; check comes with the tool.
 */
public class DravoVioIOTestTool extends DravoVioTool {

  public DravoVioIOTestTool(String[] args) {
    super(args);
  }

  @Override
  protected void initParameters(String[] args) {
    super.initParameters(args);
  }

  @Override
  protected void initLanguages() {
    super.initLanguages();
    getLanguages().addLanguage(new IOTestLanguage());
  }

  /**
   * The IOTest language of the tool.
   */
  public static class IOTestLanguage extends ModelingLanguage {

    public IOTestLanguage() {
      addExecutionUnit("parse", new ParsingWorkflow());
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
      addExecutionUnit("init", new CreateSymbolTableWorkflow<DravoVioIOTestDSLRoot>(DravoVioIOTestDSLRoot.class, this));
      addExecutionUnit("createExported", new DSLWorkflow<DravoVioIOTestDSLRoot>(DravoVioIOTestDSLRoot.class) {
        @Override
        public void run(DravoVioIOTestDSLRoot root) {
        }
      });
      addExecutionUnit("prepareCheck", new PrepareCheckWorkflow<DravoVioIOTestDSLRoot>(DravoVioIOTestDSLRoot.class, this));
      setFileEnding("mt");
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
      return new ComponentIOTestDSLLanguageComponent();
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
      IOTestDSLEditorLexer lexer = new IOTestDSLEditorLexer(new java.io.StringReader(text));
      lexer.setFilename(root.getFilename());
      IOTestDSLEditorParser parser = new IOTestDSLEditorParser(lexer);
      parser.setFilename(root.getFilename());
      parser.setErrorDelegator(root.getErrorDelegator());
      try {
        ASTMCCompilationUnit ast = parser.mccompilationunit_eof();
        if (!parser.hasErrors()) {
          root.setAst(ast);
        }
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
    }
  }
}
