package mc.umlp.arc.iotest.editor.proposals;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public class InsertComponentMCCompletionProposal extends mc.umlp.arc.editor.proposals.TypeImportMCCompletionProposal {
	
	/**
	 * Instantiates a new code completion proposal for components.
	 */
	public InsertComponentMCCompletionProposal(String replacementString, String typeToImport, String genericInstanciation, String componentConfiguration) {
		super(replacementString, typeToImport);
		this.genericInstanciation = genericInstanciation;
		this.componentConfiguration = componentConfiguration;
	}
	
	/**
	 * Generic instanciation for the new component, can be <code>null</code>
	 */
	protected final String genericInstanciation;
	
	/**
	 * String for properties. All properties are added between () of the new component instanciation.
	 * Can be <code>null</code>
	 */
	protected final String componentConfiguration;

	/* (non-Javadoc)
	 * @see mc.umlp.arc.editor.proposals.TypeImportMCCompletionProposal#apply(org.eclipse.jface.text.IDocument)
	 */
	@Override
	public void apply(IDocument document) {
		// The base call inserts the replacement text and possibly an import above it, so every
		// offset below is measured after those edits.
		super.apply(document);
		
		//compute everything that comes after the imports part
		StringBuilder conf = new StringBuilder();
		
		// Insertion point directly after the inserted replacement text, as long as nothing was
		// added above it.
		int offset = super.getReplacementOffset() + super.getReplacementString().length();
		
		//we have imports, so get offset
		int importLength = 0;
		if(applied) {
			if(imp != null) {
				// "import ;\n" has 9 characters, the same count as the inserted "\nimport X;".
				// With imp "a.B" the shift is 3 + 9 = 12.
				importLength = imp.length() + "import ;\n".length();
			}
			offset += importLength;
		}
		
		if(genericInstanciation != null && !genericInstanciation.isEmpty()) {
			conf.append("<").append(genericInstanciation).append(">");
		}
		if(componentConfiguration != null && !componentConfiguration.isEmpty()) {
			conf.append("(").append(componentConfiguration).append(")");
		}
		
		if(conf.length()>0){
			try {
				String prop = conf.toString();
				document.replace(offset, 0, prop);
				//cp = import string + replacement + genericProps + properties.length()......
				int cp = prop.length() + super.getReplacementString().length() + importLength;
				super.setCursorPosition(cp);
			} catch (BadLocationException e) {
				getLogger().log(new Status(IStatus.ERROR, "de.dravovio.plugin", e.getMessage()));
			}
		}
	}

}
