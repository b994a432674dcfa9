/*
 * Handles "JavaType" entries like the default handler, except that handleInnerType returns true
 * whenever NameHelper considers the entry name a potential inner type, without resolving anything.
 */
package mc.javadsl.ets.qualifiers;

import interfaces2.ISTEntry;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.qualifiers.DefaultQualifiedEntryHandler;

import mc.IRootErrorDelegator;
import mc.ast.SourcePosition;
import mc.helper.NameHelper;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class JavaQualifiedEntryHandler extends DefaultQualifiedEntryHandler<JavaTypeEntry> {

	public JavaQualifiedEntryHandler() {
		super("JavaType");
	}

	@Override
	protected boolean handleInnerType(ISTEntry entry,
			ModelNameQualifier qualifier, IRootErrorDelegator errorDelegator,
			SourcePosition position) {
		if (NameHelper.isPotentiallyInnerType(entry.getName())) {
			return true;
		}
		return false;
	}

}
