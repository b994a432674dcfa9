/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.jdt;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.m2e.core.project.configurator.AbstractProjectConfigurator;
import org.eclipse.m2e.core.project.configurator.ProjectConfigurationRequest;

/**
 * Base of configurators whose plugin executions generate sources: the host calls
 * {@link #configureRawClasspath} when it sets up the Java project's classpath.
 */
public abstract class AbstractSourcesGenerationProjectConfigurator extends AbstractProjectConfigurator {

	@Override
	public void configure(final ProjectConfigurationRequest request, final IProgressMonitor monitor)
			throws CoreException {
	}

	/**
	 * Adds the source folders of the mapped executions to the classpath (nothing by default).
	 */
	public void configureRawClasspath(final ProjectConfigurationRequest request, final IClasspathDescriptor classpath,
			final IProgressMonitor monitor) throws CoreException {
	}
}
