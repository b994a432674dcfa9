/*
 * A minimal ILog that prints each logged status to standard output and keeps a set of registered
 * listeners. log only prints and does not read the listener set, and getBundle returns null.
 */
package mc.umlp.arc.editor;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.osgi.framework.Bundle;

/**
 * The simplemost implementation of an ILog
 * 
 */
public class SimpleLog implements ILog {
    
    /**
     * A HashSet, so adding the same listener twice keeps one entry.
     */
    protected Collection<ILogListener> listener = new HashSet<ILogListener>();
    
    public void addLogListener(ILogListener logListener) {
        listener.add(logListener);
    }
    
    public Bundle getBundle() {
        // TODO Nothing to translate to for Eclipse Log
        return null;
    }
    
    @Override
    public void log(IStatus status) {
        System.out.println(status.toString());
    }
    
    public void removeLogListener(ILogListener logListener) {
        listener.remove(logListener);
    }
    
}
