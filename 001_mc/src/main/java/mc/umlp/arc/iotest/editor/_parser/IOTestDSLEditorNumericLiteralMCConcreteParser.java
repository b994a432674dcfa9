/*
 * Wraps the editor grammar's numericliteral rule as a stand-alone parser that returns an
 * ASTNumericLiteral. The static factories give it a fresh lexer and parser over a file or a
 * reader. create instead attaches it to a running MonticoreParser by reusing that parser's lexer
 * and parser state. parse needs one of these set-up paths to have run first.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorNumericLiteralMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorNumericLiteralMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    IOTestDSLEditorNumericLiteralMCConcreteParser p  = new IOTestDSLEditorNumericLiteralMCConcreteParser("default");
    
    // If the file does not exist, FileReader throws FileNotFoundException here. Otherwise the
    // file's bytes are decoded with the platform's default charset.
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorNumericLiteralMCConcreteParser createSimpleParser(java.io.Reader reader) {
    IOTestDSLEditorNumericLiteralMCConcreteParser p  = new IOTestDSLEditorNumericLiteralMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorNumericLiteralMCConcreteParser(String name) {
    super(name);
  }

  public void create(mc.grammar.MonticoreParser p) {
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
  public mc.literals._ast.ASTNumericLiteral parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    mc.literals._ast.ASTNumericLiteral ret;
    // Any target other than Parser.NORMAL selects numericliteral_eof. If getParserTarget returned
    // null, this line would throw NullPointerException, because equals is called on that result.
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).numericliteral();
    else 
      ret = ((IOTestDSLEditorParser)parser).numericliteral_eof();
    return ret;
  }

}
