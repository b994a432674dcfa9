/*
 * Parses a source full of comments, prints the tree with the JavaDSL concrete pretty printer,
 * parses the output again and compares both trees including their comments.
 */
package mc.javadsl.prettyprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import org.junit.Test;

import mc.ast.PrettyPrinter;
import mc.helper.IndentPrinter;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._parser.JavaDSLLexer;
import mc.javadsl._parser.JavaDSLParser;

/**
 * Comments that the parser keeps as post-comments (inside a node, before one of its own tokens)
 * and indented block comments come back on the same nodes, with the same text, after printing.
 */
public class JavaDSLWriterVisitorTest {
  
  /**
   * Parses one compilation unit and fails the test on any parser error, naming the source.
   */
  private static ASTCompilationUnit parse(String source) throws Exception {
    JavaDSLParser parser = new JavaDSLParser(new JavaDSLLexer(new StringReader(source)));
    ASTCompilationUnit unit = parser.compilationUnit();
    assertFalse(source, parser.hasErrors());
    return unit;
  }
  
  private static String print(ASTCompilationUnit unit) {
    IndentPrinter printer = new IndentPrinter();
    PrettyPrinter p = new PrettyPrinter();
    p.addConcretePrettyPrinter(new JavaDSLConcretePrettyPrinter());
    p.prettyPrint(unit, printer);
    return printer.getContent();
  }
  
  @Test
  public void commentsInsideNodesStayOnTheirNodes() throws Exception {
    // Comments sit between tokens of one node: after the class name, after a parameter, after a
    // call argument, before a semicolon, after a then block, and at the end of a block.
    ASTCompilationUnit unit = parse("class A /* a */ extends B {\n"
        + "\t/**\n\t * doc\n\t */\n"
        + "\tint f(int a /* p */, int b) {\n"
        + "\t\tfoo(a /* arg */, b);\n"
        + "\t\tif (a > b) {\n\t\t\treturn 1;\n\t\t} // then\n\t\telse {\n\t\t\treturn 2 /* semi */;\n\t\t}\n"
        + "\t\t// end of block\n\t}\n}\n");
    String printed = print(unit);
    ASTCompilationUnit reparsed = parse(printed);
    assertTrue(printed, unit.deepEqualsWithComments(reparsed));
    // Printing the reparsed tree must give the same text again, so the printed form is stable
    // after one round.
    assertEquals(printed, print(reparsed));
  }
  
}
