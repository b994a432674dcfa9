/*
 * Runs as an early-startup contribution and, only when the report property is set, tests installed
 * bundles and records one line for each. Bundles are picked by location; each is started
 * (fragments only need to resolve), then its plugin.xml is parsed to check extension points and
 * load the named classes through that bundle. The lines collect in a list written in a finally
 * block, so a thrown error still yields a report ending in a FAIL check line. The screenshot runs
 * on the display thread through syncExec, and the workbench is closed afterwards with asyncExec.
 */
package de.dravovio.host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.FrameworkUtil;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Checks the project's plug-in bundles (those installed from {@code target/workbench/project})
 * once the workbench is up, when the system property {@code dravovio.check} names a report
 * file: each bundle must resolve and start, each extension of its plugin.xml must name a known
 * extension point, and each class its plugin.xml names must load through the bundle. Writes one
 * line per bundle ({@code OK ...} or {@code FAIL ...}), saves a screenshot beside the report
 * ({@code workbench.png}) and closes the workbench.
 */
public class Check implements IStartup {

	@Override
	public void earlyStartup() {
		// Without the property nothing is checked or written and the workbench stays open.
		String report = System.getProperty("dravovio.check");
		if (report == null) {
			return;
		}
		List<String> lines = new ArrayList<>();
		Display display = PlatformUI.getWorkbench().getDisplay();
		try {
			for (Bundle b : FrameworkUtil.getBundle(Check.class).getBundleContext().getBundles()) {
				// Keeps locations ending in project/ plus one more path segment after a colon or
				// slash: one ending /ws/project/foo matches, one ending /project/foo/bin does not.
				if (b.getLocation().matches(".*[:/]project/[^/]+")) {
					lines.add(check(b));
				}
			}
			Thread.sleep(2000); // let the workbench window paint
			// Waits for the capture on the UI thread; a report at out/check.txt puts the image at
			// out/workbench.png.
			display.syncExec(() -> screenshot(display, Paths.get(report).resolveSibling("workbench.png").toString()));
		} catch (Throwable t) {
			// Any throwable from the loop or the capture ends the checks; the lines gathered so
			// far are kept and this line follows them.
			lines.add("FAIL check: " + causes(t));
		} finally {
			try {
				Files.write(Paths.get(report), lines);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Close is queued, not awaited, so it runs on the UI thread after the report is
			// written.
			display.asyncExec(() -> PlatformUI.getWorkbench().close());
		}
	}

	/** Checks one bundle; answers {@code OK <name> ...} or {@code FAIL <name>: <problems>}. */
	private static String check(Bundle b) {
		List<String> problems = new ArrayList<>();
		boolean fragment = b.getHeaders().get(Constants.FRAGMENT_HOST) != null;
		// Fragments carry a Fragment-Host header and cannot be started, so they only need to reach
		// RESOLVED.
		int wanted = fragment ? Bundle.RESOLVED : Bundle.ACTIVE;
		try {
			if (!fragment) {
				// A failed start is recorded, and the state is still compared below.
				b.start();
			}
		} catch (BundleException e) {
			problems.add(causes(e));
		}
		if (b.getState() != wanted) {
			problems.add("state " + state(b.getState()) + " instead of " + state(wanted));
		}
		int classes = 0;
		URL pluginXml = b.getEntry("plugin.xml");
		// A plain text test of the header; the plugin.xml checks below still run.
		if (pluginXml != null && !b.getHeaders().get(Constants.BUNDLE_SYMBOLICNAME).contains("singleton:=true")) {
			problems.add("plugin.xml is ignored: the bundle is not a singleton");
		}
		// An INSTALLED bundle did not resolve, so its classes could not load; its plugin.xml is
		// skipped.
		if (pluginXml != null && b.getState() != Bundle.INSTALLED) {
			try (InputStream in = pluginXml.openStream()) {
				Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
				NodeList extensions = root.getElementsByTagName("extension");
				for (int i = 0; i < extensions.getLength(); i++) {
					String point = ((Element) extensions.item(i)).getAttribute("point");
					// A point id without a dot is taken as local to the bundle: views in bundle
					// a.b becomes a.b.views.
					point = point.contains(".") ? point : b.getSymbolicName() + "." + point;
					if (Platform.getExtensionRegistry().getExtensionPoint(point) == null) {
						problems.add("plugin.xml: no extension point " + point);
					}
				}
				// All elements at any depth; each attribute named class or ending in Class counts
				// as a class reference.
				NodeList all = root.getElementsByTagName("*");
				for (int i = 0; i < all.getLength(); i++) {
					NamedNodeMap attributes = all.item(i).getAttributes();
					for (int j = 0; j < attributes.getLength(); j++) {
						String name = attributes.item(j).getNodeName();
						if (name.equals("class") || name.endsWith("Class")) {
							// Only the part before the first colon is loaded, e.g. a.Foo:arg loads
							// a.Foo.
							String type = attributes.item(j).getNodeValue().split(":")[0].trim();
							try {
								b.loadClass(type);
								classes++;
							} catch (ClassNotFoundException | LinkageError e) {
								problems.add("plugin.xml: class " + type + " does not load: " + causes(e));
							}
						}
					}
				}
			} catch (Exception e) {
				// A parse or read failure ends the plugin.xml checks with a single problem.
				problems.add("plugin.xml: " + causes(e));
			}
		}
		String name = b.getSymbolicName() + " " + b.getVersion();
		// For example OK a.b 1.0.0 ACTIVE, 2 plugin.xml classes; problems are joined with "; ".
		return problems.isEmpty() ? "OK " + name + " " + state(b.getState()) + ", " + classes + " plugin.xml classes"
				: "FAIL " + name + ": " + String.join("; ", problems);
	}

	/**
	 * Lists the throwable, then each cause after " <- "; the loop stops at a cause that is its own
	 * cause, and newlines become spaces so each entry stays on one report line.
	 */
	private static String causes(Throwable t) {
		StringBuilder s = new StringBuilder(String.valueOf(t));
		for (Throwable c = t.getCause(); c != null && c != c.getCause(); c = c.getCause()) {
			s.append(" <- ").append(c);
		}
		return s.toString().replace('\n', ' ');
	}

	/**
	 * Names the states tested here; any other value, such as STOPPING, prints as "state" and its
	 * number.
	 */
	private static String state(int state) {
		switch (state) {
		case Bundle.INSTALLED:
			return "INSTALLED";
		case Bundle.RESOLVED:
			return "RESOLVED";
		case Bundle.STARTING:
			return "STARTING";
		case Bundle.ACTIVE:
			return "ACTIVE";
		default:
			return "state " + state;
		}
	}

	/**
	 * Copies the whole display area into an image and saves it as PNG; it draws from the display,
	 * hence the call through syncExec, and disposes the GC before saving and the image after.
	 */
	private static void screenshot(Display display, String file) {
		Image image = new Image(display, display.getBounds());
		GC gc = new GC(display);
		gc.copyArea(image, 0, 0);
		gc.dispose();
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { image.getImageData() };
		loader.save(file, SWT.IMAGE_PNG);
		image.dispose();
	}
}
