package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcElement;

/**
 * <p>The MCConcreteParser for the arcelement non-terminal</p>
 */
public class DravoVioEditorArcElementMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcElementMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcElementMCConcreteParser p = new DravoVioEditorArcElementMCConcreteParser("default");
		// FileReader opens the file at once, so a missing file throws here. It decodes with the
		// platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser is fed by this lexer, so the lexer must be set first.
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
	public static DravoVioEditorArcElementMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcElementMCConcreteParser p = new DravoVioEditorArcElementMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader has no file name, so "Reader" is used for the instance, the lexer and the
		// parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcElementMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// When either is null, both are created anew from p's state. When both are set, p is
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
	 * @see mc.umlp.arcd._ast.ASTArcElement
   * @returns a AST for a arcelement 
	 */
	@Override
	public ASTArcElement parse() throws RecognitionException, TokenStreamException {
		ASTArcElement ret;
		// NORMAL takes the plain rule and other targets the _eof variant. parser must be set
		// beforehand, or a NullPointerException occurs.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arcelement();
		else
			ret = ((DravoVioEditorParser) parser).arcelement_eof();
		return ret;
	}
}
