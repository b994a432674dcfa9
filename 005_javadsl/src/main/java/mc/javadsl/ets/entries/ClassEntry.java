/*
 * Symbol-table entry for a type known only as a loaded Java class, filled in lazily by reflection.
 * Most getters first forward to the best known version when that is a different entry. Otherwise
 * they call setFullVersionOfEntry, which on its first run reads modifiers, supertypes, public
 * members, annotations and type variables from the class into the inherited collections and marks
 * the entry FULL, so later calls return at once. loadFullVersion reaches the same FULL state
 * through the loading path, and serialize writes nothing.
 */
package mc.javadsl.ets.entries;

import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.Glass;
import interfaces2.helper.IllegalEntryStateException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import mc.IModelloader;
import mc.types.ets.Parameter;
import mc.types.ets.entries.TypeEntry;

/**
 * A ClassEntry represents a Java class file
 * 
 * @implements: Java Entry representation for symbol table. - {@see JavaTypeEntry}
 */
public class ClassEntry extends JavaTypeEntry {
    /**
     * Java class representation
     */
    protected Class<?> clazz;

    /**
     * @implements: Creates a new JavaClassEntry
     * @param clazz Java class represented by the new entry
     */
    protected ClassEntry(Class<?> clazz) {
        // The entry is named by the canonical name, which Java gives as null for local and
        // anonymous classes.
        super(clazz.getCanonicalName());
        this.clazz = clazz;
    }
    
	@Override
	public void loadFullVersion(IModelloader loader,
			Collection<STEntryDeserializer> deserializers) throws EntryLoadingErrorException {
		STEntryState entryState = getEntryState();
		// An entry that is already full needs nothing loaded and raises no error, even if other
		// state is missing.
		if(entryState.equals(STEntryState.FULL)){
			return;
		}
		// An entry is rejected by name if it is unqualified or lacks a qualified version or a
		// class, because it cannot be filled.
		if(entryState.equals(STEntryState.UNQUALIFIED) || qualifiedVersion == null || clazz == null){
			throw new IllegalEntryStateException(getName());
		}
		// When this entry is its own best version it fills itself by reflection. Otherwise the
		// load goes to the qualified version, and this entry becomes FULL, pointing at that
		// version, only if that load succeeded.
		if(isBestKnownVersion()){
			setFullVersionOfEntry();
		} else {
			qualifiedVersion.loadFullVersion(loader, deserializers);
			if(qualifiedVersion.getEntryState().equals(STEntryState.FULL)){
				setEntryState(STEntryState.FULL, qualifiedVersion);
			}			
		}
	}
	
	@Override
	public Collection<JavaTypeEntry> getInterfaces() {
		// Forwarding first keeps a superseded entry from filling its own collections, so the
		// answer comes from the best known version.
		if(getBestKnownVersion() != this){
			return getBestKnownVersion().getInterfaces();
		}
		setFullVersionOfEntry();
		return interfaces;
	}
	@Override
	public Collection<JavaTypeEntry> getSuperTypes() {
		// Unlike most getters here, this one does not forward; it fills this entry and then
		// returns the inherited result.
		setFullVersionOfEntry();
		return super.getSuperTypes();
	}
	
	@Override
	public List<JavaTypeEntry> getTypeParameters() {
		if(getBestKnownVersion() != this){
			return getBestKnownVersion().getTypeParameters();
		}
		setFullVersionOfEntry();
		// Type parameters are stored as TypeEntry values, and this unchecked cast relies on them
		// having been added as JavaTypeEntry, as setFullVersionOfEntry does.
		return (List<JavaTypeEntry>) getJavaTypeParameters();
	}
	
	@Override
	public Collection<AnnotationUsageEntry> getAnnotations() {
		// Annotations are read from this entry even when another version is the best known one.
		setFullVersionOfEntry();
		return annotations;
	}
	
	/**
	 * Left empty, so no output is written for class-based entries.
	 */
	@Override
	public void serialize(SerializedSTEntries e) {
		// class entries are not serialized
	}
	
	@Override
	public List<FieldEntry> getFields() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().getFields();
		}
		setFullVersionOfEntry();
		return fields;
	}
	@Override
	public Collection<FieldEntry> getFields(String kind) {
		if (getBestKnownVersion() != this) {
			// The kind-filtered variants apply Glass.look to the same list the unfiltered getter
			// would return.
			return Glass.look(kind, getBestKnownVersion().getFields());
		}
		setFullVersionOfEntry();
		return Glass.look(kind, fields);
	}
	
	@Override
	public Collection<MethodEntry> getMethods() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().getMethods();
		}
		setFullVersionOfEntry();
		return methods;
	}

	@Override
	public Collection<MethodEntry> getMethods(String kind) {
		if (getBestKnownVersion() != this) {
			return Glass.look(kind, getBestKnownVersion().getMethods());
		}
		setFullVersionOfEntry();
		return Glass.look(kind, methods);
	}
	
	@Override
	public Collection<MethodEntry> getConstructors() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().getConstructors();
		}
		setFullVersionOfEntry();
		return constructors;
	}
	
	@Override
	public Collection<MethodEntry> getConstructors(String kind) {
		if (getBestKnownVersion() != this) {
			return Glass.look(kind, getBestKnownVersion().getConstructors(kind));
		}
		setFullVersionOfEntry();
		return Glass.look(kind, constructors);
	}

	@Override
	public boolean isAbstract() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isAbstract();
		}
		setFullVersionOfEntry();
		return isAbstract;
	}

	@Override
	public boolean isFinal() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isFinal();
		}
		setFullVersionOfEntry();
		return isFinal;
	}
	@Override
	public boolean isInterface() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isInterface();
		}
		setFullVersionOfEntry();
		return isInterface;
	}

	@Override
	public boolean isEnum() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isEnum();
		}
		setFullVersionOfEntry();
		return isEnum;
	}

	@Override
	public boolean isAnnotation() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isAnnotation();
		}
		setFullVersionOfEntry();
		return isAnnotation;
	}

	@Override
	public boolean isProtected() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isProtected();
		}
		setFullVersionOfEntry();
		return isProtected;
	}
	
	@Override
	public void setDefault(boolean isDefault){
		// Unlike the getters, this setter does not fill the entry; it writes the flag on the best
		// known version and also on this one.
		if(getBestKnownVersion() != this){
			getBestKnownVersion().setDefault(isDefault);
		}
		this.isDefault = isDefault;
	}
	
	@Override
	public boolean isPrivate() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isPrivate();
		}
		setFullVersionOfEntry();
		return isPrivate;
	}
	@Override
	public boolean isStatic() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isStatic();
		}
		setFullVersionOfEntry();
		return isStatic;
	}

	@Override
	public boolean isPublic() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isPublic();
		}
		setFullVersionOfEntry();
		return isPublic;
	}

	@Override
	public boolean isInnerClass() {
		if (getBestKnownVersion() != this) {
			return getBestKnownVersion().isInnerClass();
		}
		setFullVersionOfEntry();
		return isInnerClass;
	}
	
	@Override
	public boolean isClass(){
		// The value is derived, not stored: a class is a type that is neither an interface, an
		// enum nor an annotation, each read through the forwarding getters above.
		return !isInterface() && !isEnum() && !isAnnotation();
	}
	
	@Override
	public Collection<JavaTypeEntry> getAllSuperClasses() {
		setFullVersionOfEntry();
		return super.getAllSuperClasses();
	}
	@Override
	public Collection<JavaTypeEntry> getAllInterfaces() {
		setFullVersionOfEntry();
		return super.getAllInterfaces();
	}
	@Override
	public Collection<JavaTypeEntry> getAllSuperTypes() {
		setFullVersionOfEntry();
		return super.getAllSuperTypes();
	}
	@Override
	public Set<MethodEntry> getAllMethods() {
		setFullVersionOfEntry();
		return super.getAllMethods();
	}
	
	/**
	 * Raw access to the type parameter list with no filling or forwarding; getTypeParameters does
	 * both before calling it.
	 */
	List<? extends TypeEntry> getJavaTypeParameters() {
		return typeParameters;
	}
	
	@Override
	public String toString() {
		return getName()+" :ClassEntry";
	}
	
	/**
	 * The type of a member: a primitive type (and void) is the shared entry the model's own types
	 * use, so reflected and declared members compare alike.
	 */
	private static JavaTypeEntry memberType(Class<?> type) {
		// For example, int.class yields the shared primitive entry named int, while String.class
		// goes through ClassEntryCreator to a class entry.
		return type.isPrimitive() ? JavaTypeEntryCreator.getPrimitiveType(type.getName()) : ClassEntryCreator.getInstance().create(type);
	}
	
	private void setFullVersionOfEntry(){
		// The guard stops a second run, which would add every field, method, constructor and
		// annotation again.
		if(entryState.equals(STEntryState.FULL)){
			return;
		}
		// Class-level flags come from the reflected modifier bits.
		setAbstract(Modifier.isAbstract(clazz.getModifiers()));
		setInterface(clazz.isInterface());
		setEnum(clazz.isEnum());
		setAnnotation(clazz.isAnnotation());
		setFinal(Modifier.isFinal(clazz.getModifiers()));
		setStatic(Modifier.isStatic(clazz.getModifiers()));
		setPublic(Modifier.isPublic(clazz.getModifiers()));
		setPrivate(Modifier.isPrivate(clazz.getModifiers()));
		setProtected(Modifier.isProtected(clazz.getModifiers()));
		
		// getSuperclass is null for Object, interfaces, primitives and void, so those entries get
		// no superclass.
		Class<?> superClass = clazz.getSuperclass();
		if (superClass != null){
			setSuperClass(ClassEntryCreator.getInstance().create(superClass));
		}
		
		for (Class<?> superInterface : clazz.getInterfaces()){
			addInterface(ClassEntryCreator.getInstance().create(superInterface));
		}
		
		// Class.getFields yields only public fields, inherited ones included, so non-public fields
		// never appear in this entry.
		for (Field field : clazz.getFields()){
			FieldEntry fieldEntry = JavaEntryFactory.createJavaFieldEntry();
			fieldEntry.setName(field.getName());
			fieldEntry.setType(memberType(field.getType()));
			fieldEntry.setDefiningType(this);
			fieldEntry.setPublic(Modifier.isPublic(field.getModifiers()));
			fieldEntry.setPrivate(Modifier.isPrivate(field.getModifiers()));
			fieldEntry.setProtected(Modifier.isProtected(field.getModifiers()));
			fieldEntry.setStatic(Modifier.isStatic(field.getModifiers()));
			fieldEntry.setFinal(Modifier.isFinal(field.getModifiers()));
			addField(fieldEntry);
		}
		
		// Likewise, getMethods lists public methods including inherited ones, and each is recorded
		// with this entry as its defining type.
		for (Method method : clazz.getMethods()){
			MethodEntry methodEntry = JavaEntryFactory.createJavaMethodEntry();
			methodEntry.setName(method.getName());
			methodEntry.setReturnType(memberType(method.getReturnType()));
			methodEntry.setDefiningType(this);
			methodEntry.setPublic(Modifier.isPublic(method.getModifiers()));
			methodEntry.setPrivate(Modifier.isPrivate(method.getModifiers()));
			methodEntry.setProtected(Modifier.isProtected(method.getModifiers()));
			methodEntry.setStatic(Modifier.isStatic(method.getModifiers()));
			methodEntry.setFinal(Modifier.isFinal(method.getModifiers()));
			
			for (Class<?> parameterType : method.getParameterTypes()){
				// Reflection supplies only parameter types here, so each parameter gets an empty
				// name.
				methodEntry.addParameter(new Parameter("", memberType(parameterType)));
			}
			
			for (Class<?> exception : method.getExceptionTypes()){
				methodEntry.addException(ClassEntryCreator.getInstance().create(exception));
			}
			
			for (Annotation annotation : method.getAnnotations()){
				methodEntry.addAnnotation(JavaEntryFactory.createAnnotationUsageEntry(annotation.annotationType().getName()));
			}
			
			addMethod(methodEntry);
		}
		
		// Only public constructors are returned by getConstructors.
		for (Constructor<?> method : clazz.getConstructors()){
			MethodEntry constructorEntry = JavaEntryFactory.createJavaMethodEntry();
			// Named like a declared constructor, by the simple class name (Constructor.getName is the
			// binary one).
			constructorEntry.setName(clazz.getSimpleName());
			constructorEntry.setDefiningType(this);
			constructorEntry.setPublic(Modifier.isPublic(method.getModifiers()));
			constructorEntry.setPrivate(Modifier.isPrivate(method.getModifiers()));
			constructorEntry.setProtected(Modifier.isProtected(method.getModifiers()));
			
			for (Class<?> parameterType : method.getParameterTypes()){
				constructorEntry.addParameter(new Parameter("", memberType(parameterType)));
			}
			
			for (Class<?> exception : method.getExceptionTypes()){
				constructorEntry.addException(ClassEntryCreator.getInstance().create(exception));
			}
			
			for (Annotation annotation : method.getAnnotations()){
				constructorEntry.addAnnotation(JavaEntryFactory.createAnnotationUsageEntry(annotation.annotationType().getName()));
			}
			
			constructorEntry.setConstructor(true);
			addConstructor(constructorEntry);
		}
		
		// getAnnotations includes inherited annotations; each becomes a usage entry named by the
		// annotation type's binary name.
		for (Annotation annotation : clazz.getAnnotations()){
			addAnnotation(JavaEntryFactory.createAnnotationUsageEntry(annotation.annotationType().getName()));
		}
		
		for (TypeVariable<?> typeVariable : clazz.getTypeParameters()){
			// Each type variable becomes a plain type entry named like T, marked FULL with itself
			// as its best version.
			JavaTypeEntry typeVariableEntry = JavaTypeEntryCreator.getInstance().create(typeVariable.getName());
			typeVariableEntry.setEntryState(STEntryState.FULL, typeVariableEntry);
			addTypeParameter(typeVariableEntry);
		}
		
		// FULL is set only after all members are added, with this entry as its own best version.
		setEntryState(STEntryState.FULL, this);
	}
	 
}
