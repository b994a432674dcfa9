/*
 * Holds one Java method or constructor in the symbol table and writes it out as text. It keeps the
 * name, return type, parameters, type parameters, thrown exceptions, annotations, modifier flags
 * and an optional value. Name and annotation reads go to the best-known version of the entry when
 * that is a different object; the other getters read this object's own fields. serialize writes a
 * kind block holding a description block, then each annotation's own serialization. It writes
 * nothing for an entry whose best-known version was already written.
 */
package mc.javadsl.ets.entries;

import com.google.common.collect.Lists;

import interfaces2.STEntry;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.List;

import mc.IModelloader;
import mc.javadsl.ets.JavaSymtabKinds;
import mc.types.ets.Parameter;

public class MethodEntry extends STEntry {
	
	//Protected Instance Variables
	protected String name;
	protected JavaTypeEntry returnType;
	/**
	 * Optional value, null when unset; serialize writes it as a nested block when it is an
	 * AnnotationUsageEntry and otherwise as an escaped quoted string.
	 */
	protected Object value = null;
	/**
	 * The lists start empty and mutable, so the add methods work without a setter call. Setters
	 * store the caller's list as given, and getters return the list itself, so outside changes
	 * show up in the entry and in serialize.
	 */
	protected List<Parameter<JavaTypeEntry>> parameters = Lists.newArrayList();
	protected boolean isEllipsisParameterMethod = false;
	protected List<JavaTypeEntry> typeParameters = Lists.newArrayList();
	protected List<JavaTypeEntry> exceptions = Lists.newArrayList();
	protected List<AnnotationUsageEntry> annotations = Lists.newArrayList();
	/**
	 * Not written by serialize; toString uses it to put the type name and a dot before the method
	 * name.
	 */
	protected JavaTypeEntry definingType;
	
	protected boolean isAbstract = false;
	protected boolean isFinal = false;
	protected boolean isStatic = false;
	protected boolean isPrivate = false;
	protected boolean isProtected = false;
	/**
	 * The access flags are independent booleans. isDefault is true only when none of the three is
	 * set, and serialize writes at most one of them, checking public, then protected, then
	 * private.
	 */
	protected boolean isPublic = false;
	protected boolean isNative = false;
	protected boolean isGeneric = false;
	protected boolean isConstructor = false;
	protected boolean hasBody = false;
	
	public final static String KIND = "Method";
	
	//Protected Constructor
	protected MethodEntry() {
		super(JavaSymtabKinds.ST_KIND_PRIVATE.getKind());
	}
	
	//Conventional Public Methods
	public String getName() {
		MethodEntry bestKnown = this.getBestKnownVersion();
		// When a different best-known version exists, its name is returned instead of this
		// object's own name field.
		if (this.getBestKnownVersion() == this) {
			return this.name;
		} else {
			return bestKnown.getName();
		}
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public Object getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
	
	public JavaTypeEntry getReturnType() {
		return returnType;
	}
	
	public void setReturnType(JavaTypeEntry type) {
		this.returnType = type;
	}
	
	public List<Parameter<JavaTypeEntry>> getParameters() {
		return parameters;
	}
	
	public void setParameters(List<Parameter<JavaTypeEntry>> parameters) {
		this.parameters = parameters;
	}
	
	public void addParameter(Parameter<JavaTypeEntry> paramType) {
		parameters.add(paramType);
	}
	
	public boolean isEllipsisParameterMethod() {
		return isEllipsisParameterMethod;
	}
	
	public void setEllipsisParameterMethod(boolean hasEllipsisParameter) {
		this.isEllipsisParameterMethod = hasEllipsisParameter;
	}
	
	public List<JavaTypeEntry> getTypeParameters() {
		return typeParameters;
	}
	
	public void setTypeParameters(List<JavaTypeEntry> typeParameter) {
		this.typeParameters = typeParameter;
	}
	
	public void addTypeParameter(JavaTypeEntry typeParameter) {
		typeParameters.add(typeParameter);
	}
	
	public List<JavaTypeEntry> getExceptions() {
		return exceptions;
	}
	
	public void setExceptions(List<JavaTypeEntry> exceptions) {
		this.exceptions = exceptions;
	}
	
	public void addException(JavaTypeEntry exception) {
		exceptions.add(exception);
	}
	
	public Collection<AnnotationUsageEntry> getAnnotations() {
		// Annotations likewise come from the best-known version when that is another object.
		if (this.getBestKnownVersion() != this) {
			return this.getBestKnownVersion().getAnnotations();
		}
		return annotations;
	}
	
	public void addAnnotation(AnnotationUsageEntry annotation) {
		// The annotation goes to the best-known version when that is another object, and in every
		// case it is also added to this object's own list.
		if (this.getBestKnownVersion() != this) {
			this.getBestKnownVersion().addAnnotation(annotation);
		}
		annotations.add(annotation);
	}

	public void setDefiningType(JavaTypeEntry definingType) {
		this.definingType = definingType;
	}
	
	
	
	public void setAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
	
	public boolean isAbstract() {
		return isAbstract;
	}
	
	public void setFinal(boolean isFinal) {
		this.isFinal = isFinal;
	}
	
	public boolean isFinal() {
		return isFinal;
	}
	
	public boolean isDefault() {
		// Example: all three flags false gives true; only isPublic set gives false.
		return (isPrivate || isProtected || isPublic) == false;
	}
	
	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}
	
	public boolean isPrivate() {
		return isPrivate;
	}
	
	public boolean isNative() {
		return isNative;
	}
	
	public void setProtected(boolean isProtected) {
		this.isProtected = isProtected;
	}
	
	public boolean isProtected() {
		return isProtected;
	}
	
	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}
	
	public void setNative(boolean isNative) {
		this.isNative = isNative;
	}
	
	public boolean isPublic() {
		return isPublic;
	}
	
	public boolean isGeneric() {
		return isGeneric;
	}

	public void setGeneric(boolean isGeneric) {
		this.isGeneric = isGeneric;
	}
	
	public JavaTypeEntry getDefiningType() {
		return definingType;
	}
	
	
	
	
	//Special Public Methods
	public String toString() {
		List<Parameter<JavaTypeEntry>> parameters = getParameters();
		StringBuilder paramsOutput = new StringBuilder();
		// Joins the parameter type names with ", ", so types int and String give "int, String" and
		// the result reads "MethodEntry Foo.bar(int, String) [" plus the entry state and "]".
		for (int i = 0; i < parameters.size(); i++) {
			if (i > 0) paramsOutput.append(", ");
			Parameter<JavaTypeEntry> param = parameters.get(i);
			paramsOutput.append(param.getType().getName());
		}
		// Without a defining type the method name stands alone, with no dot.
		String typeName = (this.getDefiningType() != null ? this.getDefiningType().getName() + "." : "");
		return "MethodEntry " + typeName + this.getName() + "(" + paramsOutput + ") [" + this.getEntryState() + "]";
	}

	public String getLanguage() {
		return "JAVA_LANGUAGE_ID";
	}

	public void serialize(SerializedSTEntries e) {
		// Writes nothing unless the kind requested by the output is among this entry's symbol
		// table kinds.
		if (this.getSymtabKinds().contains(e.getKind()) == false)return;
		// Deduplicates on the best-known version and records it before any text is printed, so an
		// entry reached more than once is written only once.
		if (e.getSerializedEntries().contains(this.getBestKnownVersion())) return;
		e.addEntry(getBestKnownVersion());
		
		e.getPrinter().println("kind " + this.getKind() + "{");
		e.getPrinter().indent();
		e.getPrinter().println("description{");
		
		e.getPrinter().indent();
		e.getPrinter().println("@name: " + this.getName() + ";");
		
		//modifiers
		if (this.isAbstract()) e.getPrinter().println("abstract");
		if (this.isNative()) e.getPrinter().println("native");
		if (this.isFinal()) e.getPrinter().println("final");
		if (this.isStatic()) e.getPrinter().println("static");
		
		// The else-if chain writes only the first access flag found, so an entry with both public
		// and private set prints only "public".
		if (this.isPublic()) {
			e.getPrinter().println("public");
		} else if (this.isProtected()) {
			e.getPrinter().println("protected");
		} else if(this.isPrivate()) {
			e.getPrinter().println("private");
		}
		
		//Return Type
		if (this.isEllipsisParameterMethod())e.getPrinter().println("@ellipsisParameterMethod");
		if (this.isConstructor()) e.getPrinter().println("@constructor");
		if (this.returnType != null) {
			e.getPrinter().print("@returntype: ");
			// A non-zero dimension goes before the type name, so a two-dimensional String return
			// type starts "@returntype: [2] String". Adapted-entry text and any type arguments in
			// angle brackets, separated by commas, follow.
			if (this.returnType.getDimension() != 0) e.getPrinter().print("[" + this.returnType.getDimension() + "] ");
			e.getPrinter().print(this.returnType.getName());
			this.returnType.printAdaptedEntry(e);
			if (this.returnType.getReferenceParameters() != null) {
				this.returnType.printTypes(e, this.returnType.getReferenceParameters(), "<", ">", ",");
			}
			e.getPrinter().println(";");
		}
		
		//Value
		if (this.value != null) {
			if (this.value instanceof AnnotationUsageEntry) {
				e.getPrinter().println("@nestedValue {");
				e.getPrinter().indent();
				AnnotationUsageEntry annValue = (AnnotationUsageEntry)this.value;
				annValue.serializeContent(e);
				e.getPrinter().unindent();
				e.getPrinter().println("};");
			} else {
				e.getPrinter().print("@value: \"");
				// Backslashes are doubled before quotes are escaped. In the other order the
				// backslash added for a quote would be doubled too. For example, a"b becomes a\"b
				// and c:\x becomes c:\\x.
				e.getPrinter().print(String.valueOf(this.value).replace("\\", "\\\\").replace("\"", "\\\""));
				e.getPrinter().println("\";");
			}

		}
		
		//Parameters
		if (parameters.size() != 0) {
			// The header and indent appear only when there are parameters, and the closing ";" and
			// unindent below use the same test, so indentation stays balanced.
			e.getPrinter().print("@parameters: ");
			e.getPrinter().indent();
		}
		
		int i = 0;
		for (Parameter<JavaTypeEntry> parameter : parameters) {
			++i;
			e.getPrinter().print(parameter.getName() + " ");
			JavaTypeEntry parameterType = parameter.getType();
			if (parameterType.getDimension() != 0) e.getPrinter().print("[" + parameterType.getDimension() + "] ");
			e.getPrinter().print(parameterType.getName());
			parameterType.printAdaptedEntry(e);
			if (parameterType.getReferenceParameters() != null) {
				parameterType.printTypes(e, parameterType.getReferenceParameters(), "<", ">", ",");
			}
			// The counter puts a comma and a line break after every parameter but the last. For
			// example, int x and String s print "x int," then "s String", and then ";" follows.
			if (i < parameters.size()) e.getPrinter().println(",");
		}
		if (parameters.size() != 0) {
			e.getPrinter().println(";");
			e.getPrinter().unindent();
		}
		
		//Type Parameters
		if (typeParameters.size() != 0) {
			// Each type parameter is written as "<Name>" or "<Name:Bound,...>": its superclass,
			// then its interfaces.
			e.getPrinter().print("@typeparameters: ");
			e.getPrinter().indent();
		}
		
		i = 0;
		for (JavaTypeEntry typeParameter : typeParameters) {
			++i;
			e.getPrinter().print("<" + typeParameter.getName());
			
			JavaTypeEntry tpSuperClass = typeParameter.getSuperClass();
			// Bounds are written only when a superclass is set; the interfaces are written only
			// inside this branch.
			if (tpSuperClass != null) {
				e.getPrinter().print(":");
				e.getPrinter().print(tpSuperClass.getName());
				tpSuperClass.printlnAdaptedEntry(e);
				
				if (tpSuperClass.getReferenceParameters() != null) {
					tpSuperClass.printTypes(e, tpSuperClass.getReferenceParameters(), "<", ">", ",");
				}
				for (JavaTypeEntry tpInterface : typeParameter.getInterfaces()) {
					e.getPrinter().print("," + tpInterface.getName());
					tpInterface.printAdaptedEntry(e);
					if (tpInterface.getReferenceParameters() != null) {
						tpInterface.printTypes(e, tpInterface.getReferenceParameters(), "<", ">", ",");
					}
				}
			}
			e.getPrinter().print(">");
			if (i < typeParameters.size()) e.getPrinter().println(",");
		}
		if (typeParameters.size() != 0) {
			e.getPrinter().println(";");
			e.getPrinter().unindent();
		}
		
		//Exceptions
		if (exceptions.size() != 0) {
			// Unlike the other section headers, this one ends its own line before the names are
			// printed.
			e.getPrinter().println("@exceptions: ");
			e.getPrinter().indent();
		}
		i = 0;
		for (JavaTypeEntry exception : exceptions) {
			++i;
			// Each exception name is followed by a space and any adapted-entry text, with a comma
			// between exceptions.
			e.getPrinter().print(exception.getName() + " ");
			exception.printAdaptedEntry(e);
			if (i < exceptions.size()) e.getPrinter().print(",");
		}
		if (exceptions.size() != 0) {
			e.getPrinter().println(";");
			e.getPrinter().unindent();
		}
		
		// Closes the description block. The annotations, taken through getAnnotations from the
		// best-known version, are written after it but still inside the kind block.
		e.getPrinter().unindent();
		e.getPrinter().println("}");
		
		for (AnnotationUsageEntry annotation : this.getAnnotations()) {
			annotation.serialize(e);
		}
		
		e.getPrinter().unindent();
		e.getPrinter().println("}");
	}

	//Housekeeping
	public MethodEntry getBestKnownVersion() {
		// The cast requires the inherited best-known version to be a MethodEntry; any other type
		// makes it throw ClassCastException.
		return (MethodEntry) super.getBestKnownVersion();
	}
	
	public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
		
	}
	
	public String getKind() {
		return KIND;
	}

	public void setStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}
	
	public boolean isStatic() {
		return isStatic;
	}
	
	public void setConstructor(boolean isConstructor) {
		this.isConstructor = isConstructor;
	}
	
	public boolean isConstructor() {
		return isConstructor;
	}
	
	public void setBody(boolean hasBody) {
		this.hasBody = hasBody;
	}
	
	public boolean hasBody() {
		return hasBody;
	}

}
