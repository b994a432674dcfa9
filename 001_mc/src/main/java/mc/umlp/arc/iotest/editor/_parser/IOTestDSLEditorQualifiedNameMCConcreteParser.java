/*
 * Reads a qualified name with the editor grammar and returns an ASTQualifiedName. Before parse can
 * run, a lexer and parser pair has to be in place. It comes either from a static factory, built
 * over a file or a reader, or from create, which takes the state of another MonticoreParser. parse
 * chooses between two rule methods based on the parser target.
 */
package mc.umlp.arc.iotest.editor._parser;

public class IOTestDSLEditorQualifiedNameMCConcreteParser
  extends mc.grammar.MCConcreteParser {

  public static IOTestDSLEditorQualifiedNameMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException {
    // The fixed name "default" is passed to the superclass. The lexer and parser get the real path
    // later, through setFilename.
    IOTestDSLEditorQualifiedNameMCConcreteParser p  = new IOTestDSLEditorQualifiedNameMCConcreteParser("default");
    
    p.lexer = new IOTestDSLEditorLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);    
    
    return p;
  }

  public static IOTestDSLEditorQualifiedNameMCConcreteParser createSimpleParser(java.io.Reader reader) {
    IOTestDSLEditorQualifiedNameMCConcreteParser p  = new IOTestDSLEditorQualifiedNameMCConcreteParser("Reader");
    
    p.lexer = new IOTestDSLEditorLexer(reader);
    p.parser = new IOTestDSLEditorParser(p.lexer);

    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }



  public IOTestDSLEditorQualifiedNameMCConcreteParser(String name) {
    super(name);
  }

  public void create(mc.grammar.MonticoreParser p) {
    // create does nothing when both the lexer and the parser are already set.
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
  public mc.types._ast.ASTQualifiedName parse()
     throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    mc.types._ast.ASTQualifiedName ret;
    // NORMAL runs qualifiedname(). Any other target runs qualifiedname_eof().
    if( getParserTarget().equals( Parser.NORMAL ))
      ret = ((IOTestDSLEditorParser)parser).qualifiedname();
    else 
      ret = ((IOTestDSLEditorParser)parser).qualifiedname_eof();
    return ret;
  }

}
