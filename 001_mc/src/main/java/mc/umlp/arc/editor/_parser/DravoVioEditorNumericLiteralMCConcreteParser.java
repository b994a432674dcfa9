package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTNumericLiteral;

/**
 * Parses a NumericLiteral into an ASTNumericLiteral. parse() assumes lexer and parser were set by
 * createSimpleParser or create.
 */
public class DravoVioEditorNumericLiteralMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return NumericLiteralMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorNumericLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorNumericLiteralMCConcreteParser p = new DravoVioEditorNumericLiteralMCConcreteParser("default");
    // A missing file throws FileNotFoundException here, so no half-built parser is returned.
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // Must run after the lexer assignment, because the parser is built on p.lexer.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return NumericLiteralMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorNumericLiteralMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorNumericLiteralMCConcreteParser p = new DravoVioEditorNumericLiteralMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single NumericLiteralParser or single NumericLiteralLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorNumericLiteralMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start NumericLiteral Parser single.
   */
  public void create(MonticoreParser p) {
    // Builds lexer and parser from p's state only if one is still null. Otherwise the earlier
    // connection is kept, even for a different p.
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
  public ASTNumericLiteral parse() throws RecognitionException, TokenStreamException {
    ASTNumericLiteral ret;
    // Every target except Parser.NORMAL uses numericliteral_eof.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).numericliteral();
    else
      ret = ((DravoVioEditorParser)parser).numericliteral_eof();
    return ret;
  }

}
