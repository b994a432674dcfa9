package de.solrato.feedback.rcp.plugin.wizard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Starts TestFormFeedback as the plug-in runs in Eclipse: an OSGi framework (Equinox) installs the
 * bundles of a folder and the plug-in, starts the plug-in, which runs its Activator, and calls
 * TestFormFeedback.main through the plug-in's class loader.
 * <p>
 * Arguments: the bundle folder (default 004_plugin/target/osgi) and the plug-in, a jar or folder
 * (default 004_plugin/target/classes). A jar of the folder without OSGi headers is installed with
 * headers made from its name and its packages; so is commons-jxpath, whose manifest imports
 * packages no bundle here has.
 */
public class TestFormFeedbackLauncher {

	/** Symbolic names that the workbench bundles require of plain jars, by jar name. */
	private static final Map<String, String> SYMBOLIC_NAMES = new HashMap<String, String>();
	static {
		SYMBOLIC_NAMES.put("batik-css", "org.apache.batik.css");
	}

	public static void main(String[] args) throws Exception {
		File bundles = new File(args.length > 0 ? args[0] : "004_plugin/target/osgi");
		File plugin = new File(args.length > 1 ? args[1] : "004_plugin/target/classes");
		Framework framework = startFramework(bundles, new File(bundles.getParentFile(), "osgi-storage"));
		Bundle bundle = startPlugin(framework, plugin);
		Class<?> testForm = bundle.loadClass("de.solrato.feedback.rcp.plugin.wizard.TestFormFeedback");
		Method main = testForm.getMethod("main", String[].class);
		main.invoke(null, (Object) new String[0]);
		framework.stop();
		framework.waitForStop(10000);
	}

	/**
	 * Starts a framework with a clean storage folder and installs every jar of the bundle folder
	 * except the framework itself.
	 */
	public static Framework startFramework(File bundles, File storage) throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, storage.getAbsolutePath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		// the context finder Equinox sets on this thread looks past the bundles only to the boot loader, as in
		// Eclipse, whose application class path holds nothing but the launcher
		config.put("osgi.contextClassLoaderParent", "boot");
		FrameworkFactory factory = ServiceLoader.load(FrameworkFactory.class).iterator().next();
		Framework framework = factory.newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		File[] jars = bundles.listFiles();
		Arrays.sort(jars);
		for (File jar : jars) {
			Manifest manifest;
			try (JarInputStream in = new JarInputStream(new FileInputStream(jar))) {
				manifest = in.getManifest();
			}
			String name = manifest == null ? null
					: manifest.getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
			if (name == null || name.startsWith("org.apache.commons.jxpath"))
				context.installBundle(jar.toURI().toString(), wrap(jar, manifest));
			else if (!name.startsWith("org.eclipse.osgi;") && !name.equals("org.eclipse.osgi"))
				context.installBundle("reference:" + jar.toURI());
		}
		return framework;
	}

	/**
	 * Installs the plug-in (a jar or a folder laid out like one) and starts it.
	 */
	public static Bundle startPlugin(Framework framework, File plugin) throws Exception {
		Bundle bundle = framework.getBundleContext().installBundle("reference:" + plugin.toURI());
		bundle.start();
		return bundle;
	}

	/** The class loader of a started bundle. */
	public static ClassLoader classLoader(Bundle bundle) {
		return bundle.adapt(BundleWiring.class).getClassLoader();
	}

	/**
	 * The jar with a manifest that makes it a bundle: it exports all its packages, imports
	 * whatever it uses from the others on demand and keeps the name, version and exports of an
	 * existing manifest.
	 */
	private static InputStream wrap(File jar, Manifest original) throws IOException {
		Matcher nameVersion = Pattern.compile("(.+?)-(\\d[\\d.]*)\\.jar").matcher(jar.getName());
		String name = nameVersion.matches() ? nameVersion.group(1) : jar.getName();
		String version = "0.0.0";
		if (nameVersion.matches()) {
			String[] parts = (nameVersion.group(2) + ".0.0").split("\\.");
			version = Integer.parseInt(parts[0]) + "." + Integer.parseInt(parts[1]) + "." + Integer.parseInt(parts[2]);
		}
		Set<String> packages = new TreeSet<String>();
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		JarInputStream in = new JarInputStream(new FileInputStream(jar));
		Manifest manifest = new Manifest();
		Attributes main = manifest.getMainAttributes();
		JarOutputStream out = new JarOutputStream(content);
		for (JarEntry entry; (entry = in.getNextJarEntry()) != null;) {
			String path = entry.getName();
			if (path.startsWith("META-INF/"))
				continue;
			int slash = path.lastIndexOf('/');
			if (path.endsWith(".class") && slash > 0)
				packages.add(path.substring(0, slash).replace('/', '.'));
			out.putNextEntry(new JarEntry(path));
			in.transferTo(out);
		}
		in.close();
		Attributes old = original == null ? new Attributes() : original.getMainAttributes();
		String exports = String.join(";version=" + version + ",", packages) + ";version=" + version;
		main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		main.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		main.putValue(Constants.BUNDLE_SYMBOLICNAME, value(old, Constants.BUNDLE_SYMBOLICNAME,
				SYMBOLIC_NAMES.containsKey(name) ? SYMBOLIC_NAMES.get(name) : name));
		main.putValue(Constants.BUNDLE_VERSION, value(old, Constants.BUNDLE_VERSION, version));
		if (!packages.isEmpty())
			main.putValue(Constants.EXPORT_PACKAGE, value(old, Constants.EXPORT_PACKAGE, exports));
		main.putValue(Constants.DYNAMICIMPORT_PACKAGE, "*");
		out.putNextEntry(new JarEntry("META-INF/MANIFEST.MF"));
		manifest.write(out);
		out.close();
		return new ByteArrayInputStream(content.toByteArray());
	}

	private static String value(Attributes attributes, String name, String otherwise) {
		String value = attributes.getValue(name);
		return value == null ? otherwise : value;
	}
}
