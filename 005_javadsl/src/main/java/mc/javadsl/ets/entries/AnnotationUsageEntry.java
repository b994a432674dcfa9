package mc.javadsl.ets.entries;

import com.google.common.collect.Maps;

import interfaces2.STEntry;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.IModelloader;
import mc.helper.NameHelper;
import mc.javadsl.ets.JavaSymtabKinds;

/**
 * One use of an annotation: values assigned here override the defaults of its AnnotationEntry
 * definition.
 */
public class AnnotationUsageEntry extends  STEntry {
	
	/**
	 * Map containing the values assigned in this annotation usage
	 */
	protected Map<String, Object> methodNameToValue = Maps.newHashMap();

	/**
	 * Definition of the used annotation
	 */
	private AnnotationEntry definition = null;
	
	/**
	 * Name used if no definition is set
	 */
	private String name;
	
	protected AnnotationUsageEntry(){
		super(JavaSymtabKinds.ST_KIND_PUBLIC.getKind());
	}
	
	public AnnotationEntry getDefinitionEntry(){
		return definition;
	}
	
	public void setAnnotationDefinitionEntry(AnnotationEntry definition) {
		this.definition = definition;
	}
	
	/**
	 * Returns a Map<String, Object> with method names as keys and their values as objects.
	 * 
	 * @return
	 */
	public Map<String,Object> getAnnotationValues() {
		// A definition must be set first, or the call below throws NullPointerException.
		Map<String,Object> values=new HashMap<String,Object>();
		Map<String,Object> defaultValues=getDefinitionEntry().getAnnotationValues();
		
		for(String key : defaultValues.keySet()) {
			values.put(key, defaultValues.get(key));
		}
		// Assigned values are copied after the defaults so they win. For example, with default
		// value=1 and assigned value=2, the map holds value=2.
		for(String key : methodNameToValue.keySet()) {
			values.put(key, methodNameToValue.get(key));
		}
		
		return values;
	}

	/**
	 * Returns the value of the method with the given name (method name). If no value was assigned, the value of the
	 * definition is returned.
	 * 
	 * @param methodName
	 * @return
	 */
	public Object getAnnotationValue(String methodName) throws IllegalStateException {
		// containsKey rather than a null check, so an explicitly assigned null still overrides the
		// default.
		if(methodNameToValue.containsKey(methodName)) {
			return methodNameToValue.get(methodName);
		}

		return getDefinitionEntry().getAnnotationValue(methodName);
	}

	/**
	 * Sets a value for the method with the given name (method name).
	 * 
	 * @param methodName
	 * @param value
	 */
	public void setAnnotationValue(String methodName, Object value){
		// change the full-qualified name to the simple name for usability; 
		// only the simple name of the method is needed for access
		// f.e. java.lang.System.Error -> Error
		methodName = NameHelper.getSimplenameFromComplexname(methodName);
		// Keys are stored by simple name, so lookups must use simple names too.
		methodNameToValue.put(methodName, value);
	}

	/**
	 * Checks whether the used annotation has a method with the given name (non-recursively).
	 * 
	 * @param methodName
	 */
	private boolean checkMethodExists(String methodName){
		return definition.checkMethodExists(methodName);
	}

	@Override
	public void loadFullVersion(IModelloader loader,
			Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
		// All full-version loading is delegated to the definition, and it must be set.
		definition.loadFullVersion(loader, d);
	}
	
	/**
	 * @return True, if the annotation has no variables
	 */
	public boolean isMarkerAnnotation(){
		// Counts merged entries, defaults included. A definition with one defaulted element is
		// therefore never a marker, even with nothing assigned.
		if (getAnnotationValues().size() == 0) return true;
		return false;
		
	}
	
	/**
	 * @return True, if the annotation has only one variable
	 */
	public boolean isSingleMemberAnnotation(){
		if (getAnnotationValues().size() == 1) return true;
		return false;
		
	}
	
	/**
	 * @return True, if the annotation has two or more variables
	 */
	public boolean isMappedMemberAnnotation(){
		if (getAnnotationValues().size() > 1) return true;
		return false;
		
	}

	public String getLanguage() {
		return "JAVA_LANGUAGE_ID";
	}
	
	@Override
	public String getName(){
		// The definition's name takes precedence over any name given through setName.
		if(definition != null){
			return definition.getName();
		}
		return name;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public void serialize(SerializedSTEntries e) {
		// Written only when its kind is requested and only once per SerializedSTEntries. addEntry
		// runs before the content, so reaching this entry again while printing it is skipped.
		if(getSymtabKinds().contains(e.getKind()) && !e.getSerializedEntries().contains(getBestKnownVersion())){
			e.addEntry(getBestKnownVersion());
			// Each indent below is matched by an unindent so the nesting of braces stays balanced.
			e.getPrinter().println("kind " + getKind() + "{");
			e.getPrinter().indent();
			e.getPrinter().println("description{");
			e.getPrinter().indent();
			
			serializeContent(e);
			
			e.getPrinter().unindent();
			e.getPrinter().println("}");
			e.getPrinter().unindent();
			e.getPrinter().println("}");
		}
	}

	public void serializeContent(SerializedSTEntries e) {
		e.getPrinter().println("@name: " + getName() + ";");
		
		//name of the definition
		e.getPrinter().print("@definition: ");
		AnnotationEntry definitionEntry = getDefinitionEntry();		
		e.getPrinter().print(definitionEntry.getName());
		
		// Requires a definition, like the line above.
		definitionEntry.printAdaptedEntry(e);
		
		e.getPrinter().println(";");
	}
	
	@Override
	public String getKind() {
		return KIND;
	}
	
	public static final String KIND = "AnnotationUsageEntry";
	
	@Override
	public String toString() {
		return getKind() + " " + getName()+" ("+getEntryState()+")";
	}
	
}
