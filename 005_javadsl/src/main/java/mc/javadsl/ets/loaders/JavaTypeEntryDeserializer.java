/*
 * Rebuilds a Java type entry, which may be an annotation, from its type description. This includes
 * type parameters with their bounds, the superclass, the interfaces and the modifier flags. Type
 * parameters are created first and collected in a set, so that later supertype references can be
 * tied to them. The parent-aware deserialize handles only nested types: it delegates to the
 * parentless one, flags the result as inner, and files it under the parent as an inner class or an
 * inner interface.
 */
package mc.javadsl.ets.loaders;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.HashSet;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.javadsl.ets.JavaSymtabKinds;
import mc.javadsl.ets._ast.ASTTypeDescription;
import mc.javadsl.ets.entries.JavaEntryFactory;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.types.ets.entries.TypeEntryCreator;

public class JavaTypeEntryDeserializer extends STEntryDeserializer {

	@Override
	public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
		// This stays null for any parent that is not a Java type, including a null parent; in that
		// case nothing is deserialized.
		JavaTypeEntry typeEntry = null;
		
		if (parent instanceof JavaTypeEntry) {
			typeEntry = deserialize(description);
			
			typeEntry.setInnerClass(true);

			// The interface flag read here was set from the description inside deserialize, so
			// every non-interface type goes to the inner-class list.
			if (!typeEntry.isInterface()) {
				((JavaTypeEntry) parent).addInnerClass(typeEntry);
			} else {
				((JavaTypeEntry) parent).addInnerInterface(typeEntry);
			}
		}

		return typeEntry;
	}

	@Override
	public JavaTypeEntry deserialize(ASTNode description) {
		ASTTypeDescription typeDescription = (ASTTypeDescription) description;

		/*
		 * Create the entry
		 */
		JavaTypeEntry typeEntry;
		// Annotation types get a dedicated annotation entry, and all other types come from the
		// creator singleton. Both use the dotted name, e.g. the parts [java, util, List] become
		// "java.util.List".
		if (typeDescription.isAnnotation()) {
			typeEntry = JavaEntryFactory.createAnnotationEntry(NameHelper.dotSeparatedStringFromList(typeDescription
					.getName().getParts()));
		} else {
			typeEntry = JavaTypeEntryCreator.getInstance().create(
					NameHelper.dotSeparatedStringFromList(typeDescription.getName().getParts()));
		}
		typeEntry.setEntryState(STEntryState.FULL, typeEntry);

		/* 
		 * First load the generic types
		 */
		
		Collection<JavaTypeEntry> genericTypes = new HashSet<>();
		
		// Each parameter enters genericTypes before its bounds are processed. So a bound can
		// reference its own parameter and earlier ones, but not later ones: in <A extends
		// Comparable<A>, B extends A>, both A and B's bounds see A, but A's bound would not see B.
		if (typeDescription.getTypeParameters() != null) {
			for (ASTTypeParameter typeParameter : typeDescription.getTypeParameters()) {
				JavaTypeEntry genericTypeEntry = JavaTypeEntryCreator.getInstance().create(typeParameter.getName());
				genericTypeEntry.setGeneric(true);
				typeEntry.addTypeParameter(genericTypeEntry);
				genericTypeEntry.setEntryState(STEntryState.FULL, genericTypeEntry);

				genericTypes.add(genericTypeEntry);
				
				// Bound 0 becomes the superclass and every later bound becomes an interface, e.g.
				// <T extends Number & Comparable<T>> gives superclass Number and interface
				// Comparable.
				for (int i = 0; i < typeParameter.getQualifiedType().size(); i++) {
					ASTQualifiedType superType = typeParameter.getQualifiedType().get(i);

					JavaTypeEntry superTypeEntry = (JavaTypeEntry) TypeEntryCreator.create("JavaType",
							getQualifiedEntryFactory(), superType);
					// A null result drops that bound, but the index still advances, so a failed
					// first bound leaves the parameter with no superclass.
					if (superTypeEntry != null) {
						superTypeEntry.setReferenceTypesToFullVersion(genericTypes);
						if (i == 0) {
							genericTypeEntry.setSuperClass(superTypeEntry);
						} else {
							superTypeEntry.setInterface(true);
							genericTypeEntry.addInterface(superTypeEntry);
						}
					}
				}

			}
		}

		// Unlike parameter bounds, the superclass and interfaces are tied to the complete set of
		// this type's parameters.
		if (typeDescription.getSuperclass() != null) {
			JavaTypeEntry superClassEntry = (JavaTypeEntry) TypeEntryCreator.create("JavaType",
					getQualifiedEntryFactory(), typeDescription.getSuperclass());
			typeEntry.setSuperClass(superClassEntry);
			superClassEntry.setReferenceTypesToFullVersion(genericTypes);
		}

		if (typeDescription.getInterfaces() != null) {
			for (ASTQualifiedType superClass : typeDescription.getInterfaces()) {
				JavaTypeEntry superClassEntry = (JavaTypeEntry) TypeEntryCreator.create("JavaType",
						getQualifiedEntryFactory(), superClass);
				// Interfaces are marked to be loaded from the protected symbol table kind.
				superClassEntry.setSymtabKindToBeLoaded(JavaSymtabKinds.ST_KIND_PROTECTED);
				superClassEntry.setReferenceTypesToFullVersion(genericTypes);
				typeEntry.addInterface(superClassEntry);
			}
		}

		typeEntry.setInterface(typeDescription.isInterface());
		typeEntry.setEnum(typeDescription.isEnum());
		typeEntry.setAnnotation(typeDescription.isAnnotation());
		typeEntry.setAbstract(typeDescription.isAbstract());
		typeEntry.setFinal(typeDescription.isFinal());
		typeEntry.setPublic(typeDescription.isPublic());
		typeEntry.setPrivate(typeDescription.isPrivate());
		typeEntry.setProtected(typeDescription.isProtected());
		// Default visibility holds exactly when none of public, protected or private is set, e.g.
		// a description with only the final flag becomes default.
		typeEntry.setDefault(!(typeDescription.isPublic() || typeDescription.isProtected() || typeDescription
				.isPrivate()));

		return typeEntry;
	}

	public String getKind() {
		return "JavaType";
	}

}
