/*
 * Gives the editor grammar's primitivetype rule its own parser, which yields an ASTPrimitiveType.
 * Its state is a lexer and parser pair. A static factory fills the pair from a file path or a
 * reader, or create fills it from a MonticoreParser that is already running. parse reads from this
 * pair, so one of those set-up steps must happen first.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorPrimitiveTypeMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorPrimitiveTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    // The name "default" goes to the superclass. The actual path goes only to the lexer and
    // parser.
    IOTestDSLEditorPrimitiveTypeMCConcreteParser p  = new IOTestDSLEditorPrimitiveTypeMCConcreteParser("default");
    
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorPrimitiveTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    IOTestDSLEditorPrimitiveTypeMCConcreteParser p  = new IOTestDSLEditorPrimitiveTypeMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorPrimitiveTypeMCConcreteParser(String name) {
    super(name);
  }

  public void create(mc.grammar.MonticoreParser p) {
    // This check is what makes repeated create calls cheap: an existing complete pair is never
    // replaced.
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
  public mc.types._ast.ASTPrimitiveType parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    mc.types._ast.ASTPrimitiveType ret;
    // When the target is Parser.NORMAL, primitivetype() runs. Any other value runs
    // primitivetype_eof(). A null target throws NullPointerException.
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).primitivetype();
    else 
      ret = ((IOTestDSLEditorParser)parser).primitivetype_eof();
    return ret;
  }

}
