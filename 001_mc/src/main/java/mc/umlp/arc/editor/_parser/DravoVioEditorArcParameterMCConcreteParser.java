package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcParameter;

/**
 * <p>The MCConcreteParser for the arcparameter non-terminal</p>
 */
public class DravoVioEditorArcParameterMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcParameterMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcParameterMCConcreteParser p = new DravoVioEditorArcParameterMCConcreteParser("default");
		// FileReader opens the file right here, so a missing file throws at once. The platform
		// default charset is used for decoding.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser takes its tokens from this lexer, so the lexer must already be assigned.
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
	public static DravoVioEditorArcParameterMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcParameterMCConcreteParser p = new DravoVioEditorArcParameterMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader has no file name, so "Reader" labels the instance, the lexer and the parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcParameterMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// Both are created from p's state whenever either is null. If both are already set, p has
		// no effect.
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
	 * @see mc.umlp.arcd._ast.ASTArcParameter
   * @returns a AST for a arcparameter 
	 */
	@Override
	public ASTArcParameter parse() throws RecognitionException, TokenStreamException {
		ASTArcParameter ret;
		// NORMAL picks the plain rule and other targets the _eof variant. parser must be set by
		// createSimpleParser or create, or a NullPointerException results.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arcparameter();
		else
			ret = ((DravoVioEditorParser) parser).arcparameter_eof();
		return ret;
	}
}
