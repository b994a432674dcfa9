package mc.umlp.arc.iotest.editor._parser;

import de.monticore.lang.ctd._ast.ASTArcAssert;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Concrete normal parser wrapper for ASTArcAssert
 * 
 */
public class IOTestDSLEditorArcAssertMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple normal parser instance for parsing a ASTArcAssert.
   * 
   * @param filename The name of the file to be parsed.
   * @return Parser instance to parse a ASTArcAssert from the file
   *         <filename>
   * @throws FileNotFoundException
   */
  public static IOTestDSLEditorArcAssertMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    // The parser reads from the lexer, so the lexer must exist first. Both get the file name for
    // their messages.
    IOTestDSLEditorArcAssertMCConcreteParser p = new IOTestDSLEditorArcAssertMCConcreteParser(
        "default");
    // Fails with FileNotFoundException before any parser state is set.
    p.lexer = new IOTestDSLEditorLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Factory method to create a simple arcassert parser for parsing a value from a reader.
   * 
   * @param reader A reader which gives character streams.
   * @return Parser instance to parse a ASTArcAssert from a reader sources
   */
  public static IOTestDSLEditorArcAssertMCConcreteParser createSimpleParser(Reader reader) {
    // "Reader" stands in as file name since a reader has none.
    IOTestDSLEditorArcAssertMCConcreteParser p = new IOTestDSLEditorArcAssertMCConcreteParser(
        "Reader");
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Constructor.
   * 
   * @param name
   */
  public IOTestDSLEditorArcAssertMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Built only once. A later call keeps the existing lexer and parser.
    if (lexer == null || parser == null) {
      // Continues from the given parser's lexer and parser state, so parsing resumes where p
      // stopped.
      lexer = new IOTestDSLEditorLexer(p.getLexerState());
      parser = new IOTestDSLEditorParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Links both back to the calling parser.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTArcAssert parse() throws RecognitionException, TokenStreamException {
    ASTArcAssert ret = null;
    // NORMAL parses the rule alone; any other target uses the rule's _eof entry.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((IOTestDSLEditorParser) parser).arcassert();
    }
    else {
      ret = ((IOTestDSLEditorParser) parser).arcassert_eof();
    }
    return ret;
  }
  
}
