/*
 * Stand-in for the m2e host (not rebuilt here): part of the plain replacement that does m2e's
 * work for 002_m2e, written from the callers in that project.
 */
package org.eclipse.m2e.standin;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.Path;

/**
 * A workspace project over a folder, for a plain JVM without a workspace: answers the members
 * the configurator and the host use (name, paths, natures) and refuses the others.
 */
public class WorkspaceProject {

	/**
	 * @param name the project name, its workspace path is {@code /name}.
	 * @param location the project folder.
	 * @param natureIds the natures the project has.
	 */
	public static IProject create(final String name, final File location, final String... natureIds) {
		List<String> natures = Arrays.asList(natureIds);
		IProject[] project = new IProject[1];
		project[0] = (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(),
				new Class<?>[] { IProject.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getName":
						return name;
					case "getFullPath":
						return new Path("/" + name);
					case "getLocation":
						return Path.fromOSString(location.getAbsolutePath());
					case "hasNature":
						return natures.contains(args[0]);
					case "getNature":
						return natures.contains(args[0]) ? nature(project[0]) : null;
					case "exists":
					case "isOpen":
					case "isAccessible":
						return true;
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					case "toString":
						return "P/" + name;
					default:
						throw new UnsupportedOperationException("IProject." + method.getName());
					}
				});
		return project[0];
	}

	private static IProjectNature nature(final IProject project) {
		return (IProjectNature) Proxy.newProxyInstance(IProjectNature.class.getClassLoader(),
				new Class<?>[] { IProjectNature.class },
				(proxy, method, args) -> "getProject".equals(method.getName()) ? project : null);
	}
}
