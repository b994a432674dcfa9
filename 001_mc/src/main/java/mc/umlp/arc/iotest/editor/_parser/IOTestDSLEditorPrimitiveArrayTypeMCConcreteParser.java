/*
 * Produces a parser for the primitive array type rule of the editor grammar and returns the result
 * as an ASTType, not as the narrower primitive type. The static factories set up a lexer and
 * parser over a file or a reader. create can instead take them from another MonticoreParser. parse
 * uses the target setting to choose between two rule methods.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser p  = new IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser("default");
    
    // The lexer has to exist before the parser, because the parser is constructed from it.
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser p  = new IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorPrimitiveArrayTypeMCConcreteParser(String name) {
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
  public mc.types._ast.ASTType parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    mc.types._ast.ASTType ret;
    // The cast requires the parser field to hold an IOTestDSLEditorParser. Any other parser type
    // in that field would throw ClassCastException here.
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).primitivearraytype();
    else 
      ret = ((IOTestDSLEditorParser)parser).primitivearraytype_eof();
    return ret;
  }

}
