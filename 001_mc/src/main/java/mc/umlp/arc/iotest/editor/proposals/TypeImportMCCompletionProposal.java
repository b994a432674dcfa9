package mc.umlp.arc.iotest.editor.proposals;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import mc.umlp.arc.editor.DravoVioEditorLoggerProvider;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Class TypeImportMCCompletionProposal.
 *
 */
public class TypeImportMCCompletionProposal extends MCCompletionProposal {
	
	/**
	 * Whether the import statement was inserted by the last call of apply.
	 */
	protected boolean applied;
	/**
	 * The string for the import, can be <code>null</code> if no import is needed.
	 */
	protected final String imp;
	private final ILog logger;

	/**
	 * Instantiates a new type import MC completion proposal.
	 *
	 * @param replacementString the replacement string
	 * @param typeToImport the type that must be imported for the object of the proposal. Can be <code>null</code>
	 */
	public TypeImportMCCompletionProposal(String replacementString, String typeToImport) {
		super(replacementString);
		this.imp = typeToImport;
		logger = DravoVioEditorLoggerProvider.getLogger();
	}

	/* (non-Javadoc)
	 * @see abstractTextEditor.editor.contenAssistant.MCCompletionProposal#apply(org.eclipse.jface.text.IDocument)
	 */
	@SuppressWarnings("restriction")
	@Override
	public void apply(IDocument document) {
		super.apply(document);
		
		// With no import to add, only the base insertion happens and this method leaves the cursor
		// alone.
		if(imp != null) {
			StringBuilder impStr = new StringBuilder();
			impStr.append("import ").append(imp).append(";");
			String starImport;
			// "a.b.C" gives "a.b.*". A name without a dot gives plain "*".
			if(imp.contains("."))
				starImport = imp.substring(0, imp.lastIndexOf('.')+1)+"*";
			else starImport = "*";
			
			String docContent = document.get();
			
			//length of the new part for the replaced text
			int cp = super.getReplacementString().length();
			applied = false;
			
			// Both checks are plain substring searches over the whole document. Text anywhere that
			// matches the exact import or the wildcard counts as present, and nothing is inserted.
			if(!docContent.contains(impStr.toString()) && !docContent.contains(starImport)) {
				applied = true;
				//go to beginning of the document for import
				impStr.insert(0, "\n");
				int offset = 0; //default append at beginning
				
				//test if file contains package. If so, find end of package and apply import
				Matcher pkg = Pattern.compile("(?m)^\\s*package\\s").matcher(docContent);
				if(pkg.find()) {
					for(int i = pkg.start(); i < document.getLength(); i++) {
						try {
							if(document.getChar(i) == ';') {
								offset = i+1;
								break;
							}
						} catch (BadLocationException e) {
							offset = 0;
						}
					}
				}
				
				try {
					document.replace(offset, 0, impStr.toString());
					//calculate cp (import statement comes before replacement string)
					cp += impStr.toString().length();
				} catch (BadLocationException e) {
					getLogger().log(new Status(IStatus.ERROR, "de.dravovio.plugin",
							e.getMessage()));
				}
			}
			// The cursor position is relative to the replacement offset, not the document start.
			super.setCursorPosition(cp);
		}
	}

	protected ILog getLogger() {
		return logger;
	}
	
	/**
	 * Gets the replacement offset for the current proposal. It is the offset that should be used
	 * to prevent text from "running left or right" when doing so many changes with imports.
	 * @return the replacement offset
	 */
	@SuppressWarnings("restriction")
	public int getReplacementOffset() {
		// Exposes the offset recorded by the base proposal so subclasses can compute positions
		// after the extra insertions.
		return super.fReplacementOffset;
	}
	
	
	
}
