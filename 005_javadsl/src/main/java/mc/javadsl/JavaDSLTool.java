/*
 * Command-line tool for the JavaDSL language, built on the DSLTool framework. It maps the file
 * extensions java and jv to the JavaDSL root factory and registers the parse and prettyprint
 * execution units. When no analysis is requested, it falls back to parse. main runs the tool once,
 * appends the collected error reports to out.txt and exits with status 1 on failure.
 */
package mc.javadsl;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import mc.DSLRootFactory;
import mc.DSLRootFactoryByFileExtension;
import mc.DSLTool;
import mc.IDSLToolParameters;
import mc.MCG;
import mc.helper.SimpleErrorHandler;
import mc.javadsl._tool.JavaDSLParsingWorkFlow;
import mc.javadsl._tool.JavaDSLRoot;
import mc.javadsl._tool.JavaDSLRootFactory;
import mc.javadsl.prettyprint.JavaDSLPrettyPrintWorkflow;

/**
 * Main class of the model infrastructure tool for the JavaDSL language.
 */
public class JavaDSLTool extends DSLTool {
  
  
  public JavaDSLTool() {
    super();
  }
  
  
  public JavaDSLTool(IDSLToolParameters parameters) {
    super(parameters);
  }
  
  
  public JavaDSLTool(String[] args) {
    super(args);
  }
  
  
  /* (non-Javadoc)
   * @see mc.DSLTool#initDSLRootFactory()
   */
  public void initDSLRootFactory() {
    // The extension-based factory picks a root factory by file suffix. Its own encoding comes from
    // the tool parameters, while the Java factory below reads the encoding from the model
    // infrastructure provider's parameters.
    DSLRootFactoryByFileExtension rootFactory = new DSLRootFactoryByFileExtension(
        getModelInfrastructureProvider(), getErrorDelegator(),
        parameters.getEncoding());
    
    JavaDSLRootFactory java = new JavaDSLRootFactory(
        getModelInfrastructureProvider(), getErrorDelegator(),
        getModelInfrastructureProvider().getParameters().getEncoding());
    // Both suffixes share one factory instance, so .java and .jv files are read the same way.
    rootFactory.addFileExtension("java", java);
    rootFactory.addFileExtension("jv", java);
    
    setDSLRootFactory((DSLRootFactory) rootFactory);
  }
  

  /* (non-Javadoc)
   * @see mc.DSLTool#initDSLToolConfiguration()
   */
  protected void initDSLToolConfiguration() {
    super.initDSLToolConfiguration();
    
    // The user name javadsl refers to JavaDSLRoot, and the unit key parse is the one
    // initParameters falls back to.
    configuration.addDSLRootClassForUserName("javadsl", JavaDSLRoot.class);
    configuration.addExecutionUnit("parse", new JavaDSLParsingWorkFlow());
    configuration.addExecutionUnit("prettyprint", new JavaDSLPrettyPrintWorkflow(JavaDSLRoot.class));
  }
  
  
  /* (non-Javadoc)
   * @see mc.DSLTool#initParameters(java.lang.String[])
   */
  protected void initParameters(String[] args) {
    super.initParameters(args);
    // With no analysis requested, parse is added under ALL, so a run without such options still
    // parses.
    if (parameters.getAnalyses().isEmpty()) {
      parameters.addAnalysis("ALL", "parse");
    }
    if (parameters.getSyntheses().isEmpty()) {
    }
  }
  
  public static void main(String[] args) {
    SimpleErrorHandler mErrorhandler = new SimpleErrorHandler();
    JavaDSLTool javaDSLTool = new JavaDSLTool(args);
    javaDSLTool.getErrorDelegator().addErrorHandler(mErrorhandler);
    boolean success = javaDSLTool.run();
    try {
      // The file is opened in append mode, so reports from successive runs accumulate in out.txt
      // in the working directory. A failure to open it is only printed and does not change the
      // exit status.
      FileOutputStream fileOutputStream = new FileOutputStream("out.txt", true);
      PrintWriter writer = new PrintWriter(fileOutputStream);
      writer.print(mErrorhandler.reports);
      writer.close();
    }
    catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    if (!success) {
      System.exit(1);
    }
  }


  protected void initPost() {
    // Sets the global output directory to a path relative to the working directory.
    MCG.OUTPUT_DIR = "output";
  }
  
}
