package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arc._ast.ASTDravoVioConfig;

/**
 * Parses a DravoVioConfig with the DravoVioEditor lexer and parser. parse() needs both to be set
 * first, by createSimpleParser or create.
 */
public class DravoVioEditorDravoVioConfigMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return DravoVioConfigMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorDravoVioConfigMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorDravoVioConfigMCConcreteParser p = new DravoVioEditorDravoVioConfigMCConcreteParser("default");
    // FileReader throws FileNotFoundException here, before the new instance has a lexer or parser.
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // The parser reads its tokens from p.lexer, so the lexer has to be assigned before this line.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return DravoVioConfigMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorDravoVioConfigMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorDravoVioConfigMCConcreteParser p = new DravoVioEditorDravoVioConfigMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single DravoVioConfigParser or single DravoVioConfigLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorDravoVioConfigMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start DravoVioConfig Parser single.
   */
  public void create(MonticoreParser p) {
    // Only builds when a piece is missing. A later call with another main parser keeps the
    // existing pair, and a single null field rebuilds both.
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
  public ASTDravoVioConfig parse() throws RecognitionException, TokenStreamException {
    ASTDravoVioConfig ret;
    // Any target other than Parser.NORMAL runs the _eof rule instead.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).montiarcconfig();
    else
      ret = ((DravoVioEditorParser)parser).montiarcconfig_eof();
    return ret;
  }

}
