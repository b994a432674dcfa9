/*
 * Turns an annotation description from a parsed interface file into a fully loaded
 * annotation-usage entry. It attaches a definition entry that carries only the annotation's name
 * and is marked to be loaded later from the private symbol table kind. The parent-aware
 * deserialize builds the entry through the static deserializeContent, then registers it on a type,
 * method or field parent. The static method can also be called by other deserializers for
 * annotations nested in values.
 */
package mc.javadsl.ets.loaders;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.javadsl.ets.JavaSymtabKinds;
import mc.javadsl.ets._ast.ASTAnnotationDescription;
import mc.javadsl.ets.entries.AnnotationEntry;
import mc.javadsl.ets.entries.AnnotationUsageEntry;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaEntryFactory;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.MethodEntry;

public class AnnotationUsageEntryDeserializer extends STEntryDeserializer {

	@Override
	public AnnotationUsageEntry deserialize(ASTNode description, ISTEntry parent) {
		AnnotationUsageEntry annUsageEntry = deserialize(description);

		// With any other parent, including null, the entry is returned without being registered
		// anywhere.
		if (parent instanceof JavaTypeEntry) {
			((JavaTypeEntry) parent).addAnnotation(annUsageEntry);
		} else if (parent instanceof MethodEntry) {
			((MethodEntry) parent).addAnnotation(annUsageEntry);
		} else if (parent instanceof FieldEntry) {
			((FieldEntry) parent).addAnnotation(annUsageEntry);
		}
		
		return annUsageEntry;
	}
	
	@Override
	public AnnotationUsageEntry deserialize(ASTNode description) {
		return deserializeContent(description);
	}
	
	public static AnnotationUsageEntry deserializeContent(ASTNode description) {
		ASTAnnotationDescription casted = (ASTAnnotationDescription) description;
		
		AnnotationUsageEntry annUsageEntry = JavaEntryFactory.createAnnotationUsageEntry(NameHelper
				.dotSeparatedStringFromList(casted.getName().getParts()));
		
		annUsageEntry.setEntryState(STEntryState.FULL, annUsageEntry);
		
		// The definition is built only from the qualified-name parts of the definition reference;
		// its adaptor chain is not read here.
		AnnotationEntry definition = JavaEntryFactory.createAnnotationEntry(NameHelper.dotSeparatedStringFromList(casted
				.getDefinition().getQualifiedNameWithAdaptorChain().getQualifiedName().getParts()));
		
		// Only names that NameHelper judges qualified are marked QUALIFIED; other names keep the
		// state the factory gave them.
		if (NameHelper.isQualifiedName(definition.getName())) {
			definition.setEntryState(STEntryState.QUALIFIED, definition);
		}
		definition.setSymtabKindToBeLoaded(JavaSymtabKinds.ST_KIND_PRIVATE.getKind());
		annUsageEntry.setAnnotationDefinitionEntry(definition);
		
		return annUsageEntry;
	}

	/**
	 * This kind string is the one passed to addExtension for the annotation parser in
	 * JavaInterfaceExtender.
	 */
	public String getKind() {
		return "AnnotationUsageEntry";
	}

}
