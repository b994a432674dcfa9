/*
 * Builds a method or constructor entry from a method description. It registers the entry on the
 * enclosing type and records any annotation-element value, then creates entries for type
 * parameters, the return type, parameters and declared exceptions, and finally copies the modifier
 * flags. The generic set starts with the enclosing type's parameters and grows with the method's
 * own, so return and parameter types can refer to either. The parentless deserialize returns null.
 */
package mc.javadsl.ets.loaders;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.HashSet;

import mc.ast.ASTNode;
import mc.javadsl.ets._ast.ASTAnnotationDescription;
import mc.javadsl.ets._ast.ASTMethodDescription;
import mc.javadsl.ets.entries.AnnotationUsageEntry;
import mc.javadsl.ets.entries.JavaEntryFactory;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.entries.MethodEntry;
import mc.types.ets.Parameter;
import mc.types.ets._ast.ASTParameter;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.types.ets.entries.TypeEntryCreator;

public class MethodEntryDeserializer extends STEntryDeserializer {

	@Override
	public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
		ASTMethodDescription methodDescription = (ASTMethodDescription) description;

		MethodEntry methodEntry = JavaEntryFactory.createJavaMethodEntry();
		methodEntry.setEntryState(STEntryState.FULL, methodEntry);
		methodEntry.setName(methodDescription.getName());
		methodEntry.setConstructor(methodDescription.isConstructor());
		
		Collection<JavaTypeEntry> genericTypes = new HashSet<>();

		// With no Java type parent, the generic set starts empty and the method is not attached to
		// any type.
		if (parent instanceof JavaTypeEntry) {
			genericTypes.addAll(((JavaTypeEntry) parent).getTypeParameters());
			// The constructor flag is read back from the entry, where it was set from the
			// description just above.
			if (methodEntry.isConstructor()) {
				((JavaTypeEntry) parent).addConstructor(methodEntry);
			} else {
				((JavaTypeEntry) parent).addMethod(methodEntry);
			}
			methodEntry.setDefiningType((JavaTypeEntry) parent);
		}

		// A plain string value wins, and a nested annotation value is read only when there is no
		// string. The nested value is built without a parent, so it is not registered on any type,
		// method or field.
		if (methodDescription.getValue() != null) {
			String value = methodDescription.getValue();

			methodEntry.setValue(value);
		} else if (methodDescription.getNestedValue() != null) {
			ASTAnnotationDescription nestedValue = methodDescription.getNestedValue();

			AnnotationUsageEntry annUsageEntry = AnnotationUsageEntryDeserializer.deserializeContent(nestedValue);
			methodEntry.setValue(annUsageEntry);
		}

		if (methodDescription.getTypeParameters() != null) {
			for (ASTTypeParameter typeParameter : methodDescription.getTypeParameters()) {
				// As with class type parameters, each parameter joins the set before its bounds
				// are processed, so a bound like Comparable<T> in <T extends Comparable<T>> can
				// see T.
				JavaTypeEntry genericTypeEntry = JavaTypeEntryCreator.getInstance().create(typeParameter.getName());
				genericTypeEntry.setGeneric(true);
				methodEntry.addTypeParameter(genericTypeEntry);
				genericTypeEntry.setEntryState(STEntryState.FULL, genericTypeEntry);

				genericTypes.add(genericTypeEntry);
				
				for (ASTQualifiedType superClass : typeParameter.getQualifiedType()) {
					JavaTypeEntry superClassEntry = (JavaTypeEntry) TypeEntryCreator.create("JavaType",
							getQualifiedEntryFactory(), superClass);
					superClassEntry.setReferenceTypesToFullVersion(genericTypes);
					// The first bound is the superclass, each further one an interface.
					if (genericTypeEntry.getSuperClass() == null) {
						genericTypeEntry.setSuperClass(superClassEntry);
					} else {
						genericTypeEntry.addInterface(superClassEntry);
					}
				}
			}
		}

		// The return type is tied to both class and method parameters, e.g. <T> T get() links T to
		// the method's own parameter. When the description has no return type, none is set.
		if (methodDescription.getReturntype() != null) {
			JavaTypeEntry te = (JavaTypeEntry) TypeEntryCreator.create("JavaType", getQualifiedEntryFactory(),
					methodDescription.getReturntype());
			methodEntry.setReturnType(te);
			te.setReferenceTypesToFullVersion(genericTypes);
		}

		if (methodDescription.getParameters() != null) {
			for (ASTParameter parameter : methodDescription.getParameters()) {
				String name = parameter.getName();
				JavaTypeEntry te = (JavaTypeEntry) TypeEntryCreator.create("JavaType",
						getQualifiedEntryFactory(), parameter.getComplexType());
				te.setReferenceTypesToFullVersion(genericTypes);
				// Parameters are added in description order, and this order gives the method's
				// signature order.
				methodEntry.addParameter(new Parameter(name, te));
			}
		}
		
		if (methodDescription.getExceptions() != null) {
			for (ASTQualifiedNameWithAdaptorChain exception : methodDescription.getExceptions()) {
				// Exceptions are created directly through the qualified entry factory from a name
				// string and an adaptor list. They bypass TypeEntryCreator and are not tied to the
				// generic set.
				JavaTypeEntry exceptionEntry = (JavaTypeEntry) getQualifiedEntryFactory().create("JavaType", exception.getQualifiedName().toString(), exception.getAdaptorChain().getAdaptors());
				methodEntry.addException(exceptionEntry);
			}
		}

		methodEntry.setAbstract(methodDescription.isAbstract());
		methodEntry.setFinal(methodDescription.isFinal());
		methodEntry.setNative(methodDescription.isNative());
		methodEntry.setStatic(methodDescription.isStatic());
		methodEntry.setPublic(methodDescription.isPublic());
		methodEntry.setProtected(methodDescription.isProtected());
		methodEntry.setPrivate(methodDescription.isPrivate());
		methodEntry.setEllipsisParameterMethod(methodDescription.isEllipsisParameterMethod());

		return methodEntry;
	}

	@Override
	public ISTEntry deserialize(ASTNode description) {
		return null;
	}

	/**
	 * This kind string is the one passed to addExtension for the method parser in
	 * JavaInterfaceExtender.
	 */
	public String getKind() {
		return "Method";
	}

}
