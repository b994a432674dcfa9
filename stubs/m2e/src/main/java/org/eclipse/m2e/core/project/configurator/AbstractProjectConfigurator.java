/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.project.configurator;

import java.util.List;

import org.apache.maven.plugin.MojoExecution;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.m2e.core.lifecyclemapping.model.IPluginExecutionMetadata;
import org.eclipse.m2e.core.project.IMavenProjectFacade;

/**
 * Base of the project configurators the host picks through the lifecycle mapping.
 */
public abstract class AbstractProjectConfigurator {

	public abstract void configure(ProjectConfigurationRequest request, IProgressMonitor monitor)
			throws CoreException;

	/**
	 * @return the build participant for one mapped execution, or {@code null} for none.
	 */
	public AbstractBuildParticipant getBuildParticipant(final IMavenProjectFacade projectFacade,
			final MojoExecution execution, final IPluginExecutionMetadata executionMetadata) {
		return null;
	}

	/**
	 * @throws CoreException if the project lacks the nature {@code natureId}.
	 */
	protected void assertHasNature(final IProject project, final String natureId) throws CoreException {
		if (project.getNature(natureId) == null) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.m2e.core",
					"Project " + project.getName() + " lacks the nature " + natureId));
		}
	}

	/**
	 * @return the plugin executions mapped to this configurator.
	 */
	protected List<MojoExecution> getMojoExecutions(final ProjectConfigurationRequest request,
			final IProgressMonitor monitor) throws CoreException {
		return request.getMojoExecutions();
	}
}
