/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.embedder;

import org.apache.maven.plugin.MojoExecution;
import org.apache.maven.project.MavenProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Maven access of the host.
 */
public interface IMaven {

	/**
	 * Reads the parameter {@code name} from the configuration of {@code execution} and converts it
	 * to {@code type} as Maven does when it configures the mojo.
	 * 
	 * @return the converted value, or {@code null} if the configuration does not set the parameter.
	 * @throws CoreException if the value cannot be converted.
	 */
	<T> T getMojoParameterValue(MavenProject project, MojoExecution execution, String name, Class<T> type,
			IProgressMonitor monitor) throws CoreException;

	/**
	 * Runs the mojo execution on the project.
	 */
	void execute(MavenProject project, MojoExecution execution, IProgressMonitor monitor) throws CoreException;
}
