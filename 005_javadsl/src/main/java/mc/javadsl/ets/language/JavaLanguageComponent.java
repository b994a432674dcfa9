/*
 * Collects the Java symbol table parts in one component. These are the namespace-establishing
 * classes, the visitor that creates entries, the qualifiers and handlers for qualified names, and
 * the inherited-entries calculator. There is a deserializer and a resolver each for types,
 * annotation usages, fields and methods. The rest are an interface extender, two check clients
 * with the default context conditions, and creators for qualified type and array type entries.
 * Exported entries are of kind JavaType.
 */
package mc.javadsl.ets.language;

import interfaces2.language.LanguageComponent;

import mc.javadsl.ets.Constants;
import mc.javadsl.ets.check.CheckCoCoVisitor;
import mc.javadsl.ets.check.CheckVisitor;
import mc.javadsl.ets.check.coco.DefaultContextConditionCreator;
import mc.javadsl.ets.entries.JavaTypeArrayEntryCreator;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.loaders.AnnotationUsageEntryDeserializer;
import mc.javadsl.ets.loaders.FieldEntryDeserializer;
import mc.javadsl.ets.loaders.JavaInterfaceExtender;
import mc.javadsl.ets.loaders.JavaTypeEntryDeserializer;
import mc.javadsl.ets.loaders.MethodEntryDeserializer;
import mc.javadsl.ets.namespaces.JavaInheritedEntriesCalculator;
import mc.javadsl.ets.qualifiers.ClassQualifiedEntryHandler;
import mc.javadsl.ets.qualifiers.JavaQualifiedEntryHandler;
import mc.javadsl.ets.qualifiers.JavaTypeQualifier;
import mc.javadsl.ets.resolvers.JavaAnnotationUsageResolver;
import mc.javadsl.ets.resolvers.JavaFieldResolver;
import mc.javadsl.ets.resolvers.JavaMethodResolver;
import mc.javadsl.ets.resolvers.JavaTypeResolver;
import mc.javadsl.ets.visitors.JavaVisitor;

public class JavaLanguageComponent extends LanguageComponent {
	public JavaLanguageComponent() {
		// All classes listed in Constants.RESPONSIBLE_CLASSES are registered at once as opening
		// namespaces.
		this.addNamespaceEstablishingClass(Constants.RESPONSIBLE_CLASSES);
		this.addEntryCreator(new JavaVisitor());
		this.addQualifierClient(new JavaTypeQualifier());
		// The Java handler is added before the one that builds class-path entries by reflection.
		this.addQualifiedEntryHandler(new JavaQualifiedEntryHandler());
		// Qualified names of class-path types get their entries by reflection.
		this.addQualifiedEntryHandler(new ClassQualifiedEntryHandler());
		this.addInheritedEntriesCalculator(new JavaInheritedEntriesCalculator());

		// Each of the four entry kinds gets a deserializer here and a matching resolver below.
		this.addDeserializer(new JavaTypeEntryDeserializer());
		this.addDeserializer(new AnnotationUsageEntryDeserializer());
		this.addDeserializer(new FieldEntryDeserializer());
		this.addDeserializer(new MethodEntryDeserializer());

		this.addResolverClient(new JavaTypeResolver());
		this.addResolverClient(new JavaAnnotationUsageResolver());
		this.addResolverClient(new JavaFieldResolver());
		this.addResolverClient(new JavaMethodResolver());

		this.addParserExtender(new JavaInterfaceExtender());
		this.addCheckWorkflowClient(new CheckVisitor());
		this.addCheckWorkflowClient(new CheckCoCoVisitor());
		// The whole set of context conditions comes from the default creator in a single call.
		setContextConditions(DefaultContextConditionCreator.createConditions());
		
		// Both creators are shared instances obtained through getInstance, one for plain type
		// entries and one for array type entries.
		addQualifiedEntryCreator(JavaTypeEntryCreator.getInstance());
		addQualifiedEntryCreator(JavaTypeArrayEntryCreator.getInstance());
		setExportedEntryKind("JavaType");
	}
}
