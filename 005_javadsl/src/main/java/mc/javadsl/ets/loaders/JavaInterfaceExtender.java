/*
 * Registers the four Java description parsers with the interface parser. Under the "interface"
 * language and the "Description" rule, each parser is mapped to the kind string that the matching
 * deserializer's getKind returns.
 */
package mc.javadsl.ets.loaders;

import interfaces2.loaders.InterfaceParserExtender;

import mc.grammar.MonticoreParser;
import mc.javadsl.ets._parser.JavaInterfaceAnnotationDescriptionMCConcreteParser;
import mc.javadsl.ets._parser.JavaInterfaceMethodDescriptionMCConcreteParser;
import mc.javadsl.ets._parser.JavaInterfaceTypeDescriptionMCConcreteParser;
import mc.javadsl.ets._parser.JavaInterfaceVarDescriptionMCConcreteParser;

public class JavaInterfaceExtender extends InterfaceParserExtender {
	
	public void extend(MonticoreParser p) {
		// Each parser is named at construction, and the addExtension calls below refer to the
		// parsers by these names.
		p.addMCConcreteParser(new JavaInterfaceTypeDescriptionMCConcreteParser("typeParser"));
		p.addMCConcreteParser(new JavaInterfaceAnnotationDescriptionMCConcreteParser("annotationParser"));
		p.addMCConcreteParser(new JavaInterfaceVarDescriptionMCConcreteParser("fieldParser"));
		p.addMCConcreteParser(new JavaInterfaceMethodDescriptionMCConcreteParser("methodParser"));
		p.addExtension("interface", "typeParser", "Description", "JavaType");
		p.addExtension("interface", "annotationParser", "Description", "AnnotationUsageEntry");
		p.addExtension("interface", "fieldParser", "Description", "Field");
		p.addExtension("interface", "methodParser", "Description", "Method");
	}

}
