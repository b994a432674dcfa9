/*
 * Builds a field entry from a variable description by copying its name and modifier flags,
 * attaching it to an enclosing Java type, and creating its type entry through the shared
 * type-entry creator. References in the field type can be tied to the parent's type parameters.
 * The parentless deserialize returns null, so fields only load together with a parent.
 */
package mc.javadsl.ets.loaders;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.javadsl.ets._ast.ASTVarDescription;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaEntryFactory;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.types.ets.entries.TypeEntryCreator;

public class FieldEntryDeserializer extends STEntryDeserializer {

	@Override
	public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
		ASTVarDescription casted = (ASTVarDescription) description;

		FieldEntry fieldEntry = JavaEntryFactory.createJavaFieldEntry();
		fieldEntry.setEntryState(STEntryState.FULL, fieldEntry);

		fieldEntry.setName(casted.getName());
		fieldEntry.setFinal(casted.isFinal());
		fieldEntry.setStatic(casted.isStatic());
		fieldEntry.setPublic(casted.isPublic());
		fieldEntry.setProtected(casted.isProtected());
		fieldEntry.setPrivate(casted.isPrivate());
		
		// With no Java type parent, the field is not registered and has no defining type.
		if (parent instanceof JavaTypeEntry) {
			((JavaTypeEntry) parent).addField(fieldEntry);
			fieldEntry.setDefiningType((JavaTypeEntry) parent);
		}
		
		// If the description has no type, the field's type is left unset.
		if (casted.getType() != null) {
			JavaTypeEntry typeEntry = (JavaTypeEntry) TypeEntryCreator.create("JavaType", getQualifiedEntryFactory(),
					casted.getType());
			if (parent instanceof JavaTypeEntry) {
				// This lets a reference such as T in a field of Box<T> be tied to the parent's own
				// entry for T.
				typeEntry.setReferenceTypesToFullVersion(((JavaTypeEntry) parent).getTypeParameters());
			}
			fieldEntry.setType(typeEntry);
		}

		return fieldEntry;
	}

	@Override
	public ISTEntry deserialize(ASTNode description) {
		return null;
	}

	public String getKind() {
		return "Field";
	}

}
