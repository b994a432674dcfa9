/*
 * Extends the import-inserting proposal by appending "<generic>" and "(config)" directly after the
 * inserted component name. The parent's apply must run first, because its applied flag and import
 * tell how far the name was shifted. The cursor is then moved past the appended text.
 */
package mc.umlp.arc.editor.proposals;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public class InsertComponentMCCompletionProposal extends
		TypeImportMCCompletionProposal {

	protected final String genericInstanciation;
	protected final String componentConfiguration;
	
	public InsertComponentMCCompletionProposal(String replacementString, String typeToImport, String genericInstanciation, String componentConfiguration) {
		super(replacementString, typeToImport);
		this.genericInstanciation = genericInstanciation;
		this.componentConfiguration = componentConfiguration;
	}
	
	
	@Override
	public void apply(IDocument document) {
		super.apply(document);
		
		StringBuilder conf = new StringBuilder();
		// Position right after the inserted name, before any shift from an import.
		int offset = super.getReplacementOffset() + super.getReplacementString().length();
		int importLength = 0;

		if (super.applied) {
			if (imp != null) {
				// The import was inserted before the name as "\nimport X;", which is X's length
				// plus 9; "import ;\n" has the same 9 characters. Example: "a.B" gives 12.
				importLength = imp.length() + "import ;\n".length(); //$NON-NLS-1$
			} else {
				importLength = 0;
			}
			offset += importLength;
		}
		// Example: generic "T" and configuration "5" append "<T>(5)"; either part is skipped when
		// null or empty.
		if ((this.genericInstanciation != null) && (!this.genericInstanciation.isEmpty())) {
			conf.append("<"); //$NON-NLS-1$
			conf.append(this.genericInstanciation);
			conf.append(">"); //$NON-NLS-1$
		}
		
		if ((this.componentConfiguration != null) && (!this.componentConfiguration.isEmpty())) {
			conf.append("("); //$NON-NLS-1$
			conf.append(this.componentConfiguration);
			conf.append(")"); //$NON-NLS-1$
		}
		
		if (conf.length() > 0) {
			try {
				String prop = conf.toString();
				document.replace(offset, 0, prop);
				// Cursor counts the name, the appended text and the import shift, the same measure
				// the parent uses when it adds the import length.
				int cp = prop.length() + super.getReplacementString().length() + importLength;
				super.setCursorPosition(cp);
			} catch (BadLocationException e) {
				this.getLogger().log(new Status(IStatus.ERROR, "de.dravovio.plugin", e.getMessage())); //$NON-NLS-1$
			}
		}
	}

}
