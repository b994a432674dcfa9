/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.jdt;

import org.eclipse.core.runtime.IPath;

/**
 * The raw classpath of a Java project while it is being configured.
 */
public interface IClasspathDescriptor {

	/**
	 * Adds a source folder.
	 * 
	 * @param source workspace path of the source folder.
	 * @param outputLocation workspace path its classes compile to.
	 * @param generated whether the folder holds generated sources.
	 */
	void addSourceEntry(IPath source, IPath outputLocation, boolean generated);
}
