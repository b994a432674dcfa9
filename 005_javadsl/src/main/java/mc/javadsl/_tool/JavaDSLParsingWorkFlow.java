package mc.javadsl._tool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import mc.DSLWorkflow;
import mc.antlr.TokenStreamException;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._parser.JavaDSLLexer;
import mc.javadsl._parser.JavaDSLParser;

/**
 * Execution unit "parse": reads the root's file, parses one compilation unit and sets it on the
 * root, which links every node of the tree to the root. Syntax errors go to the root's error
 * delegator; the root then keeps no AST and later units skip it.
 */
public class JavaDSLParsingWorkFlow extends DSLWorkflow<JavaDSLRoot> {
  
  public JavaDSLParsingWorkFlow() {
    super(JavaDSLRoot.class);
  }
  
  @Override
  public void run(JavaDSLRoot dslroot) {
    String filename = dslroot.getFilename();
    Charset charset = dslroot.getEncoding() == null ? Charset.defaultCharset()
        : Charset.forName(dslroot.getEncoding());
    try (Reader reader = new InputStreamReader(new FileInputStream(filename), charset)) {
      JavaDSLLexer lexer = new JavaDSLLexer(reader);
      lexer.setFilename(filename);
      JavaDSLParser parser = new JavaDSLParser(lexer);
      parser.setFilename(filename);
      parser.setErrorDelegator(dslroot.getErrorDelegator());
      ASTCompilationUnit ast = parser.compilationUnit();
      if (parser.hasErrors()) {
        dslroot.setFatalError(true);
      }
      else {
        dslroot.setAst(ast);
      }
    }
    catch (IOException | TokenStreamException e) {
      dslroot.getErrorDelegator().addErrorToCurrentResource("Cannot read " + filename + ": " + e);
      dslroot.setFatalError(true);
    }
  }
  
}
