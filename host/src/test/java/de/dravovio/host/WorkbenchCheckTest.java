package de.dravovio.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Assume;
import org.junit.Test;

/**
 * Starts the assembled workbench together with the check bundle (this module's classes, see
 * {@link Check}) and fails when a project bundle does not resolve or start, when its plugin.xml
 * names a class that does not load, or when the log holds an error about it.
 */
public class WorkbenchCheckTest {

	@Test
	public void projectBundlesResolveAndStartInTheWorkbench() throws Exception {
		File check = new File("target/check").getAbsoluteFile();
		String ini = read(new File("target/workbench/configuration/config.ini"));
		int projectBundles = ini.split("/target/workbench/project/", -1).length - 1;
		File report = new File(check, "report.txt");
		Process p = start(check, "dravovio.check");
		String out = awaitClose(p, check, 2);
		assertTrue("the check bundle did not run" + out, report.exists());
		List<String> lines = Files.readAllLines(report.toPath());
		List<String> failures = new ArrayList<>();
		for (String line : lines) {
			if (!line.startsWith("OK ")) {
				failures.add(line);
			}
		}
		File log = new File(check, "workspace/.metadata/.log");
		if (log.exists()) {
			for (String entry : read(log).split("(?=!ENTRY )")) {
				for (String line : lines) {
					String bundle = line.split(" ")[1];
					if (entry.matches("(?s)!ENTRY \\S+ 4 .*")
							&& Pattern.compile("(?<![\\w.])" + Pattern.quote(bundle) + "(?![\\w.&&[^_]])").matcher(entry).find()) {
						failures.add("logged error about " + bundle + ": " + entry);
					}
				}
			}
		}
		assertTrue(String.join("\n", failures) + out, failures.isEmpty());
		assertEquals("project bundles checked: " + lines + out, projectBundles, lines.size());
		assertEquals("exit code of the workbench" + out, 0, p.exitValue());
	}

	/**
	 * Starts the assembled workbench with the check bundle (this module's classes) in the fresh
	 * folder check (its own configuration only, not the state cached in the workbench's one by
	 * earlier runs; the workspace; console.txt), with the system property of the given name set to
	 * check/report.txt.
	 */
	static Process start(File check, String property) throws IOException {
		File target = new File("target").getAbsoluteFile();
		File workbench = new File(target, "workbench");
		delete(check);
		File configuration = new File(check, "configuration");
		configuration.mkdirs();
		String ini = read(new File(workbench, "configuration/config.ini"));
		Files.write(new File(configuration, "config.ini").toPath(), ini.replace("osgi.bundles=",
				"osgi.bundles=" + Workbench.reference(new File(target, "classes")) + ",\\\n  ").getBytes(StandardCharsets.ISO_8859_1));
		List<String> command = new ArrayList<>();
		if (System.getenv("DISPLAY") == null) {
			Assume.assumeTrue("no DISPLAY and no xvfb-run", new File("/usr/bin/xvfb-run").canExecute());
			command.addAll(Arrays.asList("xvfb-run", "-a"));
		}
		File plugins = new File(workbench, "plugins");
		command.addAll(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-D" + property + "=" + new File(check, "report.txt"),
				"-Dosgi.sharedConfiguration.area=" + configuration.toURI(),
				"-Dosgi.framework=" + jar(plugins, "org.eclipse.osgi-").toURI(), "-jar",
				jar(plugins, "org.eclipse.equinox.launcher-").getPath(), "-install", workbench.getPath(),
				"-configuration", configuration.toURI().toString(), "-data", new File(check, "workspace").getPath(),
				"-clean", "-consoleLog", "-nosplash"));
		return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File(check, "console.txt")).start();
	}

	/**
	 * Waits for the workbench started in check to close (killing it after the minutes) and asserts
	 * that it closed.
	 *
	 * @return the end of its console output, for the messages of assertions
	 */
	static String awaitClose(Process p, File check, int minutes) throws Exception {
		boolean closed = p.waitFor(minutes, TimeUnit.MINUTES);
		if (!closed) {
			p.descendants().forEach(ProcessHandle::destroyForcibly);
			p.destroyForcibly();
		}
		File console = new File(check, "console.txt");
		String out = "\n--- " + console + " (end) ---\n" + tail(read(console));
		assertTrue("the workbench did not close within " + minutes + " minutes" + out, closed);
		return out;
	}

	private static File jar(File dir, String prefix) {
		File[] jars = dir.listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(".jar"));
		assertEquals("jars " + prefix + "* in " + dir, 1, jars == null ? 0 : jars.length);
		return jars[0];
	}

	private static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
	}

	private static String tail(String s) {
		return s.length() > 6000 ? "..." + s.substring(s.length() - 6000) : s;
	}

	private static void delete(File dir) throws IOException {
		if (dir.exists()) {
			try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
				files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
	}
}
