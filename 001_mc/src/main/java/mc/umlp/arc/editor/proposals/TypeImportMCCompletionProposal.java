/*
 * Completion proposal that, after inserting its text, adds "import X;" for the given type unless
 * that import or a star import of its package already appears in the document text. The import
 * goes after the first ';' when the document starts with a package line, otherwise at offset 0.
 * The applied flag and the import name stay on the object for subclasses that append more text.
 */
package mc.umlp.arc.editor.proposals;

import mc.umlp.arc.editor.DravoVioEditorLoggerProvider;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public class TypeImportMCCompletionProposal extends MACompletionProposal {
	/**
	 * True only when the last apply inserted an import line; subclasses read it to shift their
	 * offsets.
	 */
	protected boolean applied;
	protected final String imp;
	private final ILog logger;
	
	public TypeImportMCCompletionProposal(String replacementString, String typeToImport) {
		super(replacementString);
		this.imp = typeToImport;
		this.logger = DravoVioEditorLoggerProvider.getLogger();
	}
	
	
	@Override
	public void apply(IDocument document) {
		super.apply(document);
		
		if (this.imp != null) {
			StringBuilder impStr = new StringBuilder();
			impStr.append("import "); //$NON-NLS-1$
			impStr.append(this.imp);
			impStr.append(';');
			
			String starImport;
			if (this.imp.contains(".")) { //$NON-NLS-1$
				// Example: "a.b.C" gives "a.b.*"; a name without a dot gives "*".
				starImport = new StringBuilder(this.imp.substring(0, this.imp.lastIndexOf('.') + 1)).append('*').toString();
			} else {
				starImport = "*"; //$NON-NLS-1$
			}
			
			
			
			String docContent = document.get();
			int cp = super.getReplacementString().length();

			applied = false;
			// A plain text search, not a parse: the import counts as present if the string occurs
			// anywhere.
			if ((!docContent.contains(impStr.toString())) && (!docContent.contains(starImport))) {
				applied = true;
				// The leading newline puts the import on its own line after the package statement.
				impStr.insert(0, '\n');
				int offset = 0;
				// The first ';' is taken to end the package declaration.
				if (docContent.trim().startsWith("package")) { //$NON-NLS-1$
					for (int i = 0; i < document.getLength(); i++) {
						try {
							if (document.getChar(i) == ';') {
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

					// The import lies before the proposal, so the cursor moves by the inserted
					// length.
					cp += impStr.toString().length();
				} catch (BadLocationException e) {
					this.getLogger().log(new Status(IStatus.ERROR, "de.dravovio.plugin", e.getMessage())); //$NON-NLS-1$
				}
				
				
				
			}
			super.setCursorPosition(cp);
		}
	}

	protected ILog getLogger() {
		return this.logger;
	}
	
	/**
	 * Exposes the base field so the subclass can compute where the inserted name ends.
	 */
	public int getReplacementOffset() {
		return super.fReplacementOffset;
	}
}
