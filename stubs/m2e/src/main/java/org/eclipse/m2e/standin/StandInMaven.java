/*
 * Stand-in for the m2e host (not rebuilt here): part of the plain replacement that does m2e's
 * work for 002_m2e, written from the callers in that project.
 */
package org.eclipse.m2e.standin;

import java.util.ArrayList;
import java.util.List;

import org.apache.maven.execution.DefaultMavenExecutionRequest;
import org.apache.maven.execution.DefaultMavenExecutionResult;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.plugin.MojoExecution;
import org.apache.maven.plugin.PluginParameterExpressionEvaluator;
import org.apache.maven.project.MavenProject;
import org.codehaus.plexus.component.configurator.ComponentConfigurationException;
import org.codehaus.plexus.component.configurator.converters.lookup.ConverterLookup;
import org.codehaus.plexus.component.configurator.converters.lookup.DefaultConverterLookup;
import org.codehaus.plexus.configuration.xml.XmlPlexusConfiguration;
import org.codehaus.plexus.util.xml.Xpp3Dom;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.m2e.core.embedder.IMaven;

/**
 * Maven access: parameters are read from the execution's configuration and converted by Maven's
 * own configuration converters and expression evaluator. The mojos themselves are not at hand, so
 * {@link #execute} records and prints the goal run instead of running it.
 */
public class StandInMaven implements IMaven {

	private final ConverterLookup converters = new DefaultConverterLookup();
	private final List<String> executed = new ArrayList<>();

	@Override
	@SuppressWarnings("deprecation")
	public <T> T getMojoParameterValue(final MavenProject project, final MojoExecution execution, final String name,
			final Class<T> type, final IProgressMonitor monitor) throws CoreException {
		Xpp3Dom configuration = execution.getConfiguration();
		Xpp3Dom parameter = configuration == null ? null : configuration.getChild(name);
		if (parameter == null) {
			return null;
		}
		MavenSession session = new MavenSession(null, new DefaultMavenExecutionRequest(),
				new DefaultMavenExecutionResult(), project);
		try {
			Object value = converters.lookupConverterForType(type).fromConfiguration(converters,
					new XmlPlexusConfiguration(parameter), type, Object.class, getClass().getClassLoader(),
					new PluginParameterExpressionEvaluator(session, execution));
			return type.cast(value);
		} catch (ComponentConfigurationException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.m2e.core",
					"Cannot read parameter " + name + " of " + execution, e));
		}
	}

	@Override
	public void execute(final MavenProject project, final MojoExecution execution, final IProgressMonitor monitor) {
		String run = execution.getGroupId() + ":" + execution.getArtifactId() + ":" + execution.getGoal() + " ("
				+ execution.getExecutionId() + ")";
		executed.add(run);
		System.out.println("[m2e] mojo run: " + run + " on " + project.getArtifactId());
	}

	/**
	 * @return the mojo executions run so far, as {@code groupId:artifactId:goal (executionId)}.
	 */
	public List<String> getExecuted() {
		return executed;
	}
}
