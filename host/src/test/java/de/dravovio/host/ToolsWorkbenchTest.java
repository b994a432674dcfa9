package de.dravovio.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.Test;

/**
 * Starts the assembled workbench with the check bundle and runs the DravoVio plug-in's jobs there
 * ({@link ToolsCheck}): the new-file wizard's content, Visualize, the documentation of the project's
 * models, the content provider's entries and the IOTest new-file wizard's content.
 */
public class ToolsWorkbenchTest {

	@Test
	public void dravoVioJobsInTheWorkbench() throws Exception {
		File target = new File("target").getAbsoluteFile();
		File workbench = new File(target, "workbench");
		File check = new File(target, "toolscheck");
		if (check.exists()) {
			new ProcessBuilder("rm", "-rf", check.getPath()).start().waitFor();
		}
		File configuration = new File(check, "configuration");
		configuration.mkdirs();
		String ini = new String(Files.readAllBytes(new File(workbench, "configuration/config.ini").toPath()), StandardCharsets.ISO_8859_1);
		Files.write(new File(configuration, "config.ini").toPath(), ini.replace("osgi.bundles=",
				"osgi.bundles=" + Workbench.reference(new File(target, "classes")) + ",\\\n  ").getBytes(StandardCharsets.ISO_8859_1));
		List<String> command = new ArrayList<>();
		if (System.getenv("DISPLAY") == null) {
			Assume.assumeTrue("no DISPLAY and no xvfb-run", new File("/usr/bin/xvfb-run").canExecute());
			command.addAll(Arrays.asList("xvfb-run", "-a"));
		}
		File report = new File(check, "report.txt");
		File plugins = new File(workbench, "plugins");
		command.addAll(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Ddravovio.toolscheck=" + report,
				"-Dosgi.sharedConfiguration.area=" + configuration.toURI(),
				"-Dosgi.framework=" + jar(plugins, "org.eclipse.osgi-").toURI(), "-jar",
				jar(plugins, "org.eclipse.equinox.launcher-").getPath(), "-install", workbench.getPath(),
				"-configuration", configuration.toURI().toString(), "-data", new File(check, "workspace").getPath(),
				"-clean", "-consoleLog", "-nosplash"));
		File console = new File(check, "console.txt");
		Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(console).start();
		boolean closed = p.waitFor(3, TimeUnit.MINUTES);
		if (!closed) {
			p.descendants().forEach(ProcessHandle::destroyForcibly);
			p.destroyForcibly();
		}
		String log = new String(Files.readAllBytes(console.toPath()), StandardCharsets.ISO_8859_1);
		String out = "\n--- " + console + " (end) ---\n" + log.substring(Math.max(0, log.length() - 6000));
		assertTrue("the workbench did not close within 3 minutes" + out, closed);
		assertTrue("the check did not run" + out, report.exists());
		List<String> lines = Files.readAllLines(report.toPath());
		String all = String.join("\n", lines);
		assertEquals(all + out, 8, lines.size());
		for (String line : lines) {
			assertTrue(all + out, line.startsWith("OK "));
		}
	}

	private static File jar(File dir, String prefix) {
		File[] jars = dir.listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(".jar"));
		assertEquals("jars " + prefix + "* in " + dir, 1, jars == null ? 0 : jars.length);
		return jars[0];
	}
}
