package mc.umlp.arc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import interfaces2.helper.SymbolTableInterface;

import mc.DSLRoot;
import mc.helper.SimpleErrorHandler;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.umlp.arc._ast.ASTDravoVioInvariant;
import mc.umlp.arc._ast.ASTDravoVioTiming;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;

/**
 * The DravoVio elements of a component body as the parser reads them (stereotype, configuration
 * values, inner component with instance, timing, invariant with its Java expression, implementation
 * text) and as
 * preCheckTransformation applies them (autoinstantiate of a named inner component, autoconnect by
 * port name).
 */
public class DravoVioGrammarTest {

  @Test
  public void readsAndAppliesDravoVioElements() {
    String models = new File("../src/test/resources/arc").getAbsoluteFile().toPath().normalize().toString();
    SimpleErrorHandler handler = new SimpleErrorHandler();
    DravoVioTool tool = new DravoVioTool(new String[] { models + "/a/Auto.arc", "-mp", models, "-symtabdir",
        "symtab-auto", "-analysis", "ALL", "parse", "-analysis", "ALL", "setname", "-analysis", "ALL",
        "addImports", "-analysis", "ALL", "init", "-analysis", "ALL", "createExported", "-synthesis", "ALL",
        "prepareCheck", "-synthesis", "arc", "preCheckTransformation", "-synthesis", "ALL", "check" });
    tool.getErrorDelegator().addErrorHandler(handler);
    assertTrue(handler.reports, tool.run());

    DSLRoot<?> root = tool.getRoots().get(0);
    ASTArcComponent auto = ((ASTMCCompilationUnit) root.getAst()).getType();
    assertEquals("<<[deprecated, author=\"x\"]>>", auto.getStereotype().toString());
    ASTArcSubComponent filter = auto.getSubComponents().get(0);
    assertTrue(filter.getArguments().get(0) instanceof ASTSumExpression);
    ASTLiteralValue signed = (ASTLiteralValue) filter.getArguments().get(1);
    assertTrue(((ASTSignedIntLiteral) signed.getLiteral()).isNegative());
    assertTrue(filter.getArguments().get(2) instanceof ASTConstructorValue);
    assertEquals("stage", auto.getInnerComponents().get(0).getInstanceName());
    assertTrue(auto.getElements(ASTDravoVioTiming.class).get(0).isDelayed());
    ASTDravoVioInvariant inv = auto.getElements(ASTDravoVioInvariant.class).get(0);
    assertEquals("java positive: input == null || input >= 0", inv.getKind() + " " + inv.getName() + ": "
        + inv.getExpression());
    // the Java expression, parsed by the Java front end, with positions in the model file
    assertEquals("<22,22>", inv.getJavaExpression().get_SourcePositionStart().toString());
    assertEquals("if (input != null) { output = input; }",
        auto.getElements(ASTArcComponentImplementation.class).get(0).getBody());

    ComponentEntry entry = (ComponentEntry) new SymbolTableInterface(root).resolve("Auto", ComponentEntry.KIND, auto);
    List<String> connectors = new ArrayList<String>();
    for (ConnectorEntry c : entry.getConnectors()) {
      connectors.add(c.getName());
    }
    // the named inner component is a subcomponent; the unconnected receivers get the sender of their name
    assertEquals("[a.Filter filter, a.Auto.Stage stage]", entry.getSubComponents().toString());
    assertEquals("[filter.output -> output, input -> filter.input, input -> stage.input]", connectors.toString());
  }
}
