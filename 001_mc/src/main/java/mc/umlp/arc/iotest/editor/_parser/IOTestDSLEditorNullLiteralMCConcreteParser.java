/*
 * Builds a concrete parser whose parse() reads a null literal with the editor grammar and returns
 * it as an ASTNullLiteral. A lexer and parser pair is set up in one of two ways: the static
 * factories build it from a file or a reader, and create builds it from an existing
 * MonticoreParser's state. One of these must run before parse, because parse casts and calls the
 * parser field.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorNullLiteralMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorNullLiteralMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    // The parser itself is named with the fixed label "default", while the lexer and parser below
    // receive the real path through setFilename.
    IOTestDSLEditorNullLiteralMCConcreteParser p  = new IOTestDSLEditorNullLiteralMCConcreteParser("default");
    
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorNullLiteralMCConcreteParser createSimpleParser(java.io.Reader reader) {
    IOTestDSLEditorNullLiteralMCConcreteParser p  = new IOTestDSLEditorNullLiteralMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorNullLiteralMCConcreteParser(String name) {
    super(name);
  }

  public void create(mc.grammar.MonticoreParser p) {
    // If either object is missing, both are rebuilt. A pair from a factory or from an earlier
    // create call is kept unchanged.
    if (lexer==null || parser==null) {
      this.lexer = new IOTestDSLEditorLexer(p.getLexerState());
      this.parser = new IOTestDSLEditorParser(p.getParserState());
      
      this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());

      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }

  @Override
  public mc.literals._ast.ASTNullLiteral parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    mc.literals._ast.ASTNullLiteral ret;
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).nullliteral();
    else 
      ret = ((IOTestDSLEditorParser)parser).nullliteral_eof();
    return ret;
  }

}
