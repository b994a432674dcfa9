/*
 * Resolves an annotation usage name in a namespace by scanning its encapsulated, exported,
 * imported and forwarded symbol tables in that order. It returns the first non-hidden
 * AnnotationUsageEntry whose name matches exactly or as a dotted suffix, or null if there is none.
 */
package mc.javadsl.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.DefaultResolverClient;

import java.util.ArrayList;
import java.util.List;

import mc.javadsl.ets.entries.AnnotationUsageEntry;

public class JavaAnnotationUsageResolver extends DefaultResolverClient {

	@Override
	public String getResponsibleKind() {
		return "AnnotationUsageEntry";
	}

	@Override
	public ISTEntry resolve(String name, NameSpace nsp, Object... params)
			throws AmbigousException {

		List<SymbolTable> tables = new ArrayList<SymbolTable>();
		// The encapsulated table may be absent, so it is added only when present. The other table
		// collections are added unconditionally.
		if (nsp.getEncapsulatedST() != null) {
			tables.add(nsp.getEncapsulatedST());
		}
		tables.addAll(nsp.getExportedSTs());
		tables.addAll(nsp.getImportedSTs());
		tables.addAll(nsp.getForwardedSTs());

		for (SymbolTable t : tables) {
			for (ISTEntry e : t.getEntries()) {
				if (e instanceof AnnotationUsageEntry) {
					AnnotationUsageEntry type = (AnnotationUsageEntry) e;
					// Either test accepts a match. For example, an entry named "a.b.Foo" matches
					// the name "Foo" through the suffix test.
					if (type.getName().equals(name) && !nsp.isHidden(type)) {
						return type;
					} else if (type.getName().endsWith("." + name)
							&& !nsp.isHidden(type)) {
						return type;
					}
				}
			}
		}
		return null;
	}

}
