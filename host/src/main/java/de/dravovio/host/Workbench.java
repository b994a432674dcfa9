package de.dravovio.host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Completes the Eclipse IDE workbench whose jars Maven copied to {@code <dir>/plugins} (the
 * Eclipse bundles) and {@code <dir>/project} (the project's plug-in bundles): gives the plain jars
 * OSGi headers, makes the optional imports of commons-jxpath optional and writes
 * {@code <dir>/configuration/config.ini}.
 */
public class Workbench {

	/** Symbolic names the Eclipse bundles ask for, by jar name; other plain jars keep their jar name. */
	private static final Map<String, String> NAMES = Map.of("batik-css", "org.apache.batik.css",
			"batik-util", "org.apache.batik.util", "batik-i18n", "org.apache.batik.i18n",
			"batik-constants", "org.apache.batik.constants", "batik-shared-resources",
			"org.apache.batik.shared.resources", "xmlgraphics-commons", "org.apache.xmlgraphics",
			"xml-apis-ext", "org.w3c.css.sac", "commons-logging", "org.apache.commons.logging",
			"commonmark", "org.commonmark", "commonmark-ext-gfm-tables", "org.commonmark-gfm-tables");

	/** Jars that are not bundles of the running framework. */
	private static final Pattern SKIP = Pattern
			.compile("org\\.eclipse\\.osgi|org\\.eclipse\\.equinox\\.launcher|animal-sniffer.*|org\\.eclipse\\.jdt\\.launching\\.macosx");

	/** Start levels of the bundles the framework must start itself. */
	private static final Map<String, String> START = Map.of("org.apache.felix.scr", "@2:start",
			"org.eclipse.equinox.common", "@2:start", "org.eclipse.equinox.event", "@2:start",
			"org.eclipse.core.runtime", "@start");

	public static void main(String[] args) throws IOException {
		File dir = new File(args[0]).getAbsoluteFile();
		List<String> bundles = new ArrayList<>();
		for (File jar : jars(new File(dir, "plugins"))) {
			String name = artifact(jar);
			if (SKIP.matcher(name).matches()) {
				continue;
			}
			Manifest mf = manifest(jar);
			String bsn = mf.getMainAttributes().getValue("Bundle-SymbolicName");
			if (bsn == null) {
				bsn = NAMES.getOrDefault(name, name);
				addHeaders(jar, mf, bsn);
			} else if (name.equals("commons-jxpath")) {
				makeImportsOptional(jar, mf, "javax.servlet", "org.jdom", "org.apache.commons.beanutils");
			}
			bsn = bsn.split(";")[0].trim();
			bundles.add(reference(jar) + START.getOrDefault(bsn, ""));
		}
		for (File jar : jars(new File(dir, "project"))) {
			if (manifest(jar).getMainAttributes().getValue("Bundle-SymbolicName") == null) {
				System.out.println("[workbench] not a bundle, left out: " + jar.getName());
			} else {
				bundles.add(reference(jar));
			}
		}
		writeConfig(new File(dir, "configuration"), bundles);
	}

	/**
	 * Writes config.ini into the given configuration folder: the given bundles, the IDE workbench as
	 * application, the log on the console.
	 */
	private static void writeConfig(File configuration, List<String> bundles) throws IOException {
		configuration.mkdirs();
		String ini = "osgi.bundles=" + String.join(",\\\n  ", bundles) + "\n"
				+ "osgi.bundles.defaultStartLevel=4\n"
				+ "eclipse.application=org.eclipse.ui.ide.workbench\n"
				+ "eclipse.ignoreApp=false\n"
				+ "eclipse.consoleLog=true\n";
		Files.write(new File(configuration, "config.ini").toPath(), ini.getBytes(StandardCharsets.ISO_8859_1));
	}

	public static String reference(File bundle) {
		return "reference:" + bundle.getAbsoluteFile().toURI();
	}

	private static File[] jars(File dir) {
		File[] jars = dir.listFiles((d, n) -> n.endsWith(".jar"));
		if (jars == null) {
			return new File[0];
		}
		Arrays.sort(jars);
		return jars;
	}

	/** The jar name without its version: {@code batik-css-1.17.jar} gives {@code batik-css}. */
	private static String artifact(File jar) {
		return jar.getName().replaceFirst("-\\d[^-]*(-SNAPSHOT)?\\.jar$", "");
	}

	private static Manifest manifest(File jar) throws IOException {
		try (JarFile jf = new JarFile(jar)) {
			Manifest mf = jf.getManifest();
			return mf == null ? new Manifest() : mf;
		}
	}

	/**
	 * Makes a plain jar a bundle that exports each of its packages at the jar's version and imports
	 * whatever it needs dynamically.
	 */
	private static void addHeaders(File jar, Manifest mf, String bsn) throws IOException {
		Matcher v = Pattern.compile("-(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?[^-]*\\.jar$").matcher(jar.getName());
		String version = v.find() ? v.group(1) + "." + zero(v.group(2)) + "." + zero(v.group(3)) : "0.0.0";
		TreeSet<String> packages = new TreeSet<>();
		try (JarFile jf = new JarFile(jar)) {
			for (Enumeration<JarEntry> e = jf.entries(); e.hasMoreElements();) {
				String n = e.nextElement().getName();
				int slash = n.lastIndexOf('/');
				if (n.endsWith(".class") && slash > 0 && !n.startsWith("META-INF/")) {
					packages.add(n.substring(0, slash).replace('/', '.'));
				}
			}
		}
		List<String> exports = new ArrayList<>();
		for (String p : packages) {
			exports.add(p + ";version=\"" + version + "\"");
		}
		Attributes a = mf.getMainAttributes();
		a.putIfAbsent(Attributes.Name.MANIFEST_VERSION, "1.0");
		a.putValue("Bundle-ManifestVersion", "2");
		a.putValue("Bundle-SymbolicName", bsn);
		a.putValue("Bundle-Version", version);
		if (!exports.isEmpty()) {
			a.putValue("Export-Package", String.join(",", exports));
		}
		a.putValue("DynamicImport-Package", "*");
		rewrite(jar, mf);
	}

	private static String zero(String s) {
		return s == null ? "0" : String.valueOf(Integer.parseInt(s));
	}

	/** Adds {@code resolution:=optional} to the imports of the packages under the given prefixes. */
	private static void makeImportsOptional(File jar, Manifest mf, String... prefixes) throws IOException {
		String imports = mf.getMainAttributes().getValue("Import-Package");
		if (imports == null || imports.contains("resolution:=optional")) {
			return;
		}
		List<String> clauses = new ArrayList<>();
		for (String clause : imports.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
			for (String prefix : prefixes) {
				if (clause.trim().startsWith(prefix)) {
					clause += ";resolution:=optional";
					break;
				}
			}
			clauses.add(clause);
		}
		mf.getMainAttributes().putValue("Import-Package", String.join(",", clauses));
		rewrite(jar, mf);
	}

	/** Writes the jar again with the given manifest (and without signature files). */
	private static void rewrite(File jar, Manifest mf) throws IOException {
		File tmp = new File(jar.getPath() + ".tmp");
		try (JarFile in = new JarFile(jar);
				JarOutputStream out = new JarOutputStream(new FileOutputStream(tmp), mf)) {
			for (Enumeration<JarEntry> e = in.entries(); e.hasMoreElements();) {
				JarEntry entry = e.nextElement();
				String n = entry.getName();
				if (n.equalsIgnoreCase(JarFile.MANIFEST_NAME) || n.matches("(?i)META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
					continue;
				}
				out.putNextEntry(new JarEntry(n));
				in.getInputStream(entry).transferTo(out);
				out.closeEntry();
			}
		}
		Files.move(tmp.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
