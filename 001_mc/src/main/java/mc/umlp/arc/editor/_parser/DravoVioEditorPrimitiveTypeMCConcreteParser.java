package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTPrimitiveType;

/**
 * Parses a PrimitiveType into an ASTPrimitiveType with DravoVioEditorParser. parse() needs lexer
 * and parser from createSimpleParser or create.
 */
public class DravoVioEditorPrimitiveTypeMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return PrimitiveTypeMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorPrimitiveTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorPrimitiveTypeMCConcreteParser p = new DravoVioEditorPrimitiveTypeMCConcreteParser("default");
    // FileNotFoundException comes from here, before the instance is usable.
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // Reads tokens from p.lexer, so the lexer has to be assigned first.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return PrimitiveTypeMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorPrimitiveTypeMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorPrimitiveTypeMCConcreteParser p = new DravoVioEditorPrimitiveTypeMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single PrimitiveTypeParser or single PrimitiveTypeLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorPrimitiveTypeMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start PrimitiveType Parser single.
   */
  public void create(MonticoreParser p) {
    // Builds the pair from p's lexer and parser state only when one is missing. An already
    // connected instance ignores later main parsers.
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
  public ASTPrimitiveType parse() throws RecognitionException, TokenStreamException {
    ASTPrimitiveType ret;
    // Any target besides Parser.NORMAL uses primitivetype_eof.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).primitivetype();
    else
      ret = ((DravoVioEditorParser)parser).primitivetype_eof();
    return ret;
  }

}
