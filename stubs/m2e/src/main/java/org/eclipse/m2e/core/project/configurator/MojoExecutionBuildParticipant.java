/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.project.configurator;

import java.util.Set;

import org.apache.maven.plugin.MojoExecution;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.m2e.core.MavenPlugin;

/**
 * Build participant that runs one mojo execution.
 */
public class MojoExecutionBuildParticipant extends AbstractBuildParticipant {

	private final MojoExecution execution;
	private final boolean runOnIncremental;

	/**
	 * @param runOnIncremental whether incremental and auto builds run the mojo too (full and clean
	 *            builds always do).
	 */
	public MojoExecutionBuildParticipant(final MojoExecution execution, final boolean runOnIncremental) {
		this.execution = execution;
		this.runOnIncremental = runOnIncremental;
	}

	public MojoExecution getMojoExecution() {
		return execution;
	}

	@Override
	public Set<IProject> build(final int kind, final IProgressMonitor monitor) throws Exception {
		boolean incremental = kind == IncrementalProjectBuilder.INCREMENTAL_BUILD
				|| kind == IncrementalProjectBuilder.AUTO_BUILD;
		if (kind == IncrementalProjectBuilder.FULL_BUILD || kind == IncrementalProjectBuilder.CLEAN_BUILD
				|| (incremental && runOnIncremental)) {
			MavenPlugin.getMaven().execute(getMavenProjectFacade().getMavenProject(), execution, monitor);
		}
		return null;
	}
}
