package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcPort;

/**
 * <p>The MCConcreteParser for the arcport non-terminal</p>
 */
public class DravoVioEditorArcPortMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcPortMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcPortMCConcreteParser p = new DravoVioEditorArcPortMCConcreteParser("default");
		// FileReader opens the file immediately, so a missing file throws here. It decodes with
		// the platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser reads from this lexer, so the lexer must be set first.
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
	public static DravoVioEditorArcPortMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcPortMCConcreteParser p = new DravoVioEditorArcPortMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader has no file name, so "Reader" names the instance, the lexer and the parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcPortMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// Both are rebuilt from p's state if either is null. Otherwise p is ignored.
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
	 * @see mc.umlp.arcd._ast.ASTArcPort
   * @returns a AST for a arcport 
	 */
	@Override
	public ASTArcPort parse() throws RecognitionException, TokenStreamException {
		ASTArcPort ret;
		// NORMAL calls the plain rule and other targets the _eof variant. parser must be set
		// first, or this throws NullPointerException.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arcport();
		else
			ret = ((DravoVioEditorParser) parser).arcport_eof();
		return ret;
	}
}
