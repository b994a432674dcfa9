/*
 * Parses CounterTest.mt with the editor's tool, built by IOTestDSLEditorToolFactory from the
 * arguments the editor passes: configuration, symtab and output directories, the analysis units
 * and then the synthesis units prepareCheck and check. project() gives each test its own copy of
 * the example project, so editing the suite affects only that test. The first test resolves the
 * suite entry, follows its testee to the Counter component and loads Counter's model through the
 * suite root's model loader. The second test renames the testee and looks for it in the reports.
 */
package mc.umlp.arc.iotest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;

import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;
import de.monticore.lang.ctd.ets.entries.IOFieldEntry;
import de.monticore.lang.ctd.ets.entries.IOTestSuiteEntry;
import interfaces2.helper.SymbolTableInterface;
import mc.DSLTool;
import mc.MCG;
import mc.helper.SimpleErrorHandler;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLEditorToolFactory;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * The IOTest editor's tool run on a test suite for a component of its project, with the editor's
 * arguments: the suite is parsed, its symbol table entry links to the component under test, whose
 * model is read from the project.
 */
public class DravoVioIOTestToolTest {

  /** A copy of the example project (src/main/models/a/Counter.arc, src/test/models/a/CounterTest.mt). */
  public static File project() throws IOException {
    // Files.walk visits a directory before its contents, so each folder exists before its files
    // are copied. The first path is the source root itself, which maps onto the already existing
    // temp directory; REPLACE_EXISTING lets that copy succeed.
    Path from = new File("../src/test/resources/iotest").getAbsoluteFile().toPath().normalize();
    // A fresh directory per call, so one test's rewrite of the suite does not reach another.
    Path to = Files.createTempDirectory("iotest");
    try (Stream<Path> files = Files.walk(from)) {
      for (Path p : (Iterable<Path>) files::iterator) {
        Files.copy(p, to.resolve(from.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return to.toFile();
  }

  /** Runs the editor's tool as IOTestDSLEditor.parse does, on the text of the suite. */
  public static DravoVioIOTestDSLRoot parse(File project, SimpleErrorHandler handler) throws IOException {
    // The MonticoreGlobals are initialized before the tool is created.
    MCG.initMonticoreGlobals();
    // The symtab directory and gen output both lie inside the copied project, so runs do not share
    // generated state.
    List<String> args = new ArrayList<String>(Arrays.asList("-conf", project + "/mc.cfg", "-symtabdir",
        project + "/" + MCG.SYMTAB_DIR, "-out", project + "/gen"));
    for (String unit : new String[] { "parse", "setname", "addImports", "init", "createExported" }) {
      args.addAll(Arrays.asList("-analysis", "ALL", unit));
    }
    for (String unit : new String[] { "prepareCheck", "check" }) {
      args.addAll(Arrays.asList("-synthesis", "ALL", unit));
    }
    DSLTool tool = IOTestDSLEditorToolFactory.create(args.toArray(new String[args.size()]));
    tool.addErrorHandler(handler);
    File suite = new File(project, "src/test/models/a/CounterTest.mt");
    // The suite's text is read as UTF-8 and handed to mainPlugin together with its path, which is
    // the model the tool processes.
    return (DravoVioIOTestDSLRoot) tool.mainPlugin(suite.getPath(),
        new StringReader(new String(Files.readAllBytes(suite.toPath()), "UTF-8")));
  }

  static List<String> names(List<?> entries) {
    List<String> names = new ArrayList<String>();
    for (Object e : entries) {
      names.add(((interfaces2.ISTEntry) e).getName());
    }
    return names;
  }

  @Test
  public void parsesSuiteAndLinksComponentUnderTest() throws Exception {
    File project = project();
    SimpleErrorHandler handler = new SimpleErrorHandler();
    DravoVioIOTestDSLRoot root = parse(project, handler);
    assertFalse(handler.reports, root.hasErrors());
    assertEquals("a.CounterTest", root.getName());
    ASTArcTestSuite ast = ((ASTMCCompilationUnit) root.getAst()).getType();

    SymbolTableInterface symtab = new SymbolTableInterface(root);
    // Resolved in the scope of the suite type's parent, the compilation unit.
    IOTestSuiteEntry suite = (IOTestSuiteEntry) symtab.resolve("CounterTest", IOTestSuiteEntry.KIND, ast.get_Parent());
    // Fields keep declaration order, and the first one, ones, is a stream field.
    assertEquals(Arrays.asList("ones", "start"), names(suite.getFields()));
    assertEquals(IOFieldEntry.FieldKind.Stream, suite.getFields().get(0).getFieldKind());
    assertEquals("Counter", suite.getTestee().getName());
    ComponentEntry counter = suite.getTestee().getComponentType();
    // The testee's component entry is loaded in full through the suite's model loader and
    // deserializers before its ports are read.
    counter.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
    assertEquals("a.Counter", counter.getName());
    assertEquals(Arrays.asList("incr", "reset"), names(counter.getAllIncomingPorts(symtab.getModelloader(), symtab.getDeserializers())));
    List<PortEntry> out = counter.getOutgoingPorts();
    assertEquals("count", out.get(0).getName());

    // Counter is found by simple name, using the suite's package and imports for the lookup.
    DravoVioRoot component = (DravoVioRoot) root.getModelInfrastructureProvider().getModelloader()
        .load("Counter", ((ASTMCCompilationUnit) root.getAst()).getPackage(),
            ((ASTMCCompilationUnit) root.getAst()).getImportStatements());
    assertNotNull(component);
    assertEquals("Counter", ((mc.umlp.arc._ast.ASTMCCompilationUnit) component.getAst()).getType().getName());
  }

  @Test
  public void reportsUnknownComponentUnderTest() throws Exception {
    File project = project();
    File suite = new File(project, "src/test/models/a/CounterTest.mt");
    // Replaces "for Counter" with "for Missing" on disk, since parse reads the suite from the
    // file.
    Files.write(suite.toPath(), new String(Files.readAllBytes(suite.toPath()), "UTF-8")
        .replace("for Counter", "for Missing").getBytes("UTF-8"));
    SimpleErrorHandler handler = new SimpleErrorHandler();
    parse(project, handler);
    assertTrue(handler.reports.contains("Missing"));
  }
}
