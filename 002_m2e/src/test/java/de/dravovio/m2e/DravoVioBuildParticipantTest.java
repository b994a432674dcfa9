/*
 * Runs DravoVioBuildParticipant for a chosen goal and build kind against a StandInMaven, installed
 * in MavenPlugin, that records every execution it performs. build passes a SnapshotBuildContext
 * built from an earlier context, so an incremental build compares the folder with that snapshot.
 * The first test checks which goals lead to a Maven run under full and incremental builds and what
 * gets refreshed. The second test checks which files a full configure build deletes from the
 * generated-sources folder.
 */
package de.dravovio.m2e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.apache.maven.model.Plugin;
import org.apache.maven.plugin.MojoExecution;
import org.apache.maven.project.MavenProject;
import org.codehaus.plexus.util.xml.Xpp3DomBuilder;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.m2e.core.MavenPlugin;
import org.eclipse.m2e.standin.SnapshotBuildContext;
import org.eclipse.m2e.standin.StandInMaven;
import org.eclipse.m2e.standin.StandInProjectFacade;
import org.eclipse.m2e.standin.WorkspaceProject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the build participant runs for each goal and build kind.
 */
public class DravoVioBuildParticipantTest {

	private static final int FULL = IncrementalProjectBuilder.FULL_BUILD;
	private static final int INCREMENTAL = IncrementalProjectBuilder.INCREMENTAL_BUILD;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A new instance per test, so the list of executed goals starts empty.
	 */
	private StandInMaven maven = new StandInMaven();
	private StandInProjectFacade facade;
	private File pom;

	@Before
	public void setUp() throws Exception {
		MavenPlugin.setMaven(maven);
		pom = folder.newFile("pom.xml");
		MavenProject mavenProject = new MavenProject();
		mavenProject.setFile(pom);
		// The facade couples a Maven project whose file is the temp pom.xml with a workspace
		// project rooted at the temp folder.
		facade = new StandInProjectFacade(mavenProject, WorkspaceProject.create("proj", folder.getRoot()));
	}

	/**
	 * The configuration fragment is wrapped in a configuration element and parsed as Xpp3 XML. The
	 * returned context can be passed as previous to a later incremental build.
	 */
	private SnapshotBuildContext build(final String goal, final String configuration, final int kind,
			final SnapshotBuildContext previous) throws Exception {
		Plugin plugin = new Plugin();
		plugin.setGroupId(DravoVioMavenConstants.DRAVOVIO_MAVEN_PLUGIN_GROUPID);
		plugin.setArtifactId(DravoVioMavenConstants.DRAVOVIO_MAVEN_PLUGIN_ARTIFACTID);
		MojoExecution execution = new MojoExecution(plugin, goal, "default");
		execution.setConfiguration(Xpp3DomBuilder.build(new StringReader("<configuration>" + configuration + "</configuration>")));
		DravoVioBuildParticipant participant = new DravoVioBuildParticipant(execution);
		participant.setMavenProjectFacade(facade);
		SnapshotBuildContext context = new SnapshotBuildContext(folder.getRoot(), previous);
		participant.setBuildContext(context);
		participant.build(kind, new NullProgressMonitor());
		return context;
	}

	@Test
	public void configureRunsOnPomDeltaGenerateAlwaysOtherGoalsNever() throws Exception {
		folder.newFolder("models");
		folder.newFile("models/A.arc");
		// Full builds: configure and generate run, while testGenerate and testConfigure do not.
		// Incremental builds against full: configure with an unchanged pom does not run, generate
		// runs, and configure runs again once the pom changes.
		SnapshotBuildContext full = build("configure", "", FULL, null);
		build("generate", "<modelFiles><f>models/A.arc</f><f>models</f></modelFiles><modelFile>models/A.arc</modelFile>", FULL, null);
		build("testGenerate", "", FULL, null);
		build("testConfigure", "", FULL, null);
		SnapshotBuildContext incremental = build("configure", "", INCREMENTAL, full);
		build("generate", "", INCREMENTAL, full);
		// Moves the modification time forward by 10 seconds so the snapshot sees the pom as
		// changed.
		assertTrue(pom.setLastModified(pom.lastModified() + 10000));
		build("configure", "", INCREMENTAL, full);

		assertEquals(Arrays.asList("configure", "generate", "generate", "configure"),
				maven.getExecuted().stream().map(run -> run.replaceAll(".*:(\\w+) .*", "$1")).collect(Collectors.toList()));
		// The incremental configure that did not run still refreshes the default output directory.
		assertEquals(Collections.singletonList(new File(folder.getRoot(), DravoVioMavenConstants.DEFAULT_OUTPUT_DIRECTORY)),
				incremental.getRefreshed());
	}

	@Test
	public void fullBuildOfConfigureDeletesTheModelHashes() throws Exception {
		folder.newFolder("target", "generated-sources", "dravovio", "sub");
		File hash = folder.newFile("target/generated-sources/dravovio/A.md5");
		File other = folder.newFile("target/generated-sources/dravovio/A.txt");
		File nested = folder.newFile("target/generated-sources/dravovio/sub/B.md5");
		// None of these three builds deletes the hash: configure is incremental, generate is not
		// configure, and the third points targetDirectory at pom.xml.
		build("configure", "", INCREMENTAL, null);
		build("generate", "", FULL, null);
		build("configure", "<targetDirectory>pom.xml</targetDirectory>", FULL, null);
		assertTrue(hash.exists());

		// A full configure with the default target deletes A.md5 but keeps A.txt and sub/B.md5.
		build("configure", "", FULL, null);
		assertFalse(hash.exists());
		assertTrue(other.exists() && nested.exists());
	}
}
