/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.project.configurator;

import java.util.List;

import org.apache.maven.plugin.MojoExecution;
import org.apache.maven.project.MavenProject;
import org.eclipse.core.resources.IProject;
import org.eclipse.m2e.core.project.IMavenProjectFacade;

/**
 * What the host hands a configurator: the project and the plugin executions mapped to that
 * configurator.
 */
public class ProjectConfigurationRequest {

	private final IMavenProjectFacade facade;
	private final List<MojoExecution> mojoExecutions;

	public ProjectConfigurationRequest(final IMavenProjectFacade facade, final List<MojoExecution> mojoExecutions) {
		this.facade = facade;
		this.mojoExecutions = mojoExecutions;
	}

	public IProject getProject() {
		return facade.getProject();
	}

	public MavenProject getMavenProject() {
		return facade.getMavenProject();
	}

	public IMavenProjectFacade getMavenProjectFacade() {
		return facade;
	}

	/**
	 * @return the plugin executions mapped to the configurator this request is for.
	 */
	public List<MojoExecution> getMojoExecutions() {
		return mojoExecutions;
	}
}
