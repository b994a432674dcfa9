/*
 * JavaDSLTool is driven end to end, the way a command line would drive it. One test runs main with
 * pretty-print synthesis on a sample file, then parses both the input and the printed output and
 * requires equal trees, with and without comments. The other test writes two broken sources to
 * temporary files and checks that the run reports an error at the expected position and produces
 * no AST.
 */
package mc.javadsl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.junit.Test;

import mc.DSLRoot;
import mc.helper.SimpleErrorHandler;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTMethodDeclaration;

/**
 * JavaDSLTool on a file using every node kind parses and pretty-prints it, and the printed file
 * parses to the same tree; a syntax error fails the run.
 */
public class JavaDSLToolTest {
  
  /**
   * Each tool gets its own handler, so the handler's reports string holds only that run's errors
   * and can be used as an assertion message or compared by prefix.
   */
  private static JavaDSLTool tool(SimpleErrorHandler handler, String... args) {
    JavaDSLTool tool = new JavaDSLTool(args);
    tool.getErrorDelegator().addErrorHandler(handler);
    return tool;
  }
  
  private static DSLRoot<?> parse(String file) {
    SimpleErrorHandler handler = new SimpleErrorHandler();
    JavaDSLTool tool = tool(handler, file);
    // The handler's reports are the failure message, so a failed parse shows the errors that
    // caused it.
    assertTrue(handler.reports, tool.run());
    return tool.getRoots().get(0);
  }
  
  @Test
  public void printsAndReparsesToTheSameTree() throws Exception {
    String input = new File(getClass().getResource("/javadsl/AllKinds.java").toURI()).getPath();
    File printed = new File("output/a/b/AllKinds.java");
    // The old output is deleted first so that a file left by an earlier run cannot make the isFile
    // check pass.
    printed.delete();
    // main returns only if the run succeeded
    JavaDSLTool.main(new String[] { input, "-synthesis", "javadsl", "prettyprint" });
    assertTrue(printed.isFile());
    
    DSLRoot<?> root = parse(input);
    ASTCompilationUnit ast = (ASTCompilationUnit) root.getAst();
    ASTClassDeclaration cls = (ASTClassDeclaration) ast.getTypeDeclarations().get(0);
    // This assumes the eleventh member of the first type in the sample is a method with a block
    // body.
    ASTMethodDeclaration toString = (ASTMethodDeclaration) cls.getMemberDeclarations().get(10);
    // A statement nested deep in the tree must point back to the same DSLRoot the tool returned.
    assertSame(root, toString.getBlock().getStatements().get(0).get_root());
    ASTCompilationUnit reparsed = (ASTCompilationUnit) parse(printed.getPath()).getAst();
    // Plain deepEquals ignores comments, so the second check is what shows the printer keeps them.
    assertTrue(ast.deepEquals(reparsed));
    assertTrue(ast.deepEqualsWithComments(reparsed));
  }
  
  @Test
  public void syntaxErrorFailsTheRun() throws IOException {
    // a missing expression, and a file that ends after the backslash in a literal
    String[][] cases = { { "class Bad {\n  void m() { int x = ; }\n}\n", "<2,22>: " },
        { "class Bad {\n  char c = '\\", "<2,14>: unterminated literal" } };
    for (String[] c : cases) {
      File bad = File.createTempFile("Bad", ".jv");
      bad.deleteOnExit();
      try (Writer w = new FileWriter(bad)) {
        w.write(c[0]);
      }
      SimpleErrorHandler handler = new SimpleErrorHandler();
      // Passing ALL as the synthesis target checks that no synthesis step runs on a failed parse.
      JavaDSLTool tool = tool(handler, bad.getPath(), "-synthesis", "ALL", "prettyprint");
      assertFalse(tool.run());
      // Each report starts with the file path and a position pair. The first case checks only the
      // position, and the second case also checks the message text.
      assertTrue(handler.reports, handler.reports.startsWith("ERROR " + bad.getPath() + " " + c[1]));
      assertNull(tool.getRoots().get(0).getAst());
    }
  }
  
}
