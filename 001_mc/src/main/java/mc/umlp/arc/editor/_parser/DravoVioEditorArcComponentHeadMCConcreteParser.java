package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponentHead;

/**
 * <p>The MCConcreteParser for the arccomponenthead non-terminal</p>
 */
public class DravoVioEditorArcComponentHeadMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcComponentHeadMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcComponentHeadMCConcreteParser p = new DravoVioEditorArcComponentHeadMCConcreteParser("default");
		// FileReader opens the file immediately, so a missing file throws before any parser
		// exists. It uses the platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser reads its tokens from this lexer, so the lexer has to be set first.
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
	public static DravoVioEditorArcComponentHeadMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcComponentHeadMCConcreteParser p = new DravoVioEditorArcComponentHeadMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader has no file name, so "Reader" is used for the instance, the lexer and the
		// parser alike.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcComponentHeadMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// Lexer and parser are both replaced from p's state when either is null. When both are
		// set, p has no effect.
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
	 * @see mc.umlp.arcd._ast.ASTArcComponentHead
   * @returns a AST for a arccomponenthead 
	 */
	@Override
	public ASTArcComponentHead parse() throws RecognitionException, TokenStreamException {
		ASTArcComponentHead ret;
		// A NORMAL target calls the plain rule, while other targets call the _eof variant. parser
		// must be set beforehand, or a NullPointerException follows.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arccomponenthead();
		else
			ret = ((DravoVioEditorParser) parser).arccomponenthead_eof();
		return ret;
	}
}
