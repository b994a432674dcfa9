/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core;

import org.eclipse.m2e.core.embedder.IMaven;
import org.eclipse.m2e.standin.StandInMaven;

/**
 * Entry point to the Maven access of the host.
 */
public class MavenPlugin {

	private static IMaven maven = new StandInMaven();

	/**
	 * @return the Maven access in use (by default a {@link StandInMaven}).
	 */
	public static IMaven getMaven() {
		return maven;
	}

	/**
	 * Lets the host (or a test) put another Maven access in place.
	 * 
	 * @param maven the Maven access to use from now on.
	 */
	public static void setMaven(final IMaven maven) {
		MavenPlugin.maven = maven;
	}
}
