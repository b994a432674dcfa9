/*
 * Parses the editor grammar's numeric type rule and returns an ASTPrimitiveType, the same AST type
 * that the primitive type parser returns. The factories build the lexer first and then a parser on
 * top of it, and label both with a file name. create rebuilds the pair from another
 * MonticoreParser's state, and only when the pair is incomplete. parse then picks one of two rule
 * methods depending on the parser target.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorNumericTypeMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorNumericTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    IOTestDSLEditorNumericTypeMCConcreteParser p  = new IOTestDSLEditorNumericTypeMCConcreteParser("default");
    
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorNumericTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    // This variant opens nothing itself. It uses "Reader" both as the parser name and as the file
    // name given to the lexer and parser.
    IOTestDSLEditorNumericTypeMCConcreteParser p  = new IOTestDSLEditorNumericTypeMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorNumericTypeMCConcreteParser(String name) {
    super(name);
  }

  public void create(mc.grammar.MonticoreParser p) {
    if (lexer==null || parser==null) {
      // The pair is built from p's lexer and parser state instead of from a new reader, and p is
      // then registered with both objects through setMCParser.
      this.lexer = new IOTestDSLEditorLexer(p.getLexerState());
      this.parser = new IOTestDSLEditorParser(p.getParserState());
      
      this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());

      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }

  @Override
  public mc.types._ast.ASTPrimitiveType parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    mc.types._ast.ASTPrimitiveType ret;
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).numerictype();
    else 
      ret = ((IOTestDSLEditorParser)parser).numerictype_eof();
    return ret;
  }

}
