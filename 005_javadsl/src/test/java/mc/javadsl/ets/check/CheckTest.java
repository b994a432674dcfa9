/*
 * Runs the tool's check on sources and asserts on the report text its error handler collects, in
 * the form SEVERITY path <line,column>: code text. One test runs two resource files through
 * JavaDSL_ETSTool directly; the others go through EtsRun, which writes each inline source to a
 * fresh folder, and walk the CONDITIONS table of violating source, expected text and correct
 * source. Further tests cover members of anonymous and enum constant bodies, a severity set
 * through the tool's configuration, and diagnostics the testing workflow prints to System.err.
 */
package mc.javadsl.ets.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import mc.ProblemReport;
import mc.helper.SimpleErrorHandler;
import mc.javadsl.JavaDSL_ETSTool;
import mc.javadsl.ets.EtsRun;

/**
 * The check run of JavaDSL_ETSTool: every context condition reports its violations as errors with
 * code, text and position, and stays silent on correct code; the testing workflow prints its
 * diagnostics.
 */
public class CheckTest {
  
  /** Per condition: a violating source, the text each of its reports holds, a correct source. */
  private static final String[][] CONDITIONS = {
    // AllInterfaceMethodsImplemented (the correct class has the method after an overload)
    { "class C implements I { void a() { } }\ninterface I { void a(int x); }",
      "The Method a of the interface I must be declared",
      "class C implements I { void a() { } public void a(int y) { } }\ninterface I { void a(int x); }" },
    // (a method without parameters needs one without parameters, an overload after the match
    // keeps it)
    { "class C implements I { public void a(int x) { } }\ninterface I { void a(); }",
      "The Method a of the interface I must be declared",
      "class C implements I { public void a(int y, int z) { } public void a(int y) { } }\ninterface I { void a(int x); }" },
    { "class C extends I { }\ninterface I { }", "0xA0592", "class C extends B { }\nclass B { }" },
    { "abstract final class C { }", "0xA0593", "abstract class C { }" },
    // NoAccessConstructorModifierPair (each constructor on its own)
    { "class C { public private C() { } }", "0xA0595",
      "class C { public C() { } protected C(int a) { } }" },
    // NoClassCircularity (through another class; the interface check walks the cycle's methods)
    { "class C extends D implements I { public void a() { } }\nclass D extends C { }\ninterface I { void a(); }",
      "0xA0598", "class C extends D { }\nclass D { }" },
    { "public public class C { }", "0xA0600", "public class C { }" },
    { "class C { public public C() { } }", "0xA0607", "class C { public C() { } }" },
    { "class C implements I, I { }\ninterface I { }", "0xA0608",
      "class C implements I, J { }\ninterface I { }\ninterface J { }" },
    { "class C extends B { }\nfinal class B { }", "0xA0610", "class C extends B { }\nclass B { }" },
    { "class C<T> extends Exception { }", "0xA0612", "class C extends Exception { }" },
    { "private class C { }", "0xA0969", "class C { private class D { } }" },
    { "static class C { }", "A non-member Class is not allowed to be static",
      "class C { static class D { } }" },
    { "@interface A { static int v(); }", "0xA0574", "@interface A { int v(); }" },
    { "@interface A { B v(); }\nclass B { }", "0xA0582", "@interface A { int[] v(); K k(); java.lang.annotation.Retention r(); }\nenum K { X }" },
    { "class C { void m() { int x; int x; } }", "0xA0652",
      "class C { void m() { int x; } void n() { int x; } }" },
    // CheckVisitor: the operand of ++ is numeric (a wrapper too)
    { "class C { boolean b; void m() { b++; } }", "0xA0173", "class C { Integer i; void m() { i++; } }" }, };
  
  /**
   * Classpath resources under /ets/check, resolved to file paths.
   */
  private static String resource(String name) throws Exception {
    return new File(CheckTest.class.getResource("/ets/check/" + name).toURI()).getPath();
  }
  
  @Test
  public void toolReportsEachViolationOnceWithCodeAndPosition() throws Exception {
    SimpleErrorHandler handler = new SimpleErrorHandler();
    JavaDSL_ETSTool tool = new JavaDSL_ETSTool(new String[] { resource("Faulty.java"), resource("Clean.java"),
        "-symtabdir", "symtab-check" });
    tool.getErrorDelegator().addErrorHandler(handler);
    tool.run();
    String faulty = "ERROR " + resource("Faulty.java") + " ";
    // Positions are line and column in Faulty.java: <3,1> is its class header, <11,5> the on++
    // statement, <13,9> the name of the second x, <19,1> the class Sub.
    String[] expected = { "<3,1>: 0xA0593 ", "<3,1>: 0xA0608 ", "<3,1>: 0xA0594 ", "<11,5>: 0xA0173 ",
        "<13,9>: 0xA0652 ", "<19,1>: 0xA0610 " };
    for (String e : expected) {
      // Splitting on the expected text with limit -1 gives one more piece than there are
      // occurrences, so the count must be exactly one.
      assertEquals(handler.reports, 1, handler.reports.split(e, -1).length - 1);
      assertTrue(handler.reports, handler.reports.contains(faulty + e));
    }
    // The total number of report lines must equal the six expected, so Clean.java and everything
    // else may add none; split drops a trailing empty piece.
    assertEquals(handler.reports, expected.length, handler.reports.split("\n").length);
  }
  
  @Test
  public void eachConditionReportsItsViolationsAndAcceptsCorrectCode() throws Exception {
    for (String[] c : CONDITIONS) {
      String reports = EtsRun.check(c[0]);
      // Each violating source must produce at least one report, and every report line, not only
      // the first, must carry the expected text or code.
      assertTrue(c[0] + "\n" + reports, reports.startsWith("ERROR "));
      for (String report : reports.split("\n")) {
        assertTrue(c[0] + "\n" + reports, report.contains(c[1]));
      }
      // The correct source must yield no report at all; its text is the failure message.
      assertEquals(c[2], "", EtsRun.check(c[2]));
    }
  }
  
  @Test
  public void membersOfAnonymousAndEnumConstantBodiesAreResolved() throws Exception {
    // toString in the body of constant A and n++ inside the anonymous Runnable must resolve
    // against their own bodies, leaving nothing to report.
    assertEquals("", EtsRun.check("class C { enum E { A { public String toString() { return \"a\"; } }, B }\n"
        + "  Runnable r() { return new Runnable() { int n; public void run() { n++; } }; } }"));
    String reports = EtsRun.check("class C { Object r() { return new Object() { void m() { } void m() { } }; } }");
    // The two m methods start at columns 46 and 59: the first void follows 45 characters of text,
    // the second follows the first method's "m() { } ".
    assertTrue(reports, reports.contains("<1,46>: 0xA0166 ") && reports.contains("<1,59>: 0xA0167 "));
  }

  @Test
  public void conditionsAreReportedWithTheConfiguredSeverity() throws Exception {
    // The source file and its symbol directory share one fresh temporary folder.
    File source = new File(Files.createTempDirectory("ets").toFile(), "C.java");
    Files.write(source.toPath(), "abstract final class C { }".getBytes("UTF-8"));
    SimpleErrorHandler handler = new SimpleErrorHandler();
    JavaDSL_ETSTool tool = new JavaDSL_ETSTool(new String[] { source.getPath(), "-symtabdir",
        source.getParent() }) {
      {
        // The instance initializer runs during construction, so the severity is in place before
        // run is called.
        cocoConfiguration.put("Checks all context conditions.", ProblemReport.Type.WARNING);
      }
    };
    tool.getErrorDelegator().addErrorHandler(handler);
    // With the condition lowered to a warning, run returns true although the abstract final class
    // is still reported.
    assertTrue(handler.reports, tool.run());
    assertTrue(handler.reports, handler.reports.startsWith("WARNING " + source.getPath() + " <1,1>: 0xA0593 "));
  }
  
  @Test
  public void testingWorkflowPrintsDiagnostics() throws Exception {
    // System.err is swapped for a buffer so the printed diagnostics can be read; finally restores
    // it even when the run throws.
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    EtsRun run;
    try {
      // The units run in this order, ending in the testing workflow; the checks then expect no
      // report but the printed lines.
      run = new EtsRun(Arrays.asList("parse", "setname", "addImports", "symtab", "prepareCheck", "testing"),
          "class C { long n; void m() { n++; try { m(); } catch (RuntimeException e) { } } }");
    }
    finally {
      System.setErr(err);
    }
    String printed = out.toString();
    assertTrue(run.handler.reports, run.handler.reports.isEmpty());
    assertTrue(printed, printed.contains("TestingVisitor.visit() in hidden: "));
    assertTrue(printed, printed.contains("TestingVisitor: found "));
    assertTrue(printed, printed.contains("Type is "));
  }
}
