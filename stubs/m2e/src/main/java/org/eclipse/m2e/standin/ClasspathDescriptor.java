/*
 * Stand-in for the m2e host (not rebuilt here): part of the plain replacement that does m2e's
 * work for 002_m2e, written from the callers in that project.
 */
package org.eclipse.m2e.standin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.m2e.jdt.IClasspathDescriptor;

/**
 * Raw classpath that keeps the source entries added to it, in order.
 */
public class ClasspathDescriptor implements IClasspathDescriptor {

	private final List<String> sourceEntries = new ArrayList<>();

	@Override
	public void addSourceEntry(final IPath source, final IPath outputLocation, final boolean generated) {
		sourceEntries.add(source + " -> " + outputLocation + (generated ? " (generated)" : ""));
	}

	/**
	 * @return the source entries, as {@code source -> output} plus {@code (generated)} where set.
	 */
	public List<String> getSourceEntries() {
		return sourceEntries;
	}
}
