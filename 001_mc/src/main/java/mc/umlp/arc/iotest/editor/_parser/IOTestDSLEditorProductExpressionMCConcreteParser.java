/*
 * Parses a product expression with the editor grammar and returns an ASTProductExpression. The
 * lexer and parser come from a static factory, working over a file or a reader, or from create,
 * which copies the state of another MonticoreParser and registers that parser with both. parse
 * dispatches on the parser target and rethrows the parser's RecognitionException or
 * TokenStreamException.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorProductExpressionMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorProductExpressionMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    IOTestDSLEditorProductExpressionMCConcreteParser p  = new IOTestDSLEditorProductExpressionMCConcreteParser("default");
    
    // The file is opened at once, so a missing path fails here with FileNotFoundException rather
    // than later in parse.
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorProductExpressionMCConcreteParser createSimpleParser(java.io.Reader reader) {
    IOTestDSLEditorProductExpressionMCConcreteParser p  = new IOTestDSLEditorProductExpressionMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorProductExpressionMCConcreteParser(String name) {
    super(name);
  }

  public void create(mc.grammar.MonticoreParser p) {
    // Both objects are rebuilt even if only one of them is null, which keeps the lexer and parser
    // from the same source together.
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
  public de.monticore.lang.common._ast.ASTProductExpression parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    de.monticore.lang.common._ast.ASTProductExpression ret;
    // Any target that is not NORMAL calls productexpression_eof.
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).productexpression();
    else 
      ret = ((IOTestDSLEditorParser)parser).productexpression_eof();
    return ret;
  }

}
