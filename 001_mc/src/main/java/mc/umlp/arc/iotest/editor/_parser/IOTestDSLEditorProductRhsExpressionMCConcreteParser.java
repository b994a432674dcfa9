/*
 * Turns the editor grammar's productrhsexpression rule into a parser that returns an
 * ASTProductRhsExpression. The factories create the lexer, build the parser on it, and label both
 * with a file name. create instead builds the pair from the lexer and parser state of a running
 * MonticoreParser, and leaves a complete existing pair alone. parse then casts the parser field
 * and calls one of two rule methods.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorProductRhsExpressionMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorProductRhsExpressionMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    IOTestDSLEditorProductRhsExpressionMCConcreteParser p  = new IOTestDSLEditorProductRhsExpressionMCConcreteParser("default");
    
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorProductRhsExpressionMCConcreteParser createSimpleParser(java.io.Reader reader) {
    // No file is opened here, so this factory throws no FileNotFoundException. "Reader" serves as
    // both the parser name and the file label.
    IOTestDSLEditorProductRhsExpressionMCConcreteParser p  = new IOTestDSLEditorProductRhsExpressionMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorProductRhsExpressionMCConcreteParser(String name) {
    super(name);
  }

  public void create(mc.grammar.MonticoreParser p) {
    if (lexer==null || parser==null) {
      // The new lexer and parser start from p's lexer and parser state, and setMCParser below
      // links both back to p.
      this.lexer = new IOTestDSLEditorLexer(p.getLexerState());
      this.parser = new IOTestDSLEditorParser(p.getParserState());
      
      this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());

      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }

  @Override
  public de.monticore.lang.common._ast.ASTProductRhsExpression parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    de.monticore.lang.common._ast.ASTProductRhsExpression ret;
    // Calling equals on the target means a null target throws NullPointerException. Any target
    // other than NORMAL calls the _eof method.
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).productrhsexpression();
    else 
      ret = ((IOTestDSLEditorParser)parser).productrhsexpression_eof();
    return ret;
  }

}
