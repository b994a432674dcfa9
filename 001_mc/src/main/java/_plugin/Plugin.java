package _plugin;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the bundle de.dravovio.plugin (the DravoVio and IOTest editors).
 */
public class Plugin extends AbstractUIPlugin {

	private static Plugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the running instance, or null outside the workbench.
	 */
	public static Plugin getDefault() {
		return plugin;
	}
}
