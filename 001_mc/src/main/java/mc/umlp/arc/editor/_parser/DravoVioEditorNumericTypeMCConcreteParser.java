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
 * Parses a NumericType and returns an ASTPrimitiveType, the same AST type as the PrimitiveType
 * parser. Lexer and parser must be set first.
 */
public class DravoVioEditorNumericTypeMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return NumericTypeMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorNumericTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorNumericTypeMCConcreteParser p = new DravoVioEditorNumericTypeMCConcreteParser("default");
    // FileNotFoundException is thrown here if the file cannot be opened.
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // Uses p.lexer as its token source, so the lexer line must come first.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return NumericTypeMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorNumericTypeMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorNumericTypeMCConcreteParser p = new DravoVioEditorNumericTypeMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single NumericTypeParser or single NumericTypeLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorNumericTypeMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start NumericType Parser single.
   */
  public void create(MonticoreParser p) {
    // Only fills missing pieces. Once both exist, later calls keep the first main parser. A single
    // null field rebuilds both from p.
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
    // Parser.NORMAL picks numerictype; any other target picks numerictype_eof.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).numerictype();
    else
      ret = ((DravoVioEditorParser)parser).numerictype_eof();
    return ret;
  }

}
