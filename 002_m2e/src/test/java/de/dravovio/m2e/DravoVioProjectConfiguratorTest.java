/*
 * Tests the source folders that DravoVioProjectConfigurator's configureRawClasspath adds to the
 * classpath for the DravoVio plugin's model and output parameters. Each test lays out files under
 * a temporary project root, then passes a configuration snippet to sourceEntries. sourceEntries
 * builds a single "generate" execution of that plugin and returns the resulting source entries for
 * comparison.
 */
package de.dravovio.m2e;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.maven.model.Plugin;
import org.apache.maven.plugin.MojoExecution;
import org.apache.maven.project.MavenProject;
import org.codehaus.plexus.util.xml.Xpp3DomBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.m2e.core.project.configurator.ProjectConfigurationRequest;
import org.eclipse.m2e.standin.ClasspathDescriptor;
import org.eclipse.m2e.standin.StandInProjectFacade;
import org.eclipse.m2e.standin.WorkspaceProject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The source folders the configurator adds for the model parameters of the plugin executions.
 */
public class DravoVioProjectConfiguratorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Projects get the Java nature unless a test replaces this array before calling sourceEntries;
	 * JUnit builds a fresh instance for each test, so the change does not leak.
	 */
	private String[] natures = { JavaCore.NATURE_ID };

	/**
	 * Relative paths in the configuration are expected to resolve under the temporary root, which
	 * holds pom.xml and is mapped to "/proj".
	 */
	private Set<String> sourceEntries(final String configuration) throws Exception {
		MavenProject mavenProject = new MavenProject();
		mavenProject.setFile(new File(folder.getRoot(), "pom.xml"));
		Plugin plugin = new Plugin();
		plugin.setGroupId(DravoVioMavenConstants.DRAVOVIO_MAVEN_PLUGIN_GROUPID);
		plugin.setArtifactId(DravoVioMavenConstants.DRAVOVIO_MAVEN_PLUGIN_ARTIFACTID);
		MojoExecution execution = new MojoExecution(plugin, "generate", "default");
		// The configuration root wraps the snippet, so several sibling parameters parse as one
		// document, and "" yields an empty configuration.
		execution.setConfiguration(Xpp3DomBuilder.build(new StringReader("<configuration>" + configuration + "</configuration>")));
		StandInProjectFacade facade = new StandInProjectFacade(mavenProject,
				WorkspaceProject.create("proj", folder.getRoot(), natures));
		ClasspathDescriptor classpath = new ClasspathDescriptor();
		new DravoVioProjectConfigurator().configureRawClasspath(
				new ProjectConfigurationRequest(facade, Collections.singletonList(execution)), classpath,
				new NullProgressMonitor());
		// A set compares the entries without regard to order.
		return new HashSet<>(classpath.getSourceEntries());
	}

	private static Set<String> entries(final String... entries) {
		return new HashSet<>(Arrays.asList(entries));
	}

	/**
	 * A file in models/a yields /proj/models, and the absolute lib path yields /proj/lib;
	 * lib/nested, missing and the modelFile "other" add no further entry.
	 */
	@Test
	public void modelFilesGiveTheirFoldersOrModelPaths() throws Exception {
		folder.newFolder("models", "a");
		folder.newFile("models/a/A.arc");
		folder.newFolder("lib", "nested");
		String lib = new File(folder.getRoot(), "lib").getAbsolutePath();
		assertEquals(entries("/proj/models -> /proj/target/classes", "/proj/lib -> /proj/target/classes"),
				sourceEntries("<modelFiles><f>models/a/A.arc</f><f>" + lib + "</f><f>lib/nested</f><f>missing</f></modelFiles>"
						+ "<modelPaths><p>models</p></modelPaths><modelFile>other</modelFile>"));
	}

	/**
	 * An existing modelFile wins over modelDirectory, a missing one falls back to it, and an empty
	 * configuration uses src/main/models; only an existing outputDirectory adds a generated entry.
	 */
	@Test
	public void modelFileThenModelDirectoryThenDefault() throws Exception {
		folder.newFolder("src", "main", "models");
		folder.newFolder("one");
		folder.newFile("one/B.arc");
		folder.newFolder("two");
		folder.newFolder("gen");
		assertEquals(entries("/proj/one -> /proj/target/classes", "/proj/gen -> /proj/target/classes (generated)"),
				sourceEntries("<modelFile>one/B.arc</modelFile><modelDirectory>two</modelDirectory>"
						+ "<outputDirectory>gen</outputDirectory>"));
		assertEquals(entries("/proj/two -> /proj/target/classes"),
				sourceEntries("<modelFile>none.arc</modelFile><modelDirectory>two</modelDirectory>"
						+ "<outputDirectory>missing</outputDirectory>"));
		assertEquals(entries("/proj/src/main/models -> /proj/target/classes"), sourceEntries(""));
	}

	@Test(expected = CoreException.class)
	public void projectWithoutJavaNatureIsRefused() throws Exception {
		natures = new String[0];
		sourceEntries("");
	}
}
