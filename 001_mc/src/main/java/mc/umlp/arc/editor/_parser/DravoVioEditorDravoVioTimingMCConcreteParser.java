package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arc._ast.ASTDravoVioTiming;

/**
 * Parses a DravoVioTiming with the shared DravoVioEditor lexer and parser. The result is an
 * ASTDravoVioTiming.
 */
public class DravoVioEditorDravoVioTimingMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return DravoVioTimingMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorDravoVioTimingMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorDravoVioTimingMCConcreteParser p = new DravoVioEditorDravoVioTimingMCConcreteParser("default");
    // The file is opened here, and a missing file throws FileNotFoundException before any parser
    // state exists.
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // Depends on p.lexer from the previous line; swapping the two lines would pass null to the
    // parser.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return DravoVioTimingMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorDravoVioTimingMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorDravoVioTimingMCConcreteParser p = new DravoVioEditorDravoVioTimingMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single DravoVioTimingParser or single DravoVioTimingLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorDravoVioTimingMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start DravoVioTiming Parser single.
   */
  public void create(MonticoreParser p) {
    // Connects to p only while lexer or parser is still null. Repeated calls do not rewire an
    // already built pair to a new main parser.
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
  public ASTDravoVioTiming parse() throws RecognitionException, TokenStreamException {
    ASTDravoVioTiming ret;
    // Only Parser.NORMAL selects montiarctiming; any other target selects montiarctiming_eof.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).montiarctiming();
    else
      ret = ((DravoVioEditorParser)parser).montiarctiming_eof();
    return ret;
  }

}
