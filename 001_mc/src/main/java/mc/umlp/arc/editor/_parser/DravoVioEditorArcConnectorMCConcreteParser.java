package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcConnector;

/**
 * <p>The MCConcreteParser for the arcconnector non-terminal</p>
 */
public class DravoVioEditorArcConnectorMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcConnectorMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcConnectorMCConcreteParser p = new DravoVioEditorArcConnectorMCConcreteParser("default");
		// Opening the file happens here, so a missing file throws FileNotFoundException
		// immediately. Decoding uses the platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser reads tokens from this lexer, so the lexer is assigned first.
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
	public static DravoVioEditorArcConnectorMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcConnectorMCConcreteParser p = new DravoVioEditorArcConnectorMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// No file name exists for a reader, so "Reader" labels the instance, the lexer and the
		// parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcConnectorMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// If the lexer or the parser is null, both are created from p's state. With both present,
		// p is not used.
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
	 * @see mc.umlp.arcd._ast.ASTArcConnector
   * @returns a AST for a arcconnector 
	 */
	@Override
	public ASTArcConnector parse() throws RecognitionException, TokenStreamException {
		ASTArcConnector ret;
		// NORMAL calls the plain rule, and other targets call the _eof variant. parser must
		// already be set, or the call fails with a NullPointerException.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arcconnector();
		else
			ret = ((DravoVioEditorParser) parser).arcconnector_eof();
		return ret;
	}
}
