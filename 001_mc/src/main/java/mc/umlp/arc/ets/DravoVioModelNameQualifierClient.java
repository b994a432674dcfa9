/*
 * Describes the DravoVio model kind to the model name qualifier: files ending in arc, which export
 * component entries and belong to the component symbol table kind.
 */
package mc.umlp.arc.ets;

import interfaces2.helper.AbstractModelNameQualifierClient;

import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Finds DravoVio models (.arc files, or their exported interfaces) by name.
 */
public class DravoVioModelNameQualifierClient extends AbstractModelNameQualifierClient {

	/**
	 * Shared with the component qualifier registered in DravoVioLanguageComponent, so both use the
	 * same kind.
	 */
	public static final String MODEL_KIND = "DravoVio";

	@Override
	public String getFileEnding() {
		return "arc";
	}

	@Override
	public String getModelKindID() {
		return MODEL_KIND;
	}

	@Override
	public String getModelKindIDOfCreateModelNameFileVisitor() {
		// Returns the same kind as getModelKindID.
		return MODEL_KIND;
	}

	@Override
	public String[] getExportedEntryKinds() {
		return new String[] { ComponentEntry.KIND };
	}

	@Override
	public String getSymbolTableKind() {
		return ComponentEntry.SYMTAB_KIND;
	}
}
