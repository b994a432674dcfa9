package mc.umlp.arc.iotest.editor._parser;

import de.monticore.lang.ctd._ast.ASTArcExpectedResult;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Concrete normal parser wrapper for ASTArcExpectedResult
 * 
 */
public class IOTestDSLEditorArcExpectedResultMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple normal parser instance for parsing a ASTArcExpectedResult.
   * 
   * @param filename The name of the file to be parsed.
   * @return Parser instance to parse a ASTArcExpectedResult from the file
   *         <filename>
   * @throws FileNotFoundException
   */
  public static IOTestDSLEditorArcExpectedResultMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    // The lexer comes first because the parser reads its tokens from it. Both carry the file name
    // for their messages.
    IOTestDSLEditorArcExpectedResultMCConcreteParser p = new IOTestDSLEditorArcExpectedResultMCConcreteParser(
        "default");
    // A missing file raises FileNotFoundException here, before any parser exists.
    p.lexer = new IOTestDSLEditorLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Factory method to create a simple arcexpectedresult parser for parsing a value from a reader.
   * 
   * @param reader A reader which gives character streams.
   * @return Parser instance to parse a ASTArcExpectedResult from a reader sources
   */
  public static IOTestDSLEditorArcExpectedResultMCConcreteParser createSimpleParser(Reader reader) {
    // A reader has no file name, so "Reader" is used in its place.
    IOTestDSLEditorArcExpectedResultMCConcreteParser p = new IOTestDSLEditorArcExpectedResultMCConcreteParser(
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
  public IOTestDSLEditorArcExpectedResultMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Runs only when lexer or parser is missing. Otherwise the existing pair is kept.
    if (lexer == null || parser == null) {
      // Shares the lexer and parser state of p, so parsing continues at its current position.
      lexer = new IOTestDSLEditorLexer(p.getLexerState());
      parser = new IOTestDSLEditorParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both are linked back to the calling parser.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTArcExpectedResult parse() throws RecognitionException, TokenStreamException {
    ASTArcExpectedResult ret = null;
    // NORMAL runs the plain rule; any other parser target runs the rule's _eof entry.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((IOTestDSLEditorParser) parser).arcexpectedresult();
    }
    else {
      ret = ((IOTestDSLEditorParser) parser).arcexpectedresult_eof();
    }
    return ret;
  }
  
}
