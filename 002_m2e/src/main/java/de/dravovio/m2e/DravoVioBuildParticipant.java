package de.dravovio.m2e;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.maven.plugin.MojoExecution;
import org.codehaus.plexus.util.Scanner;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.m2e.core.MavenPlugin;
import org.eclipse.m2e.core.embedder.IMaven;
import org.eclipse.m2e.core.project.IMavenProjectFacade;
import org.eclipse.m2e.core.project.configurator.MojoExecutionBuildParticipant;
import org.sonatype.plexus.build.incremental.BuildContext;

/**
 * {@link MojoExecutionBuildParticipant} instance to be run on workspace build.
 * Delegates model generation to <b>dravovio-maven-plugin</b>.
 *
 */
public class DravoVioBuildParticipant extends MojoExecutionBuildParticipant
		implements DravoVioMavenConstants {

	/**
	 * Creates an instance of this build participant.
	 * 
	 * @param mojoExecution
	 *            the mojo-execution.
	 */
	public DravoVioBuildParticipant(final MojoExecution mojoExecution) {
		// true: also run on incremental builds
		super(mojoExecution, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<IProject> build(final int kind, final IProgressMonitor monitor)
			throws Exception {
		/* Return value of the method (depending on DeltaKind). */
		Set<IProject> result = null;
		/* Maven access. */
		IMaven maven = MavenPlugin.getMaven();
		/* Build context. */
		BuildContext buildContext = getBuildContext();
		/* Maven project. */
		IMavenProjectFacade project = getMavenProjectFacade();

		/* Get current active goal of the DravoVio plugin. */
		String goal = getMojoExecution().getGoal();
		// Only a full build of the configure goal removes the .md5 files. Incremental builds and
		// other goals leave them in place.
		if (kind == IncrementalProjectBuilder.FULL_BUILD
				&& "configure".equals(goal)) {
			/*
			 * Handle full builds.
			 */

			File targetDirectory = (File) maven.getMojoParameterValue(
					project.getMavenProject(), getMojoExecution(),
					TARGET_DIRECTORY, File.class, monitor);
			// The fallback resolves against the project base directory, for example
			// <basedir>/target/generated-sources/dravovio.
			if (targetDirectory == null) {
				/* Set default value if not provided by Pom model. */
				targetDirectory = new File(project.getMavenProject()
						.getBasedir() + "/" + DEFAULT_TARGET_DIRECTORY);
			}

			// A missing target directory is skipped. Only files directly inside it are checked,
			// and subdirectories are not searched.
			if (targetDirectory.isDirectory()) {

				/* Delete all files with the extension "*.md5". */
				for (File sub : targetDirectory.listFiles()) {
					if (sub.isFile() && sub.getName().endsWith(".md5")) {
						boolean deleted = sub.delete();

						// A failed delete does not stop the build. It becomes a warning marker on
						// that file at line 0, column 0.
						if (deleted == false) {
							buildContext
									.addMessage(
											sub,
											0,
											0,
											"Failed to delete model hashes for full build! Please perform a maven clean to regenerate the complete project.",
											BuildContext.SEVERITY_WARNING, null);
						}
					}
				}
			}
		}

		// The configure goal runs the mojo only when the pom changed. The generate goal always
		// runs it, after the deletion passes. Any other goal never runs the mojo, and result stays
		// null.
		if (buildContext.hasDelta(project.getPomFile()) && "configure".equals(goal)) {
			/* Execute building process. */
			result = super.build(kind, monitor);
		} else if ("generate".equals(goal)) {
			/* Delete previously by the DravoVio-Plugin generated files. */
			deleteGeneratedFilesForDeletedModels(maven, buildContext, project,
					monitor);
			// Deleted models are handled before changed ones. Both passes finish before
			// super.build runs the mojo.
			deleteGeneratedFilesForChangedModels(maven, buildContext, project,
					monitor);

			result = super.build(kind, monitor);
		}

		/* Define where DravoVio wrote generated sources. */
		File outputDirectory = (File) maven.getMojoParameterValue(
				project.getMavenProject(), getMojoExecution(),
				OUTPUT_DIRECTORY_PARAMETER, File.class, monitor);
		/* Set to default if Pom model did not return a valid value. */
		if (outputDirectory == null) {
			outputDirectory = new File(project.getMavenProject().getBasedir(),
					DEFAULT_OUTPUT_DIRECTORY);
		}

		// This refresh happens on every call, including when the mojo did not run.
		buildContext.refresh(outputDirectory);

		// This is null whenever the mojo was not executed in this call.
		return result;
	}

	/**
	 * Deletes all (previously generated) target files for models that changed
	 * recently.
	 *
	 * @param maven
	 *            Maven access.
	 * @param buildContext
	 *            Build context.
	 * @param project
	 *            Maven project that is evaluated.
	 * @param monitor
	 *            Progress monitor.
	 * @throws CoreException
	 */
	private void deleteGeneratedFilesForChangedModels(IMaven maven,
			BuildContext buildContext, IMavenProjectFacade project,
			IProgressMonitor monitor) throws CoreException {

		List<File> allModelDirs = getAllModelDirs(maven, project, monitor);

		/* Scan each model path for changed models. */
		for (File f : allModelDirs) {

			// The scanner lists files under f that the build context reports as changed. Names are
			// relative to f.
			Scanner scanner = buildContext.newScanner(f);
			scanner.scan();

			String[] changedModels = scanner.getIncludedFiles();

			deleteGeneratedStuffForModels(changedModels, maven, project,
					monitor);
		} // end for model paths
	}

	/**
	 * Deletes all (previously generated) target files for models that have been
	 * removed recently.
	 *
	 * @param maven
	 *            Maven access.
	 * @param buildContext
	 *            Build context.
	 * @param project
	 *            Maven project that is evaluated.
	 * @param monitor
	 *            Progress monitor.
	 * @throws CoreException
	 */
	private void deleteGeneratedFilesForDeletedModels(IMaven maven,
			BuildContext buildContext, IMavenProjectFacade project,
			IProgressMonitor monitor) throws CoreException {

		List<File> allModelDirs = getAllModelDirs(maven, project, monitor);

		for (File f : allModelDirs) {
			// The delete scanner lists files under f that were removed since the previous build.
			Scanner scanner = buildContext.newDeleteScanner(f);
			scanner.scan();

			String[] deletedFiles = scanner.getIncludedFiles();

			deleteGeneratedStuffForModels(deletedFiles, maven, project, monitor);
		}
	}

	/**
	 * Get all input directories (model paths) in one list.
	 *
	 * @param maven
	 *            Maven access.
	 * @param project
	 *            Maven project that is evaluated.
	 * @param monitor
	 *            Progress monitor.
	 * @return All existing model paths.
	 * @throws CoreException
	 *             If parameter is not accessible.
	 */
	private List<File> getAllModelDirs(IMaven maven,
			IMavenProjectFacade project, IProgressMonitor monitor)
			throws CoreException {

		// Both modelFiles and modelFile are read, and either may be absent.
		List<?> modelDirectories = (List) maven.getMojoParameterValue(
				project.getMavenProject(), getMojoExecution(),
				MODEL_FILES_PARAMETER, List.class, monitor);
		File modelDirectory = (File) maven.getMojoParameterValue(
				project.getMavenProject(), getMojoExecution(),
				MODEL_FILE_PARAMETER, File.class, monitor);

		List<File> allModelDirs = new LinkedList<File>();

		// List entries come first and the single modelFile comes last. Duplicates are not removed.
		if (null != modelDirectories) {
			for (Object entry : modelDirectories) {
				allModelDirs.add(DravoVioProjectConfigurator.toFile(project.getMavenProject().getBasedir(), entry));
			}
		}
		if (null != modelDirectory) {
			allModelDirs.add(modelDirectory);
		}
		// The default is used only when neither parameter yields anything, for example
		// <basedir>/src/main/models.
		if (allModelDirs.isEmpty()) {
			/* Fall back to default value of DravoVio maven plugin. */
			allModelDirs.add(new File(project.getMavenProject().getBasedir()
					+ "/" + DravoVioMavenConstants.DEFAULT_MODEL_DIRECTORY));
		}
		// Only existing folders can be scanned.
		allModelDirs.removeIf(f -> !f.isDirectory());
		return allModelDirs;
	}

	/**
	 * Intended to delete the (previously generated) target files for the
	 * models of the affectedModelFiles array; currently only resolves the
	 * output directory.
	 *
	 * @param affectedModelFiles
	 *            Paths of the affected models.
	 * @param maven
	 *            Maven access.
	 * @param project
	 *            Maven project that is evaluated.
	 * @param monitor
	 *            Progress monitor.
	 * @throws CoreException
	 */
	private void deleteGeneratedStuffForModels(String[] affectedModelFiles,
			IMaven maven, IMavenProjectFacade project,
			IProgressMonitor monitor) throws CoreException {
		// This uses the same fallback as build():
		// <basedir>/target/generated-sources/dravovio/sourcecode.
		File outputDir = (File) maven.getMojoParameterValue(
				project.getMavenProject(), getMojoExecution(),
				OUTPUT_DIRECTORY_PARAMETER, File.class, monitor);
		/* Set to default if Pom model did not return a valid value. */
		if (outputDir == null) {
			outputDir = new File(project.getMavenProject().getBasedir(),
					DEFAULT_OUTPUT_DIRECTORY);
		}
		// TODO delete generated files here
	}
}
