package de.dravovio.m2e;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.maven.plugin.MojoExecution;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.m2e.core.MavenPlugin;
import org.eclipse.m2e.core.lifecyclemapping.model.IPluginExecutionMetadata;
import org.eclipse.m2e.core.project.IMavenProjectFacade;
import org.eclipse.m2e.core.project.MavenProjectUtils;
import org.eclipse.m2e.core.project.configurator.AbstractBuildParticipant;
import org.eclipse.m2e.core.project.configurator.ProjectConfigurationRequest;
import org.eclipse.m2e.jdt.AbstractSourcesGenerationProjectConfigurator;
import org.eclipse.m2e.jdt.IClasspathDescriptor;

/**
 * {@link AbstractSourcesGenerationProjectConfigurator} that sets up the
 * workspace (represented by 'classpath') with parsed information from the
 * project's Pom model (e.g. evaluates modelDirectories).
 *
 */
public class DravoVioProjectConfigurator
		extends AbstractSourcesGenerationProjectConfigurator {

	/* Pom model parameter keys. */
	private static final String MODEL_FILE_PARAMETER = "modelFile";
	/**
	 * These must equal the matching keys in DravoVioMavenConstants and the plugin's parameter
	 * names.
	 */
	private static final String MODEL_FILES_PARAMETER = "modelFiles";
	private static final String MODEL_DIRECTORY_PARAMETER = "modelDirectory";
	private static final String OUTPUT_DIRECTORY_PARAMETER = "outputDirectory";
	/**
	 * modelPaths is read as a List of String, like modelFiles.
	 */
	private static final String MODEL_PATH_PARAMETER = "modelPaths";

	/* Default parameter values. */
	private static final String DEFAULT_MODEL_DIRECTORY = "src/main/models";

	/**
	 * This is passed as the generated flag of classpath source entries.
	 */
	private static final boolean IS_GENERATED = true;
	private static final boolean IS_NOT_GENERATED = false;

	/**
	 * This per-call state is set by configureRawClasspath and read by every helper. The helpers
	 * are valid only while that call runs.
	 */
	private ProjectConfigurationRequest request;
	private IClasspathDescriptor classpath;
	private IProgressMonitor monitor;
	private File basedir;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void configureRawClasspath(final ProjectConfigurationRequest request, final IClasspathDescriptor classpath, final IProgressMonitor monitor)
			throws CoreException {

		// Projects without the Java nature fail here with a CoreException, before any field is
		// set.
		assertHasNature(request.getProject(), JavaCore.NATURE_ID);

		this.request = request;
		this.classpath = classpath;
		this.monitor = monitor;
		this.basedir = request.getMavenProject().getBasedir();

		// Model directories are added as non-generated sources and output directories as generated
		// ones.
		addSourceEntries(getModelDirectories(), IS_NOT_GENERATED);
		/* Add generated sources to workspace. */
		addSourceEntries(getOutputDirectory(), IS_GENERATED);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractBuildParticipant getBuildParticipant(IMavenProjectFacade projectFacade,
			MojoExecution execution, IPluginExecutionMetadata executionMetadata) {
		// There is one participant per mojo execution. The participant chooses its behaviour from
		// the execution's goal.
		return new DravoVioBuildParticipant(execution);
	}

	/**
	 * Adds entries in input list to workspace.
	 * 
	 * @param directories input list.
	 * @param isGenerated Marker if entries are generated source code.
	 */
	private final void addSourceEntries(Set<File> directories, boolean isGenerated) {
		for (File directory : directories) {
			addSourceEntry(directory, isGenerated);
		}
	}

	/**
	 * Adds entry that is linked to the given file to the workspace.
	 * 
	 * @param directory Link this entry to the project.
	 * @param isGenerated Marker if entry is generated source code.
	 */
	private final void addSourceEntry(File directory, boolean isGenerated) {
		// Null paths, paths that don't exist and plain files are skipped silently.
		if (directory != null && directory.isDirectory()) {
			IMavenProjectFacade mavenProject = request.getMavenProjectFacade();
			IProject project = request.getMavenProjectFacade().getProject();

			// The path is made project-relative and then prefixed with the project's workspace
			// path, for example /proj/src/main/models.
			IPath path = MavenProjectUtils.getProjectRelativePath(project, directory.getAbsolutePath());
			path = project.getFullPath().append(path);
			// Every entry compiles into the Maven project's output location.
			classpath.addSourceEntry(path, mavenProject.getOutputLocation(), isGenerated);
		}
	}

	/**
	 * Removes paths that are nested inside other paths of the set (e.g.
	 * `a/b/c` when `a/b` is present).
	 * @param files Input list of paths.
	 * @return Filtered list of paths.
	 */
	private Set<File> filterNested(Set<File> files) {

		// Removals go to a copy so the set being iterated is not modified. Only f1 is ever
		// removed, never f2.
		Set<File> filteredFiles = new HashSet<File>(files);

		for (File f1 : files) {
			for (File f2 : files) {

				// This skips pairing a file with itself.
				if (f1 != f2) {
					// Walk up the parents of f1 looking for f2

					File f = f1;

					// The loop walks f1 and then each ancestor, for example a/b/c, a/b, a, and
					// drops f1 once one equals f2. File.equals compares path strings, so relative
					// and absolute forms of one place don't match.
					while (f != null) {
						if (f.equals(f2)) {
							filteredFiles.remove(f1);
							break;
						}
						f = f.getParentFile();
					}
				}
			}
		}

		return filteredFiles;
	}

	/**
	 * Iterates all MojoExecutions and reads the list parameter with the key
	 * 'parameterName'; its entries are resolved relative to 'basedir'.
	 * Directories are added directly. For a single file, the model path of the
	 * 'modelPaths' parameter containing this file is added.
	 *
	 * @param parameterName
	 *            This parameter name has to match the simple Java-type 'List'.
	 * @return Unique list of model paths.
	 * @throws CoreException
	 *             If a parameter could not be read from the Maven build.
	 */
	private Set<File> getDirectoriesFromFileListParameter(String parameterName)
			throws CoreException {

		Set<File> directories = new HashSet<File>();

		// parse MojoExecutions; there can be multiple!
		for (MojoExecution mojoExecution : getMojoExecutions(request, monitor)) {
			// There can be several executions. Results from all of them are merged into one set.
			List<?> directoryFiles = getMojoParameterValue(parameterName, List.class, mojoExecution);

			if (directoryFiles != null) {

				// iterate files specified by {@code directoryFiles} parameter
				CONTINUE: for (Object object : directoryFiles) {

					if (object != null) {
						// get absolute path but using {@code basedir} as
						// relative directory
						File directory = toFile(basedir, object);

						// Directories are kept. A file maps to the first modelPaths entry
						// containing it. Paths that don't exist add nothing.
						if (directory.isDirectory()) {
							directories.add(directory);

						} else if (directory.isFile()) { // specific file

							// get model paths
							List<?> modelPaths = getMojoParameterValue(
									MODEL_PATH_PARAMETER, List.class,
									mojoExecution);

							if (modelPaths != null) {
								for (Object path : modelPaths) {
									File mp = toFile(basedir, path);
									if (modelPathContainsModelFile(mp,
											directory)) {
										// model file and model path represent a
										// matching pair
										directories.add(mp);
										// Jumping to the next entry means a file adds at most one
										// model path.
										continue CONTINUE;
									}
								}
							}
						}
					}
				} // end for directoryFiles
			}
		}

		return directories;
	}

	/**
	 * Returns the file of a list parameter entry, which Maven gives as a String:
	 * relative paths are resolved against 'basedir', absolute ones are kept.
	 */
	static File toFile(File basedir, Object entry) {
		File file = new File((String) entry);
		return file.isAbsolute() ? file : new File(basedir, (String) entry);
	}

	/**
	 * Checks if the {@code modelPath} path contains the model file given by
	 * {@code modelFile} in a subfolder.
	 *
	 * @param modelPath
	 *            directory with input models
	 * @param modelFile
	 *            specific file that should be checked
	 * @return {@code true} if the model file is located in the directory
	 *         specified by {@code modelPath}; {@code false} otherwise
	 */
	private boolean modelPathContainsModelFile(File modelPath, File modelFile) {

		boolean result = false;

		// A modelPath that is not a directory never matches. Starting at the parent, files in any
		// subfolder count, so models/a/B.arc is in models.
		if (modelPath.isDirectory()) {
			File parent = modelFile.getParentFile();

			while (parent != null) {
				// Paths are compared in absolute form, so relative and absolute spellings of one
				// location match.
				if (parent.getAbsolutePath()
						.equals(modelPath.getAbsolutePath())) {
					result = true;
					break;
				}
				parent = parent.getParentFile();
			}
		}

		return result;
	}

	/**
	 * Iterates all MojoExecutions, reads the path parameter with the provided
	 * key 'parameterName' and checks if the corresponding path exists. If it is
	 * a directory, it is added to the output list. If there is a single model
	 * file instead of a directory, then the parent directory is added to the list.
	 *
	 * @param parameterName
	 *            This parameter name has to match the simple Java-type 'File'.
	 * @return Unique list of paths.
	 * @throws CoreException
	 *             If a parameter could not be read from the Maven build.
	 */
	private Set<File> getDirectoriesFromFileParameter(String parameterName) throws CoreException {

		Set<File> directories = new HashSet<File>();

		// parse MojoExecutions; there can be multiple!
		for (MojoExecution mojoExecution : getMojoExecutions(request, monitor)) {
			File directory = getMojoParameterValue(parameterName, File.class, mojoExecution);

			if (directory != null) {

				if (directory.isDirectory()) {
					directories.add(directory);
				} else if (directory.isFile()) {
					// A single model file contributes its parent directory.
					directories.add(directory.getParentFile());
				}
			} // directory == null -> don't care
		}

		return directories;
	}

	/**
	 * Returns the set of model directories, falling back to the default model
	 * directory if none is configured.
	 *
	 * @return input directories (absolute file paths)
	 * @throws CoreException
	 *             if building fails
	 */
	private Set<File> getModelDirectories() throws CoreException {

		// The order of precedence is modelFiles, then modelFile, then modelDirectory, then the
		// default. A later source is read only when all earlier ones yielded nothing.
		Set<File> modelDirectories = getDirectoriesFromFileListParameter(MODEL_FILES_PARAMETER);
		if (modelDirectories.isEmpty()) {
			modelDirectories = getDirectoriesFromFileParameter(MODEL_FILE_PARAMETER);
		}
		if (modelDirectories.isEmpty()) {
			modelDirectories = getDirectoriesFromFileParameter(MODEL_DIRECTORY_PARAMETER);
		}
		if (modelDirectories.isEmpty()) {
			// The default is added even if it doesn't exist, and addSourceEntry skips it in that
			// case.
			modelDirectories.add(new File(basedir, DEFAULT_MODEL_DIRECTORY));
		}

		// Nested directories are removed so that no source entry lies inside another.
		modelDirectories = filterNested(modelDirectories);

		return modelDirectories;
	}

	/**
	 * Returns value of the Maven parameter with the provided parameter name as
	 * Java-object of type T (silently casted).
	 * 
	 * @param parameterName plugin goal parameter to evaluate.
	 * @param valueClass object type that shall be returned.
	 * @param mojoExecution Maven plugin goal.
	 * @return Goal parameter value.
	 * @throws CoreException If parameter could not be read from the specified Maven plugin goal.
	 */
	private final <T> T getMojoParameterValue(final String parameterName, final Class<T> valueClass, final MojoExecution mojoExecution) throws CoreException {
		// This cast is unchecked. A mismatching valueClass fails only where the caller uses the
		// result.
		return (T) MavenPlugin.getMaven().getMojoParameterValue(request.getMavenProject(), mojoExecution, parameterName, valueClass, monitor);
	}

	/**
	 * Returns the output directories defined in the <code>Pom</code> by the 'outputDirectory' parameter.
	 * Returns an empty set when no existing output directory is configured.
	 *
	 * @return Output directories of the Maven plugin.
	 * @throws CoreException
	 *             If a parameter could not be read from the Maven build.
	 */
	private final Set<File> getOutputDirectory() throws CoreException {
		// Output directories that don't exist yet are not returned, so generated sources join the
		// classpath only once present.
		return getDirectoriesFromFileParameter(OUTPUT_DIRECTORY_PARAMETER);
	}
}
