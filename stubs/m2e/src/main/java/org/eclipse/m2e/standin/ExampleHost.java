/*
 * Stand-in for the m2e host (not rebuilt here): part of the plain replacement that does m2e's
 * work for 002_m2e, written from the callers in that project.
 */
package org.eclipse.m2e.standin;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.apache.maven.artifact.versioning.VersionRange;
import org.apache.maven.model.Plugin;
import org.apache.maven.model.PluginExecution;
import org.apache.maven.plugin.MojoExecution;
import org.codehaus.plexus.util.xml.Xpp3Dom;
import org.codehaus.plexus.util.xml.Xpp3DomBuilder;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.m2e.core.project.configurator.AbstractBuildParticipant;
import org.eclipse.m2e.core.project.configurator.AbstractProjectConfigurator;
import org.eclipse.m2e.core.project.configurator.MojoExecutionBuildParticipant;
import org.eclipse.m2e.core.project.configurator.ProjectConfigurationRequest;
import org.eclipse.m2e.jdt.AbstractSourcesGenerationProjectConfigurator;

/**
 * Does m2e's part for one Maven project folder (argument, default the current folder): finds the
 * project configurators of the bundles on the classpath (plugin.xml) and the plugin executions
 * mapped to them (lifecycle-mapping-metadata.xml), lets each configurator add its source folders,
 * then runs the build participants of the mapped executions for a full and an incremental build.
 */
public class ExampleHost {

	public static void main(final String[] args) throws Exception {
		File folder = new File(args.length > 0 ? args[0] : ".").getCanonicalFile();
		StandInProjectFacade facade = StandInProjectFacade.open(folder);
		IProgressMonitor monitor = new NullProgressMonitor();
		System.out.println("Project " + facade.getProject().getFullPath() + " at " + folder);

		Map<String, String> configurators = configurators();
		List<AbstractBuildParticipant> participants = new ArrayList<>();
		for (Map.Entry<String, List<MojoExecution>> mapped : mappedExecutions(facade).entrySet()) {
			String className = configurators.get(mapped.getKey());
			System.out.println("Configurator " + mapped.getKey() + " (" + className + ") for the executions:");
			mapped.getValue().forEach(e -> System.out.println("  " + describe(e)));
			AbstractProjectConfigurator configurator = (AbstractProjectConfigurator) Class
					.forName(className, true, Thread.currentThread().getContextClassLoader()).getDeclaredConstructor()
					.newInstance();
			ProjectConfigurationRequest request = new ProjectConfigurationRequest(facade, mapped.getValue());
			configurator.configure(request, monitor);
			if (configurator instanceof AbstractSourcesGenerationProjectConfigurator) {
				ClasspathDescriptor classpath = new ClasspathDescriptor();
				((AbstractSourcesGenerationProjectConfigurator) configurator).configureRawClasspath(request, classpath,
						monitor);
				System.out.println("Source entries added: " + classpath.getSourceEntries().size());
				classpath.getSourceEntries().forEach(e -> System.out.println("  " + e));
			}
			for (MojoExecution execution : mapped.getValue()) {
				// The execution metadata passed here is always null, whereas m2e hands the
				// configurator the lifecycle mapping metadata that matched the execution, so a
				// configurator that reads that argument gets nothing from this host.
				AbstractBuildParticipant participant = configurator.getBuildParticipant(facade, execution, null);
				if (participant != null) {
					participant.setMavenProjectFacade(facade);
					participants.add(participant);
				}
			}
		}

		SnapshotBuildContext full = new SnapshotBuildContext(folder, null);
		build("Full build", IncrementalProjectBuilder.FULL_BUILD, full, participants, monitor);
		SnapshotBuildContext incremental = new SnapshotBuildContext(folder, full);
		build("Incremental build (pom.xml changed: " + incremental.hasDelta(facade.getPomFile()) + ")",
				IncrementalProjectBuilder.INCREMENTAL_BUILD, incremental, participants, monitor);
	}

	private static void build(final String title, final int kind, final SnapshotBuildContext context,
			final List<AbstractBuildParticipant> participants, final IProgressMonitor monitor) throws Exception {
		System.out.println(title + ":");
		for (AbstractBuildParticipant participant : participants) {
			if (participant instanceof MojoExecutionBuildParticipant) {
				System.out.println(" participant of " + describe(((MojoExecutionBuildParticipant) participant).getMojoExecution()));
			}
			participant.setBuildContext(context);
			participant.build(kind, monitor);
		}
	}

	/**
	 * @return configurator id to class, from the extensions
	 *         {@code org.eclipse.m2e.core.projectConfigurators} of every plugin.xml on the classpath.
	 */
	private static Map<String, String> configurators() throws Exception {
		Map<String, String> configurators = new LinkedHashMap<>();
		for (Xpp3Dom plugin : read("plugin.xml")) {
			for (Xpp3Dom extension : plugin.getChildren("extension")) {
				if ("org.eclipse.m2e.core.projectConfigurators".equals(extension.getAttribute("point"))) {
					for (Xpp3Dom configurator : extension.getChildren("configurator")) {
						configurators.put(configurator.getAttribute("id"), configurator.getAttribute("class"));
					}
				}
			}
		}
		return configurators;
	}

	/**
	 * @return configurator id to the project's plugin executions (one per goal) that a
	 *         lifecycle-mapping-metadata.xml on the classpath maps to that configurator.
	 */
	private static Map<String, List<MojoExecution>> mappedExecutions(final StandInProjectFacade facade)
			throws Exception {
		Map<String, List<MojoExecution>> mapped = new LinkedHashMap<>();
		for (Xpp3Dom metadata : read("lifecycle-mapping-metadata.xml")) {
			for (Xpp3Dom mapping : metadata.getChild("pluginExecutions").getChildren("pluginExecution")) {
				Xpp3Dom filter = mapping.getChild("pluginExecutionFilter");
				Xpp3Dom configurator = mapping.getChild("action").getChild("configurator");
				// Mappings whose action is not a configurator, such as ignore or execute, are
				// skipped here. m2e itself acts on them and runs execute mappings through its own
				// mojo build participant.
				if (configurator == null) {
					continue;
				}
				List<String> goals = new ArrayList<>();
				for (Xpp3Dom goal : filter.getChild("goals").getChildren("goal")) {
					goals.add(goal.getValue());
				}
				for (Plugin plugin : facade.getMavenProject().getBuildPlugins()) {
					if (!plugin.getGroupId().equals(filter.getChild("groupId").getValue())
							|| !plugin.getArtifactId().equals(filter.getChild("artifactId").getValue())
							|| !inRange(plugin.getVersion(), filter.getChild("versionRange"))) {
						continue;
					}
					for (PluginExecution execution : plugin.getExecutions()) {
						for (String goal : execution.getGoals()) {
							if (goals.contains(goal)) {
								MojoExecution mojoExecution = new MojoExecution(plugin, goal, execution.getId());
								mojoExecution.setConfiguration((Xpp3Dom) execution.getConfiguration());
								mapped.computeIfAbsent(configurator.getChild("id").getValue(), k -> new ArrayList<>())
										.add(mojoExecution);
							}
						}
					}
				}
			}
		}
		return mapped;
	}

	private static boolean inRange(final String version, final Xpp3Dom range) throws Exception {
		return version == null || range == null
				|| VersionRange.createFromVersionSpec(range.getValue()).containsVersion(new DefaultArtifactVersion(version));
	}

	private static String describe(final MojoExecution execution) {
		return execution.getArtifactId() + ":" + execution.getGoal() + " (" + execution.getExecutionId() + ")";
	}

	private static List<Xpp3Dom> read(final String resource) throws Exception {
		List<Xpp3Dom> documents = new ArrayList<>();
		for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(resource))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				documents.add(Xpp3DomBuilder.build(reader));
			}
		}
		return documents;
	}
}
