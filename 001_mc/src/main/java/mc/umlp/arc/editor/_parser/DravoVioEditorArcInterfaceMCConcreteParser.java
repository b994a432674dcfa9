package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcInterface;

/**
 * <p>The MCConcreteParser for the arcinterface non-terminal</p>
 */
public class DravoVioEditorArcInterfaceMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcInterfaceMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcInterfaceMCConcreteParser p = new DravoVioEditorArcInterfaceMCConcreteParser("default");
		// The file is opened immediately, so a missing file throws FileNotFoundException here.
		// FileReader uses the platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser draws tokens from this lexer, so the lexer has to be assigned first.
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
	public static DravoVioEditorArcInterfaceMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcInterfaceMCConcreteParser p = new DravoVioEditorArcInterfaceMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader carries no file name, so the fixed name "Reader" names the instance, the lexer
		// and the parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcInterfaceMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// A null lexer or parser causes both to be recreated from p's state. If both exist, p is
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
	 * @see mc.umlp.arcd._ast.ASTArcInterface
   * @returns a AST for a arcinterface 
	 */
	@Override
	public ASTArcInterface parse() throws RecognitionException, TokenStreamException {
		ASTArcInterface ret;
		// NORMAL calls the plain rule and any other target its _eof variant. parser must be set
		// first, else this throws NullPointerException.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arcinterface();
		else
			ret = ((DravoVioEditorParser) parser).arcinterface_eof();
		return ret;
	}
}
