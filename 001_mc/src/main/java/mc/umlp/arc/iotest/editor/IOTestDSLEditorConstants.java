/*
 * Holds shared constants for the IO test DSL editor: the model file ending, default directories
 * for the generated symbol table and sources, the plug-in id used in logged statuses, and the
 * DSL's keyword strings.
 */
package mc.umlp.arc.iotest.editor;

/**
 * Constants for the IOTestDSL editor.
 */
public final class IOTestDSLEditorConstants {
  
  /**
   * The private constructor prevents instances; the class only carries static fields.
   */
  private IOTestDSLEditorConstants() {
  }
  
  public static final String IOTESTDSL_COMPONENT_FILE_ENDING = "mt";
  
  public static final String DEFAULT_TEST_SYMTAB_DIR = "target/generated-test-sources/dravovio/symboltable";
  public static final String DEFAULT_TEST_OUT_DIR = "target/generated-test-sources/dravovio/sourcecode";
  /**
   * Used as the plug-in id of the status that the completion class logs when loading fails.
   */
  public static final String SYMBOLIC_NAME = "de.dravovio.plugin";
  

  // Keywords
  public static final String KEYWORD_PACKAGE = "package";
  public static final String KEYWORD_IMPORT = "import";
  public static final String KEYWORD_TEST = "test";
  public static final String KEYWORD_TEST_SUITE = "testsuite";
  public static final String KEYWORD_STREAM = "Stream";
  public static final String KEYWORD_STREAM_MATCHER = "StreamMatcher";
  /**
   * These keywords match the "input" and "expect" terminals offered by the port proposals.
   */
  public static final String KEYWORD_IN = "input";
  public static final String KEYWORD_OUT = "expect";
  public static final String KEYWORD_AFTER = "@After";
  public static final String KEYWORD_AFTER_SUITE = "@AfterSuite";
  public static final String KEYWORD_BEFORE = "@Before";
  public static final String KEYWORD_BEFORE_SUITE = "@BeforeSuite";
  public static final String KEYWORD_ASSERT = "assert";

}
