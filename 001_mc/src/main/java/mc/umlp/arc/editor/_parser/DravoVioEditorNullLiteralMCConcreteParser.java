package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTNullLiteral;

/**
 * Parses a NullLiteral into an ASTNullLiteral using DravoVioEditorParser. Lexer and parser must be
 * set by createSimpleParser or create before parse().
 */
public class DravoVioEditorNullLiteralMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return NullLiteralMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorNullLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorNullLiteralMCConcreteParser p = new DravoVioEditorNullLiteralMCConcreteParser("default");
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // The parser takes p.lexer as its token source, so the lexer must exist first.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return NullLiteralMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorNullLiteralMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorNullLiteralMCConcreteParser p = new DravoVioEditorNullLiteralMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    // Both pieces report "Reader" because the Reader offers no file name.
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single NullLiteralParser or single NullLiteralLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorNullLiteralMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start NullLiteral Parser single.
   */
  public void create(MonticoreParser p) {
    // Runs once per instance. After both fields are set, later calls ignore the given main parser.
    // One null field causes both to be rebuilt from p's state.
    if (lexer == null || parser == null) {
      lexer = new DravoVioEditorLexer(p.getLexerState());
      parser = new DravoVioEditorParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  @Override
  public ASTNullLiteral parse() throws RecognitionException, TokenStreamException {
    ASTNullLiteral ret;
    // Non-NORMAL targets go through nullliteral_eof.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).nullliteral();
    else
      ret = ((DravoVioEditorParser)parser).nullliteral_eof();
    return ret;
  }

}
