/*
 * Qualifies "JavaType" entries in two ways. The name-space variant first matches the entry name
 * against ClassEntryCreator's implicit class names, either the simple or the full name. On a match
 * it renames the entry to the full name and marks it QUALIFIED; otherwise it defers to the
 * superclass. The ModelNameQualifier variant asks for a full name of kind "JAVA", loads that class
 * through the system class loader and attaches an entry created from it. An entry from the current
 * package is also set to load the default symbol-table kind.
 */
package mc.javadsl.ets.qualifiers;

import interfaces2.EtsErrorCode;
import interfaces2.STEntryState;
import interfaces2.helper.AmbigousModelNameException;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.ModelNameQualifierResult;
import interfaces2.namespaces.NameSpace;
import interfaces2.qualifiers.DefaultImportedEntryQualifier;

import java.io.IOException;

import mc.MCG;
import mc.ProblemReport;
import mc.helper.NameHelper;
import mc.javadsl.ets.JavaSymtabKinds;
import mc.javadsl.ets.entries.ClassEntry;
import mc.javadsl.ets.entries.ClassEntryCreator;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class ClassQualifier extends DefaultImportedEntryQualifier<JavaTypeEntry> {

	public ClassQualifier() {
		super("JavaType", JavaTypeEntry.class, "JAVA");
	}

	@Override
	protected void qualifyTypeCastedEntry(JavaTypeEntry entry, NameSpace nsp) {
		String entryName = entry.getName();
		try {
			// The loop stops at the first match, so if two implicit classes share a simple name,
			// the one listed first wins.
			for (String implicitType : ClassEntryCreator
					.getAllImplicitClassNames()) {
				String simpleName = NameHelper
						.getSimplenameFromComplexname(implicitType);
				// match either the simple or the full name
				if (simpleName.equals(entryName)
						|| implicitType.equals(entryName)) {
					ClassEntry implicitTypeEntry = ClassEntryCreator
							.getInstance().createQualified(implicitType);
					entry.setEntryState(STEntryState.QUALIFIED, implicitTypeEntry);
					entry.setName(implicitType);
					return;
				}
			}
		} catch (IOException e) {
			// Reading the implicit names failed, so an error is reported and qualification
			// continues with the superclass.
			MCG.addProblemReport(ProblemReport
					.Error(
							"0xA0892 Entry "
									+ entry
									+ " can't be qualified: Implicit types couldn't be found"
									+ e.getMessage())
					.withErrorCode(EtsErrorCode.QualificationFailed)
					.withExplanation("## TODO: add explanation ##").create());
		}
		// Reached only when no implicit name matched or the implicit names could not be read.
		super.qualifyTypeCastedEntry(entry, nsp);
	}

	@Override
	protected void qualifyTypeCastedEntry(JavaTypeEntry entry,
			ModelNameQualifier q) {
		String name = entry.getName();

		try {
			ModelNameQualifierResult full = q.qualifyName(name);
			if (full != null && full.getModelKind().equals("JAVA")) {
				// The name is set before the class is loaded, so a class that is missing leaves
				// the entry renamed but in its earlier state.
				entry.setName(full.getModelName());
				try {
					Class<?> clazz = ClassLoader.getSystemClassLoader()
							.loadClass(full.getModelName());
					JavaTypeEntry classEntry = ClassEntryCreator
							.getInstance().create(clazz);
					entry.setEntryState(STEntryState.QUALIFIED, classEntry);
					
					String currentPackage = NameHelper
							.dotSeparatedStringFromList(q.getCurrentPackage());
					// Example: with full name "a.b.C" and current package a.b, the qualifier "a.b"
					// is equal, so ST_KIND_DEFAULT is requested.
					if (NameHelper.getQualifier(full.getModelName()).equals(
							currentPackage))
						entry.setSymtabKindToBeLoaded(JavaSymtabKinds.ST_KIND_DEFAULT);
					
				} catch (ClassNotFoundException e1) {
					// not on the class path, entry stays unqualified
				}
			}
		} catch (AmbigousModelNameException e) {
			// With more than one candidate, an error is reported and the entry keeps its name and
			// state.
			MCG.addProblemReport(ProblemReport
					.Error(
							"0xA0831 Entry "
									+ entry
									+ " can't be qualified: More then one realisation exists for this entry: "
									+ e.getResult())
					.withErrorCode(EtsErrorCode.QualificationFailed)
					.withExplanation("## TODO: add explanation ##").create());
		}
	}

}
