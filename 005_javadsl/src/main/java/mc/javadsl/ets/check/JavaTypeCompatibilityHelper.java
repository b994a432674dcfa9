/*
 * Adapts the generic type-compatibility helper to Java type entries and adds a walk up a type's
 * superclass chain. Each entry is loaded in full with the base class's loader and deserializers
 * before its superclass is read.
 */
package mc.javadsl.ets.check;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.types.ets.cocos.TypeCompatibilityHelper;

public class JavaTypeCompatibilityHelper extends TypeCompatibilityHelper<JavaTypeEntry> {


	public JavaTypeCompatibilityHelper(SymbolLoadingProvider provider) {
		super(provider);
	}

	@Override
	public boolean referencesGenericType(JavaTypeEntry referenceParameter,
			JavaTypeEntry typeParameter,
			Map<String, JavaTypeEntry> replacements)
			throws EntryLoadingErrorException {
		return false; // TODO: Generics in Generics also possible in JavaDSL ?
	}

	@Override
	public boolean isEnum(JavaTypeEntry entry) {
		// Enum status is taken straight from the entry.
		return entry.isEnum();
	}
	
	/**
	 * Collects every superclass above the given type, without the type itself. For C extends B
	 * extends A, the result holds B and A as their best known versions. The chain is walked round
	 * by round, and a type already collected is not expanded again, so even a cyclic chain ends.
	 */
	public Set<JavaTypeEntry> getAllSuperClasses(JavaTypeEntry typeEntry) throws EntryLoadingErrorException {
	    Set<JavaTypeEntry> returnSet = new HashSet<JavaTypeEntry>();
	    
	    // A loading failure here or inside the loop propagates as EntryLoadingErrorException, and
	    // no partial result is returned.
	    typeEntry.loadFullVersion(getLoader(), getDeserializers());
        Set<JavaTypeEntry> superClasses = new HashSet<JavaTypeEntry>();
        Set<JavaTypeEntry> superClassesNextRound = new HashSet<JavaTypeEntry>();
        
        if(typeEntry.getSuperClass() != null)
            superClasses.add(typeEntry.getSuperClass());
        
        while(superClasses.isEmpty() == false) {
            for(JavaTypeEntry superClass : superClasses) {
                if(returnSet.contains(superClass.getBestKnownVersion()) == false) {
                    returnSet.add(superClass.getBestKnownVersion());
                    superClass.loadFullVersion(getLoader(), getDeserializers());
                    if(superClass.getSuperClass() != null) {
                        superClassesNextRound.add(superClass.getSuperClass());
                    }
                }
            }
            superClasses.clear();
            superClasses.addAll(superClassesNextRound);
            superClassesNextRound.clear();
        }
        return returnSet;   
	}
	
	
}
