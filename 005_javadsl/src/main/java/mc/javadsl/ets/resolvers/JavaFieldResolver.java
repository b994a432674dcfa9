/*
 * Resolves field names against a namespace's symbol tables, collecting every candidate in a set. A
 * single-segment name is matched by exact name across the encapsulated, exported, imported and
 * forwarded tables. A dotted name is split at its last dot and tried in two ways: the prefix as a
 * type, "this" or "super", and the prefix as a field resolved recursively. More than one candidate
 * raises AmbigousException, one is returned, and none yields null.
 */
package mc.javadsl.ets.resolvers;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.DefaultResolverClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mc.MCG;
import mc.helper.NameHelper;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class JavaFieldResolver extends DefaultResolverClient {

	public JavaFieldResolver() {
	}

	@Override
	public String getResponsibleKind() {
		return "Field";
	}

	@Override
	public ISTEntry resolve(String name, NameSpace nsp, Object... params)
			throws AmbigousException {

		List<SymbolTable> allTables = new ArrayList<SymbolTable>();
		// Unlike the qualified "this" path, this list includes imported and forwarded tables, so
		// visible inherited or imported fields also count.
		allTables.add(nsp.getEncapsulatedST());
		allTables.addAll(nsp.getExportedSTs());
		allTables.addAll(nsp.getImportedSTs());
		allTables.addAll(nsp.getForwardedSTs());

		List<String> nameAsList = NameHelper
				.createListFromDotSeparatedString(name);

		Set<FieldEntry> found = new HashSet<FieldEntry>();

		// Case it's only a field name
		if (nameAsList.size() == 1) {
			for (SymbolTable t : allTables) {
				for (ISTEntry e : t.getEntries()) {
					if (e instanceof FieldEntry) {

						FieldEntry asField = (FieldEntry) e;
						if (asField.getName().equals(name)
								&& !nsp.isHidden(asField)) {
							// The set collapses a repeated entry into one element. Two distinct
							// entries with the same name remain separate and make the result
							// ambiguous.
							found.add(asField);
						}
					}
				}
			}
		}

		// Case it was qualified
		else {
			// For "pkg.Type.f", fieldName is "f" and typeName is "pkg.Type".
			String fieldName = nameAsList.get(nameAsList.size() - 1);
			String typeName = name.substring(0, name.lastIndexOf('.'));

			// First reading: the prefix names a type, and the field is looked up among that type's
			// fields.
			ISTEntry type = resolver.resolve(typeName, "JavaType", nsp);
			if (type != null && type instanceof JavaTypeEntry) {
				try {
					FieldEntry fieldEntry = getFieldEntryFromType(fieldName,
							(JavaTypeEntry) type, nsp);
					if (fieldEntry != null) {
						found.add(fieldEntry);
					}
				} catch (EntryLoadingErrorException e) {
					// A load failure is recorded as an error instead of being thrown. Resolution
					// then continues with the second reading.
					MCG.addError(
							"0xA0178 " + e.getMessage(), EtsErrorCode.QualificationFailed);
				}
			} else if (typeName.equals("this")) {
				// For "this.f", only the class-level namespace's own and exported tables are
				// searched.
				NameSpace parentNs = getClassNamespace(nsp);

				Collection<SymbolTable> tables = new ArrayList<SymbolTable>();
				tables.add(parentNs.getEncapsulatedST());
				tables.addAll(parentNs.getExportedSTs());

				for (SymbolTable t : tables) {
					for (ISTEntry e : t.getEntries()) {
						if (e instanceof FieldEntry) {

							FieldEntry asField = (FieldEntry) e;
							if (asField.getName().equals(fieldName)
									&& !parentNs.isHidden(asField)) {
								found.add(asField);
							}
						}
					}
				}
			} else if (typeName.equals("super")) {
				// For "super.f", only the class namespace's imported tables are searched, and
				// hidden entries are not filtered out.
				NameSpace parentNs = getClassNamespace(nsp);

				Collection<SymbolTable> tables = new ArrayList<SymbolTable>();
				tables.addAll(parentNs.getImportedSTs());

				for (SymbolTable t : tables) {
					for (ISTEntry e : t.getEntries()) {
						if (e instanceof FieldEntry) {

							FieldEntry asField = (FieldEntry) e;
							if (asField.getName().equals(fieldName)) {
								found.add(asField);
							}
						}
					}
				}

			}

			// Second reading, tried even when the first reading found something. For "x.y.z",
			// "x.y" is resolved as a field by re-entering this resolver, and "z" is looked up in
			// that field's type.
			String lastFieldName = nameAsList.get(nameAsList.size() - 1);
			String firstFieldName = name.substring(0, name.lastIndexOf('.'));

			ISTEntry firtstFieldEntry = resolver.resolve(firstFieldName,
					"Field", nsp);
			if (firtstFieldEntry != null
					&& firtstFieldEntry instanceof FieldEntry) {
				try {
					FieldEntry lastFieldEntry = getFieldEntryFromType(
							lastFieldName,
							((FieldEntry) firtstFieldEntry).getType(), nsp);
					if (lastFieldEntry != null) {
						found.add(lastFieldEntry);
					}
				} catch (EntryLoadingErrorException e) {
					MCG.addError(
							"0xA0179 " + e.getMessage(), EtsErrorCode.QualificationFailed);
				}
			}
		}

		// When both readings succeed with different entries, the set holds two entries and the
		// name is reported as ambiguous.
		if (found.size() > 1) {
			throw new AmbigousException(found);
		} else if (found.size() == 1) {
			return found.iterator().next();
		}
		return null;
	}

	// Walks up to the namespace directly below the topmost one
	private NameSpace getClassNamespace(NameSpace nsp) {

		// The namespace must have a parent, because getParent() is dereferenced before the loop
		// test. The loop stops at the namespace whose parent is the root.
		NameSpace parent = nsp;
		while (parent.getParent().getParent() != null) {
			parent = parent.getParent();
		}
		return parent;
	}

	private FieldEntry getFieldEntryFromType(String fieldName,
			JavaTypeEntry typeEntry, NameSpace nsp)
			throws EntryLoadingErrorException {

		// A non-full entry is loaded fully before its fields are read. A load failure propagates
		// to the caller, which records it as an error.
		if (typeEntry.getEntryState() != STEntryState.FULL) {
			typeEntry.loadFullVersion(resolver.getModelloader(),
					resolver.getDeserializers());
		}

		// Returns the first non-hidden field with the exact name, so duplicates within one type
		// are not detected here.
		for (FieldEntry fieldEntry : typeEntry.getFields()) {
			if (fieldEntry.getName().equals(fieldName)
					&& !nsp.isHidden(fieldEntry)) {
				return fieldEntry;
			}
		}
		return null;
	}

}
