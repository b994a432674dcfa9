/*
 * Resolves a name of kind "JavaType" to a JavaTypeEntry. resolve first searches the namespace's
 * own and linked symbol tables, and only on a null result loads exported interfaces of other
 * models through the model loader. The table search answers primitive names before anything else
 * and implicit types after every table has been scanned.
 */
package mc.javadsl.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.DefaultResolverClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mc.javadsl.ets.JavaSymtabKinds;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;

public class JavaTypeResolver extends DefaultResolverClient {
  
	@Override
	public String getResponsibleKind() {
		return "JavaType";
	}

  @Override
  public ISTEntry resolve(String name, NameSpace nsp, Object...params) throws AmbigousException {
  	// Local tables win over loaded interfaces; the loader is reached only when this returns null,
  	// including when getImplicitType also finds nothing.
  	JavaTypeEntry resolvedEntry = searchInSymbolTables(name, nsp);
  	
  	if (resolvedEntry == null)
  		resolvedEntry = searchInExportedInterfaces(name);
  	
  	return resolvedEntry;
  }

	private JavaTypeEntry searchInSymbolTables(String name, NameSpace nsp) {
		JavaTypeEntry basic = JavaTypeEntryCreator.getPrimitiveType(name);
    if (basic != null)
    	return basic;
    
    // Tables are scanned in this order, so a match in the encapsulated table shadows an equally
    // named entry that is exported, imported or forwarded.
    List<SymbolTable> tables = new ArrayList<SymbolTable>();
    if (nsp.getEncapsulatedST() != null)
			tables.add(nsp.getEncapsulatedST());
    
    tables.addAll(nsp.getExportedSTs());
    tables.addAll(nsp.getImportedSTs());
    tables.addAll(nsp.getForwardedSTs());
		
		for (SymbolTable t : tables) {	
			for (ISTEntry e : t.getEntries()) {
			  if (e instanceof JavaTypeEntry) {
			  	JavaTypeEntry type = (JavaTypeEntry)e;
			  	if (type.getName().equals(name) && !nsp.isHidden(type))
			  		return type;
			  	// The suffix test lets a simple name find a qualified entry: "List" matches
			  	// "java.util.List" because that name ends with ".List". The first entry in table
			  	// order passing either test is returned.
			  	if (type.getName().endsWith("." + name) && !nsp.isHidden(type))
	  				return type;
			   }
			}
		}
		// Implicit java.lang types come after the types of the model and those it imports.
		return JavaTypeEntryCreator.getImplicitType(name);
	}
	
	private JavaTypeEntry searchInExportedInterfaces(String name) {
		Set<ISTEntry> interfaze = InterfaceLoader.loadExported(
			resolver.getModelloader(),
			name,
			JavaSymtabKinds.ST_KIND_PUBLIC.getKind(),
			"JAVA",
			resolver.getDeserializers(),
			resolver.getQualifier(),
			"JavaType"
		);
		if (interfaze != null) {			
			for (ISTEntry e : interfaze) {
				// Unlike the table search, only an exact name match counts here.
				if (e instanceof JavaTypeEntry && e.getName().equals(name)) {
					return (JavaTypeEntry)e;
				}
			}
		}
		return null;
	}

}
