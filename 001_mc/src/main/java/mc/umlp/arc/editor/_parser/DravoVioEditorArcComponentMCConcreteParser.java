package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponent;

/**
 * <p>The MCConcreteParser for the arccomponent non-terminal</p>
 */
public class DravoVioEditorArcComponentMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcComponentMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcComponentMCConcreteParser p = new DravoVioEditorArcComponentMCConcreteParser("default");
		// FileReader opens the file right away, so a missing file throws here. The text is read
		// with the platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser consumes tokens from this lexer, so the lexer must exist first.
		p.parser = new DravoVioEditorParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}
	
	/**
	 * Creates a simple parser that only needs a reader
	 * @param reader
	 * @return
	 */
	public static DravoVioEditorArcComponentMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcComponentMCConcreteParser p = new DravoVioEditorArcComponentMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader supplies no file name, so "Reader" names the instance, the lexer and the
		// parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcComponentMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// Both are rebuilt from p's state when either one is null. If both are present, p is
		// ignored.
		if (lexer == null || parser == null) {
	  		lexer = new DravoVioEditorLexer(p.getLexerState());
	  		parser = new DravoVioEditorParser(p.getParserState());
	  		lexer.setFilename(p.getFilename());	
	  		parser.setFilename(p.getFilename());
	  		lexer.setMCParser(p);
	  		parser.setMCParser(p);
	  	}
	 }
	
  /**
	 * The parse method 
	 * 
	 * @see mc.umlp.arcd._ast.ASTArcComponent
   * @returns a AST for a arccomponent 
	 */
	@Override
	public ASTArcComponent parse() throws RecognitionException, TokenStreamException {
		ASTArcComponent ret;
		// NORMAL uses the plain rule and any other target the _eof variant. parser must be set
		// first, else a NullPointerException is thrown.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arccomponent();
		else
			ret = ((DravoVioEditorParser) parser).arccomponent_eof();
		return ret;
	}
}
