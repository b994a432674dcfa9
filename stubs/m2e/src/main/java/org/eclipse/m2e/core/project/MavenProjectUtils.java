/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Path helpers for Maven projects in the workspace.
 */
public class MavenProjectUtils {

	/**
	 * @param project a workspace project.
	 * @param absolutePath a location in the file system.
	 * @return the location relative to the project's location (empty for the project folder
	 *         itself), or {@code null} if it lies outside the project.
	 */
	public static IPath getProjectRelativePath(final IProject project, final String absolutePath) {
		IPath projectLocation = project.getLocation();
		IPath location = Path.fromOSString(absolutePath);
		if (projectLocation == null || !projectLocation.isPrefixOf(location)) {
			return null;
		}
		return location.removeFirstSegments(projectLocation.segmentCount()).makeRelative().setDevice(null);
	}
}
