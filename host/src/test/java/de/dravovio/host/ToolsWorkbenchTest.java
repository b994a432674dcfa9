package de.dravovio.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * Starts the assembled workbench with the check bundle and runs the DravoVio plug-in's jobs there
 * ({@link ToolsCheck}): the new-file wizard's content, Visualize, the documentation of the project's
 * models, the content provider's entries and the IOTest new-file wizard's content.
 */
public class ToolsWorkbenchTest {

	@Test
	public void dravoVioJobsInTheWorkbench() throws Exception {
		File check = new File("target/toolscheck").getAbsoluteFile();
		File report = new File(check, "report.txt");
		String out = WorkbenchCheckTest.awaitClose(WorkbenchCheckTest.start(check, "dravovio.toolscheck"), check, 3);
		assertTrue("the check did not run" + out, report.exists());
		List<String> lines = Files.readAllLines(report.toPath());
		String all = String.join("\n", lines);
		assertEquals(all + out, 8, lines.size());
		for (String line : lines) {
			assertTrue(all + out, line.startsWith("OK "));
		}
	}
}
