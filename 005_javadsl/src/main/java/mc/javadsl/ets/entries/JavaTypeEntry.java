/*
 * Holds one Java type in the symbol table: its modifiers, supertypes, members, inner types and
 * outer type. It can write the type out as a textual entry or load the type's full form on demand.
 * Several entries can stand for the same type, and one of them is the best-known version. Most
 * getters forward to that version, while every setter here updates both it and the receiving
 * instance so the copies stay in step. loadFullVersion loads a top-level type by name, or an inner
 * type through its outer type, and records the loaded entry via setEntryState. getAllSuperClasses
 * and getAllInterfaces compute the transitive supertypes once and cache them.
 */
package mc.javadsl.ets.entries;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.Glass;
import interfaces2.helper.IllegalEntryStateException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mc.IModelloader;
import mc.helper.NameHelper;
import mc.javadsl.ets.JavaSymtabKinds;
import mc.types.ets.entries.TypeEntry;

public class JavaTypeEntry extends TypeEntry {

  /**
   * Returned by getKind and printed after "kind " at the start of each serialized entry.
   */
  public final static String KIND = "JavaType";

  protected List<FieldEntry> fields = Lists.newArrayList();
  protected List<MethodEntry> methods = Lists.newArrayList();
  /**
   * Constructors are MethodEntry objects too but are kept apart from methods, so serialize writes
   * them after all methods.
   */
  protected List<MethodEntry> constructors = Lists.newArrayList();

  protected JavaTypeEntry superClass;
  protected List<JavaTypeEntry> interfaces = Lists.newArrayList();
  protected List<AnnotationUsageEntry> annotations = Lists.newArrayList();

  protected boolean isAbstract = false;
  protected boolean isFinal = false;
  protected boolean isInterface = false;
  protected boolean isEnum = false;
  protected boolean isAnnotation = false;
  protected enum modifier {
    ISPUBLIC,
        ISPROTECTED,
        ISDEFAULT,
        ISPRIVATE
  }

  /**
   * Independent flags with nothing forcing only one to be set; serialize writes public, private
   * and protected, but never writes isDefault.
   */
  protected boolean isPublic = false;
  protected boolean isProtected = false;
  protected boolean isDefault = false;
  protected boolean isPrivate = false;
  protected boolean isStatic = false;
  /**
   * Decides both how getPackageName derives the package and which loading path loadFullVersion
   * takes.
   */
  protected boolean isInnerClass = false;

  protected List<JavaTypeEntry> innerClasses = Lists.newArrayList();
  protected List<JavaTypeEntry> innerInterfaces = Lists.newArrayList();

  /**
   * Set by setOuterType, or by loadFullVersionForInnerType when the outer type had to be loaded by
   * name.
   */
  protected JavaTypeEntry outerType;
  
  /**
   * Lazy caches, null until the first getAllSuperClasses or getAllInterfaces call. Nothing in this
   * class resets them, so the hierarchy must be complete before the first call.
   */
  protected Set<JavaTypeEntry> allSuperClasses;
  protected Set<JavaTypeEntry> allInterfaces;

  protected JavaTypeEntry() {
    // Both constructors register the entry under the public symbol-table kind.
    super(JavaSymtabKinds.ST_KIND_PUBLIC.getKind());
  }
  protected JavaTypeEntry(String name) {
    super(JavaSymtabKinds.ST_KIND_PUBLIC.getKind(), name);
  }
  
  
  
  //Getter: overwritten:
  
  @Override
  public String getPackageName() {
    // A top-level type takes the inherited package. A nested type derives its package from the
    // qualifier of its name, and an empty qualifier means the default package. The result is also
    // stored in packageName.
    if(!isInnerClass()){//Top level type
      packageName = super.getPackageName();
    } else { //Nested entry:
      String qualifier = NameHelper.getQualifier(getName());
      if(!Strings.isNullOrEmpty(qualifier)){
        packageName = NameHelper.getPackageWithDotFromComplexname(qualifier);
      } else { //Inner class in default package:
        packageName = "";
      }
    }
    return packageName;
  }
  
  @Override
  public String getName(){
    // Only the best-known copy's name field counts; other copies ask that copy.
    if(isBestKnownVersion()){
      return name;
    } else {
      return getBestKnownVersion().getName();
    }
  }
  
  
  public String getSymtabKindToBeLoaded(){
    // Passes this instance's own kind, so on a non-best copy the result is whichever of this
    // copy's kind and the best-known copy's kind has the higher priority.
    return getSymtabKindWithTopPriority(symtabKindToBeLoaded);
  }

  protected String getSymtabKindWithTopPriority(String symtabKind){
    if(isBestKnownVersion()){
      // Only a strictly higher priority wins. With equal priorities, the best-known copy keeps its
      // own kind.
      if(JavaSymtabKinds.getPriority(symtabKind) > JavaSymtabKinds.getPriority(symtabKindToBeLoaded)){
        return symtabKind;
      } else {
        return symtabKindToBeLoaded;
      }
    } else {
      return getBestKnownVersion().getSymtabKindWithTopPriority(symtabKind);
    }
  }
  
  //Setter: overwritten:
  
  public void setName(String name){
    // Setter pattern used throughout: forward to the best-known copy first, then write the local
    // field too, so both instances hold the same value.
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setName(name);
    }
    this.name = name;
  }
  
  public JavaTypeEntry getSuperClass(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getSuperClass();
    } else {
      return superClass;
    }
  }

  public void setSuperClass(JavaTypeEntry superClass){
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setSuperClass(superClass);
    }
    this.superClass = superClass;
  }

  public Collection<JavaTypeEntry> getInterfaces(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getInterfaces();
    } else {
      // Read-only view; interfaces are added only through addInterface, which keeps the copies in
      // step.
      return Collections.unmodifiableCollection(interfaces);
    }
  }

  //Setter: added:

  public void addInterface(JavaTypeEntry interf){
    if(getBestKnownVersion() != this){
      getBestKnownVersion().addInterface(interf);
    }
    interfaces.add(interf);
  }

  public Collection<JavaTypeEntry> getSuperTypes(){
    // Direct supertypes only, superclass first and then interfaces in their stored order, in a new
    // list on each call.
    List<JavaTypeEntry> superTypes = new ArrayList<JavaTypeEntry>();
    JavaTypeEntry sClass = getSuperClass();
    if(sClass != null){
      superTypes.add(sClass);
    }
    superTypes.addAll(getInterfaces());
    return Collections.unmodifiableCollection(superTypes);
  }
  
  @Override
  public List<JavaTypeEntry> getTypeParameters() {
    // Wraps the inherited list read-only; elements are cast to JavaTypeEntry by the declared
    // return type.
    return Collections.unmodifiableList(super.getTypeParameters());
  }
  
  
  public Collection<AnnotationUsageEntry> getAnnotations() {
    // Reads this instance's own list; the kind-filtered overload below is the one that reads from
    // the best-known version.
    return Collections.unmodifiableCollection(annotations);
  }

  public Collection<AnnotationUsageEntry> getAnnotations(String kind){
    if(getBestKnownVersion() != this){
      // Glass.look filters the annotations by the given serialization kind.
      return Glass.look(kind, getBestKnownVersion().getAnnotations());
    } else {
      return Glass.look(kind, annotations);
    }
  }
  
  public void addAnnotation(AnnotationUsageEntry annotation) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().addAnnotation(annotation);
    }
    annotations.add(annotation);
  }

  public void serialize(SerializedSTEntries e) {

    // Writes only when this entry belongs to the requested kind and its best-known version has not
    // been recorded yet. Recording that version before printing means a type reached a second
    // time, for example again through inner-type lists, is written once.
    if(getSymtabKinds().contains(e.getKind()) && !e.getSerializedEntries().contains(getBestKnownVersion())){
      e.addEntry(getBestKnownVersion());
      e.getPrinter().println("kind "+getKind()+"{");
      e.getPrinter().indent();
      e.getPrinter().println("description{");
      e.getPrinter().indent();
      e.getPrinter().println("@name: "+getName()+";");
      // Flag words follow the name, one per line, in a fixed order: interface, enum,
      // @decl_annotation, abstract, final, public, private, protected.
      if(isInterface()){
        e.getPrinter().println("interface");
      }
      if(isEnum()){
        e.getPrinter().println("enum");
      }
      if(isAnnotation()){
        e.getPrinter().println("@decl_annotation");
      }
      if(isAbstract()){
        e.getPrinter().println("abstract");
      }
      if(isFinal()){
        e.getPrinter().println("final");
      }
      if(isPublic()){
        e.getPrinter().println("public");
      }
      if(isPrivate()){
        e.getPrinter().println("private");
      }
      if(isProtected()){
        e.getPrinter().println("protected");
      }
      JavaTypeEntry superClass = getSuperClass();
      if(superClass != null){
        // A bound is written as its name, then its adapted-entry suffix, then any reference
        // parameters in angle brackets separated by commas.
        e.getPrinter().print("@superclass: ");
        e.getPrinter().print(superClass.getName());
        superClass.printAdaptedEntry(e);
        if(superClass.getReferenceParameters() != null ){
          printTypes(e, superClass.getReferenceParameters(), "<", ">", ",");
        }
        e.getPrinter().println(";");
      }
      if(getInterfaces().size() != 0){
        e.getPrinter().print("@interfaces: ");
      }
      // The counter suppresses the separator after the last element; the same pattern is used for
      // type parameters and their bounds.
      int i = 0;
      for(JavaTypeEntry interf : getInterfaces()){
        i++;
        e.getPrinter().print(interf.getName());
        interf.printAdaptedEntry(e);
        if(interf.getReferenceParameters() != null ){
          printTypes(e, interf.getReferenceParameters(), "<", ">", ",");
        }
        if(i < getInterfaces().size()){
          e.getPrinter().print(", ");
        }
      }
      if(getInterfaces().size() != 0){
        e.getPrinter().println(";");
      }
      // Each type parameter is written as "<T>" or "<T:bounds>", separated by "," plus a line
      // break, and the list ends with ";".
      if(typeParameters.size() != 0){
        e.getPrinter().print("@typeparameters: ");
      }
      i = 0;
      for(JavaTypeEntry typeParameter : getTypeParameters()){
        i++;
        e.getPrinter().print("<"+typeParameter.getName());
        if(typeParameter.getSuperClass() != null || typeParameter.getInterfaces().size() != 0){
          e.getPrinter().print(":");
          JavaTypeEntry tpSuperClass = typeParameter.getSuperClass();
          if(tpSuperClass != null){
            e.getPrinter().print(tpSuperClass.getName());
            tpSuperClass.printAdaptedEntry(e);
            if(tpSuperClass.getReferenceParameters() != null ){
              printTypes(e, tpSuperClass.getReferenceParameters(), "<", ">", ",");
            }
          }
          // A parameter T bounded by A and B comes out as "<T:A,B>", one bounded only by B as
          // "<T:B>" (read back with B as the first bound).
          if(tpSuperClass != null && typeParameter.getInterfaces().size() != 0){
            e.getPrinter().print(",");
          } 
          int j = 0;
          for(JavaTypeEntry tpInterface : typeParameter.getInterfaces()){
            j++;
            e.getPrinter().print(tpInterface.getName());
            tpInterface.printAdaptedEntry(e);
            if(tpInterface.getReferenceParameters() != null ){
              printTypes(e, tpInterface.getReferenceParameters(), "<", ">", ",");
            }
            if(j < typeParameter.getInterfaces().size()){
              e.getPrinter().print(",");
            }
          }
        }
        e.getPrinter().print(">");
        if(i < typeParameters.size()){
          e.getPrinter().println(", ");
        }
      }
      if(typeParameters.size() != 0){
        e.getPrinter().println(";");
      }
      e.getPrinter().unindent();
      // Closes the description block; the enclosing kind block is closed at the end, after all
      // members.
      e.getPrinter().println("}");

      // After the description block, members follow in a fixed order, each filtered by the
      // serialization kind: annotations, fields, methods, constructors, inner classes, inner interfaces.
      for(AnnotationUsageEntry annotation : getAnnotations(e.getKind())){
        annotation.serialize(e);
      }
      for(FieldEntry f: getFields(e.getKind())){
        f.serialize(e);
      }
      for(MethodEntry m: getMethods(e.getKind())){
        m.serialize(e);
      }
      for(MethodEntry m: getConstructors(e.getKind())){
        m.serialize(e);
      }
      for(JavaTypeEntry t : getInnerClasses(e.getKind())){
        t.serialize(e);
      }
      for(JavaTypeEntry t : getInnerInterfaces(e.getKind())){
        t.serialize(e);
      }
      e.getPrinter().unindent();
      e.getPrinter().println("}");
    }

  }
  
  protected void printlnAdaptedEntry(SerializedSTEntries e){
    // Same as printAdaptedEntry but ends the output line.
    printAdaptedEntry(e);
    e.getPrinter().println();
  }
  
  @Override
  public JavaTypeEntry getBestKnownVersion(){
    // The cast assumes the best-known version of a JavaTypeEntry is itself a JavaTypeEntry;
    // otherwise a ClassCastException is thrown.
    return (JavaTypeEntry)super.getBestKnownVersion();
  }
  
  protected boolean isBestKnownVersion(){
    return getBestKnownVersion() == this;
  }
  
  @Override
  public STEntryState getEntryState() {
    // The loading state lives on the best-known copy, so a copy reads as FULL as soon as that copy
    // does.
    if(isBestKnownVersion()){
      return entryState;
    } else {
      return getBestKnownVersion().getEntryState();
    }
  }

  public String getLanguage(){
    // Fixed language id; getOriginalLanguage reports the best-known copy's value.
    return "JAVA_LANGUAGE_ID";
  }

  public String getExtendedName(){
    // For example, a type named a.B gives "Java type a.B".
    return "Java type "+getName();
  }
  
  
  
  public void addField(FieldEntry f){
    // Members are appended to both the best-known copy and this instance, so either copy lists
    // them; repeated adds produce duplicates.
    if(getBestKnownVersion() != this){
      getBestKnownVersion().addField(f);
    }
    fields.add(f);
  }

  public List<FieldEntry> getFields(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getFields();
    } else {
      return Collections.unmodifiableList(fields);
    }
  }

  public Collection<FieldEntry> getFields(String kind){
    if(getBestKnownVersion() != this){
      return Glass.look(kind, getBestKnownVersion().getFields());
    } else {
      return Glass.look(kind, fields);
    }
  }

  public void addMethod(MethodEntry f){
    if(getBestKnownVersion() != this){
      getBestKnownVersion().addMethod(f);
    }
    methods.add(f);
  }

  public Collection<MethodEntry> getMethods(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getMethods();
    } else {
      return Collections.unmodifiableCollection(methods);
    }
  }

  public Collection<MethodEntry> getMethods(String kind){
    if(getBestKnownVersion() != this){
      return Glass.look(kind, getBestKnownVersion().getMethods());
    } else {
      return Glass.look(kind, methods);
    }
  }


  public void addConstructor(MethodEntry f){
    if(getBestKnownVersion() != this){
      getBestKnownVersion().addConstructor(f);
    }
    constructors.add(f);
  }

  public Collection<MethodEntry> getConstructors(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getConstructors();
    } else {
      return Collections.unmodifiableCollection(constructors);
    }
  }

  public Collection<MethodEntry> getConstructors(String kind){
    if(getBestKnownVersion() != this){
      return Glass.look(kind, getBestKnownVersion().getConstructors(kind));
    } else {
      return Glass.look(kind, constructors);
    }
  }


  
  
  
  @Override
  public String getKind() {
    return KIND;
  }
  
  
  @Override
  public void loadFullVersion(IModelloader loader,Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
    // A FULL entry returns at once. An UNQUALIFIED entry, or one with no qualified version, throws
    // IllegalEntryStateException because there is no name to load by.
    if(getEntryState() == STEntryState.FULL){
      return;
    } else if(getEntryState() == STEntryState.UNQUALIFIED || qualifiedVersion == null){
      throw new IllegalEntryStateException(getName());
    } else {
      if(isBestKnownVersion()){
        if(!isInnerClass()){
          loadFullVersionForTopLevelType(loader, d);
        } else {
          loadFullVersionForInnerType(loader, d);
        }
      } else {
        // A copy that is not best-known loads through its qualified version and marks itself FULL
        // only if that load succeeded.
        qualifiedVersion.loadFullVersion(loader, d);
        if(qualifiedVersion.getEntryState() == STEntryState.FULL){
          setEntryState(STEntryState.FULL, qualifiedVersion);
        }
      }
    }
  }

  private void loadFullVersionForTopLevelType(IModelloader loader,Collection<STEntryDeserializer> d) throws EntryLoadingErrorException{
    // checkState throws IllegalStateException when called for an inner type.
    Preconditions.checkState(!isInnerClass(), "This method should not be used for inner classes");
    Optional<JavaTypeEntry> full = getFullVersionByName(getName(),loader,d);
    // If no entry matches the name, the state stays unchanged; a load that returns nothing at all
    // has already thrown.
    if(full.isPresent()){
      setEntryState(STEntryState.FULL, full.get());
    }
  }
  
  private void loadFullVersionForInnerType(IModelloader loader,Collection<STEntryDeserializer> d) throws EntryLoadingErrorException{
    Preconditions.checkState(isInnerClass(), "This method should only be used for inner classes");
    JavaTypeEntry outer = getOuterType();
    // A known outer type is loaded first, which may recurse further when the outer type is itself
    // nested.
    if(outer != null){
      outer.loadFullVersion(loader, d);
    } else { //Load outer type by name
      String outerName = NameHelper.getQualifier(getName());
      Optional<JavaTypeEntry> l = getFullVersionByName(outerName, loader, d);
      if(l.isPresent()){
        outer = l.get();
        // An outer type loaded by name is marked FULL with itself as its full version, then linked
        // as this entry's outer type.
        outer.setEntryState(STEntryState.FULL, outer);
        setOuterType(outer);
      }
    }
    // Matching is by simple name and looks among the inner classes and interfaces. If the outer type did not
    // become full or holds no match, this entry's state stays as it was.
    if(outer != null && outer.isFull()){
      // getInnerTypes is a set, so when two inner types share a simple name, which one matches
      // depends on iteration order.
      for(JavaTypeEntry t : outer.getInnerTypes()){
        if(NameHelper.getSimplenameFromComplexname(t.getName()).equals(NameHelper.getSimplenameFromComplexname(getName()))){
          setEntryState(STEntryState.FULL, t);
          return;
        }
      }
    }
  }
  
  
  private Optional<JavaTypeEntry> getFullVersionByName(String stName, IModelloader loader,Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
    // Loads the exported entries for the name using this entry's symbol-table kind and exported
    // interface kind.
    Set<ISTEntry> entries = InterfaceLoader.loadExported(
        loader,
        stName,
        getSymtabKindToBeLoaded(),
        d,
        getExportedInterfaceKindToBeLoaded());
    // Loading nothing is an error, whereas entries that are present but have no match give an
    // absent result.
    if(entries == null || entries.isEmpty()){
      throw new EntryLoadingErrorException(this);
    }
    for(ISTEntry e : entries){
      if(e instanceof JavaTypeEntry){
        JavaTypeEntry te = (JavaTypeEntry)e;
        // Needs an exact match on the full name; the first such entry in the set's iteration order
        // is returned.
        if(te.getName().equals(stName)){
          return Optional.of(te);
        }
      }
    }
    return Optional.absent();
  }
  
  public List<ISTEntry> getChildren() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getChildren();
    } else {
      // Fresh mutable list on each call, ordered as fields, methods, constructors, inner classes,
      // inner interfaces; annotations and type parameters are not children.
      List<ISTEntry> children = new ArrayList<>();
      children.addAll(getFields());
      children.addAll(getMethods());
      children.addAll(getConstructors());
      children.addAll(getInnerClasses());
      children.addAll(getInnerInterfaces());
      return children;
    }
  }
  
  
  
  public void setAbstract(boolean isAbstract) {
    // Modifier setters and getters follow the same forward-then-store and forward-on-read pattern
    // as the member lists.
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setAbstract(isAbstract);
    }
    this.isAbstract = isAbstract;    
  }

  public boolean isAbstract() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isAbstract();
    } else {
      return isAbstract;
    }
  }
  
  
  public void setFinal(boolean isFinal) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setFinal(isFinal);
    }
    this.isFinal = isFinal;
  }

  public boolean isFinal() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isFinal();
    } else {
      return isFinal;
    }
  }

  
  public void setInterface(boolean isInterface) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setInterface(isInterface);
    }
    this.isInterface = isInterface;    
  }

  
  public boolean isInterface() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isInterface();
    } else {
      return isInterface;
    }
  }

  
  public void setEnum(boolean isEnum) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setEnum(isEnum);
    }
    this.isEnum = isEnum;    
  }

  public boolean isEnum() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isEnum();
    } else {      
      return isEnum;
    }
  }

  public void setAnnotation(boolean isAnnotation) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setAnnotation(isAnnotation);
    }
    this.isAnnotation = isAnnotation;    
  }

  public boolean isAnnotation() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isAnnotation();
    } else {
      return isAnnotation;
    }
  }

  public void setProtected(boolean isProtected) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setProtected(isProtected);
    }
    this.isProtected = isProtected;    
  }

  public boolean isProtected() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isProtected();
    } else {
      return isProtected;
    }
  }

  public void setDefault(boolean isDefault) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setDefault(isDefault);
    }
    this.isDefault = isDefault;    
  }

  public boolean isDefault() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isDefault();
    } else {
      return isDefault;
    }
  }

  public void setPrivate(boolean isPrivate) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setPrivate(isPrivate);
    }
    this.isPrivate = isPrivate;
  }

  public boolean isPrivate() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isPrivate();
    } else {
      return isPrivate;
    }
  }

  public void setStatic(boolean isStatic) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setStatic(isStatic);
    }
    this.isStatic = isStatic;
  }

  public boolean isStatic() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isStatic();
    } else {
      return isStatic;
    }
  }

  public boolean isPublic() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isPublic();
    } else {
      return isPublic;
    }
  }

  public void setPublic(boolean isPublic) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setPublic(isPublic);
    }
    this.isPublic = isPublic;
  }

  public boolean isInnerClass() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().isInnerClass();
    } else {
      return isInnerClass;
    }
  }

  public void setInnerClass(boolean isInnerClass) {
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setInnerClass(isInnerClass);
    }
    this.isInnerClass = isInnerClass;
  }

  public boolean isClass() {
    // Anything that is not an interface, enum or annotation counts as a class, including abstract
    // types.
    return !isInterface() && !isEnum() && !isAnnotation();
  }

  

  public String getOriginalLanguage() {
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getOriginalLanguage();
    } else {
      // Subclasses overriding getLanguage change what the best-known copy reports here.
      return getLanguage();
    }
  }

  

  
  public Collection<JavaTypeEntry> getAllSuperClasses(){
    // Walks the superclass chain until null or a repeated entry. For example, with A extends B and
    // B extends A, calling this on A adds B, then A, then meets B again and stops, giving {B, A},
    // which includes A itself.
    if(allSuperClasses == null){
      allSuperClasses = new HashSet<JavaTypeEntry>();
      JavaTypeEntry toHandle = getSuperClass();
      while(toHandle != null){
        if(!allSuperClasses.contains(toHandle)){
          allSuperClasses.add(toHandle);
          toHandle = toHandle.getSuperClass();
        } else {
          //Cycle in the superclass chain
          toHandle = null;
        }
      }
    }
    return Collections.unmodifiableCollection(allSuperClasses);
  }

  public Collection<JavaTypeEntry> getAllInterfaces(){
    // Breadth-first rounds: each round adds unseen interfaces and gathers their super-interfaces
    // for the next round. Using separate sets avoids changing the set being iterated, and the seen
    // check ends interface cycles.
    if(allInterfaces == null){
      allInterfaces = new HashSet<JavaTypeEntry>();
      Set<JavaTypeEntry> toHandle = new HashSet<JavaTypeEntry>();
      Set<JavaTypeEntry> toHandleNextRound = new HashSet<JavaTypeEntry>();
      toHandle.addAll(getInterfaces());
      while(!toHandle.isEmpty()){
        for(JavaTypeEntry t : toHandle){
          if(!allInterfaces.contains(t)){
            allInterfaces.add(t);
            toHandleNextRound.addAll(t.getInterfaces());
          }
        }
        toHandle.clear();
        toHandle.addAll(toHandleNextRound);
        toHandleNextRound.clear();
      }
      toHandle.clear();
      toHandleNextRound.clear();
      for(JavaTypeEntry t : getAllSuperClasses()){
        allInterfaces.addAll(t.getAllInterfaces());
      }
    }
    return Collections.unmodifiableCollection(allInterfaces);
  }
    
  
  public Collection<JavaTypeEntry> getAllSuperTypes(){
    // Mutable list with superclasses first; a type found in both sets appears twice.
    Collection<JavaTypeEntry> superTypes = new ArrayList<JavaTypeEntry>();
    superTypes.addAll(getAllSuperClasses());
    superTypes.addAll(getAllInterfaces());
    return superTypes;
  }

  public Set<MethodEntry> getAllMethods() {
    Set<MethodEntry> ret = new HashSet<MethodEntry>();
    ret.addAll(getMethods());
    // Only the superclass chain is walked; methods declared in interfaces are not collected. A
    // superclass on a cycle back to this type gives its own methods only, so the walk ends.
    for(JavaTypeEntry t : getAllSuperClasses()){
      // Trace with A extends B and B extends A, called on A: the superclasses are {B, A}. B's
      // superclasses contain A, and A's contain A, so both contribute only their own methods and
      // no recursion starts. Duplicates collapse by MethodEntry equality.
      ret.addAll(t.getAllSuperClasses().contains(this) ? t.getMethods() : t.getAllMethods());
    }
    return ret;
  }


  public String getPackage(){
    return NameHelper.getPackageWithDotFromComplexname(getName());
  }

  /**
   * The type without type arguments: the best-known version, which is the type's declaration.
   */
  public JavaTypeEntry getRawType() {
    return getBestKnownVersion();
  }

  
  public void setSymtabKindToBeLoaded(JavaSymtabKinds symtabKind){
    // Forwards first, then stores the kind's string form through the inherited string setter.
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setSymtabKindToBeLoaded(symtabKind);
    }
    setSymtabKindToBeLoaded(symtabKind.getKind());
  }
  
  public void addInnerClass(JavaTypeEntry innerClass){
    if(getBestKnownVersion() != this){
      getBestKnownVersion().addInnerClass(innerClass);
    }
    innerClasses.add(innerClass);
  }

  
  public List<JavaTypeEntry> getInnerClasses(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getInnerClasses();
    } else {
      return Collections.unmodifiableList(innerClasses);
    }
  }

  public Collection<JavaTypeEntry> getInnerClasses(String kind){
    if(getBestKnownVersion() != this){
      return Glass.look(kind, getBestKnownVersion().getInnerClasses());
    } else {
      return Glass.look(kind, innerClasses);
    }
  }

  public void addInnerInterface(JavaTypeEntry innerInterface){
    if(getBestKnownVersion() != this){
      getBestKnownVersion().addInnerInterface(innerInterface);
    }
    innerInterfaces.add(innerInterface);
  }
  
  
  public Collection<JavaTypeEntry> getInnerInterfaces(String kind){
    if(getBestKnownVersion() != this){
      return Glass.look(kind, getBestKnownVersion().getInnerInterfaces());
    } else {
      return Glass.look(kind, innerInterfaces);
    }
  }

  public List<JavaTypeEntry> getInnerInterfaces(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getInnerInterfaces();
    } else {
      return Collections.unmodifiableList(innerInterfaces);
    }
  }
  
  public Collection<JavaTypeEntry> getInnerTypes(){
    // Collected into a set, so the order of inner classes and interfaces is not kept and
    // duplicates collapse.
    Set<JavaTypeEntry> innerTypes = Sets.newHashSet();
    innerTypes.addAll(getInnerClasses());
    innerTypes.addAll(getInnerInterfaces());
    return Collections.unmodifiableSet(innerTypes);
  }
  

  public void setOuterType(JavaTypeEntry outerType){
    if(getBestKnownVersion() != this){
      getBestKnownVersion().setOuterType(outerType);
    }
    // Stored on both copies, which lets loadFullVersionForInnerType find the outer type from
    // either one.
    this.outerType = outerType;
  }

  public JavaTypeEntry getOuterType(){
    if(getBestKnownVersion() != this){
      return getBestKnownVersion().getOuterType();
    } else {
      return outerType;
    }
  }
  
}
