/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.project;

import java.io.File;

import org.apache.maven.project.MavenProject;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

/**
 * A workspace project together with the Maven project read from its pom.xml.
 */
public interface IMavenProjectFacade {

	MavenProject getMavenProject();

	File getPomFile();

	IProject getProject();

	/**
	 * @return the workspace path of the build output folder, e.g. {@code /proj/target/classes}.
	 */
	IPath getOutputLocation();
}
