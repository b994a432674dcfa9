package mc.javadsl._tool;

import mc.DSLRoot;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.javadsl._ast.ASTCompilationUnit;

/**
 * Root of one Java file (.java or .jv). Its AST is the compilation unit set by the parsing unit.
 */
public class JavaDSLRoot extends DSLRoot<ASTCompilationUnit> {
  
  /** Encoding the file is read in. */
  private final String encoding;
  
  public JavaDSLRoot(String filename, IModelInfrastructureProvider provider,
      IErrorDelegator errorDelegator, String encoding) {
    super(filename, provider, errorDelegator);
    this.encoding = encoding;
  }
  
  public String getEncoding() {
    return encoding;
  }
  
}
