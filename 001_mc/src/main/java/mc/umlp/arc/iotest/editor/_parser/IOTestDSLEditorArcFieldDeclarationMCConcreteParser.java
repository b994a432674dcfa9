package mc.umlp.arc.iotest.editor._parser;

import de.monticore.lang.ctd._ast.ASTArcFieldDeclaration;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Concrete normal parser wrapper for ASTArcFieldDeclaration
 * 
 */
public class IOTestDSLEditorArcFieldDeclarationMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple normal parser instance for parsing a ASTArcFieldDeclaration.
   * 
   * @param filename The name of the file to be parsed.
   * @return Parser instance to parse a ASTArcFieldDeclaration from the file
   *         <filename>
   * @throws FileNotFoundException
   */
  public static IOTestDSLEditorArcFieldDeclarationMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    // The lexer is built before the parser because the parser takes its tokens. Both get the file
    // name for their messages.
    IOTestDSLEditorArcFieldDeclarationMCConcreteParser p = new IOTestDSLEditorArcFieldDeclarationMCConcreteParser(
        "default");
    // FileNotFoundException is raised here if the file is missing, and then no parser is returned.
    p.lexer = new IOTestDSLEditorLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Factory method to create a simple arcfielddeclaration parser for parsing a value from a reader.
   * 
   * @param reader A reader which gives character streams.
   * @return Parser instance to parse a ASTArcFieldDeclaration from a reader sources
   */
  public static IOTestDSLEditorArcFieldDeclarationMCConcreteParser createSimpleParser(Reader reader) {
    // The name "Reader" takes the place of a file name, which a reader lacks.
    IOTestDSLEditorArcFieldDeclarationMCConcreteParser p = new IOTestDSLEditorArcFieldDeclarationMCConcreteParser(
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
  public IOTestDSLEditorArcFieldDeclarationMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(MonticoreParser p) {
    // Creates the pair only if one of them is still null. A repeated call keeps what exists.
    if (lexer == null || parser == null) {
      // Reuses the state of p so lexing and parsing go on from where p is.
      lexer = new IOTestDSLEditorLexer(p.getLexerState());
      parser = new IOTestDSLEditorParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both are registered with the calling parser.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTArcFieldDeclaration parse() throws RecognitionException, TokenStreamException {
    ASTArcFieldDeclaration ret = null;
    // NORMAL parses the plain rule; every other target parses its _eof entry.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((IOTestDSLEditorParser) parser).arcfielddeclaration();
    }
    else {
      ret = ((IOTestDSLEditorParser) parser).arcfielddeclaration_eof();
    }
    return ret;
  }
  
}
