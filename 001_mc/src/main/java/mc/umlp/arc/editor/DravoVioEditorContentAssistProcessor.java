/*
 * Builds completion proposals for the DravoVio text editor. For each request it cuts the statement
 * text before the cursor and finds the AST node and component symbol entry around it. It then
 * picks a statement kind from the keywords in that text and asks DravoVioAutoCompletion,
 * initialised with this context, for matching proposals. EditorContentHelperProxy then filters the
 * proposals by the typed prefix and sorts them. Template and context-information hooks return
 * null.
 */
package mc.umlp.arc.editor;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import com.google.common.base.Optional;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.resolvers.AmbigousException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor._texteditor.DravoVioAbstractContentAssistProcessor;
import mc.umlp.arc.editor._texteditor.DravoVioAnnotationFilter;
import mc.umlp.arc.editor._texteditor.DravoVioEditor;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.entries.ComponentEntry;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Completes DravoVio text for the DravoVio editor
 */
public class DravoVioEditorContentAssistProcessor extends DravoVioAbstractContentAssistProcessor {

	/*
	 * Characters that may begin a completion script
	 */
	@SuppressWarnings("ucd")
	private final static char[] PROPOSAL_ACTIVATION_CHARS = new char[] { '(', '[', '{', '"', '\'',

	};

	/*
	 * Images
	 */
	protected final Image compImage;
	protected final Image connImage;
	protected final Image keywordImage;
	protected final Image portImage;

	/*
	 * Standard Objects
	 */
	protected final DravoVioAutoCompletion autoCompletion;
	/**
	 * Not final, unlike the other collaborators, so it can be replaced after construction.
	 */
	protected EditorContentHelperProxy contentHelper;

	/**
	 * Constructor
	 */
	public DravoVioEditorContentAssistProcessor(final DravoVioEditor editor) {

		// Loads the four icons from the plugin registered under SYMBOLIC_NAME; each createImage
		// call makes a new SWT image.
		this(editor,
		     AbstractUIPlugin.imageDescriptorFromPlugin(DravoVioEditorConstants.SYMBOLIC_NAME,
		                                                "pict/umlp/arc/comp.gif").createImage(),
		     AbstractUIPlugin.imageDescriptorFromPlugin(DravoVioEditorConstants.SYMBOLIC_NAME,
		                                                "pict/umlp/arc/conn.gif").createImage(),
		     AbstractUIPlugin.imageDescriptorFromPlugin(DravoVioEditorConstants.SYMBOLIC_NAME,
		                                                "pict/umlp/arc/ma.gif").createImage(),
		     AbstractUIPlugin.imageDescriptorFromPlugin(DravoVioEditorConstants.SYMBOLIC_NAME,
		                                                "pict/umlp/arc/port.gif").createImage());

	}

	/**
	 * Constructor.
	 */
	public DravoVioEditorContentAssistProcessor(final DravoVioEditor editor, final Image compImage, final Image connImage,
	        final Image keywordImage, final Image portImage) {

		super(editor);

		this.compImage = compImage;
		this.connImage = connImage;
		this.keywordImage = keywordImage;
		this.portImage = portImage;

		// The same images are passed on, so proposals from the auto-completion use the icons this
		// processor holds.
		this.autoCompletion = new DravoVioAutoCompletion(compImage, connImage, keywordImage, portImage);
		contentHelper = new EditorContentHelperProxy();
	}

	@Override
	public List<TemplateProposal> getTemplateProposals(final ITextViewer viewer, final int offset, final DravoVioRoot root) {
		// Templates not used in TextProcessor
		return null;
	}

	@Override
	public IContextInformation[] computeContextInformation(final ITextViewer viewer, final int offset) {
		// Context Informations not used for TextProcessor
		return null;
	}

	@Override
	public char[] getCompletionProposalAutoActivationCharacters() {
		return PROPOSAL_ACTIVATION_CHARS;
	}

	@Override
	public char[] getContextInformationAutoActivationCharacters() {
		// Context Informations are not used for TextProcessor
		return null;
	}

	@Override
	public IContextInformationValidator getContextInformationValidator() {
		// Context Informations not used for TextProcessor
		return null;
	}

	@Override
	public String getErrorMessage() {
		// no error-messages implemented
		return null;
	}

	@Override
	public List<MCCompletionProposal> getCompletionProposals(final ITextViewer viewer, final int offset, final DravoVioRoot root) {
		// The document is taken from the viewer only on the first request and then reused; later
		// requests read text from the viewer's current document.
		if (this.document == null) {
			this.document = viewer.getDocument();
		}

		// Proposals are keyed by string, so one putAll replaces any earlier proposal under an
		// equal key.
		final Map<String, MCCompletionProposal> proposals = new HashMap<String, MCCompletionProposal>();

		this.prefix = this.contentHelper.getLastCharacters(viewer.getDocument(), offset);

		final String currentLine = getCurrentLine(viewer.getDocument(), offset);
		final String lastLine = this.contentHelper.getLastLine(viewer.getDocument(), offset);

		
		// Looks up the node at the start of the current statement, not at the cursor: with offset
		// 40 and a current line of "port in " (8 chars), the lookup uses offset 32.
		final ASTNode nearestValistNode = this.contentHelper.getCurrentNode(offset - currentLine.length(),
		        ((DravoVioAnnotationFilter) this.editor.getAnnotationFilter()).getSourcePositions(), this.document);
		
		final ComponentEntry compEntry = getCurrentComponentEntry(root, nearestValistNode);

		// Must run before any getProposalsFor call below, since those work on the symbol table,
		// component entry, prefix and lines set here.
		this.autoCompletion.init(new SymbolTableInterface((DSLRoot) root), compEntry, this.prefix, currentLine, lastLine, this.editor);

		// IMPORT has no case and falls to default, so an import statement yields no proposals.
		switch (getCurrentStatement(currentLine, lastLine)) {
			case COMPONENT:
				proposals.putAll(this.autoCompletion.getProposalsForComponent());
				break;
			case PORT:
				proposals.putAll(this.autoCompletion.getProposalsForPort());
				break;
			case AUTOCONNECT:
				proposals.putAll(this.autoCompletion.getProposalsForAutoconnect());
				break;
			case AUTOINSTANTIATE:
				proposals.putAll(this.autoCompletion.getProposalsForAutoinstantiate());
				break;
			case TIMING:
				proposals.putAll(this.autoCompletion.getProposalsForBehavior());
				break;
			case KEYWORD:
				proposals.putAll(this.autoCompletion.getProposalsForKeywords());
				break;
			case CONNECT:
				proposals.putAll(this.autoCompletion.getProposalsForConnect());
				break;
			case BRACKETS:
				// getCurrentStatement picks BRACKETS only when lastLine ends with an opening
				// bracket or quote, so lastLine is not empty here and its last character is that
				// opener; this branch adds no proposals.
				final char openingBracketOrQuote = lastLine.charAt(lastLine.length()- 1);
				this.autoCompletion.autoInsertBracket(openingBracketOrQuote, offset, this.document);
				break;
			default:
				break;
		}
	
		// Proposals from the chosen branch are reduced to those fitting the prefix and sorted
		// before being returned.
		final List<MCCompletionProposal> filteredProposals = this.contentHelper.extractProposalsWithPrefixAndSort(proposals.values(), this.prefix, offset);
		
		return filteredProposals;
	}
	
	/**
	 * Returns the component entry of the ast component that contains the currentNode.
	 * <p/>
	 * This is especially useful if the currentNode points to an inner component. 
	 * @param root The root element. The currentNode needs to be in its hierarchy.
	 * @param currentNode The currentNode, presumably within the actual component or any of its inner ones.
	 * @return The component entry of the correct active component entry.
	 */
	private ComponentEntry getCurrentComponentEntry(final DravoVioRoot root, final ASTNode currentNode){
		// Collects the names of nested inner components, outermost first, so they can be resolved
		// step by step from the top-level entry.
		List<String> innerHierarchy = new ArrayList<String>();
		
		// With a null currentNode this is null, the loop is skipped and the top-level component's
		// entry is returned.
		ASTArcComponent curCompAST = getParentComponent(currentNode);
		ComponentEntry curCompEntry = resolveComponent(root);
		
		if (curCompAST != null){
			while(curCompAST.isInnerComponent()){
    			// Inserting at index 0 reverses the upward walk: for a node in inner B inside
    			// inner A inside top-level C, B is added first, then A goes in front, giving [A,
    			// B].
    			innerHierarchy.add(0, curCompAST.printQualifiedName()); 
    			curCompAST = getParentComponent(curCompAST.get_Parent());
    		}
		}
		
		for(String innerName : innerHierarchy){
			// A name with no matching inner entry is skipped, so the result stays at the deepest
			// entry that could be resolved.
			final Optional<ComponentEntry> innerOpt = curCompEntry.getInnerComponent(innerName);
			if(innerOpt.isPresent()){
				curCompEntry = innerOpt.get();
			}
		}
		
		
		return curCompEntry;
	}

	/**
	 * Walks up the parent chain to the closest enclosing ASTArcComponent, or the node itself if it
	 * is one; reaching the compilation unit or a null parent yields null.
	 */
	private ASTArcComponent getParentComponent(final ASTNode currentNode){
		ASTArcComponent result;
		
		if(currentNode == null){
			result = null;
		} else if(currentNode instanceof ASTArcComponent) {
			result = (ASTArcComponent) currentNode;
		} else if(currentNode instanceof ASTMCCompilationUnit){
			result = null;
		} else {
			result = getParentComponent(currentNode.get_Parent());
		}
		
		return result;
	}
	
	/**
	 * Resolves the compilation unit's top-level component by name as kind "ArcdComponent" in that
	 * component's namespace.
	 */
	private ComponentEntry resolveComponent(DravoVioRoot root) {
		SymbolTableInterface symtab = new SymbolTableInterface((DSLRoot) root);
		ASTArcComponent astComponent = ((ASTMCCompilationUnit) root.getAst()).getType();

		try {
			return (ComponentEntry) symtab.getResolver().resolve(astComponent.getName(), "ArcdComponent", symtab.getNameSpaceFor(astComponent));
		}catch(AmbigousException e){
			// When the name is ambiguous, the first entry the exception's collection yields is
			// used.
			return (ComponentEntry) e.getEntries().iterator().next();
		}
	}
	

	/**
	 * Returns the text of the statement the cursor is in: everything after the last ';', '{' or
	 * '}' before offset, up to offset. For "component A {\n  port in " with the cursor at the end
	 * this is "\n  port in ". If no delimiter is found the result is "".
	 */
	private String getCurrentLine(final IDocument doc, final int offset) {

		final char[] defaultLineDelimiters = { ';', '{', '}' };

		try {
			// On the first line the whole text from the document start to the cursor is used,
			// whatever delimiters it holds.
			if ((doc.getLineOfOffset(offset) == 0)) {
				return doc.get(0, offset);
			}
		} catch (final BadLocationException e) {
			e.printStackTrace();
		}
		for (int n = offset - 1; n >= 0; n--) {
			try {
				final char c = doc.getChar(n);
				for (int i = 0; i < defaultLineDelimiters.length; i++) {
					if (c == defaultLineDelimiters[i]) {
						// A ';' may sit inside a component's bracketed argument list, so more '['
						// than ']' between the last "component" and this ';' means the statement
						// still runs on. The text from "component" to the cursor is then returned.
						if (c == ';') {
							// Check for multiline
							final int lastComponentPosition = doc.get(0, n).lastIndexOf(DravoVioEditorConstants.KEYWORD_COMPONENT);
							if (lastComponentPosition > -1) {
								final String relevantLine = doc.get(lastComponentPosition, n - lastComponentPosition);
								int numberOfOpeningBrackets = 0;
								int numberOfClosingBrackets = 0;
								for (int j = 0; j < relevantLine.length(); j++) {
									if (relevantLine.charAt(j) == '[') {
										numberOfOpeningBrackets++;
									} else if (relevantLine.charAt(j) == ']') {
										numberOfClosingBrackets++;
									}
								}
								if (numberOfOpeningBrackets > numberOfClosingBrackets) {
									return doc.get(lastComponentPosition, offset - lastComponentPosition);
								}

							}
						}
						return doc.get(n + 1, offset - (n + 1));
					}
				}
			} catch (final BadLocationException e) {
				// A failed character read is printed and the scan goes on with the previous
				// position.
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * Splits on single whitespace characters and tests keywords in a fixed order, so the first
	 * match wins: "component Foo port" gives PORT, since port is checked before component.
	 * BRACKETS needs a current line without a newline and a last line ending in an opener;
	 * anything else is KEYWORD.
	 */
	protected Statements getCurrentStatement(final String currentLine, final String lastLine) {
		final List<String> tokenized = Arrays.asList(currentLine.split("\\s"));

		final Statements result;
		
		if (tokenized.contains(DravoVioEditorConstants.KEYWORD_PORT)) {
		    result = Statements.PORT;
		} else if (tokenized.contains(DravoVioEditorConstants.KEYWORD_COMPONENT)) {
		    result = Statements.COMPONENT;
		} else if (tokenized.contains(DravoVioEditorConstants.KEYWORD_CONNECT)) {
		    result = Statements.CONNECT;
		} else if (tokenized.contains(DravoVioEditorConstants.KEYWORD_AUTOCONNECT)) {
		    result = Statements.AUTOCONNECT;
		} else if (tokenized.contains(DravoVioEditorConstants.KEYWORD_AUTOINSTANTIATE)) {
		    result = Statements.AUTOINSTANTIATE;
		} else if (tokenized.contains(DravoVioEditorConstants.KEYWORD_IMPORT)) {
		    result = Statements.IMPORT;
		} else if (tokenized.contains(DravoVioEditorConstants.KEYWORD_TIMING)) {
		    result = Statements.TIMING;
		} else if (!currentLine.contains("\n")
		        && (lastLine.endsWith("{") || lastLine.endsWith("(") || lastLine.endsWith("[") || lastLine.endsWith("\"") || lastLine.endsWith("'"))) {
		    result = Statements.BRACKETS;
		} else {
		    result =  Statements.KEYWORD;
		}

		return result;
	}

	/**
	 * Kinds of statements the cursor may be in
	 */
	public static enum Statements {
		/**
		 * Each constant except IMPORT selects one proposal method in getCompletionProposals;
		 * BRACKETS inserts a closing character instead.
		 */
		COMPONENT, PORT, AUTOCONNECT, AUTOINSTANTIATE, IMPORT, TIMING, KEYWORD, CONNECT, BRACKETS;
	}

}
