package mc.javadsl.ets._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.javadsl.ets._ast.ASTTypeDescription;

// Parser for typedescription
public class JavaInterfaceTypeDescriptionMCConcreteParser extends MCConcreteParser {
  
  /* Sets up lexer and parser from the state of the given parser, unless both exist already. */
  public void create(MonticoreParser p) {
    // If either the lexer or the parser is missing, both are rebuilt and any one already set is
    // replaced. When both exist, p is ignored.
    if(lexer == null || parser == null) {
      // Lexer and parser are built from p's lexer and parser state, so this rule parses the same
      // input as p.
      this.lexer = new JavaInterfaceLexer(p.getLexerState());
      this.parser = new JavaInterfaceParser(p.getParserState());
      
      // Messages from this rule then carry p's file name.
      this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());
      
      // Both keep a link back to p.
      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }
  
  /* Parses a typedescription, up to end of file unless the target is NORMAL. */
  @Override
  public ASTTypeDescription parse()
      throws RecognitionException, TokenStreamException {
    ASTTypeDescription ret;
    // NORMAL parses only a typedescription and may leave input behind. Any other target uses the
    // _eof rule, which also needs the input to end there.
    if (getParserTarget().equals(Parser.NORMAL))
      ret = (ASTTypeDescription)(((JavaInterfaceParser)parser).typedescription());
    else
      ret = (ASTTypeDescription)(((JavaInterfaceParser)parser).typedescription_eof());
    return ret;
  }
  
  /**
   * Create a simple parser reading the given file
   * @param filename File to use in the reader
   * @return A parser based on the given file
   * @throws FileNotFoundException 
   */
  public static JavaInterfaceTypeDescriptionMCConcreteParser
      createSimpleParser(String filename) throws FileNotFoundException {
    JavaInterfaceTypeDescriptionMCConcreteParser p = new JavaInterfaceTypeDescriptionMCConcreteParser(
        "default");
    // A missing file throws FileNotFoundException here. This method never closes the reader it
    // opens.
    p.lexer = new JavaInterfaceLexer(new BufferedReader(new FileReader(filename)));
    // The parser pulls its tokens from this lexer, so the lexer has to exist first.
    p.parser = new JavaInterfaceParser(p.lexer);
    
    // The parser's name stays "default"; only messages show the path.
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  /**
   * Create a simple parser with the  given "Reader"
   * @param reader Reader to parse from
   * @return A parser based on the given reader
   */
  public static JavaInterfaceTypeDescriptionMCConcreteParser createSimpleParser(Reader reader) {
    JavaInterfaceTypeDescriptionMCConcreteParser p = new JavaInterfaceTypeDescriptionMCConcreteParser(
        "Reader");
        // This method never closes the given reader.
        p.lexer = new JavaInterfaceLexer(reader);
        p.parser = new JavaInterfaceParser(p.lexer);
        
        // With no file behind the reader, "Reader" is the file name in messages.
        p.lexer.setFilename("Reader");
        p.parser.setFilename("Reader");
        
        return p;
  }
  
  /**
   * @param name the name of this parser
   */
  public JavaInterfaceTypeDescriptionMCConcreteParser(String name) {
    super(name);
  }
  
}
