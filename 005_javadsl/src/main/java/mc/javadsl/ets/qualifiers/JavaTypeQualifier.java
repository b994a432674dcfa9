package mc.javadsl.ets.qualifiers;

import interfaces2.EtsErrorCode;
import interfaces2.STEntryState;
import interfaces2.helper.AmbigousModelNameException;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.ModelNameQualifierResult;
import interfaces2.namespaces.NameSpace;
import interfaces2.qualifiers.DefaultImportedEntryQualifier;

import mc.MCG;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.helper.NameHelper;
import mc.javadsl.ets.JavaSymtabKinds;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;

/**
 * Qualifies JavaType entries as primitive types, then implicit types, then through imports,
 * including outer types reached via star imports.
 */
public class JavaTypeQualifier extends
		DefaultImportedEntryQualifier<JavaTypeEntry> {

	public JavaTypeQualifier() {
		super("JavaType", JavaTypeEntry.class, "JAVA");
	}

	@Override
	protected void qualifyTypeCastedEntry(JavaTypeEntry entry, NameSpace nsp) {
		String name = entry.getName();
		// first check the base types (boolean etc)
		JavaTypeEntry basic = JavaTypeEntryCreator.getPrimitiveType(name);
		// A primitive type qualifies the entry without changing its name.
		if (basic != null) {
			entry.setEntryState(STEntryState.QUALIFIED, basic);
			return;
		}

		// Types of the model and those it imports come before the implicit types.
		super.qualifyTypeCastedEntry(entry, nsp);
		if (entry.getEntryState() != STEntryState.UNQUALIFIED) {
			return;
		}
		// The first implicit type whose simple or full name matches wins, and the entry takes its
		// full name.
		for (JavaTypeEntry implicitType : JavaTypeEntryCreator
				.getImplicitTypes()) {
			String complexName = implicitType.getName();
			String simpleName = NameHelper
					.getSimplenameFromComplexname(complexName);
			// match either the simple or the full name
			if (simpleName.equals(name) || complexName.equals(name)) {
				entry.setEntryState(STEntryState.QUALIFIED, implicitType);
				entry.setName(implicitType.getName());
				return;
			}
		}
	}

	@Override
	protected void qualifyTypeCastedEntry(JavaTypeEntry entry,
			ModelNameQualifier q) {
		String name = entry.getName();

		try {
			// try to find the full qualifiedname
			// including imports
			ModelNameQualifierResult full = q.qualifyName(name);
			if (full != null && full.getModelKind().equals("JAVA")) {
				entry.setName(full.getModelName());
				// The entry is its own target; unlike ClassQualifier, no class is loaded here.
				entry.setEntryState(STEntryState.QUALIFIED, entry);

				String currentPackage = NameHelper
						.dotSeparatedStringFromList(q.getCurrentPackage());
				// entrys within the same package should be default imported
				if (NameHelper.getQualifier(full.getModelName()).equals(
						currentPackage))
					entry.setSymtabKindToBeLoaded(JavaSymtabKinds.ST_KIND_DEFAULT);
			}
			// When the qualifier finds nothing, the imports are searched in order, and the first
			// match ends the loop.
			if (full == null) {
				ASTMCImportStatementList imports = q.getImports();
				if (imports != null) {
					for (ASTMCImportStatement st : imports) {
						// just check the name if it is imported via a non star
						// import
						if (st.isStar() == false) {
							// compare the simple/auto-imported name with the given
							// name
							if (st.getImportList()
									.get(st.getImportList().size() - 1).equals(name)) {
								// we found a single import that fits the given name
								// so our name can be qualified via the
								// import-path
								String qualifiedName = NameHelper
										.dotSeparatedStringFromList(st
												.getImportList());
								// Name "C" with import a.b.C gives "a.b.C".
								entry.setName(qualifiedName);
								entry.setEntryState(STEntryState.QUALIFIED, entry);
								// we're done
								break;
							}
						} else {
							// for next step we have to divide the
							// given name into the part that is potentially
							// the outer type and the part that is the inner type
							if (NameHelper.isPotentiallyUnqualifiedInnerType(name)) {
								// For "Outer.Inner" this is "Outer".
								String uterSimpleName = NameHelper
										.getQualifier(name);
								JavaTypeEntry outer = JavaTypeEntryCreator
										.getInstance().create(uterSimpleName);
								// Recursive call on the shorter outer name with the same
								// qualifier.
								qualifyTypeCastedEntry(outer, q);
								// we found it
								if (!outer.getEntryState().equals(
										STEntryState.UNQUALIFIED)) {
									String innerName = NameHelper
											.getSimpleGenericNameFromComplexname(name);
									String qualifiedName = outer.getName() + "."
											+ innerName;
									entry.setName(qualifiedName);
									entry.setEntryState(STEntryState.QUALIFIED,
											entry);
									// Whether the outer type really has this inner type is never
									// checked, so the name is accepted with a warning.
									MCG.addWarning("[" + JavaQualifiedEntryHandler.class.getSimpleName() + "] "
											+"It is not clear if type '" + outer.getName() 
											+"' contains the inner type '" + innerName +"'");
									break;
								}
							}
						}
					}
				}
			}
		} catch (AmbigousModelNameException e) {
			// Only ambiguity is reported; a name that cannot be found leaves the entry unqualified
			// without any message.
			MCG.addError(
					"0xA0177 Entry "
							+ entry
							+ " can't be qualified: More then one realisation exists for this entry: "
							+ e.getResult(), EtsErrorCode.QualificationFailed);
		}
	}

}
