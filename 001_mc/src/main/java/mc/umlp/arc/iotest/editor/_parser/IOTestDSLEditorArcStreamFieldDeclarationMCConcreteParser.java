package mc.umlp.arc.iotest.editor._parser;

import de.monticore.lang.ctd._ast.ASTArcStreamFieldDeclaration;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Concrete normal parser wrapper for ASTArcStreamFieldDeclaration
 * 
 */
public class IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple normal parser instance for parsing a ASTArcStreamFieldDeclaration.
   * 
   * @param filename The name of the file to be parsed.
   * @return Parser instance to parse a ASTArcStreamFieldDeclaration from the file
   *         <filename>
   * @throws FileNotFoundException
   */
  public static IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    // The lexer must exist before the parser that reads its tokens. Both are given the file name
    // for their messages.
    IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser p = new IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser(
        "default");
    // FileNotFoundException comes from here for a missing file, before anything is returned.
    p.lexer = new IOTestDSLEditorLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Factory method to create a simple arcstreamfielddeclaration parser for parsing a value from a
   * reader.
   * 
   * @param reader A reader which gives character streams.
   * @return Parser instance to parse a ASTArcStreamFieldDeclaration from a reader sources
   */
  public static IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser createSimpleParser(
      Reader reader) {
    // "Reader" serves as the file name because a reader provides none.
    IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser p = new IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser(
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
  public IOTestDSLEditorArcStreamFieldDeclarationMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Builds lexer and parser only when one is missing. Calling again keeps the current pair.
    if (lexer == null || parser == null) {
      // Takes over the lexer and parser state of p, so parsing resumes where p left off.
      lexer = new IOTestDSLEditorLexer(p.getLexerState());
      parser = new IOTestDSLEditorParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both are linked back to the calling parser p.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTArcStreamFieldDeclaration parse() throws RecognitionException, TokenStreamException {
    ASTArcStreamFieldDeclaration ret = null;
    // NORMAL parses the plain rule; all other parser targets parse the rule's _eof entry.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((IOTestDSLEditorParser) parser).arcstreamfielddeclaration();
    }
    else {
      ret = ((IOTestDSLEditorParser) parser).arcstreamfielddeclaration_eof();
    }
    return ret;
  }
  
}
