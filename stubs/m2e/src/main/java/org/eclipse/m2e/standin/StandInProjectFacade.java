/*
 * Stand-in for the m2e host (not rebuilt here): part of the plain replacement that does m2e's
 * work for 002_m2e, written from the callers in that project.
 */
package org.eclipse.m2e.standin;

import java.io.File;

import org.apache.maven.model.Model;
import org.apache.maven.model.building.DefaultModelBuilderFactory;
import org.apache.maven.model.building.DefaultModelBuildingRequest;
import org.apache.maven.model.building.ModelBuildingException;
import org.apache.maven.model.building.ModelBuildingRequest;
import org.apache.maven.project.MavenProject;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.m2e.core.project.IMavenProjectFacade;
import org.eclipse.m2e.core.project.MavenProjectUtils;

/**
 * A workspace project and the Maven project of its pom.xml.
 */
public class StandInProjectFacade implements IMavenProjectFacade {

	private final MavenProject mavenProject;
	private final IProject project;

	public StandInProjectFacade(final MavenProject mavenProject, final IProject project) {
		this.mavenProject = mavenProject;
		this.project = project;
	}

	/**
	 * Opens a Maven project folder as a Java project named after its artifactId: the pom.xml is read
	 * into its effective model (super POM, interpolation, plugin configuration given to each
	 * execution) by Maven's model builder.
	 */
	public static StandInProjectFacade open(final File folder) throws ModelBuildingException {
		DefaultModelBuildingRequest request = new DefaultModelBuildingRequest();
		request.setPomFile(new File(folder, "pom.xml").getAbsoluteFile());
		request.setValidationLevel(ModelBuildingRequest.VALIDATION_LEVEL_MINIMAL);
		request.setProcessPlugins(true);
		request.setSystemProperties(System.getProperties());
		Model model = new DefaultModelBuilderFactory().newInstance().build(request).getEffectiveModel();
		MavenProject mavenProject = new MavenProject(model);
		mavenProject.setFile(request.getPomFile());
		return new StandInProjectFacade(mavenProject,
				WorkspaceProject.create(model.getArtifactId(), mavenProject.getBasedir(), JavaCore.NATURE_ID));
	}

	@Override
	public MavenProject getMavenProject() {
		return mavenProject;
	}

	@Override
	public File getPomFile() {
		return mavenProject.getFile();
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public IPath getOutputLocation() {
		String output = mavenProject.getBuild().getOutputDirectory();
		File folder = output != null ? new File(output) : new File(mavenProject.getBasedir(), "target/classes");
		return project.getFullPath().append(MavenProjectUtils.getProjectRelativePath(project, folder.getAbsolutePath()));
	}
}
