/*
 * Runs the generator tool once on the model, then looks up its parsed root through the tool's
 * model loader to compare the printed diagram text exactly, and checks that the written image
 * starts with the PNG signature.
 */
package mc.umlp.arc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import mc.DSLRoot;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/**
 * The generator tool run as Visualize runs it, with the PlantUML generator, on a component with
 * ports, two subcomponent instances, connectors and a simple connector: the diagram text and the
 * PNG written below -out.
 */
public class Component2PlantUmlMainTest {

  /**
   * The model file path is built from this same string, so the name given to the tool and the one
   * later passed to getRootByFileName are identical.
   */
  private static final String MODELS = new File("../src/test/resources/arc").getAbsoluteFile().toPath().normalize().toString();

  /**
   * JUnit gives each test a fresh folder and deletes it afterwards.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void drawsPortsSubcomponentsAndConnectorsAsPng() throws Exception {
    String file = MODELS + "/a/Top.arc";
    String out = folder.newFolder("outline").getPath();
    // The configuration file and symbol table directory sit in the temporary folder, so a run
    // cannot reuse stored state from an earlier run.
    String[] args = { file, "-mp", MODELS, "-conf", folder.getRoot() + "/ma.cfg", "-out", out, "-symtabdir",
        folder.getRoot() + "/symtab", "-analysis", "ALL", "parse", "-analysis", "javadsl", "setname", "-analysis",
        "javadsl", "addImports", "-analysis", "ALL", "init", "-analysis", "ALL", "createExported", "-synthesis", "ALL",
        "prepareCheck", "-synthesis", "arc", "preCheckTransformation", "-synthesis", "arc", "preCodegenTransformation",
        "-generator", "mc.umlp.arc.Component2PlantUmlMain", "montiarccomponent" };
    DravoVioGeneratorTool tool = new DravoVioGeneratorTool(args);
    tool.run();

    DSLRoot<?> root = tool.getModelloader().getRootByFileName(file);
    // The text is printed again from the loaded AST; each port and instance alias is its name
    // prefixed with Top_.
    assertEquals("@startuml\n!pragma layout smetana\n"
        + "component \"a.Top\" as Top {\n"
        + "  portin \"values : Integer\" as Top_values\n"
        + "  portout \"result : Integer\" as Top_result\n"
        + "  component \"first : Filter<Integer>\" as Top_first\n"
        + "  component \"second : Filter<Integer>\" as Top_second\n"
        + "}\n"
        + "Top_values --> Top_first : input\n"
        + "Top_first --> Top_second : output -> input\n"
        + "Top_second --> Top_result : output\n"
        + "@enduml\n", Component2PlantUmlMain.printDiagram(((ASTMCCompilationUnit) root.getAst()).getType(), "a.Top"));

    // The qualified name a.Top maps to the path a/Top.png below -out.
    byte[] png = Files.readAllBytes(new File(out, "a/Top.png").toPath());
    // Only the first four bytes are compared: 0x89 followed by the letters PNG.
    assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(png, 4));
  }
}
