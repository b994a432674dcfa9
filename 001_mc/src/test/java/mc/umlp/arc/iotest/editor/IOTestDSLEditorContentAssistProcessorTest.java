/*
 * Parses the example suite once through DravoVioIOTestToolTest and asks
 * IOTestDSLEditorContentAssistProcessor for completion and template proposals at the start of a
 * chosen fragment of that text. The processor has all constructor arguments null and sees the
 * document only through a proxy viewer. The parsed root supplies the model the proposals come
 * from. Each test collects display strings and checks which proposals appear and, in places, how
 * many.
 */
package mc.umlp.arc.iotest.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.junit.BeforeClass;
import org.junit.Test;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;
import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;
import mc.helper.SimpleErrorHandler;
import mc.umlp.arc.iotest.DravoVioIOTestToolTest;

/**
 * Content assist on a test suite for a component, parsed by the editor's tool: ports and fields
 * inside input and expect blocks, port types in a stream declaration, setup blocks and templates
 * inside the suite.
 */
public class IOTestDSLEditorContentAssistProcessorTest {

  /**
   * Parsed once for all tests; no test modifies it.
   */
  static DravoVioIOTestDSLRoot root;

  /** The suite's text, ending with a comment that ends in a keyword. */
  static String text;

  @BeforeClass
  public static void parse() throws Exception {
    File project = DravoVioIOTestToolTest.project();
    root = DravoVioIOTestToolTest.parse(project, new SimpleErrorHandler());
    // The suffix goes at the end, so an offset found with indexOf is the same in the document text
    // and in the parsed content.
    text = root.getContent() + "// test";
  }

  /**
   * A dynamic proxy answers getDocument with the given document and returns null for every other
   * method.
   */
  static ITextViewer viewer(final IDocument document) {
    return (ITextViewer) Proxy.newProxyInstance(ITextViewer.class.getClassLoader(), new Class<?>[] { ITextViewer.class },
        (proxy, method, args) -> method.getName().equals("getDocument") ? document : null);
  }

  static List<String> proposals(String before) {
    IDocument document = new Document(text);
    IOTestDSLEditorContentAssistProcessor p = new IOTestDSLEditorContentAssistProcessor(null, null, null, null, null,
        null, null, null, null);
    List<String> shown = new ArrayList<String>();
    ITextViewer viewer = viewer(document);
    // The caret sits at the first character of before; indexOf would give -1 if the fragment were
    // missing.
    int offset = text.indexOf(before);
    for (MCCompletionProposal c : p.getCompletionProposals(viewer, offset, root)) {
      shown.add(c.getDisplayString());
    }
    // Template proposals may include null entries, which are skipped.
    for (TemplateProposal t : p.getTemplateProposals(viewer, offset, root)) {
      if (t != null) {
        shown.add(t.getDisplayString());
      }
    }
    return shown;
  }

  @Test
  public void proposesPortsAndFieldsInInputAndExpect() {
    // In the input block: two ports with their types and two fields, four in all.
    List<String> input = proposals("incr : ones");
    assertTrue(input.toString(), input.contains("incr : Integer") && input.contains("reset : Boolean"));
    assertTrue(input.toString(), input.contains("ones") && input.contains("start"));
    assertEquals(input.toString(), 4, input.size());
    List<String> expect = proposals("count : <");
    assertTrue(expect.toString(), expect.contains("count : Integer"));
    // In the expect block, three proposals, one of them the outgoing port count with its type.
    assertEquals(expect.toString(), 3, expect.size());
    // the port types in a stream declaration
    List<String> stream = proposals("ones = <1");
    // Exactly the two port types, as "[Boolean, Integer]".
    assertEquals("[Boolean, Integer]", stream.toString());
  }

  @Test
  public void proposesSetupsAndTemplatesInSuite() {
    // At suite level: setup annotations, the two test templates and the Stream and Variable
    // templates.
    List<String> suite = proposals("int start");
    assertTrue(suite.toString(), suite.contains("@Before") && suite.contains("@AfterSuite"));
    assertTrue(suite.toString(), suite.contains("test - Insert a new test case")
        && suite.contains("test - Insert a new repeated test case"));
    assertTrue(suite.toString(), suite.contains("Stream - Stream") && suite.contains("Variable - Variable"));
  }
}
