package mc.umlp.arc._tool;

import java.io.StringReader;

import mc.DSLWorkflow;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.antlr.TokenStreamRecognitionException;
import mc.umlp.arc.editor._parser.DravoVioEditorLexer;
import mc.umlp.arc.editor._parser.DravoVioEditorParser;

/**
 * Execution unit "parse": parses the root's text (the file, or the text an editor gave the root)
 * with the editor parser and sets the compilation unit on the root. A syntax error goes with its position to the root's error delegator; the root
 * then keeps no AST and later units skip it.
 */
public class DravoVioParsingWorkflow extends DSLWorkflow<DravoVioRoot> {

	public DravoVioParsingWorkflow() {
		super(DravoVioRoot.class);
	}

	@Override
	public void run(DravoVioRoot dslroot) {
		String filename = dslroot.getFilename();
		String content = dslroot.getContent();
		if (content == null) {
			dslroot.getErrorDelegator().addErrorToCurrentResource("Cannot read " + filename);
			dslroot.setFatalError(true);
			return;
		}
		DravoVioEditorLexer lexer = new DravoVioEditorLexer(new StringReader(content));
		lexer.setFilename(filename);
		DravoVioEditorParser parser = new DravoVioEditorParser(lexer);
		parser.setFilename(filename);
		parser.setErrorDelegator(dslroot.getErrorDelegator());
		try {
			dslroot.setAst(parser.mCCompilationUnit_eof());
		} catch (RecognitionException e) {
			parser.reportError(e);
		} catch (TokenStreamRecognitionException e) {
			parser.reportError(e.recog);
		} catch (TokenStreamException e) {
			parser.reportError(e.getMessage());
		}
		if (parser.hasErrors()) {
			dslroot.setAst(null);
			dslroot.setFatalError(true);
		}
	}
}
