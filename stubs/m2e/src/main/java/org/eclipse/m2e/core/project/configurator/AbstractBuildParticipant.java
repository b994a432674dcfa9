/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.project.configurator;

import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.m2e.core.project.IMavenProjectFacade;
import org.sonatype.plexus.build.incremental.BuildContext;

/**
 * A participant of the host's workspace build. The host sets the project and the build context
 * before it calls {@link #build}.
 */
public abstract class AbstractBuildParticipant {

	private IMavenProjectFacade facade;
	private BuildContext buildContext;

	/**
	 * @param kind the build kind ({@code IncrementalProjectBuilder.FULL_BUILD} etc.).
	 * @return projects this build depends on, or {@code null}.
	 */
	public abstract Set<IProject> build(int kind, IProgressMonitor monitor) throws Exception;

	protected IMavenProjectFacade getMavenProjectFacade() {
		return facade;
	}

	protected BuildContext getBuildContext() {
		return buildContext;
	}

	public void setMavenProjectFacade(final IMavenProjectFacade facade) {
		this.facade = facade;
	}

	public void setBuildContext(final BuildContext buildContext) {
		this.buildContext = buildContext;
	}
}
