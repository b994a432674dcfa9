/*
 * Runs the tool on resource sources below /ets the way its main does, then queries the resulting
 * symbol tables. The run helper builds the argument list, attaches an error handler, initialises
 * the globals, calls init and run, and fails on any error; method picks a method node to serve as
 * the resolution scope. Runs write their symbol files into the shared directory ets-symtab, so a
 * file left there by one test can still be present in a later one; the model-path test uses a
 * fresh temporary directory for that reason.
 */
package mc.javadsl.ets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Test;

import interfaces2.ISTEntry;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.resolvers.AmbigousException;
import mc.DSLRoot;
import mc.MCG;
import mc.helper.SimpleErrorHandler;
import mc.javadsl.JavaDSL_ETSTool;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTMemberDeclaration;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.entries.MethodEntry;

/**
 * JavaDSL_ETSTool run as main runs it: symbol tables, symbol files written and read back, and the
 * resolution of types, fields and methods across files and of JDK types.
 */
public class JavaSymbolTableTest {

  /**
   * Relative to the working directory and not cleared by these tests, so symbol files from earlier
   * runs stay in it.
   */
  private static final File SYMTAB = new File("ets-symtab");

  /**
   * Turns a classpath resource under /ets into a file path; File(URI) accepts only file URIs, so
   * the resources must sit in a directory rather than a jar.
   */
  private static String file(String name) throws Exception {
    return new File(JavaSymbolTableTest.class.getResource("/ets/" + name).toURI()).getPath();
  }

  /**
   * Runs the tool on the files as its main does; fails on a reported error.
   */
  private static JavaDSL_ETSTool run(String... files) throws Exception {
    // Sources come first, then the two option words: for two files the array is {path of A, path
    // of B, -symtabdir, ets-symtab}.
    String[] args = new String[files.length + 2];
    for (int i = 0; i < files.length; i++) {
      args[i] = file(files[i]);
    }
    args[files.length] = "-symtabdir";
    args[files.length + 1] = SYMTAB.getPath();
    SimpleErrorHandler handler = new SimpleErrorHandler();
    // The globals are set up before the tool is built, and init runs before run.
    MCG.initMonticoreGlobals();
    JavaDSL_ETSTool tool = new JavaDSL_ETSTool(args);
    tool.getErrorDelegator().addErrorHandler(handler);
    tool.init();
    tool.run();
    // The collected reports are the assertion message, so a failing run shows what was reported.
    assertFalse(handler.reports, tool.getErrorDelegator().hasErrors());
    return tool;
  }

  /**
   * Searches only the first type declaration, which must be a class; throws an AssertionError
   * naming the method when that class has none by that name.
   */
  private static ASTMethodDeclaration method(DSLRoot<?> root, String name) {
    ASTClassDeclaration type = (ASTClassDeclaration) ((ASTCompilationUnit) root.getAst()).getTypeDeclarations().get(0);
    for (ASTMemberDeclaration m : type.getMemberDeclarations()) {
      if (m instanceof ASTMethodDeclaration && ((ASTMethodDeclaration) m).getName().equals(name)) {
        return (ASTMethodDeclaration) m;
      }
    }
    throw new AssertionError(name);
  }

  @Test
  public void resolvesAcrossFilesThroughSymbolFilesAndJdkTypes() throws Exception {
    // Roots keep the order of the arguments, so index 1 below is B.
    JavaDSL_ETSTool tool = run("p/A.java", "q/B.java");
    assertTrue(new File(SYMTAB, "p/A.sym").isFile());
    DSLRoot<?> b = tool.getRoots().get(1);
    assertEquals("q.B", b.getName());
    SymbolTableInterface symtab = new SymbolTableInterface(b);
    ASTMethodDeclaration run = method(b, "run");

    // A is found from the body of B.run through B's import of p.A.
    JavaTypeEntry a = (JavaTypeEntry) symtab.resolve("A", "JavaType", run.getBlock());
    assertEquals("p.A", a.getName());
    // The entry is loaded in full before its fields are read; A declares a single field, name.
    a.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
    assertEquals("name", a.getFields().get(0).getName());

    // Qualified through the field other, whose declared type is A.
    FieldEntry name = (FieldEntry) symtab.resolve("other.name", "Field", run.getBlock());
    assertEquals("p.A", name.getDefiningType().getName());
    assertEquals("java.lang.String", name.getType().getName());
    // inherited from A
    assertEquals("name", symtab.resolve("name", "Field", run.getBlock()).getName());

    // t and n are the locals of B.run, a String and an int, matching count(String, int).
    MethodEntry count = (MethodEntry) symtab.resolve("other.count", "Method", run.getBlock(), "t", "n");
    assertEquals("p.A", count.getDefiningType().getName());
    assertEquals("int", count.getReturnType().getName());

    // String comes from the JDK; it has length but no size, so the second lookup gives null.
    MethodEntry length = (MethodEntry) symtab.resolve("t.length", "Method", run.getBlock());
    assertEquals("int", length.getReturnType().getName());
    assertNull(symtab.resolve("t.size", "Method", run.getBlock()));
  }

  @Test
  public void readsTypeOfModelOnTheModelPath() throws Exception {
    // A fresh directory, so the A.sym asserted below can only come from this run.
    File symtab = Files.createTempDirectory("ets-mp").toFile();
    SimpleErrorHandler handler = new SimpleErrorHandler();
    // Only B is given; the model path is the /ets resource folder, two levels above p/A.java,
    // where A is found under p.
    JavaDSL_ETSTool tool = new JavaDSL_ETSTool(new String[] { file("q/B.java"), "-symtabdir", symtab.getPath(),
        "-modelpath", new File(file("p/A.java")).getParentFile().getParent() });
    tool.getErrorDelegator().addErrorHandler(handler);
    // run must return true; the reports serve as the failure message.
    assertTrue(handler.reports, tool.run());
    assertTrue(new File(symtab, "p/A.sym").isFile());
  }

  @Test
  public void symbolFileReadBackWritesTheSameEntries() throws Exception {
    JavaDSL_ETSTool tool = run("r/Shapes.java");
    String written = new String(Files.readAllBytes(new File(SYMTAB, "r/Shapes.sym").toPath()), StandardCharsets.UTF_8);
    DSLRoot<?> root = tool.getRoots().get(0);
    // For each symbol kind the single exported entry of r.Shapes is read back, serialized again
    // and must appear as a whole section in the written file: header "interface <kind> {", line
    // separator, content, closing brace.
    for (JavaSymtabKinds kind : JavaSymtabKinds.values()) {
      Set<ISTEntry> read = InterfaceLoader.loadExported(root.getModelInfrastructureProvider().getModelloader(),
          "r.Shapes", kind.getKind(), new SymbolTableInterface(root).getDeserializers(), "JavaType");
      assertEquals(1, read.size());
      SerializedSTEntries again = new SerializedSTEntries(kind.getKind());
      read.iterator().next().serialize(again);
      String section = "interface " + kind.getKind() + " {" + System.lineSeparator() + again.getPrinter().getContent() + "}";
      assertTrue(section, written.contains(section));
    }
    // Spot checks of the written text: the bound of T, the two dimensions of grid, the second
    // bound of U in Side.at, and the escaped quotes of Tag's default value.
    assertTrue(written.contains("@typeparameters: <T:java.lang.Comparable(JAVA_LANGUAGE_ID)"));
    assertTrue(written.contains("@type: [2] int(JAVA_LANGUAGE_ID);"));
    assertTrue(written.contains(",java.lang.Comparable(JAVA_LANGUAGE_ID)<U(JAVA_LANGUAGE_ID)>>;"));
    assertTrue(written.contains("@value: \"say \\\"hi\\\"\";"));
  }

  @Test
  public void methodsResolveByArgumentTypesOrAreAmbiguous() throws Exception {
    JavaDSL_ETSTool tool = run("r/Calls.java");
    DSLRoot<?> root = tool.getRoots().get(0);
    SymbolTableInterface symtab = new SymbolTableInterface(root);
    ASTMethodDeclaration use = method(root, "use");
    // An int argument type built directly, without a lookup.
    JavaTypeEntry intType = JavaTypeEntryCreator.getPrimitiveIntType();

    // Both g(int) and g(long) accept an int; the int overload is chosen.
    MethodEntry g = (MethodEntry) symtab.tryToResolve("g", "Method", use, intType);
    assertEquals("int", g.getParameters().get(0).getType().getName());
    MethodEntry h = (MethodEntry) symtab.tryToResolve("h", "Method", use,
        symtab.tryToResolve("String", "JavaType", use));
    assertEquals("java.lang.String", h.getParameters().get(0).getType().getName());
    // No h takes an int, so the lookup gives null rather than throwing.
    assertNull(symtab.tryToResolve("h", "Method", use, intType));
    try {
      // An int fits the long parameter of either f by widening, so f(int, long) and f(long, int)
      // both apply and the exception carries both.
      symtab.tryToResolve("f", "Method", use, intType, intType);
      fail("f(int, long) and f(long, int) fit f(int, int) equally");
    }
    catch (AmbigousException e) {
      assertEquals(2, e.getEntries().size());
    }
  }
}
