package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arc._ast.ASTDravoVioInvariant;

/**
 * Parses a DravoVioInvariant through DravoVioEditorParser. Calling parse() before
 * createSimpleParser or create leaves parser null and fails on the cast call.
 */
public class DravoVioEditorDravoVioInvariantMCConcreteParser extends MCConcreteParser {
  
  /**
   * Creates a simple parser, where you pass complete file name.
   * This constructor for parsing complete models and not fragments!
   * @param filename .
   * @return DravoVioInvariantMCConcreteParser with given filename prepared.
   */
  public static DravoVioEditorDravoVioInvariantMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    DravoVioEditorDravoVioInvariantMCConcreteParser p = new DravoVioEditorDravoVioInvariantMCConcreteParser("default");
    p.lexer = new DravoVioEditorLexer(new BufferedReader(new FileReader(filename)));
    // Built on p.lexer, so this must follow the lexer assignment. Both pieces get the file name so
    // either can report it.
    p.parser = new DravoVioEditorParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Creates a simple parser, where you pass reader object.
   * This constructor for parsing complete models and not fragments!
   * @param reader .
   * @return DravoVioInvariantMCConcreteParser with given Reader prepared.
   */
  public static DravoVioEditorDravoVioInvariantMCConcreteParser createSimpleParser(final Reader reader) {
    DravoVioEditorDravoVioInvariantMCConcreteParser p = new DravoVioEditorDravoVioInvariantMCConcreteParser("Reader");
    p.lexer = new DravoVioEditorLexer(reader);
    p.parser = new DravoVioEditorParser(p.lexer);
    // A Reader has no name of its own, so lexer and parser both report "Reader" as the file name.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  /**
   * Simple constructor. For connection to mainparser, a single DravoVioInvariantParser or single DravoVioInvariantLexer creation should take place.
   * @param name only for debugging
   */
  public DravoVioEditorDravoVioInvariantMCConcreteParser(String name) {
    super(name);
  }

  /**
   * Simple creation, connect to given mainparser. Please call this Method also to start DravoVioInvariant Parser single.
   */
  public void create(MonticoreParser p) {
    // Skipped once both are set, so the first main parser passed in stays connected. If either
    // field is null, both are replaced.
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
  public ASTDravoVioInvariant parse() throws RecognitionException, TokenStreamException {
    ASTDravoVioInvariant ret;
    // NORMAL uses montiarcinvariant; every other target uses montiarcinvariant_eof.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = ((DravoVioEditorParser)parser).montiarcinvariant();
    else
      ret = ((DravoVioEditorParser)parser).montiarcinvariant_eof();
    return ret;
  }

}
