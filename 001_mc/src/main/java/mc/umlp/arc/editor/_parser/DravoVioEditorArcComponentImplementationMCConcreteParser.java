package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;

/**
 * <p>The MCConcreteParser for the arccomponentimplementation non-terminal</p>
 */
public class DravoVioEditorArcComponentImplementationMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcComponentImplementationMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcComponentImplementationMCConcreteParser p = new DravoVioEditorArcComponentImplementationMCConcreteParser("default");
		// The file is opened here by FileReader, so a missing file throws FileNotFoundException at
		// once. It is decoded with the platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser takes its tokens from this lexer, so the lexer must be assigned before it.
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
	public static DravoVioEditorArcComponentImplementationMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcComponentImplementationMCConcreteParser p = new DravoVioEditorArcComponentImplementationMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader has no file name, so the fixed name "Reader" names the instance, the lexer and
		// the parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcComponentImplementationMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// Both are created anew from p's lexer and parser state whenever either is null. If both
		// exist, p is left unused.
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
	 * @see mc.umlp.arcd._ast.ASTArcComponentImplementation
   * @returns a AST for a arccomponentimplementation 
	 */
	@Override
	public ASTArcComponentImplementation parse() throws RecognitionException, TokenStreamException {
		ASTArcComponentImplementation ret;
		// NORMAL selects the plain rule, and every other target selects its _eof variant. parser
		// must have been set by createSimpleParser or create, or this throws NullPointerException.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arccomponentimplementation();
		else
			ret = ((DravoVioEditorParser) parser).arccomponentimplementation_eof();
		return ret;
	}
}
