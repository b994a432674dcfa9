package mc.umlp.arc.iotest.editor._parser;

import de.monticore.lang.ctd._ast.ASTArcStreamAssignment;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Concrete normal parser wrapper for ASTArcStreamAssignment
 * 
 */
public class IOTestDSLEditorArcStreamAssignmentMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple normal parser instance for parsing a ASTArcStreamAssignment.
   * 
   * @param filename The name of the file to be parsed.
   * @return Parser instance to parse a ASTArcStreamAssignment from the file
   *         <filename>
   * @throws FileNotFoundException
   */
  public static IOTestDSLEditorArcStreamAssignmentMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    // The parser draws tokens from the lexer, so the lexer is built first. Both are given the file
    // name for their messages.
    IOTestDSLEditorArcStreamAssignmentMCConcreteParser p = new IOTestDSLEditorArcStreamAssignmentMCConcreteParser(
        "default");
    // If the file is missing, FileNotFoundException is thrown here and no parser is returned.
    p.lexer = new IOTestDSLEditorLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Factory method to create a simple arcstreamassignment parser for parsing a value from a reader.
   * 
   * @param reader A reader which gives character streams.
   * @return Parser instance to parse a ASTArcStreamAssignment from a reader sources
   */
  public static IOTestDSLEditorArcStreamAssignmentMCConcreteParser createSimpleParser(Reader reader) {
    // Since a reader carries no file name, "Reader" is used in its place.
    IOTestDSLEditorArcStreamAssignmentMCConcreteParser p = new IOTestDSLEditorArcStreamAssignmentMCConcreteParser(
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
  public IOTestDSLEditorArcStreamAssignmentMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Does anything only if lexer or parser is null. An existing pair is left as it is.
    if (lexer == null || parser == null) {
      // Starts from the lexer and parser state of p, so parsing continues at its position.
      lexer = new IOTestDSLEditorLexer(p.getLexerState());
      parser = new IOTestDSLEditorParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both point back to the calling parser.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTArcStreamAssignment parse() throws RecognitionException, TokenStreamException {
    ASTArcStreamAssignment ret = null;
    // NORMAL uses the plain rule; any other target uses the rule's _eof entry.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((IOTestDSLEditorParser) parser).arcstreamassignment();
    }
    else {
      ret = ((IOTestDSLEditorParser) parser).arcstreamassignment_eof();
    }
    return ret;
  }
  
}
