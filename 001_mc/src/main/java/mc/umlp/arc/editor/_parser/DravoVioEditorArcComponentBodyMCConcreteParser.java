package mc.umlp.arc.editor._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponentBody;

/**
 * <p>The MCConcreteParser for the arccomponentbody non-terminal</p>
 */
public class DravoVioEditorArcComponentBodyMCConcreteParser extends MCConcreteParser {
	
	/**
	 * Creates a simple parser that only needs an input file
	 * @throws FileNotFoundException 
	 */
	public static DravoVioEditorArcComponentBodyMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		DravoVioEditorArcComponentBodyMCConcreteParser p = new DravoVioEditorArcComponentBodyMCConcreteParser("default");
		// FileReader opens the file at once, so a missing file throws here. It decodes the text
		// with the platform default charset.
		p.lexer = new DravoVioEditorLexer(new BufferedReader( new FileReader(filename) ) );
		// The parser pulls tokens from this lexer, so the lexer must be assigned first.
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
	public static DravoVioEditorArcComponentBodyMCConcreteParser createSimpleParser(Reader reader) {
		DravoVioEditorArcComponentBodyMCConcreteParser p = new DravoVioEditorArcComponentBodyMCConcreteParser("Reader");
		p.lexer = new DravoVioEditorLexer( reader );
		p.parser = new DravoVioEditorParser(p.lexer);		
		// A reader carries no file name, so the fixed name "Reader" labels the instance, the lexer
		// and the parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
	public DravoVioEditorArcComponentBodyMCConcreteParser(String name) {
		super(name);
	}
	
/**
 * Creates lexer and parser, if not yet present, and initializes them
 * with the given MonticoreParser's state.
 */
  	public void create(MonticoreParser p) {
		// If either one is missing, both are created anew from p's state. If both already exist, p
		// is ignored.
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
	 * @see mc.umlp.arcd._ast.ASTArcComponentBody
   * @returns a AST for a arccomponentbody 
	 */
	@Override
	public ASTArcComponentBody parse() throws RecognitionException, TokenStreamException {
		ASTArcComponentBody ret;
		// NORMAL calls the plain rule and any other target calls its _eof variant. parser must be
		// set first, or the call throws NullPointerException.
		if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
			ret = ((DravoVioEditorParser) parser).arccomponentbody();
		else
			ret = ((DravoVioEditorParser) parser).arccomponentbody_eof();
		return ret;
	}
}
