package _plugin;

import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class PluginAccessor {

	/**
	 * Serves both as the plug-in id for image lookup and as the base name of the resource bundle.
	 */
	private static final String symbolicName = "Plugin";
	
	public static String getSymbolicName() {
		return symbolicName;
	}
	
	/**
	 * Returns an image descriptor for the image file at the given
	 * plug-in relative path
	 *
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(symbolicName, path);
	}

	public static ResourceBundle getPluginBundle() {
		return ResourceBundle.getBundle(symbolicName);
	}
}
