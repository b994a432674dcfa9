/* Tests of the replacement of outside code (the language framework). */
package mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import mc.helper.GeneratedFile;
import mc.helper.SimpleErrorHandler;

/**
 * Read loads each file into its TextRoot, reporting an error for text containing "bad", and Upper
 * writes an upper-cased copy under up/. The tests check that analyses run before syntheses
 * whatever the argument order, that an error keeps later units off that file, and that unknown
 * files and units are reported and make run return false; reset clears the shared log and globals
 * after each test.
 */
public class DSLToolTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  static List<String> log = new ArrayList<String>();

  static class TextRoot extends DSLRoot<String> {
    TextRoot(String f, IModelInfrastructureProvider p, IErrorDelegator e) {
      super(f, p, e);
    }
  }

  /** Reads the file; a file holding "bad" gets an error. */
  static class Read extends DSLWorkflow<TextRoot> {
    Read() {
      super(TextRoot.class);
    }

    @Override
    public void run(TextRoot root) {
      try {
        root.setAst(new String(Files.readAllBytes(new File(root.getFilename()).toPath()), StandardCharsets.UTF_8));
      }
      catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
      log.add("read " + new File(root.getFilename()).getName());
      if (root.getAst().contains("bad")) {
        root.getErrorDelegator().addErrorToCurrentResource("bad content");
      }
    }
  }

  /** Copies the text upper-cased into out/&lt;name&gt;, filling the file after adding it. */
  static class Upper extends DSLWorkflow<TextRoot> {
    Upper() {
      super(TextRoot.class);
    }

    @Override
    public void run(TextRoot root) {
      GeneratedFile f = new GeneratedFile("up", new File(root.getFilename()).getName(), GeneratedFile.WriteTime.IMMEDIATELY);
      root.addFile(f);
      f.getContent().print(root.getAst().toUpperCase());
      log.add("upper " + new File(root.getFilename()).getName());
    }
  }

  static class TextTool extends DSLTool {
    TextTool(String[] args) {
      super(args);
    }

    @Override
    protected void initDSLToolConfiguration() {
      configuration.addDSLRootClassForUserName("text", TextRoot.class);
      configuration.addExecutionUnit("read", new Read());
      configuration.addExecutionUnit("upper", new Upper());
    }

    @Override
    protected void initDSLRootFactory() {
      DSLRootFactoryByFileExtension f = new DSLRootFactoryByFileExtension(this, getErrorDelegator(), "UTF-8");
      f.addFileExtension("txt", new DSLRootFactory<TextRoot>(this, getErrorDelegator(), "UTF-8") {
        @Override
        public TextRoot create(String filename) {
          return new TextRoot(filename, getModelInfrastructureProvider(), getErrorDelegator());
        }
      });
      setDSLRootFactory(f);
    }
  }

  @After
  public void reset() {
    MCG.initMonticoreGlobals();
    log.clear();
  }

  private String file(String name, String content) throws Exception {
    File f = tmp.newFile(name);
    Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
    return f.getPath();
  }

  @Test
  public void runsAnalysesThenSynthesesAndWritesFiles() throws Exception {
    String out = tmp.newFolder("out").getPath();
    TextTool tool = new TextTool(new String[] { file("a.txt", "abc"), "-synthesis", "text", "upper",
        "-out", out, "-analysis", "ALL", "read" });
    assertTrue(tool.run());
    assertEquals("[read a.txt, upper a.txt]", log.toString());
    assertEquals("ABC", new String(Files.readAllBytes(new File(out, "up/a.txt").toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void errorsMakeRunFailAndStopLaterUnitsForThatFile() throws Exception {
    MCG.OUTPUT_DIR = tmp.newFolder("out").getPath();
    TextTool tool = new TextTool(new String[] { "-analysis", "ALL", "read", file("bad.txt", "bad"),
        file("ok.txt", "ok"), "-synthesis", "ALL", "upper", "x.unknown", "-synthesis", "ALL", "nounit" });
    SimpleErrorHandler h = new SimpleErrorHandler();
    tool.getErrorDelegator().addErrorHandler(h);
    assertFalse(tool.run());
    assertEquals("[read bad.txt, read ok.txt, upper ok.txt]", log.toString());
    assertTrue(h.reports, h.reports.contains("bad content") && h.reports.contains("x.unknown")
        && h.reports.contains("nounit"));
  }
}
