package mc.umlp.arc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import interfaces2.STEntryState;
import interfaces2.helper.SymbolTableInterface;

import mc.DSLRoot;
import mc.helper.SimpleErrorHandler;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * DravoVioTool over two models, one using the other as subcomponent type: parse, symbol table,
 * exported interfaces and check; the component, its ports and connectors are read from the symbol
 * table. A syntax error and violated context conditions are reported with their positions.
 */
public class DravoVioToolTest {

  /**
   * Resolved against the working directory and normalized, so that expected report paths such as
   * MODELS + "/a/Broken.arc" equal the argument passed to the tool character for character.
   */
  private static final String MODELS = new File("../src/test/resources/arc").getAbsoluteFile().toPath().normalize().toString();

  /**
   * JUnit makes a new instance per test, so each test starts with empty reports; within one test,
   * reports from several runs accumulate.
   */
  private SimpleErrorHandler handler = new SimpleErrorHandler();

  /**
   * ok is the expected result of tool.run(). Models starting with "/" are passed unchanged; any
   * other name is a model of package a under MODELS.
   */
  private DravoVioTool run(boolean ok, String symtab, String... models) {
    List<String> args = new ArrayList<String>();
    for (String m : models) {
      // For example "Top" becomes MODELS + "/a/Top.arc", while the absolute temp file path in the
      // syntax error test is kept as is.
      args.add(m.startsWith("/") ? m : MODELS + "/a/" + m + ".arc");
    }
    // Each analysis unit is applied to ALL models, in the order listed, so that parsing, naming
    // and import handling precede init and createExported.
    for (String unit : new String[] { "parse", "setname", "addImports", "init", "createExported" }) {
      args.add("-analysis");
      args.add("ALL");
      args.add(unit);
    }
    // The check units are requested under "arc", after the analysis units, so the check sees the
    // exported interfaces.
    for (String unit : new String[] { "prepareCheck", "preCheckTransformation", "check" }) {
      args.add("-synthesis");
      args.add("arc");
      args.add(unit);
    }
    args.add("-symtabdir");
    args.add(symtab);
    args.add("-mp");
    args.add(MODELS);
    DravoVioTool tool = new DravoVioTool(args.toArray(new String[args.size()]));
    // The handler is added before run, so reports from parsing onward reach it.
    tool.getErrorDelegator().addErrorHandler(handler);
    // handler.reports is the failure message, so a wrong outcome shows what the tool reported.
    assertEquals(handler.reports, ok, tool.run());
    return tool;
  }

  /**
   * Connector entries are read through ConnectorEntry and every other element through ISTEntry. An
   * element of neither type fails with a ClassCastException. Connector names print as "source ->
   * target".
   */
  private static List<String> names(Iterable<?> entries) {
    List<String> names = new ArrayList<String>();
    for (Object e : entries) {
      names.add(e instanceof ConnectorEntry ? ((ConnectorEntry) e).getName() : ((interfaces2.ISTEntry) e).getName());
    }
    return names;
  }

  @Test
  public void buildsSymbolTablesOfComponentAndSubcomponentType() throws Exception {
    // A relative directory in the working directory; the tool writes one .sym file per model under
    // its package folder, here a/Filter.sym and a/Top.sym.
    File symtab = new File("symtab-two");
    DravoVioTool tool = run(true, symtab.getPath(), "Filter", "Top");
    assertTrue(new File(symtab, "a/Filter.sym").isFile());
    assertTrue(new File(symtab, "a/Top.sym").isFile());

    // Roots follow the argument order, so index 1 is Top because Filter was given first.
    DSLRoot<?> root = tool.getRoots().get(1);
    assertEquals("a.Top", root.getName());
    ASTMCCompilationUnit ast = (ASTMCCompilationUnit) root.getAst();
    SymbolTableInterface symbols = new SymbolTableInterface(root);
    ComponentEntry top = (ComponentEntry) symbols.resolve("Top", ComponentEntry.KIND, ast.getType());
    assertEquals("a", top.getPackageName());
    assertEquals("[values]", names(top.getIncomingPorts()).toString());
    assertEquals("[result]", names(top.getOutgoingPorts()).toString());
    assertEquals("[second.output -> result, values -> first.input, first.output -> second.input]",
        names(top.getConnectors()).toString());
    assertEquals("[first, second]", names(top.getSubComponents()).toString());

    // the subcomponent type as read from its exported interface, used with Integer for T
    ComponentReferenceEntry first = (ComponentReferenceEntry) symbols.resolve("first",
        ComponentReferenceEntry.KIND, ast.getType());
    // The reference's type is the full entry of Filter, not a stub.
    ComponentEntry filter = first.getComponentType();
    assertEquals(STEntryState.FULL, filter.getEntryState());
    assertEquals("a.Filter", filter.getName());
    assertEquals("[limit]", names(filter.getConfigurationParameters()).toString());
    // Inside Filter the port type is still the parameter T; only replaceGenericByUsedTypes, given
    // the reference first, turns it into Integer.
    assertEquals("T", filter.getIncomingPort("input").get().getTypeReference().printName());
    PortEntry input = (PortEntry) symbols.resolve("first.input", PortEntry.KIND, ast.getType());
    assertEquals("Integer", new mc.umlp.arcd.ets.check.coco.PortCompatibilityChecker(
        symbols.getModelloader(), symbols.getDeserializers()).replaceGenericByUsedTypes(input, first)
        .getTypeReference().printName());
  }

  @Test
  public void readsSubcomponentTypeFromTheModelPath() {
    // Only Top is passed; the subcomponent type of second is found through the -mp model path.
    DSLRoot<?> root = run(true, "symtab-mp", "Top").getRoots().get(0);
    ASTMCCompilationUnit ast = (ASTMCCompilationUnit) root.getAst();
    ComponentReferenceEntry second = (ComponentReferenceEntry) new SymbolTableInterface(root).resolve("second",
        ComponentReferenceEntry.KIND, ast.getType());
    assertEquals("[input]", names(second.getComponentType().getIncomingPorts()).toString());
  }

  @Test
  public void reportsViolatedContextConditionsWithPositions() {
    // Failing check: each violated condition is expected at its position in Broken.arc, for
    // example <10,3>.
    run(false, "symtab-broken", "Filter", "Broken");
    String broken = MODELS + "/a/Broken.arc";
    assertTrue(handler.reports, handler.reports.contains("ERROR " + broken + " <10,3>: 0xAC004"));
    assertTrue(handler.reports, handler.reports.contains("ERROR " + broken + " <11,3>: 0xAC002"));
    assertTrue(handler.reports, handler.reports.contains("ERROR " + broken + " <12,3>: 0xAC003"));
    assertTrue(handler.reports, handler.reports.contains("ERROR " + broken + " <13,21>: 0xAC001"));
  }

  @Test
  public void defaultUnitsApplyAutoinstantiateBeforeTheCheck() throws IOException {
    // The same Pump.arc is written twice. The first connector targets motor.speed, which Motor
    // declares. The second targets motor.torque, which it does not.
    File dir = java.nio.file.Files.createTempDirectory("arc").toFile();
    for (String port : new String[] { "speed", "torque" }) {
      File model = new File(dir, "Pump.arc");
      try (Writer w = new FileWriter(model)) {
        w.write("component Pump {\n  port in Integer speed;\n  autoinstantiate on;\n"
            + "  component Motor { port in Integer speed; }\n  connect speed -> motor." + port + ";\n}\n");
      }
      // as main runs it: no units given
      DravoVioTool tool = new DravoVioTool(new String[] { model.getPath(), "-symtabdir", "symtab-default" });
      tool.getErrorDelegator().addErrorHandler(handler);
      tool.init();
      // Expected: true for "speed", false for "torque". The connector names motor, an instance the
      // model never declares, and it still resolves with autoinstantiate on.
      assertEquals(handler.reports, port.equals("speed"), tool.run());
    }
    // startsWith requires the valid first run to leave no reports, so the torque error is the
    // first one gathered; <5,3> is the connect line.
    assertTrue(handler.reports, handler.reports.startsWith("ERROR " + dir + "/Pump.arc <5,3>: 0xAC002 "
        + "The connector speed -> motor.torque names the unknown port motor.torque."));
  }

  @Test
  public void reportsSyntaxErrorWithPosition() throws IOException {
    File bad = File.createTempFile("Bad", ".arc");
    bad.deleteOnExit();
    try (Writer w = new FileWriter(bad)) {
      w.write("component Bad {\n  port in Integer a\n  port out Integer b;\n}\n");
    }
    DravoVioTool tool = run(false, "symtab-bad", bad.getAbsolutePath());
    assertTrue(handler.reports, handler.reports.startsWith("ERROR " + bad.getAbsolutePath()
        + " <3,3>: expecting ';', found 'port'"));
    // After the syntax error the root still exists, but it has no AST.
    assertNull(tool.getRoots().get(0).getAst());
  }
}
