package _plugin;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the bundle de.dravovio.plugin (the DravoVio and IOTest editors).
 */
public class Plugin extends AbstractUIPlugin {

	private static Plugin plugin;

	/**
	 * The framework creates the one instance when the bundle starts.
	 */
	public Plugin() {
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the instance, or null before the bundle started.
	 */
	public static Plugin getDefault() {
		return plugin;
	}
}
