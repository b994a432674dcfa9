package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTType;

/**
 * Parses a PrimitiveArrayType, but parse() is typed as the general ASTType. Callers needing more
 * must check the runtime type.
 */
public class DravoVioEditorPrimitiveArrayTypeMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return PrimitiveArrayTypeMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorPrimitiveArrayTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorPrimitiveArrayTypeMCConcreteParser p = new DravoVioEditorPrimitiveArrayTypeMCConcreteParser("default");
    // Opening the file throws FileNotFoundException before lexer or parser is set.
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // Built on p.lexer, so it must follow the lexer assignment.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return PrimitiveArrayTypeMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorPrimitiveArrayTypeMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorPrimitiveArrayTypeMCConcreteParser p = new DravoVioEditorPrimitiveArrayTypeMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single PrimitiveArrayTypeParser or single PrimitiveArrayTypeLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorPrimitiveArrayTypeMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start PrimitiveArrayType Parser single.
   */
  public void create(MonticoreParser p) {
    // Connects to p only while lexer or parser is null. Later calls keep the existing pair, and
    // one null field replaces both.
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
  public ASTType parse() throws RecognitionException, TokenStreamException {
    ASTType ret;
    // Non-NORMAL targets run primitivearraytype_eof.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).primitivearraytype();
    else
      ret = ((DravoVioEditorParser)parser).primitivearraytype_eof();
    return ret;
  }

}
