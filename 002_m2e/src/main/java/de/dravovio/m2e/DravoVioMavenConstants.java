/*
 * Parameter keys, goal names and default paths that must match the Maven plugin's names. The build
 * participant reads parameters such as targetDirectory, outputDirectory, modelFile and modelFiles
 * by these keys. When a parameter is unset, it falls back to the default paths, resolved against
 * the project base directory.
 */
package de.dravovio.m2e;

/**
 * This interface provides constants for the parameter, goal and configuration
 * keys of the DravoVio Maven plugin (dravovio-maven-plugin).
 * 
 */
public interface DravoVioMavenConstants {

	/* Parameter, goal and configuration keys. */
	public final static String CONFIGURATION_FILE_PARAMETER = "configurationFile";
	public final static String DEFAULT_CONFIGURATION_FILE = "ma.cfg";
	public final static String DRAVOVIO_MAVEN_PLUGIN_GROUPID = "de.dravovio";
	public final static String DRAVOVIO_MAVEN_PLUGIN_ARTIFACTID = "dravovio-maven-plugin";
	public final static String DRAVOVIO_MAVEN_PLUGIN_CLEAN_GOAL = "clean";
	public final static String DRAVOVIO_MAVEN_PLUGIN_TEST_CLEAN_GOAL = "testClean";
	/**
	 * DravoVioBuildParticipant checks the goal against the literals "configure" and "generate", so
	 * these values must stay in step with those checks.
	 */
	public final static String DRAVOVIO_MAVEN_PLUGIN_CONFIGURE_GOAL = "configure";
	public final static String DRAVOVIO_MAVEN_PLUGIN_TEST_CONFIGURE_GOAL = "testConfigure";
	public final static String DRAVOVIO_MAVEN_PLUGIN_GENERATE_GOAL = "generate";
	public final static String DRAVOVIO_MAVEN_PLUGIN_TEST_GENERATE_GOAL = "testGenerate";
	/**
	 * DravoVioProjectConfigurator keeps private copies of this key and of outputDirectory,
	 * modelFile and modelFiles; the copies must keep the same text.
	 */
	public final static String MODEL_DIRECTORY_PARAMETER = "modelDirectory";
	public final static String OUTPUT_DIRECTORY_PARAMETER = "outputDirectory";
	public final static String GENERATE_STUBS_PARAMETER = "generateStubs";
	public final static String GENERATE_SETUP_PARAMETER = "generateComponentSetup";
	public final static String GENERATE_SIMULATION_PARAMETER = "generateInteractiveSimulation";
	public final static String TARGET_DIRECTORY = "targetDirectory";
	public final static String MODEL_FILE_PARAMETER = "modelFile";
	public final static String MODEL_FILES_PARAMETER = "modelFiles";

	/* Default parameter values. */
	public final static String DEFAULT_MODEL_DIRECTORY = "src/main/models";
	/**
	 * Lies inside DEFAULT_TARGET_DIRECTORY, whose .md5 files a full build with the configure goal
	 * deletes.
	 */
	public final static String DEFAULT_OUTPUT_DIRECTORY = "target/generated-sources/dravovio/sourcecode";
	public final static String DEFAULT_TARGET_DIRECTORY = "target/generated-sources/dravovio";
}
