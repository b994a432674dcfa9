/*
 * Handles "JavaType" entries that are already in the QUALIFIED state. It loads the class of the
 * same name through the system class loader and attaches an entry that ClassEntryCreator builds
 * from it. Entries of other kinds or states pass through unchanged.
 */
package mc.javadsl.ets.qualifiers;

import com.google.common.base.Preconditions;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.namespaces.NameSpace;
import interfaces2.qualifiers.DefaultQualifiedEntryHandler;

import mc.IRootErrorDelegator;
import mc.ast.SourcePosition;
import mc.javadsl.ets.entries.ClassEntryCreator;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class ClassQualifiedEntryHandler extends DefaultQualifiedEntryHandler<JavaTypeEntry> {

  public ClassQualifiedEntryHandler() {
    super("JavaType");
  }

  @Override
  public void handle(ISTEntry entry, NameSpace nsp, ModelNameQualifier qualifier,
      IRootErrorDelegator errorDelegator, SourcePosition position) {
    // A null entry throws a NullPointerException here.
    Preconditions.checkNotNull(entry);
    if (entry.getKind().equals(this.entryKind) && entry.getEntryState().equals(STEntryState.QUALIFIED)) {
      try {
        // The entry name must be a binary class name the system class loader can load, such as
        // "java.util.List".
        Class<?> clazz = ClassLoader.getSystemClassLoader().loadClass(entry.getName());
        if (clazz != null) {
          JavaTypeEntry classEntry = ClassEntryCreator.getInstance().create(clazz);
          entry.setEntryState(STEntryState.QUALIFIED, classEntry);
        }
      }
      catch (ClassNotFoundException e1) {
        // not on the class path, entry is left unchanged
      }
    }
  }

}
