/*
 * OSGi bundle activator whose start and stop callbacks do nothing, so the bundle needs no setup.
 */
package de.dravovio.m2e;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	@Override
	public void start(final BundleContext context) throws Exception {
	}

	@Override
	public void stop(final BundleContext context) throws Exception {
	}
}
