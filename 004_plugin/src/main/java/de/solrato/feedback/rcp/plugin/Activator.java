/*
 * Runs as the plug-in's OSGi activator. Start publishes the running instance through getDefault
 * and records the bundle's symbolic name as the id for icon lookups. It then reads the project
 * URL, its hash, the feedback component and the service URL from two bundle property files, and
 * fails the start with an IOException if a required key is missing. The getters expose those
 * values afterwards, and the image methods resolve the tool icons registered under the IMG_
 * constants.
 */
package de.solrato.feedback.rcp.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	/**
	 * Set in start and cleared in stop, so getDefault returns null outside that window;
	 * getImageDescriptor also calls through it.
	 */
	private static Activator activator;
	/**
	 * Holds the bundle symbolic name that initializeImageRegistry and getImageDescriptor pass on,
	 * so both must run after start.
	 */
	private static String PLUGIN_ID;
	
	public static final String IMG_ERASER = "eraser";
	public static final String IMG_LINE = "line";
	public static final String IMG_OVAL = "oval";
	public static final String IMG_PENCIL = "pencil";
	public static final String IMG_RECTANGLE = "rectangle";
	public static final String IMG_SELECT = "select";
	public static final String IMG_TEXT = "text";

	private String projectUrl;
	private String projectUrlHash;
	private String feedbackComponent;
	private String serviceUrl;

	public String getServiceUrl() {
		return serviceUrl;
	}
	
	public static Activator getDefault() {
		return activator;
	}
	
	public String getProjectUrl() {
		return projectUrl;
	}
	
	public String getProjectUrlHash() {
		return projectUrlHash;
	}
	
	public String getFeedbackComponent() {
		return feedbackComponent;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		activator = this;
		PLUGIN_ID = this.getBundle().getSymbolicName();
		
		// load properties to get service URL & project URL
		Properties properties = new Properties();
		
		// feedback.properties
		
		InputStream stream = this.getBundle().getResource("feedback.properties").openStream();
		properties.load(stream);
		stream.close();
		this.projectUrl = properties.getProperty("project-url");
		this.projectUrlHash = properties.getProperty("project-url-hash");
		if (projectUrl == null || projectUrlHash  == null) {
			// Names only the missing keys. With project-url present but project-url-hash absent,
			// the message says project-url-hash; with both absent, it names both.
			String props = (projectUrl != null) ? "project-url-hash" : ((projectUrlHash != null) ? "project-url" : "project-url and project-url-hash");
			throw new IOException("Could not load " + props + " from properties file 'feedback.properties'.");
		}
		
		this.feedbackComponent = properties.getProperty("feedback-component");
		// A missing or whitespace-only value falls back to "undefined", so this key is optional.
		if (feedbackComponent == null || feedbackComponent.trim().isEmpty())
			feedbackComponent = "undefined";
		
		// service.properties
		
		stream = this.getBundle().getResource("service.properties").openStream();
		// The same Properties object is reused, so keys from feedback.properties stay in it and
		// service.properties only adds or overrides entries.
		properties.load(stream);
		stream.close();
		this.serviceUrl = properties.getProperty("service-url");
		if (serviceUrl == null) {
			String props = "service-url";
			throw new IOException("Could not load " + props + " from properties file 'service.properties'.");
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop so getDefault returns null once shutdown begins.
		activator = null;
		super.stop(context);
	}
	
	public Image getImage(String id) {
		final ImageDescriptor desc = getImageDescriptor(id);
		if (desc != null) {
			// createImage builds a new Image on every call, so the caller owns it and must dispose
			// it.
			return desc.createImage();
		} else {
			return null;
		}
	}
	
	public ImageDescriptor getImageDescriptor(String imageId) {
		// Lookup order is the registered key first, then the id taken as a path inside this
		// plugin, then the workbench's shared images; the result is null if none match.
		ImageDescriptor desc = getDefault().getImageRegistry().getDescriptor(imageId);
		if (desc == null) {
			desc = imageDescriptorFromPlugin(PLUGIN_ID, imageId);
		}
		if (desc == null) {
			desc = getDefault().getWorkbench().getSharedImages().getImageDescriptor(imageId);
		}
		return desc;
	}
	
	@Override
	public void initializeImageRegistry(ImageRegistry registry) {
		super.initializeImageRegistry(registry);
		// AbstractUIPlugin calls this when the registry is first requested, and each key maps to a
		// PNG file under icons/ in this bundle.
		registry.put(IMG_ERASER, imageDescriptorFromPlugin(PLUGIN_ID, "icons/eraser.png"));
		registry.put(IMG_LINE, imageDescriptorFromPlugin(PLUGIN_ID, "icons/line.png"));
		registry.put(IMG_OVAL, imageDescriptorFromPlugin(PLUGIN_ID, "icons/oval.png"));
		registry.put(IMG_PENCIL, imageDescriptorFromPlugin(PLUGIN_ID, "icons/pencil.png"));
		registry.put(IMG_RECTANGLE, imageDescriptorFromPlugin(PLUGIN_ID, "icons/rectangle.png"));
		registry.put(IMG_SELECT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/select.png"));
		registry.put(IMG_TEXT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/text.png"));
	}
}
